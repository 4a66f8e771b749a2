package com.synotix.testing

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.fullstory.compose.FsId
import com.synotix.android.ui.splash.SplashActivity
import com.synotix.android.ui.splash.SplashViewModel
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The node tagged with FullStory id [id] (the app's fs_* ids). */
fun hasFsId(id: String) = SemanticsMatcher.expectValue(FsId, id)

/** The next activity the app starts, once it has. */
fun ComposeTestRule.nextStartedActivity(): Intent {
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    var next: Intent? = null
    waitForScreen { next = app.nextStartedActivity; next != null }
    return next!!
}

/** Starts the app at its splash until it has loaded and kept the tenant's settings. */
fun ComposeTestRule.loadSettings() = ActivityScenario.launch(SplashActivity::class.java).use { splash ->
    lateinit var viewModel: SplashViewModel
    splash.onActivity { viewModel = ViewModelProvider(it)[SplashViewModel::class.java] }
    waitForScreen { viewModel.state.value is SplashViewModel.State.Ready }
}

/** Like [waitFor], but moves the clock of the screens (Compose frames, delays) on while waiting. */
fun ComposeTestRule.waitForScreen(timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        mainClock.advanceTimeBy(16)
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}

/** Whether the activity has finished (or is finishing). */
fun ActivityScenario<*>.finished(): Boolean {
    if (state == Lifecycle.State.DESTROYED) return true
    var finishing = false
    onActivity { finishing = it.isFinishing }
    return finishing
}

/** Whether a node with exactly [text] is on screen now. */
fun ComposeTestRule.displays(text: String) = runCatching { onNodeWithText(text).assertIsDisplayed() }.isSuccess

/** The window's pixels under the node [matcher] finds, as drawn now (the test's graphics mode must be NATIVE). */
fun ComposeTestRule.capture(scenario: ActivityScenario<*>, matcher: SemanticsMatcher): Bitmap {
    val bounds = onNode(matcher).fetchSemanticsNode().boundsInWindow
    lateinit var image: Bitmap
    scenario.onActivity { activity ->
        val view = activity.window.decorView
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        image = Bitmap.createBitmap(screen, bounds.left.toInt(), bounds.top.toInt(), bounds.width.toInt(), bounds.height.toInt())
    }
    return image
}
