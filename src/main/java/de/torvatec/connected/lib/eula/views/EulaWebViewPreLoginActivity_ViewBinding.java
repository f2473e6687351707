/*
 * Sets the activity's eulaWebView field from the view with id eula_web_view when constructed and
 * sets it to null again on unbind.
 */
package de.torvatec.connected.lib.eula.views;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class EulaWebViewPreLoginActivity_ViewBinding<T extends EulaWebViewPreLoginActivity> implements Unbinder {
    protected T target;

    @UiThread
    public EulaWebViewPreLoginActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Fails immediately if the view is missing from the layout.
        target.eulaWebView = Utils.findRequiredViewAsType(source, R.id.eula_web_view, "field 'eulaWebView'", EulaWebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Repeated unbind calls do nothing after the first.
        if (target == null) {
            return;
        }
        target.eulaWebView = null;
        this.target = null;
    }
}
