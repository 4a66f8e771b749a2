/*
 * Wraps an optional free-text note; Default holds no note.
 */
package com.synotix.models.itemdetails.ui

data class PickListNotesUi(val note: String?) {
    companion object {
        val Default = PickListNotesUi(null)
    }
}
