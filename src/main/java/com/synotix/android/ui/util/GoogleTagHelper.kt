package com.synotix.android.ui.util

import android.util.Log
import javax.inject.Inject

/** Analytics events of the app (logged). */
class GoogleTagHelper @Inject constructor() {
    fun logEvent(name: String, params: Map<String, Any?> = emptyMap()) {
        Log.d("GoogleTag", "$name $params")
    }
}
