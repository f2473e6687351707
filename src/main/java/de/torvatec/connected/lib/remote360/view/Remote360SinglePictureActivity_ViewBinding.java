/*
 * Connects a Remote360SinglePictureActivity to its layout by finding the required WebView and
 * storing it in the activity's webView field. unbind clears that field and the target, and throws
 * IllegalStateException if it is called again.
 */
package de.torvatec.connected.lib.remote360.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import de.torvatec.connected.lib.R;

public class Remote360SinglePictureActivity_ViewBinding<T extends Remote360SinglePictureActivity> implements Unbinder {
  protected T target;

  @UiThread
  public Remote360SinglePictureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a WebView; the quoted text names the field in that
    // error.
    target.webView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.remote360_single_picture_webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
