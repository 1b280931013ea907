/*
 * Forwards ad player events to a Moat video tracker. The constructor starts Moat analytics on the
 * application. setAdRequest must be called before the first ADSTARTED with an ad, because building
 * the tracker reads the request's channel. Each ADSTARTED builds a fresh tracker for the current
 * ad. Later events become Moat events stamped with the last playhead time, and stop, skip, close
 * or complete events end tracking.
 */
package com.brarevio.internal.util;

import android.app.Application;
import android.view.View;

import com.moat.analytics.mobile.spotx.MoatAdEvent;
import com.moat.analytics.mobile.spotx.MoatAdEventType;
import com.moat.analytics.mobile.spotx.MoatAnalytics;
import com.moat.analytics.mobile.spotx.MoatFactory;
import com.moat.analytics.mobile.spotx.MoatOptions;
import com.moat.analytics.mobile.spotx.ReactiveVideoTracker;
import com.moat.analytics.mobile.spotx.ReactiveVideoTrackerPlugin;
import com.brarevio.internal.SPXContext;
import com.brarevio.v4.SpotXAdPlayer;
import com.brarevio.v4.SpotXAdRequest;
import com.brarevio.v4.datamodel.SpotXAd;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SPXMoatTracker {
    private SpotXAdRequest _request = null;
    private ReactiveVideoTracker _moatVideoTracker = null;
    /**
     * Last playhead position in milliseconds. Only ADTIMECHANGE updates it, it is reset to 0 when
     * a tracker is built, and every dispatched event carries it.
     */
    private int _playheadMillis = 0;
    private String _moatPartnerCode = null;
    /**
     * Set by ADSTARTED and cleared after a build attempt. If the start arrives with a null ad, the
     * flag stays set, and the next event that carries an ad builds the tracker.
     */
    private boolean _createTracker = false;
    private SPXContext _context;
    public static final String TAG = SPXMoatTracker.class.getSimpleName();

    public SPXMoatTracker(SPXContext context) {
        MoatOptions options = new MoatOptions();
        // The activity's application context is cast to Application, the type that
        // MoatAnalytics.start takes.
        MoatAnalytics.getInstance().start(options, (Application) context.getActivity().getApplicationContext());
        _context = context;
    }

    public void setAdRequest(SpotXAdRequest request) {
        _request = request;
    }

    public void setMoatPartnerCode(String moatPartner) {
        _moatPartnerCode = moatPartner;
    }

    public void trackEvent(final SpotXAdPlayer.AdEvent ev, final JSONObject data, final SpotXAd ad, final View driver) {

        if (ev == SpotXAdPlayer.AdEvent.ADSTARTED) {
            _createTracker = true;
        }

        if (_createTracker && ad != null) {
            // A tracker still open from a previous ad is stopped first, so that two trackers never
            // run at once.
            if(_moatVideoTracker != null) {
                _moatVideoTracker.stopTracking();
                _moatVideoTracker = null;
            }
            _playheadMillis = 0;

            // Identifies the ad by its id, which is repeated as level3, the host package name, the
            // request channel and the placement type, with "None" used when the placement type is
            // null.
            Map<String, String> metaData = new HashMap<String, String>(6);
            metaData.put("adid", ad.id);
            metaData.put("level1", _context.getActivity().getPackageName());
            metaData.put("level2", _request.channel);
            metaData.put("level3", ad.id);
            metaData.put("level4", _request.placementType == null ? "None" : _request.placementType);
            metaData.put("splicer1", "com.brarevio-4.0.0");

            MoatFactory fact = MoatFactory.create();

            if (fact != null) {
                _moatVideoTracker = fact.createCustomTracker(new ReactiveVideoTrackerPlugin(_moatPartnerCode));
                if (_moatVideoTracker == null) {
                    SPXLog.e(TAG, "Error creating MOAT ReactiveVideoTracker");
                } else {
                    // The duration is multiplied by 1000 and truncated to int; for example, 15.5
                    // gives 15500.
                    _moatVideoTracker.trackVideoAd(metaData, (int) (ad.duration * 1000), driver);
                }
            }else {
                SPXLog.e(TAG, "Error creating MOAT Factory");
            }
            // Cleared even when creation failed, so a failed build is not retried until the next
            // ADSTARTED.
            _createTracker = false;
        }

        // With no tracker, events are dropped. This happens before any start, after a failed
        // build, or after an ending event. ADTIMECHANGE is dropped too, so the playhead does not
        // move.
        if (_moatVideoTracker == null) {
            return;
        }

        // Events not listed below dispatch nothing.
        switch (ev) {
            case ADSTARTED:
                // A start is reported as START followed by PLAYING, both at the current playhead,
                // which is 0 just after a tracker is built.
                MoatAdEvent startEvent = new MoatAdEvent(MoatAdEventType.AD_EVT_START, Integer.valueOf(_playheadMillis));
                _moatVideoTracker.dispatchEvent(startEvent);
                MoatAdEvent playEvent = new MoatAdEvent(MoatAdEventType.AD_EVT_PLAYING, Integer.valueOf(_playheadMillis));
                _moatVideoTracker.dispatchEvent(playEvent);
                break;

            case ADPLAYING:
                MoatAdEvent adPlayingEvent = new MoatAdEvent(MoatAdEventType.AD_EVT_PLAYING, Integer.valueOf(_playheadMillis));
                _moatVideoTracker.dispatchEvent(adPlayingEvent);
                break;

            case ADPAUSED:
                MoatAdEvent adPausedEvent = new MoatAdEvent(MoatAdEventType.AD_EVT_PAUSED, Integer.valueOf(_playheadMillis));
                _moatVideoTracker.dispatchEvent(adPausedEvent);
                break;

            case ADSTOPPED:
                MoatAdEvent adStoppedEvent = new MoatAdEvent(MoatAdEventType.AD_EVT_STOPPED, Integer.valueOf(_playheadMillis));
                _moatVideoTracker.dispatchEvent(adStoppedEvent);
                // After the final event the tracker is stopped and released, so later events are
                // ignored until the next ADSTARTED.
                _moatVideoTracker.stopTracking();
                _moatVideoTracker = null;
                break;

            case ADSKIPPED:
            // A user close is reported the same way as a skip.
            case ADUSERCLOSE:
                MoatAdEvent skipEvent = new MoatAdEvent(MoatAdEventType.AD_EVT_SKIPPED, Integer.valueOf(_playheadMillis));
                _moatVideoTracker.dispatchEvent(skipEvent);
                _moatVideoTracker.stopTracking();
                _moatVideoTracker = null;
                break;

            case ADVIDEOFIRSTQUARTILE:
                MoatAdEvent firstQuartileEvent = new MoatAdEvent(MoatAdEventType.AD_EVT_FIRST_QUARTILE, Integer.valueOf(_playheadMillis));
                _moatVideoTracker.dispatchEvent(firstQuartileEvent);
                break;

            case ADVIDEOMIDPOINT:
                MoatAdEvent midpoint = new MoatAdEvent(MoatAdEventType.AD_EVT_MID_POINT, Integer.valueOf(_playheadMillis));
                _moatVideoTracker.dispatchEvent(midpoint);
                break;

            case ADVIDEOTHIRDQUARTILE:
                MoatAdEvent thirdQuartileEvent = new MoatAdEvent(MoatAdEventType.AD_EVT_THIRD_QUARTILE, Integer.valueOf(_playheadMillis));
                _moatVideoTracker.dispatchEvent(thirdQuartileEvent);
                break;

            case ADVIDEOCOMPLETE:
                MoatAdEvent completeEvent = new MoatAdEvent(MoatAdEventType.AD_EVT_COMPLETE, Integer.valueOf(_playheadMillis));
                _moatVideoTracker.dispatchEvent(completeEvent);
                _moatVideoTracker.stopTracking();
                _moatVideoTracker = null;
                break;

            case ADVOLUMECHANGE:
                MoatAdEvent volumeChangeEvent = new MoatAdEvent(MoatAdEventType.AD_EVT_VOLUME_CHANGE, Integer.valueOf(_playheadMillis));
                _moatVideoTracker.dispatchEvent(volumeChangeEvent);
                break;

            case ADTIMECHANGE:
                try {
                    // The time arrives as a double under key "data" and is converted to
                    // milliseconds; for example, 7.25 becomes 7250. This case dispatches nothing
                    // itself.
                    _playheadMillis = (int) (data.getDouble("data") * 1000);
                } catch (JSONException ex) {
                    // keep the previous playhead if the time is missing
                }
                break;
        }
    }
}
