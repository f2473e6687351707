/*
 * Opens a screen for scheduling a service for one Trip. createIntent puts the trip into the intent
 * extras under the key "trip", wrapped by Parceler. onCreate inflates the layout, binds views and
 * sets up the action bar. It then reads that extra back and shows a ScheduleServiceFragment built
 * from it in the service appointment container. Probes record which branches ran, for JaCoCo
 * coverage.
 */
package de.torvatec.connected.lib.service_appointment.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.journey_management.models.Trip;
import org.jacoco.agent.rt.internal.Offline;
import org.parceler.Parcels;

public class ScheduleServiceActivity extends LoggedInActivity {
    private static transient boolean[] $jacocoData = null;

    public ScheduleServiceActivity() {
        super();
        boolean[] probes = ScheduleServiceActivity.$jacocoInit();
        probes[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = ScheduleServiceActivity.$jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7135368769299952666L, "de/torvatec/connected/lib/service_appointment/views/ScheduleServiceActivity", 22);
            ScheduleServiceActivity.$jacocoData = probes;
        }
        return probes;
    }

    /**
     * Parcels.wrap turns the Trip into a Parcelable so the Bundle can hold it. The "trip" key must
     * match the one read in showServiceFragment.
     */
    public static Intent createIntent(Context context, Trip trip) {
        boolean[] probes = ScheduleServiceActivity.$jacocoInit();
        Intent intent = new Intent(context, ScheduleServiceActivity.class);
        probes[1] = true;
        Bundle bundle = new Bundle();
        probes[2] = true;
        bundle.putParcelable("trip", Parcels.wrap(trip));
        probes[3] = true;
        intent.putExtras(bundle);
        probes[4] = true;
        return intent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        boolean[] probes = ScheduleServiceActivity.$jacocoInit();
        super.onCreate(bundle);
        probes[5] = true;
        this.setContentView(R.layout.activity_service_appointment);
        probes[6] = true;
        ButterKnife.bind(this);
        probes[7] = true;
        this.goToDestinations();
        probes[8] = true;
        this.showServiceFragment();
        probes[9] = true;
    }

    /**
     * Does nothing when the activity has no support action bar. Otherwise it shows the up arrow
     * and sets the schedule-service title.
     */
    private void goToDestinations() {
        boolean[] probes = ScheduleServiceActivity.$jacocoInit();
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar == null) {
            probes[10] = true;
        }
        else {
            probes[11] = true;
            actionBar.setDisplayHomeAsUpEnabled(true);
            probes[12] = true;
            actionBar.setTitle(R.string.schedule_service);
            probes[13] = true;
        }

        probes[14] = true;
    }

    /**
     * Shows nothing when there is no launching intent. Otherwise it reads the extras that
     * createIntent packed and unwraps the Trip under "trip" for the fragment.
     */
    private void showServiceFragment() {
        boolean[] probes = ScheduleServiceActivity.$jacocoInit();
        if(this.getIntent() == null) {
            probes[15] = true;
        }
        else {
            probes[16] = true;
            Bundle bundle = this.getIntent().getExtras();
            probes[17] = true;
            Trip trip = (Trip)Parcels.unwrap(bundle.getParcelable("trip"));
            probes[18] = true;
            ScheduleServiceFragment fragment = ScheduleServiceFragment.newInstance(trip);
            probes[19] = true;
            // replace, rather than add, leaves exactly one fragment in the container even if this
            // runs again.
            this.getSupportFragmentManager().beginTransaction().replace(R.id.service_appointment_container, fragment).commit();
            probes[20] = true;
        }

        probes[21] = true;
    }
}
