/*
 * Binds an AppLockActivity's logout button to its onLogoutButtonClick handler, and unbind detaches
 * that listener and drops both references.
 */
package de.torvatec.connected.lib.pin.managers;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import de.torvatec.connected.lib.R;

public class AppLockActivity_ViewBinding<T extends AppLockActivity> implements Unbinder {
    protected T target;
    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View logoutButton;
    private static transient boolean[] $jacocoData;
    // Coverage probes of the click listener; an anonymous class cannot declare static members.
    private static transient boolean[] $jacocoListenerData;

    @UiThread
    public AppLockActivity_ViewBinding(final T target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Throws if the layout has no pin_code_logout_button; the quoted text names the bound
        // method in that error message.
        View view = Utils.findRequiredView(source, R.id.pin_code_logout_button, "method 'onLogoutButtonClick'");
        this.logoutButton = view;
        $jacocoInit[1] = true;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run
        // the logout handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                boolean[] $jacocoInit = $jacocoListenerInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void doClick(View p0) {
                boolean[] $jacocoInit = $jacocoListenerInit();
                // Calls the captured constructor parameter, not the field, so clearing target in
                // unbind does not stop this call; removing the listener there does.
                target.onLogoutButtonClick();
                $jacocoInit[1] = true;
            }
        });
        $jacocoInit[2] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        // A second unbind throws, since the first one already nulled target.
        if (this.target == null) {
            $jacocoInit[3] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.logoutButton.setOnClickListener(null);
        this.logoutButton = null;
        this.target = null;
        $jacocoInit[4] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(4409123236590039747L, "de/torvatec/connected/lib/pin/managers/AppLockActivity_ViewBinding", 5);
            zArr = $jacocoData;
        }
        return zArr;
    }

    /**
     * Separate lazily loaded probe array for the anonymous listener class, two entries for its
     * initializer and doClick.
     */
    private static boolean[] $jacocoListenerInit() {
        boolean[] zArr = $jacocoListenerData;
        if (zArr == null) {
            $jacocoListenerData = org.jacoco.agent.rt.internal.Offline.getProbes(-3745799354571671254L, "de/torvatec/connected/lib/pin/managers/AppLockActivity_ViewBinding$1", 2);
            zArr = $jacocoListenerData;
        }
        return zArr;
    }
}
