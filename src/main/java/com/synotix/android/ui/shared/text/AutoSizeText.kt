package com.synotix.android.ui.shared.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified

/**
 * Text that shrinks its font (10% a step) until it fits in [maxLines] and the width it is given;
 * [onUpdateHeaderSize] hears each smaller size, so texts of one group can share it.
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = 1,
    style: TextStyle,
    textAlign: TextAlign? = null,
    onUpdateHeaderSize: ((TextUnit) -> Unit)? = null,
) {
    var fontSize by remember(style) { mutableStateOf(style.fontSize) }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        maxLines = maxLines,
        style = style.copy(fontSize = fontSize),
        textAlign = textAlign,
        softWrap = maxLines > 1,
        onTextLayout = { layout ->
            if (layout.hasVisualOverflow && fontSize.isSpecified) {
                fontSize *= 0.9f
                onUpdateHeaderSize?.invoke(fontSize)
            }
        },
    )
}
