/*
 * Builds LocationViewModel objects from twenty-five dependencies. Each dependency is held behind a
 * javax.inject.Provider, and the class implements Dagger's Factory interface so a dependency graph
 * can ask for a view model through get(). The providers are captured once, through either the
 * public constructor or the static create method, and none is resolved until get() runs. get()
 * then pulls one value from every provider and hands them by position to newInstance, which calls
 * the LocationViewModel constructor. The factory keeps only its final provider references and
 * caches nothing, so each get() call yields a distinct view model.
 */
package com.synotix.android.ui.location;

import com.synotix.android.ui.location.content.controller.LocationScreenControllerFactory;
import com.synotix.android.ui.location.content.controller.ScheduleControllerFactory;
import com.synotix.app.address.GetAddressSuggestionsFromGeoCodeUseCase;
import com.synotix.app.address.SetDeliveryAddressUseCase;
import com.synotix.app.address.usecase.GetUserAddressUseCase;
import com.synotix.app.contentHub.usecase.GetDisableLoginUseCase;
import com.synotix.app.contentHub.usecase.GetRestaurantClassesUseCase;
import com.synotix.app.location.usecase.GetUserLocationUseCase;
import com.synotix.app.locations.usecase.GetSelectedLocationFromOrderTypeUseCase;
import com.synotix.app.locations.usecase.GetSelectedScheduleSlotUseCase;
import com.synotix.app.locations.usecase.SaveSelectedScheduleSlotUseCase;
import com.synotix.app.locations.usecase.SetSelectedLocationUseCase;
import com.synotix.app.order.ClearOrderUseCase;
import com.synotix.app.order.CreateOrUpdateOrderUseCase;
import com.synotix.app.order.GetCurrentOrderIdFlowUseCase;
import com.synotix.app.order.GetOrderByIdUseCase;
import com.synotix.app.order.PostUserAddressUseCase;
import com.synotix.app.order.UpdateOrderDetailsUseCase;
import com.synotix.app.ordertype.GetSelectedOrderTypeFlowUseCase;
import com.synotix.app.tenantConfig.usecase.GetConfigSettingsUseCase;
import com.synotix.app.tenantConfig.usecase.GetEnableRestaurantClassFiltersUseCase;
import com.synotix.app.tenantConfig.usecase.GetUseAppWebViewsUseCase;
import com.synotix.app.user.usecase.GetFilteredUserAddressesUseCase;
import com.synotix.app.userAccount.usecase.IsUserLoggedInUseCase;
import com.synotix.app.userAccount.usecase.SetOrderCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type compiler warnings, plus the inspections about Java code reaching
 * Kotlin internal declarations; it changes no runtime behavior.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  // Each provider field is final and assigned exactly once in the constructor, so a factory
  // instance never changes after it is built; the fields hold providers rather than use cases, so
  // nothing is obtained from the graph until get() is called.
  private final Provider<GetConfigSettingsUseCase> getConfigSettingsUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  private final Provider<GetSelectedOrderTypeFlowUseCase> getSelectedOrderTypeFlowUseCaseProvider;

  // Holds a provider for a controller factory, not a controller; the view model receives the
  // factory object itself, and whatever that factory builds is decided inside LocationViewModel.
  private final Provider<LocationScreenControllerFactory> locationScreenControllerFactoryProvider;

  // Like the field above, this supplies a factory object that is passed unchanged to the view
  // model.
  private final Provider<ScheduleControllerFactory> scheduleControllerFactoryProvider;

  private final Provider<GetSelectedLocationFromOrderTypeUseCase> getSelectedLocationFromOrderTypeUseCaseProvider;

  private final Provider<GetUserAddressUseCase> getUserAddressUseCaseProvider;

  private final Provider<GetSelectedScheduleSlotUseCase> getSelectedScheduleSlotUseCaseProvider;

  private final Provider<SetDeliveryAddressUseCase> setDeliveryAddressUseCaseProvider;

  private final Provider<ClearOrderUseCase> clearOrderUseCaseProvider;

  private final Provider<PostUserAddressUseCase> postUserAddressUseCaseProvider;

  private final Provider<SetSelectedLocationUseCase> setSelectedLocationUseCaseProvider;

  private final Provider<CreateOrUpdateOrderUseCase> createOrUpdateOrderUseCaseProvider;

  private final Provider<SaveSelectedScheduleSlotUseCase> saveSelectedScheduleSlotUseCaseProvider;

  private final Provider<SetOrderCommentUseCase> setOrderCommentUseCaseProvider;

  private final Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider;

  private final Provider<GetAddressSuggestionsFromGeoCodeUseCase> getAddressSuggestionsFromGeoCodeUseCaseProvider;

  private final Provider<GetFilteredUserAddressesUseCase> getFilteredUserAddressesUseCaseProvider;

  private final Provider<UpdateOrderDetailsUseCase> updateOrderDetailsUseCaseProvider;

  private final Provider<GetOrderByIdUseCase> getOrderByIdUseCaseProvider;

  private final Provider<GetCurrentOrderIdFlowUseCase> getCurrentOrderIdFlowUseCaseProvider;

  // Supplies the GetDisableLoginUseCase under the getLoginDisabled naming, which the constructor,
  // create and newInstance all keep; its twenty-second position among the arguments, not its name,
  // is what ties it to the view model constructor.
  private final Provider<GetDisableLoginUseCase> getLoginDisabledProvider;

  private final Provider<GetRestaurantClassesUseCase> getRestaurantClassesUseCaseProvider;

  private final Provider<GetUseAppWebViewsUseCase> getUseAppWebViewsUseCaseProvider;

  // Last of the 25 providers; a new dependency needs a field here, a parameter in the constructor,
  // create and newInstance, an assignment, and a matching get() call inside get(), all at the same
  // position.
  private final Provider<GetEnableRestaurantClassFiltersUseCase> getEnableRestaurantClassFiltersUseCaseProvider;

  // Only stores the references and performs no null checks, so a null provider goes unnoticed here
  // and surfaces as a NullPointerException when get() first dereferences it.
  public LocationViewModel_Factory(
      Provider<GetConfigSettingsUseCase> getConfigSettingsUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<GetSelectedOrderTypeFlowUseCase> getSelectedOrderTypeFlowUseCaseProvider,
      Provider<LocationScreenControllerFactory> locationScreenControllerFactoryProvider,
      Provider<ScheduleControllerFactory> scheduleControllerFactoryProvider,
      Provider<GetSelectedLocationFromOrderTypeUseCase> getSelectedLocationFromOrderTypeUseCaseProvider,
      Provider<GetUserAddressUseCase> getUserAddressUseCaseProvider,
      Provider<GetSelectedScheduleSlotUseCase> getSelectedScheduleSlotUseCaseProvider,
      Provider<SetDeliveryAddressUseCase> setDeliveryAddressUseCaseProvider,
      Provider<ClearOrderUseCase> clearOrderUseCaseProvider,
      Provider<PostUserAddressUseCase> postUserAddressUseCaseProvider,
      Provider<SetSelectedLocationUseCase> setSelectedLocationUseCaseProvider,
      Provider<CreateOrUpdateOrderUseCase> createOrUpdateOrderUseCaseProvider,
      Provider<SaveSelectedScheduleSlotUseCase> saveSelectedScheduleSlotUseCaseProvider,
      Provider<SetOrderCommentUseCase> setOrderCommentUseCaseProvider,
      Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<GetAddressSuggestionsFromGeoCodeUseCase> getAddressSuggestionsFromGeoCodeUseCaseProvider,
      Provider<GetFilteredUserAddressesUseCase> getFilteredUserAddressesUseCaseProvider,
      Provider<UpdateOrderDetailsUseCase> updateOrderDetailsUseCaseProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdUseCaseProvider,
      Provider<GetCurrentOrderIdFlowUseCase> getCurrentOrderIdFlowUseCaseProvider,
      Provider<GetDisableLoginUseCase> getLoginDisabledProvider,
      Provider<GetRestaurantClassesUseCase> getRestaurantClassesUseCaseProvider,
      Provider<GetUseAppWebViewsUseCase> getUseAppWebViewsUseCaseProvider,
      Provider<GetEnableRestaurantClassFiltersUseCase> getEnableRestaurantClassFiltersUseCaseProvider) {
    // Assignments follow the parameter order; because every field is final, Java rejects the class
    // if any one of them is left out, so a dropped line fails at compile time rather than leaving
    // a null field.
    this.getConfigSettingsUseCaseProvider = getConfigSettingsUseCaseProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.getSelectedOrderTypeFlowUseCaseProvider = getSelectedOrderTypeFlowUseCaseProvider;
    this.locationScreenControllerFactoryProvider = locationScreenControllerFactoryProvider;
    this.scheduleControllerFactoryProvider = scheduleControllerFactoryProvider;
    this.getSelectedLocationFromOrderTypeUseCaseProvider = getSelectedLocationFromOrderTypeUseCaseProvider;
    this.getUserAddressUseCaseProvider = getUserAddressUseCaseProvider;
    this.getSelectedScheduleSlotUseCaseProvider = getSelectedScheduleSlotUseCaseProvider;
    this.setDeliveryAddressUseCaseProvider = setDeliveryAddressUseCaseProvider;
    this.clearOrderUseCaseProvider = clearOrderUseCaseProvider;
    this.postUserAddressUseCaseProvider = postUserAddressUseCaseProvider;
    this.setSelectedLocationUseCaseProvider = setSelectedLocationUseCaseProvider;
    this.createOrUpdateOrderUseCaseProvider = createOrUpdateOrderUseCaseProvider;
    this.saveSelectedScheduleSlotUseCaseProvider = saveSelectedScheduleSlotUseCaseProvider;
    this.setOrderCommentUseCaseProvider = setOrderCommentUseCaseProvider;
    this.getUserLocationUseCaseProvider = getUserLocationUseCaseProvider;
    this.getAddressSuggestionsFromGeoCodeUseCaseProvider = getAddressSuggestionsFromGeoCodeUseCaseProvider;
    this.getFilteredUserAddressesUseCaseProvider = getFilteredUserAddressesUseCaseProvider;
    this.updateOrderDetailsUseCaseProvider = updateOrderDetailsUseCaseProvider;
    this.getOrderByIdUseCaseProvider = getOrderByIdUseCaseProvider;
    this.getCurrentOrderIdFlowUseCaseProvider = getCurrentOrderIdFlowUseCaseProvider;
    this.getLoginDisabledProvider = getLoginDisabledProvider;
    this.getRestaurantClassesUseCaseProvider = getRestaurantClassesUseCaseProvider;
    this.getUseAppWebViewsUseCaseProvider = getUseAppWebViewsUseCaseProvider;
    this.getEnableRestaurantClassFiltersUseCaseProvider = getEnableRestaurantClassFiltersUseCaseProvider;
  }

  // Each call resolves all 25 providers afresh; whether those yield shared or new use case objects
  // depends on how each provider was bound, not on this class.
  @Override
  public LocationViewModel get() {
    // Java evaluates the arguments left to right, so the providers run in declared order, from the
    // config settings one to the restaurant class filters one. Because every parameter type
    // differs, a value in the wrong position fails to compile. For example, two calls to get()
    // make 50 provider lookups and return two separate LocationViewModel objects.
    return newInstance(getConfigSettingsUseCaseProvider.get(), isUserLoggedInUseCaseProvider.get(), getSelectedOrderTypeFlowUseCaseProvider.get(), locationScreenControllerFactoryProvider.get(), scheduleControllerFactoryProvider.get(), getSelectedLocationFromOrderTypeUseCaseProvider.get(), getUserAddressUseCaseProvider.get(), getSelectedScheduleSlotUseCaseProvider.get(), setDeliveryAddressUseCaseProvider.get(), clearOrderUseCaseProvider.get(), postUserAddressUseCaseProvider.get(), setSelectedLocationUseCaseProvider.get(), createOrUpdateOrderUseCaseProvider.get(), saveSelectedScheduleSlotUseCaseProvider.get(), setOrderCommentUseCaseProvider.get(), getUserLocationUseCaseProvider.get(), getAddressSuggestionsFromGeoCodeUseCaseProvider.get(), getFilteredUserAddressesUseCaseProvider.get(), updateOrderDetailsUseCaseProvider.get(), getOrderByIdUseCaseProvider.get(), getCurrentOrderIdFlowUseCaseProvider.get(), getLoginDisabledProvider.get(), getRestaurantClassesUseCaseProvider.get(), getUseAppWebViewsUseCaseProvider.get(), getEnableRestaurantClassFiltersUseCaseProvider.get());
  }

  // Static counterpart of the public constructor, taking the same 25 providers in the same order;
  // it adds no logic, so either route yields an equivalent factory.
  public static LocationViewModel_Factory create(
      Provider<GetConfigSettingsUseCase> getConfigSettingsUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<GetSelectedOrderTypeFlowUseCase> getSelectedOrderTypeFlowUseCaseProvider,
      Provider<LocationScreenControllerFactory> locationScreenControllerFactoryProvider,
      Provider<ScheduleControllerFactory> scheduleControllerFactoryProvider,
      Provider<GetSelectedLocationFromOrderTypeUseCase> getSelectedLocationFromOrderTypeUseCaseProvider,
      Provider<GetUserAddressUseCase> getUserAddressUseCaseProvider,
      Provider<GetSelectedScheduleSlotUseCase> getSelectedScheduleSlotUseCaseProvider,
      Provider<SetDeliveryAddressUseCase> setDeliveryAddressUseCaseProvider,
      Provider<ClearOrderUseCase> clearOrderUseCaseProvider,
      Provider<PostUserAddressUseCase> postUserAddressUseCaseProvider,
      Provider<SetSelectedLocationUseCase> setSelectedLocationUseCaseProvider,
      Provider<CreateOrUpdateOrderUseCase> createOrUpdateOrderUseCaseProvider,
      Provider<SaveSelectedScheduleSlotUseCase> saveSelectedScheduleSlotUseCaseProvider,
      Provider<SetOrderCommentUseCase> setOrderCommentUseCaseProvider,
      Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<GetAddressSuggestionsFromGeoCodeUseCase> getAddressSuggestionsFromGeoCodeUseCaseProvider,
      Provider<GetFilteredUserAddressesUseCase> getFilteredUserAddressesUseCaseProvider,
      Provider<UpdateOrderDetailsUseCase> updateOrderDetailsUseCaseProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdUseCaseProvider,
      Provider<GetCurrentOrderIdFlowUseCase> getCurrentOrderIdFlowUseCaseProvider,
      Provider<GetDisableLoginUseCase> getLoginDisabledProvider,
      Provider<GetRestaurantClassesUseCase> getRestaurantClassesUseCaseProvider,
      Provider<GetUseAppWebViewsUseCase> getUseAppWebViewsUseCaseProvider,
      Provider<GetEnableRestaurantClassFiltersUseCase> getEnableRestaurantClassFiltersUseCaseProvider) {
    // Passes the providers through unchanged; no provider is invoked at this point, so any cost or
    // failure inside a provider is deferred until get().
    return new LocationViewModel_Factory(getConfigSettingsUseCaseProvider, isUserLoggedInUseCaseProvider, getSelectedOrderTypeFlowUseCaseProvider, locationScreenControllerFactoryProvider, scheduleControllerFactoryProvider, getSelectedLocationFromOrderTypeUseCaseProvider, getUserAddressUseCaseProvider, getSelectedScheduleSlotUseCaseProvider, setDeliveryAddressUseCaseProvider, clearOrderUseCaseProvider, postUserAddressUseCaseProvider, setSelectedLocationUseCaseProvider, createOrUpdateOrderUseCaseProvider, saveSelectedScheduleSlotUseCaseProvider, setOrderCommentUseCaseProvider, getUserLocationUseCaseProvider, getAddressSuggestionsFromGeoCodeUseCaseProvider, getFilteredUserAddressesUseCaseProvider, updateOrderDetailsUseCaseProvider, getOrderByIdUseCaseProvider, getCurrentOrderIdFlowUseCaseProvider, getLoginDisabledProvider, getRestaurantClassesUseCaseProvider, getUseAppWebViewsUseCaseProvider, getEnableRestaurantClassFiltersUseCaseProvider);
  }

  // Builds a view model straight from ready-made use case objects, so a caller that already holds
  // them need not wrap each one in a provider; get() also goes through here, which keeps the
  // constructor call in one place.
  public static LocationViewModel newInstance(GetConfigSettingsUseCase getConfigSettingsUseCase,
      IsUserLoggedInUseCase isUserLoggedInUseCase,
      GetSelectedOrderTypeFlowUseCase getSelectedOrderTypeFlowUseCase,
      LocationScreenControllerFactory locationScreenControllerFactory,
      ScheduleControllerFactory scheduleControllerFactory,
      GetSelectedLocationFromOrderTypeUseCase getSelectedLocationFromOrderTypeUseCase,
      GetUserAddressUseCase getUserAddressUseCase,
      GetSelectedScheduleSlotUseCase getSelectedScheduleSlotUseCase,
      SetDeliveryAddressUseCase setDeliveryAddressUseCase, ClearOrderUseCase clearOrderUseCase,
      PostUserAddressUseCase postUserAddressUseCase,
      SetSelectedLocationUseCase setSelectedLocationUseCase,
      CreateOrUpdateOrderUseCase createOrUpdateOrderUseCase,
      SaveSelectedScheduleSlotUseCase saveSelectedScheduleSlotUseCase,
      SetOrderCommentUseCase setOrderCommentUseCase, GetUserLocationUseCase getUserLocationUseCase,
      GetAddressSuggestionsFromGeoCodeUseCase getAddressSuggestionsFromGeoCodeUseCase,
      GetFilteredUserAddressesUseCase getFilteredUserAddressesUseCase,
      UpdateOrderDetailsUseCase updateOrderDetailsUseCase,
      GetOrderByIdUseCase getOrderByIdUseCase,
      GetCurrentOrderIdFlowUseCase getCurrentOrderIdFlowUseCase,
      GetDisableLoginUseCase getLoginDisabled,
      GetRestaurantClassesUseCase getRestaurantClassesUseCase,
      GetUseAppWebViewsUseCase getUseAppWebViewsUseCase,
      GetEnableRestaurantClassFiltersUseCase getEnableRestaurantClassFiltersUseCase) {
    // The new expression guarantees a fresh LocationViewModel on every call; nothing is cached or
    // reused, and any exception thrown by the LocationViewModel constructor propagates unchanged
    // to the caller of newInstance or get().
    return new LocationViewModel(getConfigSettingsUseCase, isUserLoggedInUseCase, getSelectedOrderTypeFlowUseCase, locationScreenControllerFactory, scheduleControllerFactory, getSelectedLocationFromOrderTypeUseCase, getUserAddressUseCase, getSelectedScheduleSlotUseCase, setDeliveryAddressUseCase, clearOrderUseCase, postUserAddressUseCase, setSelectedLocationUseCase, createOrUpdateOrderUseCase, saveSelectedScheduleSlotUseCase, setOrderCommentUseCase, getUserLocationUseCase, getAddressSuggestionsFromGeoCodeUseCase, getFilteredUserAddressesUseCase, updateOrderDetailsUseCase, getOrderByIdUseCase, getCurrentOrderIdFlowUseCase, getLoginDisabled, getRestaurantClassesUseCase, getUseAppWebViewsUseCase, getEnableRestaurantClassFiltersUseCase);
  }
}
