package com.brarevio.internal.runtime;

import com.brarevio.internal.util.ResolvableFuture;
import com.brarevio.v4.exceptions.SPXException;

/**
 * Class used for external event handler to obtain a result or exception based on rpc message
 */
public class SPXRpcTask extends ResolvableFuture<SPXRpc, SPXException> {

    private final SPXRpc _msg;
    private final SPXRuntime _bridge;
    private SPXRuntime.MessageHandler _messageHandler;

    public SPXRpcTask(SPXRpc msg, SPXRuntime bridge) {
        _msg = msg;
        _bridge = bridge;
        // The handler is registered before the message is posted, so a reply that arrives at once
        // is not missed.
        bridge.registerObserver(_messageHandler = new SPXRuntime.MessageHandler() {

            @Override
            public boolean onMessage(SPXRpc msg, SPXException exception) {
                // see if the message corresponds
                if (msg != null && msg.id.equals(_msg.id)) {
                    // check for error
                    if (exception != null) {
                        // An error ends the task as a response does, so the handler is unregistered.
                        _bridge.unregisterObserver(this);
                        _messageHandler = null;
                        reject(exception);
                        return true;
                    } else {
                        // response?
                        if (msg.isResponse()) {
                            resolve(msg);
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        bridge.postMessage(msg);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (_messageHandler != null) {
            _bridge.unregisterObserver(_messageHandler);
        }
        _messageHandler = null;
    }

    @Override
    synchronized public void resolve(final SPXRpc msg) {
        if (_messageHandler != null) {
            _bridge.unregisterObserver(_messageHandler);
        }
        _messageHandler = null;
        super.resolve(msg);
    }
}
