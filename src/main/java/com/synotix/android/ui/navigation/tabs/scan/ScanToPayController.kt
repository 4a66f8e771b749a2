/*
 * Fetches a payment token for one card as soon as the controller is built. Each Result from the
 * token use case is mapped onto a ScanToPayState that the screen observes. Only one fetch runs at
 * a time: refresh cancels the previous job before starting another. cleanup cancels the job and
 * then calls onCleanup so the owner can drop its reference.
 */
package com.synotix.android.ui.navigation.tabs.scan

import com.synotix.app.payment.usecase.GetPaymentTokenUseCase
import com.synotix.core.Result
import com.synotix.models.payment.CreditCard
import com.synotix.models.payment.ScanToPayState
import com.synotix.models.payment.ScanToPayState.ScanToPayError
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** A payment token for one saved card, shown as a code to scan at the counter. */
class ScanToPayController @AssistedInject constructor(
    @Assisted private val coroutineScope: CoroutineScope,
    @Assisted val creditCard: CreditCard,
    @Assisted private val onCleanup: () -> Unit,
    private val getPaymentTokenUseCase: GetPaymentTokenUseCase,
) {
    @AssistedFactory
    abstract class Factory {
        abstract fun create(coroutineScope: CoroutineScope, creditCard: CreditCard, onCleanup: () -> Unit): ScanToPayController
    }

    /**
     * Starts as Loading, so a spinner shows before the first emission.
     */
    private val _state = MutableStateFlow<ScanToPayState>(ScanToPayState.Loading)
    val state: StateFlow<ScanToPayState> = _state.asStateFlow()

    private var job: Job? = null

    init {
        // Property initializers and init blocks run in declaration order. This init must stay
        // below _state and job, or refresh would touch them before they are set.
        refresh()
    }

    /** Asks for a new token (each token pays once). */
    fun refresh() {
        job?.cancel()
        job = coroutineScope.launch {
            // A Success with a null token becomes NullToken. An Error carries its message, or an
            // empty string when there is none. Loading and any other result show Loading.
            getPaymentTokenUseCase(creditCard).collect { result ->
                _state.value = when (result) {
                    is Result.Success -> result.data.token?.let { ScanToPayState.PresentCode(it) } ?: ScanToPayState.Error(ScanToPayError.NullToken)
                    is Result.Error -> ScanToPayState.Error(ScanToPayError.ApiError(result.errorResponse?.error.orEmpty()))
                    is Result.NetworkError -> ScanToPayState.Error(ScanToPayError.NetworkError)
                    else -> ScanToPayState.Loading
                }
            }
        }
    }

    /** Stops asking and lets the owner drop this controller. */
    fun cleanup() {
        job?.cancel()
        onCleanup()
    }
}
