/*
 * Shared callback that only logs the result of evaluated JavaScript at debug level.
 */
package de.prinolix.bmw.humorbot50.util;

import android.webkit.ValueCallback;

import de.prinolix.bmw.humorbot50.log.LogKt;

final class EvaluateJavascriptCallback implements ValueCallback<String> {

    public static final EvaluateJavascriptCallback INSTANCE = new EvaluateJavascriptCallback();

    @Override
    public void onReceiveValue(String value) {
        LogKt.debug("Callback value received when evaluating Javascript: " + value);
    }
}
