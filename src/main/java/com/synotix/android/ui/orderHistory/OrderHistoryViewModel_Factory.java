/*
 * Builds OrderHistoryViewModel objects from three dependencies: a GetOrderHistoryUseCase, a
 * PriceFormatter and a BuildMenuItemsStringUseCase. The providers are stored until get, which
 * resolves all three and passes them to newInstance. create mirrors the constructor. newInstance
 * calls the view model constructor directly for callers that already hold the dependencies.
 */
package com.synotix.android.ui.orderHistory;

import com.synotix.app.cart.usecase.BuildMenuItemsStringUseCase;
import com.synotix.app.orderHistory.usecase.GetOrderHistoryUseCase;
import com.synotix.util.format.PriceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  private final Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<BuildMenuItemsStringUseCase> buildMenuItemsStringUseCaseProvider;

  public OrderHistoryViewModel_Factory(
      Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<BuildMenuItemsStringUseCase> buildMenuItemsStringUseCaseProvider) {
    this.getOrderHistoryUseCaseProvider = getOrderHistoryUseCaseProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.buildMenuItemsStringUseCaseProvider = buildMenuItemsStringUseCaseProvider;
  }

  @Override
  public OrderHistoryViewModel get() {
    // Resolves the three providers on every call, in argument order, so each call yields a new
    // view model. The order here must match newInstance's parameter list.
    return newInstance(getOrderHistoryUseCaseProvider.get(), priceFormatterProvider.get(), buildMenuItemsStringUseCaseProvider.get());
  }

  public static OrderHistoryViewModel_Factory create(
      Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<BuildMenuItemsStringUseCase> buildMenuItemsStringUseCaseProvider) {
    return new OrderHistoryViewModel_Factory(getOrderHistoryUseCaseProvider, priceFormatterProvider, buildMenuItemsStringUseCaseProvider);
  }

  /**
   * Skips the providers entirely; the three parameters line up one-to-one with
   * OrderHistoryViewModel's constructor.
   */
  public static OrderHistoryViewModel newInstance(GetOrderHistoryUseCase getOrderHistoryUseCase,
      PriceFormatter priceFormatter, BuildMenuItemsStringUseCase buildMenuItemsStringUseCase) {
    return new OrderHistoryViewModel(getOrderHistoryUseCase, priceFormatter, buildMenuItemsStringUseCase);
  }
}
