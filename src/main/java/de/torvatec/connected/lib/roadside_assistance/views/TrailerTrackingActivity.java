/*
 * Hosts trailer tracking for one order: newIntent stores the order number in the launch intent
 * under the key "OrderNo", and onCreate inflates the layout, shows the up arrow when an action bar
 * exists, and places a TrailerTrackingFragment built from that extra in the container. The up
 * arrow finishes the activity, and every other menu item goes to LoggedInActivity.
 */
package de.torvatec.connected.lib.roadside_assistance.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Activity for the trailer tracking.
 */

public class TrailerTrackingActivity extends LoggedInActivity {
  /**
   * Static and shared by all instances; filled once by $jacocoInit and reused after that.
   */
  private static transient boolean[] $jacocoData;

  public TrailerTrackingActivity() {
    boolean[] $jacocoInit = TrailerTrackingActivity.$jacocoInit();
    $jacocoInit[0] = true;
  }

  /**
   * @param context the context of the activity.
   * @param orderNumber provides the order number.
   * @return new intent for this activity.
   */
  public static Intent newIntent(Context context, String orderNumber) {
    boolean[] $jacocoInit = TrailerTrackingActivity.$jacocoInit();
    Intent output_intent = new Intent(context, TrailerTrackingActivity.class);
    $jacocoInit[1] = true;
    // goToDestinations reads this extra back with the same literal key, so the two must change
    // together.
    output_intent.putExtra("OrderNo", orderNumber);
    $jacocoInit[2] = true;
    return output_intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    boolean[] $jacocoInit;
    $jacocoInit = $jacocoInit();
    super.onCreate(savedInstanceState);
    $jacocoInit[3] = true;
    setContentView(R.layout.activity_trailer_tracking);
    $jacocoInit[4] = true;
    if (getSupportActionBar() == null) {
      $jacocoInit[5] = true;
    } else {
      $jacocoInit[6] = true;
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      $jacocoInit[7] = true;
    }
    // This runs on every creation, including recreation, so a new fragment replaces whatever the
    // container held before.
    goToDestinations();
    $jacocoInit[8] = true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled;
    boolean[] $jacocoInit;
    $jacocoInit = $jacocoInit();
    switch (item.getItemId()) {
      // Home is the up arrow enabled in onCreate; tapping it closes this screen.
      case android.R.id.home:
        finish();
        $jacocoInit[9] = true;
        handled = true;
        break;
      default:
        handled = super.onOptionsItemSelected(item);
        $jacocoInit[10] = true;
        break;
    }
    return handled;
  }

  private void goToDestinations() {
    boolean[] $jacocoInit;
    $jacocoInit = $jacocoInit();
    // With no intent, no fragment is added, but the title below is still set.
    if (getIntent() == null) {
      $jacocoInit[11] = true;
    } else {
      $jacocoInit[12] = true;
      TrailerTrackingFragment trailerTrackingFragment =
          TrailerTrackingFragment.newInstance(getIntent().getStringExtra("OrderNo"));
      $jacocoInit[13] = true;
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.trailer_tracking_container, trailerTrackingFragment).commit();
      $jacocoInit[14] = true;
    }
    setTitle(getString(R.string.trailer_tracking_title));
    $jacocoInit[15] = true;
  }

  // Coverage probes of this class, created on first use.
  private static boolean[] $jacocoInit() {
    boolean[] probes = TrailerTrackingActivity.$jacocoData;
    if (probes != null) {
      return probes;
    }
    // Sixteen flags are requested, matching indexes 0 to 15 used in this class.
    boolean[] $jacocoInit =
        Offline.getProbes(-2009090803140537225L, "de/torvatec/connected/lib/roadside_assistance/views/TrailerTrackingActivity", 16);
    TrailerTrackingActivity.$jacocoData = $jacocoInit;
    return $jacocoInit;
  }
}
