/*
 * Connects FirstTimeUsePermissionsActivity to its inflated layout. The constructor looks up the
 * phone-state row and the continue button in source, stores them in the activity's fields and
 * attaches a click listener that calls onContinueButtonClick. unbind reverses this by clearing
 * those fields and the listener; the button view is kept only so the listener can be removed
 * later.
 */
package de.torvatec.connected.lib.first_time_use.views.permissions;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class FirstTimeUsePermissionsActivity_ViewBinding<T extends FirstTimeUsePermissionsActivity> implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Activity being bound; unbind sets it to null, which also marks the binding as already
     * released.
     */
    protected T target;
    /**
     * Kept apart from target.continueButton so that unbind can still remove the listener after the
     * activity's field is cleared.
     */
    private View continueButtonView;

    @UiThread
    public FirstTimeUsePermissionsActivity_ViewBinding(final T target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Throws if the layout has no view with this id or if that view is not a
        // FirstTimeUsePermissionItem; the quoted text names the field in the error message.
        target.readPhoneStatePermissionItem = Utils.findRequiredViewAsType(source, R.id.smart_access_phone_state_permission, "field 'readPhoneStatePermissionItem'", FirstTimeUsePermissionItem.class);
        $jacocoInit[1] = true;
        View findRequiredView = Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'onContinueButtonClick'");
        $jacocoInit[2] = true;
        target.continueButton = Utils.castView(findRequiredView, R.id.continue_button, "field 'continueButton'", Button.class);
        this.continueButtonView = findRequiredView;
        $jacocoInit[3] = true;
        // ButterKnife's debouncing listener filters out repeat clicks that arrive right after one
        // it has handled.
        this.continueButtonView.setOnClickListener(new DebouncingOnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoData2 = Offline.getProbes(-8263817203929304133L, "de/torvatec/connected/lib/first_time_use/views/permissions/FirstTimeUsePermissionsActivity_ViewBinding$1", 2);
                $jacocoData = $jacocoData2;
                return $jacocoData2;
            }

            @Override
            public void doClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                target.onContinueButtonClick();
                $jacocoInit[1] = true;
            }
        });
        $jacocoInit[4] = true;
    }

    @Override
    public void unbind() {
        // A second or later call returns here, so unbind can be called more than once.
        if (target == null) {
            return;
        }
        target.readPhoneStatePermissionItem = null;
        target.continueButton = null;
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
        target = null;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = FirstTimeUsePermissionsActivity_ViewBinding.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] $jacocoData2 = Offline.getProbes(-8734264689252900848L, "de/torvatec/connected/lib/first_time_use/views/permissions/FirstTimeUsePermissionsActivity_ViewBinding", 9);
        FirstTimeUsePermissionsActivity_ViewBinding.$jacocoData = $jacocoData2;
        return $jacocoData2;
    }
}
