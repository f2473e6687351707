/*
 * ButterKnife binding for A4AStatusInlineField, reached through ButterKnife.bind(this) in its
 * readAttributes. The constructor finds the icon, units, value and name views in source and
 * assigns them to the target, and unbind clears those four fields and the stored target.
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

public class A4AStatusInlineField_ViewBinding<T extends A4AStatusInlineField> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    @UiThread
    public A4AStatusInlineField_ViewBinding(T target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Each required lookup throws, naming the field in the message, if its id is missing from
        // the inflated inline layout or the view has the wrong type.
        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.a4a_status_inline_field_image_view, "field 'iconImageView'", ImageView.class);
        $jacocoInit[1] = true;
        target.unitsTextView = Utils.findRequiredViewAsType(source, R.id.a4a_status_inline_field_units_text_view, "field 'unitsTextView'", TextView.class);
        $jacocoInit[2] = true;
        target.valueTextView = Utils.findRequiredViewAsType(source, R.id.a4a_status_inline_field_value_text_view, "field 'valueTextView'", TextView.class);
        $jacocoInit[3] = true;
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.a4a_status_inline_field_name_text_view, "field 'nameTextView'", TextView.class);
        $jacocoInit[4] = true;
    }

    @Override
    public void unbind() {
        // Makes unbind idempotent: after the first call target is null, so later calls return at
        // once.
        if (target == null) {
            return;
        }
        target.iconImageView = null;
        target.unitsTextView = null;
        target.valueTextView = null;
        target.nameTextView = null;
        target = null;
    }

    /**
     * Loads and caches the JaCoCo probe array on first use.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = A4AStatusInlineField_ViewBinding.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(1445147981648432672L, "de/torvatec/connected/lib/common/widgets/a4a_status_field/A4AStatusInlineField_ViewBinding", 8);
            A4AStatusInlineField_ViewBinding.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
