/*
 * Binds the ConfirmCodeFragment's eight view fields to its layout and releases them again. The
 * constructor resolves each field by resource id through Butter Knife's findRequiredViewAsType and
 * stops with an exception at the first id that is missing or of the wrong type. The fields cover
 * the vehicle picture, the scroll container, the code entry widget, the confirm and resend
 * buttons, and the vehicle, VIN and role labels. unbind nulls them all and marks the binding as
 * cleared, so only the first call succeeds.
 */
package de.torvatec.connected.lib.vehicle_mapping.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.widgets.code_input.CodeInputView;

public class ConfirmCodeFragment_ViewBinding<T extends ConfirmCodeFragment> implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Holds the bound fragment until unbind; null afterwards, which is what a repeated unbind
     * checks for.
     */
    protected T target;

    @UiThread
    public ConfirmCodeFragment_ViewBinding(T t, View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = t;
        $jacocoInit[0] = true;
        t.vehicleImageView = Utils.findRequiredViewAsType(view, R.id.confirm_vehicle_image_view, "field 'vehicleImageView'", ImageView.class);
        $jacocoInit[1] = true;
        t.scrollView = Utils.findRequiredViewAsType(view, R.id.confirm_code_scroll_view, "field 'scrollView'", ScrollView.class);
        $jacocoInit[2] = true;
        // The type check accepts only the project's CodeInputView (or a subclass), so swapping the
        // widget in the layout also needs this line changed.
        t.confirmCodeInputView = Utils.findRequiredViewAsType(view, R.id.confirm_code_input_view, "field 'confirmCodeInputView'", CodeInputView.class);
        $jacocoInit[3] = true;
        t.confirmCodeButton = Utils.findRequiredViewAsType(view, R.id.confirm_code_button, "field 'confirmCodeButton'", Button.class);
        $jacocoInit[4] = true;
        t.resendCodeButton = Utils.findRequiredViewAsType(view, R.id.resend_code_button, "field 'resendCodeButton'", Button.class);
        $jacocoInit[5] = true;
        // vehicle_model_text and vin_number_text are also the ids MapVehicleFragment binds, so
        // both layouts must keep these ids.
        t.vehicleModelText = Utils.findRequiredViewAsType(view, R.id.vehicle_model_text, "field 'vehicleModelText'", TextView.class);
        $jacocoInit[6] = true;
        t.vinNumberText = Utils.findRequiredViewAsType(view, R.id.vin_number_text, "field 'vinNumberText'", TextView.class);
        $jacocoInit[7] = true;
        t.userRoleText = Utils.findRequiredViewAsType(view, R.id.user_role_text, "field 'userRoleText'", TextView.class);
        $jacocoInit[8] = true;
    }

    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[9] = true;
            throw illegalStateException;
        }
        t.vehicleImageView = null;
        t.scrollView = null;
        t.confirmCodeInputView = null;
        t.confirmCodeButton = null;
        t.resendCodeButton = null;
        t.vehicleModelText = null;
        t.vinNumberText = null;
        t.userRoleText = null;
        // Clearing target makes any further unbind throw IllegalStateException.
        this.target = null;
        $jacocoInit[10] = true;
    }

    /**
     * Lazily fetches and caches the JaCoCo probe array; later calls return the cached one.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(985162355944141249L, "de/torvatec/connected/lib/vehicle_mapping/views/ConfirmCodeFragment_ViewBinding", 12);
        $jacocoData = probes;
        return probes;
    }
}
