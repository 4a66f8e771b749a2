/*
 * Builds LocationScreenController objects by combining three values the caller passes per request
 * (a ServiceType mode, a back-button flag and a CoroutineScope) with eleven dependencies drawn
 * from javax.inject Provider fields. The providers are captured once, through the constructor or
 * the static create method, and held for the factory's lifetime. Each get call pulls one object
 * from every provider and hands everything to newInstance. newInstance is the single place that
 * calls the controller's constructor. It can also be called directly when all fourteen values are
 * already at hand, which bypasses the providers.
 */
package com.synotix.android.ui.location.content.controller;

import android.content.res.Resources;

import com.synotix.android.ui.address.AddressFormControllerFactory;
import com.synotix.app.contentHub.usecase.GetInactiveStoreTextUseCase;
import com.synotix.app.locations.usecase.GetLocationMenuByIdUseCase;
import com.synotix.app.locations.usecase.GetLocationsUseCase;
import com.synotix.app.tenantConfig.usecase.GetHideStoreHoursUseCase;
import com.synotix.app.tenantConfig.usecase.GetLargeFontEnabledUseCase;
import com.synotix.app.tenantConfig.usecase.GetLocatorPlaceholderTextUseCase;
import com.synotix.app.userAccount.usecase.AddFavoriteStoresUseCase;
import com.synotix.app.userAccount.usecase.GetFavoriteStoresUseCase;
import com.synotix.app.userAccount.usecase.RemoveFavoriteStoresUseCase;
import com.synotix.models.location.ServiceType;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * No factory interface is implemented here because building a controller needs values from the
 * caller that no Provider can supply. Callers must hold this factory and call get with those three
 * arguments.
 */
public final class LocationScreenController_Factory {
  /**
   * Every dependency is stored as a Provider rather than an instance, so nothing is resolved until
   * get runs. Under the Provider contract, each get may return a new or a shared object, depending
   * on how that type is bound.
   */
  private final Provider<AddressFormControllerFactory> addressFormControllerFactoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<GetLocationsUseCase> getLocationsUseCaseProvider;

  private final Provider<AddFavoriteStoresUseCase> addFavoriteStoresUseCaseProvider;

  private final Provider<GetFavoriteStoresUseCase> getFavoriteStoresUseCaseProvider;

  private final Provider<RemoveFavoriteStoresUseCase> removeFavoriteStoresUseCaseProvider;

  private final Provider<GetLocationMenuByIdUseCase> getLocationMenuByIdUseCaseProvider;

  private final Provider<GetLocatorPlaceholderTextUseCase> getLocatorPlaceholderTextUseCaseProvider;

  private final Provider<GetInactiveStoreTextUseCase> getInactiveStoreTextUseCaseProvider;

  private final Provider<GetHideStoreHoursUseCase> getHideStoreHoursUseCaseProvider;

  private final Provider<GetLargeFontEnabledUseCase> getLargeFontEnabledUseCaseProvider;

  /**
   * Only stores the eleven providers and calls none of them, so building the factory cannot fail
   * on a dependency that is not yet available.
   */
  public LocationScreenController_Factory(
      Provider<AddressFormControllerFactory> addressFormControllerFactoryProvider,
      Provider<Resources> resourcesProvider, Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<AddFavoriteStoresUseCase> addFavoriteStoresUseCaseProvider,
      Provider<GetFavoriteStoresUseCase> getFavoriteStoresUseCaseProvider,
      Provider<RemoveFavoriteStoresUseCase> removeFavoriteStoresUseCaseProvider,
      Provider<GetLocationMenuByIdUseCase> getLocationMenuByIdUseCaseProvider,
      Provider<GetLocatorPlaceholderTextUseCase> getLocatorPlaceholderTextUseCaseProvider,
      Provider<GetInactiveStoreTextUseCase> getInactiveStoreTextUseCaseProvider,
      Provider<GetHideStoreHoursUseCase> getHideStoreHoursUseCaseProvider,
      Provider<GetLargeFontEnabledUseCase> getLargeFontEnabledUseCaseProvider) {
    this.addressFormControllerFactoryProvider = addressFormControllerFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.getLocationsUseCaseProvider = getLocationsUseCaseProvider;
    this.addFavoriteStoresUseCaseProvider = addFavoriteStoresUseCaseProvider;
    this.getFavoriteStoresUseCaseProvider = getFavoriteStoresUseCaseProvider;
    this.removeFavoriteStoresUseCaseProvider = removeFavoriteStoresUseCaseProvider;
    this.getLocationMenuByIdUseCaseProvider = getLocationMenuByIdUseCaseProvider;
    this.getLocatorPlaceholderTextUseCaseProvider = getLocatorPlaceholderTextUseCaseProvider;
    this.getInactiveStoreTextUseCaseProvider = getInactiveStoreTextUseCaseProvider;
    this.getHideStoreHoursUseCaseProvider = getHideStoreHoursUseCaseProvider;
    this.getLargeFontEnabledUseCaseProvider = getLargeFontEnabledUseCaseProvider;
  }

  /**
   * Calls each provider's get exactly once per call, left to right in the argument list, then
   * builds one new controller. If any provider throws, the exception propagates and no controller
   * is created. Two calls with the same mode, flag and scope still give two separate controllers.
   */
  public LocationScreenController get(ServiceType mode, boolean showBackButton,
      CoroutineScope scope) {
    return newInstance(mode, showBackButton, scope, addressFormControllerFactoryProvider.get(), resourcesProvider.get(), getLocationsUseCaseProvider.get(), addFavoriteStoresUseCaseProvider.get(), getFavoriteStoresUseCaseProvider.get(), removeFavoriteStoresUseCaseProvider.get(), getLocationMenuByIdUseCaseProvider.get(), getLocatorPlaceholderTextUseCaseProvider.get(), getInactiveStoreTextUseCaseProvider.get(), getHideStoreHoursUseCaseProvider.get(), getLargeFontEnabledUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static LocationScreenController_Factory create(
      Provider<AddressFormControllerFactory> addressFormControllerFactoryProvider,
      Provider<Resources> resourcesProvider, Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<AddFavoriteStoresUseCase> addFavoriteStoresUseCaseProvider,
      Provider<GetFavoriteStoresUseCase> getFavoriteStoresUseCaseProvider,
      Provider<RemoveFavoriteStoresUseCase> removeFavoriteStoresUseCaseProvider,
      Provider<GetLocationMenuByIdUseCase> getLocationMenuByIdUseCaseProvider,
      Provider<GetLocatorPlaceholderTextUseCase> getLocatorPlaceholderTextUseCaseProvider,
      Provider<GetInactiveStoreTextUseCase> getInactiveStoreTextUseCaseProvider,
      Provider<GetHideStoreHoursUseCase> getHideStoreHoursUseCaseProvider,
      Provider<GetLargeFontEnabledUseCase> getLargeFontEnabledUseCaseProvider) {
    return new LocationScreenController_Factory(addressFormControllerFactoryProvider, resourcesProvider, getLocationsUseCaseProvider, addFavoriteStoresUseCaseProvider, getFavoriteStoresUseCaseProvider, removeFavoriteStoresUseCaseProvider, getLocationMenuByIdUseCaseProvider, getLocatorPlaceholderTextUseCaseProvider, getInactiveStoreTextUseCaseProvider, getHideStoreHoursUseCaseProvider, getLargeFontEnabledUseCaseProvider);
  }

  /**
   * The three per-request values come first, followed by the eleven dependencies in the order get
   * supplies them.
   */
  public static LocationScreenController newInstance(ServiceType mode, boolean showBackButton,
      CoroutineScope scope, AddressFormControllerFactory addressFormControllerFactory,
      Resources resources, GetLocationsUseCase getLocationsUseCase,
      AddFavoriteStoresUseCase addFavoriteStoresUseCase,
      GetFavoriteStoresUseCase getFavoriteStoresUseCase,
      RemoveFavoriteStoresUseCase removeFavoriteStoresUseCase,
      GetLocationMenuByIdUseCase getLocationMenuByIdUseCase,
      GetLocatorPlaceholderTextUseCase getLocatorPlaceholderTextUseCase,
      GetInactiveStoreTextUseCase getInactiveStoreTextUseCase,
      GetHideStoreHoursUseCase getHideStoreHoursUseCase,
      GetLargeFontEnabledUseCase getLargeFontEnabledUseCase) {
    // Arguments are passed by position. Because all fourteen parameter types differ, a reordering
    // here would be a compile error rather than a silent mix-up of dependencies.
    return new LocationScreenController(mode, showBackButton, scope, addressFormControllerFactory, resources, getLocationsUseCase, addFavoriteStoresUseCase, getFavoriteStoresUseCase, removeFavoriteStoresUseCase, getLocationMenuByIdUseCase, getLocatorPlaceholderTextUseCase, getInactiveStoreTextUseCase, getHideStoreHoursUseCase, getLargeFontEnabledUseCase);
  }
}
