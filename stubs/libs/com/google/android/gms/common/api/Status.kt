// Stands in for Google Play services' Status (com.google.android.gms.common.api), which no
// registry serves: the outcome code of a failed call. Called members only.
package com.google.android.gms.common.api

class Status(val statusCode: Int, val statusMessage: String? = null)
