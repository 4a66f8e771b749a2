/*
 * Starts the Sentry SDK with a fixed DSN and an event hook, then attaches fixed app build, version
 * and identifier values to the global scope so that later events carry them.
 */
package com.synotix.app

import io.sentry.Sentry
import io.sentry.SentryOptions
import io.sentry.protocol.App
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteModuleSentryInitializer @Inject constructor() {
    fun init() {
        Sentry.init {
            it.dsn =
                "https://SENTRY_PUBLIC_KEY@sentry.example/SENTRY_PROJECT_ID"

            // Returning the event unchanged lets every event be sent, because returning null here
            // would drop it.
            it.beforeSend = SentryOptions.BeforeSendCallback { event, hint ->
                event
            }

        }

        // Runs after Sentry.init so that the app context is set on the scope of the started SDK.
        Sentry.configureScope { scope ->
            scope.contexts.setApp(App().apply {
                appBuild = "2643"
                appVersion = "1.0.5"
                appIdentifier = "com.example.orderapp.android.app"
            })
        }

    }
}
