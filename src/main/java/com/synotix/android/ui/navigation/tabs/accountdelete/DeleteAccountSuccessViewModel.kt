package com.synotix.android.ui.navigation.tabs.accountdelete

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/** After the account is gone there is only the way back: both buttons close the screen. */
@HiltViewModel
class DeleteAccountSuccessViewModel @Inject constructor() : ViewModel() {
    private val _close = Channel<Unit>(Channel.CONFLATED)
    val close = _close.receiveAsFlow()

    fun onBackButtonClicked() {
        _close.trySend(Unit)
    }

    fun onPrimaryButtonClicked() {
        _close.trySend(Unit)
    }
}
