/*
 * Reports the device position once to a LocationCallback. requestLocation first drops any pending
 * listener. It then answers at once with the newest cached fix among the enabled providers. If
 * there is none, it registers one listener on every enabled provider and reports the first update.
 * The listener field is the only state: stopLocation clears and unregisters it, and a listener
 * that is no longer current ignores its updates.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import me.goldze.mvvmhabit.utils.Utils

/** A position in degrees. */
data class GpsPoint(val latitude: Double, val longitude: Double)

interface LocationCallback<T> {
    fun onLocation(model: T)
}

/** Device location through LocationManager: the last known fix at once, else the next update. */
class LocationHelper private constructor() {
    private var listener: LocationListener? = null

    @SuppressLint("MissingPermission")
    fun requestLocation(callback: LocationCallback<GpsPoint>) {
        // Cancels the previous request's listener, so a new call replaces it instead of both
        // answering.
        stopLocation()
        val lm = Utils.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            val providers = lm.getProviders(true)
            // The cached fix with the largest time wins, e.g. a GPS fix at time 500 beats a
            // network fix at 300; providers without a fix are dropped.
            val last = providers.mapNotNull { lm.getLastKnownLocation(it) }.maxByOrNull { it.time }
            if (last != null) {
                callback.onLocation(GpsPoint(last.latitude, last.longitude))
                return
            }
            val l = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    // A late update from a replaced or stopped listener is ignored, so each
                    // request reports at most once.
                    if (listener !== this) return
                    stopLocation()
                    callback.onLocation(GpsPoint(location.latitude, location.longitude))
                }
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
            }
            listener = l
            // The first update from any provider answers, and stopLocation removes the listener
            // from all of them; with no enabled providers nothing is ever reported.
            for (p in providers) lm.requestLocationUpdates(p, 10_000L, 0f, l, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // No location permission: nothing is reported.
        }
    }

    fun stopLocation() {
        val l = listener ?: return
        listener = null
        (Utils.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(l)
    }

    companion object {
        private val shared by lazy { LocationHelper() }

        @JvmStatic
        fun getInstance(): LocationHelper = shared
    }
}
