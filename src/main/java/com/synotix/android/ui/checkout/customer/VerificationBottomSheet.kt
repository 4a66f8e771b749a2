/*
 * Renders the verification sheet by collecting the controller's pin code, pin error and loading
 * flows as Compose state, passing them to the verification body, and forwarding each user action
 * to a controller method. While loading, a full-size loader crossfades in over the body, since
 * both are stacked in one Box.
 */
package com.synotix.android.ui.checkout.customer

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.synotix.android.ui.shared.loaders.LoadingIndicatorFull
import com.synotix.android.ui.verification.VerificationController

@Composable
fun VerificationSheet(
   verificationController: VerificationController,
   dismiss: () -> Unit,
) {
   // Each collected value recomposes the sheet when its flow emits, so the body follows the
   // controller.
   val pinCode by verificationController.pinCode.collectAsState()
   val showPinError by verificationController.showPinError.collectAsState()
   val isLoading by verificationController.isLoading.collectAsState()

   Box(
      contentAlignment = Alignment.TopStart,
   ) {
      com.synotix.android.ui.verification.VerificationBody(
         verifyRequest = verificationController.verifyRequest,
         pinCode = pinCode,
         onPinCodeChanged = { newCode -> verificationController.setPinCode(newCode) },
         showPinError = showPinError,
         onSubmitClicked = { verificationController.submit() },
         onResendClicked = { verificationController.resendPin() },
         onChangeValueClicked = { verificationController.onChangeValueClicked() },
      )

      // matchParentSize makes the overlay cover the body without changing the Box's measured size;
      // the crossfade fades the loader in and out.
      Crossfade(isLoading, modifier = Modifier.matchParentSize()) { isLoadingSnapshot ->
         if (isLoadingSnapshot) {
            LoadingIndicatorFull(
               Modifier.fillMaxSize(),
            )
         }
      }
   }
}
