/*
 * Routes web page console messages into the app log, mapping each console level to an Android log
 * priority and tagging the output with the tag given to the constructor, or with the class name by
 * default.
 */
package com.brarevio.internal.util;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import java.util.Locale;

public class DefaultWebChromeClient
        extends WebChromeClient {

    private final String TAG;

    public DefaultWebChromeClient() {
        this(DefaultWebChromeClient.class.getSimpleName());
    }

    public DefaultWebChromeClient(String tag) {
        TAG = tag;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage cm) {
        super.onConsoleMessage(cm);
        // The isLoggable check runs before getLogMessage, so no string is formatted for levels
        // that are filtered out.
        int level = getLogLevel(cm);
        if (SPXLog.isLoggable(TAG, level)) {
            SPXLog.println(level, TAG, getLogMessage(cm));
        }
        // Returning true marks the message as handled by this client.
        return true;
    }

    private int getLogLevel(ConsoleMessage cm) {
        switch (cm.messageLevel()) {
            case LOG: return android.util.Log.INFO;
            case DEBUG: return android.util.Log.DEBUG;
            case WARNING: return android.util.Log.WARN;
            case ERROR: return android.util.Log.ERROR;
        }
        // Any level not matched above, such as TIP, falls back to VERBOSE.
        return android.util.Log.VERBOSE;
    }

    private String getLogMessage(ConsoleMessage cm) {
        return String.format(Locale.US, "%s line %d: %s",
                cm.sourceId(),
                cm.lineNumber(),
                cm.message());
    }
}
