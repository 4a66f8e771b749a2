/*
 * Gives the device's last known position as a GeoLocation, checking location permission itself so
 * callers need not.
 */
package com.synotix.app.location.datasources

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.synotix.models.GeoLocation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

interface UserLocationLocalDataSource {
    /** The device's position, or null without location permission or a fix. */
    fun getUserLocation(): GeoLocation?
}

/**
 * The permission check runs on every call, so a permission revoked while the app runs takes effect
 * at the next call.
 */
class UserLocationLocalDataSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fusedLocationClient: FusedLocationProviderClient,
) : UserLocationLocalDataSource {
    override fun getUserLocation(): GeoLocation? {
        // Either permission is enough, so a coarse-only grant also passes.
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) return null
        return fusedLocationClient.getLastLocation()?.let { GeoLocation(it.latitude, it.longitude) }
    }
}
