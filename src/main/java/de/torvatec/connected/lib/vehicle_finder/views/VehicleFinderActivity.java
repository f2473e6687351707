/*
 * Logged-in screen that shows the vehicle finder layout; callers start it with the Intent from
 * createIntent.
 */
package de.torvatec.connected.lib.vehicle_finder.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;

public class VehicleFinderActivity extends LoggedInActivity {
    /**
     * Explicit intent with no extras or flags, since onCreate reads no input.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, VehicleFinderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vehicle_finder);
    }

}
