// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin, play-services-auth), which
// this build cannot use: there is no Google account on the host. It answers with one fixed demo
// account, so the app's Google sign-in path (email and ID token to the backend) runs.
package com.google.android.gms.auth.api.signin

import android.content.Context

class GoogleSignInAccount(val email: String?, val idToken: String?)

object GoogleSignIn {
    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? =
        GoogleSignInAccount(email = "google.user@example.com", idToken = "google-demo-id-token")
}
