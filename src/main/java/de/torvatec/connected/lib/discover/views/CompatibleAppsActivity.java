/*
 * Hosts the app hub list in a plain activity whose up arrow closes it. onCreate inflates the
 * layout, enables the up arrow and places a new AppHubFragment in the container; nothing is
 * injected and no state is kept.
 */
package de.torvatec.connected.lib.discover.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.app_hub.views.AppHubFragment;
import de.torvatec.connected.lib.common.BaseActivity;

public class CompatibleAppsActivity extends BaseActivity
{

    public CompatibleAppsActivity()
    {
    }

    public static Intent newIntent(Context context)
    {
        Intent intent = new Intent(context, CompatibleAppsActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compatible_apps);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        goToDestinations();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void goToDestinations()
    {
        // replace runs on every onCreate, including after recreation with savedInstanceState. Any
        // fragment already restored into compatible_apps_container is therefore swapped for a
        // fresh one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.compatible_apps_container, AppHubFragment.newInstance())
                .commit();

    }
}
