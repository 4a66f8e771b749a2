/*
 * Builds HomeViewModel instances for Dagger by holding one javax.inject Provider per view model
 * dependency and resolving them only when asked. Dagger's component code calls create (or the
 * constructor) once with the twenty-five providers, then calls get whenever a HomeViewModel is
 * needed. get pulls one value from every provider and hands them to newInstance, which calls the
 * HomeViewModel constructor directly. The providers are the only state and are fixed at
 * construction, so each get call is independent of earlier ones. newInstance is public and static,
 * so code that already holds the dependencies can build the view model without any providers.
 */
package com.synotix.android.ui.navigation.tabs.home;

import android.content.res.Resources;

import com.synotix.app.cart.usecase.BuildMenuItemsStringUseCase;
import com.synotix.app.contentHub.usecase.GetCultureHubHomeContentUseCase;
import com.synotix.app.contentHub.usecase.GetVerificationSettingsUseCase;
import com.synotix.app.locations.usecase.GetLocationMenuByIdUseCase;
import com.synotix.app.locations.usecase.GetSelectedLocationUseCase;
import com.synotix.app.order.IsOrderInProgressUseCase;
import com.synotix.app.orderHistory.usecase.GetOrderHistoryUseCase;
import com.synotix.app.ordertype.GetSelectedOrderTypeFlowUseCase;
import com.synotix.app.tenantConfig.usecase.GetConfigSettingsUseCase;
import com.synotix.app.tenantConfig.usecase.GetFootnoteItemClassesUseCase;
import com.synotix.app.tenantConfig.usecase.GetGuestGreetingUseCase;
import com.synotix.app.tenantConfig.usecase.GetThemeCustomPopUpSeenUseCase;
import com.synotix.app.tenantConfig.usecase.GetThemeCustomPopUpUseCase;
import com.synotix.app.tenantConfig.usecase.GetThemeDisplayOptionsUseCase;
import com.synotix.app.tenantConfig.usecase.GetUseAppWebViewsUseCase;
import com.synotix.app.tenantConfig.usecase.SetThemeCustomPopUpSeenUseCase;
import com.synotix.app.user.usecase.GetLegacyAuthTokenUseCase;
import com.synotix.app.user.usecase.ShouldRequestVerificationUseCase;
import com.synotix.app.userAccount.usecase.GetCurrentUserFullNameUseCase;
import com.synotix.app.userAccount.usecase.GetCurrentUserUseCase;
import com.synotix.app.userAccount.usecase.IsUserLoggedInUseCase;
import com.synotix.app.userAccount.usecase.UpdateCurrentUserUseCase;
import com.synotix.app.userAccount.usecase.UserLogoutUseCase;
import com.synotix.util.format.PriceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, whose get method is what Dagger's component code invokes.
 * The class keeps no cache, so each get returns a freshly constructed HomeViewModel.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Every field is a final Provider rather than the dependency itself, so resolution is deferred
   * until get runs. Whether a provider hands back a new object or a shared one on each call
   * depends on how that dependency was bound, not on this class.
   */
  private final Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider;

  /**
   * The field name carries a get prefix that its IsUserLoggedInUseCase type does not. Only the
   * type and its position in the argument lists matter for wiring, not the name.
   */
  private final Provider<IsUserLoggedInUseCase> getIsUserLoggedInUseCaseProvider;

  private final Provider<GetCultureHubHomeContentUseCase> getCultureHubHomeContentProvider;

  private final Provider<UpdateCurrentUserUseCase> updateCurrentUserUseCaseProvider;

  /**
   * Android Resources arrive through a provider like the use cases. The factory therefore holds no
   * Resources object of its own, and the resolved value is used only inside get.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<GetLegacyAuthTokenUseCase> getLegacyAuthTokenUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<UserLogoutUseCase> userLogoutUseCaseProvider;

  private final Provider<IsOrderInProgressUseCase> isOrderInProgressUseCaseProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<BuildMenuItemsStringUseCase> buildMenuItemsStringUseCaseProvider;

  private final Provider<ShouldRequestVerificationUseCase> shouldRequestVerificationUseCaseProvider;

  private final Provider<GetVerificationSettingsUseCase> getVerificationSettingsUseCaseProvider;

  private final Provider<GetConfigSettingsUseCase> getConfigSettingsUseCaseProvider;

  private final Provider<GetSelectedLocationUseCase> getSelectedLocationUseCaseProvider;

  private final Provider<GetLocationMenuByIdUseCase> getLocationMenuByIdUseCaseProvider;

  private final Provider<GetSelectedOrderTypeFlowUseCase> getSelectedOrderTypeFlowUseCaseProvider;

  private final Provider<GetCurrentUserFullNameUseCase> getCurrentUserFullNameUseCaseProvider;

  private final Provider<GetThemeCustomPopUpUseCase> getThemeCustomPopUpUseCaseProvider;

  /**
   * The getter and setter for the pop-up seen state are separate providers. They can resolve to
   * unrelated instances unless their bindings arrange to share one.
   */
  private final Provider<GetThemeCustomPopUpSeenUseCase> getThemeCustomPopUpSeenUseCaseProvider;

  private final Provider<SetThemeCustomPopUpSeenUseCase> setThemeCustomPopUpSeenUseCaseProvider;

  private final Provider<GetThemeDisplayOptionsUseCase> getThemeDisplayOptionsUseCaseProvider;

  private final Provider<GetFootnoteItemClassesUseCase> getFootnoteItemClassesUseCaseProvider;

  private final Provider<GetGuestGreetingUseCase> getGuestGreetingUseCaseProvider;

  /**
   * Last in the argument order, so get resolves it only after all twenty-four earlier providers
   * have returned without throwing.
   */
  private final Provider<GetUseAppWebViewsUseCase> getUseAppWebViewsUseCaseProvider;

  /**
   * Stores the providers exactly as given, with no null checks. A null provider is not detected
   * here and fails with a NullPointerException only when get later calls get on it. Parameter
   * order is fixed and matches newInstance and the HomeViewModel constructor position by position.
   */
  public HomeViewModel_Factory(
      Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider,
      Provider<IsUserLoggedInUseCase> getIsUserLoggedInUseCaseProvider,
      Provider<GetCultureHubHomeContentUseCase> getCultureHubHomeContentProvider,
      Provider<UpdateCurrentUserUseCase> updateCurrentUserUseCaseProvider,
      Provider<Resources> resourcesProvider,
      Provider<GetLegacyAuthTokenUseCase> getLegacyAuthTokenUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<UserLogoutUseCase> userLogoutUseCaseProvider,
      Provider<IsOrderInProgressUseCase> isOrderInProgressUseCaseProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<BuildMenuItemsStringUseCase> buildMenuItemsStringUseCaseProvider,
      Provider<ShouldRequestVerificationUseCase> shouldRequestVerificationUseCaseProvider,
      Provider<GetVerificationSettingsUseCase> getVerificationSettingsUseCaseProvider,
      Provider<GetConfigSettingsUseCase> getConfigSettingsUseCaseProvider,
      Provider<GetSelectedLocationUseCase> getSelectedLocationUseCaseProvider,
      Provider<GetLocationMenuByIdUseCase> getLocationMenuByIdUseCaseProvider,
      Provider<GetSelectedOrderTypeFlowUseCase> getSelectedOrderTypeFlowUseCaseProvider,
      Provider<GetCurrentUserFullNameUseCase> getCurrentUserFullNameUseCaseProvider,
      Provider<GetThemeCustomPopUpUseCase> getThemeCustomPopUpUseCaseProvider,
      Provider<GetThemeCustomPopUpSeenUseCase> getThemeCustomPopUpSeenUseCaseProvider,
      Provider<SetThemeCustomPopUpSeenUseCase> setThemeCustomPopUpSeenUseCaseProvider,
      Provider<GetThemeDisplayOptionsUseCase> getThemeDisplayOptionsUseCaseProvider,
      Provider<GetFootnoteItemClassesUseCase> getFootnoteItemClassesUseCaseProvider,
      Provider<GetGuestGreetingUseCase> getGuestGreetingUseCaseProvider,
      Provider<GetUseAppWebViewsUseCase> getUseAppWebViewsUseCaseProvider) {
    // Each assignment copies a reference and resolves nothing. Building the factory stays cheap
    // even if some dependency is expensive to create, because that cost moves to the first get
    // call.
    this.getOrderHistoryUseCaseProvider = getOrderHistoryUseCaseProvider;
    this.getIsUserLoggedInUseCaseProvider = getIsUserLoggedInUseCaseProvider;
    this.getCultureHubHomeContentProvider = getCultureHubHomeContentProvider;
    this.updateCurrentUserUseCaseProvider = updateCurrentUserUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.getLegacyAuthTokenUseCaseProvider = getLegacyAuthTokenUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.userLogoutUseCaseProvider = userLogoutUseCaseProvider;
    this.isOrderInProgressUseCaseProvider = isOrderInProgressUseCaseProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.buildMenuItemsStringUseCaseProvider = buildMenuItemsStringUseCaseProvider;
    this.shouldRequestVerificationUseCaseProvider = shouldRequestVerificationUseCaseProvider;
    this.getVerificationSettingsUseCaseProvider = getVerificationSettingsUseCaseProvider;
    this.getConfigSettingsUseCaseProvider = getConfigSettingsUseCaseProvider;
    this.getSelectedLocationUseCaseProvider = getSelectedLocationUseCaseProvider;
    this.getLocationMenuByIdUseCaseProvider = getLocationMenuByIdUseCaseProvider;
    this.getSelectedOrderTypeFlowUseCaseProvider = getSelectedOrderTypeFlowUseCaseProvider;
    this.getCurrentUserFullNameUseCaseProvider = getCurrentUserFullNameUseCaseProvider;
    this.getThemeCustomPopUpUseCaseProvider = getThemeCustomPopUpUseCaseProvider;
    this.getThemeCustomPopUpSeenUseCaseProvider = getThemeCustomPopUpSeenUseCaseProvider;
    this.setThemeCustomPopUpSeenUseCaseProvider = setThemeCustomPopUpSeenUseCaseProvider;
    this.getThemeDisplayOptionsUseCaseProvider = getThemeDisplayOptionsUseCaseProvider;
    this.getFootnoteItemClassesUseCaseProvider = getFootnoteItemClassesUseCaseProvider;
    this.getGuestGreetingUseCaseProvider = getGuestGreetingUseCaseProvider;
    this.getUseAppWebViewsUseCaseProvider = getUseAppWebViewsUseCaseProvider;
  }

  /**
   * Resolves all dependencies and builds one view model. Since nothing is cached, two calls
   * produce two distinct HomeViewModel objects.
   */
  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so providers are asked in field order, from the
    // order history provider through to the web views provider. If one throws, the later providers
    // are not called and no HomeViewModel is created. Example: if the ninth provider,
    // isOrderInProgressUseCaseProvider, throws, the eight dependencies already resolved are
    // dropped, and the remaining sixteen are never requested.
    return newInstance(getOrderHistoryUseCaseProvider.get(), getIsUserLoggedInUseCaseProvider.get(), getCultureHubHomeContentProvider.get(), updateCurrentUserUseCaseProvider.get(), resourcesProvider.get(), getLegacyAuthTokenUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), userLogoutUseCaseProvider.get(), isOrderInProgressUseCaseProvider.get(), priceFormatterProvider.get(), buildMenuItemsStringUseCaseProvider.get(), shouldRequestVerificationUseCaseProvider.get(), getVerificationSettingsUseCaseProvider.get(), getConfigSettingsUseCaseProvider.get(), getSelectedLocationUseCaseProvider.get(), getLocationMenuByIdUseCaseProvider.get(), getSelectedOrderTypeFlowUseCaseProvider.get(), getCurrentUserFullNameUseCaseProvider.get(), getThemeCustomPopUpUseCaseProvider.get(), getThemeCustomPopUpSeenUseCaseProvider.get(), setThemeCustomPopUpSeenUseCaseProvider.get(), getThemeDisplayOptionsUseCaseProvider.get(), getFootnoteItemClassesUseCaseProvider.get(), getGuestGreetingUseCaseProvider.get(), getUseAppWebViewsUseCaseProvider.get());
  }

  /**
   * Static entry point that Dagger's component code uses to obtain the factory. It adds nothing
   * over the constructor and forwards the same twenty-five providers in the same order.
   */
  public static HomeViewModel_Factory create(
      Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider,
      Provider<IsUserLoggedInUseCase> getIsUserLoggedInUseCaseProvider,
      Provider<GetCultureHubHomeContentUseCase> getCultureHubHomeContentProvider,
      Provider<UpdateCurrentUserUseCase> updateCurrentUserUseCaseProvider,
      Provider<Resources> resourcesProvider,
      Provider<GetLegacyAuthTokenUseCase> getLegacyAuthTokenUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<UserLogoutUseCase> userLogoutUseCaseProvider,
      Provider<IsOrderInProgressUseCase> isOrderInProgressUseCaseProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<BuildMenuItemsStringUseCase> buildMenuItemsStringUseCaseProvider,
      Provider<ShouldRequestVerificationUseCase> shouldRequestVerificationUseCaseProvider,
      Provider<GetVerificationSettingsUseCase> getVerificationSettingsUseCaseProvider,
      Provider<GetConfigSettingsUseCase> getConfigSettingsUseCaseProvider,
      Provider<GetSelectedLocationUseCase> getSelectedLocationUseCaseProvider,
      Provider<GetLocationMenuByIdUseCase> getLocationMenuByIdUseCaseProvider,
      Provider<GetSelectedOrderTypeFlowUseCase> getSelectedOrderTypeFlowUseCaseProvider,
      Provider<GetCurrentUserFullNameUseCase> getCurrentUserFullNameUseCaseProvider,
      Provider<GetThemeCustomPopUpUseCase> getThemeCustomPopUpUseCaseProvider,
      Provider<GetThemeCustomPopUpSeenUseCase> getThemeCustomPopUpSeenUseCaseProvider,
      Provider<SetThemeCustomPopUpSeenUseCase> setThemeCustomPopUpSeenUseCaseProvider,
      Provider<GetThemeDisplayOptionsUseCase> getThemeDisplayOptionsUseCaseProvider,
      Provider<GetFootnoteItemClassesUseCase> getFootnoteItemClassesUseCaseProvider,
      Provider<GetGuestGreetingUseCase> getGuestGreetingUseCaseProvider,
      Provider<GetUseAppWebViewsUseCase> getUseAppWebViewsUseCaseProvider) {
    // Arguments pass through positionally. Every parameter type in the list is distinct, so
    // swapping two providers here would fail to compile rather than silently cross-wire
    // dependencies.
    return new HomeViewModel_Factory(getOrderHistoryUseCaseProvider, getIsUserLoggedInUseCaseProvider, getCultureHubHomeContentProvider, updateCurrentUserUseCaseProvider, resourcesProvider, getLegacyAuthTokenUseCaseProvider, getCurrentUserUseCaseProvider, userLogoutUseCaseProvider, isOrderInProgressUseCaseProvider, priceFormatterProvider, buildMenuItemsStringUseCaseProvider, shouldRequestVerificationUseCaseProvider, getVerificationSettingsUseCaseProvider, getConfigSettingsUseCaseProvider, getSelectedLocationUseCaseProvider, getLocationMenuByIdUseCaseProvider, getSelectedOrderTypeFlowUseCaseProvider, getCurrentUserFullNameUseCaseProvider, getThemeCustomPopUpUseCaseProvider, getThemeCustomPopUpSeenUseCaseProvider, setThemeCustomPopUpSeenUseCaseProvider, getThemeDisplayOptionsUseCaseProvider, getFootnoteItemClassesUseCaseProvider, getGuestGreetingUseCaseProvider, getUseAppWebViewsUseCaseProvider);
  }

  /**
   * Builds a HomeViewModel from already resolved dependencies, with no Provider involved. get
   * funnels through here, so both the provider path and direct callers construct the view model
   * the same way.
   */
  public static HomeViewModel newInstance(GetOrderHistoryUseCase getOrderHistoryUseCase,
      IsUserLoggedInUseCase getIsUserLoggedInUseCase,
      GetCultureHubHomeContentUseCase getCultureHubHomeContentUseCase,
      UpdateCurrentUserUseCase updateCurrentUserUseCase, Resources resources,
      GetLegacyAuthTokenUseCase getLegacyAuthTokenUseCase,
      GetCurrentUserUseCase getCurrentUserUseCase, UserLogoutUseCase userLogoutUseCase,
      IsOrderInProgressUseCase isOrderInProgressUseCase, PriceFormatter priceFormatter,
      BuildMenuItemsStringUseCase buildMenuItemsStringUseCase,
      ShouldRequestVerificationUseCase shouldRequestVerificationUseCase,
      GetVerificationSettingsUseCase getVerificationSettingsUseCase,
      GetConfigSettingsUseCase getConfigSettingsUseCase,
      GetSelectedLocationUseCase getSelectedLocationUseCase,
      GetLocationMenuByIdUseCase getLocationMenuByIdUseCase,
      GetSelectedOrderTypeFlowUseCase getSelectedOrderTypeFlowUseCase,
      GetCurrentUserFullNameUseCase getCurrentUserFullNameUseCase,
      GetThemeCustomPopUpUseCase getThemeCustomPopUpUseCase,
      GetThemeCustomPopUpSeenUseCase getThemeCustomPopUpSeenUseCase,
      SetThemeCustomPopUpSeenUseCase setThemeCustomPopUpSeenUseCase,
      GetThemeDisplayOptionsUseCase getThemeDisplayOptionsUseCase,
      GetFootnoteItemClassesUseCase getFootnoteItemClassesUseCase,
      GetGuestGreetingUseCase getGuestGreetingUseCase,
      GetUseAppWebViewsUseCase getUseAppWebViewsUseCase) {
    // Forwards each argument straight to the HomeViewModel constructor in the same order. Adding,
    // removing or reordering a HomeViewModel constructor parameter requires the matching change in
    // the fields, the constructor, create, get and this method together, or the class stops
    // compiling.
    return new HomeViewModel(getOrderHistoryUseCase, getIsUserLoggedInUseCase, getCultureHubHomeContentUseCase, updateCurrentUserUseCase, resources, getLegacyAuthTokenUseCase, getCurrentUserUseCase, userLogoutUseCase, isOrderInProgressUseCase, priceFormatter, buildMenuItemsStringUseCase, shouldRequestVerificationUseCase, getVerificationSettingsUseCase, getConfigSettingsUseCase, getSelectedLocationUseCase, getLocationMenuByIdUseCase, getSelectedOrderTypeFlowUseCase, getCurrentUserFullNameUseCase, getThemeCustomPopUpUseCase, getThemeCustomPopUpSeenUseCase, setThemeCustomPopUpSeenUseCase, getThemeDisplayOptionsUseCase, getFootnoteItemClassesUseCase, getGuestGreetingUseCase, getUseAppWebViewsUseCase);
  }
}
