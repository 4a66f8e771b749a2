package com.synotix.android.ui.checkout

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A price of a summary: its label at the start, the amount at the end. */
@Composable
fun PriceLine(label: String, price: String, style: TextStyle, color: Color) = Row(Modifier.fillMaxWidth()) {
    Text(label, Modifier.weight(1f), style = style, color = color)
    Text(price, style = style, color = color)
}
