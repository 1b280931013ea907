/*
 * Runs a script fragment in a WebView and reports through a callback whether it threw: the
 * callback gets null on success, or an exception that wraps the JavaScript error message.
 */
package com.brarevio.internal.util;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.brarevio.v4.exceptions.SPXException;
import com.brarevio.v4.exceptions.SPXRpcException;

public class JavascriptEvaluator {

    private final WebView _webview;

    private JavascriptEvaluator(WebView webview) {
        _webview = webview;
    }

    static public JavascriptEvaluator create(WebView webview) {
        return new JavascriptEvaluator(webview);
    }

    public void eval(String script, final ValueCallback<SPXException> resultCallback) {
        // The script becomes a function body whose catch returns e.message and whose end returns
        // 'SUCCESS'. A script that runs its own return ends early, and that value reaches the
        // callback as an error message.
        final String JS_CMD = "(function(){ try { "+ script +" } catch(e) { return e.message;} return 'SUCCESS'; }" + ")()";
        _webview.evaluateJavascript(JS_CMD, new ValueCallback<String>() {

            @Override
            public void onReceiveValue(String result) {
                // evaluateJavascript delivers results as JSON, so a string arrives quoted;
                // stripping one leading and one trailing quote turns "\"SUCCESS\"" into SUCCESS.
                String res = result.replaceFirst("^\"", "").replaceFirst("\"$", "");
                if(res != null && res.equals("SUCCESS")) {
                    resultCallback.onReceiveValue(null);
                } else {
                    Throwable e = res != null? new Throwable(res): null;
                    resultCallback.onReceiveValue(new SPXRpcException(e));
                }
            }
        });
    }
}
