/*
 * ButterKnife binding for A4AMileageField: the constructor finds the value and units text views in
 * the source view and stores them in the target's fields, and unbind clears them again.
 */
package de.torvatec.connected.lib.common.widgets.a4a_status_field;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class A4AMileageField_ViewBinding<T extends A4AMileageField> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    @UiThread
    public A4AMileageField_ViewBinding(T target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not
        // a TextView.
        target.a4aMileageValueTextView = Utils.findRequiredViewAsType(source, R.id.a4a_mileage_value_text_view, "field 'a4aMileageValueTextView'", TextView.class);
        $jacocoInit[1] = true;
        target.a4aMileageUnitsTextView = Utils.findRequiredViewAsType(source, R.id.a4a_mileage_units_text_view, "field 'a4aMileageUnitsTextView'", TextView.class);
        $jacocoInit[2] = true;
    }

    @Override
    public void unbind() {
        // A second unbind returns here because target was already set to null.
        if (target == null) {
            return;
        }
        target.a4aMileageValueTextView = null;
        target.a4aMileageUnitsTextView = null;
        target = null;
    }

    /**
     * Loads and caches the JaCoCo probe array on first call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = A4AMileageField_ViewBinding.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-151614058591622475L, "de/torvatec/connected/lib/common/widgets/a4a_status_field/A4AMileageField_ViewBinding", 6);
            A4AMileageField_ViewBinding.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
