/*
 * Checks how UpdateOrderDetailsUseCase builds an order's comments to the restaurant. It wires a
 * real OrderRepositoryImpl (remote data source over Retrofit, local data store under Robolectric)
 * against the backend that BackendRule starts for each test. Each check builds a fresh use case
 * with a signed-in or Guest authorization, runs its flow to the last emission and reads
 * commentsToRestaurant from the returned order. The notes test creates the order before updating
 * it, while the Guest test expects a refusal without creating one.
 */
package com.synotix.app.order

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.synotix.app.core.InterceptorProvider
import com.synotix.app.core.RetrofitProvider
import com.synotix.app.order.api.OrderApi
import com.synotix.app.order.datasources.OrderLocalDataSourceImpl
import com.synotix.app.order.datasources.OrderRemoteDataSourceImpl
import com.synotix.app.order.provider.OrderDataStoreProvider
import com.synotix.app.order.repository.OrderRepositoryImpl
import com.synotix.app.user.usecase.GetUserAuthorizationUseCase
import com.synotix.app.userAccount.repository.AuthTokenRepository
import com.synotix.core.FlowNetworkResponseWrapper
import com.synotix.core.Result
import com.synotix.models.checkout.DeliveryInstructions
import com.synotix.testing.BackendRule
import com.synotix.testing.Guest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.CookieJar
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The order's notes as checkout sends them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UpdateOrderDetailsUseCaseTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * The API header is built for Guest with no cookie jar; the signed-in case comes from the
     * AuthTokenRepository handed to GetUserAuthorizationUseCase in each call.
     */
    private val retrofit = RetrofitProvider.provideCoreRetrofit(InterceptorProvider.provideApiHeader(Guest), CookieJar.NO_COOKIES, RetrofitProvider.provideMoshi())
    private val repository = OrderRepositoryImpl(
        OrderRemoteDataSourceImpl(FlowNetworkResponseWrapper(), Dispatchers.IO, retrofit.create(OrderApi::class.java)),
        OrderLocalDataSourceImpl(OrderDataStoreProvider.provideOrderDataStore(ApplicationProvider.getApplicationContext<Context>())),
    )
    /**
     * Reports the same fixed token from both the flow and getToken and ignores setToken, so the
     * authorization cannot change during a test.
     */
    private val signedIn = object : AuthTokenRepository {
        override val token = flowOf<String?>("token")
        override suspend fun getToken() = "token"
        override suspend fun setToken(token: String?) = Unit
    }

    /**
     * Any Result.Error fails the test at the cast with ClassCastException, and a success without
     * an order fails at order!!.
     */
    private fun notesAfter(parameter: UpdateOrderDetailsUseCase.Parameter): String? = runBlocking {
        val result = UpdateOrderDetailsUseCase(repository, GetUserAuthorizationUseCase(signedIn))(parameter).last()
        (result as Result.Success).data.order!!.commentsToRestaurant
    }

    @Test
    fun notesJoinInstructionsDeliveryAndUtensilsUnlessPreviousNotesAreGiven() {
        // The order is created first (store 101, service type 2, ASAP) so the details update has
        // an order to change.
        runBlocking { repository.createOrUpdateOrder(storeId = "101", serviceTypeId = 2, isAsap = true).last() }
        // The three asserts trace the rules: "No onions" plus HAND_TO_ME plus utensils gives two
        // lines; a blank " " instruction leaves no first line and the selection text replaces the
        // utensils phrase; any previousNotes value is returned unchanged.
        val base = UpdateOrderDetailsUseCase.Parameter(tip = 100, specialInstuctions = "No onions", deliveryInstructions = DeliveryInstructions.HAND_TO_ME, includeUtensils = true)
        assertEquals("No onions\n*Hand to me* -Please Include Utensils-", notesAfter(base))
        assertEquals(
            "*Leave at door* -Forks please-",
            notesAfter(base.copy(specialInstuctions = " ", deliveryInstructions = DeliveryInstructions.LEAVE_AT_DOOR, checkoutInstructionSelectionText = "Forks please")),
        )
        assertEquals("Ring twice", notesAfter(base.copy(previousNotes = "Ring twice")))
    }

    @Test
    fun withoutASignedInUserTheOrderIsNotChanged() {
        // With Guest no order is created, and the use case answers 403 with "Not logged in".
        val result = runBlocking { UpdateOrderDetailsUseCase(repository, GetUserAuthorizationUseCase(Guest))(UpdateOrderDetailsUseCase.Parameter(tip = 0)).last() }
        assertEquals(403, (result as Result.Error).code)
        assertEquals("Not logged in", result.errorResponse?.error)
    }
}
