/*
 * Builds RewardsViewModel objects from seven dependencies, each held as a Provider and resolved
 * only when a view model is requested. The constructor and the static create method only store the
 * providers. get pulls one value from every provider and hands them to newInstance, which calls
 * the RewardsViewModel constructor directly. Because the class is a Factory, and so also a
 * Provider, a container can ask it for view models over and over. newInstance lets callers that
 * already hold the seven dependencies skip the providers altogether.
 */
package com.synotix.android.ui.navigation.tabs.rewards;

import com.synotix.android.ui.navigation.tabs.rewards.instoreredemption.InStoreRedemptionController;
import com.synotix.app.loyalty.usecase.GetLoyaltyUseCase;
import com.synotix.app.order.IsOrderInProgressUseCase;
import com.synotix.app.tenantConfig.usecase.GetChainNameUseCase;
import com.synotix.app.tenantConfig.usecase.GetConfigSettingsUseCase;
import com.synotix.app.tenantConfig.usecase.GetThemeRewardsUseCase;
import com.synotix.app.userAccount.usecase.IsUserLoggedInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  /**
   * Providers are stored rather than resolved, so nothing behind them is created until get runs;
   * only get reads these final fields.
   */
  private final Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider;

  private final Provider<IsOrderInProgressUseCase> isOrderInProgressUseCaseProvider;

  private final Provider<InStoreRedemptionController.Factory> inStoreRedemptionControllerFactoryProvider;

  private final Provider<IsUserLoggedInUseCase> getIsUserLoggedInUseCaseProvider;

  private final Provider<GetConfigSettingsUseCase> getConfigSettingsUseCaseProvider;

  private final Provider<GetThemeRewardsUseCase> getThemeRewardsUseCaseProvider;

  private final Provider<GetChainNameUseCase> getChainNameUseCaseProvider;

  /**
   * Keeps each provider exactly as passed and calls none of them, so building the factory has no
   * effect on the dependencies behind it.
   */
  public RewardsViewModel_Factory(Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider,
      Provider<IsOrderInProgressUseCase> isOrderInProgressUseCaseProvider,
      Provider<InStoreRedemptionController.Factory> inStoreRedemptionControllerFactoryProvider,
      Provider<IsUserLoggedInUseCase> getIsUserLoggedInUseCaseProvider,
      Provider<GetConfigSettingsUseCase> getConfigSettingsUseCaseProvider,
      Provider<GetThemeRewardsUseCase> getThemeRewardsUseCaseProvider,
      Provider<GetChainNameUseCase> getChainNameUseCaseProvider) {
    this.getLoyaltyUseCaseProvider = getLoyaltyUseCaseProvider;
    this.isOrderInProgressUseCaseProvider = isOrderInProgressUseCaseProvider;
    this.inStoreRedemptionControllerFactoryProvider = inStoreRedemptionControllerFactoryProvider;
    this.getIsUserLoggedInUseCaseProvider = getIsUserLoggedInUseCaseProvider;
    this.getConfigSettingsUseCaseProvider = getConfigSettingsUseCaseProvider;
    this.getThemeRewardsUseCaseProvider = getThemeRewardsUseCaseProvider;
    this.getChainNameUseCaseProvider = getChainNameUseCaseProvider;
  }

  @Override
  public RewardsViewModel get() {
    // Each call resolves all seven providers left to right and constructs a fresh
    // RewardsViewModel, so two calls give two distinct view models. Whether they share a
    // dependency instance depends on how that provider is bound, not on this code. The argument
    // order must stay in step with newInstance.
    return newInstance(getLoyaltyUseCaseProvider.get(), isOrderInProgressUseCaseProvider.get(), inStoreRedemptionControllerFactoryProvider.get(), getIsUserLoggedInUseCaseProvider.get(), getConfigSettingsUseCaseProvider.get(), getThemeRewardsUseCaseProvider.get(), getChainNameUseCaseProvider.get());
  }

  /**
   * Gives the same result as the public constructor, as a static entry point with the same seven
   * parameters in the same order.
   */
  public static RewardsViewModel_Factory create(
      Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider,
      Provider<IsOrderInProgressUseCase> isOrderInProgressUseCaseProvider,
      Provider<InStoreRedemptionController.Factory> inStoreRedemptionControllerFactoryProvider,
      Provider<IsUserLoggedInUseCase> getIsUserLoggedInUseCaseProvider,
      Provider<GetConfigSettingsUseCase> getConfigSettingsUseCaseProvider,
      Provider<GetThemeRewardsUseCase> getThemeRewardsUseCaseProvider,
      Provider<GetChainNameUseCase> getChainNameUseCaseProvider) {
    return new RewardsViewModel_Factory(getLoyaltyUseCaseProvider, isOrderInProgressUseCaseProvider, inStoreRedemptionControllerFactoryProvider, getIsUserLoggedInUseCaseProvider, getConfigSettingsUseCaseProvider, getThemeRewardsUseCaseProvider, getChainNameUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready dependencies without touching any provider. Its
   * parameter order is the contract that get and RewardsViewModel's constructor must share,
   * position by position.
   */
  public static RewardsViewModel newInstance(GetLoyaltyUseCase getLoyaltyUseCase,
      IsOrderInProgressUseCase isOrderInProgressUseCase,
      InStoreRedemptionController.Factory inStoreRedemptionControllerFactory,
      IsUserLoggedInUseCase getIsUserLoggedInUseCase, GetConfigSettingsUseCase getConfigSettingsUseCase,
      GetThemeRewardsUseCase getThemeRewardsUseCase, GetChainNameUseCase getChainNameUseCase) {
    return new RewardsViewModel(getLoyaltyUseCase, isOrderInProgressUseCase, inStoreRedemptionControllerFactory, getIsUserLoggedInUseCase, getConfigSettingsUseCase, getThemeRewardsUseCase, getChainNameUseCase);
  }
}
