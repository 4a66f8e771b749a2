package com.synotix.app.itemdetails

import com.synotix.models.itemdetails.PickListSelections
import com.synotix.models.menu.GetMenuItemByIdApiResponse
import com.synotix.models.order.params.OrderItem
import com.synotix.models.order.params.OrderItemChild
import javax.inject.Inject

/**
 * The order item to send for the item as chosen: its size, style and quantity, and each chosen
 * pick-list item (quantity above 0) as a child item, nested as chosen. With an orderItemId the
 * order's existing item is replaced.
 */
class OrderItemFromItemDetailsUseCase @Inject constructor() {
    operator fun invoke(
        item: GetMenuItemByIdApiResponse,
        selection: PickListSelections.Selection,
        comment: String? = null,
        orderItemId: Int? = null,
    ): OrderItem = OrderItem(
        orderItemId = orderItemId,
        menuId = item.menuId,
        categoryId = item.categoryId,
        itemId = item.itemId,
        quantity = selection.quantity,
        childItems = selection.nestedSelections?.toChildItems(),
        sizeId = selection.sizeId,
        styleId = selection.styleId,
        comment = comment?.takeUnless { it.isBlank() },
        basePrice = item.priceFor(selection.sizeId, selection.styleId),
    )

    private fun PickListSelections.toChildItems(): List<OrderItemChild> =
        data.flatMap { (pickListId, items) ->
            items.filter { it.value.quantity > 0 }.map { (ids, selection) ->
                OrderItemChild(
                    categoryId = ids.categoryId,
                    itemId = ids.itemId,
                    menuId = ids.menuId,
                    pickListId = pickListId,
                    quantity = selection.quantity,
                    sizeId = selection.sizeId,
                    styleId = selection.styleId,
                    childItems = selection.nestedSelections?.toChildItems(),
                )
            }
        }
}
