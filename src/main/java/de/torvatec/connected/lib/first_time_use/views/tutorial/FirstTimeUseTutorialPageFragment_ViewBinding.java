/*
 * Assigns the page fragment's title, description and image views from a source view by id and
 * type, and nulls them on unbind. It is the binder behind the ButterKnife.bind call in the
 * fragment's onCreateView, so the lookups run against the freshly inflated page layout.
 */
package de.torvatec.connected.lib.first_time_use.views.tutorial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class FirstTimeUseTutorialPageFragment_ViewBinding<T extends FirstTimeUseTutorialPageFragment>
    implements Unbinder {
  private static transient boolean[] $jacocoData;

  protected T target;

  @UiThread
  public FirstTimeUseTutorialPageFragment_ViewBinding(T target, View source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] = true;
    // Each lookup throws if its id is missing from the layout or is bound to a view of another
    // type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tutorial_page_title, "field 'titleTextView'", TextView.class);
    probes[1] = true;
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tutorial_page_description, "field 'descriptionTextView'", TextView.class);
    probes[2] = true;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.tutorial_page_image, "field 'imageView'", ImageView.class);
    probes[3] = true;
  }

  @Override
  @CallSuper
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end of the first call; after unbind
    // the fragment's view fields are null, so populateViews must not run again without a new bind.
    if (target == null) {
      probes[4] = true;
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.titleTextView = null;
      probes[5] = true;
      target.descriptionTextView = null;
      probes[6] = true;
      target.imageView = null;
      this.target = null;
    }
  }

  // Coverage probes of this class.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(3307907972092389458L, "de/torvatec/connected/lib/first_time_use/views/tutorial/FirstTimeUseTutorialPageFragment_ViewBinding", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}
