/*
 * Retrofit interface for the customer account endpoints: registration and the sign-ins return a
 * UserInformationResponse, and the others cover the signed-in customer's profile, logout,
 * deletion, verification codes, favourite stores and addresses. Each suspend call either returns
 * the decoded body or throws, for example HttpException on a non-2xx status, and
 * UserAccountRemoteDataSourceImpl calls each one. Paths have no leading slash, so they resolve
 * under the base URL of the coreApi Retrofit that creates this interface.
 */
package com.synotix.app.userAccount.api

import com.synotix.app.userAccount.model.LoginBody
import com.synotix.app.userAccount.model.PostAddressApiRequestBody
import com.synotix.app.userAccount.model.RegisterBody
import com.synotix.app.userAccount.model.SendPhoneVerificationCodeApiParameters
import com.synotix.app.userAccount.model.SendVerificationApiResponse
import com.synotix.app.userAccount.model.SendVerificationCodeApiParameters
import com.synotix.app.userAccount.model.UserAddressApiResponse
import com.synotix.app.userAccount.model.UserInformationResponse
import com.synotix.app.userAccount.model.VerificationApiParameters
import com.synotix.app.userAccount.model.VerificationApiResponse
import com.synotix.models.user.GoogleSignInDetails
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** Customer accounts: sign up and in, the signed-in customer's data, verification PINs. */
interface UserAccountApi {
    /**
     * Plural customers here, versus singular customer for the signed-in customer's own resource
     * below.
     */
    @POST("api/v1/customers")
    suspend fun register(@Body body: RegisterBody): UserInformationResponse

    /** A guest's contact details as a guest account (is_guest) with its token; the guest's token keeps it. */
    @POST("api/v1/customers/guest")
    suspend fun registerGuest(@Body body: UserInformationResponse): UserInformationResponse

    @POST("api/v1/login")
    suspend fun login(@Body body: LoginBody): UserInformationResponse

    @POST("api/v1/login/google")
    suspend fun loginWithGoogle(@Body body: GoogleSignInDetails): UserInformationResponse

    /**
     * The body is untyped; the data source fills it with the single key access_token.
     */
    @POST("api/v1/login/okta")
    suspend fun loginWithOkta(@Body body: Map<String, String>): UserInformationResponse

    /**
     * With a Unit return, any 2xx response counts as success and the body is ignored.
     */
    @POST("api/v1/logout")
    suspend fun logout()

    @GET("api/v1/customer")
    suspend fun getUserInformation(): UserInformationResponse

    /** Only the fields set are changed. */
    @PUT("api/v1/customer")
    suspend fun updateUserInformation(@Body body: UserInformationResponse): UserInformationResponse

    /**
     * Like logout, this returns Unit, so success is any 2xx status.
     */
    @DELETE("api/v1/customer")
    suspend fun deleteAccount()

    @POST("api/v1/verification/email/send")
    suspend fun sendEmailVerificationCode(@Body body: SendVerificationCodeApiParameters): SendVerificationApiResponse

    @POST("api/v1/verification/phone/send")
    suspend fun sendPhoneVerificationCode(@Body body: SendPhoneVerificationCodeApiParameters): SendVerificationApiResponse

    @POST("api/v1/verification/email")
    suspend fun verifyEmail(@Body body: VerificationApiParameters): VerificationApiResponse

    /**
     * Uses the same body type as verifyEmail; the data source sets only securityCode for phone.
     */
    @POST("api/v1/verification/phone")
    suspend fun verifyPhone(@Body body: VerificationApiParameters): VerificationApiResponse

    /** The signed-in customer's favourite stores, by store id. */
    @GET("api/v1/customer/favorite-stores")
    suspend fun getFavoriteStores(): List<String>

    /**
     * Retrofit URL-encodes storeId, so an id containing a slash still fills one path segment.
     */
    @PUT("api/v1/customer/favorite-stores/{storeId}")
    suspend fun addFavoriteStore(@Path("storeId") storeId: String): List<String>

    @DELETE("api/v1/customer/favorite-stores/{storeId}")
    suspend fun removeFavoriteStore(@Path("storeId") storeId: String): List<String>

    @GET("api/v1/customer/addresses")
    suspend fun getAddresses(): List<UserAddressApiResponse>

    /**
     * Returns the created address in the same shape that getAddresses lists.
     */
    @POST("api/v1/customer/addresses")
    suspend fun postAddress(@Body body: PostAddressApiRequestBody): UserAddressApiResponse
}
