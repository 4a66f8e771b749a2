/*
 * Supplies the folder for the tenant's theme images, a theme_images directory under the app's
 * cache, whose contents Android may delete when storage runs low.
 */
package com.synotix.app.configuration.provider

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File

@Module
@InstallIn(SingletonComponent::class)
object ImageCacheDirProvider {
    /** Where the tenant's theme images are kept. */
    @Provides
    fun provideImageCacheDir(@ApplicationContext context: Context): File = File(context.cacheDir, "theme_images")
}
