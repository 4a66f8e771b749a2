/*
 * Builds PurchaseGiftCardController instances from two sources: seven values the caller passes to
 * each get call, and thirteen dependencies drawn from javax.inject Providers. These seven are the
 * parent coroutine scope, the purchase mode, a StateFlow of the configured gift card purchase
 * provider, and four callbacks. The constructor or create only stores the providers. get resolves
 * all thirteen at call time and delegates to newInstance, which forwards all twenty arguments,
 * caller values first, to the controller constructor. The field order, the parameter order of both
 * constructors and create, and the argument order in get and newInstance all line up, so adding or
 * removing a dependency means editing each of them together.
 */
package com.synotix.android.ui.giftcards.shared;

import android.content.res.Resources;

import com.synotix.android.ui.checkout.payments.CheckoutPaymentsController;
import com.synotix.android.ui.payment.list.GooglePayAvailableController;
import com.synotix.app.order.AddItemToOrderUseCase;
import com.synotix.app.order.CreateOrUpdateGiftCardOrderUseCase;
import com.synotix.app.order.DeleteItemFromOrderUseCase;
import com.synotix.app.order.GetOrderByIdUseCase;
import com.synotix.app.order.PlaceExistingUserOrderUseCase;
import com.synotix.app.order.UpdateOrderDetailsGiftCardUseCase;
import com.synotix.app.order.UpdateOrderStatusUseCase;
import com.synotix.app.payment.usecase.DeletePaymentMethodUseCase;
import com.synotix.app.userAccount.repository.UserAccountRepository;
import com.synotix.models.configuration.ConfigSettings;
import com.synotix.models.payment.CreditCard;
import com.synotix.util.format.PriceFormatter;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class PurchaseGiftCardController_Factory {
  /**
   * This provider and googlePayAvailableControllerFactoryProvider yield factories rather than
   * controllers, and the gift card controller receives those factories as they are. Each get call
   * resolves a factory once.
   */
  private final Provider<CheckoutPaymentsController.Factory> checkoutPaymentsControllerFactoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<CreateOrUpdateGiftCardOrderUseCase> createOrUpdateGiftCardOrderUseCaseProvider;

  private final Provider<AddItemToOrderUseCase> addItemToOrderUseCaseProvider;

  private final Provider<DeleteItemFromOrderUseCase> deleteItemFromOrderUseCaseProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<GetOrderByIdUseCase> getOrderByIdUseCaseProvider;

  private final Provider<PlaceExistingUserOrderUseCase> placeExistingUserOrderUseCaseProvider;

  private final Provider<UpdateOrderStatusUseCase> updateOrderStatusUseCaseProvider;

  private final Provider<UpdateOrderDetailsGiftCardUseCase> updateOrderDetailsGiftCardUseCaseProvider;

  private final Provider<GooglePayAvailableController.Factory> googlePayAvailableControllerFactoryProvider;

  /**
   * Although the name mentions a card, the type is DeletePaymentMethodUseCase. It is the last
   * provider, and its value is the last argument in get, newInstance and the controller
   * constructor.
   */
  private final Provider<DeletePaymentMethodUseCase> deleteCardPaymentMethodUseCaseProvider;

  /**
   * Only assigns the thirteen providers and queries none of them, so building this factory creates
   * no dependency.
   */
  public PurchaseGiftCardController_Factory(
      Provider<CheckoutPaymentsController.Factory> checkoutPaymentsControllerFactoryProvider,
      Provider<Resources> resourcesProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<CreateOrUpdateGiftCardOrderUseCase> createOrUpdateGiftCardOrderUseCaseProvider,
      Provider<AddItemToOrderUseCase> addItemToOrderUseCaseProvider,
      Provider<DeleteItemFromOrderUseCase> deleteItemFromOrderUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdUseCaseProvider,
      Provider<PlaceExistingUserOrderUseCase> placeExistingUserOrderUseCaseProvider,
      Provider<UpdateOrderStatusUseCase> updateOrderStatusUseCaseProvider,
      Provider<UpdateOrderDetailsGiftCardUseCase> updateOrderDetailsGiftCardUseCaseProvider,
      Provider<GooglePayAvailableController.Factory> googlePayAvailableControllerFactoryProvider,
      Provider<DeletePaymentMethodUseCase> deleteCardPaymentMethodUseCaseProvider) {
    this.checkoutPaymentsControllerFactoryProvider = checkoutPaymentsControllerFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.createOrUpdateGiftCardOrderUseCaseProvider = createOrUpdateGiftCardOrderUseCaseProvider;
    this.addItemToOrderUseCaseProvider = addItemToOrderUseCaseProvider;
    this.deleteItemFromOrderUseCaseProvider = deleteItemFromOrderUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.getOrderByIdUseCaseProvider = getOrderByIdUseCaseProvider;
    this.placeExistingUserOrderUseCaseProvider = placeExistingUserOrderUseCaseProvider;
    this.updateOrderStatusUseCaseProvider = updateOrderStatusUseCaseProvider;
    this.updateOrderDetailsGiftCardUseCaseProvider = updateOrderDetailsGiftCardUseCaseProvider;
    this.googlePayAvailableControllerFactoryProvider = googlePayAvailableControllerFactoryProvider;
    this.deleteCardPaymentMethodUseCaseProvider = deleteCardPaymentMethodUseCaseProvider;
  }

  /**
   * The seven leading parameters are values that only the caller can supply for each controller.
   * Because the callbacks use "? super", a wider callback also fits. For example, a Function1 that
   * takes any Object can serve as onMessage or onNavigateToOrderSharedPage. Likewise, a Function1
   * that accepts a supertype of PurchaseGiftCardController can serve as onControllerReady.
   */
  public PurchaseGiftCardController get(CoroutineScope parentScope, PurchaseGiftCardController.BuyGiftCardMode purchaseMode,
      StateFlow<ConfigSettings.GiftCardPurchaseProvider> giftCardPurchaseProviderFlow,
      Function0<Unit> onCloseRequested,
      Function1<? super PurchaseGiftCardController, Unit> onControllerReady,
      Function1<? super String, Unit> onMessage,
      Function1<? super CreditCard, Unit> onNavigateToOrderSharedPage) {
    // Arguments are evaluated left to right, so checkoutPaymentsControllerFactoryProvider is
    // queried first and deleteCardPaymentMethodUseCaseProvider last. If one provider throws, the
    // ones after it are never queried and no controller is made. Every call queries all thirteen
    // providers again. For example, two get calls with the same scope give two controllers, and
    // these share a dependency only if its provider returns the same object on both calls.
    return newInstance(parentScope, purchaseMode, giftCardPurchaseProviderFlow, onCloseRequested, onControllerReady, onMessage, onNavigateToOrderSharedPage, checkoutPaymentsControllerFactoryProvider.get(), resourcesProvider.get(), priceFormatterProvider.get(), createOrUpdateGiftCardOrderUseCaseProvider.get(), addItemToOrderUseCaseProvider.get(), deleteItemFromOrderUseCaseProvider.get(), userAccountRepositoryProvider.get(), getOrderByIdUseCaseProvider.get(), placeExistingUserOrderUseCaseProvider.get(), updateOrderStatusUseCaseProvider.get(), updateOrderDetailsGiftCardUseCaseProvider.get(), googlePayAvailableControllerFactoryProvider.get(), deleteCardPaymentMethodUseCaseProvider.get());
  }

  /**
   * This is a static form of the constructor with the same parameter order. All thirteen provider
   * types differ, so passing two providers in swapped positions fails to compile instead of wiring
   * the wrong dependency.
   */
  public static PurchaseGiftCardController_Factory create(
      Provider<CheckoutPaymentsController.Factory> checkoutPaymentsControllerFactoryProvider,
      Provider<Resources> resourcesProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<CreateOrUpdateGiftCardOrderUseCase> createOrUpdateGiftCardOrderUseCaseProvider,
      Provider<AddItemToOrderUseCase> addItemToOrderUseCaseProvider,
      Provider<DeleteItemFromOrderUseCase> deleteItemFromOrderUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdUseCaseProvider,
      Provider<PlaceExistingUserOrderUseCase> placeExistingUserOrderUseCaseProvider,
      Provider<UpdateOrderStatusUseCase> updateOrderStatusUseCaseProvider,
      Provider<UpdateOrderDetailsGiftCardUseCase> updateOrderDetailsGiftCardUseCaseProvider,
      Provider<GooglePayAvailableController.Factory> googlePayAvailableControllerFactoryProvider,
      Provider<DeletePaymentMethodUseCase> deleteCardPaymentMethodUseCaseProvider) {
    return new PurchaseGiftCardController_Factory(checkoutPaymentsControllerFactoryProvider, resourcesProvider, priceFormatterProvider, createOrUpdateGiftCardOrderUseCaseProvider, addItemToOrderUseCaseProvider, deleteItemFromOrderUseCaseProvider, userAccountRepositoryProvider, getOrderByIdUseCaseProvider, placeExistingUserOrderUseCaseProvider, updateOrderStatusUseCaseProvider, updateOrderDetailsGiftCardUseCaseProvider, googlePayAvailableControllerFactoryProvider, deleteCardPaymentMethodUseCaseProvider);
  }

  /**
   * This accepts ready values instead of providers, so the caller decides exactly which instances
   * the controller gets. Here get's safety from distinct types holds only partly. onMessage and
   * onNavigateToOrderSharedPage are both Function1 returning Unit and differ only in their input
   * type, String versus CreditCard.
   */
  public static PurchaseGiftCardController newInstance(CoroutineScope parentScope,
      PurchaseGiftCardController.BuyGiftCardMode purchaseMode,
      StateFlow<ConfigSettings.GiftCardPurchaseProvider> giftCardPurchaseProviderFlow,
      Function0<Unit> onCloseRequested,
      Function1<? super PurchaseGiftCardController, Unit> onControllerReady,
      Function1<? super String, Unit> onMessage,
      Function1<? super CreditCard, Unit> onNavigateToOrderSharedPage,
      CheckoutPaymentsController.Factory checkoutPaymentsControllerFactory, Resources resources,
      PriceFormatter priceFormatter,
      CreateOrUpdateGiftCardOrderUseCase createOrUpdateGiftCardOrderUseCase,
      AddItemToOrderUseCase addItemToOrderUseCase,
      DeleteItemFromOrderUseCase deleteItemFromOrderUseCase,
      UserAccountRepository userAccountRepository, GetOrderByIdUseCase getOrderByIdUseCase,
      PlaceExistingUserOrderUseCase placeExistingUserOrderUseCase,
      UpdateOrderStatusUseCase updateOrderStatusUseCase,
      UpdateOrderDetailsGiftCardUseCase updateOrderDetailsGiftCardUseCase,
      GooglePayAvailableController.Factory googlePayAvailableControllerFactory,
      DeletePaymentMethodUseCase deleteCardPaymentMethodUseCase) {
    // All twenty arguments go to the controller constructor in the order of this method's
    // parameters. If a parameter is reordered here, the matching get call must change in the same
    // way.
    return new PurchaseGiftCardController(parentScope, purchaseMode, giftCardPurchaseProviderFlow, onCloseRequested, onControllerReady, onMessage, onNavigateToOrderSharedPage, checkoutPaymentsControllerFactory, resources, priceFormatter, createOrUpdateGiftCardOrderUseCase, addItemToOrderUseCase, deleteItemFromOrderUseCase, userAccountRepository, getOrderByIdUseCase, placeExistingUserOrderUseCase, updateOrderStatusUseCase, updateOrderDetailsGiftCardUseCase, googlePayAvailableControllerFactory, deleteCardPaymentMethodUseCase);
  }
}
