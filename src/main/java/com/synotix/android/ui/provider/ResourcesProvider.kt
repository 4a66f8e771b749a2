package com.synotix.android.ui.provider

import android.content.Context
import android.content.res.Resources
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ResourcesProvider {
    /** The app's resources, for view models and controllers that build texts. */
    @Provides
    fun provideResources(@ApplicationContext context: Context): Resources = context.resources
}
