/*
 * Builds the standard screen header: a back button, a centred title and a 4 dp shadow, all in the
 * colours of the top-navigation surface.
 */
package com.synotix.android.ui.shared.topbars

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.synotix.android.ui.theme.HeadingSmall
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.SurfaceName
import com.synotix.android.ui.theme.ThemeSurface

/** A screen's top bar: back button and centred title on the top navigation surface. */
@Composable
fun TitleTopBar(title: String, onBack: () -> Unit) {
    // ThemeSurface sets LocalThemeSurface to the topNav colours. The background and the title
    // colour read below therefore come from that surface, not from the screen's own.
    ThemeSurface(SurfaceName.TopNav) {
        Row(
            modifier = Modifier.shadow(4.dp).fillMaxWidth().background(LocalThemeSurface.current.background).height(60.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BackNavigationIcon(onDismissClick = onBack)
            Text(text = title, modifier = Modifier.weight(1f), style = HeadingSmall, color = LocalThemeSurface.current.text, textAlign = TextAlign.Center)
            // The weighted title centres in the space between the back button and this 48 dp
            // spacer. The spacer puts width on the right that balances the button on the left.
            Spacer(Modifier.width(48.dp))
        }
    }
}
