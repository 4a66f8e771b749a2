/*
 * Immutable data classes describe a payment request as nested values: a list of method entries,
 * each pairing a supported-method string with a Data block of allowed payment methods, API version
 * numbers, environment, merchant info and card networks. A separate Details type holds display
 * items and a total. As data classes, they compare by value, so two requests with equal nested
 * lists are equal.
 */
package com.synotix.models.order.responses

data class PaymentRequest(
    val methodData: List<MethodData>
) {
    data class MethodData(
        val `data`: Data,
        val supportedMethods: String
    ) {
        data class Data(
            val allowedPaymentMethods: List<AllowedPaymentMethod>,
            val apiVersion: Int,
            val apiVersionMinor: Int,
            val environment: String,
            val merchantInfo: MerchantInfo,
            val supportedNetworks: List<String>
        ) {
            data class AllowedPaymentMethod(
                val parameters: Parameters,
                val tokenizationSpecification: TokenizationSpecification,
                val type: String
            ) {
                data class Parameters(
                    val allowedAuthMethods: List<String>,
                    val allowedCardNetworks: List<String>
                )

                data class TokenizationSpecification(
                    val parameters: Parameters,
                    val type: String
                ) {
                    data class Parameters(
                        val protocolVersion: String,
                        val publicKey: String
                    )
                }
            }

            data class MerchantInfo(
                val merchantId: String,
                val merchantName: String
            )
        }
    }

    data class Details(
        val displayItems: List<DisplayItem>,
        val id: String,
        val total: Total
    ) {
        data class DisplayItem(
            val amount: Amount,
            val label: String
        ) {
            /**
             * Amounts are kept as strings, and no numeric parsing happens here.
             */
            data class Amount(
                val currency: String,
                val value: String
            )
        }

        data class Total(
            val amount: Amount,
            val label: String
        ) {
            /**
             * This is a separate type from DisplayItem.Amount despite the identical fields, so one
             * cannot be passed where the other is expected.
             */
            data class Amount(
                val currency: String,
                val value: String
            )
        }
    }
}
