/*
 * Runs each PasswordApi call through FlowNetworkResponseWrapper.wrap on the injected dispatcher,
 * turning a suspend call into a Flow of Result. The interface mirrors the API one-to-one. Only
 * requestPasswordReset reshapes its input, because its endpoint takes a map rather than a body
 * class.
 */
package com.synotix.app.password.datasource

import com.synotix.app.password.api.PasswordApi
import com.synotix.app.password.model.CompletePasswordResetBody
import com.synotix.core.FlowNetworkResponseWrapper
import com.synotix.core.Result
import com.synotix.core.model.password.ChangePasswordParameters
import com.synotix.core.model.password.ResetPasswordResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

interface PasswordRemoteDataSource {
    fun requestPasswordReset(email: String): Flow<Result<ResetPasswordResponse>>
    fun completePasswordReset(body: CompletePasswordResetBody): Flow<Result<ResetPasswordResponse>>
    fun changePassword(parameters: ChangePasswordParameters): Flow<Result<ResetPasswordResponse>>
}

class PasswordRemoteDataSourceImpl @Inject constructor(
    private val flowWrapper: FlowNetworkResponseWrapper,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val passwordApi: PasswordApi,
) : PasswordRemoteDataSource {
    /**
     * The API takes a Map, so the email goes as a single-entry JSON object under the key "email".
     */
    override fun requestPasswordReset(email: String) =
        flowWrapper.wrap(coroutineDispatcher) { passwordApi.requestPasswordReset(mapOf("email" to email)) }

    /**
     * The body is passed unchanged; the repository builds it from plain arguments.
     */
    override fun completePasswordReset(body: CompletePasswordResetBody) =
        flowWrapper.wrap(coroutineDispatcher) { passwordApi.completePasswordReset(body) }

    /**
     * The parameters object is also built by the repository and forwarded as is.
     */
    override fun changePassword(parameters: ChangePasswordParameters) =
        flowWrapper.wrap(coroutineDispatcher) { passwordApi.changePassword(parameters) }
}
