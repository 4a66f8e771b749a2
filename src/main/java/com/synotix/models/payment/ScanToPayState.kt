/*
 * Models scan-to-pay progress: loading, then either a token to present or an error saying which of
 * three failures occurred.
 */
package com.synotix.models.payment

sealed class ScanToPayState {
    data class Error(val error: ScanToPayError) : ScanToPayState()
    object Loading : ScanToPayState()
    class PresentCode(val token: String) : ScanToPayState()
    sealed class ScanToPayError {
        object NetworkError : ScanToPayError()
        data class ApiError(val message: String) : ScanToPayError()
        object NullToken : ScanToPayError()
    }
}
