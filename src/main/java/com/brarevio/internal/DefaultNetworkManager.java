/*
 * Runs network requests on a fixed thread pool and decides for each request whether it uses HTTPS.
 * The constructor sizes the pool from settings, with a default of 7 threads, and probes the
 * default SSL engine for any TLS protocol. If none is found, or the probe throws, HTTPS stays off
 * for every request regardless of setUseHTTPS.
 */
package com.brarevio.internal;

import com.brarevio.internal.core.NetworkManager;
import com.brarevio.internal.core.NetworkRequest;
import com.brarevio.internal.util.SPXLog;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

public class DefaultNetworkManager implements NetworkManager {

  private final String TAG = DefaultNetworkManager.class.getSimpleName();

  private SPXContext _ctx;
  private boolean _useHTTPS = false;
  private boolean _isTLSAvailable = false;
  private int _threadPoolSize;
  private final ExecutorService _queue;

  public DefaultNetworkManager(SPXContext ctx) {
    _ctx = ctx;
    _threadPoolSize = ctx.getSettings().getInt("dnm.thread_pool_size", 7);
    _queue = Executors.newFixedThreadPool(_threadPoolSize);

    try {
      SSLContext sslContext = SSLContext.getDefault();
      SSLEngine sslEngine = sslContext.createSSLEngine();
      String[] enabled = sslEngine.getEnabledProtocols();
      for (String protocol : enabled) {
        String lowerProtocol = protocol.toLowerCase(Locale.US);
        // The match ignores case under Locale.US, so a name like TLSv1.2 becomes tlsv1.2 and
        // counts; one match is enough.
        if (lowerProtocol.startsWith("tls")) {
          _isTLSAvailable = true;
          break;
        }
      }
    } catch (Exception e) {
      SPXLog.w(TAG, "Exception: Failed to get SSL information");
    }
  }

  @Override
  public <T> Future<T> execute(NetworkRequest<T> task) {
    // The flag is copied into each task when it is submitted, so later setUseHTTPS calls do not
    // change tasks already queued.
    if (!_isTLSAvailable) {
      task.setUseHTTPS(false);
    } else {
      task.setUseHTTPS(_useHTTPS);
    }
    return _queue.submit(task);
  }

  @Override
  public void setUseHTTPS(boolean useHTTPS) {
    if (!_isTLSAvailable) {
      _useHTTPS = false;
    } else {
      _useHTTPS = useHTTPS;
    }
  }
}
