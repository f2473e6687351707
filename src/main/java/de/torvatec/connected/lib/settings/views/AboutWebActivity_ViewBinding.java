/*
 * Binds and releases the two views that AboutWebActivity declares with BindView. The constructor
 * looks up each view by id in the source view and stores it in the activity's field. unbind clears
 * both fields and the stored target, so the activity no longer holds the views.
 */
package de.torvatec.connected.lib.settings.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class AboutWebActivity_ViewBinding<T extends AboutWebActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AboutWebActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appVersionTextView = Utils.findRequiredViewAsType(source, R.id.app_version_text_view, "field 'appVersionTextView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_about, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appVersionTextView = null;
    target.webView = null;

    this.target = null;
  }
}
