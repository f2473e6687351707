/*
 * Wires RemoteServicesFragment to its layout. The constructor looks up each required view in the
 * source hierarchy, stores typed references in the fragment's fields, and attaches one numbered
 * listener class per clickable view, each forwarding to a fragment click method. unbind reverses
 * this: it nulls those fragment fields, detaches every listener through privately kept View
 * references, and clears the target, so a second unbind throws. The constructor is marked to run
 * on the UI thread, and JaCoCo probes mark its progress step by step.
 */
package de.torvatec.connected.lib.remote_services.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabRemoteServiceButtonLong;
import de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabRemoteServiceButtonShort;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Generic over T so a subclass of RemoteServicesFragment is bound by the same code; every fragment
 * field written here must be accessible from this package.
 */
public class RemoteServicesFragment_ViewBinding<T extends RemoteServicesFragment> implements Unbinder {
  private static transient boolean[] coverageFlags;

   /**
    * The fragment being bound; it is non-null from construction until unbind, whose null check
    * uses it as the already-unbound flag.
    */
   protected T target;

  /**
   * Raw View for each clickable button, kept apart from the fragment's typed fields so unbind can
   * still detach listeners after nulling those fields; views bound without a click handler get no
   * such field.
   */
  private View lockButtonView;

  private View unlockButtonView;

  private View hornButtonView;

  private View headlightButtonView;

  private View locateVehicleButtonView;

  private View activateClimateButtonView;

  private View editClimateTimerButtonView;

  private View editChargingTimerButtonView;

  private View vehicleAuthorizationButtonView;

  private View remote360ButtonView;

  private View activateRemoteServicesButtonView;

  private View remoteHistoryButtonView;

  /**
   * A missing id or wrong view type makes ButterKnife's Utils throw IllegalStateException carrying
   * the description string. Fields and listeners set before that point stay set, since nothing is
   * rolled back.
   */
  @UiThread public RemoteServicesFragment_ViewBinding(final T target, View source) {
    boolean[] $jacocoInit = getCoverageFlags();

    this.target = target;
    $jacocoInit[0] = true;

    // Fields with no click method use findRequiredViewAsType, which looks up and casts in one
    // call; no View reference is kept because there is no listener to detach.
    target.remoteParentLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.remote_parent_layout, "field 'remoteParentLayout'", LinearLayout.class);
    $jacocoInit[1] = true;
    View view;
    // Clickable views take two steps: findRequiredView, whose description names both field and
    // method for error messages, then castView to the fragment field's type. The single local view
    // is reused for each pair.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.remote_lock_button, "field 'lockButton' and method 'onClickLockButton'");
    $jacocoInit[2] = true;
    target.lockButton = butterknife.internal.Utils.castView(view, R.id.remote_lock_button, "field 'lockButton'", VehicleTabRemoteServiceButtonShort.class);
    lockButtonView = view;
    $jacocoInit[3] = true;
    // Listener class numbers do not follow binding order: $1 lock, $5 unlock, $6 horn, $7
    // headlight, $8 locate, $9 climate, $10 climate timer, $11 charging timer, $12 authorization,
    // $2 360 view, $3 activate services, $4 history. Check doClick before changing one.
    view.setOnClickListener(new RemoteServicesFragment_ViewBinding$1(this, target));
    $jacocoInit[4] = true;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.remote_unlock_button, "field 'unlockButton' and method 'onClickUnlockButton'");
    $jacocoInit[5] = true;
    target.unlockButton = butterknife.internal.Utils.castView(view, R.id.remote_unlock_button, "field 'unlockButton'", VehicleTabRemoteServiceButtonShort.class);
    unlockButtonView = view;
    $jacocoInit[6] = true;
    view.setOnClickListener(new RemoteServicesFragment_ViewBinding$5(this, target));
    $jacocoInit[7] = true;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.remote_horn_button, "field 'hornButton' and method 'onClickHornButton'");
    $jacocoInit[8] = true;
    target.hornButton = butterknife.internal.Utils.castView(view, R.id.remote_horn_button, "field 'hornButton'", VehicleTabRemoteServiceButtonShort.class);
    hornButtonView = view;
    $jacocoInit[9] = true;
    view.setOnClickListener(new RemoteServicesFragment_ViewBinding$6(this, target));
    $jacocoInit[10] = true;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.remote_headlight_button, "field 'headlightButton' and method 'onClickHeadlightButton'");
    $jacocoInit[11] = true;
    target.headlightButton = butterknife.internal.Utils.castView(view, R.id.remote_headlight_button, "field 'headlightButton'", VehicleTabRemoteServiceButtonShort.class);
    headlightButtonView = view;
    $jacocoInit[12] = true;
    view.setOnClickListener(new RemoteServicesFragment_ViewBinding$7(this, target));
    $jacocoInit[13] = true;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.locate_vehicle_button, "field 'locateVehicleButton' and method 'onClickLocateVehicleButton'");
    $jacocoInit[14] = true;
    // Lock, unlock, horn and headlight use the short button type; locate and the climate, timer,
    // authorization and 360 buttons use the long type.
    target.locateVehicleButton = butterknife.internal.Utils.castView(view, R.id.locate_vehicle_button, "field 'locateVehicleButton'", VehicleTabRemoteServiceButtonLong.class);
    locateVehicleButtonView = view;
    $jacocoInit[15] = true;
    view.setOnClickListener(new RemoteServicesFragment_ViewBinding$8(this, target));
    $jacocoInit[16] = true;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.remote_climate_button, "field 'activateClimateButton' and method 'onClickClimateControlButton'");
    $jacocoInit[17] = true;
    target.activateClimateButton = butterknife.internal.Utils.castView(view, R.id.remote_climate_button, "field 'activateClimateButton'", VehicleTabRemoteServiceButtonLong.class);
    activateClimateButtonView = view;
    $jacocoInit[18] = true;
    view.setOnClickListener(new RemoteServicesFragment_ViewBinding$9(this, target));
    $jacocoInit[19] = true;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.remote_climate_timer_button, "field 'editClimateTimerButton' and method 'onClickEditClimateTimer'");
    $jacocoInit[20] = true;
    target.editClimateTimerButton = butterknife.internal.Utils.castView(view, R.id.remote_climate_timer_button, "field 'editClimateTimerButton'", VehicleTabRemoteServiceButtonLong.class);
    editClimateTimerButtonView = view;
    $jacocoInit[21] = true;
    view.setOnClickListener(new RemoteServicesFragment_ViewBinding$10(this, target));
    $jacocoInit[22] = true;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.remote_charging_timer_button, "field 'editChargingTimerButton' and method 'onClickEditChargingTimer'");
    $jacocoInit[23] = true;
    target.editChargingTimerButton = butterknife.internal.Utils.castView(view, R.id.remote_charging_timer_button, "field 'editChargingTimerButton'", VehicleTabRemoteServiceButtonLong.class);
    editChargingTimerButtonView = view;
    $jacocoInit[24] = true;
    view.setOnClickListener(new RemoteServicesFragment_ViewBinding$11(this, target));
    $jacocoInit[25] = true;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.vehicle_authorization_button, "field 'vehicleAuthorizationButton' and method 'onClickVehicleAuthorization'");
    $jacocoInit[26] = true;
    target.vehicleAuthorizationButton = butterknife.internal.Utils.castView(view, R.id.vehicle_authorization_button, "field 'vehicleAuthorizationButton'", VehicleTabRemoteServiceButtonLong.class);
    vehicleAuthorizationButtonView = view;
    $jacocoInit[27] = true;
    view.setOnClickListener(new RemoteServicesFragment_ViewBinding$12(this, target));
    $jacocoInit[28] = true;
    target.lastUpdatedTimeText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.last_updated_time_text, "field 'lastUpdatedTimeText'", TextView.class);
    $jacocoInit[29] = true;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.remote_remote_360_button, "field 'remote360Button' and method 'onClickRemote3DViewButton'");
    $jacocoInit[30] = true;
    target.remote360Button = butterknife.internal.Utils.castView(view, R.id.remote_remote_360_button, "field 'remote360Button'", VehicleTabRemoteServiceButtonLong.class);
    remote360ButtonView = view;
    $jacocoInit[31] = true;
    view.setOnClickListener(new RemoteServicesFragment_ViewBinding$2(this, target));
    $jacocoInit[32] = true;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.activate_remote_services_button, "field 'activateRemoteServicesButton' and method 'onClickActivateRemoteServices'");
    $jacocoInit[33] = true;
    // Unlike the other clickable views, this one is cast to a plain Button.
    target.activateRemoteServicesButton = butterknife.internal.Utils.castView(view, R.id.activate_remote_services_button, "field 'activateRemoteServicesButton'", Button.class);
    activateRemoteServicesButtonView = view;
    $jacocoInit[34] = true;
    view.setOnClickListener(new RemoteServicesFragment_ViewBinding$3(this, target));
    $jacocoInit[35] = true;
    target.howToUpdateText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.how_to_update_text, "field 'howToUpdateText'", TextView.class);
    $jacocoInit[36] = true;
    target.remoteServicesNotActivatedLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_remote_services_not_activated, "field 'remoteServicesNotActivatedLayout'", RelativeLayout.class);
    $jacocoInit[37] = true;
    target.remoteServicesTopButtons = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.remote_services_top_buttons_container, "field 'remoteServicesTopButtons'", LinearLayout.class);
    $jacocoInit[38] = true;
    // The history button is bound only to a method, so there is no castView call and no fragment
    // field; unbind clears just its listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.remote_history_button, "method 'onClickRemoteHistory'");
    remoteHistoryButtonView = view;
    $jacocoInit[39] = true;
    view.setOnClickListener(new RemoteServicesFragment_ViewBinding$4(this, target));
    // Probe 40 is the last index set here, so reaching it means all 16 fragment fields and 12
    // listeners are in place.
    $jacocoInit[40] = true;
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call finds target null and throws, because the final step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the same 16 fragment fields the constructor assigned, so the fragment stops holding
    // references to these views.
    target.remoteParentLayout = null;
    target.lockButton = null;
    target.unlockButton = null;
    target.hornButton = null;
    target.headlightButton = null;
    target.locateVehicleButton = null;
    target.activateClimateButton = null;
    target.editClimateTimerButton = null;
    target.editChargingTimerButton = null;
    target.vehicleAuthorizationButton = null;
    target.lastUpdatedTimeText = null;
    target.remote360Button = null;
    target.activateRemoteServicesButton = null;
    target.howToUpdateText = null;
    target.remoteServicesNotActivatedLayout = null;
    target.remoteServicesTopButtons = null;

    // Listeners are removed through the kept View fields, not the fragment fields just nulled.
    // Each listener holds the fragment, so one left attached would keep the fragment reachable
    // from its view.
    lockButtonView.setOnClickListener(null);
    lockButtonView = null;
    unlockButtonView.setOnClickListener(null);
    unlockButtonView = null;
    hornButtonView.setOnClickListener(null);
    hornButtonView = null;
    headlightButtonView.setOnClickListener(null);
    headlightButtonView = null;
    locateVehicleButtonView.setOnClickListener(null);
    locateVehicleButtonView = null;
    activateClimateButtonView.setOnClickListener(null);
    activateClimateButtonView = null;
    editClimateTimerButtonView.setOnClickListener(null);
    editClimateTimerButtonView = null;
    editChargingTimerButtonView.setOnClickListener(null);
    editChargingTimerButtonView = null;
    vehicleAuthorizationButtonView.setOnClickListener(null);
    vehicleAuthorizationButtonView = null;
    remote360ButtonView.setOnClickListener(null);
    remote360ButtonView = null;
    activateRemoteServicesButtonView.setOnClickListener(null);
    activateRemoteServicesButtonView = null;
    remoteHistoryButtonView.setOnClickListener(null);
    remoteHistoryButtonView = null;

    this.target = null;
  }

  // Lazily fetches the coverage probe array for this class.
  private static boolean[] getCoverageFlags() {
    boolean[] $jacocoData = coverageFlags;
    if ($jacocoData == null) {
      // Requests 56 probes for this class; the constructor marks indices 0 through 40 in order,
      // one after each assignment or listener step.
      $jacocoData = Offline.getProbes(-3952414031562540560L, "de/torvatec/connected/lib/remote_services/view/RemoteServicesFragment_ViewBinding", 56);
      coverageFlags = $jacocoData;
    }
    return $jacocoData;
  }
}
