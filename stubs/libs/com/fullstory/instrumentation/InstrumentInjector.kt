// Stand-in for FullStory's InstrumentInjector (com.fullstory.instrumentation), which no registry
// serves. FullStory routes app logs through it to its session; here the log goes to Logcat alone.
package com.fullstory.instrumentation

import android.util.Log

object InstrumentInjector {
    @JvmStatic
    fun log_d(tag: String?, message: String): Int = Log.d(tag, message)
}
