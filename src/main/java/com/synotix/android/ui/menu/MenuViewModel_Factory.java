/*
 * Builds MenuViewModel instances for Dagger by holding one javax.inject Provider per constructor
 * dependency and resolving them only when an instance is requested. The constructor and the static
 * create method only store the 25 providers. get() calls each provider once, in a fixed order, and
 * hands the results to newInstance, which calls the MenuViewModel constructor with the same
 * positional order. No instance is cached here, so every get() call yields a new MenuViewModel.
 * The argument order across the fields, create, get and newInstance must stay aligned with the
 * MenuViewModel constructor, because parameters are matched by position rather than by name.
 */
package com.synotix.android.ui.menu;

import com.synotix.android.ui.util.GoogleTagHelper;
import com.synotix.app.address.usecase.GetUserAddressFlowUseCase;
import com.synotix.app.contentHub.usecase.GetDisableLoginUseCase;
import com.synotix.app.contentHub.usecase.GetEnableMenuFiltersUseCase;
import com.synotix.app.itemdetails.OrderItemFromItemDetailsUseCase;
import com.synotix.app.locations.usecase.GetLocationMenuByIdUseCase;
import com.synotix.app.locations.usecase.GetSelectedLocationFlowUseCase;
import com.synotix.app.locations.usecase.GetSelectedScheduleSlotUseCase;
import com.synotix.app.menu.itemdetails.usecase.GetMenuItemByIdUseCase;
import com.synotix.app.order.AddItemToOrderUseCase;
import com.synotix.app.order.DeleteItemFromOrderUseCase;
import com.synotix.app.order.GetCurrentOrderIdFlowUseCase;
import com.synotix.app.order.GetOrderByIdUseCase;
import com.synotix.app.order.SetItemQuantityInCurrentOrderUseCase;
import com.synotix.app.ordertype.GetSelectedOrderTypeFlowUseCase;
import com.synotix.app.ordertype.GetSelectedOrderTypeNameUseCase;
import com.synotix.app.tenantConfig.usecase.GetAllergensUseCase;
import com.synotix.app.tenantConfig.usecase.GetFootnoteItemClassesUseCase;
import com.synotix.app.tenantConfig.usecase.GetThemeDisplayOptionsUseCase;
import com.synotix.app.userAccount.usecase.GetSavedAllergenIdsUseCase;
import com.synotix.app.userAccount.usecase.GetSavedItemClassIdsUseCase;
import com.synotix.app.userAccount.usecase.IsUserLoggedInUseCase;
import com.synotix.app.userAccount.usecase.SetSavedAllergenIdsUseCase;
import com.synotix.app.userAccount.usecase.SetSavedItemClassIdsUseCase;
import com.synotix.util.format.PriceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory, which extends Provider, lets other Dagger code take this object
 * directly wherever a Provider<MenuViewModel> is expected, with no wrapper.
 */
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  /**
   * Each field holds a Provider rather than the dependency itself, so no use case is created when
   * the factory is built. Resolution waits until get() runs, and whether the provider is scoped
   * decides if repeated get() calls receive the same dependency instance or a new one.
   */
  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  private final Provider<GetSelectedLocationFlowUseCase> getSelectedLocationFlowUseCaseProvider;

  private final Provider<GetLocationMenuByIdUseCase> getLocationMenuByIdUseCaseProvider;

  private final Provider<GetOrderByIdUseCase> getOrderByIdUseCaseProvider;

  private final Provider<GetCurrentOrderIdFlowUseCase> getCurrentOrderIdFlowUseCaseProvider;

  private final Provider<GetSelectedOrderTypeFlowUseCase> getSelectedOrderTypeFlowUseCaseProvider;

  private final Provider<GetUserAddressFlowUseCase> getUserAddressFlowUseCaseProvider;

  private final Provider<GetSelectedScheduleSlotUseCase> getSelectedScheduleSlotUseCaseProvider;

  /**
   * PriceFormatter and GoogleTagHelper are the two dependencies not named as use cases. This one
   * is passed ninth, between the schedule slot and the theme display options, and that slot must
   * match the MenuViewModel constructor.
   */
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<GetThemeDisplayOptionsUseCase> getThemeDisplayOptionsUseCaseProvider;

  private final Provider<GetMenuItemByIdUseCase> getMenuItemByIdUseCaseProvider;

  private final Provider<AddItemToOrderUseCase> addItemToOrderUseCaseProvider;

  private final Provider<OrderItemFromItemDetailsUseCase> orderItemFromItemDetailsUseCaseProvider;

  private final Provider<DeleteItemFromOrderUseCase> deleteItemFromOrderUseCaseProvider;

  private final Provider<SetItemQuantityInCurrentOrderUseCase> setItemQuantityInCurrentOrderUseCaseProvider;

  private final Provider<GoogleTagHelper> googleTagHelperProvider;

  private final Provider<GetSelectedOrderTypeNameUseCase> getSelectedOrderTypeNameUseCaseProvider;

  private final Provider<GetFootnoteItemClassesUseCase> getFootnoteItemClassesUseCaseProvider;

  private final Provider<GetAllergensUseCase> getAllergensUseCaseProvider;

  /**
   * The field name differs from its type. It supplies a GetDisableLoginUseCase, arrives as the
   * twentieth constructor argument, and is passed to newInstance as getLoginDisabledUseCase, so a
   * rename has to follow all three places.
   */
  private final Provider<GetDisableLoginUseCase> getLoginDisabledProvider;

  private final Provider<GetEnableMenuFiltersUseCase> getEnableMenuFiltersUseCaseProvider;

  /**
   * The saved allergen ids and saved item class ids each come as a getter and setter pair in
   * positions 22 to 25. They are ordered get then set, allergens first and then item classes, and
   * that order repeats in every signature below.
   */
  private final Provider<GetSavedAllergenIdsUseCase> getSavedAllergenIdsUseCaseProvider;

  private final Provider<SetSavedAllergenIdsUseCase> setSavedAllergenIdsUseCaseProvider;

  private final Provider<GetSavedItemClassIdsUseCase> getSavedItemClassIdsUseCaseProvider;

  private final Provider<SetSavedItemClassIdsUseCase> setSavedItemClassIdsUseCaseProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider only
   * shows up as a NullPointerException once get() reaches it, not when the factory is built.
   */
  public MenuViewModel_Factory(Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<GetSelectedLocationFlowUseCase> getSelectedLocationFlowUseCaseProvider,
      Provider<GetLocationMenuByIdUseCase> getLocationMenuByIdUseCaseProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdUseCaseProvider,
      Provider<GetCurrentOrderIdFlowUseCase> getCurrentOrderIdFlowUseCaseProvider,
      Provider<GetSelectedOrderTypeFlowUseCase> getSelectedOrderTypeFlowUseCaseProvider,
      Provider<GetUserAddressFlowUseCase> getUserAddressFlowUseCaseProvider,
      Provider<GetSelectedScheduleSlotUseCase> getSelectedScheduleSlotUseCaseProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<GetThemeDisplayOptionsUseCase> getThemeDisplayOptionsUseCaseProvider,
      Provider<GetMenuItemByIdUseCase> getMenuItemByIdUseCaseProvider,
      Provider<AddItemToOrderUseCase> addItemToOrderUseCaseProvider,
      Provider<OrderItemFromItemDetailsUseCase> orderItemFromItemDetailsUseCaseProvider,
      Provider<DeleteItemFromOrderUseCase> deleteItemFromOrderUseCaseProvider,
      Provider<SetItemQuantityInCurrentOrderUseCase> setItemQuantityInCurrentOrderUseCaseProvider,
      Provider<GoogleTagHelper> googleTagHelperProvider,
      Provider<GetSelectedOrderTypeNameUseCase> getSelectedOrderTypeNameUseCaseProvider,
      Provider<GetFootnoteItemClassesUseCase> getFootnoteItemClassesUseCaseProvider,
      Provider<GetAllergensUseCase> getAllergensUseCaseProvider,
      Provider<GetDisableLoginUseCase> getLoginDisabledProvider,
      Provider<GetEnableMenuFiltersUseCase> getEnableMenuFiltersUseCaseProvider,
      Provider<GetSavedAllergenIdsUseCase> getSavedAllergenIdsUseCaseProvider,
      Provider<SetSavedAllergenIdsUseCase> setSavedAllergenIdsUseCaseProvider,
      Provider<GetSavedItemClassIdsUseCase> getSavedItemClassIdsUseCaseProvider,
      Provider<SetSavedItemClassIdsUseCase> setSavedItemClassIdsUseCaseProvider) {
    // Because all 25 provider types differ, assigning a parameter to the wrong field fails to
    // compile rather than quietly feeding the wrong dependency into get().
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.getSelectedLocationFlowUseCaseProvider = getSelectedLocationFlowUseCaseProvider;
    this.getLocationMenuByIdUseCaseProvider = getLocationMenuByIdUseCaseProvider;
    this.getOrderByIdUseCaseProvider = getOrderByIdUseCaseProvider;
    this.getCurrentOrderIdFlowUseCaseProvider = getCurrentOrderIdFlowUseCaseProvider;
    this.getSelectedOrderTypeFlowUseCaseProvider = getSelectedOrderTypeFlowUseCaseProvider;
    this.getUserAddressFlowUseCaseProvider = getUserAddressFlowUseCaseProvider;
    this.getSelectedScheduleSlotUseCaseProvider = getSelectedScheduleSlotUseCaseProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.getThemeDisplayOptionsUseCaseProvider = getThemeDisplayOptionsUseCaseProvider;
    this.getMenuItemByIdUseCaseProvider = getMenuItemByIdUseCaseProvider;
    this.addItemToOrderUseCaseProvider = addItemToOrderUseCaseProvider;
    this.orderItemFromItemDetailsUseCaseProvider = orderItemFromItemDetailsUseCaseProvider;
    this.deleteItemFromOrderUseCaseProvider = deleteItemFromOrderUseCaseProvider;
    this.setItemQuantityInCurrentOrderUseCaseProvider = setItemQuantityInCurrentOrderUseCaseProvider;
    this.googleTagHelperProvider = googleTagHelperProvider;
    this.getSelectedOrderTypeNameUseCaseProvider = getSelectedOrderTypeNameUseCaseProvider;
    this.getFootnoteItemClassesUseCaseProvider = getFootnoteItemClassesUseCaseProvider;
    this.getAllergensUseCaseProvider = getAllergensUseCaseProvider;
    this.getLoginDisabledProvider = getLoginDisabledProvider;
    this.getEnableMenuFiltersUseCaseProvider = getEnableMenuFiltersUseCaseProvider;
    this.getSavedAllergenIdsUseCaseProvider = getSavedAllergenIdsUseCaseProvider;
    this.setSavedAllergenIdsUseCaseProvider = setSavedAllergenIdsUseCaseProvider;
    this.getSavedItemClassIdsUseCaseProvider = getSavedItemClassIdsUseCaseProvider;
    this.setSavedItemClassIdsUseCaseProvider = setSavedItemClassIdsUseCaseProvider;
  }

  /**
   * Resolves every dependency afresh on each call and returns a new MenuViewModel. Nothing is
   * memoised here, so a caller that needs one shared instance has to keep the result itself.
   */
  @Override
  public MenuViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order,
    // from isUserLoggedInUseCaseProvider to setSavedItemClassIdsUseCaseProvider. If one throws,
    // the providers before it have already run and no MenuViewModel is built. Each provider's
    // get() is called exactly once per call of this method.
    return newInstance(isUserLoggedInUseCaseProvider.get(), getSelectedLocationFlowUseCaseProvider.get(), getLocationMenuByIdUseCaseProvider.get(), getOrderByIdUseCaseProvider.get(), getCurrentOrderIdFlowUseCaseProvider.get(), getSelectedOrderTypeFlowUseCaseProvider.get(), getUserAddressFlowUseCaseProvider.get(), getSelectedScheduleSlotUseCaseProvider.get(), priceFormatterProvider.get(), getThemeDisplayOptionsUseCaseProvider.get(), getMenuItemByIdUseCaseProvider.get(), addItemToOrderUseCaseProvider.get(), orderItemFromItemDetailsUseCaseProvider.get(), deleteItemFromOrderUseCaseProvider.get(), setItemQuantityInCurrentOrderUseCaseProvider.get(), googleTagHelperProvider.get(), getSelectedOrderTypeNameUseCaseProvider.get(), getFootnoteItemClassesUseCaseProvider.get(), getAllergensUseCaseProvider.get(), getLoginDisabledProvider.get(), getEnableMenuFiltersUseCaseProvider.get(), getSavedAllergenIdsUseCaseProvider.get(), setSavedAllergenIdsUseCaseProvider.get(), getSavedItemClassIdsUseCaseProvider.get(), setSavedItemClassIdsUseCaseProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same 25 providers in the same order.
   * Callers can obtain a factory through it without depending on the constructor signature
   * directly.
   */
  public static MenuViewModel_Factory create(
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<GetSelectedLocationFlowUseCase> getSelectedLocationFlowUseCaseProvider,
      Provider<GetLocationMenuByIdUseCase> getLocationMenuByIdUseCaseProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdUseCaseProvider,
      Provider<GetCurrentOrderIdFlowUseCase> getCurrentOrderIdFlowUseCaseProvider,
      Provider<GetSelectedOrderTypeFlowUseCase> getSelectedOrderTypeFlowUseCaseProvider,
      Provider<GetUserAddressFlowUseCase> getUserAddressFlowUseCaseProvider,
      Provider<GetSelectedScheduleSlotUseCase> getSelectedScheduleSlotUseCaseProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<GetThemeDisplayOptionsUseCase> getThemeDisplayOptionsUseCaseProvider,
      Provider<GetMenuItemByIdUseCase> getMenuItemByIdUseCaseProvider,
      Provider<AddItemToOrderUseCase> addItemToOrderUseCaseProvider,
      Provider<OrderItemFromItemDetailsUseCase> orderItemFromItemDetailsUseCaseProvider,
      Provider<DeleteItemFromOrderUseCase> deleteItemFromOrderUseCaseProvider,
      Provider<SetItemQuantityInCurrentOrderUseCase> setItemQuantityInCurrentOrderUseCaseProvider,
      Provider<GoogleTagHelper> googleTagHelperProvider,
      Provider<GetSelectedOrderTypeNameUseCase> getSelectedOrderTypeNameUseCaseProvider,
      Provider<GetFootnoteItemClassesUseCase> getFootnoteItemClassesUseCaseProvider,
      Provider<GetAllergensUseCase> getAllergensUseCaseProvider,
      Provider<GetDisableLoginUseCase> getLoginDisabledProvider,
      Provider<GetEnableMenuFiltersUseCase> getEnableMenuFiltersUseCaseProvider,
      Provider<GetSavedAllergenIdsUseCase> getSavedAllergenIdsUseCaseProvider,
      Provider<SetSavedAllergenIdsUseCase> setSavedAllergenIdsUseCaseProvider,
      Provider<GetSavedItemClassIdsUseCase> getSavedItemClassIdsUseCaseProvider,
      Provider<SetSavedItemClassIdsUseCase> setSavedItemClassIdsUseCaseProvider) {
    // Passes the providers through unchanged, so the returned factory resolves nothing until its
    // own get() is called.
    return new MenuViewModel_Factory(isUserLoggedInUseCaseProvider, getSelectedLocationFlowUseCaseProvider, getLocationMenuByIdUseCaseProvider, getOrderByIdUseCaseProvider, getCurrentOrderIdFlowUseCaseProvider, getSelectedOrderTypeFlowUseCaseProvider, getUserAddressFlowUseCaseProvider, getSelectedScheduleSlotUseCaseProvider, priceFormatterProvider, getThemeDisplayOptionsUseCaseProvider, getMenuItemByIdUseCaseProvider, addItemToOrderUseCaseProvider, orderItemFromItemDetailsUseCaseProvider, deleteItemFromOrderUseCaseProvider, setItemQuantityInCurrentOrderUseCaseProvider, googleTagHelperProvider, getSelectedOrderTypeNameUseCaseProvider, getFootnoteItemClassesUseCaseProvider, getAllergensUseCaseProvider, getLoginDisabledProvider, getEnableMenuFiltersUseCaseProvider, getSavedAllergenIdsUseCaseProvider, setSavedAllergenIdsUseCaseProvider, getSavedItemClassIdsUseCaseProvider, setSavedItemClassIdsUseCaseProvider);
  }

  /**
   * Builds a MenuViewModel from dependencies that are already resolved, for callers that hold
   * instances rather than providers. get() also routes through here, so both paths share this
   * single constructor call.
   */
  public static MenuViewModel newInstance(IsUserLoggedInUseCase isUserLoggedInUseCase,
      GetSelectedLocationFlowUseCase getSelectedLocationFlowUseCase,
      GetLocationMenuByIdUseCase getLocationMenuByIdUseCase,
      GetOrderByIdUseCase getOrderByIdUseCase,
      GetCurrentOrderIdFlowUseCase getCurrentOrderIdFlowUseCase,
      GetSelectedOrderTypeFlowUseCase getSelectedOrderTypeFlowUseCase,
      GetUserAddressFlowUseCase getUserAddressFlowUseCase,
      GetSelectedScheduleSlotUseCase getSelectedScheduleSlotUseCase, PriceFormatter priceFormatter,
      GetThemeDisplayOptionsUseCase getThemeDisplayOptionsUseCase,
      GetMenuItemByIdUseCase getMenuItemByIdUseCase,
      AddItemToOrderUseCase addItemToOrderUseCase,
      OrderItemFromItemDetailsUseCase orderItemFromItemDetailsUseCase,
      DeleteItemFromOrderUseCase deleteItemFromOrderUseCase,
      SetItemQuantityInCurrentOrderUseCase setItemQuantityInCurrentOrderUseCase,
      GoogleTagHelper googleTagHelper, GetSelectedOrderTypeNameUseCase getSelectedOrderTypeNameUseCase,
      GetFootnoteItemClassesUseCase getFootnoteItemClassesUseCase,
      GetAllergensUseCase getAllergensUseCase, GetDisableLoginUseCase getLoginDisabledUseCase,
      GetEnableMenuFiltersUseCase getEnableMenuFiltersUseCase,
      GetSavedAllergenIdsUseCase getSavedAllergenIdsUseCase,
      SetSavedAllergenIdsUseCase setSavedAllergenIdsUseCase,
      GetSavedItemClassIdsUseCase getSavedItemClassIdsUseCase,
      SetSavedItemClassIdsUseCase setSavedItemClassIdsUseCase) {
    // Arguments reach the MenuViewModel constructor by position. The twentieth is the
    // login-disabled use case under the name getLoginDisabledUseCase; every other parameter is
    // named after its type.
    return new MenuViewModel(isUserLoggedInUseCase, getSelectedLocationFlowUseCase, getLocationMenuByIdUseCase, getOrderByIdUseCase, getCurrentOrderIdFlowUseCase, getSelectedOrderTypeFlowUseCase, getUserAddressFlowUseCase, getSelectedScheduleSlotUseCase, priceFormatter, getThemeDisplayOptionsUseCase, getMenuItemByIdUseCase, addItemToOrderUseCase, orderItemFromItemDetailsUseCase, deleteItemFromOrderUseCase, setItemQuantityInCurrentOrderUseCase, googleTagHelper, getSelectedOrderTypeNameUseCase, getFootnoteItemClassesUseCase, getAllergensUseCase, getLoginDisabledUseCase, getEnableMenuFiltersUseCase, getSavedAllergenIdsUseCase, setSavedAllergenIdsUseCase, getSavedItemClassIdsUseCase, setSavedItemClassIdsUseCase);
  }
}
