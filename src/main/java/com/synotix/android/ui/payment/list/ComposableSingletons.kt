/*
 * Holds four composable lambdas as fields of one object, so each is built once, when the object is
 * first used, and then shared by every caller. One passes a PaymentSheetState to SheetContent. Two
 * show the same centered notice inside an animated-visibility scope. One shows a "Google Pay"
 * label inside a row.
 */
package com.synotix.android.ui.payment.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.synotix.android.ui.theme.Bob_black
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.BodyBold
import com.synotix.android.ui.theme.LocalThemeSurface

internal object `ComposableSingletons$PaymentMethodsScreenKt` {
    /**
     * Typed as composable functions: the Compose compiler makes each literal a composable lambda
     * itself (its own group key), so a second wrapping of one in composableLambdaInstance could not run.
     */
    internal val `lambda-1`: @Composable (ColumnScope, PaymentMethodsViewModel.PaymentSheetState) -> Unit =
        @Composable { _: ColumnScope, it: PaymentMethodsViewModel.PaymentSheetState ->
            SheetContent(it)
        }


    /**
     * Ignores its scope and draws a padded, full-width notice. The text color is read from
     * LocalThemeSurface during composition, so it follows whatever surface theme encloses the
     * call.
     */
    internal val `lambda-2`: @Composable (AnimatedVisibilityScope) -> Unit =
        @Composable { _: AnimatedVisibilityScope ->
            Text(text = "Location must be selected in order to save card to profile.  Please start order to select location",
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                color = LocalThemeSurface.current.text,
                textAlign = TextAlign.Center,
                style = BodyBold)
        }

    /**
     * Matches lambda-2 in text, padding, color and style, but is kept as its own instance.
     */
    internal val `lambda-3`: @Composable (AnimatedVisibilityScope) -> Unit =
        @Composable { _: AnimatedVisibilityScope ->
            Text(text = "Location must be selected in order to save card to profile.  Please start order to select location",
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                color = LocalThemeSurface.current.text,
                textAlign = TextAlign.Center,
                style = BodyBold)
        }

    /**
     * Uses the fixed Bob_black color instead of LocalThemeSurface, so this label keeps the same
     * color under any surface theme.
     */
    internal val `lambda-4`: @Composable (RowScope) -> Unit =
        @Composable { _: RowScope ->
            Text(text = "Google Pay", color = Bob_black, style = Body)
        }
}
