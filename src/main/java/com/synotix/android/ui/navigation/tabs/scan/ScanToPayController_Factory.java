/*
 * Creates ScanToPayController objects by combining three values the caller supplies at creation
 * time, a coroutine scope, a credit card and a cleanup callback, with a GetPaymentTokenUseCase
 * taken from a provider. Unlike the view model factories it does not implement Factory, because
 * its get needs those extra arguments. ScanToPayController_Factory_Impl adapts it to the
 * ScanToPayController.Factory type.
 */
package com.synotix.android.ui.navigation.tabs.scan;

import com.synotix.app.payment.usecase.GetPaymentTokenUseCase;
import com.synotix.models.payment.CreditCard;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ScanToPayController_Factory {
  private final Provider<GetPaymentTokenUseCase> getPaymentTokenUseCaseProvider;

  public ScanToPayController_Factory(
      Provider<GetPaymentTokenUseCase> getPaymentTokenUseCaseProvider) {
    this.getPaymentTokenUseCaseProvider = getPaymentTokenUseCaseProvider;
  }

  /**
   * Only the use case comes from the provider, and it is resolved again on every call. The three
   * caller arguments are forwarded unchanged, and a new controller is returned each time.
   */
  public ScanToPayController get(CoroutineScope coroutineScope, CreditCard creditCard,
      Function0<Unit> onCleanup) {
    return newInstance(coroutineScope, creditCard, onCleanup, getPaymentTokenUseCaseProvider.get());
  }

  public static ScanToPayController_Factory create(
      Provider<GetPaymentTokenUseCase> getPaymentTokenUseCaseProvider) {
    return new ScanToPayController_Factory(getPaymentTokenUseCaseProvider);
  }

  /**
   * Constructs the controller directly, with the three caller values first and the use case last,
   * matching the order get uses.
   */
  public static ScanToPayController newInstance(CoroutineScope coroutineScope,
      CreditCard creditCard, Function0<Unit> onCleanup,
      GetPaymentTokenUseCase getPaymentTokenUseCase) {
    return new ScanToPayController(coroutineScope, creditCard, onCleanup, getPaymentTokenUseCase);
  }
}
