/*
 * Declares a single callback that receives a string tag for implementers.
 */
package com.belraro.cjai.ui.custom;

public interface WebViewJavaScriptFunction {
    public void onJsFunctionCalled(String tag);
}
