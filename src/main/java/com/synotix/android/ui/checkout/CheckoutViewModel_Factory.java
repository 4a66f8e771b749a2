/*
 * Builds CheckoutViewModel instances for Dagger by holding one javax.inject Provider for each of
 * the 36 objects the view model's constructor takes. The constructor and the static create method
 * only store those providers, so nothing the checkout screen needs is resolved until get() runs.
 * Each get() asks every provider for a value, in field order, and passes the 36 results to
 * newInstance. newInstance then calls the CheckoutViewModel constructor with them in that same
 * order. The providers are the factory's only state and are all final, so one factory can serve
 * any number of get() calls.
 */
package com.synotix.android.ui.checkout;

import android.content.res.Resources;

import com.synotix.android.app.addons.squarepayments.SquarePayments;
import com.synotix.android.ui.checkout.customer.CustomerInfoController;
import com.synotix.android.ui.checkout.customer.VehicleInfoController;
import com.synotix.android.ui.checkout.payments.CheckoutPaymentsController;
import com.synotix.android.ui.payment.list.GooglePayAvailableController;
import com.synotix.android.ui.util.GoogleTagHelper;
import com.synotix.app.address.usecase.GetUserAddressFlowUseCase;
import com.synotix.app.contentHub.usecase.GetDisableLoginUseCase;
import com.synotix.app.locations.usecase.GetSelectedLocationUseCase;
import com.synotix.app.locations.usecase.GetSelectedScheduleSlotUseCase;
import com.synotix.app.locations.usecase.SaveSelectedScheduleSlotUseCase;
import com.synotix.app.order.CreateOrUpdateOrderUseCase;
import com.synotix.app.order.GetCurrentOrderIdFlowUseCase;
import com.synotix.app.order.GetCurrentOrderUseCase;
import com.synotix.app.order.OnPostOrderUseCase;
import com.synotix.app.order.PlaceCardlessOrderUseCase;
import com.synotix.app.order.PlaceOrderWithGooglePayUseCase;
import com.synotix.app.order.PlaceOrderWithPaymentUseCase;
import com.synotix.app.order.UpdateOrderDetailsUseCase;
import com.synotix.app.ordertype.GetSelectedOrderTypeUseCase;
import com.synotix.app.payment.usecase.DeletePaymentMethodUseCase;
import com.synotix.app.payment.usecase.GetIsGooglePaySelectedUseCase;
import com.synotix.app.payment.usecase.GetLocationAcceptedPaymentMethodsUseCase;
import com.synotix.app.tenantConfig.usecase.GetCheckoutInstructionSelectionUseCase;
import com.synotix.app.tenantConfig.usecase.GetOrderCommentPlaceHolderUseCase;
import com.synotix.app.tenantConfig.usecase.GetOrderCommentTitleUseCase;
import com.synotix.app.tenantConfig.usecase.GetThemeDisplayOptionsUseCase;
import com.synotix.app.userAccount.usecase.GetIsHandToMeUseCase;
import com.synotix.app.userAccount.usecase.GetOrderCommentUseCase;
import com.synotix.app.userAccount.usecase.GetSavedTipAmountUseCase;
import com.synotix.app.userAccount.usecase.IsUserLoggedInUseCase;
import com.synotix.app.userAccount.usecase.SetIsHandToMeUseCase;
import com.synotix.app.userAccount.usecase.SetOrderCommentUseCase;
import com.synotix.app.userAccount.usecase.SetSavedTipAmountUseCase;
import com.synotix.util.format.PriceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, which extends Provider, so this object can be handed
 * anywhere a Provider<CheckoutViewModel> is expected.
 */
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  /**
   * Each field below keeps the provider for one constructor argument, and the field order is the
   * argument order used in the constructor, create, get() and newInstance.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  /**
   * The three controller entries hold the Factory types nested in the controller classes, so get()
   * hands the view model those factories rather than controller instances.
   */
  private final Provider<CustomerInfoController.Factory> customerInfoControllerFactoryProvider;

  private final Provider<VehicleInfoController.Factory> vehicleInfoControllerFactoryProvider;

  private final Provider<CheckoutPaymentsController.Factory> checkoutPaymentsControllerFactoryProvider;

  /**
   * From here onward the providers hold types ending in UseCase. The exceptions are the Google Pay
   * controller factory, SquarePayments and GoogleTagHelper further down.
   */
  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  private final Provider<GetUserAddressFlowUseCase> getUserAddressFlowUseCaseProvider;

  private final Provider<GetCurrentOrderIdFlowUseCase> getCurrentOrderIdFlowUseCaseProvider;

  private final Provider<GetSelectedOrderTypeUseCase> getSelectedOrderTypeUseCaseProvider;

  /**
   * Despite its field name, this holds a provider of GetSelectedLocationUseCase. get() passes its
   * value as the tenth argument, and newInstance names the matching parameter
   * getCurrentLocationUseCase.
   */
  private final Provider<GetSelectedLocationUseCase> getCurrentLocationUseCaseProvider;

  private final Provider<GetLocationAcceptedPaymentMethodsUseCase> getLocationAcceptedPaymentMethodsUseCaseProvider;

  private final Provider<GetSelectedScheduleSlotUseCase> getSelectedScheduleSlotUseCaseProvider;

  /**
   * Setting and getting the order comment go through two separate use cases,
   * SetOrderCommentUseCase here and GetOrderCommentUseCase next, each with its own provider. The
   * same set/get split appears for hand-to-me and the saved tip amount below.
   */
  private final Provider<SetOrderCommentUseCase> setOrderCommentUseCaseProvider;

  private final Provider<GetOrderCommentUseCase> getOrderCommentUseCaseProvider;

  /**
   * The comment title and placeholder use cases come from the tenantConfig package, while the
   * comment getter and setter come from userAccount.
   */
  private final Provider<GetOrderCommentTitleUseCase> getOrderCommentTitleUseCaseProvider;

  private final Provider<GetOrderCommentPlaceHolderUseCase> getOrderCommentPlaceHolderUseCaseProvider;

  private final Provider<GetIsHandToMeUseCase> getIsHandToMeUseCaseProvider;

  private final Provider<SetIsHandToMeUseCase> setIsHandToMeUseCaseProvider;

  private final Provider<SetSavedTipAmountUseCase> setSavedTipAmountUseCaseProvider;

  private final Provider<GetSavedTipAmountUseCase> getSavedTipAmountUseCaseProvider;

  private final Provider<GetIsGooglePaySelectedUseCase> getIsGooglePaySelectedUseCaseProvider;

  /**
   * Like the three controllers above, Google Pay availability comes in as
   * GooglePayAvailableController.Factory, not as a controller instance.
   */
  private final Provider<GooglePayAvailableController.Factory> googlePayAvailableControllerFactoryProvider;

  private final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  private final Provider<DeletePaymentMethodUseCase> deletePaymentMethodUseCaseProvider;

  private final Provider<UpdateOrderDetailsUseCase> updateOrderDetailsUseCaseProvider;

  private final Provider<CreateOrUpdateOrderUseCase> createOrUpdateOrderUseCaseProvider;

  /**
   * The three order-placing use cases (with payment, cardless and with Google Pay) each have their
   * own provider, and get() resolves all three on every call.
   */
  private final Provider<PlaceOrderWithPaymentUseCase> placeOrderWithPaymentUseCaseProvider;

  private final Provider<PlaceCardlessOrderUseCase> placeCardlessOrderUseCaseProvider;

  private final Provider<PlaceOrderWithGooglePayUseCase> placeOrderWithGooglePayUseCaseProvider;

  private final Provider<SaveSelectedScheduleSlotUseCase> saveSelectedScheduleSlotUseCaseProvider;

  private final Provider<OnPostOrderUseCase> onPostOrderUseCaseProvider;

  /**
   * SquarePayments comes from the app addons package. get() asks this provider for it the same way
   * as every other dependency, with no special handling.
   */
  private final Provider<SquarePayments> squarePaymentsProvider;

  private final Provider<GoogleTagHelper> googleTagHelperProvider;

  private final Provider<GetThemeDisplayOptionsUseCase> getThemeDisplayOptionsUseCaseProvider;

  /**
   * This is a provider of GetDisableLoginUseCase. The field, the create and constructor parameters
   * and the newInstance parameter all use the getLoginDisabled name, and get() passes its value as
   * the 35th argument.
   */
  private final Provider<GetDisableLoginUseCase> getLoginDisabledProvider;

  /**
   * This is the last provider, and its value is the 36th and final argument everywhere. Adding a
   * dependency means touching the field list, constructor, create, get() and newInstance together,
   * all at the same position.
   */
  private final Provider<GetCheckoutInstructionSelectionUseCase> getCheckoutInstructionSelectionUseCaseProvider;

  /**
   * Only stores the 36 providers and checks none of them. A null provider is therefore accepted
   * here and only fails with a NullPointerException when get() calls it. Nothing is resolved at
   * this point, so building the factory does not construct any dependency.
   */
  public CheckoutViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<CustomerInfoController.Factory> customerInfoControllerFactoryProvider,
      Provider<VehicleInfoController.Factory> vehicleInfoControllerFactoryProvider,
      Provider<CheckoutPaymentsController.Factory> checkoutPaymentsControllerFactoryProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<GetUserAddressFlowUseCase> getUserAddressFlowUseCaseProvider,
      Provider<GetCurrentOrderIdFlowUseCase> getCurrentOrderIdFlowUseCaseProvider,
      Provider<GetSelectedOrderTypeUseCase> getSelectedOrderTypeUseCaseProvider,
      Provider<GetSelectedLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetLocationAcceptedPaymentMethodsUseCase> getLocationAcceptedPaymentMethodsUseCaseProvider,
      Provider<GetSelectedScheduleSlotUseCase> getSelectedScheduleSlotUseCaseProvider,
      Provider<SetOrderCommentUseCase> setOrderCommentUseCaseProvider,
      Provider<GetOrderCommentUseCase> getOrderCommentUseCaseProvider,
      Provider<GetOrderCommentTitleUseCase> getOrderCommentTitleUseCaseProvider,
      Provider<GetOrderCommentPlaceHolderUseCase> getOrderCommentPlaceHolderUseCaseProvider,
      Provider<GetIsHandToMeUseCase> getIsHandToMeUseCaseProvider,
      Provider<SetIsHandToMeUseCase> setIsHandToMeUseCaseProvider,
      Provider<SetSavedTipAmountUseCase> setSavedTipAmountUseCaseProvider,
      Provider<GetSavedTipAmountUseCase> getSavedTipAmountUseCaseProvider,
      Provider<GetIsGooglePaySelectedUseCase> getIsGooglePaySelectedUseCaseProvider,
      Provider<GooglePayAvailableController.Factory> googlePayAvailableControllerFactoryProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<DeletePaymentMethodUseCase> deletePaymentMethodUseCaseProvider,
      Provider<UpdateOrderDetailsUseCase> updateOrderDetailsUseCaseProvider,
      Provider<CreateOrUpdateOrderUseCase> createOrUpdateOrderUseCaseProvider,
      Provider<PlaceOrderWithPaymentUseCase> placeOrderWithPaymentUseCaseProvider,
      Provider<PlaceCardlessOrderUseCase> placeCardlessOrderUseCaseProvider,
      Provider<PlaceOrderWithGooglePayUseCase> placeOrderWithGooglePayUseCaseProvider,
      Provider<SaveSelectedScheduleSlotUseCase> saveSelectedScheduleSlotUseCaseProvider,
      Provider<OnPostOrderUseCase> onPostOrderUseCaseProvider,
      Provider<SquarePayments> squarePaymentsProvider,
      Provider<GoogleTagHelper> googleTagHelperProvider,
      Provider<GetThemeDisplayOptionsUseCase> getThemeDisplayOptionsUseCaseProvider,
      Provider<GetDisableLoginUseCase> getLoginDisabledProvider,
      Provider<GetCheckoutInstructionSelectionUseCase> getCheckoutInstructionSelectionUseCaseProvider) {
    // The assignments follow parameter order one to one. Every field has a distinct Provider type,
    // so assigning a parameter to the wrong field would not compile.
    this.resourcesProvider = resourcesProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.customerInfoControllerFactoryProvider = customerInfoControllerFactoryProvider;
    this.vehicleInfoControllerFactoryProvider = vehicleInfoControllerFactoryProvider;
    this.checkoutPaymentsControllerFactoryProvider = checkoutPaymentsControllerFactoryProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.getUserAddressFlowUseCaseProvider = getUserAddressFlowUseCaseProvider;
    this.getCurrentOrderIdFlowUseCaseProvider = getCurrentOrderIdFlowUseCaseProvider;
    this.getSelectedOrderTypeUseCaseProvider = getSelectedOrderTypeUseCaseProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.getLocationAcceptedPaymentMethodsUseCaseProvider = getLocationAcceptedPaymentMethodsUseCaseProvider;
    this.getSelectedScheduleSlotUseCaseProvider = getSelectedScheduleSlotUseCaseProvider;
    this.setOrderCommentUseCaseProvider = setOrderCommentUseCaseProvider;
    this.getOrderCommentUseCaseProvider = getOrderCommentUseCaseProvider;
    this.getOrderCommentTitleUseCaseProvider = getOrderCommentTitleUseCaseProvider;
    this.getOrderCommentPlaceHolderUseCaseProvider = getOrderCommentPlaceHolderUseCaseProvider;
    this.getIsHandToMeUseCaseProvider = getIsHandToMeUseCaseProvider;
    this.setIsHandToMeUseCaseProvider = setIsHandToMeUseCaseProvider;
    this.setSavedTipAmountUseCaseProvider = setSavedTipAmountUseCaseProvider;
    this.getSavedTipAmountUseCaseProvider = getSavedTipAmountUseCaseProvider;
    this.getIsGooglePaySelectedUseCaseProvider = getIsGooglePaySelectedUseCaseProvider;
    this.googlePayAvailableControllerFactoryProvider = googlePayAvailableControllerFactoryProvider;
    this.getCurrentOrderUseCaseProvider = getCurrentOrderUseCaseProvider;
    this.deletePaymentMethodUseCaseProvider = deletePaymentMethodUseCaseProvider;
    this.updateOrderDetailsUseCaseProvider = updateOrderDetailsUseCaseProvider;
    this.createOrUpdateOrderUseCaseProvider = createOrUpdateOrderUseCaseProvider;
    this.placeOrderWithPaymentUseCaseProvider = placeOrderWithPaymentUseCaseProvider;
    this.placeCardlessOrderUseCaseProvider = placeCardlessOrderUseCaseProvider;
    this.placeOrderWithGooglePayUseCaseProvider = placeOrderWithGooglePayUseCaseProvider;
    this.saveSelectedScheduleSlotUseCaseProvider = saveSelectedScheduleSlotUseCaseProvider;
    this.onPostOrderUseCaseProvider = onPostOrderUseCaseProvider;
    this.squarePaymentsProvider = squarePaymentsProvider;
    this.googleTagHelperProvider = googleTagHelperProvider;
    this.getThemeDisplayOptionsUseCaseProvider = getThemeDisplayOptionsUseCaseProvider;
    this.getLoginDisabledProvider = getLoginDisabledProvider;
    this.getCheckoutInstructionSelectionUseCaseProvider = getCheckoutInstructionSelectionUseCaseProvider;
  }

  /**
   * Builds a brand-new CheckoutViewModel on each call, because newInstance always uses new.
   * Whether the dependencies passed in are shared across calls depends on how each provider was
   * bound, not on this method.
   */
  @Override
  public CheckoutViewModel get() {
    // Java evaluates the arguments left to right, so the 36 provider.get() calls run in field
    // order, from resources to the checkout instruction selection use case. If one of them throws,
    // the later ones are never called and no view model is built. The exception then reaches the
    // caller of get().
    return newInstance(resourcesProvider.get(), priceFormatterProvider.get(), customerInfoControllerFactoryProvider.get(), vehicleInfoControllerFactoryProvider.get(), checkoutPaymentsControllerFactoryProvider.get(), isUserLoggedInUseCaseProvider.get(), getUserAddressFlowUseCaseProvider.get(), getCurrentOrderIdFlowUseCaseProvider.get(), getSelectedOrderTypeUseCaseProvider.get(), getCurrentLocationUseCaseProvider.get(), getLocationAcceptedPaymentMethodsUseCaseProvider.get(), getSelectedScheduleSlotUseCaseProvider.get(), setOrderCommentUseCaseProvider.get(), getOrderCommentUseCaseProvider.get(), getOrderCommentTitleUseCaseProvider.get(), getOrderCommentPlaceHolderUseCaseProvider.get(), getIsHandToMeUseCaseProvider.get(), setIsHandToMeUseCaseProvider.get(), setSavedTipAmountUseCaseProvider.get(), getSavedTipAmountUseCaseProvider.get(), getIsGooglePaySelectedUseCaseProvider.get(), googlePayAvailableControllerFactoryProvider.get(), getCurrentOrderUseCaseProvider.get(), deletePaymentMethodUseCaseProvider.get(), updateOrderDetailsUseCaseProvider.get(), createOrUpdateOrderUseCaseProvider.get(), placeOrderWithPaymentUseCaseProvider.get(), placeCardlessOrderUseCaseProvider.get(), placeOrderWithGooglePayUseCaseProvider.get(), saveSelectedScheduleSlotUseCaseProvider.get(), onPostOrderUseCaseProvider.get(), squarePaymentsProvider.get(), googleTagHelperProvider.get(), getThemeDisplayOptionsUseCaseProvider.get(), getLoginDisabledProvider.get(), getCheckoutInstructionSelectionUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It adds nothing beyond the
   * constructor and calls no provider, so it too resolves nothing.
   */
  public static CheckoutViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<CustomerInfoController.Factory> customerInfoControllerFactoryProvider,
      Provider<VehicleInfoController.Factory> vehicleInfoControllerFactoryProvider,
      Provider<CheckoutPaymentsController.Factory> checkoutPaymentsControllerFactoryProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<GetUserAddressFlowUseCase> getUserAddressFlowUseCaseProvider,
      Provider<GetCurrentOrderIdFlowUseCase> getCurrentOrderIdFlowUseCaseProvider,
      Provider<GetSelectedOrderTypeUseCase> getSelectedOrderTypeUseCaseProvider,
      Provider<GetSelectedLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetLocationAcceptedPaymentMethodsUseCase> getLocationAcceptedPaymentMethodsUseCaseProvider,
      Provider<GetSelectedScheduleSlotUseCase> getSelectedScheduleSlotUseCaseProvider,
      Provider<SetOrderCommentUseCase> setOrderCommentUseCaseProvider,
      Provider<GetOrderCommentUseCase> getOrderCommentUseCaseProvider,
      Provider<GetOrderCommentTitleUseCase> getOrderCommentTitleUseCaseProvider,
      Provider<GetOrderCommentPlaceHolderUseCase> getOrderCommentPlaceHolderUseCaseProvider,
      Provider<GetIsHandToMeUseCase> getIsHandToMeUseCaseProvider,
      Provider<SetIsHandToMeUseCase> setIsHandToMeUseCaseProvider,
      Provider<SetSavedTipAmountUseCase> setSavedTipAmountUseCaseProvider,
      Provider<GetSavedTipAmountUseCase> getSavedTipAmountUseCaseProvider,
      Provider<GetIsGooglePaySelectedUseCase> getIsGooglePaySelectedUseCaseProvider,
      Provider<GooglePayAvailableController.Factory> googlePayAvailableControllerFactoryProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<DeletePaymentMethodUseCase> deletePaymentMethodUseCaseProvider,
      Provider<UpdateOrderDetailsUseCase> updateOrderDetailsUseCaseProvider,
      Provider<CreateOrUpdateOrderUseCase> createOrUpdateOrderUseCaseProvider,
      Provider<PlaceOrderWithPaymentUseCase> placeOrderWithPaymentUseCaseProvider,
      Provider<PlaceCardlessOrderUseCase> placeCardlessOrderUseCaseProvider,
      Provider<PlaceOrderWithGooglePayUseCase> placeOrderWithGooglePayUseCaseProvider,
      Provider<SaveSelectedScheduleSlotUseCase> saveSelectedScheduleSlotUseCaseProvider,
      Provider<OnPostOrderUseCase> onPostOrderUseCaseProvider,
      Provider<SquarePayments> squarePaymentsProvider,
      Provider<GoogleTagHelper> googleTagHelperProvider,
      Provider<GetThemeDisplayOptionsUseCase> getThemeDisplayOptionsUseCaseProvider,
      Provider<GetDisableLoginUseCase> getLoginDisabledProvider,
      Provider<GetCheckoutInstructionSelectionUseCase> getCheckoutInstructionSelectionUseCaseProvider) {
    // Passes the providers through in the order it received them. Each keeps its own Provider
    // type, so a misplaced argument fails to compile rather than silently swapping two
    // dependencies.
    return new CheckoutViewModel_Factory(resourcesProvider, priceFormatterProvider, customerInfoControllerFactoryProvider, vehicleInfoControllerFactoryProvider, checkoutPaymentsControllerFactoryProvider, isUserLoggedInUseCaseProvider, getUserAddressFlowUseCaseProvider, getCurrentOrderIdFlowUseCaseProvider, getSelectedOrderTypeUseCaseProvider, getCurrentLocationUseCaseProvider, getLocationAcceptedPaymentMethodsUseCaseProvider, getSelectedScheduleSlotUseCaseProvider, setOrderCommentUseCaseProvider, getOrderCommentUseCaseProvider, getOrderCommentTitleUseCaseProvider, getOrderCommentPlaceHolderUseCaseProvider, getIsHandToMeUseCaseProvider, setIsHandToMeUseCaseProvider, setSavedTipAmountUseCaseProvider, getSavedTipAmountUseCaseProvider, getIsGooglePaySelectedUseCaseProvider, googlePayAvailableControllerFactoryProvider, getCurrentOrderUseCaseProvider, deletePaymentMethodUseCaseProvider, updateOrderDetailsUseCaseProvider, createOrUpdateOrderUseCaseProvider, placeOrderWithPaymentUseCaseProvider, placeCardlessOrderUseCaseProvider, placeOrderWithGooglePayUseCaseProvider, saveSelectedScheduleSlotUseCaseProvider, onPostOrderUseCaseProvider, squarePaymentsProvider, googleTagHelperProvider, getThemeDisplayOptionsUseCaseProvider, getLoginDisabledProvider, getCheckoutInstructionSelectionUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller that has the objects in hand can build the
   * view model without any providers. get() is the path that resolves them first and then
   * delegates here.
   */
  public static CheckoutViewModel newInstance(Resources resources, PriceFormatter priceFormatter,
      CustomerInfoController.Factory customerInfoControllerFactory,
      VehicleInfoController.Factory vehicleInfoControllerFactory,
      CheckoutPaymentsController.Factory checkoutPaymentsControllerFactory,
      IsUserLoggedInUseCase isUserLoggedInUseCase,
      GetUserAddressFlowUseCase getUserAddressFlowUseCase,
      GetCurrentOrderIdFlowUseCase getCurrentOrderIdFlowUseCase,
      GetSelectedOrderTypeUseCase getSelectedOrderTypeUseCase,
      GetSelectedLocationUseCase getCurrentLocationUseCase,
      GetLocationAcceptedPaymentMethodsUseCase getLocationAcceptedPaymentMethodsUseCase,
      GetSelectedScheduleSlotUseCase getSelectedScheduleSlotUseCase,
      SetOrderCommentUseCase setOrderCommentUseCase,
      GetOrderCommentUseCase getOrderCommentUseCase,
      GetOrderCommentTitleUseCase getOrderCommentTitleUseCase,
      GetOrderCommentPlaceHolderUseCase getOrderCommentPlaceHolderUseCase,
      GetIsHandToMeUseCase getIsHandToMeUseCase, SetIsHandToMeUseCase setIsHandToMeUseCase,
      SetSavedTipAmountUseCase setSavedTipAmountUseCase,
      GetSavedTipAmountUseCase getSavedTipAmountUseCase,
      GetIsGooglePaySelectedUseCase getIsGooglePaySelectedUseCase,
      GooglePayAvailableController.Factory googlePayAvailableControllerFactory,
      GetCurrentOrderUseCase getCurrentOrderUseCase,
      DeletePaymentMethodUseCase deletePaymentMethodUseCase,
      UpdateOrderDetailsUseCase updateOrderDetailsUseCase,
      CreateOrUpdateOrderUseCase createOrUpdateOrderUseCase,
      PlaceOrderWithPaymentUseCase placeOrderWithPaymentUseCase,
      PlaceCardlessOrderUseCase placeCardlessOrderUseCase,
      PlaceOrderWithGooglePayUseCase placeOrderWithGooglePayUseCase,
      SaveSelectedScheduleSlotUseCase saveSelectedScheduleSlotUseCase,
      OnPostOrderUseCase onPostOrderUseCase, SquarePayments squarePayments,
      GoogleTagHelper googleTagHelper, GetThemeDisplayOptionsUseCase getThemeDisplayOptionsUseCase,
      GetDisableLoginUseCase getLoginDisabled,
      GetCheckoutInstructionSelectionUseCase getCheckoutInstructionSelectionUseCase) {
    // Forwards its 36 arguments unchanged, with no null checks or defaults, so any null value
    // reaches the CheckoutViewModel constructor as is. The argument order here has to match that
    // constructor's parameter list.
    return new CheckoutViewModel(resources, priceFormatter, customerInfoControllerFactory, vehicleInfoControllerFactory, checkoutPaymentsControllerFactory, isUserLoggedInUseCase, getUserAddressFlowUseCase, getCurrentOrderIdFlowUseCase, getSelectedOrderTypeUseCase, getCurrentLocationUseCase, getLocationAcceptedPaymentMethodsUseCase, getSelectedScheduleSlotUseCase, setOrderCommentUseCase, getOrderCommentUseCase, getOrderCommentTitleUseCase, getOrderCommentPlaceHolderUseCase, getIsHandToMeUseCase, setIsHandToMeUseCase, setSavedTipAmountUseCase, getSavedTipAmountUseCase, getIsGooglePaySelectedUseCase, googlePayAvailableControllerFactory, getCurrentOrderUseCase, deletePaymentMethodUseCase, updateOrderDetailsUseCase, createOrUpdateOrderUseCase, placeOrderWithPaymentUseCase, placeCardlessOrderUseCase, placeOrderWithGooglePayUseCase, saveSelectedScheduleSlotUseCase, onPostOrderUseCase, squarePayments, googleTagHelper, getThemeDisplayOptionsUseCase, getLoginDisabled, getCheckoutInstructionSelectionUseCase);
  }
}
