// Stands in for the Google Pay button (com.google.pay.button, compose-pay-button), which no
// registry serves: a plain button labelled "Pay with Google Pay". Called members only.
package com.google.pay.button

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PayButton(onClick: () -> Unit, allowedPaymentMethods: String, modifier: Modifier = Modifier) {
    Button(onClick = onClick, modifier = modifier) { Text("Pay with Google Pay") }
}
