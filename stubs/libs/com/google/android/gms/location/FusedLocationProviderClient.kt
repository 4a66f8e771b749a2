// Stand-in for Google Play services' fused location provider (com.google.android.gms.location),
// which no registry serves. A plain "device": it reports the fixed position held in
// [FusedLocationProviderClient.position] (a setting that tests and the start command may change);
// null means the device has no fix.
package com.google.android.gms.location

import android.content.Context
import android.location.Location

class FusedLocationProviderClient internal constructor() {

    /** The device's last known position, or null without a fix. */
    fun getLastLocation(): Location? = position?.let { (latitude, longitude) ->
        Location("fused").apply {
            this.latitude = latitude
            this.longitude = longitude
        }
    }

    companion object {
        /** The fixed position the device reports (latitude, longitude): the demo city's centre. */
        @JvmStatic
        var position: Pair<Double, Double>? = 40.7411 to -73.9897
    }
}

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = FusedLocationProviderClient()
}
