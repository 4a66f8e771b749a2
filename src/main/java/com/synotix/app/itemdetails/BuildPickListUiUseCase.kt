/*
 * Turns menu pick lists and the user's current selections into PickListUi rows for the
 * item-details screen. Each visible pick list becomes one PickListUi, and its items are then
 * filled one by one. For each item, the matching selection is looked up, priced through
 * GetPriceForSelectionsUseCase and checked through BuildPickListItemUiSelectionUseCase. The item
 * is then given a variants, nested or quantity selection type. Selection limits come from the pick
 * list's counts and from the quantity already chosen in that list, and allergens are resolved by
 * id from the supplied list.
 */
package com.synotix.app.itemdetails

import com.synotix.models.configuration.allergen.Allergen
import com.synotix.models.configuration.allergen.toItemClassAllergenUI
import com.synotix.models.itemdetails.PickListSelections
import com.synotix.models.itemdetails.ui.ItemIds
import com.synotix.models.itemdetails.ui.PickListItemUi
import com.synotix.models.itemdetails.ui.PickListUi
import com.synotix.models.itemdetails.ui.VariantUi
import com.synotix.models.menu.PickList

import javax.inject.Inject

class BuildPickListUiUseCase @Inject constructor(
    private val getPriceForSelectionsUseCase: GetPriceForSelectionsUseCase,
    private val buildPickListItemUiSelectionUseCase: BuildPickListItemUiSelectionUseCase,
) {
    /**
     * collapsedPickListSet holds the ids of pick lists the caller has collapsed, and the empty
     * default shows every list expanded. Output keeps the order of pickLists.
     */
    operator fun invoke(
        pickLists: List<PickList>,
        collapsedPickListSet: Set<Int> = emptySet(),
        selections: PickListSelections,
        allergens: List<Allergen>,
    ): List<PickListUi> {
        val result = mutableListOf<PickListUi>()
        // The allergens are indexed once by id so each item's allergen ids resolve by lookup. Ids
        // with no match are dropped later by mapNotNull, and duplicate ids keep the last allergen.
        val allergenMap = allergens.associateBy { it.id }
        for (pickList in pickLists.filterNot { it.displayStyle == "hidden" }) {
            // Lists without an id or an item list produce no PickListUi at all.
            val pickListId = pickList.pickListId ?: continue
            val pickListItems = pickList.pickListItems ?: continue
            val isCollapsed = collapsedPickListSet.contains(pickListId)
            val minCount = pickList.minCount ?: 0
            // A value of 99 means no upper limit and becomes null, which later makes canSelectMore
            // always true and isSingleSelect false.
            val maxCount = pickList.maxCount.takeUnless { it == 99 }
            val pickListUi = PickListUi(
                id = pickListId,
                prompt = pickList.prompt.orEmpty(),
                minCount = minCount,
                maxCount = maxCount,
                isRequired = (pickList.minCount ?: 0) > 0,
                isCollapsed = isCollapsed,
                items = mutableListOf(),
            )
            // The list is added before its items are built, and the items list is filled in place
            // below.
            result.add(pickListUi)
            // Items repeating the same menu, category and item ids collapse to the first
            // occurrence, because the selection lookup uses those same ids.
            val pickListItemsDistinct = pickListItems.distinctBy {
                Triple(it.menuId, it.catId, it.itemId)
            }
            for (pickListItem in pickListItemsDistinct) {
                // Missing ids fall back to 0 both here and in the item's ids below, so the lookup
                // and the UI share one key.
                val selection = selections.getSelection(
                    pickListId = pickListId,
                    itemIds = ItemIds(
                        menuId = pickListItem.menuId ?: 0,
                        categoryId = pickListItem.catId ?: 0,
                        itemId = pickListItem.itemId ?: 0,
                    )
                )
                val basePrice = getPriceForSelectionsUseCase.getPriceForSelection(pickListItem, selection)
                val selectionType = if (!pickListItem.variants.isNullOrEmpty()) {
                    val variants = pickListItem.variants.orEmpty()
                        .map { variant ->
                            VariantUi(
                                ids = VariantUi.VariantIds(
                                    itemStyleId = variant.itemStyleId,
                                    itemSizeId = variant.itemSizeId,
                                ),
                                displayName = variant.variantName.orEmpty(),
                                styleName = variant.styleName,
                                price = variant.price,
                                isSelected = false,
                            )
                        }
                        .toMutableList()
                    // The selected variant is, in order of preference, the one matching the stored
                    // size and style, then the pick list's default style, then index 0. The list
                    // is non-empty here, so index 0 always exists. For example, with no stored
                    // match and the default style at index 2, the result is 2.
                    var selectedVariantIndex = variants.indexOfFirst {
                        it.ids.itemSizeId == selection.sizeId &&
                                it.ids.itemStyleId == selection.styleId
                    }
                    if (selectedVariantIndex == -1) {
                        selectedVariantIndex = variants
                            // find default variant or first if none is default
                            .indexOfFirst {
                                it.ids.itemStyleId == pickList.displayHints?.defaultVariant?.itemStyleId
                            }
                            .takeUnless { it == -1 }
                            ?: 0
                    }
                    val variantToSelect = variants[selectedVariantIndex]
                    // Only the chosen entry is replaced with isSelected true, and the rest stay
                    // false.
                    variants[selectedVariantIndex] = variantToSelect.copy(isSelected = true)
                    PickListItemUi.SelectionType.Variants(
                        selectedVariantIndex = selectedVariantIndex,
                        variants = variants.toTypedArray(),
                        showAsPickList = pickList.displayHints?.topping == true,
                    )
                } else {
                    // Items without variants become Nested when they carry child pick lists and
                    // plain quantity entries otherwise.
                    if (!pickListItem.childPickListData?.pickLists.isNullOrEmpty()) {
                        PickListItemUi.SelectionType.Nested
                    } else {
                        PickListItemUi.SelectionType.Quantity
                    }
                }
                val isChecked = buildPickListItemUiSelectionUseCase(
                    nestedPickLists = pickListItem.childPickListData?.pickLists,
                    selection = selection,
                )
                // This counts the quantity already chosen across the whole pick list, so every
                // item in one list gets the same value. For example, maxCount 3 with 3 already
                // chosen gives false.
                val canSelectMore = if (maxCount != null) {
                    val pickListQuantity = selections.getPickListSelectionsQuantity(pickListId)
                    pickListQuantity < maxCount
                } else {
                    true
                }
                val isSingleSelect = maxCount != null && maxCount == 1

                pickListUi.items.add(
                    PickListItemUi(
                        ids = ItemIds(
                            menuId = pickListItem.menuId ?: 0,
                            categoryId = pickListItem.catId ?: 0,
                            itemId = pickListItem.itemId ?: 0,
                        ),
                        displayName = pickListItem.itemName.orEmpty(),
                        description = pickListItem.description.takeUnless { it.isNullOrBlank() },
                        basePrice = basePrice,
                        selectionType = selectionType,
                        isChecked = isChecked,
                        canSelectMore = canSelectMore,
                        isSingleSelect = isSingleSelect,
                        imageUrl = pickListItem.imageUrl.orEmpty(),
                        isQuantitySelectionEnabled = pickList.showQty ?: false,
                        minQuantity = pickListItem.minQuantity ?: 0,
                        allergens = pickListItem.allergenIds
                            ?.mapNotNull { allergenId ->
                                allergenMap[allergenId]?.toItemClassAllergenUI()
                            }
                            .orEmpty(),
                    ),
                )
            }
        }
        return result
    }
}
