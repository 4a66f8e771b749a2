// Stand-in for Firebase Cloud Messaging's message (com.google.firebase.messaging.RemoteMessage):
// the data payload and the optional notification part, nothing else.
package com.google.firebase.messaging

class RemoteMessage(
    val data: Map<String, String> = emptyMap(),
    val notification: Notification? = null,
) {
    class Notification(val title: String?, val body: String?)
}
