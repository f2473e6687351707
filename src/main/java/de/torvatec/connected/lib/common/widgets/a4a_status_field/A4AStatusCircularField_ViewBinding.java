/*
 * ButterKnife binding for A4AStatusCircularField: the constructor looks up the icon, value, units
 * and name views in the source by id and assigns them to the target's package-private fields.
 * unbind sets all four fields and the stored target back to null.
 */
package de.torvatec.connected.lib.common.widgets.a4a_status_field;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class A4AStatusCircularField_ViewBinding<T extends A4AStatusCircularField> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    /**
     * Annotated for the UI thread. Each lookup throws if its id is absent from source or the view
     * has the wrong type, so one missing view in the layout stops the whole binding.
     */
    @UiThread
    public A4AStatusCircularField_ViewBinding(T target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.a4aStatusFieldIcon = Utils.findRequiredViewAsType(source, R.id.a4a_status_circular_field_image_view, "field 'a4aStatusFieldIcon'", ImageView.class);
        $jacocoInit[1] = true;
        target.a4aStatusFieldValueTextView = Utils.findRequiredViewAsType(source, R.id.a4a_status_circular_field_value_text_view, "field 'a4aStatusFieldValueTextView'", TextView.class);
        $jacocoInit[2] = true;
        target.a4aStatusFieldUnitsTextView = Utils.findRequiredViewAsType(source, R.id.a4a_status_circular_field_units_text_view, "field 'a4aStatusFieldUnitsTextView'", TextView.class);
        $jacocoInit[3] = true;
        target.a4aStatusFieldNameTextView = Utils.findRequiredViewAsType(source, R.id.a4a_status_circular_field_name_text_view, "field 'a4aStatusFieldNameTextView'", TextView.class);
        $jacocoInit[4] = true;
    }

    @Override
    public void unbind() {
        // Guards against a second unbind, which finds target null and does nothing.
        if (target == null) {
            return;
        }
        target.a4aStatusFieldIcon = null;
        target.a4aStatusFieldValueTextView = null;
        target.a4aStatusFieldUnitsTextView = null;
        target.a4aStatusFieldNameTextView = null;
        target = null;
    }

    /**
     * Fetches the JaCoCo probe array once and keeps it in the static field for later probes.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = A4AStatusCircularField_ViewBinding.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-5925270553240169125L, "de/torvatec/connected/lib/common/widgets/a4a_status_field/A4AStatusCircularField_ViewBinding", 8);
            A4AStatusCircularField_ViewBinding.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
