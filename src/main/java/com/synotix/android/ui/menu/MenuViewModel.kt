package com.synotix.android.ui.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.android.ui.util.GoogleTagHelper
import com.synotix.app.address.usecase.GetUserAddressFlowUseCase
import com.synotix.app.contentHub.usecase.GetDisableLoginUseCase
import com.synotix.app.contentHub.usecase.GetEnableMenuFiltersUseCase
import com.synotix.app.itemdetails.OrderItemFromItemDetailsUseCase
import com.synotix.app.itemdetails.SelectionsFromDefaultsUseCase
import com.synotix.app.itemdetails.pickListsFor
import com.synotix.app.locations.usecase.GetLocationMenuByIdUseCase
import com.synotix.app.locations.usecase.GetSelectedLocationFlowUseCase
import com.synotix.app.locations.usecase.GetSelectedScheduleSlotUseCase
import com.synotix.app.menu.itemdetails.usecase.GetMenuItemByIdUseCase
import com.synotix.app.order.AddItemToOrderUseCase
import com.synotix.app.order.DeleteItemFromOrderUseCase
import com.synotix.app.order.GetCurrentOrderIdFlowUseCase
import com.synotix.app.order.GetOrderByIdUseCase
import com.synotix.app.order.SetItemQuantityInCurrentOrderUseCase
import com.synotix.app.ordertype.GetSelectedOrderTypeFlowUseCase
import com.synotix.app.ordertype.GetSelectedOrderTypeNameUseCase
import com.synotix.app.tenantConfig.usecase.GetAllergensUseCase
import com.synotix.app.tenantConfig.usecase.GetFootnoteItemClassesUseCase
import com.synotix.app.tenantConfig.usecase.GetThemeDisplayOptionsUseCase
import com.synotix.app.userAccount.usecase.GetSavedAllergenIdsUseCase
import com.synotix.app.userAccount.usecase.GetSavedItemClassIdsUseCase
import com.synotix.app.userAccount.usecase.IsUserLoggedInUseCase
import com.synotix.app.userAccount.usecase.SetSavedAllergenIdsUseCase
import com.synotix.app.userAccount.usecase.SetSavedItemClassIdsUseCase
import com.synotix.core.Result
import com.synotix.models.Menu
import com.synotix.models.MenuItem
import com.synotix.models.Order
import com.synotix.models.configuration.allergen.Allergen
import com.synotix.models.itemdetails.PickListSelections
import com.synotix.models.location.Location
import com.synotix.util.format.PriceFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/** One filter the user can switch: an allergen to avoid or an item class to keep to. */
data class MenuFilterUi(val id: Int, val name: String, val isSelected: Boolean)

data class MenuItemUi(
    val menuId: String,
    val categoryId: String,
    val itemId: String,
    val name: String,
    val description: String?,
    val price: String,
)

data class MenuCategoryUi(val id: String, val name: String, val items: List<MenuItemUi>)

data class MenuUiState(
    val isLoading: Boolean = true,
    val locationId: String? = null,
    val locationName: String = "",
    val orderTypeName: String? = null,
    val categories: List<MenuCategoryUi> = emptyList(),
    val allergenFilters: List<MenuFilterUi> = emptyList(),
    val itemClassFilters: List<MenuFilterUi> = emptyList(),
    val cartCount: Int = 0,
    val cartSubtotal: String? = null,
    val message: String? = null,
)

/**
 * The menu of the location chosen for the order: its categories and items, less the items with
 * an allergen the user avoids and those without every item class the user keeps to (both saved
 * for the user), the order's item count, and quick add of an item in its default size and style.
 */
@HiltViewModel
class MenuViewModel @Inject constructor(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getSelectedLocationFlowUseCase: GetSelectedLocationFlowUseCase,
    private val getLocationMenuByIdUseCase: GetLocationMenuByIdUseCase,
    private val getOrderByIdUseCase: GetOrderByIdUseCase,
    private val getCurrentOrderIdFlowUseCase: GetCurrentOrderIdFlowUseCase,
    private val getSelectedOrderTypeFlowUseCase: GetSelectedOrderTypeFlowUseCase,
    private val getUserAddressFlowUseCase: GetUserAddressFlowUseCase,
    private val getSelectedScheduleSlotUseCase: GetSelectedScheduleSlotUseCase,
    private val priceFormatter: PriceFormatter,
    private val getThemeDisplayOptionsUseCase: GetThemeDisplayOptionsUseCase,
    private val getMenuItemByIdUseCase: GetMenuItemByIdUseCase,
    private val addItemToOrderUseCase: AddItemToOrderUseCase,
    private val orderItemFromItemDetailsUseCase: OrderItemFromItemDetailsUseCase,
    private val deleteItemFromOrderUseCase: DeleteItemFromOrderUseCase,
    private val setItemQuantityInCurrentOrderUseCase: SetItemQuantityInCurrentOrderUseCase,
    private val googleTagHelper: GoogleTagHelper,
    private val getSelectedOrderTypeNameUseCase: GetSelectedOrderTypeNameUseCase,
    private val getFootnoteItemClassesUseCase: GetFootnoteItemClassesUseCase,
    private val getAllergensUseCase: GetAllergensUseCase,
    private val getLoginDisabledUseCase: GetDisableLoginUseCase,
    private val getEnableMenuFiltersUseCase: GetEnableMenuFiltersUseCase,
    private val getSavedAllergenIdsUseCase: GetSavedAllergenIdsUseCase,
    private val setSavedAllergenIdsUseCase: SetSavedAllergenIdsUseCase,
    private val getSavedItemClassIdsUseCase: GetSavedItemClassIdsUseCase,
    private val setSavedItemClassIdsUseCase: SetSavedItemClassIdsUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(MenuUiState())
    val state: StateFlow<MenuUiState> = _state.asStateFlow()

    private var menus: List<Menu> = emptyList()
    private var allergens: List<Allergen> = emptyList()
    private var itemClasses: List<MenuFilterUi> = emptyList()
    private var savedAllergenIds: Set<Int> = emptySet()
    private var savedItemClassIds: Set<Int> = emptySet()
    private val selectionsFromDefaultsUseCase = SelectionsFromDefaultsUseCase()

    init {
        viewModelScope.launch {
            val filters = getEnableMenuFiltersUseCase()
            if (filters?.allergen == true) allergens = getAllergensUseCase()
            if (filters?.itemClass == true) {
                itemClasses = getFootnoteItemClassesUseCase()?.allClasses.orEmpty()
                    .filter { it.isFilter && it.id != null }
                    .map { MenuFilterUi(it.id!!, it.name.orEmpty(), false) }
            }
            launch { getSavedAllergenIdsUseCase().collect { savedAllergenIds = it; publish() } }
            launch { getSavedItemClassIdsUseCase().collect { savedItemClassIds = it; publish() } }
            launch { getCurrentOrderIdFlowUseCase().collectLatest { refreshOrder(it) } }
            getSelectedLocationFlowUseCase().filterNotNull().distinctUntilChangedBy { it.id }.collectLatest { load(it) }
        }
    }

    private suspend fun load(location: Location) {
        val locationId = location.id ?: return
        _state.update {
            it.copy(isLoading = true, locationId = locationId, locationName = location.name.orEmpty(), orderTypeName = getSelectedOrderTypeNameUseCase())
        }
        googleTagHelper.logEvent("view_menu", mapOf("location_id" to locationId))
        getLocationMenuByIdUseCase(locationId).collect { result ->
            when (result) {
                is Result.Success -> {
                    menus = result.data
                    _state.update { it.copy(isLoading = false) }
                    publish()
                }
                is Result.Error, Result.NetworkError -> _state.update { it.copy(isLoading = false, message = result.message()) }
                else -> Unit
            }
        }
    }

    private fun publish() {
        val categories = menus.flatMap { menu ->
            menu.categories.orEmpty().mapNotNull { category ->
                val items = category.items.filter { it.passes() }.map { it.toUi(menu.menuId.orEmpty(), category.categoryId.orEmpty()) }
                if (items.isEmpty()) null else MenuCategoryUi(category.categoryId.orEmpty(), category.name.orEmpty(), items)
            }
        }
        _state.update { state ->
            state.copy(
                categories = categories,
                allergenFilters = allergens.map { MenuFilterUi(it.id, it.name.orEmpty(), it.id in savedAllergenIds) },
                itemClassFilters = itemClasses.map { it.copy(isSelected = it.id in savedItemClassIds) },
            )
        }
    }

    /** An item passes when it has none of the avoided allergens and every chosen item class. */
    private fun MenuItem.passes(): Boolean {
        val avoided = savedAllergenIds.filter { id -> this@MenuViewModel.allergens.any { it.id == id } }
        val kept = savedItemClassIds.filter { id -> itemClasses.any { it.id == id } }
        return allergens.orEmpty().none { it in avoided } && classIds.orEmpty().containsAll(kept)
    }

    private fun MenuItem.toUi(menuId: String, categoryId: String) = MenuItemUi(
        menuId = menuId,
        categoryId = categoryId,
        itemId = itemId.orEmpty(),
        name = name.orEmpty(),
        description = shortDesc?.takeUnless { it.isBlank() },
        price = priceFormatter.asPrice(price),
    )

    fun toggleAllergen(id: Int) = viewModelScope.launch {
        setSavedAllergenIdsUseCase(savedAllergenIds.toggle(id))
    }

    fun toggleItemClass(id: Int) = viewModelScope.launch {
        setSavedItemClassIdsUseCase(savedItemClassIds.toggle(id))
    }

    private fun Set<Int>.toggle(id: Int) = if (id in this) this - id else this + id

    /**
     * Adds the item as it starts in item details: its default size, style, choices and quantity.
     * An item with a pick list that its defaults leave short can't be added so: [onNeedsChoices] opens it instead.
     */
    fun quickAdd(item: MenuItemUi, onNeedsChoices: () -> Unit) = viewModelScope.launch {
        val locationId = state.value.locationId ?: return@launch
        _state.update { it.copy(message = null) }
        val details = getMenuItemByIdUseCase(locationId, item.menuId, item.itemId).last()
        if (details !is Result.Success) {
            _state.update { it.copy(message = details.message()) }
            return@launch
        }
        val selection = selectionsFromDefaultsUseCase(details.data)
        val chosen = selection.nestedSelections ?: PickListSelections()
        if (details.data.pickListsFor(selection.sizeId, selection.styleId).any { (it.minCount ?: 0) > chosen.getPickListSelectionsQuantity(it.pickListId ?: 0) }) {
            onNeedsChoices()
            return@launch
        }
        val orderItem = orderItemFromItemDetailsUseCase(details.data, selection)
        when (val result = addItemToOrderUseCase(orderItem).last()) {
            is Result.Success -> {
                googleTagHelper.logEvent("add_to_cart", mapOf("item_id" to item.itemId, "quick_add" to true))
                showOrder(result.data.order)
                _state.update { it.copy(message = "${item.name} added") }
            }
            else -> _state.update { it.copy(message = result.message()) }
        }
    }

    private suspend fun refreshOrder(orderId: String?) {
        if (orderId == null) return showOrder(null)
        (getOrderByIdUseCase(orderId).last() as? Result.Success)?.let { showOrder(it.data.order) }
    }

    private fun showOrder(order: Order?) {
        val count = order?.orderItems.orEmpty().sumOf { it.quantity ?: 0 }
        _state.update {
            it.copy(cartCount = count, cartSubtotal = order?.charges?.subtotalCents?.takeIf { count > 0 }?.let(priceFormatter::asPrice))
        }
    }

    /** The order may have changed elsewhere (item details, cart): shows it again. */
    fun onResume() = viewModelScope.launch { refreshOrder(getCurrentOrderIdFlowUseCase().first()) }

    fun dismissMessage() = _state.update { it.copy(message = null) }
}

/** The server's message of a failed request, or the generic one. */
internal fun Result<*>.message(): String = when (this) {
    is Result.Error -> errorResponse?.error ?: "Something went wrong. Please try again."
    else -> "Please check your connection and try again."
}
