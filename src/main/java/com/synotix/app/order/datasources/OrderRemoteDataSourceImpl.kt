/*
 * Turns order operations into remote API calls. Each method builds a request from its arguments,
 * runs the matching OrderApi call through flowWrapper.wrap on the injected dispatcher, and returns
 * the outcome as a Flow of Result. Only the payment-method lookup reshapes the response: it groups
 * raw rows by processor, derives a label and a tip flag, and turns the rows into saved cards or
 * entry forms. The injected dependencies are only read, so calls do not depend on each other's
 * order.
 */
package com.synotix.app.order.datasources

import com.synotix.app.order.OrderRemoteDataSource
import com.synotix.app.order.api.OrderApi
import com.synotix.app.order.model.PostOrderPaymentResponseApiBody
import com.synotix.core.FlowNetworkResponseWrapper
import com.synotix.core.Result
import com.synotix.models.order.params.AddDiscountToOrderApiParams
import com.synotix.models.order.params.AddItemToOrderApiParams
import com.synotix.models.order.params.GetOrderByIdApiParams
import com.synotix.models.order.params.GooglePayPaymentDetails
import com.synotix.models.order.params.PostOrderCustomerCheckinApiBody
import com.synotix.models.order.params.PostOrderNewApiParams
import com.synotix.models.order.params.PostPlaceCardlessOrderPaymentApiBody
import com.synotix.models.order.params.PostPlaceOrderExistingPaymentApiBody
import com.synotix.models.order.params.PostPlaceOrderNewPaymentApiBody
import com.synotix.models.order.params.PutOrderByIdApiParams
import com.synotix.models.order.responses.GetOrderByIdApiResponse
import com.synotix.models.order.responses.GetOrderPaymentMethodsApiResponse
import com.synotix.models.order.responses.GetPaymentStatusApiResponse
import com.synotix.models.order.responses.OrderHistory
import com.synotix.models.order.responses.PutOrderByIdApiResponse
import com.synotix.models.payment.CreditCard
import com.synotix.models.payment.GetPaymentMethodResponse
import com.synotix.models.payment.OrderPaymentMethod
import com.synotix.models.payment.PayProc
import com.synotix.models.payment.PayProcPayment
import com.synotix.models.payment.PaymentField
import com.synotix.models.payment.RawCreditCardSavedPayment

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The flow wrapper, the dispatcher and the API are only read, never reassigned.
 */
class OrderRemoteDataSourceImpl @Inject constructor(
	private val flowWrapper: FlowNetworkResponseWrapper,
	private val coroutineDispatcher: CoroutineDispatcher,
	private val orderApi: OrderApi,
) : OrderRemoteDataSource {
	override fun postOrderNew(postOrderNewParams: PostOrderNewApiParams): Flow<Result<GetOrderByIdApiResponse>> {
		return flowWrapper.wrap(coroutineDispatcher) {
			orderApi.postOrderNew(postOrderNewParams)
		}
	}

	override fun getOrderById(getOrderByIdApiParams: GetOrderByIdApiParams): Flow<Result<GetOrderByIdApiResponse>> {
		return flowWrapper.wrap(coroutineDispatcher) {
			orderApi.getOrderById(getOrderByIdApiParams.orderId)
		}
	}

	/**
	 * Issues the same getOrderById request as getOrderById with the same order id, so both return
	 * the same response shape.
	 */
	override fun getPreviousOrderById(getOrderByIdApiParams: GetOrderByIdApiParams): Flow<Result<GetOrderByIdApiResponse>> {
		return flowWrapper.wrap(coroutineDispatcher) {
			orderApi.getOrderById(getOrderByIdApiParams.orderId)
		}
	}

	/**
	 * Rows are grouped by payProcId, and groupBy keeps groups in the order their ids first appear.
	 * Each group becomes one OrderPaymentMethod. A group is dropped when its id is null or when no
	 * label can be found for it.
	 */
	override fun getOrderByIdPaymentMethods(orderId: String): Flow<Result<List<OrderPaymentMethod>>> {
		return flowWrapper.wrap(coroutineDispatcher) {
			orderApi.getOrderPaymentMethods(orderId)
				.groupBy { it.payProcId }.mapNotNull { (payProcId, payProcPayments) ->
					if (payProcId == null) return@mapNotNull null

					// The label is the first non-null payProcLabel in the group. If there is none,
					// the first row is classified instead. For example, a group with no labels
					// whose first row has isCreditCard null, isGiftCard true gives "Gift Card". A
					// first row with no fields gives "Cash".
					val payProcLabel = payProcPayments.mapNotNull { it.payProcLabel }.firstOrNull()
						?: payProcPayments.firstOrNull()?.let { payProc ->
							when {
								payProc.isCreditCard == true -> "Credit Card"
								payProc.isGiftCard == true -> "Gift Card"
								payProc.fields.orEmpty().isEmpty() -> "Cash"
								else -> null
							}
						}
					// When no label comes out, for example a first row with fields that is neither
					// a credit card nor a gift card, the whole processor is left out of the list.
					if (payProcLabel == null) return@mapNotNull null

					// Takes the first row that states allowTip at all, so a later row cannot
					// override it. If no row states it, tips are not allowed.
					val isTipAllowed = payProcPayments.firstNotNullOfOrNull { it.allowTip } ?: false
					val payProc = PayProc(
						id = payProcId,
						label = payProcLabel,
						isTipAllowed = isTipAllowed,
					)
					// Saved cards keep their order, and at most one entry form, the first, is
					// appended at the end. For example, [Entry A, Card X, Entry B, Card Y] becomes
					// [Card X, Card Y, Entry A].
					val payments =
						payProcPayments.mapNotNull { it.toModel(payProc) }
							.let { models ->
								val entries =
									models.filter { it is PayProcPayment.PaymentEntry }
								val rest =
									models.filter { it !is PayProcPayment.PaymentEntry }
										.toMutableList()
										.also { mutableList ->
											entries.firstOrNull()
												?.let { mutableList.add(it) }
										}
								rest
							}
					OrderPaymentMethod(
						payProc = payProc,
						payments = payments,
					)
				}
		}
	}

	/**
	 * A row with a ccAccountId becomes a saved card even if it also has fields. A row without one
	 * becomes an entry form only when it has fields. Otherwise it returns null and mapNotNull
	 * drops it.
	 */
	private fun GetOrderPaymentMethodsApiResponse.toModel(payProc: PayProc): PayProcPayment? {
		return if (this.ccAccountId != null) {
			// ccAccountId fills both id and ccAccountId. isCheckedIn is always false for cards
			// built here.
			val card = CreditCard(
				id = this.ccAccountId,
				ccType = this.ccType,
				lastFourDigits = this.lastFour,
				isDefault = this.isDefault == true,
				isGiftCard = this.isGiftCard == true,
				firstName = this.firstName,
				lastName = this.lastName,
				ccAccountId = this.ccAccountId,
				isCheckedIn = false,
				balanceCents = this.balanceCents,
			)
			PayProcPayment.SavedCard(
				payProc = payProc,
				card = card,
				fields = this.fields.orEmpty().mapNotNull { it?.toModel() },
			)
		} else if (this.fields.orEmpty().isNotEmpty()) {
			PayProcPayment.PaymentEntry(
				payProc = payProc,
				fields = this.fields.orEmpty().mapNotNull { it?.toModel() },
				isCreditCard = this.isCreditCard == true,
				schema = GetPaymentMethodResponse.PaymentMethodSchema.fromString(this.schema),
			)
		} else {
			null
		}
	}

	/**
	 * A field that does not state isOptional is treated as required.
	 */
	private fun GetOrderPaymentMethodsApiResponse.Field.toModel() = PaymentField(
		name = PaymentField.Name.paymentFieldNameFromString(this.name),
		label = this.label,
		isOptional = this.isOptional ?: false,
		minLength = this.minLength,
		maxLength = this.maxLength,
		pattern = this.pattern,
	)

	/**
	 * Nests the flat arguments into the order body: tip goes under charges and the vehicle details
	 * under extra. notes maps to adminNotes and message maps to customerComments. Null arguments
	 * are passed into the body unchanged.
	 */
	override fun putOrderById(
		orderId: String,
		tip: Int?,
		notes: String?,
		message: String?,
		firstName: String?,
		lastName: String?,
		make: String?,
		model: String?,
		color: String?,
		licensePlate: String?,
		guestCount: Int?,
	): Flow<Result<PutOrderByIdApiResponse>> {
		return flowWrapper.wrap(coroutineDispatcher) {
			val params = PutOrderByIdApiParams(
				PutOrderByIdApiParams.Order(
					adminNotes = notes,
					customerComments = message,
					customerName = firstName,
					customerSurname = lastName,
					charges = PutOrderByIdApiParams.Order.Charges(
						tip = tip,
					),
					extra = PutOrderByIdApiParams.Order.CheckInExtra(
						make = make,
						model = model,
						color = color,
						license = licensePlate,
					),
					numPeople = guestCount,
				),
			)
			orderApi.putOrderById(orderId, params)
		}
	}

	override fun postOrderCustomerCheckin(
		customerId: Int,
		orderId: String,
		postOrderCustomerCheckinApiBody: PostOrderCustomerCheckinApiBody,
	): Flow<Result<GetOrderByIdApiResponse>> {
		return flowWrapper.wrap(coroutineDispatcher) {
			orderApi.postOrderCustomerCheckin(customerId, orderId, postOrderCustomerCheckinApiBody)
		}
	}

	override fun postOrderItem(
		orderId: String,
		addItemToOrderApiParams: AddItemToOrderApiParams,
	): Flow<Result<GetOrderByIdApiResponse>> {
		return flowWrapper.wrap(coroutineDispatcher) {
			orderApi.postOrderItem(orderId = orderId, addItemToOrderApiParams = addItemToOrderApiParams)
		}
	}

	override fun deleteItemFromOrder(
		orderId: String,
		orderItemId: String,
	): Flow<Result<GetOrderByIdApiResponse>> {
		return flowWrapper.wrap(coroutineDispatcher) {
			orderApi.deleteItemFromOrder(orderId = orderId, orderItemId = orderItemId)
		}
	}

	/**
	 * customerId may be null here, unlike deleteDiscountFromOrder, which requires it.
	 */
	override fun addDiscountToOrder(
		orderId: String,
		discountCode: String,
		customerId: Int?,
	): Flow<Result<GetOrderByIdApiResponse>> {
		return flowWrapper.wrap(coroutineDispatcher) {
			val params = AddDiscountToOrderApiParams(
				code = discountCode,
				customerId = customerId
			)
			orderApi.addDiscountToOrder(orderId, params)
		}
	}

	override fun deleteDiscountFromOrder(
		orderId: String,
		discountId: String,
		customerId: Int
	): Flow<Result<GetOrderByIdApiResponse>> {
		return flowWrapper.wrap(coroutineDispatcher) {
			orderApi.deleteDiscountFromOrder(
				orderId = orderId,
				discountId = discountId,
				customerId = customerId
			)
		}
	}

	/**
	 * Sends a flat string map instead of a typed body. The processor and card ids are added only
	 * when non-null, and all amounts are converted to text.
	 */
	override fun placeOrderWithPayment(
		orderId: String,
		payProcId: Int?,
		paymentCents: Int,
		remainingCents: Int,
		ccAccountId: Int?,
		fields: Map<String, String>,
	): Flow<Result<GetPaymentStatusApiResponse>> {
		return flowWrapper.wrap(coroutineDispatcher) {
			val params = buildMap {
				payProcId?.let { put("pay_proc_id", it.toString()) }
				put("payment_cents", paymentCents.toString())
				put("remaining_cents_check", remainingCents.toString())
				ccAccountId?.let { put("cc_account_id", it.toString()) }
				// Added last, so a key in fields that matches one of the fixed keys replaces its
				// value. For example, a fields entry for "payment_cents" overrides paymentCents.
				putAll(fields)
			}
			orderApi.postPlaceOrder(orderId, params)
		}
	}

	override fun placeOrderWithExistingPayment(
		orderId: String,
		paymentId: Int,
		paymentCents: Int,
		remainingCents: Int,
		securityCode: String?,
	): Flow<Result<GetPaymentStatusApiResponse>> {
		return flowWrapper.wrap(coroutineDispatcher) {
			// The saved payment's id is sent as ccAccountId, not as a processor id.
			val params = PostPlaceOrderExistingPaymentApiBody(
				paymentCents = paymentCents,
				remainingCentsCheck = remainingCents,
				ccAccountId = paymentId,
				securityCode = securityCode,
			)
			orderApi.postPlaceOrder(orderId, params)
		}
	}

	override fun placeCardlessOrder(
		orderId: String,
		paymentId: Int,
		paymentCents: Int,
		remainingCentsCheck: Int,
	): Flow<Result<GetPaymentStatusApiResponse>> {
		return flowWrapper.wrap(coroutineDispatcher) {
			// Here paymentId is sent as payProcId, so callers pass the processor id rather than a
			// card id.
			val params = PostPlaceCardlessOrderPaymentApiBody(
				payProcId = paymentId,
				paymentCents = paymentCents,
				remainingCentsCheck = remainingCentsCheck,
			)
			orderApi.postPlaceCardlessOrder(orderId = orderId, params = params)
		}
	}

	override fun getOrderStatus(
		token: String?,
		payProcId: Int?
	): Flow<Result<GetPaymentStatusApiResponse>> {
		// In current implementation both token and payProcId are nullable
		return flowWrapper.wrap(coroutineDispatcher) {
			orderApi.getOrderStatus(token, payProcId)
		}
	}

	override fun placeOrderWithNewPayment(
		orderId: String,
		cardInfo: RawCreditCardSavedPayment,
		shouldSave: Boolean,
		paymentCents: Int,
		remainingCentsCheck: Int,
	): Flow<Result<GetPaymentStatusApiResponse>> {
		return flowWrapper.wrap(coroutineDispatcher) {
			// Copies the raw card details and the first and last names into the new-payment body.
			// State and zip come from the address region and postal code, and they are null when
			// there is no address.
			val params = PostPlaceOrderNewPaymentApiBody(
				firstName = cardInfo.firstName,
				lastName = cardInfo.lastName,
				expirationMonth = cardInfo.expirationDate?.take(2),
				expirationYear = cardInfo.expirationDate?.takeLast(2),
				cardNumber = cardInfo.number,
				securityCode = cardInfo.cvc,
				shouldSave = shouldSave,
				city = cardInfo.address?.city,
				state = cardInfo.address?.region,
				zipCode = cardInfo.address?.postalCode,
				paymentCents = paymentCents,
				paymentProcessorId = cardInfo.payProcId,
				remainingCentsCheck = remainingCentsCheck
			)
			orderApi.postPlaceOrder(orderId = orderId, params)
		}
	}

	override fun getOrderHistory(
		customerId: Int
	): Flow<Result<Array<OrderHistory>>> {
		return flowWrapper.wrap(coroutineDispatcher) {
			// The response is returned as an array without any mapping.
			orderApi.getOrderHistory(customerId)
		}
	}

	override fun placeOrderWithGooglePay(
		orderId: String,
		googlePayDetails: GooglePayPaymentDetails,
	): Flow<Result<GetPaymentStatusApiResponse>> {
		return flowWrapper.wrap(coroutineDispatcher) {
			// Reshapes the Google Pay details into the payment-response body. paymentDisplayName
			// fills both cardDetails and cardholderName. paymentType fills both the outer
			// cardNetwork and the tokenization type.
			val params = PostOrderPaymentResponseApiBody(
				details = PostOrderPaymentResponseApiBody.Details(
					cardNetwork = googlePayDetails.paymentType,
					paymentMethodData = PostOrderPaymentResponseApiBody.PaymentInfo(
						cardNetwork = googlePayDetails.paymentCardNetwork,
						cardDetails = googlePayDetails.paymentDisplayName,
						cardPaymentInstrument = PostOrderPaymentResponseApiBody.PaymentInfo.GooglePaymentInstrument(
							type = googlePayDetails.paymentToken
						)
					),
					cardholderName = googlePayDetails.paymentDisplayName,
					billingAddress = googlePayDetails.type,
					tokenizationDataApi =
					PostOrderPaymentResponseApiBody.TokenizationDataApi(
						token = googlePayDetails.token,
						type = googlePayDetails.paymentType
					)
				),
				methodName = googlePayDetails.methodName,
				payerName = googlePayDetails.payerName,
				payerEmail = googlePayDetails.payerEmail,
				payerPhone = googlePayDetails.payerPhone,
				requestId = googlePayDetails.requestId,
				shippingAddress = googlePayDetails.shippingAddress,
				shippingOption = googlePayDetails.shippingOption
			)

			// Unlike the other payment paths, this posts to the payment-response endpoint instead
			// of postPlaceOrder.
			orderApi.postOrderPaymentResponse(orderId, params)
		}
	}
}
