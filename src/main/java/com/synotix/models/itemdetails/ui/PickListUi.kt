package com.synotix.models.itemdetails.ui

/**
 * Nothing here checks minCount against maxCount or against the size of items.
 */
data class PickListUi(val id: Int,
                      val prompt: String,
                      val minCount: Int?,
                      val maxCount: Int?,
                      val isRequired: Boolean,
                      val isCollapsed: Boolean,
                      val items: MutableList<PickListItemUi>)
