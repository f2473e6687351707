/*
 * Binds the MapVehicleFragment's ten view fields to its layout and clears them again. The
 * constructor resolves each id with Butter Knife's findRequiredViewAsType, which throws on a
 * missing id or a view of another type, so a layout lacking any of these views fails at bind time
 * rather than when the field is used. The fields cover the role radio group with its two buttons
 * and an info button, the country and language spinners, the continue button, and the vehicle
 * model, VIN and picture views. unbind nulls them all and drops the target, and it may succeed
 * only once.
 */
package de.torvatec.connected.lib.vehicle_mapping.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.widgets.edit_text.SpinnerEditText;

public class MapVehicleFragment_ViewBinding<T extends MapVehicleFragment> implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * The bound fragment; set by the constructor and nulled by unbind.
     */
    protected T target;

    @UiThread
    public MapVehicleFragment_ViewBinding(T t, View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = t;
        $jacocoInit[0] = true;
        t.rolesRadioGroup = Utils.findRequiredViewAsType(view, R.id.roles_radio_group, "field 'rolesRadioGroup'", RadioGroup.class);
        $jacocoInit[1] = true;
        // Both choice spinners are bound as SpinnerEditText, not the verifiable variant used on
        // the complete-profile screen.
        t.countryChoiceSpinner = Utils.findRequiredViewAsType(view, R.id.country_choice_spinner, "field 'countryChoiceSpinner'", SpinnerEditText.class);
        $jacocoInit[2] = true;
        t.languageChoiceSpinner = Utils.findRequiredViewAsType(view, R.id.language_choice_spinner, "field 'languageChoiceSpinner'", SpinnerEditText.class);
        $jacocoInit[3] = true;
        // The two role buttons are bound on their own as well as through rolesRadioGroup, so they
        // must sit inside the layout that view points to, not only inside the group.
        t.primaryDriverButton = Utils.findRequiredViewAsType(view, R.id.primary_driver_button, "field 'primaryDriverButton'", RadioButton.class);
        $jacocoInit[4] = true;
        t.secondaryDriverButton = Utils.findRequiredViewAsType(view, R.id.secondary_driver_button, "field 'secondaryDriverButton'", RadioButton.class);
        $jacocoInit[5] = true;
        t.rolesInfoButton = Utils.findRequiredViewAsType(view, R.id.roles_info_button, "field 'rolesInfoButton'", Button.class);
        $jacocoInit[6] = true;
        // The id confirm_vehicle_continue_button differs from the field name, unlike most ids
        // here.
        t.continueButton = Utils.findRequiredViewAsType(view, R.id.confirm_vehicle_continue_button, "field 'continueButton'", Button.class);
        $jacocoInit[7] = true;
        t.vehicleModelText = Utils.findRequiredViewAsType(view, R.id.vehicle_model_text, "field 'vehicleModelText'", TextView.class);
        $jacocoInit[8] = true;
        t.vinNumberText = Utils.findRequiredViewAsType(view, R.id.vin_number_text, "field 'vinNumberText'", TextView.class);
        $jacocoInit[9] = true;
        // confirm_vehicle_image_view is the same id the ConfirmCodeFragment binding uses for its
        // vehicle picture, so both layouts must keep this id.
        t.vehicleImageView = Utils.findRequiredViewAsType(view, R.id.confirm_vehicle_image_view, "field 'vehicleImageView'", ImageView.class);
        $jacocoInit[10] = true;
    }

    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[11] = true;
            throw illegalStateException;
        }
        t.rolesRadioGroup = null;
        t.countryChoiceSpinner = null;
        t.languageChoiceSpinner = null;
        t.primaryDriverButton = null;
        t.secondaryDriverButton = null;
        t.rolesInfoButton = null;
        t.continueButton = null;
        t.vehicleModelText = null;
        t.vinNumberText = null;
        t.vehicleImageView = null;
        // With target cleared, a second unbind throws IllegalStateException.
        this.target = null;
        $jacocoInit[12] = true;
    }

    /**
     * Lazily fetches the JaCoCo probe array once and caches it for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(1214737810660597718L, "de/torvatec/connected/lib/vehicle_mapping/views/MapVehicleFragment_ViewBinding", 14);
        $jacocoData = probes;
        return probes;
    }
}
