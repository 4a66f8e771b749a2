package com.synotix.android.ui.shared.formitems

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.synotix.android.R
import com.synotix.android.ui.theme.Red_700
import kotlinx.coroutines.delay

@Composable
fun ErrorText(errorText: String?, showTopSpacer: Boolean = true) {
    // The errorText provided will continuously change as soon as the user starts to type, this is to ensure the error text isn't removed instantly as soon as the user stops filling in the form
    var rememberedErrorText by remember {
        // Starting at null means an error passed on first composition still waits 200ms before
        // showing.
        mutableStateOf<String?>(null)
    }

    // The key restarts this effect on every change, and null skips the delay, so clearing the
    // error hides it at once.
    LaunchedEffect(errorText) {
        // We need to add a delay if there is an errorText, this is to give the nice animation of fading it only after being present for a certain amount of time
        if (errorText != null) {
            // A new errorText arriving within these 200ms cancels this effect, so a message
            // replaced quickly is never shown; only the last one in a burst appears.
            delay(200)
        }

        rememberedErrorText = errorText
    }

    // Show the error if it is not null
    // Although the enter transition the purpose of including the fadeIn and expandVertically transitions is to have the error text fade in and slide down
    AnimatedVisibility(
        visible = rememberedErrorText != null,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        Column {
            // The spacer sits inside the animated content, so it collapses along with the error.
            if (showTopSpacer) {
                Spacer(modifier = Modifier.height(8.dp))
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_error),
                    contentDescription = "Error",
                    modifier = Modifier.size(20.dp),
                    tint = Red_700
                )

                Spacer(modifier = Modifier.width(8.dp))

                // When the target becomes null the old text fades out while the container shrinks,
                // and the null branch draws nothing.
                Crossfade(targetState = rememberedErrorText) { fadeAnimatedText ->
                    fadeAnimatedText?.let {
                        Text(
                            text = fadeAnimatedText,
                            color = Red_700,
                            style = MaterialTheme.typography.body1
                        )
                    }
                }
            }
        }
    }
}
