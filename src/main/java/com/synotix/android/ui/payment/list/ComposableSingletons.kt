package com.synotix.android.ui.payment.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.synotix.android.ui.theme.Bob_black
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.BodyBold
import com.synotix.android.ui.theme.LocalThemeSurface

/**
 * Holds composable lambdas that capture nothing, so each has one shared instance reused across
 * recompositions instead of a new lambda every time.
 */
internal object `ComposableSingletons$PaymentMethodsScreenKt` {
    /**
     * The number is the group key, and each entry here uses a different one. The false argument
     * leaves the lambda untracked. The trailing Composer and Int parameters carry the composer and
     * the change flags.
     */
    internal val `lambda-1`: Function4<ColumnScope, PaymentMethodsViewModel.PaymentSheetState, Composer, Int, Unit> = composableLambdaInstance(
        1872444356,
        false,
        @Composable { _: ColumnScope, it: PaymentMethodsViewModel.PaymentSheetState ->
            SheetContent(it)
        },
    ) as Function4<ColumnScope, PaymentMethodsViewModel.PaymentSheetState, Composer, Int, Unit>


    internal val `lambda-2`: Function3<AnimatedVisibilityScope, Composer, Int, Unit> = composableLambdaInstance(
        528247364,
        false,
        @Composable { _: AnimatedVisibilityScope ->
            Text(text = "Location must be selected in order to save card to profile.  Please start order to select location",
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                color = LocalThemeSurface.current.text,
                textAlign = TextAlign.Center,
                style = BodyBold)
        },
    ) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

    /**
     * Same text as lambda-2 but with its own key and instance, so each use keeps a separate group.
     */
    internal val `lambda-3`: Function3<AnimatedVisibilityScope, Composer, Int, Unit> = composableLambdaInstance(
        1695937126,
        false,
        @Composable { _: AnimatedVisibilityScope ->
            Text(text = "Location must be selected in order to save card to profile.  Please start order to select location",
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                color = LocalThemeSurface.current.text,
                textAlign = TextAlign.Center,
                style = BodyBold)
        },
    ) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

    /**
     * Uses the fixed bob_black color, not the theme text color, so this label does not follow
     * localThemeSurface.
     */
    internal val `lambda-4`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        820338972,
        false,
        @Composable { _: RowScope ->
            Text(text = "Google Pay", color = Bob_black, style = Body)
        },
    ) as Function3<RowScope, Composer, Int, Unit>
}
