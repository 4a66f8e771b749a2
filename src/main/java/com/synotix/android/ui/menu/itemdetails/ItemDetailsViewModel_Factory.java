/*
 * Builds ItemDetailsViewModel instances for Dagger from nineteen dependencies, each reached
 * through its own javax.inject.Provider. The static create method wraps the providers in a
 * factory, and each call to get resolves every provider once and hands the results to newInstance,
 * which calls the view model constructor. The providers are kept for the factory's lifetime and
 * are not called until get runs, so building the factory resolves nothing. Whether two view models
 * share a dependency instance depends on each provider, not on this class.
 */
package com.synotix.android.ui.menu.itemdetails;

import android.content.res.Resources;

import com.synotix.android.ui.util.GoogleTagHelper;
import com.synotix.app.configuration.allergen.GetAllergensByIdUseCase;
import com.synotix.app.configuration.allergen.GetAllergensUseCase;
import com.synotix.app.itemdetails.BuildItemDetailsListUiUseCase;
import com.synotix.app.itemdetails.BuildPickListUiUseCase;
import com.synotix.app.itemdetails.GetPriceForSelectionsUseCase;
import com.synotix.app.itemdetails.OrderItemFromItemDetailsUseCase;
import com.synotix.app.itemdetails.SelectionsFromDefaultsUseCase;
import com.synotix.app.menu.itemdetails.usecase.GetMenuItemByIdUseCase;
import com.synotix.app.order.AddItemToOrderUseCase;
import com.synotix.app.order.DeleteItemFromOrderUseCase;
import com.synotix.app.order.GetCurrentOrderIdUseCase;
import com.synotix.app.order.GetOrderByIdUseCase;
import com.synotix.app.order.SetItemQuantityInCurrentOrderUseCase;
import com.synotix.app.tenantConfig.usecase.GetFootnoteItemClassesUseCase;
import com.synotix.app.tenantConfig.usecase.GetItemCommentPlaceHolderUseCase;
import com.synotix.app.tenantConfig.usecase.GetThemeDisplayOptionsUseCase;
import com.synotix.util.format.PriceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so the object graph can ask for an ItemDetailsViewModel
 * without knowing its constructor. The class is final and holds only immutable provider
 * references, so a single factory can be reused for any number of view models.
 */
public final class ItemDetailsViewModel_Factory implements Factory<ItemDetailsViewModel> {
  /**
   * Each of the nineteen fields below holds a provider rather than a resolved value, so resolution
   * is deferred to get and repeated on every call to it. For example, a provider for the view
   * model's Resources is asked again each time a new view model is built.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<GetMenuItemByIdUseCase> getMenuItemByIdUseCaseProvider;

  private final Provider<OrderItemFromItemDetailsUseCase> orderItemFromItemDetailsUseCaseProvider;

  private final Provider<AddItemToOrderUseCase> addItemToOrderUseCaseProvider;

  private final Provider<GetCurrentOrderIdUseCase> getCurrentOrderIdUseCaseProvider;

  private final Provider<BuildItemDetailsListUiUseCase> buildItemDetailsListUiUseCaseProvider;

  private final Provider<BuildPickListUiUseCase> buildPickListUiUseCaseProvider;

  private final Provider<GetPriceForSelectionsUseCase> getPriceForSelectionsUseCaseProvider;

  private final Provider<SelectionsFromDefaultsUseCase> selectionsFromDefaultsUseCaseProvider;

  private final Provider<GetAllergensByIdUseCase> getAllergensByIdUseCaseProvider;

  private final Provider<DeleteItemFromOrderUseCase> deleteItemFromOrderUseCaseProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<GetItemCommentPlaceHolderUseCase> getItemCommentPlaceHolderUseCaseProvider;

  private final Provider<GoogleTagHelper> googleTagHelperProvider;

  private final Provider<GetThemeDisplayOptionsUseCase> getThemeDisplayOptionsUseCaseProvider;

  private final Provider<GetAllergensUseCase> getAllergensUseCaseProvider;

  private final Provider<GetOrderByIdUseCase> getOrderByIdUseCaseProvider;

  private final Provider<SetItemQuantityInCurrentOrderUseCase> setItemQuantityInCurrentOrderUseCaseProvider;

  private final Provider<GetFootnoteItemClassesUseCase> getFootnoteItemClassesUseCaseProvider;

  /**
   * Stores the providers exactly as given, without null checks. A null provider is accepted here
   * and only fails with a NullPointerException when get calls it. The parameter order matches the
   * fields, create and newInstance, so adding a dependency means changing all four places in the
   * same position.
   */
  public ItemDetailsViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<GetMenuItemByIdUseCase> getMenuItemByIdUseCaseProvider,
      Provider<OrderItemFromItemDetailsUseCase> orderItemFromItemDetailsUseCaseProvider,
      Provider<AddItemToOrderUseCase> addItemToOrderUseCaseProvider,
      Provider<GetCurrentOrderIdUseCase> getCurrentOrderIdUseCaseProvider,
      Provider<BuildItemDetailsListUiUseCase> buildItemDetailsListUiUseCaseProvider,
      Provider<BuildPickListUiUseCase> buildPickListUiUseCaseProvider,
      Provider<GetPriceForSelectionsUseCase> getPriceForSelectionsUseCaseProvider,
      Provider<SelectionsFromDefaultsUseCase> selectionsFromDefaultsUseCaseProvider,
      Provider<GetAllergensByIdUseCase> getAllergensByIdUseCaseProvider,
      Provider<DeleteItemFromOrderUseCase> deleteItemFromOrderUseCaseProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<GetItemCommentPlaceHolderUseCase> getItemCommentPlaceHolderUseCaseProvider,
      Provider<GoogleTagHelper> googleTagHelperProvider,
      Provider<GetThemeDisplayOptionsUseCase> getThemeDisplayOptionsUseCaseProvider,
      Provider<GetAllergensUseCase> getAllergensUseCaseProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdUseCaseProvider,
      Provider<SetItemQuantityInCurrentOrderUseCase> setItemQuantityInCurrentOrderUseCaseProvider,
      Provider<GetFootnoteItemClassesUseCase> getFootnoteItemClassesUseCaseProvider) {
    // Plain field assignments with no validation or copying. The factory owns only these
    // references; the objects the providers return belong to whatever scope supplied them.
    this.resourcesProvider = resourcesProvider;
    this.getMenuItemByIdUseCaseProvider = getMenuItemByIdUseCaseProvider;
    this.orderItemFromItemDetailsUseCaseProvider = orderItemFromItemDetailsUseCaseProvider;
    this.addItemToOrderUseCaseProvider = addItemToOrderUseCaseProvider;
    this.getCurrentOrderIdUseCaseProvider = getCurrentOrderIdUseCaseProvider;
    this.buildItemDetailsListUiUseCaseProvider = buildItemDetailsListUiUseCaseProvider;
    this.buildPickListUiUseCaseProvider = buildPickListUiUseCaseProvider;
    this.getPriceForSelectionsUseCaseProvider = getPriceForSelectionsUseCaseProvider;
    this.selectionsFromDefaultsUseCaseProvider = selectionsFromDefaultsUseCaseProvider;
    this.getAllergensByIdUseCaseProvider = getAllergensByIdUseCaseProvider;
    this.deleteItemFromOrderUseCaseProvider = deleteItemFromOrderUseCaseProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.getItemCommentPlaceHolderUseCaseProvider = getItemCommentPlaceHolderUseCaseProvider;
    this.googleTagHelperProvider = googleTagHelperProvider;
    this.getThemeDisplayOptionsUseCaseProvider = getThemeDisplayOptionsUseCaseProvider;
    this.getAllergensUseCaseProvider = getAllergensUseCaseProvider;
    this.getOrderByIdUseCaseProvider = getOrderByIdUseCaseProvider;
    this.setItemQuantityInCurrentOrderUseCaseProvider = setItemQuantityInCurrentOrderUseCaseProvider;
    this.getFootnoteItemClassesUseCaseProvider = getFootnoteItemClassesUseCaseProvider;
  }

  /**
   * Satisfies the Provider contract inherited through Factory, so Dagger calls this whenever it
   * needs a view model.
   */
  @Override
  public ItemDetailsViewModel get() {
    // Resolves all nineteen providers from left to right in constructor-parameter order and passes
    // the results straight to newInstance, so every call yields a new view model. If any provider
    // throws, the exception propagates and no view model is created. Providers before the failing
    // one in the list will already have been called.
    return newInstance(resourcesProvider.get(), getMenuItemByIdUseCaseProvider.get(), orderItemFromItemDetailsUseCaseProvider.get(), addItemToOrderUseCaseProvider.get(), getCurrentOrderIdUseCaseProvider.get(), buildItemDetailsListUiUseCaseProvider.get(), buildPickListUiUseCaseProvider.get(), getPriceForSelectionsUseCaseProvider.get(), selectionsFromDefaultsUseCaseProvider.get(), getAllergensByIdUseCaseProvider.get(), deleteItemFromOrderUseCaseProvider.get(), priceFormatterProvider.get(), getItemCommentPlaceHolderUseCaseProvider.get(), googleTagHelperProvider.get(), getThemeDisplayOptionsUseCaseProvider.get(), getAllergensUseCaseProvider.get(), getOrderByIdUseCaseProvider.get(), setItemQuantityInCurrentOrderUseCaseProvider.get(), getFootnoteItemClassesUseCaseProvider.get());
  }

  /**
   * Static entry point that the object graph uses instead of the constructor. It takes the same
   * nineteen providers in the same order and adds no logic of its own.
   */
  public static ItemDetailsViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<GetMenuItemByIdUseCase> getMenuItemByIdUseCaseProvider,
      Provider<OrderItemFromItemDetailsUseCase> orderItemFromItemDetailsUseCaseProvider,
      Provider<AddItemToOrderUseCase> addItemToOrderUseCaseProvider,
      Provider<GetCurrentOrderIdUseCase> getCurrentOrderIdUseCaseProvider,
      Provider<BuildItemDetailsListUiUseCase> buildItemDetailsListUiUseCaseProvider,
      Provider<BuildPickListUiUseCase> buildPickListUiUseCaseProvider,
      Provider<GetPriceForSelectionsUseCase> getPriceForSelectionsUseCaseProvider,
      Provider<SelectionsFromDefaultsUseCase> selectionsFromDefaultsUseCaseProvider,
      Provider<GetAllergensByIdUseCase> getAllergensByIdUseCaseProvider,
      Provider<DeleteItemFromOrderUseCase> deleteItemFromOrderUseCaseProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<GetItemCommentPlaceHolderUseCase> getItemCommentPlaceHolderUseCaseProvider,
      Provider<GoogleTagHelper> googleTagHelperProvider,
      Provider<GetThemeDisplayOptionsUseCase> getThemeDisplayOptionsUseCaseProvider,
      Provider<GetAllergensUseCase> getAllergensUseCaseProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdUseCaseProvider,
      Provider<SetItemQuantityInCurrentOrderUseCase> setItemQuantityInCurrentOrderUseCaseProvider,
      Provider<GetFootnoteItemClassesUseCase> getFootnoteItemClassesUseCaseProvider) {
    // Delegates directly to the constructor, so a factory built this way behaves the same as one
    // built with new.
    return new ItemDetailsViewModel_Factory(resourcesProvider, getMenuItemByIdUseCaseProvider, orderItemFromItemDetailsUseCaseProvider, addItemToOrderUseCaseProvider, getCurrentOrderIdUseCaseProvider, buildItemDetailsListUiUseCaseProvider, buildPickListUiUseCaseProvider, getPriceForSelectionsUseCaseProvider, selectionsFromDefaultsUseCaseProvider, getAllergensByIdUseCaseProvider, deleteItemFromOrderUseCaseProvider, priceFormatterProvider, getItemCommentPlaceHolderUseCaseProvider, googleTagHelperProvider, getThemeDisplayOptionsUseCaseProvider, getAllergensUseCaseProvider, getOrderByIdUseCaseProvider, setItemQuantityInCurrentOrderUseCaseProvider, getFootnoteItemClassesUseCaseProvider);
  }

  /**
   * Builds a view model from values that are already resolved, bypassing the providers entirely.
   * This makes it usable wherever the dependencies are already in hand, such as in a hand-built
   * test setup. Because all nineteen parameter types are distinct, passing arguments in the wrong
   * order fails to compile rather than swapping dependencies at run time.
   */
  public static ItemDetailsViewModel newInstance(Resources resources, GetMenuItemByIdUseCase getMenuItemByIdUseCase, OrderItemFromItemDetailsUseCase orderItemFromItemDetailsUseCase, AddItemToOrderUseCase addItemToOrderUseCase, GetCurrentOrderIdUseCase getCurrentOrderIdUseCase, BuildItemDetailsListUiUseCase buildItemDetailsListUiUseCase, BuildPickListUiUseCase buildPickListUiUseCase, GetPriceForSelectionsUseCase getPriceForSelectionsUseCase, SelectionsFromDefaultsUseCase selectionsFromDefaultsUseCase, GetAllergensByIdUseCase getAllergensByIdUseCase, DeleteItemFromOrderUseCase deleteItemFromOrderUseCase, PriceFormatter priceFormatter, GetItemCommentPlaceHolderUseCase getItemCommentPlaceHolderUseCase, GoogleTagHelper googleTagHelper, GetThemeDisplayOptionsUseCase getThemeDisplayOptionsUseCase, GetAllergensUseCase getAllergensUseCase, GetOrderByIdUseCase getOrderByIdUseCase, SetItemQuantityInCurrentOrderUseCase setItemQuantityInCurrentOrderUseCase, GetFootnoteItemClassesUseCase getFootnoteItemClassesUseCase) {
    // Passes every argument unchanged and in declared order to the ItemDetailsViewModel
    // constructor, so this call must change whenever that constructor's parameter list changes.
    // Null arguments are forwarded as is, and how they are handled is left to the view model.
    return new ItemDetailsViewModel(resources, getMenuItemByIdUseCase, orderItemFromItemDetailsUseCase, addItemToOrderUseCase, getCurrentOrderIdUseCase, buildItemDetailsListUiUseCase, buildPickListUiUseCase, getPriceForSelectionsUseCase, selectionsFromDefaultsUseCase, getAllergensByIdUseCase, deleteItemFromOrderUseCase, priceFormatter, getItemCommentPlaceHolderUseCase, googleTagHelper, getThemeDisplayOptionsUseCase, getAllergensUseCase, getOrderByIdUseCase, setItemQuantityInCurrentOrderUseCase, getFootnoteItemClassesUseCase);
  }
}
