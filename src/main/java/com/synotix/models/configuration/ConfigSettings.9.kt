package com.synotix.models.configuration

class ConfigSettings(
    private val requireGuestPhoneVerification: Boolean,
    private val theme: Theme?,
    private val requireEmailVerification: Boolean?,
    private val requirePhoneVerification: Boolean?
) {

                                    /**
                                     * Nested, not inner, so it holds no reference to a
                                     * ConfigSettings. Every field defaults to null, so Service()
                                     * is valid and an absent value stays null rather than false or
                                     * zero.
                                     */
                                    data class Service(
                                        val isVisible: Boolean? = null,
                                        val requiresGuestCount: Boolean? = null,
                                        val requiresCustomerPresent: Boolean? = null,
                                        val displayName: String? = null,
                                        val name: String? = null,
                                        val serviceTypeOrderLabel: String? = null,
                                        val requiresReadyDate: Boolean? = null,
                                        val description: String? = null,
                                        val serviceTypeId: Int? = null,
                                        val requiresShipping: Boolean? = null,
                                        val requiresAddress: Boolean? = null,
                                        val maxCount: Int? = null,
                                        val requiresReadyStamp: Boolean? = null,
                                        val requiresDispatch: Boolean? = null,
                                        val isExclusive: Boolean? = null,
                                        val groupDisplayName: String? = null,
                                        val serviceGroupId: Int? = null,
                                        val groupDesc: String? = null,
                                        val groupName: String? = null,
                                        val maxDistanceMiles: Int? = null
                                    )

/**
 * The outer theme property is this nested type, and both of its parts may be null.
 */
data class Theme(
    val images: Images? = null,
    val colorScheme: ColorScheme? = null
)





/**
 * Unlike the outer constructor, all three flags here are non-null.
 */
data class VerificationSettings(
    val requirePhoneVerification: Boolean,
    val requireEmailVerification: Boolean,
    val requireGuestPhoneVerification: Boolean
){
    // Set once at construction, and copy() recomputes it. Guest phone verification is not counted,
    // so a guest-only requirement leaves this false.
    val verificationRequired = requireEmailVerification || requirePhoneVerification
}
}
