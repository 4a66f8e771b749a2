/*
 * Pairs an email with a token from a Google sign-in.
 */
package com.synotix.models.user

data class GoogleSignInDetails(val email: String, val token: String)
