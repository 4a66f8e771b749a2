// Stand-in for Firebase Cloud Messaging's service (com.google.firebase.messaging), which no
// registry reachable here serves. No messages arrive from Google: a message is delivered by
// calling onMessageReceived on the service (as the tests do); the app's handling is the real one.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
