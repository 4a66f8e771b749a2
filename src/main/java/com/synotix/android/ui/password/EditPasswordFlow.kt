package com.synotix.android.ui.password

/** Why the user sets a new password: forgotten before sign-in, or changed from the profile. */
enum class EditPasswordFlow {
    ForgotPassword,
    ChangePassword,
}
