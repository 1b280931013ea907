package com.syvafen.khmersmartkeyboard.app;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application: holds the analytics tracker that the screens report to.
 */
public class KeyboardApp extends Application {
    private static final String TRACKING_ID = "UA-00000000-0";

    private Tracker mTracker;

    /**
     * Gets the default Tracker, made on first use and shared afterwards.
     */
    public synchronized Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(TRACKING_ID);
        }
        return mTracker;
    }
}
