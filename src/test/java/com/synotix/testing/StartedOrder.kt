/*
 * Seeds the app's saved state before a test starts its screens: a chosen pickup location and an
 * order created at that location's store. Two DataStores on the app's file names take the writes,
 * run in one IO scope made here, and the app's own local data sources, repository and Retrofit
 * setup do the writing, so the stored bytes are whatever the app would write itself. The order
 * calls reach the backend through that Retrofit setup. The scope's job is cancelled last, after
 * every write has finished.
 */
package com.synotix.testing

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.test.core.app.ApplicationProvider
import com.synotix.app.core.InterceptorProvider
import com.synotix.app.core.ProtoSerializer
import com.synotix.app.core.RetrofitProvider
import com.synotix.app.locations.datasource.LocationsLocalDataSourceImpl
import com.synotix.app.locations.proto.SelectedLocationProto
import com.synotix.app.order.api.OrderApi
import com.synotix.app.order.datasources.OrderLocalDataSourceImpl
import com.synotix.app.order.datasources.OrderRemoteDataSourceImpl
import com.synotix.app.order.proto.OrderProto
import com.synotix.app.order.repository.OrderRepositoryImpl
import com.synotix.core.FlowNetworkResponseWrapper
import com.synotix.models.location.Location
import com.synotix.models.order.params.AddItemToOrderApiParams
import com.synotix.models.order.params.OrderItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import okhttp3.CookieJar

/**
 * What choosing a location leaves behind (the location screen is not in the build yet): the
 * location chosen for a pickup order and a guest order started there with [items]. Written through
 * DataStores of its own, closed before the app opens its own on the same files.
 */
fun startOrderAt(location: Location, items: List<OrderItem> = emptyList()) {
    val context = ApplicationProvider.getApplicationContext<Context>()
    // DataStore allows one active instance per file in a process, so both stores live in this
    // scope and die with its Job at the end.
    val scope = CoroutineScope(Dispatchers.IO + Job())
    val selected = DataStoreFactory.create(ProtoSerializer(SelectedLocationProto.getDefaultInstance(), SelectedLocationProto::parseFrom), scope = scope) {
        context.dataStoreFile("selected_location.pb")
    }
    val order = DataStoreFactory.create(ProtoSerializer(OrderProto.getDefaultInstance(), OrderProto::parseFrom), scope = scope) {
        context.dataStoreFile("order.pb")
    }
    // NO_COOKIES keeps no cookie from these calls.
    val retrofit = RetrofitProvider.provideCoreRetrofit(InterceptorProvider.provideApiHeader(Guest), CookieJar.NO_COOKIES, RetrofitProvider.provideMoshi())
    val remote = OrderRemoteDataSourceImpl(FlowNetworkResponseWrapper(), Dispatchers.IO, retrofit.create(OrderApi::class.java))
    val repository = OrderRepositoryImpl(remote, OrderLocalDataSourceImpl(order))
    runBlocking {
        // Service type 2 is written here and again in createOrUpdateOrder below, so the saved
        // selection and the order agree.
        LocationsLocalDataSourceImpl(selected).setSelectedLocation(location, 2, "Pickup")
        // last() waits for the flow to complete (and throws if it emits nothing), so the order
        // exists before items are added to it.
        repository.createOrUpdateOrder(storeId = location.id, serviceTypeId = 2, isAsap = true).last()
        if (items.isNotEmpty()) repository.addItemToOrder(addItemToOrderApiParams = AddItemToOrderApiParams(items, null)).last()
        // cancelAndJoin returns only once the stores' coroutines have ended, so the files are free
        // when this function returns.
        scope.coroutineContext.job.cancelAndJoin()
    }
}
