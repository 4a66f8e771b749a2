package com.synotix.app.user.usecase

import com.synotix.app.contentHub.usecase.GetVerificationSettingsUseCase
import com.synotix.app.userAccount.repository.UserAccountRepository
import com.synotix.models.user.VerifyField
import com.synotix.models.user.VerifyRequest
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * What the signed-in user still has to verify, as the tenant asks: the email first, then the phone.
 * Null when nothing is left (or nobody is signed in).
 */
class ShouldRequestVerificationUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val getVerificationSettingsUseCase: GetVerificationSettingsUseCase,
) {
    suspend operator fun invoke(): VerifyRequest? {
        val user = userAccountRepository.currentUser.first() ?: return null
        val settings = getVerificationSettingsUseCase()
        return when {
            settings.requireEmailVerification && !user.isVerified -> VerifyRequest(VerifyField.Email, user.email)
            settings.requirePhoneVerification && !user.isPhoneVerified -> VerifyRequest(VerifyField.Phone, user.phone)
            else -> null
        }
    }
}
