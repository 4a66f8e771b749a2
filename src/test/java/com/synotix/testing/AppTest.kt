package com.synotix.testing

import androidx.test.core.app.ApplicationProvider
import com.synotix.android.InitializerEntryPoint
import com.synotix.android.LunchboxApplication
import dagger.hilt.android.EntryPointAccessors
import org.robolectric.shadows.ShadowLooper

/** The app's own graph, as the running application holds it. */
fun appGraph(): InitializerEntryPoint = EntryPointAccessors.fromApplication(
    ApplicationProvider.getApplicationContext<LunchboxApplication>(),
    InitializerEntryPoint::class.java,
)

/** Runs the main looper until [done] holds; the backend answers on other threads meanwhile. */
fun waitFor(timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}
