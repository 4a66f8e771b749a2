package com.synotix.android.ui.util

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The screens' analytics events (menu views, items added, checkout steps). The app carries no
 * analytics SDK, so each event is written to the log with its parameters.
 */
@Singleton
class GoogleTagHelper @Inject constructor() {
    fun logEvent(name: String, params: Map<String, Any?> = emptyMap()) {
        Log.i("GoogleTag", if (params.isEmpty()) name else "$name $params")
    }
}
