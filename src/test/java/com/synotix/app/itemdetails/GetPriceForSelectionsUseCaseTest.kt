/*
 * Prices a set of selections against the pick lists. Each chosen item costs its matching variant's
 * price, or its base price when no variant matches, plus its nested choices, all times its
 * quantity. The meal, item 5031 in pick list 503, has a base price of 300, a 450 variant for size
 * 2 style 1, and nested list 701 holding a 50 drink chosen once.
 */
package com.synotix.app.itemdetails

import com.synotix.models.itemdetails.PickListSelections
import com.synotix.models.itemdetails.PickListSelections.Selection
import com.synotix.models.itemdetails.ui.ItemIds
import com.synotix.models.menu.ChildPickListData
import com.synotix.models.menu.PickList
import com.synotix.models.menu.PickListItem
import com.synotix.models.menu.Variant
import org.junit.Assert.assertEquals
import org.junit.Test

class GetPriceForSelectionsUseCaseTest {
    private val useCase = GetPriceForSelectionsUseCase()
    private val mealIds = ItemIds(menuId = 1, categoryId = 50, itemId = 5031)
    private val drink = PickListItem(itemId = 7012, catId = 70, menuId = 1, basePrice = 50)
    private val meal = PickListItem(
        itemId = 5031, catId = 50, menuId = 1, basePrice = 300,
        variants = listOf(Variant(itemSizeId = 2, itemStyleId = 1, price = 450)),
        childPickListData = ChildPickListData(pickLists = listOf(PickList(pickListId = 701, pickListItems = listOf(drink)))),
    )
    private val pickLists = listOf(PickList(pickListId = 503, pickListItems = listOf(meal)))
    private val drinkChosen = PickListSelections(mapOf(701 to mapOf(ItemIds(1, 70, 7012) to Selection(quantity = 1))))

    @Test
    fun aMatchingVariantReplacesTheBasePriceAndNestedChoicesAddToEachUnit() {
        // Size 2 style 1 matches the variant: 2 × (450 + 50) = 1000.
        val inVariant = Selection(quantity = 2, sizeId = 2, styleId = 1, nestedSelections = drinkChosen)
        assertEquals(2 * (450 + 50), useCase(pickLists, PickListSelections(mapOf(503 to mapOf(mealIds to inVariant)))))
        // No variant has size 1, so the base price applies: 1 × (300 + 50) = 350.
        val noVariant = Selection(quantity = 1, sizeId = 1, styleId = 1, nestedSelections = drinkChosen)
        assertEquals(300 + 50, useCase(pickLists, PickListSelections(mapOf(503 to mapOf(mealIds to noVariant)))))
    }

    @Test
    fun aChosenItemMissingFromThePickListsMakesTheWholeTotalZero() {
        // Pick list 999 does not exist, and that one missing item makes the total 0 rather than
        // 300 for the meal that is found.
        val selections = PickListSelections(mapOf(503 to mapOf(mealIds to Selection()), 999 to mapOf(mealIds to Selection())))
        assertEquals(0, useCase(pickLists, selections))
    }
}
