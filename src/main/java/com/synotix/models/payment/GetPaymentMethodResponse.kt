/*
 * Holds one payment method as a response, with every field nullable and defaulted to null so that
 * any subset can be absent. Nested types narrow the schema string to three kinds and carry
 * provider settings for tokenized cards.
 */
package com.synotix.models.payment

data class GetPaymentMethodResponse(
    val payProcId: Int? = null,
    val name: String? = null,
    val allowTip: Boolean? = null,
    val payProcLabel: String? = null,
    val badgeUrl: String? = null,
    val schema: PaymentMethodSchema? = null,
    val isCreditCard: Boolean? = null,
    val tokenizedCard: TokenizedCard? = null,
    val ccTypeId: Int? = null,
    val ccTypeName: String? = null,
    val fields: List<PaymentField>? = null
) {
    enum class PaymentMethodSchema {
        CreditCard,
        TokenizedCard,
        GiftCard;
        companion object {
            /**
             * Several strings map onto one kind: both "gift_card" and "gift_card_no_cvv" give
             * GiftCard. An unknown or null string gives null rather than throwing.
             */
            fun fromString(string: String?): PaymentMethodSchema? {
                return when (string) {
                    "credit_card" -> CreditCard
                    "gift_card" -> GiftCard
                    "gift_card_no_cvv" -> GiftCard
                    "saved_tokenized_card" -> TokenizedCard
                    "tokenized_card" -> TokenizedCard
                    else -> null
                }
            }
        }
    }

    data class TokenizedCard(
        val provider: Provider?,
        val config: Config?,
    ) {
        enum class Provider {
            Square
        }
        data class Config(
            val accessToken: String? = null,
            val locationId: String? = null,
            val appId: String? = null
        )
    }
}
