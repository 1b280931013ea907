/*
 * Looks up the device advertising ID and limit-ad-tracking flag through Google Play Services on
 * the context's background pool, and falls back to a locally generated ID when that lookup fails.
 * The constructor only builds the lookup task, load submits it, and getInfo waits for it and
 * caches the result. Because getInfo waits on the task, load must be called first. The fallback ID
 * is a random UUID kept in the context's settings, so the same value is reused across runs.
 */
package com.brarevio.internal;

import android.content.SharedPreferences;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.brarevio.internal.util.SPXLog;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class AdvertisingInfo {
  private static final String TAG = AdvertisingInfo.class.getSimpleName();

  /**
   * Settings key under which the fallback ID is kept between runs; it is separate from the app UID
   * key, so the two values stay independent.
   */
  private static final String GUID_KEY = "advertising_info.guid";

  private FutureTask<Info> _future;
  private SPXContext _ctx;
  private boolean _hasLoaded;
  private Info _currentValues;

  public AdvertisingInfo(final SPXContext ctx) {
    _hasLoaded = false;
    _ctx = ctx;
    _future = new FutureTask<Info>(new Callable<Info>() {
      @Override
      public Info call() throws Exception {
        try {
          AdvertisingIdClient.Info adInfo = AdvertisingIdClient
                  .getAdvertisingIdInfo(_ctx.getActivity());
          return new Info(adInfo.getId(), adInfo.isLimitAdTrackingEnabled());
        } catch (IOException e) {
          SPXLog.i(TAG, "Google Play Services Not Found!");
          return new Info(fetchGUID(), false);
        } catch (IllegalStateException e) {
          SPXLog.i(TAG, "Google Play Services Not Found!");
          return new Info(fetchGUID(), false);
        } catch (GooglePlayServicesNotAvailableException e) {
          SPXLog.i(TAG, "Google Play Services Not Found!");
          return new Info(fetchGUID(), false);
        } catch (GooglePlayServicesRepairableException e) {
          SPXLog.i(TAG, "Google Play Services Not Found!");
          return new Info(fetchGUID(), false);
        }
      }
    });
  }

  public void load() {
    _hasLoaded = true;
    _ctx.getBackgroundPool().submit(_future);
  }

  public Info getInfo() {
    if (_currentValues == null) {
      try {
        // Waits until the background lookup finishes; the result is cached in _currentValues, so
        // later calls return at once with the same Info.
        _currentValues = _future.get();
      } catch (InterruptedException e) {
        SPXLog.e(TAG, String.format("AdvertisingInfo.Info.getInfo() Interrupted: %s", e.getMessage()));
      } catch (ExecutionException e) {
        SPXLog.e(TAG, String.format("AdvertisingInfo.Info.getInfo() Execution Exception: %s", e.getMessage()));
      } catch (Exception e) {
        SPXLog.e(TAG, String.format("AdvertisingInfo.Info.getInfo() Exception: %s", e.getMessage()));
      }

      // Any exception above leaves the cache null, so the fallback ID is used and cached instead.
      if (_currentValues == null) {
        _currentValues = new Info(fetchGUID(), false);
      }
    }
    return _currentValues;
  }

  private String fetchGUID() {
    String guid;

    // A null here means no ID has been stored yet, so a new UUID is generated and saved, and every
    // later call returns that saved one.
    guid = _ctx.getSettings().getString(GUID_KEY, null);
    if (guid == null) {
      guid = java.util.UUID.randomUUID().toString();
      saveGUID(guid);
    }

    return guid;
  }

  private void saveGUID(String guid) {
    SharedPreferences settings = _ctx.getSettings();
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(GUID_KEY, guid);
    editor.apply();
  }


  public class Info {
    public String id;
    public boolean isLimitAdTrackingEnabled;

    public Info(String id, boolean isLimitAdTrackingEnabled) {
      this.id = id;
      this.isLimitAdTrackingEnabled = isLimitAdTrackingEnabled;
    }
  }

}
