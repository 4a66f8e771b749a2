/*
 * Assembles AddPaymentMethodViewModel objects from sixteen dependencies: the platform Resources
 * object, a SquarePayments instance and fourteen use cases. Each dependency is held as a Provider.
 * get resolves all sixteen on every call and forwards them to newInstance, which invokes the view
 * model constructor. Nothing is resolved while the factory is built, so constructing it triggers
 * no work behind the providers. The argument order must stay identical across the constructor,
 * create, get, newInstance and the view model's own constructor.
 */
package com.synotix.android.ui.payment.add;

import android.content.res.Resources;

import com.synotix.android.app.addons.squarepayments.SquarePayments;
import com.synotix.app.address.GetAddressSuggestionsForCardFormUseCase;
import com.synotix.app.address.GetDetailsForAddressSuggestions;
import com.synotix.app.locations.usecase.GetSelectedLocationFlowUseCase;
import com.synotix.app.order.GetCurrentOrderIdFlowUseCase;
import com.synotix.app.ordertype.GetSelectedOrderTypeFlowUseCase;
import com.synotix.app.payment.usecase.AddCreditCardPaymentMethodUseCase;
import com.synotix.app.payment.usecase.AddTokenizedCreditCardPaymentMethodUseCase;
import com.synotix.app.payment.usecase.GetLocationAcceptedPaymentMethodsUseCase;
import com.synotix.app.payment.usecase.GetRequiresSquarePaymentsSdkUseCase;
import com.synotix.app.payment.usecase.SetCreditCardFormApiErrorsUseCase;
import com.synotix.app.payment.usecase.SetIsGooglePaySelectedUseCase;
import com.synotix.app.payment.usecase.ValidateCreditCardFormUseCase;
import com.synotix.app.tenantConfig.usecase.GetSquareAppIdUseCase;
import com.synotix.app.userAccount.usecase.GetCurrentUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPaymentMethodViewModel_Factory implements Factory<AddPaymentMethodViewModel> {
  /**
   * Supplies the platform Resources object, which is handed over like any other dependency; this
   * factory performs no resource lookups itself.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * Every provider field is final, is set once in the constructor and is read only in get, once
   * per call.
   */
  private final Provider<ValidateCreditCardFormUseCase> validateCreditCardFormUseCaseProvider;

  private final Provider<AddCreditCardPaymentMethodUseCase> addCreditCardPaymentMethodUseCaseProvider;

  /**
   * The field is named for saving a token, but its type is
   * AddTokenizedCreditCardPaymentMethodUseCase. Under the name saveTokenPaymentMethodUseCase it
   * travels as the fourth argument all the way to the view model.
   */
  private final Provider<AddTokenizedCreditCardPaymentMethodUseCase> saveTokenPaymentMethodUseCaseProvider;

  private final Provider<SetCreditCardFormApiErrorsUseCase> setCreditCardFormApiErrorsUseCaseProvider;

  private final Provider<GetAddressSuggestionsForCardFormUseCase> getAddressSuggestionsForCardFormUseCaseProvider;

  /**
   * Holds GetDetailsForAddressSuggestions under a field name that adds "Address". The value is
   * passed on as the seventh argument.
   */
  private final Provider<GetDetailsForAddressSuggestions> getAddressDetailsForAddressSuggestionsProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  /**
   * This provider and the next two, for the current order id, the selected location and the
   * selected order type, are stored and resolved like all the others. The factory never reads from
   * or subscribes to what they return.
   */
  private final Provider<GetCurrentOrderIdFlowUseCase> getCurrentOrderIdFlowUseCaseProvider;

  private final Provider<GetSelectedLocationFlowUseCase> getSelectedLocationFlowUseCaseProvider;

  private final Provider<GetSelectedOrderTypeFlowUseCase> getSelectedOrderTypeFlowUseCaseProvider;

  private final Provider<GetLocationAcceptedPaymentMethodsUseCase> getLocationAcceptedPaymentMethodsUseCaseProvider;

  /**
   * SquarePayments is the one dependency imported from an add-ons package rather than a use case
   * package. Here it is treated the same way, resolved once per get and passed as the thirteenth
   * argument.
   */
  private final Provider<SquarePayments> squarePaymentsProvider;

  private final Provider<SetIsGooglePaySelectedUseCase> setIsGooglePaySelectedUseCaseProvider;

  private final Provider<GetSquareAppIdUseCase> getSquareAppIdUseCaseProvider;

  /**
   * The last of the sixteen providers, and the last argument that both get and newInstance pass.
   */
  private final Provider<GetRequiresSquarePaymentsSdkUseCase> getRequiresSquarePaymentsSdkUseCaseProvider;

  /**
   * Stores the sixteen providers as received. The order of the assignments below does not matter,
   * but the parameter order does, because create and every other caller pass the providers by
   * position.
   */
  public AddPaymentMethodViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<ValidateCreditCardFormUseCase> validateCreditCardFormUseCaseProvider,
      Provider<AddCreditCardPaymentMethodUseCase> addCreditCardPaymentMethodUseCaseProvider,
      Provider<AddTokenizedCreditCardPaymentMethodUseCase> saveTokenPaymentMethodUseCaseProvider,
      Provider<SetCreditCardFormApiErrorsUseCase> setCreditCardFormApiErrorsUseCaseProvider,
      Provider<GetAddressSuggestionsForCardFormUseCase> getAddressSuggestionsForCardFormUseCaseProvider,
      Provider<GetDetailsForAddressSuggestions> getAddressDetailsForAddressSuggestionsProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetCurrentOrderIdFlowUseCase> getCurrentOrderIdFlowUseCaseProvider,
      Provider<GetSelectedLocationFlowUseCase> getSelectedLocationFlowUseCaseProvider,
      Provider<GetSelectedOrderTypeFlowUseCase> getSelectedOrderTypeFlowUseCaseProvider,
      Provider<GetLocationAcceptedPaymentMethodsUseCase> getLocationAcceptedPaymentMethodsUseCaseProvider,
      Provider<SquarePayments> squarePaymentsProvider,
      Provider<SetIsGooglePaySelectedUseCase> setIsGooglePaySelectedUseCaseProvider,
      Provider<GetSquareAppIdUseCase> getSquareAppIdUseCaseProvider,
      Provider<GetRequiresSquarePaymentsSdkUseCase> getRequiresSquarePaymentsSdkUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.validateCreditCardFormUseCaseProvider = validateCreditCardFormUseCaseProvider;
    this.addCreditCardPaymentMethodUseCaseProvider = addCreditCardPaymentMethodUseCaseProvider;
    this.saveTokenPaymentMethodUseCaseProvider = saveTokenPaymentMethodUseCaseProvider;
    this.setCreditCardFormApiErrorsUseCaseProvider = setCreditCardFormApiErrorsUseCaseProvider;
    this.getAddressSuggestionsForCardFormUseCaseProvider = getAddressSuggestionsForCardFormUseCaseProvider;
    this.getAddressDetailsForAddressSuggestionsProvider = getAddressDetailsForAddressSuggestionsProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getCurrentOrderIdFlowUseCaseProvider = getCurrentOrderIdFlowUseCaseProvider;
    this.getSelectedLocationFlowUseCaseProvider = getSelectedLocationFlowUseCaseProvider;
    this.getSelectedOrderTypeFlowUseCaseProvider = getSelectedOrderTypeFlowUseCaseProvider;
    this.getLocationAcceptedPaymentMethodsUseCaseProvider = getLocationAcceptedPaymentMethodsUseCaseProvider;
    this.squarePaymentsProvider = squarePaymentsProvider;
    this.setIsGooglePaySelectedUseCaseProvider = setIsGooglePaySelectedUseCaseProvider;
    this.getSquareAppIdUseCaseProvider = getSquareAppIdUseCaseProvider;
    this.getRequiresSquarePaymentsSdkUseCaseProvider = getRequiresSquarePaymentsSdkUseCaseProvider;
  }

  @Override
  public AddPaymentMethodViewModel get() {
    // Each call resolves the sixteen providers left to right and builds a new view model. The
    // positions must line up with newInstance: for example, the fourth argument is the
    // AddTokenizedCreditCardPaymentMethodUseCase and the thirteenth is the SquarePayments
    // instance.
    return newInstance(resourcesProvider.get(), validateCreditCardFormUseCaseProvider.get(), addCreditCardPaymentMethodUseCaseProvider.get(), saveTokenPaymentMethodUseCaseProvider.get(), setCreditCardFormApiErrorsUseCaseProvider.get(), getAddressSuggestionsForCardFormUseCaseProvider.get(), getAddressDetailsForAddressSuggestionsProvider.get(), getCurrentUserUseCaseProvider.get(), getCurrentOrderIdFlowUseCaseProvider.get(), getSelectedLocationFlowUseCaseProvider.get(), getSelectedOrderTypeFlowUseCaseProvider.get(), getLocationAcceptedPaymentMethodsUseCaseProvider.get(), squarePaymentsProvider.get(), setIsGooglePaySelectedUseCaseProvider.get(), getSquareAppIdUseCaseProvider.get(), getRequiresSquarePaymentsSdkUseCaseProvider.get());
  }

  /**
   * The static counterpart of the constructor, with the same sixteen parameters in the same order;
   * it adds no checks and keeps no cache.
   */
  public static AddPaymentMethodViewModel_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<ValidateCreditCardFormUseCase> validateCreditCardFormUseCaseProvider,
      Provider<AddCreditCardPaymentMethodUseCase> addCreditCardPaymentMethodUseCaseProvider,
      Provider<AddTokenizedCreditCardPaymentMethodUseCase> saveTokenPaymentMethodUseCaseProvider,
      Provider<SetCreditCardFormApiErrorsUseCase> setCreditCardFormApiErrorsUseCaseProvider,
      Provider<GetAddressSuggestionsForCardFormUseCase> getAddressSuggestionsForCardFormUseCaseProvider,
      Provider<GetDetailsForAddressSuggestions> getAddressDetailsForAddressSuggestionsProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetCurrentOrderIdFlowUseCase> getCurrentOrderIdFlowUseCaseProvider,
      Provider<GetSelectedLocationFlowUseCase> getSelectedLocationFlowUseCaseProvider,
      Provider<GetSelectedOrderTypeFlowUseCase> getSelectedOrderTypeFlowUseCaseProvider,
      Provider<GetLocationAcceptedPaymentMethodsUseCase> getLocationAcceptedPaymentMethodsUseCaseProvider,
      Provider<SquarePayments> squarePaymentsProvider,
      Provider<SetIsGooglePaySelectedUseCase> setIsGooglePaySelectedUseCaseProvider,
      Provider<GetSquareAppIdUseCase> getSquareAppIdUseCaseProvider,
      Provider<GetRequiresSquarePaymentsSdkUseCase> getRequiresSquarePaymentsSdkUseCaseProvider) {
    return new AddPaymentMethodViewModel_Factory(resourcesProvider, validateCreditCardFormUseCaseProvider, addCreditCardPaymentMethodUseCaseProvider, saveTokenPaymentMethodUseCaseProvider, setCreditCardFormApiErrorsUseCaseProvider, getAddressSuggestionsForCardFormUseCaseProvider, getAddressDetailsForAddressSuggestionsProvider, getCurrentUserUseCaseProvider, getCurrentOrderIdFlowUseCaseProvider, getSelectedLocationFlowUseCaseProvider, getSelectedOrderTypeFlowUseCaseProvider, getLocationAcceptedPaymentMethodsUseCaseProvider, squarePaymentsProvider, setIsGooglePaySelectedUseCaseProvider, getSquareAppIdUseCaseProvider, getRequiresSquarePaymentsSdkUseCaseProvider);
  }

  /**
   * Constructs the view model directly, bypassing all providers, for callers that already hold
   * every dependency. Its parameter order is the contract that get and AddPaymentMethodViewModel's
   * constructor must share.
   */
  public static AddPaymentMethodViewModel newInstance(Resources resources,
      ValidateCreditCardFormUseCase validateCreditCardFormUseCase,
      AddCreditCardPaymentMethodUseCase addCreditCardPaymentMethodUseCase,
      AddTokenizedCreditCardPaymentMethodUseCase saveTokenPaymentMethodUseCase,
      SetCreditCardFormApiErrorsUseCase setCreditCardFormApiErrorsUseCase,
      GetAddressSuggestionsForCardFormUseCase getAddressSuggestionsForCardFormUseCase,
      GetDetailsForAddressSuggestions getAddressDetailsForAddressSuggestions,
      GetCurrentUserUseCase getCurrentUserUseCase,
      GetCurrentOrderIdFlowUseCase getCurrentOrderIdFlowUseCase,
      GetSelectedLocationFlowUseCase getSelectedLocationFlowUseCase,
      GetSelectedOrderTypeFlowUseCase getSelectedOrderTypeFlowUseCase,
      GetLocationAcceptedPaymentMethodsUseCase getLocationAcceptedPaymentMethodsUseCase,
      SquarePayments squarePayments, SetIsGooglePaySelectedUseCase setIsGooglePaySelectedUseCase,
      GetSquareAppIdUseCase getSquareAppIdUseCase,
      GetRequiresSquarePaymentsSdkUseCase getRequiresSquarePaymentsSdkUseCase) {
    return new AddPaymentMethodViewModel(resources, validateCreditCardFormUseCase, addCreditCardPaymentMethodUseCase, saveTokenPaymentMethodUseCase, setCreditCardFormApiErrorsUseCase, getAddressSuggestionsForCardFormUseCase, getAddressDetailsForAddressSuggestions, getCurrentUserUseCase, getCurrentOrderIdFlowUseCase, getSelectedLocationFlowUseCase, getSelectedOrderTypeFlowUseCase, getLocationAcceptedPaymentMethodsUseCase, squarePayments, setIsGooglePaySelectedUseCase, getSquareAppIdUseCase, getRequiresSquarePaymentsSdkUseCase);
  }
}
