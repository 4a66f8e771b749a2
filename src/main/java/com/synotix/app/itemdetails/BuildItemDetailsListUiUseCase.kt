/*
 * Assembles the item details rows in a fixed order: header, size choice, style choice, pick lists,
 * notes, quantity. The chosen size and style decide, through pickListsFor and priceFor, which pick
 * lists appear and what the variant costs. The pick-list rows come from BuildPickListUiUseCase,
 * and their price from GetPriceForSelectionsUseCase. The whole list is rebuilt on every call.
 */
package com.synotix.app.itemdetails

import com.synotix.models.configuration.allergen.Allergen
import com.synotix.models.configuration.allergen.toItemClassAllergenUI
import com.synotix.models.itemdetails.PickListSelections
import com.synotix.models.itemdetails.ui.ItemDetailsListUi
import com.synotix.models.itemdetails.ui.PickListNotesUi
import com.synotix.models.itemdetails.ui.VariantUi
import com.synotix.models.menu.GetMenuItemByIdApiResponse
import javax.inject.Inject

/**
 * The rows of the item details screen for the item as chosen so far (selection: the item's size,
 * style, quantity and, as nested selections, its pick-list choices): header with the price, sizes
 * and styles when there is a choice, the pick lists of that variant, notes and quantity.
 */
class BuildItemDetailsListUiUseCase @Inject constructor(
    private val buildPickListUiUseCase: BuildPickListUiUseCase,
    private val getPriceForSelectionsUseCase: GetPriceForSelectionsUseCase,
) {
    operator fun invoke(
        item: GetMenuItemByIdApiResponse,
        selection: PickListSelections.Selection,
        collapsedPickListSet: Set<Int> = emptySet(),
        allergens: List<Allergen>,
        note: String? = null,
    ): List<ItemDetailsListUi> {
        val pickLists = item.pickListsFor(selection.sizeId, selection.styleId)
        val pickListSelections = selection.nestedSelections ?: PickListSelections()
        // The unit price is the variant's base price plus the chosen pick-list items. The header
        // shows it times the quantity, so a base of 500 plus 150 of extras at quantity 2 gives
        // 1300.
        val unitPrice = item.priceFor(selection.sizeId, selection.styleId) +
            getPriceForSelectionsUseCase(pickLists, pickListSelections)
        // Any allergen id the item lists but allergens lacks is silently left out of the header.
        val allergenMap = allergens.associateBy { it.id }
        val rows = mutableListOf<ItemDetailsListUi>(
            ItemDetailsListUi.Header(
                name = item.itemName.orEmpty(),
                description = (item.longDesc ?: item.shortDesc)?.takeUnless { it.isBlank() },
                imageUrl = item.imageUrls?.standardMobile ?: item.imageUrls?.standard,
                price = unitPrice * selection.quantity,
                allergens = item.allergenIds.orEmpty().mapNotNull { allergenMap[it]?.toItemClassAllergenUI() },
            )
        )
        val sizes = item.sizes.orEmpty()
        // A size row appears only with at least two sizes, since a single size or none offers no
        // choice.
        if (sizes.size > 1) {
            rows += ItemDetailsListUi.Variants(
                label = item.sizeLabel ?: "Size",
                variants = sizes.map { size ->
                    val sizeId = size.sizeId?.toIntOrNull()
                    // Each size keeps the current style, so its price is that size in the chosen
                    // style. A sizeId that does not parse becomes null, and priceFor prices null
                    // as the first size.
                    VariantUi(
                        ids = VariantUi.VariantIds(itemStyleId = selection.styleId, itemSizeId = sizeId),
                        displayName = size.sizename.orEmpty(),
                        styleName = null,
                        price = item.priceFor(sizeId, selection.styleId),
                        isSelected = sizeId == selection.sizeId,
                    )
                },
            )
        }
        val styles = item.styles.orEmpty()
        if (styles.size > 1) {
            rows += ItemDetailsListUi.Variants(
                label = item.styleLabel ?: "Style",
                variants = styles.map { style ->
                    val styleId = style.styleId?.toIntOrNull()
                    // Mirrors the size row: each style is priced in the currently chosen size.
                    VariantUi(
                        ids = VariantUi.VariantIds(itemStyleId = styleId, itemSizeId = selection.sizeId),
                        displayName = style.styleName.orEmpty(),
                        styleName = style.styleName,
                        price = item.priceFor(selection.sizeId, styleId),
                        isSelected = styleId == selection.styleId,
                    )
                },
            )
        }
        rows += buildPickListUiUseCase(
            pickLists = pickLists,
            collapsedPickListSet = collapsedPickListSet,
            selections = pickListSelections,
            allergens = allergens,
        ).map { ItemDetailsListUi.PickList(it) }
        // Notes show unless the flag is exactly true, so a missing flag still shows them.
        if (item.disableSpecialInstructions != true) {
            rows += ItemDetailsListUi.Notes(note?.let { PickListNotesUi(it) } ?: PickListNotesUi.Default)
        }
        // The minimum is never below 1, even if the item gives 0 or a negative value. maxQuantity
        // passes through as given, null included.
        rows += ItemDetailsListUi.Quantity(
            quantity = selection.quantity,
            minQuantity = maxOf(item.minQuantity ?: 1, 1),
            maxQuantity = item.maxQuantity,
        )
        return rows
    }
}
