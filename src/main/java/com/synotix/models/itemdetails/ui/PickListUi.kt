package com.synotix.models.itemdetails.ui

/**
 * Nothing here checks min against max or against the size of pickListItems.
 */
data class PickListUi(val id: Int,
                      val name: String,
                      val min: Int?,
                      val max: Int?,
                      val isRequired: Boolean,
                      val isCollapsed: Boolean,
                      val pickListItems: List<PickListItemUi>)
