/*
 * Base for the view models of screens that run network requests. A subclass hands request a Flow
 * of Result, and each emitted result becomes the loading flag, an error message, or a call to the
 * subclass's success callback. One-off events for the UI go through a buffered channel that the
 * screen reads as events.
 */
package com.synotix.android.ui.shared.model

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.android.R
import com.synotix.core.Result
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A view model of a screen that sends requests: [loading] while one runs, [error] with the server's
 * message (or the generic network one) when it fails, and one-off [events] for the activity.
 */
abstract class RequestViewModel<E>(private val context: Context) : ViewModel() {
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * This is protected so that subclasses can set their own error messages next to the ones
     * request sets.
     */
    protected val mutableError = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = mutableError.asStateFlow()

    /**
     * Events use a Channel rather than a StateFlow, so each one reaches a single collector once.
     * With BUFFERED, events sent while nobody collects wait in the buffer, and trySend drops an
     * event rather than suspend when the buffer is full.
     */
    private val _events = Channel<E>(Channel.BUFFERED)
    val events: Flow<E> = _events.receiveAsFlow()

    protected fun send(event: E) {
        _events.trySend(event)
    }

    protected fun <T> request(call: Flow<Result<T>>, onSuccess: suspend (T) -> Unit) {
        // The previous error is cleared before the new request starts, so an old message is gone
        // while it loads.
        mutableError.value = null
        viewModelScope.launch {
            call.collect { result ->
                _loading.value = result is Result.Loading
                // For Error, the server's errorResponse.error text is used. If either of those is
                // null, the generic network string is shown.
                when (result) {
                    is Result.Success -> onSuccess(result.data)
                    is Result.Error -> mutableError.value = result.errorResponse?.error ?: context.getString(R.string.error_network_generic)
                    is Result.NetworkError -> mutableError.value = context.getString(R.string.error_network_generic)
                    else -> Unit
                }
            }
        }
    }
}
