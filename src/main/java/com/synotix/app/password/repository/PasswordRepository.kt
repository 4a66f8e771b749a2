/*
 * Gives callers password operations that take plain arguments, and packs those arguments into the
 * request objects the remote data source expects. Each result is the data source's flow, returned
 * unchanged.
 */
package com.synotix.app.password.repository

import com.synotix.app.password.datasource.PasswordRemoteDataSource
import com.synotix.app.password.model.CompletePasswordResetBody
import com.synotix.core.Result
import com.synotix.core.model.password.ChangePasswordParameters
import com.synotix.core.model.password.ResetPasswordResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

interface PasswordRepository {
    fun requestPasswordReset(email: String): Flow<Result<ResetPasswordResponse>>
    fun completePasswordReset(email: String, code: String, password: String): Flow<Result<ResetPasswordResponse>>
    fun changePassword(email: String, newPassword: String): Flow<Result<ResetPasswordResponse>>
}

class PasswordRepositoryImpl @Inject constructor(
    private val remoteDataSource: PasswordRemoteDataSource,
) : PasswordRepository {
    /**
     * No trimming or checking happens here; the reset use cases trim the email before calling.
     */
    override fun requestPasswordReset(email: String) = remoteDataSource.requestPasswordReset(email)

    /**
     * CompletePasswordResetBody is built by position, as email, code, password. Swapping arguments
     * would send the code as the password.
     */
    override fun completePasswordReset(email: String, code: String, password: String) =
        remoteDataSource.completePasswordReset(CompletePasswordResetBody(email, code, password))

    /**
     * ChangePasswordParameters is built by position from the email and then the new password.
     */
    override fun changePassword(email: String, newPassword: String) =
        remoteDataSource.changePassword(ChangePasswordParameters(email, newPassword))
}
