/*
 * Hosts SendToRoadsideAssistanceFragment in a logged-in screen with an up arrow and a fixed title.
 * createIntent builds the explicit launch intent. onCreate inflates the layout, enables the up
 * arrow when there is an action bar, then calls goToDestinations to swap the fragment into its
 * container and set the title. Pressing the home item finishes the activity.
 */
package de.torvatec.connected.lib.roadside_assistance.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;

import org.jacoco.agent.rt.internal.Offline;

public class SendToRoadsideAssistanceActivity extends LoggedInActivity {
    private static transient boolean[] $jacocoData;

    public SendToRoadsideAssistanceActivity() {
        super();
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Builds an explicit intent for this activity with no extras, since nothing here reads any.
     */
    public static Intent createIntent(Context context) {
        boolean[] probes = $jacocoInit();
        Intent intent = new Intent(context, SendToRoadsideAssistanceActivity.class);
        probes[1] = true;
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] probes = $jacocoInit();
        super.onCreate(savedInstanceState);
        probes[2] = true;
        setContentView(R.layout.activity_send_to_roadside_assistance);
        probes[3] = true;
        // The up arrow is enabled only when the theme supplies an action bar. Without one this
        // step is skipped and the screen still loads.
        if (getSupportActionBar() == null) {
            probes[4] = true;
        } else {
            probes[5] = true;
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            probes[6] = true;
        }
        goToDestinations();
        probes[7] = true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean[] probes = $jacocoInit();
        // android.R.id.home is the up arrow enabled in onCreate. It closes the screen instead of
        // navigating to a parent activity.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                probes[8] = true;
                return true;
            default:
                boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
                probes[9] = true;
                return onOptionsItemSelected;
        }
    }

    /**
     * Runs on every onCreate, including recreation, so a new fragment instance replaces whatever
     * the container held. If getIntent returns null, no fragment is added, but the title is still
     * set.
     */
    private void goToDestinations() {
        boolean[] probes = $jacocoInit();
        if (getIntent() == null) {
            probes[10] = true;
        } else {
            probes[11] = true;
            SendToRoadsideAssistanceFragment fragment = SendToRoadsideAssistanceFragment.newInstance();
            probes[12] = true;
            // The commit is queued, not immediate, so the fragment is attached after this method
            // returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.send_to_roadside_assistance_container, fragment).commit();
            probes[13] = true;
        }
        setTitle(getString(R.string.personal_info_and_location_title));
        probes[14] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-566428509120664036L, "de/torvatec/connected/lib/roadside_assistance/views/SendToRoadsideAssistanceActivity", 15);
        $jacocoData = probes;
        return probes;
    }
}
