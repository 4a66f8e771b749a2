/*
 * Retrofit endpoints for the password flows: requesting a reset code, completing the reset with
 * that code, and changing the signed-in user's password. All three answer a ResetPasswordResponse.
 */
package com.synotix.app.password.api

import com.synotix.app.password.model.CompletePasswordResetBody
import com.synotix.core.model.password.ChangePasswordParameters
import com.synotix.core.model.password.ResetPasswordResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface PasswordApi {
    /** Records a reset and sends its code to the email. */
    @POST("api/v1/password/reset")
    suspend fun requestPasswordReset(@Body body: Map<String, String>): ResetPasswordResponse

    /**
     * The email, the emailed code and the new password travel together in one
     * CompletePasswordResetBody.
     */
    @POST("api/v1/password/reset/complete")
    suspend fun completePasswordReset(@Body body: CompletePasswordResetBody): ResetPasswordResponse

    /** The signed-in user's new password. */
    @PUT("api/v1/password")
    suspend fun changePassword(@Body body: ChangePasswordParameters): ResetPasswordResponse
}
