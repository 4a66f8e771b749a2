/*
 * Holds the item being chosen and every choice made so far in private fields, and rebuilds the
 * whole UI state from them after each change. load fetches the item, plus the existing order line
 * when one is being edited. Each user action rewrites the Selection tree, and publish turns item
 * plus selection into rows, a price and whether adding is allowed. Nested pick-list choices are
 * addressed by a PickListPath and rewritten through editAt, which copies every level on the way
 * down and back up. addToOrder sends the finished selection to the current order and calls back
 * only on success.
 */
package com.synotix.android.ui.menu.itemdetails

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.android.ui.menu.message
import com.synotix.android.ui.util.GoogleTagHelper
import com.synotix.app.configuration.allergen.GetAllergensByIdUseCase
import com.synotix.app.configuration.allergen.GetAllergensUseCase
import com.synotix.app.itemdetails.BuildItemDetailsListUiUseCase
import com.synotix.app.itemdetails.BuildPickListUiUseCase
import com.synotix.app.itemdetails.GetPriceForSelectionsUseCase
import com.synotix.app.itemdetails.OrderItemFromItemDetailsUseCase
import com.synotix.app.itemdetails.SelectionsFromDefaultsUseCase
import com.synotix.app.itemdetails.pickListsFor
import com.synotix.app.menu.itemdetails.usecase.GetMenuItemByIdUseCase
import com.synotix.app.order.AddItemToOrderUseCase
import com.synotix.app.order.DeleteItemFromOrderUseCase
import com.synotix.app.order.GetCurrentOrderIdUseCase
import com.synotix.app.order.GetOrderByIdUseCase
import com.synotix.app.order.SetItemQuantityInCurrentOrderUseCase
import com.synotix.app.tenantConfig.usecase.GetFootnoteItemClassesUseCase
import com.synotix.app.tenantConfig.usecase.GetItemCommentPlaceHolderUseCase
import com.synotix.app.tenantConfig.usecase.GetThemeDisplayOptionsUseCase
import com.synotix.core.Result
import com.synotix.models.OrderItemChild
import com.synotix.models.configuration.allergen.Allergen
import com.synotix.models.itemdetails.PickListSelections
import com.synotix.models.itemdetails.PickListSelections.Selection
import com.synotix.models.itemdetails.ui.ItemDetailsListUi
import com.synotix.models.itemdetails.ui.ItemIds
import com.synotix.models.itemdetails.ui.PickListItemUi
import com.synotix.models.itemdetails.ui.PickListUi
import com.synotix.models.itemdetails.ui.VariantUi
import com.synotix.models.menu.GetMenuItemByIdApiResponse
import com.synotix.models.menu.PickList
import com.synotix.util.format.PriceFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/** Where a pick list sits: the chosen items (pick list id and item ids) it is nested under, outermost first. */
typealias PickListPath = List<Pair<Int, ItemIds>>

/**
 * isLoading starts true and canAdd false, so the add button is disabled until load has finished.
 */
data class ItemDetailsUiState(
    val isLoading: Boolean = true,
    val rows: List<ItemDetailsListUi> = emptyList(),
    val price: String = "",
    val canAdd: Boolean = false,
    val notePlaceholder: String? = null,
    val error: String? = null,
    val isModifying: Boolean = false,
)

/**
 * An item of the menu as the user chooses it: size and style, pick-list items (with their
 * variants, quantities and nested pick lists), notes and quantity, priced as chosen; then added
 * to the order in progress; or a line of that order, opened with its choices, changed and saved in its place.
 */
@HiltViewModel
class ItemDetailsViewModel @Inject constructor(
    private val resources: Resources,
    private val getMenuItemByIdUseCase: GetMenuItemByIdUseCase,
    private val orderItemFromItemDetailsUseCase: OrderItemFromItemDetailsUseCase,
    private val addItemToOrderUseCase: AddItemToOrderUseCase,
    private val getCurrentOrderIdUseCase: GetCurrentOrderIdUseCase,
    private val buildItemDetailsListUiUseCase: BuildItemDetailsListUiUseCase,
    private val buildPickListUiUseCase: BuildPickListUiUseCase,
    private val getPriceForSelectionsUseCase: GetPriceForSelectionsUseCase,
    private val selectionsFromDefaultsUseCase: SelectionsFromDefaultsUseCase,
    private val getAllergensByIdUseCase: GetAllergensByIdUseCase,
    private val deleteItemFromOrderUseCase: DeleteItemFromOrderUseCase,
    private val priceFormatter: PriceFormatter,
    private val getItemCommentPlaceHolderUseCase: GetItemCommentPlaceHolderUseCase,
    private val googleTagHelper: GoogleTagHelper,
    private val getThemeDisplayOptionsUseCase: GetThemeDisplayOptionsUseCase,
    private val getAllergensUseCase: GetAllergensUseCase,
    private val getOrderByIdUseCase: GetOrderByIdUseCase,
    private val setItemQuantityInCurrentOrderUseCase: SetItemQuantityInCurrentOrderUseCase,
    private val getFootnoteItemClassesUseCase: GetFootnoteItemClassesUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(ItemDetailsUiState())
    val state: StateFlow<ItemDetailsUiState> = _state.asStateFlow()

    // Null until load succeeds; publish, chooseVariant and addToOrder return early while it is
    // null.
    private var item: GetMenuItemByIdApiResponse? = null
    // The root of the choices: quantity, size and style, with all pick-list choices nested inside.
    private var selection = Selection()
    private var note: String? = null
    // Ids of collapsed pick lists, handed to the row builder on each publish.
    private var collapsed = emptySet<Int>()
    private var allergens = emptyList<Allergen>()
    // Set only once loadOrderItem finds the line in the current order; otherwise it stays null.
    private var orderItemId: Int? = null

    /** The item of the menu; with [orderItemId], that line of the order in progress, as chosen there. */
    fun load(locationId: String, menuId: String, itemId: String, orderItemId: Int? = null) {
        // Once the item is loaded, further calls do nothing, so the choices already made are kept.
        if (item != null) return
        viewModelScope.launch {
            allergens = getAllergensUseCase()
            val placeholder = getItemCommentPlaceHolderUseCase() ?: resources.getString(com.synotix.android.R.string.item_level_comment_fallback_placeholder)
            // .last() waits for the flow to finish, and only its final Result is used.
            when (val result = getMenuItemByIdUseCase(locationId, menuId, itemId).last()) {
                is Result.Success -> {
                    item = result.data
                    // The defaults are applied first; loadOrderItem then overwrites them when a
                    // line is being edited, so the line's own choices win.
                    selection = selectionsFromDefaultsUseCase(result.data)
                    orderItemId?.let { loadOrderItem(it) }
                    googleTagHelper.logEvent("view_item", mapOf("item_id" to itemId))
                    // update copies the current state, so only loading and the placeholder change
                    // here; publish fills in the rows and price afterwards.
                    _state.update { it.copy(isLoading = false, notePlaceholder = placeholder) }
                    publish()
                }
                else -> _state.update { it.copy(isLoading = false, error = result.message()) }
            }
        }
    }

    /** The line's size, style, choices, quantity and note; saving replaces the line. */
    private suspend fun loadOrderItem(id: Int) {
        // A failed order fetch or a line that isn't found returns quietly, leaving the defaults in
        // place and isModifying false.
        val order = getOrderByIdUseCase(getCurrentOrderIdUseCase().orEmpty()).last() as? Result.Success
        val line = order?.data?.order?.orderItems?.find { it.orderItemId == id } ?: return
        orderItemId = id
        note = line.comment
        // A null quantity on the line counts as 1.
        selection = Selection(line.quantity ?: 1, line.itemSizeId, line.itemStyleId, line.children.orEmpty().toSelections())
        _state.update { it.copy(isModifying = true) }
    }

    // Rebuilds the nested choice tree from a line's children. Children are grouped by pick-list id
    // and keyed by menu, category and item ids, and each child's own children are handled
    // recursively. Missing ids become 0 and a missing quantity becomes 1. An empty child list
    // gives null nested selections. If two children in one list share the same ids, associate
    // keeps the last one.
    private fun List<OrderItemChild>.toSelections(): PickListSelections = PickListSelections(
        groupBy { it.pickListId ?: 0 }.mapValues { (_, children) ->
            children.associate {
                ItemIds(it.menuId ?: 0, it.categoryId ?: 0, it.itemId ?: 0) to
                    Selection(it.quantity ?: 1, it.itemSizeId, it.itemStyleId, it.children?.takeIf { c -> c.isNotEmpty() }?.toSelections())
            }
        },
    )

    // The price is read from the first Header row; with no header it is null when formatted.
    // canAdd is true only if every top-level pick-list row is complete, nested lists included, so
    // it is true when there are no pick lists at all.
    private fun publish() {
        val item = item ?: return
        val rows = buildItemDetailsListUiUseCase(item, selection, collapsed, allergens, note)
        val price = rows.filterIsInstance<ItemDetailsListUi.Header>().firstOrNull()?.price
        val complete = rows.filterIsInstance<ItemDetailsListUi.PickList>().all { it.pickList.isComplete() }
        _state.update { it.copy(rows = rows, price = priceFormatter.asPrice(price), canAdd = complete) }
    }

    /** Enough items are chosen in the list, and in each nested list of its chosen items. */
    private fun PickListUi.isComplete(): Boolean =
        items.sumOf { it.isChecked.quantity } >= (minCount ?: 0) &&
            items.filter { it.isChecked.isSelected }.all { chosen -> chosen.isChecked.nestedSelections.orEmpty().all { it.isComplete() } }

    /** A size or style of the item; pick lists that change with it start again from their defaults. */
    fun chooseVariant(variant: VariantUi) {
        val item = item ?: return
        // The old and new variants' pick lists are compared by id, in order. If they match, the
        // current choices are kept: for example, a size change with the same pick lists keeps what
        // was picked. If they differ, the new lists start from their defaults.
        val before = item.pickListsFor(selection.sizeId, selection.styleId)
        val after = item.pickListsFor(variant.ids.itemSizeId, variant.ids.itemStyleId)
        selection = selection.copy(
            sizeId = variant.ids.itemSizeId,
            styleId = variant.ids.itemStyleId,
            nestedSelections = if (before.map { it.pickListId } == after.map { it.pickListId }) selection.nestedSelections else selectionsFromDefaultsUseCase(after),
        )
        publish()
    }

    /**
     * Chooses or drops an item of a pick list. In a list of one choice the item replaces the one
     * chosen; elsewhere it is added only while the list takes more.
     */
    fun togglePickListItem(path: PickListPath, list: PickListUi, pickListItem: PickListItemUi) = editAt(path) { chosen ->
        when {
            // The item is already chosen, so passing null drops it.
            pickListItem.isChecked.isSelected -> chosen.put(list.id, pickListItem.ids, null)
            // For a single-choice list, the whole list is cleared before the new item goes in, so
            // at most one item stays chosen.
            pickListItem.isSingleSelect -> PickListSelections(chosen.data - list.id).put(list.id, pickListItem.ids, newSelection(path, list.id, pickListItem))
            // Otherwise the item is added only while canSelectMore allows; at the limit the tap
            // changes nothing.
            pickListItem.canSelectMore -> chosen.put(list.id, pickListItem.ids, newSelection(path, list.id, pickListItem))
            else -> chosen
        }
    }

    /** Changes how many of a pick-list item are chosen, within the list's limit; 0 drops it. */
    fun changePickListItemQuantity(path: PickListPath, list: PickListUi, pickListItem: PickListItemUi, delta: Int) = editAt(path) { chosen ->
        val current = chosen.getSelection(list.id, pickListItem.ids)
        when {
            // Growing is refused once the list takes no more; shrinking is always allowed.
            delta > 0 && !pickListItem.canSelectMore -> chosen
            // A plus on an item at quantity 0 starts it through newSelection, so it gets its
            // variant and nested defaults. In the else branch, a minus that reaches 0 or below
            // yields null through takeIf, and put removes the item.
            current.quantity == 0 && delta > 0 -> chosen.put(list.id, pickListItem.ids, newSelection(path, list.id, pickListItem))
            else -> chosen.put(list.id, pickListItem.ids, current.copy(quantity = current.quantity + delta).takeIf { it.quantity > 0 })
        }
    }

    /** Picks a variant (e.g. its size) of a pick-list item, choosing the item if it wasn't. */
    fun choosePickListItemVariant(path: PickListPath, list: PickListUi, pickListItem: PickListItemUi, variant: VariantUi) = editAt(path) { chosen ->
        val current = chosen.getSelection(list.id, pickListItem.ids).takeIf { it.quantity > 0 } ?: newSelection(path, list.id, pickListItem)
        // An unchosen item is first started through newSelection; the variant's size and style
        // then replace the ones it had.
        chosen.put(list.id, pickListItem.ids, current.copy(sizeId = variant.ids.itemSizeId, styleId = variant.ids.itemStyleId))
    }

    fun toggleCollapsed(pickListId: Int) {
        collapsed = if (pickListId in collapsed) collapsed - pickListId else collapsed + pickListId
        publish()
    }

    fun setNote(text: String) {
        note = text
        publish()
    }

    fun changeQuantity(delta: Int) {
        // The limits come from the published Quantity row. Without that row, as before the first
        // publish, the press is ignored.
        val row = state.value.rows.filterIsInstance<ItemDetailsListUi.Quantity>().firstOrNull() ?: return
        // The result is clamped to at least minQuantity and, when set, at most maxQuantity. For
        // example, quantity 1 with min 1 and delta −1 stays 1; quantity 5 with max 5 and delta +1
        // stays 5.
        val quantity = (selection.quantity + delta).coerceAtLeast(row.minQuantity).let { q -> row.maxQuantity?.let { minOf(q, it) } ?: q }
        selection = selection.copy(quantity = quantity)
        publish()
    }

    /** Adds the item as chosen to the order in progress (in place of the line opened); [onAdded] once the backend has it. */
    fun addToOrder(onAdded: () -> Unit) {
        val item = item ?: return
        // Set before the launch, so the add button is disabled at once and any earlier error is
        // cleared.
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            // With no current order id, an empty string is sent.
            val result = addItemToOrderUseCase(orderItemFromItemDetailsUseCase(item, selection, note, orderItemId), getCurrentOrderIdUseCase().orEmpty()).last()
            _state.update { it.copy(isLoading = false, error = (result as? Result.Success)?.let { null } ?: result.message()) }
            if (result is Result.Success) {
                // Logged only after a successful add, with the quantity chosen, before onAdded
                // runs.
                googleTagHelper.logEvent("add_to_cart", mapOf("item_id" to item.itemId, "quantity" to selection.quantity))
                onAdded()
            }
        }
    }

    // Applies change to the PickListSelections at path, starting from an empty set when nothing is
    // chosen yet, then republishes.
    private fun editAt(path: PickListPath, change: (PickListSelections) -> PickListSelections) {
        selection = selection.copy(nestedSelections = (selection.nestedSelections ?: PickListSelections()).edit(path, change))
        publish()
    }

    // At an empty path the change runs on this level. Otherwise it descends into the chosen item
    // named by the first step and writes back a rebuilt copy, so every level above the edit is
    // replaced. For example, the path [(3, A)] edits the choices nested under item A of list 3.
    private fun PickListSelections.edit(path: PickListPath, change: (PickListSelections) -> PickListSelections): PickListSelections {
        if (path.isEmpty()) return change(this)
        val (listId, ids) = path.first()
        val outer = getSelection(listId, ids)
        return put(listId, ids, outer.copy(nestedSelections = (outer.nestedSelections ?: PickListSelections()).edit(path.drop(1), change)))
    }

    /** The selections with the item's selection replaced; null (or quantity 0) drops it. */
    private fun PickListSelections.put(listId: Int, ids: ItemIds, chosen: Selection?): PickListSelections {
        // Works on a copy of the list's map, so the receiver isn't changed.
        val list = data[listId].orEmpty().toMutableMap()
        if (chosen != null && chosen.quantity > 0) list[ids] = chosen else list.remove(ids)
        // Lists left empty are removed, so a list id is present only while something in it is
        // chosen.
        return PickListSelections((data + (listId to list)).filterValues { it.isNotEmpty() })
    }

    /** One of the item, in the variant shown, with its own pick lists' defaults. */
    private fun newSelection(path: PickListPath, listId: Int, pickListItem: PickListItemUi): Selection {
        // When the item has variants, the one currently selected sets the size and style.
        val variant = (pickListItem.selectionType as? PickListItemUi.SelectionType.Variants)?.selectedVariant
        // Finds the menu's own item behind this UI item at the current depth, in order to read its
        // child pick lists.
        val nested = pickListsAt(path).find { it.pickListId == listId }?.pickListItems
            ?.find { it.menuId == pickListItem.ids.menuId && it.catId == pickListItem.ids.categoryId && it.itemId == pickListItem.ids.itemId }
            ?.childPickListData?.pickLists
        // The quantity is minQuantity but at least 1. Nested lists start from their defaults, or
        // are null when the item has none.
        return Selection(
            quantity = maxOf(pickListItem.minQuantity, 1),
            sizeId = variant?.ids?.itemSizeId,
            styleId = variant?.ids?.itemStyleId,
            nestedSelections = nested?.takeIf { it.isNotEmpty() }?.let { selectionsFromDefaultsUseCase(it) },
        )
    }

    // Starts from the item's pick lists for the current size and style, and at each step of the
    // path descends into the child pick lists of the named item. Any step that matches nothing
    // yields an empty list, and so does every step after it.
    private fun pickListsAt(path: PickListPath): List<PickList> =
        path.fold(item?.pickListsFor(selection.sizeId, selection.styleId).orEmpty()) { lists, (listId, ids) ->
            lists.find { it.pickListId == listId }?.pickListItems
                ?.find { it.menuId == ids.menuId && it.catId == ids.categoryId && it.itemId == ids.itemId }
                ?.childPickListData?.pickLists.orEmpty()
        }

    fun dismissError() = _state.update { it.copy(error = null) }
}
