/*
 * Reports the host app's package name, label and version name from the package manager, plus a
 * per-install random ID kept in the context's settings. The constructor fetches the package and
 * application info once, and the getters read those cached objects. getAppUid reads or creates its
 * settings entry on every call. The static methods return fixed SDK identity strings.
 */
package com.brarevio.internal;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfo {
  private SPXContext _context;
  private String _packageName;
  private PackageInfo _pkgInfo;
  private ApplicationInfo _appInfo;
  private static final String UID_KEY = "app_info.uid";

  public AppInfo(SPXContext ctx) {
    this._context = ctx;
    this._packageName = "";

    // On any lookup failure the stack trace is printed and the info objects stay null. The package
    // name stays empty only if reading it failed.
    try {
      PackageManager pm = ctx.getActivity().getPackageManager();
      _packageName = _context.getActivity().getPackageName();
      _appInfo = pm.getApplicationInfo(_packageName, 0);
      _pkgInfo = pm.getPackageInfo(_packageName, 0);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public String getAppUid() {
    String uid;

    // The first call creates and saves a UUID; later calls, even across runs, return the saved
    // value.
    uid = _context.getSettings().getString(UID_KEY, null);
    if (uid == null) {
      uid = java.util.UUID.randomUUID().toString();
      SharedPreferences settings = _context.getSettings();
      SharedPreferences.Editor editor = settings.edit();
      editor.putString(UID_KEY, uid);
      editor.apply();
    }

    return uid;
  }

  public String getPkgName() {
    return _packageName;
  }

  public String getAppName() {
    return _context.getActivity().getPackageManager()
        .getApplicationLabel(_appInfo).toString();
  }

  public String getAppVersionName() {
    return _pkgInfo.versionName;
  }

  @Override public String toString() {
    return "AppInfo: \n" + "          appPkg: " + this.getPkgName() + "\n"
           + "         appName: " + this.getAppName() + "\n"
           + "  appVersionName: " + this.getAppVersionName() + "\n";
  }

  public static String getSdkPkgName() {
    return "com.brarevio";
  }

  public static String getSdkName() {
    return "SpotX SDK";
  }

  public static String getSdkVersion() {
    return "4.0.0";
  }
}
