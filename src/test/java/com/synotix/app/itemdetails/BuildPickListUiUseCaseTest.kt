/*
 * Builds the pick list UI from menu pick lists, the current selections and the known allergens.
 * The use case and the per-item selection builder depend on each other: the builder gets a
 * Provider of the use case so it can build nested pick lists recursively. The first test covers
 * leaving lists out, collapsing duplicate items, the max and min counts, quantities and the
 * allergen lookup. The second covers variant defaults and nested lists built with their own
 * selections.
 */
package com.synotix.app.itemdetails

import com.synotix.models.configuration.allergen.Allergen
import com.synotix.models.itemdetails.PickListSelections
import com.synotix.models.itemdetails.PickListSelections.Selection
import com.synotix.models.itemdetails.ui.ItemIds
import com.synotix.models.itemdetails.ui.PickListItemUi.SelectionType
import com.synotix.models.menu.ChildPickListData
import com.synotix.models.menu.DefaultVariant
import com.synotix.models.menu.DisplayHints
import com.synotix.models.menu.PickList
import com.synotix.models.menu.PickListItem
import com.synotix.models.menu.Variant
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BuildPickListUiUseCaseTest {
    private lateinit var build: BuildPickListUiUseCase

    init {
        // The Provider lambda reads build only when it is called, which is after this assignment;
        // passing build directly would read the lateinit before it is set and throw.
        build = BuildPickListUiUseCase(GetPriceForSelectionsUseCase(), BuildPickListItemUiSelectionUseCase(Provider { build }))
    }

    /**
     * Every item shares menu 1 and category 50, so a selection key is ItemIds(1, 50, id); allergen
     * 3 is known to the tests and 42 never is.
     */
    private fun item(id: Int, price: Int, variants: List<Variant>? = null, nested: List<PickList>? = null) = PickListItem(
        itemId = id, catId = 50, menuId = 1, itemName = "Item $id", basePrice = price, variants = variants,
        allergenIds = listOf(3, 42), childPickListData = nested?.let { ChildPickListData(pickLists = it) },
    )

    /**
     * Item 1 appears twice, at prices 100 and 999, to exercise duplicate collapsing; maxCount 2
     * caps the list's total quantity.
     */
    private val toppings = PickList(pickListId = 502, prompt = "Toppings", maxCount = 2, pickListItems = listOf(item(1, 100), item(1, 999), item(2, 200)))

    @Test
    fun countsAcrossThePickListLimitEveryItemAndHiddenOrIdlessListsAreLeftOut() {
        // A quantity of 2 for item 1 reaches toppings' maxCount of 2 on its own, which is why no
        // item can take more.
        val chosen = PickListSelections(mapOf(502 to mapOf(ItemIds(1, 50, 1) to Selection(quantity = 2))))
        // One list is hidden and one has no id, so only toppings should survive and single()
        // succeeds.
        val lists = listOf(PickList(pickListId = 9, displayStyle = "hidden", pickListItems = emptyList()), PickList(pickListItems = emptyList()), toppings)
        val result = build(pickLists = lists, selections = chosen, allergens = listOf(Allergen(3, "Dairy")))

        val ui = result.single()
        assertEquals(listOf(1, 2), ui.items.map { it.ids.itemId }) // the repeated item 1 collapses to the first
        assertEquals(listOf(100, 200), ui.items.map { it.basePrice })
        assertTrue(ui.items.none { it.canSelectMore })
        // Item 2 reads 0 because it has no entry in the selections.
        assertEquals(listOf(2, 0), ui.items.map { it.isChecked.quantity })
        assertEquals(listOf("Dairy"), ui.items.first().allergens.map { it.name }) // unknown allergen 42 dropped
        // maxcount 99 is no limit; mincount makes the list required; max 1 is single select.
        val open = build(pickLists = listOf(toppings.copy(maxCount = 99, minCount = 1)), selections = chosen, allergens = emptyList()).single()
        assertEquals(null, open.maxCount)
        // With no cap, every item can still take more after 2 chosen, and no item is single
        // select.
        assertTrue(open.isRequired && open.items.all { it.canSelectMore && !it.isSingleSelect })
    }

    @Test
    fun variantsFallBackToTheDefaultStyleAndNestedListsAreBuiltWithTheirSelections() {
        // Both variants are size 1 and differ only in style, priced 50 and 90.
        val variants = listOf(Variant(itemSizeId = 1, itemStyleId = 1, price = 50), Variant(itemSizeId = 1, itemStyleId = 2, price = 90))
        val drinks = PickList(pickListId = 701, prompt = "Drink", pickListItems = listOf(item(7, 0)))
        val list = PickList(
            pickListId = 601, displayHints = DisplayHints(defaultVariant = DefaultVariant(itemStyleId = 2)),
            pickListItems = listOf(item(3, 10, variants = variants), item(4, 300, nested = listOf(drinks))),
        )
        // With nothing chosen, the display hints' default style 2 selects the second variant,
        // index 1.
        val none = build(pickLists = listOf(list), selections = PickListSelections(), allergens = emptyList()).single()
        val defaulted = none.items[0].selectionType as SelectionType.Variants
        assertEquals(1, defaulted.selectedVariantIndex)
        assertEquals(listOf(false, true), defaulted.variants.map { it.isSelected })
        assertFalse(none.items[1].isChecked.isSelected)

        // A bare Selection reads as quantity 1, as the last assertion shows.
        val drinkChosen = PickListSelections(mapOf(701 to mapOf(ItemIds(1, 50, 7) to Selection())))
        val chosen = PickListSelections(
            mapOf(601 to mapOf(ItemIds(1, 50, 3) to Selection(sizeId = 1, styleId = 1), ItemIds(1, 50, 4) to Selection(nestedSelections = drinkChosen)))
        )
        val ui = build(pickLists = listOf(list), selections = chosen, allergens = emptyList()).single()
        // An explicit style 1 overrides the default, giving index 0 and that variant's price of 50
        // instead of the base 10.
        assertEquals(0, (ui.items[0].selectionType as SelectionType.Variants).selectedVariantIndex)
        assertEquals(50, ui.items[0].basePrice)
        // An item with child pick lists is Nested, and its selections are built through the
        // Provider into one list with one item.
        assertEquals(SelectionType.Nested, ui.items[1].selectionType)
        assertEquals(1, ui.items[1].isChecked.nestedSelections!!.single().items.single().isChecked.quantity)
    }
}
