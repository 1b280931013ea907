/*
 * Declares lookups for the device's current country and current location.
 */
package com.brarevio.internal.core;

import android.location.Location;

public interface LocationManager {
    String getCurrentCountry();
    Location getCurrentLocation();
}
