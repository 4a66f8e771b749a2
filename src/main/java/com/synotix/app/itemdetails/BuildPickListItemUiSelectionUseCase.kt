package com.synotix.app.itemdetails

import com.synotix.models.itemdetails.PickListSelections
import com.synotix.models.itemdetails.ui.PickListItemUi
import com.synotix.models.menu.PickList
import javax.inject.Inject
import javax.inject.Provider

/**
 * The selection state of one pick-list item: its quantity and, for an item with pick lists of its
 * own, those pick lists built with the item's nested selections.
 */
class BuildPickListItemUiSelectionUseCase @Inject constructor(
    private val buildPickListUiUseCase: Provider<BuildPickListUiUseCase>,
) {
    operator fun invoke(
        nestedPickLists: List<PickList>?,
        selection: PickListSelections.Selection,
    ): PickListItemUi.Selection = PickListItemUi.Selection(
        quantity = selection.quantity,
        nestedSelections = nestedPickLists?.takeIf { it.isNotEmpty() }?.let {
            buildPickListUiUseCase.get()(
                pickLists = it,
                selections = selection.nestedSelections ?: PickListSelections(),
                allergens = emptyList(),
            )
        },
    )
}
