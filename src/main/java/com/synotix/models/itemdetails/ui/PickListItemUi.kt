/*
 * Holds the display state of one pick-list option: its ids, text, price, image, allergens and how
 * it is currently chosen. Selection records the chosen quantity and any nested pick lists, which
 * are PickListUi values whose items are again PickListItemUi. selectionType tells whether the
 * option is picked by quantity, opens nested lists, or chooses among variants.
 */
package com.synotix.models.itemdetails.ui

import com.synotix.models.configuration.allergen.ItemClassAllergenUI

data class PickListItemUi(
        val ids: ItemIds,
        val displayName: String,
        val description: String?,
        val basePrice: Int?,
        val selectionType: SelectionType,
        val isChecked: Selection,

        val canSelectMore: Boolean,
        val isSingleSelect: Boolean,
        val imageUrl: String,

        val isQuantitySelectionEnabled: Boolean = false,
        val minQuantity: Int = 0,
        val allergens: List<ItemClassAllergenUI> = emptyList()
) {
    companion object

    data class Selection(val quantity: Int = 1,
                         val nestedSelections: List<PickListUi>?
    ) {
        /**
         * Computed once at construction: the default quantity of 1 gives true, while 0 or a
         * negative quantity gives false.
         */
        val isSelected = quantity > 0
    }

    sealed class SelectionType {
        object Quantity : SelectionType()
        object Nested : SelectionType()
        /**
         * Because variants is an Array, the generated equals and hashCode compare it by reference,
         * not by its contents.
         */
        data class Variants(val selectedVariantIndex: Int,
                            val variants: Array<VariantUi>,
                            val showAsPickList: Boolean)
            : SelectionType() {
            /**
             * Throws if selectedVariantIndex is outside variants.
             */
            val selectedVariant : VariantUi
                get() = variants[selectedVariantIndex]
        }
    }

}
