/*
 * Connects the remote account calls to the UserAccountProto stored on the device. Each call that
 * returns an account (register, registerGuest, the three logins, refreshUser and updateUser)
 * passes through storeUser. storeUser writes the account, the customer id and any auth cookie
 * before the caller sees Success, and currentUser then emits again from the store. verify and
 * deleteAccount write only when they succeed, and both logout and deleteAccount also clear the
 * session. Being signed in is worked out rather than stored: hasValue, a non-empty auth cookie and
 * a non-guest account must all hold.
 */
package com.synotix.app.userAccount.repository

import com.synotix.app.session.repository.SessionRepository
import com.synotix.app.userAccount.datasource.UserAccountLocalDataSource
import com.synotix.app.userAccount.datasource.UserAccountRemoteDataSource
import com.synotix.app.userAccount.model.RegisterBody
import com.synotix.app.userAccount.model.UserInformationResponse
import com.synotix.app.userAccount.proto.UserAccountProto
import com.synotix.core.Result
import com.synotix.models.user.GoogleSignInDetails
import com.synotix.models.user.UserAccount
import com.synotix.models.user.VerifyField
import com.synotix.models.user.VerifyRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/** The signed-in user's account: signing in and out, its data on the backend and on the device. */
interface UserAccountRepository {
    /** The signed-in user, null when nobody is signed in (a guest is not). */
    val currentUser: Flow<UserAccount?>
    /** The email of the last user who signed out, for the sign-in form. */
    suspend fun getPrefillEmail(): String?
    fun register(body: RegisterBody): Flow<Result<UserAccount>>
    /** Keeps a guest's contact details as the guest's account (isGuest): its token authorizes the guest's order. */
    fun registerGuest(user: UserAccount): Flow<Result<UserAccount>>
    fun login(email: String, password: String): Flow<Result<UserAccount>>
    fun loginWithGoogle(details: GoogleSignInDetails): Flow<Result<UserAccount>>
    fun loginWithOkta(accessToken: String): Flow<Result<UserAccount>>
    /** Reads the account from the backend and stores it. */
    fun refreshUser(): Flow<Result<UserAccount>>
    fun updateUser(user: UserAccount): Flow<Result<UserAccount>>
    fun sendVerificationCode(request: VerifyRequest): Flow<Result<Boolean>>
    /** A right PIN marks the account's email or phone verified, on the device too. */
    fun verify(request: VerifyRequest, code: String): Flow<Result<Boolean>>
    suspend fun logout()
    fun deleteAccount(): Flow<Result<Unit>>
}

class UserAccountRepositoryImpl @Inject constructor(
    private val remoteDataSource: UserAccountRemoteDataSource,
    private val localDataSource: UserAccountLocalDataSource,
    private val sessionRepository: SessionRepository,
) : UserAccountRepository {

    /**
     * A guest account, a cleared hasValue or an empty token each give null. customerId sits on the
     * outer proto rather than in value, so it is copied in here.
     */
    override val currentUser: Flow<UserAccount?> = localDataSource.userAccount.map { proto ->
        proto.takeIf { it.hasValue && it.authCookie.isNotEmpty() && !it.value.isGuest }?.value?.toUserAccount()?.copy(customerId = proto.customerId)
    }

    /**
     * This works after logout because logout keeps value and only clears hasValue. An empty email
     * gives null.
     */
    override suspend fun getPrefillEmail(): String? =
        localDataSource.userAccount.first().value.takeIf { it.prefillEmailAtLogin }?.email?.ifEmpty { null }

    override fun register(body: RegisterBody) = remoteDataSource.register(body).storeUser()

    /**
     * Only the name, phone and email are sent, marked isGuest. If the stored response marks the
     * account a guest, currentUser keeps returning null.
     */
    override fun registerGuest(user: UserAccount) = remoteDataSource.registerGuest(
        UserInformationResponse(firstName = user.firstName, lastName = user.lastName, phone = user.phone, email = user.email, isGuest = true)
    ).storeUser()

    override fun login(email: String, password: String) = remoteDataSource.login(email, password).storeUser()

    override fun loginWithGoogle(details: GoogleSignInDetails) = remoteDataSource.loginWithGoogle(details).storeUser()

    override fun loginWithOkta(accessToken: String) = remoteDataSource.loginWithOkta(accessToken).storeUser()

    override fun refreshUser() = remoteDataSource.getUserInformation().storeUser()

    /**
     * Only the editable profile fields are sent. The response replaces the stored account, and it
     * replaces the token only when it carries one.
     */
    override fun updateUser(user: UserAccount) = remoteDataSource.updateUserInformation(
        UserInformationResponse(
            firstName = user.firstName,
            lastName = user.lastName,
            phone = user.phone,
            email = user.email,
            birthdate = user.birthdate,
            emailOptin = user.emailOptin,
            smsOptin = user.smsOptin,
        )
    ).storeUser()

    /**
     * Nothing is stored here; local state changes only on a successful verify.
     */
    override fun sendVerificationCode(request: VerifyRequest) = remoteDataSource.sendVerificationCode(request)

    /**
     * A Success with false means the PIN was wrong and leaves the store unchanged. Loading and
     * error states pass through as they are.
     */
    override fun verify(request: VerifyRequest, code: String) = remoteDataSource.verify(request, code).onEach { result ->
        if (result is Result.Success && result.data) localDataSource.update { proto ->
            val user = proto.value.toBuilder()
            // Any field other than Email marks the phone as verified.
            if (request.field == VerifyField.Email) user.setIsVerified(true) else user.setIsPhoneVerified(true)
            proto.setValue(user)
        }
    }

    override suspend fun logout() {
        // Waits for the remote logout flow to finish and ignores what it emits, so an Error result
        // does not stop the local sign-out.
        remoteDataSource.logout().collect()
        // The email stays for the next sign-in form.
        localDataSource.update { it.setHasValue(false).setValue(it.value.toBuilder().setPrefillEmailAtLogin(true)) }
        // This runs after the local update, so the session is cleared only once the account no
        // longer counts as signed in.
        sessionRepository.clearSession()
    }

    override fun deleteAccount(): Flow<Result<Unit>> = remoteDataSource.deleteAccount().onEach { result ->
        if (result is Result.Success) {
            // Unlike logout, this clears the stored account itself, so getPrefillEmail returns
            // null afterwards.
            localDataSource.update { it.clearValue().clearCustomerId().setHasValue(false) }
            sessionRepository.clearSession()
        }
    }

    /** Stores each account received, with its token when the answer carries one. */
    private fun Flow<Result<UserInformationResponse>>.storeUser(): Flow<Result<UserAccount>> = map { result ->
        when (result) {
            is Result.Success -> {
                val response = result.data
                localDataSource.update {
                    // A missing customer id is stored as 0. hasValue is set to true even for a
                    // guest, whom currentUser still filters out.
                    it.setValue(response.toProto()).setCustomerId(response.costumerId ?: 0).setHasValue(true)
                    // A null cookie leaves the stored token in place, so a response without one
                    // does not sign the user out.
                    response.authCookie?.let(it::setAuthCookie)
                }
                // The result is built from the proto rather than from the response, so it gets the
                // same defaults as the stored account: missing booleans are false, missing strings
                // are empty and an empty birthdate is null.
                Result.Success(response.toProto().toUserAccount().copy(customerId = response.costumerId ?: 0))
            }
            is Result.Error -> result
            is Result.Loading -> result
            is Result.NetworkError -> result
            is Result.Inactive -> result
        }
    }
}

/**
 * Missing strings become empty and missing booleans become false, because proto fields cannot hold
 * null. prefillEmailAtLogin is left false, so storing a new account turns the prefill off.
 */
private fun UserInformationResponse.toProto(): UserAccountProto.UserAccount = UserAccountProto.UserAccount.newBuilder()
    .setFirstName(firstName.orEmpty())
    .setLastName(lastName.orEmpty())
    .setEmail(email.orEmpty())
    .setPhone(phone.orEmpty())
    .setIsVerified(isVerified ?: false)
    .setIsPhoneVerified(isPhoneVerified ?: false)
    .setIsGuest(isGuest ?: false)
    .setBirthdate(birthdate.orEmpty())
    .setEmailOptin(emailOptin ?: false)
    .setSmsOptin(smsOptin ?: false)
    .build()

/**
 * Only birthdate turns empty back into null; the other strings stay empty.
 */
private fun UserAccountProto.UserAccount.toUserAccount() = UserAccount(
    firstName = firstName,
    lastName = lastName,
    email = email,
    phone = phone,
    isVerified = isVerified,
    isPhoneVerified = isPhoneVerified,
    isGuest = isGuest,
    birthdate = birthdate.ifEmpty { null },
    prefillEmail = prefillEmailAtLogin,
    emailOptin = emailOptin,
    smsOptin = smsOptin,
)
