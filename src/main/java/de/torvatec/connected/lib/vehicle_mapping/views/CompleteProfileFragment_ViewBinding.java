/*
 * Binds the CompleteProfileFragment's twelve view fields to views in its inflated layout and
 * clears them again. The constructor looks up each view by resource id with Butter Knife's
 * findRequiredViewAsType, which throws if an id is absent or the view is not of the requested
 * type. Together these fields cover the form container, the country, language, name, title,
 * address, city, state, zip and phone inputs, and the continue button. unbind nulls the same
 * fields and drops the target. Only the first unbind succeeds; any later call throws.
 */
package de.torvatec.connected.lib.vehicle_mapping.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.widgets.edit_text.VerifiableAndClearableEditText;
import de.torvatec.connected.lib.common.widgets.edit_text.VerifiableSpinnerEditText;

public class CompleteProfileFragment_ViewBinding<T extends CompleteProfileFragment> implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * The fragment being bound; it becomes null after unbind, which is how a second unbind is
     * detected.
     */
    protected T target;

    @UiThread
    public CompleteProfileFragment_ViewBinding(T t, View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = t;
        $jacocoInit[0] = true;
        // The lookups run one after another, so a failure partway through leaves the earlier
        // fields set and the later ones untouched.
        t.formContainer = Utils.findRequiredViewAsType(view, R.id.complete_profile_form_container, "field 'formContainer'", ViewGroup.class);
        $jacocoInit[1] = true;
        t.countryEditText = Utils.findRequiredViewAsType(view, R.id.country_edit_text, "field 'countryEditText'", VerifiableAndClearableEditText.class);
        $jacocoInit[2] = true;
        t.languageEditText = Utils.findRequiredViewAsType(view, R.id.language_edit_text, "field 'languageEditText'", VerifiableAndClearableEditText.class);
        $jacocoInit[3] = true;
        t.firstNameEditText = Utils.findRequiredViewAsType(view, R.id.first_name_edit_text, "field 'firstNameEditText'", VerifiableAndClearableEditText.class);
        $jacocoInit[4] = true;
        t.lastNameEditText = Utils.findRequiredViewAsType(view, R.id.last_name_edit_text, "field 'lastNameEditText'", VerifiableAndClearableEditText.class);
        $jacocoInit[5] = true;
        t.titleSpinnerEditText = Utils.findRequiredViewAsType(view, R.id.title_spinner_edit_text, "field 'titleSpinnerEditText'", VerifiableSpinnerEditText.class);
        $jacocoInit[6] = true;
        t.addressEditText = Utils.findRequiredViewAsType(view, R.id.address_edit_text, "field 'addressEditText'", VerifiableAndClearableEditText.class);
        $jacocoInit[7] = true;
        t.cityEditText = Utils.findRequiredViewAsType(view, R.id.city_edit_text, "field 'cityEditText'", VerifiableAndClearableEditText.class);
        $jacocoInit[8] = true;
        // The id (state_edit_text) does not follow the field name, so renaming either one means
        // editing this line; the type check requires a VerifiableSpinnerEditText, not the
        // clearable variant used for the text inputs.
        t.stateSpinnerEditText = Utils.findRequiredViewAsType(view, R.id.state_edit_text, "field 'stateSpinnerEditText'", VerifiableSpinnerEditText.class);
        $jacocoInit[9] = true;
        t.zipCodeEditText = Utils.findRequiredViewAsType(view, R.id.zip_code_edit_text, "field 'zipCodeEditText'", VerifiableAndClearableEditText.class);
        $jacocoInit[10] = true;
        t.phoneNumberEditText = Utils.findRequiredViewAsType(view, R.id.phone_number_edit_text, "field 'phoneNumberEditText'", VerifiableAndClearableEditText.class);
        $jacocoInit[11] = true;
        t.continueButton = Utils.findRequiredViewAsType(view, R.id.continue_button, "field 'continueButton'", Button.class);
        $jacocoInit[12] = true;
    }

    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[13] = true;
            throw illegalStateException;
        }
        t.formContainer = null;
        t.countryEditText = null;
        t.languageEditText = null;
        t.firstNameEditText = null;
        t.lastNameEditText = null;
        t.titleSpinnerEditText = null;
        t.addressEditText = null;
        t.cityEditText = null;
        t.stateSpinnerEditText = null;
        t.zipCodeEditText = null;
        t.phoneNumberEditText = null;
        t.continueButton = null;
        // target is cleared last; a repeated unbind therefore throws IllegalStateException instead
        // of silently nulling the fields again.
        this.target = null;
        $jacocoInit[14] = true;
    }

    /**
     * Same lazy, cached fetch of the JaCoCo probe array as in the other classes; only the first
     * call reaches the runtime.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-2104837472910440601L, "de/torvatec/connected/lib/vehicle_mapping/views/CompleteProfileFragment_ViewBinding", 16);
        $jacocoData = probes;
        return probes;
    }
}
