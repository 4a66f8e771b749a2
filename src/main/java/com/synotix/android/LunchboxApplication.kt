package com.synotix.android

import android.app.Application
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class LunchboxApplication : Hilt_LunchboxApplication() {
    override fun onCreate() {
        super.onCreate()
        EntryPointAccessors.fromApplication(this, InitializerEntryPoint::class.java)
            .remoteModuleSentryInitializer()
            .init()
    }
}
