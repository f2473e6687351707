/*
 * Binds the tutorial activity's view pager, page indicator and skip, next and done buttons by
 * looking up their ids in a source view, and clears those fields again on unbind. The constructor
 * must run on the UI thread after the layout holding those ids is in place, and unbind may be
 * called only once.
 */
package de.torvatec.connected.lib.first_time_use.views.tutorial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.widgets.view_pager.ViewPagerIndicator;

import org.jacoco.agent.rt.internal.Offline;

public class FirstTimeUseTutorialActivity_ViewBinding<T extends FirstTimeUseTutorialActivity>
    implements Unbinder {
  private static transient boolean[] $jacocoData;

  protected T target;

  @UiThread
  public FirstTimeUseTutorialActivity_ViewBinding(T target, View source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] = true;
    // findRequiredViewAsType throws with a message naming the field if the id is missing or the
    // view has another type, so a layout change surfaces at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    probes[1] = true;
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
    probes[2] = true;
    target.skipButton = Utils.findRequiredViewAsType(source, R.id.skip_button, "field 'skipButton'", Button.class);
    probes[3] = true;
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
    probes[4] = true;
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.done_button, "field 'doneButton'", Button.class);
    probes[5] = true;
  }

  @Override
  @CallSuper
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) {
      probes[6] = true;
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.viewPager = null;
      probes[7] = true;
      target.viewPagerIndicator = null;
      probes[8] = true;
      target.skipButton = null;
      target.nextButton = null;
      target.doneButton = null;
      // Dropping the target reference lets the activity be collected even if this binder outlives
      // it.
      this.target = null;
    }
  }

  // Coverage probes of this class.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-9056058331439329614L, "de/torvatec/connected/lib/first_time_use/views/tutorial/FirstTimeUseTutorialActivity_ViewBinding", 9);
      $jacocoData = probes;
    }
    return probes;
  }
}
