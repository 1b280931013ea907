/*
 * Tracks the device's latest location and can reverse-geocode it into a country code. The
 * constructor picks a provider from the granted permissions, seeds the location with that
 * provider's last known fix and subscribes this object for updates. It also hooks the host
 * activity's lifecycle, so updates are removed when that activity is destroyed. onLocationChanged
 * then overwrites the single stored location, which getCurrentLocation returns and
 * getCurrentCountry geocodes.
 */
package com.brarevio.internal;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.brarevio.internal.core.LocationManager;
import com.brarevio.internal.util.SPXLog;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class DefaultLocationManager implements LocationManager, LocationListener {
  private final String TAG = DefaultLocationManager.class.getSimpleName();
  private SPXContext _ctx;
  private Location _location;

  public DefaultLocationManager(SPXContext ctx) {
    _ctx = ctx;
    // Update thresholds come from settings and default to 35000 ms between updates and 100 m of
    // movement.
    Long minTime = _ctx.getSettings().getLong("dlm.min_update_time", 35000l);
    float minDistance = _ctx.getSettings().getFloat("dlm.min_update_distance", 100f);

    _location = null;

    String bestProvider = null;

    //Try Network Location First
    if (checkPermissions(ACCESS_COARSE_LOCATION)) {
      bestProvider = android.location.LocationManager.NETWORK_PROVIDER;
    } else if (checkPermissions(ACCESS_FINE_LOCATION)) {
      // With only fine permission, the passive provider is used, which receives only the fixes
      // that other apps request.
      bestProvider = android.location.LocationManager.PASSIVE_PROVIDER;
    }

    if (bestProvider != null) {
      android.location.LocationManager locationManager = (android.location.LocationManager) _ctx.getActivity().getSystemService(Context.LOCATION_SERVICE);
      if (locationManager != null) {
        Activity context = ctx.getActivity();

        // The permission check is repeated through ActivityCompat right before the location calls,
        // and updates are requested only if at least one of the two permissions is granted.
        if (ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat
            .checkSelfPermission(context,
                ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
          SPXLog.w(TAG, "Location not enabled.");
        } else {
          // This may be null when the provider has no cached fix; getCurrentLocation and
          // getCurrentCountry then report nothing until the first update arrives.
          _location = locationManager.getLastKnownLocation(bestProvider);
          locationManager.requestLocationUpdates(bestProvider, minTime, minDistance, this);
          // Updates stop when the activity is destroyed, so the system no longer keeps it.
          context.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityDestroyed(Activity activity) {
              // Only the activity captured at construction ends the subscription; other activities
              // being destroyed are ignored.
              if (activity == context) {
                locationManager.removeUpdates(DefaultLocationManager.this);
                // The callback removes itself, so it acts only once.
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
              }
            }
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
          });
        }
      }
    } else {
      SPXLog.w(TAG, "Location permission not granted.");
    }
  }

  public Location getCurrentLocation() {
    return _location;
  }

  public String getCurrentCountry() {
    String result = null;
    // No known location yet, so no country either
    if (_location == null) {
      return result;
    }
    // Asks for at most one address at the stored coordinates and returns its country code. An I/O
    // failure or an empty match leaves the result null.
    Geocoder gcd = new Geocoder(_ctx.getActivity(), Locale.getDefault());
    try {
      List<Address> addresses = gcd.getFromLocation(_location.getLatitude(), _location.getLongitude(), 1);
      if (addresses != null && !addresses.isEmpty()) {
        result = addresses.get(0).getCountryCode();
      }
    } catch (IOException e) {
    }
    return result;
  }

  private boolean checkPermissions(String permission) {
    Activity context = _ctx.getActivity();
    // Passes if either the calling process or this app holds the permission.
    return (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
  }

  public void onLocationChanged(Location l) {
    // Each update replaces the stored fix; no history is kept.
    this._location = l;
  }

  public void onStatusChanged(String provider, int status, Bundle extras) {

  }

  @Override public void onProviderEnabled(String provider) {

  }

  @Override public void onProviderDisabled(String provider) {

  }
}
