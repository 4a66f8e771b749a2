// Stand-in for Okta's browser sign-in (com.okta.webauthenticationui, Okta Mobile Kotlin), which
// needs a browser and an Okta org. Signing in gives the demo access token the backend stand-in
// knows (stubs/backend/data/seed-accounts.json), so the app's Okta sign-in path runs.
package com.okta.webauthenticationui

import android.content.Context

class WebAuthentication {
    class Token(val accessToken: String)

    suspend fun login(context: Context, redirectUrl: String): Result<Token> = Result.success(Token("okta-demo-access-token"))
}
