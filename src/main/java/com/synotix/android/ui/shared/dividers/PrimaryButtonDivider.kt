package com.synotix.android.ui.shared.dividers

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import com.synotix.android.ui.theme.LocalThemeSurface

/** The line above a screen's bottom primary button. */
@Composable
fun PrimaryButtonDivider() {
    Divider(color = LocalThemeSurface.current.separator)
}
