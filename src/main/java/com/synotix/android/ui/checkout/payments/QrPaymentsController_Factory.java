/*
 * Builds QrPaymentsController instances by pairing a CoroutineScope that the caller passes in with
 * four dependencies taken from javax.inject Providers. The constructor or create stores the
 * providers, and get asks each one for a value at call time, then hands those values and the scope
 * to newInstance, which calls the controller constructor. Whether two controllers share a
 * dependency depends on whether its provider returns the same object on each get.
 */
package com.synotix.android.ui.checkout.payments;

import android.content.res.Resources;

import com.synotix.app.order.GetOrderPaymentMethodsUseCase;
import com.synotix.app.order.repository.OrderRepository;
import com.synotix.app.payment.usecase.ValidateCvcFormUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class QrPaymentsController_Factory {
  /**
   * Providers are stored instead of values, so each dependency is resolved when get runs, not when
   * this factory is built.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<ValidateCvcFormUseCase> validateCvcFormUseCaseProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<GetOrderPaymentMethodsUseCase> getOrderPaymentMethodsUseCaseProvider;

  public QrPaymentsController_Factory(Provider<Resources> resourcesProvider,
      Provider<ValidateCvcFormUseCase> validateCvcFormUseCaseProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<GetOrderPaymentMethodsUseCase> getOrderPaymentMethodsUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.validateCvcFormUseCaseProvider = validateCvcFormUseCaseProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.getOrderPaymentMethodsUseCaseProvider = getOrderPaymentMethodsUseCaseProvider;
  }

  /**
   * The scope is the only argument that changes per call. Java evaluates arguments left to right,
   * so resourcesProvider is queried first. If any provider throws, the later providers are not
   * queried and no controller is built.
   */
  public QrPaymentsController get(CoroutineScope parentScope) {
    return newInstance(parentScope, resourcesProvider.get(), validateCvcFormUseCaseProvider.get(), orderRepositoryProvider.get(), getOrderPaymentMethodsUseCaseProvider.get());
  }

  public static QrPaymentsController_Factory create(Provider<Resources> resourcesProvider,
      Provider<ValidateCvcFormUseCase> validateCvcFormUseCaseProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<GetOrderPaymentMethodsUseCase> getOrderPaymentMethodsUseCaseProvider) {
    return new QrPaymentsController_Factory(resourcesProvider, validateCvcFormUseCaseProvider, orderRepositoryProvider, getOrderPaymentMethodsUseCaseProvider);
  }

  /**
   * This lets a caller that already holds every value skip the providers. The parameter order here
   * must match both get and the controller constructor.
   */
  public static QrPaymentsController newInstance(CoroutineScope parentScope, Resources resources,
      ValidateCvcFormUseCase validateCvcFormUseCase, OrderRepository orderRepository,
      GetOrderPaymentMethodsUseCase getOrderPaymentMethodsUseCase) {
    return new QrPaymentsController(parentScope, resources, validateCvcFormUseCase, orderRepository, getOrderPaymentMethodsUseCase);
  }
}
