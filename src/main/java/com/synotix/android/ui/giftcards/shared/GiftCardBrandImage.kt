/*
 * Draws the gift card theme image centered inside a box whose size and placement come from the
 * caller's modifier.
 */
package com.synotix.android.ui.giftcards.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.synotix.android.ui.shared.ThemeImage

@Composable
fun GiftCardBrandImage(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Filling the box with ContentScale.Fit scales the image to fit inside it while keeping
        // its aspect ratio, so empty margins may remain.
        ThemeImage(
            image = ThemeImage.GiftCard,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}
