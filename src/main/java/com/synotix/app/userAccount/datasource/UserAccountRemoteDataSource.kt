/*
 * Turns each UserAccountApi call into a Flow of Result by handing the call, as a suspend lambda,
 * to FlowNetworkResponseWrapper together with the injected dispatcher. Most methods forward their
 * arguments untouched. Login and Okta sign-in build the request body here, and the two
 * verification methods pick the email or phone endpoint from the request's field and reduce the
 * response to a Boolean.
 */
package com.synotix.app.userAccount.datasource

import com.synotix.app.userAccount.api.UserAccountApi
import com.synotix.app.userAccount.model.LoginBody
import com.synotix.app.userAccount.model.PostAddressApiRequestBody
import com.synotix.app.userAccount.model.RegisterBody
import com.synotix.app.userAccount.model.SendPhoneVerificationCodeApiParameters
import com.synotix.app.userAccount.model.SendVerificationCodeApiParameters
import com.synotix.app.userAccount.model.UserAddressApiResponse
import com.synotix.app.userAccount.model.UserInformationResponse
import com.synotix.app.userAccount.model.VerificationApiParameters
import com.synotix.core.FlowNetworkResponseWrapper
import com.synotix.core.Result
import com.synotix.models.user.GoogleSignInDetails
import com.synotix.models.user.VerifyField
import com.synotix.models.user.VerifyRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

interface UserAccountRemoteDataSource {
    fun register(body: RegisterBody): Flow<Result<UserInformationResponse>>
    fun registerGuest(body: UserInformationResponse): Flow<Result<UserInformationResponse>>
    /**
     * Takes raw credentials; the LoginBody is built in the implementation.
     */
    fun login(email: String, password: String): Flow<Result<UserInformationResponse>>
    fun loginWithGoogle(details: GoogleSignInDetails): Flow<Result<UserInformationResponse>>
    fun loginWithOkta(accessToken: String): Flow<Result<UserInformationResponse>>
    /**
     * These are Unit flows, so for logout and deleteAccount only the success or failure of the
     * call is reported.
     */
    fun logout(): Flow<Result<Unit>>
    fun getUserInformation(): Flow<Result<UserInformationResponse>>
    fun updateUserInformation(body: UserInformationResponse): Flow<Result<UserInformationResponse>>
    fun deleteAccount(): Flow<Result<Unit>>
    /** Sends a PIN to the request's email or phone; true when the backend sent it. */
    fun sendVerificationCode(request: VerifyRequest): Flow<Result<Boolean>>
    /** Checks the PIN sent for the request; true when it is the right one. */
    fun verify(request: VerifyRequest, code: String): Flow<Result<Boolean>>
    /** The favourite store ids, after the change for add and remove. */
    fun getFavoriteStores(): Flow<Result<List<String>>>
    fun addFavoriteStore(storeId: String): Flow<Result<List<String>>>
    fun removeFavoriteStore(storeId: String): Flow<Result<List<String>>>
    fun getAddresses(): Flow<Result<List<UserAddressApiResponse>>>
    fun postAddress(body: PostAddressApiRequestBody): Flow<Result<UserAddressApiResponse>>
}

/**
 * Every override goes through wrap, so adding an endpoint needs a UserAccountApi method plus one
 * wrap call here.
 */
class UserAccountRemoteDataSourceImpl @Inject constructor(
    private val flowWrapper: FlowNetworkResponseWrapper,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val userAccountApi: UserAccountApi,
) : UserAccountRemoteDataSource {
    /**
     * This is the single path for every method; what the returned flow emits, and on which thread
     * the call runs, is decided by flowWrapper.wrap with coroutineDispatcher.
     */
    private fun <T> wrap(call: suspend () -> T) = flowWrapper.wrap(coroutineDispatcher, call)

    override fun register(body: RegisterBody) = wrap { userAccountApi.register(body) }

    override fun registerGuest(body: UserInformationResponse) = wrap { userAccountApi.registerGuest(body) }

    override fun login(email: String, password: String) = wrap { userAccountApi.login(LoginBody(email, password)) }

    override fun loginWithGoogle(details: GoogleSignInDetails) = wrap { userAccountApi.loginWithGoogle(details) }

    /**
     * The token goes into a map with one entry, access_token mapped to the token.
     */
    override fun loginWithOkta(accessToken: String) = wrap { userAccountApi.loginWithOkta(mapOf("access_token" to accessToken)) }

    override fun logout() = wrap { userAccountApi.logout() }

    override fun getUserInformation() = wrap { userAccountApi.getUserInformation() }

    override fun updateUserInformation(body: UserInformationResponse) = wrap { userAccountApi.updateUserInformation(body) }

    override fun deleteAccount() = wrap { userAccountApi.deleteAccount() }

    /**
     * The when yields the response's ok, and comparing it with true gives false for anything but
     * true, so ok = null and ok = false both end as false.
     */
    override fun sendVerificationCode(request: VerifyRequest) = wrap {
        // The field picks both the endpoint and the body type; request.value is the email address
        // or phone number the PIN goes to.
        when (request.field) {
            VerifyField.Email -> userAccountApi.sendEmailVerificationCode(SendVerificationCodeApiParameters(request.value)).ok
            VerifyField.Phone -> userAccountApi.sendPhoneVerificationCode(SendPhoneVerificationCodeApiParameters(request.value)).ok
        } == true
    }

    /**
     * Uses the same reduction to a Boolean as sendVerificationCode: the result is true only when
     * ok is true.
     */
    override fun verify(request: VerifyRequest, code: String) = wrap {
        when (request.field) {
            VerifyField.Email -> userAccountApi.verifyEmail(VerificationApiParameters(request.value, code)).ok
            // For phone only the code is passed, as securityCode; request.value is not used on
            // this branch.
            VerifyField.Phone -> userAccountApi.verifyPhone(VerificationApiParameters(securityCode = code)).ok
        } == true
    }

    override fun getFavoriteStores() = wrap { userAccountApi.getFavoriteStores() }

    override fun addFavoriteStore(storeId: String) = wrap { userAccountApi.addFavoriteStore(storeId) }

    override fun removeFavoriteStore(storeId: String) = wrap { userAccountApi.removeFavoriteStore(storeId) }

    /**
     * Emits every address unfiltered, as API models; GetFilteredUserAddressesUseCase narrows them
     * by service type and coordinates.
     */
    override fun getAddresses() = wrap { userAccountApi.getAddresses() }

    override fun postAddress(body: PostAddressApiRequestBody) = wrap { userAccountApi.postAddress(body) }
}
