package com.synotix.models.configuration

/**
 * Only careers can be read from outside this class; the other settings are private.
 */
public data class ConfigSettings(
    val careers: CareersSettings,
    private val captchaKeys: CaptchaKeys,
    private val localization: Localization,
    private val loyalty: Loyalty,
    private val optin: OptinSettings,
    private val payment: PaymentSettings,
    private val smsNotification: SmsNotificationSettings,
    private val emailNotification: EmailNotificationSettings,
    private val pushSettings: PushSettings,
) {
    public data class Localization(
        val addressFields: List<AddressField>? = null,
        val currencySymbol: String? = null,
    )

    /**
     * Every field defaults to null, so a Loyalty can be built with any of them absent.
     */
    public data class Loyalty(
        val perksInfo: List<PerksInfo>? = null,
        val programsInfo: List<ProgramInfo>? = null,
        val disableLifetimePointsDisplay: Boolean? = null,
        val scopes: String? = null,
        val chain: String? = null,
        val baseUrl: String? = null,
        val clientId: String? = null,
        val siteUrl: String? = null,
    ) {
        /**
         * Loyalty counts as enabled only when both perksInfo and programsInfo are non-null and
         * non-empty. The value is fixed at construction and, being declared in the body, is left
         * out of equals, hashCode and toString.
         */
        public val isEnabled: Boolean =
            !perksInfo.isNullOrEmpty() && !programsInfo.isNullOrEmpty()
    }

    public data class OptinSettings(
        val emailOptin: Boolean? = null,
        val smsOptin: Boolean? = null,
    )

    public data class PerksInfo(
        val rewardsInfo: List<RewardInfo>? = null,
        val name: String? = null,
        val description: String? = null,
        val eventType: String? = null,
        val requirements: List<Requirement>? = null,
        val tierRequirements: List<String>? = null,
    )

    public data class ProgramInfo(
        val description: String? = null,
        val pointsRename: String? = null,
        val pointsMultiplier: Float? = null,
        val threshold: Float? = null,
        val conversionGoal: Float? = null,
        val id: String? = null,
        val name: String? = null,
    )
}
