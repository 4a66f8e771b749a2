/*
 * Adapts ScanToPayController_Factory to the ScanToPayController.Factory type by forwarding each
 * create call to the delegate's get with the same three arguments. The static create wraps a
 * single adapter in an InstanceFactory, so the returned Provider hands out that same adapter on
 * every get.
 */
package com.synotix.android.ui.navigation.tabs.scan;

import com.synotix.models.payment.CreditCard;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ScanToPayController_Factory_Impl extends ScanToPayController.Factory {
  private final ScanToPayController_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an adapter through the static create.
   */
  ScanToPayController_Factory_Impl(ScanToPayController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ScanToPayController create(CoroutineScope coroutineScope, CreditCard creditCard,
      Function0<Unit> onCleanup) {
    // Holds no state of its own beyond the delegate, so every controller is built by the delegate
    // with a freshly resolved use case.
    return delegateFactory.get(coroutineScope, creditCard, onCleanup);
  }

  public static Provider<ScanToPayController.Factory> create(
      ScanToPayController_Factory delegateFactory) {
    return InstanceFactory.create(new ScanToPayController_Factory_Impl(delegateFactory));
  }
}
