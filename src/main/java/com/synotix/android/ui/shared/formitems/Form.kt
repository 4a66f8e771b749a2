package com.synotix.android.ui.shared.formitems

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.synotix.android.ui.theme.Caption

/** How the items of a form draw their headers; a header that shrinks to fit reports its size. */
data class FormStyle(
    val headerTextStyle: TextStyle = Caption,
    val onUpdateHeaderSize: ((TextUnit) -> Unit)? = null,
)

val localFormStyle = staticCompositionLocalOf { FormStyle() }

/** A group of form items sharing [style]; when one header shrinks, all headers take its size. */
@Composable
fun Form(style: FormStyle = FormStyle(), content: @Composable () -> Unit) {
    var headerSize by remember(style) { mutableStateOf(style.headerTextStyle.fontSize) }
    val shared = style.copy(
        headerTextStyle = style.headerTextStyle.copy(fontSize = headerSize),
        onUpdateHeaderSize = { size -> if (size < headerSize) headerSize = size },
    )
    CompositionLocalProvider(localFormStyle provides shared, content = content)
}
