/*
 * Feeds PushNotificationService three messages under Robolectric and checks which notifications
 * the NotificationManager then holds.
 */
package com.synotix.android

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationServiceTest {
    /**
     * The test reads this manager through its Robolectric shadow after all three messages have
     * been handled.
     */
    private val manager = ApplicationProvider.getApplicationContext<LunchboxApplication>()
        .getSystemService(NotificationManager::class.java)

    @Test
    fun aReceivedMessageIsShownAndAnEmptyOneIsNot() {
        // Builds and creates the service without binding it, so that onMessageReceived can be
        // called directly.
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(notification = RemoteMessage.Notification("Order ready", "Your order is ready for pickup")))
        service.onMessageReceived(RemoteMessage(data = mapOf("body" to "20% off today")))
        // A message with neither a notification nor data must post nothing.
        service.onMessageReceived(RemoteMessage())

        val shown = shadowOf(manager).allNotifications.map { shadowOf(it).contentTitle to shadowOf(it).contentText }
        // A data-only message shows its body with a null title. Comparing as a set ignores the
        // order of posting.
        assertEquals(setOf("Order ready" to "Your order is ready for pickup", null to "20% off today"), shown.toSet())
    }
}
