package com.synotix.android.ui.model

import android.app.AlertDialog
import android.content.Context

/** A dialog to show: its title, message and button (with what the button does). */
data class AlertSpec(
    val title: String?,
    val message: String,
    val buttonText: String = "OK",
    val onButton: () -> Unit = {},
)

fun showAlert(context: Context, alertSpec: AlertSpec) {
    AlertDialog.Builder(context)
        .setTitle(alertSpec.title)
        .setMessage(alertSpec.message)
        .setPositiveButton(alertSpec.buttonText) { _, _ -> alertSpec.onButton() }
        .show()
}
