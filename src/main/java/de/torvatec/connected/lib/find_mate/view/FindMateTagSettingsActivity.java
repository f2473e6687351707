/*
 * Hosts a settings fragment for an existing tag, taking the tag id and the screen title from
 * intent extras set by createIntent. It creates the find-mate view injection component in onCreate
 * and releases it in onDestroy, so the component lives as long as the activity. Back and up are
 * first offered to the fragment added under "SETTINGS_FRAGMENT". System back finishes the activity
 * only when that fragment does not consume the event.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.di.AppInjector;

/**
 * Activity that hosts an instance of {@link FindMateTagSettingsFragment}
 */
public class FindMateTagSettingsActivity extends LoggedInActivity {

    /**
     * The extra keys must match the reads in onCreate and showSettingsFragment.
     */
    public static Intent createIntent(Context context, @NonNull String tagId, @NonNull String title) {
        Intent intent = new Intent(context, FindMateTagSettingsActivity.class);
        intent.putExtra("tagIdKey", tagId);
        intent.putExtra("settingsTypeTitle", title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_find_mate_tag_settings);
        setTitle(getIntent().getStringExtra("settingsTypeTitle"));

        // Paired with the release in onDestroy, which runs before super.onDestroy.
        AppInjector.get().createFindMateViewComponent().inject(this);

        setupFragment(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        AppInjector.get().releaseFindMateViewComponent();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up returns the fragment's result without calling super, so it reports false when no
            // settings fragment is attached.
            return hasPendingChanges();
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        if (hasPendingChanges()) {
            return;
        }
        super.onBackPressed();
    }

    private void setupFragment(Bundle savedInstanceState) {
        // After a restore the fragment manager brings back the fragment with its tag, so adding it
        // again would create a duplicate.
        if (savedInstanceState == null) {
            showSettingsFragment();
        }
    }

    private void showSettingsFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.find_mate_settings_fragment_container,
                        FindMateTagSettingsFragment.newSettingsInstance(getIntent().getStringExtra("tagIdKey")),
                        "SETTINGS_FRAGMENT")
                .commit();
    }

    /**
     * Returns false when no fragment with the tag is attached; otherwise returns the fragment's
     * handleBackPressed result.
     */
    private boolean hasPendingChanges() {
        boolean hasPendingChanges = false;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("SETTINGS_FRAGMENT");
        if (fragment instanceof FindMateTagSettingsFragment) {
            hasPendingChanges = ((FindMateTagSettingsFragment) fragment).handleBackPressed();
        }
        return hasPendingChanges;
    }
}
