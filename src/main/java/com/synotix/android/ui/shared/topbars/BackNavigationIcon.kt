/*
 * Draws an icon button that calls onDismissClick, showing the back-arrow drawable by default,
 * tinted with the current theme surface's accent color.
 */
package com.synotix.android.ui.shared.topbars

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fullstory.compose.fsId
import com.synotix.android.R
import com.synotix.android.ui.theme.LocalThemeSurface

@Composable
fun BackNavigationIcon(
    onDismissClick: () -> Unit,
    @DrawableRes dismissIcon: Int = R.drawable.ic_navigate_back,
    fsDismissId: String = "",
) {
    // The FullStory fsId modifier tags the button with fsDismissId.
    IconButton(
        onClick = onDismissClick,
        modifier = Modifier.fsId(fsDismissId)
    ) {
        // The content description stays "Back Button" even when a different dismissIcon is passed.
        Icon(
            painter = painterResource(id = dismissIcon),
            contentDescription = "Back Button",
            tint = LocalThemeSurface.current.accent
        )
    }
}
