/*
 * Shows a fixed confirmation layout whose title and message come from the launching intent's
 * string extras, with a Done button that closes the activity. Callers fill EXTRA_TITLE and
 * EXTRA_MESSAGE. The screen keeps no state of its own and reads the extras once in onCreate.
 */
package com.synotix.android.ui.orderConfirmation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.synotix.android.R
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.DisplayMedium
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import dagger.hilt.android.AndroidEntryPoint

/** A confirmation screen: a check, the title and message of the extras, and Done. */
@AndroidEntryPoint(ComponentActivity::class)
class SuccessMessage : Hilt_SuccessMessage() {
    /**
     * Keys the caller puts on the intent; OrderSuccessActivity uses them to pass the check-in
     * confirmation text.
     */
    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_MESSAGE = "message"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so the matching Text renders blank rather than
        // failing.
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        val message = intent.getStringExtra(EXTRA_MESSAGE).orEmpty()
        setContent {
            LunchboxAndroidV2Theme {
                // Children sit 16dp apart, and the group is centered both vertically and
                // horizontally on the screen.
                Column(
                    Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Decorative image: the null content description keeps it out of accessibility
                    // announcements.
                    Image(painterResource(R.drawable.ic_order_success_check), contentDescription = null)
                    Text(title, style = DisplayMedium, color = LocalThemeSurface.current.text)
                    Text(message, style = Body, color = LocalThemeSurface.current.text)
                    // Done only finishes this activity, returning to whichever screen launched it.
                    PrimaryButton("Done", Modifier.fillMaxWidth(), onClick = ::finish)
                }
            }
        }
    }
}
