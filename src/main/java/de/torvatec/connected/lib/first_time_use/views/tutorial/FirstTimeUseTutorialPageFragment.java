/*
 * Shows one tutorial page, with its title, description and image, from values packed into the
 * fragment's arguments. newInstance stores them under three string keys. onCreateView inflates the
 * page layout, binds the annotated views, then calls populateViews, which reads the same keys
 * back. Keeping the values in arguments rather than fields lets the system restore them when it
 * recreates the fragment through the public no-argument constructor.
 */
package de.torvatec.connected.lib.first_time_use.views.tutorial;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class FirstTimeUseTutorialPageFragment extends Fragment {
  @BindView(R.id.tutorial_page_title) TextView titleTextView;
  @BindView(R.id.tutorial_page_description) TextView descriptionTextView;
  @BindView(R.id.tutorial_page_image) ImageView imageView;
  private static transient boolean[] $jacocoData;

  /**
   * A public empty constructor is needed because the framework re-instantiates fragments
   * reflectively; callers should use newInstance to supply page content.
   */
  public FirstTimeUseTutorialPageFragment() {
    super();
    boolean[] probes = $jacocoInit();
    probes[0] = true;
  }

  public static FirstTimeUseTutorialPageFragment newInstance(String tutorialPageTitle, String tutorialPageDescription, int tutorialPageImageResourceId) {
    boolean[] probes = $jacocoInit();
    Bundle bundle = new Bundle();
    probes[1] = true;
    FirstTimeUseTutorialPageFragment firstTimeUseTutorialPageFragment = new FirstTimeUseTutorialPageFragment();
    probes[2] = true;
    // These keys must match those read in populateViews; a mismatch yields null text and a
    // resource id of 0.
    bundle.putString("TutorialPageTitle", tutorialPageTitle);
    probes[3] = true;
    bundle.putString("TutorialPageDescription", tutorialPageDescription);
    probes[4] = true;
    bundle.putInt("TutorialPageImageResourceId", tutorialPageImageResourceId);
    probes[5] = true;
    firstTimeUseTutorialPageFragment.setArguments(bundle);
    probes[6] = true;
    return firstTimeUseTutorialPageFragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    boolean[] probes = $jacocoInit();
    View inflate = layoutInflater.inflate(R.layout.fragment_first_time_use_tutorial_page, viewGroup, false);
    probes[7] = true;
    // Binding must precede populateViews, since the text and image fields are null until then.
    ButterKnife.bind(this, inflate);
    probes[8] = true;
    populateViews();
    probes[9] = true;
    return inflate;
  }

  private void populateViews() {
    boolean[] probes = $jacocoInit();
    // Requires the fragment to have been built with newInstance; otherwise getArguments returns
    // null and the next line throws.
    Bundle arguments = getArguments();
    probes[10] = true;
    titleTextView.setText(arguments.getString("TutorialPageTitle"));
    probes[11] = true;
    descriptionTextView.setText(arguments.getString("TutorialPageDescription"));
    probes[12] = true;
    imageView.setImageResource(arguments.getInt("TutorialPageImageResourceId"));
    probes[13] = true;
  }

  // Coverage probes of this class.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(702216713059490346L, "de/torvatec/connected/lib/first_time_use/views/tutorial/FirstTimeUseTutorialPageFragment", 14);
      $jacocoData = probes;
    }
    return probes;
  }
}
