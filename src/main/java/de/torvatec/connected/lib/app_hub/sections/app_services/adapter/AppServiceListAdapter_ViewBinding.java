/*
 * Connects the adapter's two view fields to views found in a page. The constructor looks up each
 * id in source and requires it to have the expected type; findRequiredViewAsType throws if a view
 * is missing or of the wrong type. unbind nulls both fields and drops the target, so calling it a
 * second time throws IllegalStateException.
 */
package de.torvatec.connected.lib.app_hub.sections.app_services.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class AppServiceListAdapter_ViewBinding<T extends AppServiceListAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public AppServiceListAdapter_ViewBinding(T target, View source) {
    this.target = target;

    target.promotedImageView = Utils.findRequiredViewAsType(source, R.id.app_hub_service_image_view, "field 'promotedImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.app_hub_service_title_text_view, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.promotedImageView = null;
    target.titleTextView = null;

    this.target = null;
  }

}
