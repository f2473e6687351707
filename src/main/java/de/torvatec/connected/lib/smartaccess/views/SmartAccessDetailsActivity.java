/*
 * Hosts SmartAccess detail fragments in a single container, adding a master instance when the
 * intent carries a VIN and a slave instance when it carries a user slot id. Fragments are added
 * only on first creation. When savedInstanceState is present, the fragment manager's restored
 * state is used and only an info line is logged. The logger is created in the constructor, so it
 * is ready before onCreate runs.
 */
package de.torvatec.connected.lib.smartaccess.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Activity which displays the detail information for one SmartAccess enabled vehicle.
 */
public final class SmartAccessDetailsActivity extends LoggedInActivity {
    private static transient boolean[] $jacocoData;
    /**
     * Logger named "app", used only to note restored launches.
     */
    private final Logger logger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] probes = $jacocoInit();
        super.onCreate(savedInstanceState);
        probes[0] = true;
        this.setContentView(R.layout.activity_smart_access_details);
        String vin;
        Intent intent;
        // Skipping the adds on recreation keeps a second copy of the fragment from stacking on top
        // of the one the fragment manager restores.
        if(savedInstanceState != null) {
            probes[1] = true;
            this.logger.info("SavedInstanceState in SmartAccessDetailsActivity was not null, no fragment was added.");
            probes[2] = true;
        } else {
            intent = this.getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            // Precondition: the intent must carry extras, because getExtras() is dereferenced
            // directly; an intent without them throws here.
            vin = intent.getExtras().getString(SmartAccessDetailsActivityKt.getVinKey());
            probes[3] = true;
            intent = this.getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            String userSlotId = intent.getExtras().getString(SmartAccessDetailsActivityKt.getUserSlotIdKey());
            // The VIN and user slot checks are independent: with both present, two fragments go
            // into the same container, each in its own committed transaction, and with neither
            // present, the container stays empty.
            if(vin != null) {
                probes[4] = true;
                FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                int containerId = R.id.smart_access_vehicle_details_fragment;
                probes[5] = true;
                // The VIN selects the master variant of the details fragment.
                Fragment fragment = (Fragment)SmartAccessDetailsFragment.Companion.newMasterInstance(vin);
                probes[6] = true;
                FragmentTransaction addTransaction = transaction.add(containerId, fragment);
                probes[7] = true;
                addTransaction.commit();
                probes[8] = true;
            } else {
                probes[9] = true;
            }

            if(userSlotId != null) {
                probes[10] = true;
                FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                int containerId = R.id.smart_access_vehicle_details_fragment;
                probes[11] = true;
                // The user slot id selects the slave variant.
                Fragment fragment = (Fragment)SmartAccessDetailsFragment.Companion.newSlaveInstance(userSlotId);
                probes[12] = true;
                FragmentTransaction addTransaction = transaction.add(containerId, fragment);
                probes[13] = true;
                addTransaction.commit();
                probes[14] = true;
            } else {
                probes[15] = true;
            }

            probes[16] = true;
        }

    }

    /**
     * Besides recording probes, the constructor only creates the logger.
     */
    public SmartAccessDetailsActivity() {
        boolean[] probes = $jacocoInit();
        probes[17] = true;
        probes[18] = true;
        this.logger = LoggerFactory.getLogger("app");
        probes[19] = true;
    }

    /**
     * This class's probe array has 28 slots and is fetched lazily, once per class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if(data == null) {
            data = $jacocoData = Offline.getProbes(-3528288957983938848L, "de/torvatec/connected/lib/smartaccess/views/SmartAccessDetailsActivity", 28);
        }

        return data;
    }
}
