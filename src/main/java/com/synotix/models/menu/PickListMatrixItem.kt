package com.synotix.models.menu

/**
 * One cell of an item's pick_list_matrix (size id, then style id): the pick lists offered for that
 * variant, in the same shape as an item's child pick list data.
 */
typealias PickListMatrixItem = ChildPickListData
