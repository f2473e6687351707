/*
 * Binds the marketing switch that MarketingContentNotificationActivity declares with BindView. The
 * constructor finds the switch by id in the source view and assigns it to the activity. unbind
 * clears that field and the stored target.
 */
package de.torvatec.connected.lib.settings.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class MarketingContentNotificationActivity_ViewBinding<T extends MarketingContentNotificationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MarketingContentNotificationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.marketingContentSwitch = Utils.findRequiredViewAsType(source, R.id.marketing_content_switch, "field 'marketingContentSwitch'", CompoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.marketingContentSwitch = null;

    this.target = null;
  }
}
