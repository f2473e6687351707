/*
 * Binds the unit-selection views of a UnitsActivity by id: the constructor looks up one radio
 * group and four AppCompatRadioButton views in a source view and stores them in the activity's
 * fields, and unbind clears them again. unbind works once per binding and throws on a second call.
 */
package de.torvatec.connected.lib.settings.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import de.torvatec.connected.lib.R;

public class UnitsActivity_ViewBinding<T extends UnitsActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind nulls it, which is how a second unbind is
     * detected.
     */
    protected T target;
    private static transient boolean[] $jacocoData;

    @UiThread
    public UnitsActivity_ViewBinding(T target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has
        // another type; the quoted field text is used in that error message.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.settings_unit_radio_group, "field 'radioGroup'", RadioGroup.class);
        $jacocoInit[1] = true;
        target.metric = Utils.findRequiredViewAsType(source, R.id.metric, "field 'metric'", AppCompatRadioButton.class);
        $jacocoInit[2] = true;
        target.imperial = Utils.findRequiredViewAsType(source, R.id.imperial, "field 'imperial'", AppCompatRadioButton.class);
        $jacocoInit[3] = true;
        target.imperial_uk = Utils.findRequiredViewAsType(source, R.id.imperial_uk, "field 'imperial_uk'", AppCompatRadioButton.class);
        $jacocoInit[4] = true;
        target.japan = Utils.findRequiredViewAsType(source, R.id.japan, "field 'japan'", AppCompatRadioButton.class);
        $jacocoInit[5] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.radioGroup = null;
        target.metric = null;
        target.imperial = null;
        target.imperial_uk = null;
        target.japan = null;

        this.target = null;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = UnitsActivity_ViewBinding.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(1809659691614966030L, "de/torvatec/connected/lib/settings/views/UnitsActivity_ViewBinding", 9);
            UnitsActivity_ViewBinding.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }

}
