/*
 * Hosts the remote software update screen. onCreate runs the LoggedInActivity setup, inflates
 * activity_rsu, and on first creation only puts a new RsuFragment into rsu_container with one
 * fragment transaction. Coverage probes record which paths ran, in a static boolean array fetched
 * lazily from the JaCoCo runtime.
 */
package de.torvatec.connected.lib.remote_software_update.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class RsuActivity extends LoggedInActivity {
    private static transient boolean[] $jacocoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoInit[0] = true;
        // The layout is set before showRsuFragment so that rsu_container exists when the
        // transaction runs.
        setContentView(R.layout.activity_rsu);
        $jacocoInit[1] = true;
        // A non-null savedInstanceState means the activity is being recreated, and the fragment
        // manager restores the fragment it held. Running the transaction again would replace that
        // restored fragment with a fresh one and lose its state.
        if (savedInstanceState == null) {
            showRsuFragment();
        }
        $jacocoInit[2] = true;
    }

    private final void showRsuFragment() {
        boolean[] $jacocoInit = $jacocoInit();
        Fragment settingsFragment = RsuFragment.Companion.create();
        $jacocoInit[3] = true;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        $jacocoInit[4] = true;
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        $jacocoInit[5] = true;
        Intrinsics.checkExpressionValueIsNotNull(transaction, "transaction");
        $jacocoInit[6] = true;
        // replace rather than add: any fragment already in rsu_container is removed first, so the
        // container holds at most this one.
        transaction.replace(R.id.rsu_container, settingsFragment);
        $jacocoInit[7] = true;
        // commit only schedules the transaction, so the fragment is attached on a later
        // main-thread pass, not by the time showRsuFragment returns.
        transaction.commit();
        $jacocoInit[8] = true;
    }

    public RsuActivity() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[9] = true;
        $jacocoInit[10] = true;
    }

    // Coverage probes for this class
    private static boolean[] $jacocoInit() {
        // The probe array is looked up once and kept in $jacocoData; every later call returns that
        // same array.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        zArr = Offline.getProbes(-2902337073072418109L, "de/torvatec/connected/lib/remote_software_update/views/RsuActivity", 19);
        $jacocoData = zArr;
        return zArr;
    }
}
