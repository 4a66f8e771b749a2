/*
 * Sits between the payment use cases and PaymentMethodsRemoteDataSource. Reads convert API
 * response classes into the app's models with mapData and the private toModel extensions at the
 * end. The add calls build the snake_case request map the backend reads. Typed-in cards, tokenized
 * cards and gift cards all go through the same addPaymentMethod call and differ only in the keys
 * they send. The Google Pay choice lives only in memory, so it starts false each time the process
 * starts.
 */
package com.synotix.app.payment.repository

import com.synotix.app.payment.datasource.PaymentMethodsRemoteDataSource
import com.synotix.app.payment.model.GetPaymentMethodResponseApi
import com.synotix.app.payment.model.PaymentMethodApiResponse
import com.synotix.core.Result
import com.synotix.core.mapData
import com.synotix.core.model.paymentMethods.PaymentMethodResponse
import com.synotix.models.payment.AddPaymentResponse
import com.synotix.models.payment.GetPaymentMethodResponse
import com.synotix.models.payment.PaymentField
import com.synotix.models.payment.PaymentToken
import com.synotix.models.payment.RawCreditCardSavedPayment
import com.synotix.models.payment.TokenizedCreditCardSavedPayment
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Saved cards of the signed-in user, payment methods of a location, and whether Google Pay is the
 * payment chosen (kept while the app runs).
 */
interface PaymentMethodsRepository {
    /**
     * A StateFlow, so a collector gets the current choice at once and then each change.
     */
    val isGooglePaySelected: StateFlow<Boolean>
    fun setGooglePaySelected(selected: Boolean)
    fun getPaymentMethods(): Flow<Result<List<PaymentMethodResponse>>>
    fun getLocationPaymentMethods(locationId: String, serviceTypeId: Int?): Flow<Result<List<GetPaymentMethodResponse>>>
    /**
     * The implementation sends the expiration date's first two characters as the month and its
     * last two as the year: "1226" and "12/26" both give "12" and "26", and a null date sends null
     * for both. The zip is card.zipcode, falling back to the address postal code. The false
     * default here is what callers get, because overriding methods cannot redeclare defaults.
     */
    fun addCreditCard(card: RawCreditCardSavedPayment, isDefault: Boolean = false): Flow<Result<AddPaymentResponse>>
    fun addTokenizedCreditCard(card: TokenizedCreditCardSavedPayment, isDefault: Boolean = false): Flow<Result<AddPaymentResponse>>
    /** Saves a gift card by the fields of its processor (number, PIN); a refused card answers errors by field. */
    fun addGiftCard(payProcId: Int, fields: Map<String, String>): Flow<Result<AddPaymentResponse>>
    fun deletePaymentMethod(ccAccountId: Int): Flow<Result<List<PaymentMethodResponse>>>
    fun getPaymentToken(ccAccountId: Int): Flow<Result<PaymentToken>>
}

/**
 * One shared instance, so every caller reads and writes the same Google Pay choice.
 */
@Singleton
class PaymentMethodsRepositoryImpl @Inject constructor(
    private val remoteDataSource: PaymentMethodsRemoteDataSource,
) : PaymentMethodsRepository {
    /**
     * Private mutable backing for the choice; only setGooglePaySelected writes it, and the public
     * property exposes it read-only.
     */
    private val googlePaySelected = MutableStateFlow(false)
    override val isGooglePaySelected: StateFlow<Boolean> = googlePaySelected

    /**
     * Setting the value it already holds emits nothing, since a StateFlow skips equal values.
     */
    override fun setGooglePaySelected(selected: Boolean) {
        googlePaySelected.value = selected
    }

    /**
     * mapData converts the list carried by the Result; each element is copied by the toModel
     * below.
     */
    override fun getPaymentMethods() = remoteDataSource.getPaymentMethods().mapData { cards -> cards.map { it.toModel() } }

    /**
     * A null serviceTypeId leaves the service_type_id query off the request, as Retrofit omits
     * null query values.
     */
    override fun getLocationPaymentMethods(locationId: String, serviceTypeId: Int?) =
        remoteDataSource.getLocationPaymentMethods(locationId, serviceTypeId).mapData { methods -> methods.map { it.toModel() } }

    /** The expiration date (MMYY or MM/YY) is sent as month and year, as when paying with a new card. */
    override fun addCreditCard(card: RawCreditCardSavedPayment, isDefault: Boolean) = remoteDataSource.addPaymentMethod(
        mapOf(
            "pay_proc_id" to card.payProcId, "first_name" to card.firstName, "last_name" to card.lastName,
            "card_number" to card.number, "security_code" to card.cvc,
            "expiration_month" to card.expirationDate?.take(2), "expiration_year" to card.expirationDate?.takeLast(2),
            "address1" to card.address?.street1, "city" to card.address?.city, "state" to card.address?.region,
            "zip_code" to (card.zipcode ?: card.address?.postalCode), "is_default" to isDefault,
        )
    )

    override fun addTokenizedCreditCard(card: TokenizedCreditCardSavedPayment, isDefault: Boolean) = remoteDataSource.addPaymentMethod(
        mapOf(
            "pay_proc_id" to card.payProcId, "cc_type_id" to card.ccTypeId, "first_name" to card.firstName,
            "last_name" to card.lastName, "card_token" to card.token, "card_number" to card.obfuscatedNumber,
            "address1" to card.address?.street1, "city" to card.address?.city, "state" to card.address?.region,
            "zip_code" to card.zipcode, "is_default" to isDefault,
        )
    )

    /**
     * The processor id is added after the fields, so with Map plus it replaces any "pay_proc_id"
     * already present in fields.
     */
    override fun addGiftCard(payProcId: Int, fields: Map<String, String>) =
        remoteDataSource.addPaymentMethod(fields + ("pay_proc_id" to payProcId))

    /**
     * The returned list is converted with the same toModel as getPaymentMethods.
     */
    override fun deletePaymentMethod(ccAccountId: Int) =
        remoteDataSource.deletePaymentMethod(ccAccountId).mapData { cards -> cards.map { it.toModel() } }

    /**
     * PaymentToken needs no conversion, so the data source's flow is returned as is.
     */
    override fun getPaymentToken(ccAccountId: Int) = remoteDataSource.getPaymentToken(ccAccountId)
}

/**
 * Copies fields one-to-one by name into the core PaymentMethodResponse; nothing is renamed or
 * converted. A field added to either type has to be wired here by hand.
 */
private fun PaymentMethodApiResponse.toModel() = PaymentMethodResponse(
    lastName = lastName, expirationMonth = expirationMonth, postalCode = postalCode, city = city,
    firstName = firstName, displayName = displayName, address1 = address1, address2 = address2,
    badgeUrl = badgeUrl, ccTypeId = ccTypeId, company = company, ccType = ccType, isDefault = isDefault,
    stateCode = stateCode, lastFour = lastFour, name = name, expirationYear = expirationYear,
    country = country, ccAccountId = ccAccountId, isCreditCard = isCreditCard, isGiftCard = isGiftCard,
    lunchboxGiftCard = lunchboxGiftCard, balanceCents = balanceCents,
)

/**
 * Converts one payment processor of a location. The schema text goes through
 * PaymentMethodSchema.fromString. The tokenized-card provider is matched against Provider entry
 * names ignoring case, so "abc" matches an entry named ABC, and it is null when nothing matches.
 * The config keeps only accessToken, locationId and appId, in that order.
 */
private fun GetPaymentMethodResponseApi.toModel() = GetPaymentMethodResponse(
    payProcId = payProcId,
    name = name,
    allowTip = allowTip,
    payProcLabel = payProcLabel,
    badgeUrl = badgeUrl,
    schema = GetPaymentMethodResponse.PaymentMethodSchema.fromString(schema),
    isCreditCard = isCreditCard,
    tokenizedCard = tokenizedCard?.let { card ->
        GetPaymentMethodResponse.TokenizedCard(
            provider = GetPaymentMethodResponse.TokenizedCard.Provider.entries.firstOrNull { it.name.equals(card.provider, ignoreCase = true) },
            config = card.config?.let { GetPaymentMethodResponse.TokenizedCard.Config(it.accessToken, it.locationId, it.appId) },
        )
    },
    ccTypeId = ccTypeId,
    ccTypeName = ccTypeName,
    fields = fields?.map {
        // isOptional becomes false when the API omits it, and names go through
        // paymentFieldNameFromString. Lengths and pattern pass through unchanged, and a null
        // fields list stays null rather than becoming empty.
        PaymentField(
            name = PaymentField.Name.paymentFieldNameFromString(it.name),
            label = it.label,
            isOptional = it.isOptional ?: false,
            minLength = it.minLength,
            maxLength = it.maxLength,
            pattern = it.pattern,
        )
    },
)
