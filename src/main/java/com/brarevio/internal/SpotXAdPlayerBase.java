package com.brarevio.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.brarevio.internal.runtime.SPXAdDumper;
import com.brarevio.internal.runtime.SPXRpc;
import com.brarevio.internal.runtime.SPXRuntime;
import com.brarevio.internal.runtime.SPXWebViewRuntime;
import com.brarevio.internal.util.SPXLog;
import com.brarevio.internal.util.SPXMoatTracker;
import com.brarevio.internal.view.InAppBrowserActivity;
import com.brarevio.v4.SpotXAdPlayer;
import com.brarevio.v4.SpotXAdRequest;
import com.brarevio.v4.datamodel.SPXConfig;
import com.brarevio.v4.datamodel.SpotXAd;
import com.brarevio.v4.datamodel.SpotXAdGroup;
import com.brarevio.v4.exceptions.SPXException;
import com.brarevio.v4.exceptions.SPXHeartbeatException;
import com.brarevio.v4.exceptions.SPXMissingParamException;
import com.brarevio.v4.exceptions.SPXNoAdsException;
import com.brarevio.v4.exceptions.SPXPlaybackException;

import java.net.CookieHandler;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class overrides the default player methods.
 */
public abstract class SpotXAdPlayerBase extends SpotXAdPlayer implements SPXRuntime.MessageHandler {
    private static final String TAG = SpotXAdPlayerBase.class.getSimpleName();
    /**
     * Value is in milliseconds. If the next .ping is not handled within 5000 ms of the monitor
     * being armed, observers get an SPXHeartbeatException.
     */
    public static final long HeartbeatTimeout = 5000; // 5 seconds

    /**
     * A single thread runs every bg* command, every RPC handler and the heartbeat timer, so they
     * never overlap. The heartbeat fields are only touched from this thread. The thread ends once
     * idle for HeartbeatTimeout and a new one starts for the next task, so a finished player keeps
     * no thread alive.
     */
    private final ScheduledThreadPoolExecutor _pool = new ScheduledThreadPoolExecutor(1);
    {
        _pool.setKeepAliveTime(HeartbeatTimeout, TimeUnit.MILLISECONDS);
        _pool.allowCoreThreadTimeOut(true);
    }
    private ScheduledFuture<?> _heartbeatFuture;
    private boolean _heartbeatSuspended;
    private SPXConfig _config;
    protected SpotXAdGroup adGroup;

    public void load(final Activity activity) {
        // Initializes the web view runtime on the UI thread, then loads the
        // ads on the background executor.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Create the context, runtime and dumper
                context = new DefaultSPXContext(activity);
                runtime = new SPXWebViewRuntime(context);
                dumper = new SPXAdDumper(context, runtime);

                // Ensure the webview has been laid out in the view hierarchy
                View content = activity.findViewById(android.R.id.content);
                // If the content view is not a ViewGroup, the web view is not attached, but
                // loading still goes ahead.
                if (content != null && content instanceof ViewGroup) {
                    WebView webView = runtime.getWebView();
                    RelativeLayout layout = new RelativeLayout(activity);
                    layout.addView(webView);
                    // A 1x1 size keeps the web view attached and laid out without using visible
                    // space. Index 0 puts its layout behind the other children of the content
                    // view.
                    webView.setLayoutParams(new RelativeLayout.LayoutParams(1,1));
                    ((ViewGroup)content).addView(layout, 0);
                }

                // Add ourself as an observer to the SPXRuntime so that RPC
                // messages can be forwarded to us.
                runtime.registerObserver(SpotXAdPlayerBase.this);

                // Schedule this function to run in a bg thread
                _pool.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Queued only after runtime and dumper exist, so bgLoad never sees them
                        // unset.
                        bgLoad();
                    }
                });
            }
        });
    }

    public void start() {
        // Ignored until a load has succeeded, because bgLoad sets adGroup to null on every
        // failure.
        if (adGroup == null) {
            return;
        }
        _pool.execute(new Runnable() {
            @Override
            public void run() {
                SpotXAdPlayerBase.this.bgStart();
            }
        });
    }

    public void play() {
        _pool.execute(new Runnable() {
            @Override
            public void run() {
                SpotXAdPlayerBase.this.bgPlay();
            }
        });
    }
    public void pause() {
        _pool.execute(new Runnable() {
            @Override
            public void run() {
                SpotXAdPlayerBase.this.bgPause();
            }
        });
    }
    public void resume() {
        _pool.execute(new Runnable() {
            @Override
            public void run() {
                SpotXAdPlayerBase.this.bgResume();
            }
        });
    }
    public void stop() {
        _pool.execute(new Runnable() {
            @Override
            public void run() {
                SpotXAdPlayerBase.this.bgStop();
            }
        });
    }

    public void skip() {
        _pool.execute(new Runnable() {
            @Override
            public void run() {
                SpotXAdPlayerBase.this.bgSkip();
            }
        });
    }

    public void close() {
        _pool.execute(new Runnable() {
            @Override
            public void run() {
                SpotXAdPlayerBase.this.bgClose();
            }
        });
    }

    protected void bgLoad() {
        // Ask the observers for a request, then load the config and the ads.
        SpotXAdRequest req = null;
        // The first observer that returns a request wins; later observers are not asked. With no
        // observers, or none answering, the load fails with SPXMissingParamException.
        for (Observer observer : mObservers) {
            req = observer.requestForPlayer(this);
            if (req != null) {
                break;
            }
        }

        Exception e = null;
        if (req == null) {
            adGroup = null;
            e = new SPXMissingParamException();
        } else {
            req.placementType = getPlacementType();
            try {
                _config = dumper.loadConfig(req);
                // A tracker is built only with a config, the feature enabled and a partner code.
                // Otherwise it is cleared, so a tracker from an earlier load is not reused.
                if (_config != null && _config.featureMOATEnabled() && _config.getMoatPartnerCode()!=null)
                {
                    moatTracker = new SPXMoatTracker(context);
                    moatTracker.setAdRequest(req);
                    moatTracker.setMoatPartnerCode(_config.getMoatPartnerCode());
                }
                else
                {
                    moatTracker = null;
                }

                adGroup = dumper.loadAds(req);
                // An empty ad list counts as no ads, not as success.
                if (adGroup == null || adGroup.ads.size() < 1) {
                    adGroup = null;
                    e = new SPXNoAdsException();
                }
            }
            catch (SPXException sx) {
                // Only SPXException is turned into an error result here.
                e = sx;
                adGroup = null;
            }
        }

        // Start the heartbeat timer
        if (adGroup != null) {
            // The heartbeat starts only after a successful load, and before observers hear about
            // it.
            _heartbeatMonitor();
        }

        final Exception finalException = e;

        // Run loaded closure on the player's event loop.
        _pool.execute(new Runnable() {
            @Override
            public void run() {
                // Let the observers know that the adgroup has been loaded
                for (Observer observer : mObservers) {
                    // adGroup is null whenever finalException is set, and set whenever it is null.
                    observer.onLoadedAds(SpotXAdPlayerBase.this, adGroup, finalException);
                }
            }
        });
    }
    protected void bgStart() {
        dumper.start();
    }

    protected void bgPlay() {
        dumper.play();
    }
    protected void bgStop() {
        dumper.stop();
    }

    protected void bgPause() {
        dumper.pause();
        // Heartbeat monitoring stays off until bgResume runs.
        _heartbeatSuspend();
    }

    protected void bgResume() {
        dumper.resume();
        _heartbeatResume();
    }

    protected void bgSkip() {
        dumper.skip();
    }

    protected void bgClose() {
        dumper.close();
    }

    @Override
    public boolean onMessage(final SPXRpc message, SPXException e) {
        // Handles .ping, .event and .window messages; any other message
        // is not handled here.
        if (message.method.equals(".ping")) {
            // Every handler is moved onto the pool thread so it is ordered with player commands
            // and heartbeat state.
            _pool.execute(new Runnable() {
                @Override
                public void run() {
                    _heartbeatCheck(message.params);
                }
            });
            return true;
        }
        else if (message.method.equals(".event")) {
            _pool.execute(new Runnable() {
                @Override
                public void run() {
                    evaluateEvent(message.params);
                }
            });
            return true;
        }
        else if (message.method.equals(".window")) {
            _pool.execute(new Runnable() {
                @Override
                public void run() {
                    _evaluateWindow(message.params);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * One instance is reused for all observers. observer is overwritten before each run, so the
     * instance must not be kept or run elsewhere.
     */
    private abstract class ObserverRunnable implements Runnable {
        public Observer observer;
    }

    // Fire a void method on all observers. The list is copied so we do not
    // worry about collection iteration errors.
    private void _eachObserver(ObserverRunnable runnable) {
        ArrayList<Observer> tmp;
        // The lock is held only for the copy. Callbacks run without it, and observers added or
        // removed during a pass do not affect that pass. Null entries are skipped.
        synchronized (mObservers) {
            tmp = new ArrayList<>(mObservers);
        }
        for (Observer observer : tmp) {
            if (observer != null) {
                runnable.observer = observer;
                runnable.run();
            }
        }
    }

    // Handles the .event messages sent by the runtime.
    protected void evaluateEvent(JSONObject params) {
        String id = "";
        String eventName = "";
        String data = "";

        // The fields are read in order and the first missing one ends the reads. If "event" is
        // missing, "data" stays "" even when present.
        try {
            id = params.getString("id");
            eventName = params.getString("event");
            data = params.getString("data");
        } catch (JSONException jx) {
            // Missing fields keep their empty defaults
        }

        // Helpers
        final AdEvent adEvent = AdEvent.fromString(eventName);
        final SpotXAd playingAd = findAdInGroup(id);
        final View playerView = getPlayerView();
        // Tracking runs on the main thread with the event, params, ad and view captured here.
        if (moatTracker!=null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                        moatTracker.trackEvent(adEvent, params, playingAd, playerView);
                }
            });
        }

        // Notify the observers of the event
        switch (adEvent) {
            case ADGROUPSTART:
                _eachObserver(new ObserverRunnable() {
                    public void run() {
                        observer.onGroupStart(adGroup);
                    }
                });
                break;
            case ADGROUPEND:
                _eachObserver(new ObserverRunnable() {
                    public void run() {
                        observer.onGroupComplete(adGroup);
                    }
                });
                // Observers hear about the group end before the heartbeat is cancelled and the
                // runtime released.
                _shutdown();
                break;
            case ADSTARTED:
                _eachObserver(new ObserverRunnable() {
                    public void run() {
                        if (playingAd != null) {
                            observer.onStart(playingAd);
                        }
                    }
                });
                break;
            case ADPLAYING:
                _eachObserver(new ObserverRunnable() {
                    public void run() {
                        if (playingAd != null) {
                            observer.onPlay(playingAd);
                        }
                    }
                });
                break;
            case ADPAUSED:
                _eachObserver(new ObserverRunnable() {
                    public void run() {
                        if (playingAd != null) {
                            observer.onPause(playingAd);
                        }
                    }
                });
                break;
            case ADTIMECHANGE:
                if (playingAd != null) {
                    try {
                        // A non-numeric "data" skips this update and notifies nobody.
                        final double seconds = params.getDouble("data");
                        _eachObserver(new ObserverRunnable() {
                            public void run() {
                                observer.onTimeUpdate(playingAd, seconds);
                            }
                        });
                    } catch (JSONException jx) {
                        // Skip this time update
                    }
                }
                break;
            case ADCLICKTHRU:
                _eachObserver(new ObserverRunnable() {
                    public void run() {
                        // Unlike the other per-ad events, this is sent even when no ad matched, so
                        // observers can receive a null ad.
                        observer.onClick(playingAd);
                    }
                });
                break;
            case ADVIDEOCOMPLETE:
                if (playingAd != null) {
                    _eachObserver(new ObserverRunnable() {
                        public void run() {
                            observer.onComplete(playingAd);
                        }
                    });
                }
                break;
            case ADSKIPPED:
                if (playingAd != null) {
                    _eachObserver(new ObserverRunnable() {
                        public void run() {
                            observer.onSkip(playingAd);
                        }
                    });
                }
                break;
            case ADUSERCLOSE:
                if (playingAd != null) {
                    _eachObserver(new ObserverRunnable() {
                        public void run() {
                            observer.onUserClose(playingAd);
                        }
                    });
                }
                break;
            case ADERROR:
                final SPXException exception = new SPXPlaybackException(((data!=null)?data:""));
                // Observers are told only when the ad is known, but shutdown always follows an
                // error.
                if (playingAd != null) {
                    _eachObserver(new ObserverRunnable() {
                        public void run() {
                            observer.onError(playingAd, exception);
                        }
                    });
                }
                _shutdown();
                break;
        }
    }

    protected SpotXAd findAdInGroup(String id) {
        if (adGroup != null && adGroup.ads != null) {
            for (SpotXAd ad : adGroup.ads) {
                // An empty or unknown id matches no ad, so null is returned.
                if (ad.id.equals(id)) {
                    return ad;
                }
            }
        }
        return null;
    }

    /**
     * Heartbeat state is cleared on the pool thread. The runtime and dumper are released on the
     * main thread, where they were created, and the web view's layout leaves the content view.
     */
    private void _shutdown() {
        // Cancel the heartbeat timer
        _heartbeatCancel();

        // Get off the bg thread and onto the uithread
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (runtime != null) {
                    ViewGroup layout = (ViewGroup) runtime.getWebView().getParent();
                    if (layout != null && layout.getParent() != null) {
                        ((ViewGroup) layout.getParent()).removeView(layout);
                    }
                    // Unregister from the runtime.
                    runtime.unregisterObserver(SpotXAdPlayerBase.this);
                    runtime = null;
                }
                if (dumper != null) {
                    dumper.shutdown();
                    dumper = null;
                }
            }
        });
    }

    protected abstract String getPlacementType();
    protected abstract View getPlayerView();

    // Unwraps context wrappers until an Activity is found.
    public static Activity getActivity(Context ctx) {
        // Stops at the first context that is not a wrapper. It returns null when no Activity is in
        // the chain, for example for an application context.
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                return (Activity) ctx;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }

        return null;
    }

    // Evaluate the .window event: opens the url in the in-app browser or
    // fires it as a beacon.
    private void _evaluateWindow(final JSONObject params) {
        String event = "";
        String url = "";
        // If "event" is missing, "url" is not read either and stays "", so nothing happens.
        try {
            event = params.getString("event");
            url = params.getString("url");
        } catch (JSONException jx) {
            // Missing fields keep their empty defaults
        }

        // Any scheme starting with "http", including https, passes. Other schemes and unknown
        // events are ignored.
        if (url.startsWith("http")) {

            switch (event) {
                case "open":
                    _openUrl(url);
                    break;
                case "beacon":
                    _callUrl(url);
                    break;
            }
        }
    }

    // Enqueues the InAppBrowserActivity on the UI thread.
    private void _openUrl(final String url) {
        // Pausing also suspends the heartbeat. It stays suspended until resume() is called, even
        // after the browser is closed.
        bgPause();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The InAppBrowserActivity is started from the clickthru
                // context if one was given, otherwise from the player's
                // activity, so it is added to the stack above it.
                Context ctx = clickthruContext != null ? clickthruContext : context.getActivity();

                // Create an InAppBrowserActivity intent carrying the url.
                Intent intent = new Intent(ctx, InAppBrowserActivity.class);
                intent.putExtra("in_app_browser_url", url);
                ctx.startActivity(intent);
            }
        });
    }

    // Fires a GET beacon request on a new thread.
    private void _callUrl(final String url) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final URL obj = new URL(url);

                    // Clear the default CookieHandler while the connection
                    // is opened, then restore it.
                    CookieHandler defaultCookieHandler = null;
                    try {
                        CookieHandler current = CookieHandler.getDefault();
                        CookieHandler.setDefault(null);
                        defaultCookieHandler = current;
                    }
                    catch (SecurityException e) {
                        // ignored
                    }

                    final HttpURLConnection connection = (HttpURLConnection) obj.openConnection();

                    if (defaultCookieHandler != null) {
                        CookieHandler.setDefault(defaultCookieHandler);
                    }


                        // optional default is GET
                        connection.setRequestMethod("GET");

                        //add request header
                        connection.setRequestProperty("User-Agent", runtime.getUserAgent());
                    try {
                        connection.setChunkedStreamingMode(0);
                        // Asking for the response code is what sends the request. The body is
                        // never read.
                        SPXLog.d(TAG, "Fire Beacon response: " + connection.getResponseCode());
                    }
                    catch (Exception e) {
                        // Response errors are ignored
                    }
                    finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    SPXLog.d("Beacon URL Error: ", e.getMessage());
                }
            }
        }).start();

    }

    // Evaluate the ping event sent by the runtime.
    private void _heartbeatCheck(final JSONObject params) {
        SPXLog.v(TAG, "Heartbeat Received");

        // Cancel the monitor
        _heartbeatCancel();

        // Check if the runtime requested a shutdown
        Boolean shutdown = false;
        String message = "";
        try {
            // If "shutdown" is missing, "message" is not read. If only "message" is missing, it
            // stays "" and the fallback text below is not used.
            shutdown = params.getBoolean("shutdown");
            message = params.getString("message");
        } catch (JSONException jx) {
            // the false value is enough
        }

        if (shutdown) {
            SPXLog.e(TAG, "Heartbeat Shutdown");
            if (message == null) {
                message = "Heartbeat shutdown";
            }
            final SPXException exception = new SPXPlaybackException(message);
            // Report the shutdown to the observers as an error.
            _eachObserver(new ObserverRunnable() {
                public void run() {
                    // Shutdown and timeout errors carry no ad, so observers get null here.
                    observer.onError(null, exception);
                }
            });
            // Cleanup after ourself
            _shutdown();
        } else {
            // Go another round
            _heartbeatMonitor();
        }
    }

    // Start the timer, so a timeout event will be registered with the monitor
    private void _heartbeatMonitor() {
        // While suspended, pings still cancel the timer but never re-arm it. Monitoring comes back
        // only through _heartbeatResume.
        if (_heartbeatSuspended) {
            return;
        }
        SPXLog.v(TAG, "Monitor Heartbeat");
        _heartbeatFuture = _pool.schedule(new Runnable() {
            @Override
            public void run() {
                SPXLog.e(TAG, "Heartbeat Timeout");
                final SPXException exception = new SPXHeartbeatException();
                _eachObserver(new ObserverRunnable() {
                    public void run() {
                        // A timeout only reports the error. It neither shuts down nor re-arms, so
                        // only a later .ping starts a new timer.
                        observer.onError(null, exception);
                    }
                });
            }
        }, HeartbeatTimeout, TimeUnit.MILLISECONDS);
    }

    // Cancels the timeout event
    private void _heartbeatCancel() {
        SPXLog.v(TAG, "Monitor Heartbeat Cancel");
        if (_heartbeatFuture != null) {
            _heartbeatFuture.cancel(false);
            _heartbeatFuture = null;
        }
    }

    // Disables heartbeat monitoring
    private void _heartbeatSuspend() {
        _heartbeatSuspended = true;
        _heartbeatCancel();
    }

    // Enables heartbeat monitoring
    private void _heartbeatResume() {
        _heartbeatSuspended = false;
        // Cancel before re-arming, so a repeated resume never leaves an older timer running.
        // _heartbeatFuture only tracks the newest one.
        _heartbeatCancel();
        _heartbeatMonitor();
    }
}
