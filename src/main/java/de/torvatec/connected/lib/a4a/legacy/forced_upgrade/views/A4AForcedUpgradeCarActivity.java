package de.torvatec.connected.lib.a4a.legacy.forced_upgrade.views;

import com.sysalio.connected.ui.CarActivity;

/**
 * A4A forced upgrade CarActivity.
 */
public class A4AForcedUpgradeCarActivity extends CarActivity {

    /**
     * The lifecycle overrides only delegate to the superclass and add no behaviour of their own.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public int getStateId() {
        // state id of the forced upgrade screen
        return 15;
    }
}
