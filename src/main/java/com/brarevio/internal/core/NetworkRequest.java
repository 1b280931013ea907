package com.brarevio.internal.core;

import android.net.Uri;

import com.brarevio.internal.SPXContext;
import com.brarevio.internal.util.SPXLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Callable;

/*
 * A class that wraps around an HTTP
 * request, defining four callbacks that
 * allow the request to be prepared,
 * created and submitted to the platform.
 * <p/>
 * This class also defines some values that
 * can be overriden by the request to tune
 * some knobs of the HTTP request.
 *
 * @param <T> a generic return type that
 *            is produced by the request
 */
abstract public class NetworkRequest<T> implements Callable<T> {
    private static final String TAG = NetworkRequest.class.getSimpleName();
    private boolean _useHTTPS = false;
    /**
     * Only call() decrements this, and nothing resets it, so later calls on the same instance get
     * only the attempts that remain.
     */
    private int _retry;

    /**
     * The SpotX Context that is running the
     * SpotX Platform.
     */
    protected SPXContext _ctx;

    /**
     * Class Constructor for the
     * NetworkRequest class. This
     * constructor takes a SpotX
     * Context.
     *
     * @param ctx the SpotX Context
     */
    protected NetworkRequest(SPXContext ctx) {
        _ctx = ctx;
        // The attempt count comes from settings and defaults to 3. Zero or a negative value means
        // call() makes no attempt and returns null.
        _retry = ctx.getSettings().getInt("network_request.retry", 3);
    }

    /**
     * Define if this HTTP Request should
     * use HTTPS for communication. This
     * defaults to false meaning that
     * normal HTTP requests will be
     * used. If this value is set to
     * true, the URL Communication Scheme,
     * will be normalized to HTTPS as
     * long as the scheme was originally
     * HTTP and not something else.
     *
     * @param useHTTPS whether or not to
     *                 use
     */
    public void setUseHTTPS(boolean useHTTPS) {
        _useHTTPS = useHTTPS;
    }

    @Override
    public T call() throws Exception {
        T result = null;
        // The post-decrement runs the body exactly _retry times, so 3 gives three attempts.
        // onPrepare and onCreateURL run again on every attempt, so they must be safe to repeat.
        while (_retry-- > 0) {
            onPrepare();
            URL url;

            // An exception from any callback, from URL building or from connecting is logged here
            // and counts as one failed attempt. It is never rethrown.
            try {
                // Create the URL (with SSL support driven
                // off the scheme by default).
                url = createURL(onCreateURL());
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestProperty("X-Device-User-Agent", System.getProperty("http.agent"));
                onRequest(conn);
                conn.connect();
                result = onResponse(conn);
                // The first attempt that gets through onResponse ends the loop, even if it
                // returned null.
                break;
            } catch (Exception e) {
                // Log the failure and retry
                SPXLog.w("", "Request Failed", e);
            }
        }
        // Null when every attempt failed or no attempt was made.
        return result;
    }

    /**
     * Only an "http" scheme is upgraded. Every other scheme, "https" included, passes through
     * unchanged.
     */
    private URL createURL(String url) throws MalformedURLException {
        // We're using this parser to normalize our
        // SPXAPI URL and query parameters.
        Uri u = Uri.parse(url);

        // Here we can verify the scheme of the
        // URL so we can easily change this to
        // HTTPS if required. The following
        // defaults to what was originally
        // defined.
        String scheme = u.getScheme();
        // A URL with no scheme gives a null scheme, so this line throws. call() counts that as a
        // failed attempt.
        if (_useHTTPS && scheme.equals("http")) {
            scheme = "https";
        }

        // Now create a new URI Builder object
        // with the original URL and set the
        // new scheme as we are rebuilding
        // the URL.
        Uri.Builder builder = u.buildUpon()
                .scheme(scheme);

        // Going through Uri first normalizes the URL before java.net.URL parses it. A
        // MalformedURLException here is also a failed attempt.
        return new URL(builder.build().toString());
    }

    /**
     * This callback should be used to
     * perform any actions that may
     * be required to prepare the HTTP
     * request. This may include preparing
     * HTTP Header values or other
     * information.
     */
    abstract protected void onPrepare();

    /**
     * It is expected that the inheriting class
     * will provide the URL for this request.
     */
    abstract protected String onCreateURL();

    /**
     * This callback should be used to
     * initialize the connection to the
     * desired end-point.
     *
     * @param conn the HttpURLConnection
     *             being used for this
     *             request.
     * @throws IOException Some exceptions may be thrown at
     *                     this stage if the caller needs to tell
     *                     the the network request to bow out.
     */
    abstract protected void onRequest(HttpURLConnection conn) throws IOException;

    /**
     * This callback should be used to
     * fetch the response from the HTTP
     * Request. The HTTP Request is only
     * assured to be connected at this
     * point and should be made when this
     * callback is invoked.
     *
     * @param conn the HttpURLConnection
     *             being used.
     * @return the result defined by the
     * inheriting class.
     */
    abstract protected T onResponse(HttpURLConnection conn) throws IOException;
}
