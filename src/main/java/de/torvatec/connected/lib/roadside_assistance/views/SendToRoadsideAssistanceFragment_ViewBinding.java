/*
 * Connects SendToRoadsideAssistanceFragment to its view hierarchy. The constructor looks up
 * thirteen views under the source root, including form fields, the map and two floating buttons,
 * and writes each into a fragment field. It adds debounced listeners to three views (send, vehicle
 * position and phone call), each forwarding to one fragment method, and keeps those views here.
 * unbind must come after construction and only once. It nulls all thirteen fields, clears the
 * three listeners and drops the target, so a second call throws.
 */
package de.torvatec.connected.lib.roadside_assistance.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeto.api.maps.MapView;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class SendToRoadsideAssistanceFragment_ViewBinding<T extends SendToRoadsideAssistanceFragment> implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * The bound fragment. It is null after unbind, which makes a repeated unbind fail fast.
     */
    protected T target;
    /**
     * Keeps the three views that received listeners so unbind can clear them. The phone-call view
     * has no fragment field, so this is its only reference here.
     */
    private View phoneCallClickView;
    private View vehiclePositionClickView;
    private View sendButtonClickView;

    @UiThread
    public SendToRoadsideAssistanceFragment_ViewBinding(T target, View source) {
        // Must run on the UI thread. A missing or wrongly typed required view throws
        // IllegalStateException naming the quoted field or method, and fields assigned before that
        // point keep their values.
        boolean[] probes = getJacocoData();
        this.target = target;
        probes[0] = true;
        target.infoContainer = Utils.findRequiredViewAsType(source, R.id.info_container, "field 'infoContainer'", NestedScrollView.class);
        probes[1] = true;
        target.cdUserVehicleInfoContainer = Utils.findRequiredViewAsType(source, R.id.cd_user_vehicle_info_container, "field 'cdUserVehicleInfoContainer'", LinearLayout.class);
        probes[2] = true;
        target.vehicleView = Utils.findRequiredViewAsType(source, R.id.roadside_assistance_vehicle_value, "field 'vehicleView'", EditText.class);
        probes[3] = true;
        target.vinView = Utils.findRequiredViewAsType(source, R.id.roadside_assistance_vin_value, "field 'vinView'", EditText.class);
        probes[4] = true;
        target.firstNameView = Utils.findRequiredViewAsType(source, R.id.roadside_assistance_first_name_value, "field 'firstNameView'", EditText.class);
        probes[5] = true;
        target.lastNameView = Utils.findRequiredViewAsType(source, R.id.roadside_assistance_last_name_value, "field 'lastNameView'", EditText.class);
        probes[6] = true;
        target.contactPhoneView = Utils.findRequiredViewAsType(source, R.id.roadside_assistance_contact_phone_value, "field 'contactPhoneView'", EditText.class);
        probes[7] = true;
        target.addressView = Utils.findRequiredViewAsType(source, R.id.roadside_assistance_current_vehicle_location_value, "field 'addressView'", TextView.class);
        probes[8] = true;
        // The send button is found once as a plain View and then cast for sendButtonView, so the
        // field and the listener refer to the same instance.
        View view = Utils.findRequiredView(source, R.id.send_to_roadside_assistance_button, "field 'sendButtonView' and method 'startSendToRoadsideAssistanceActivity'");
        probes[9] = true;
        target.sendButtonView = Utils.castView(view, R.id.send_to_roadside_assistance_button, "field 'sendButtonView'", Button.class);
        this.sendButtonClickView = view;
        probes[10] = true;
        view.setOnClickListener(new SendToRoadsideAssistanceFragment_ViewBinding$1(this, target));
        probes[11] = true;
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        probes[12] = true;
        // phonePositionButton is bound as a field only and gets no listener from this binding.
        // vehiclePositionButton, found next, gets both.
        target.phonePositionButton = Utils.findRequiredViewAsType(source, R.id.phone_position, "field 'phonePositionButton'", FloatingActionButton.class);
        probes[13] = true;
        view = Utils.findRequiredView(source, R.id.vehicle_position, "field 'vehiclePositionButton' and method 'onLocateCarClicked'");
        probes[14] = true;
        target.vehiclePositionButton = Utils.castView(view, R.id.vehicle_position, "field 'vehiclePositionButton'", FloatingActionButton.class);
        this.vehiclePositionClickView = view;
        probes[15] = true;
        view.setOnClickListener(new SendToRoadsideAssistanceFragment_ViewBinding$2(this, target));
        probes[16] = true;
        target.sendLocationSuccessContainer = Utils.findRequiredViewAsType(source, R.id.send_location_success_container, "field 'sendLocationSuccessContainer'", RelativeLayout.class);
        probes[17] = true;
        // The phone-call button is needed only for its click, so it is neither cast nor stored on
        // the fragment.
        view = Utils.findRequiredView(source, R.id.roadside_assistance_phone_call_button, "method 'openPhoneApplication'");
        this.phoneCallClickView = view;
        probes[18] = true;
        view.setOnClickListener(new SendToRoadsideAssistanceFragment_ViewBinding$3(this, target));
        probes[19] = true;
    }

    @CallSuper
    public void unbind() {
        boolean[] probes = getJacocoData();
        T t = this.target;
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[20] = true;
            throw illegalStateException;
        }
        t.infoContainer = null;
        t.cdUserVehicleInfoContainer = null;
        t.vehicleView = null;
        t.vinView = null;
        t.firstNameView = null;
        t.lastNameView = null;
        t.contactPhoneView = null;
        t.addressView = null;
        t.sendButtonView = null;
        t.mapView = null;
        t.phonePositionButton = null;
        t.vehiclePositionButton = null;
        t.sendLocationSuccessContainer = null;
        // Clearing the listener removes the view's path to the fragment held inside the listener
        // object.
        this.sendButtonClickView.setOnClickListener(null);
        this.sendButtonClickView = null;
        this.vehiclePositionClickView.setOnClickListener(null);
        this.vehiclePositionClickView = null;
        this.phoneCallClickView.setOnClickListener(null);
        this.phoneCallClickView = null;
        // Cleared last so the null check at the top reflects a completed unbind.
        this.target = null;
        probes[21] = true;
    }

    private static boolean[] getJacocoData() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Same cached probe lookup as the listener classes, with twenty-six slots. Indices 0
            // to 19 trace the constructor, 20 the repeated-unbind throw and 21 a finished unbind.
            probes = Offline.getProbes(8954143661125924701L, "de/torvatec/connected/lib/roadside_assistance/views/SendToRoadsideAssistanceFragment_ViewBinding", 26);
            $jacocoData = probes;
        }
        return probes;
    }
}
