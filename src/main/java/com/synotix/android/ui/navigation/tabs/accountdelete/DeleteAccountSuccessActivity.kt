/*
 * Shows the screen after account deletion and finishes the activity whenever its view model
 * signals close.
 */
package com.synotix.android.ui.navigation.tabs.accountdelete

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class DeleteAccountSuccessActivity : Hilt_DeleteAccountSuccessActivity() {

    private val viewModel: DeleteAccountSuccessViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                // Keyed on Unit, the collection lasts while the content is composed, and any close
                // signal ends the activity.
                LaunchedEffect(Unit) { viewModel.close.collect { finish() } }
                DeleteAccountSuccessScreen(viewModel)
            }
        }
    }
}
