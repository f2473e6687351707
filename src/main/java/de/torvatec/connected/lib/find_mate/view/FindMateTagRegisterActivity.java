/*
 * Hosts the flow for adding a tag: it starts with a registration fragment and, once that fragment
 * reports a confirmed tag id through TagRegisterListener, swaps in a settings fragment for the new
 * tag. Both the toolbar up button and the system back button first offer the event to that
 * settings fragment, found by its tag. System back falls through to the default behaviour only
 * when the fragment does not consume it. The first fragment is added only on a fresh start, so a
 * restored activity keeps its restored fragments.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;

/**
 * Declares as Activity managing the tag add/registration.
 */
public class FindMateTagRegisterActivity extends LoggedInActivity implements FindMateTagRegisterFragment.TagRegisterListener {

    /**
     * No extras are added; the flow starts from the registration fragment without input.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, FindMateTagRegisterActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findmate_tag_registration);
        setupInitialFragment(savedInstanceState);
        setupActionBar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up returns the settings fragment's result directly and never reaches super, so while
        // only the registration fragment is shown it returns false.
        if (item.getItemId() == android.R.id.home) {
            return settingsFragmentHandledBack();
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // When no settings fragment is shown, or it declines the event, the default handling runs
        // and the activity is finished.
        if (!settingsFragmentHandledBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onProposalConfirmed(String tagId) {
        // Replaces the registration fragment in the same container; the first two animations slide
        // the new fragment in from the right and the old one out to the left, and the last two are
        // the pop-enter and pop-exit animations.
        FindMateTagSettingsFragment fragment = FindMateTagSettingsFragment.newAddTagInstance(tagId);
        // The tag "ADD_NEW_TAG_SETTINGS_FRAGMENT" must match the lookup in settingsFragmentHandledBack, or
        // back handling is skipped.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_right_500,
                        R.anim.slide_out_left_200,
                        R.anim.slide_in_right_500,
                        R.anim.slide_out_left_200)
                .replace(R.id.find_mate_tag_registration_container,
                        fragment, "ADD_NEW_TAG_SETTINGS_FRAGMENT")
                .commit();
    }

    /**
     * Lets the shown settings fragment handle the back navigation.
     *
     * @return true if the settings fragment handled it, else false.
     */
    private boolean settingsFragmentHandledBack() {
        // Null while the registration fragment is still shown, because only the settings fragment
        // is added under this tag.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ADD_NEW_TAG_SETTINGS_FRAGMENT");
        // instanceof is also false for null, so a missing fragment returns false without a
        // separate check.
        if (!(fragment instanceof FindMateTagSettingsFragment)) {
            return false;
        } else if (((FindMateTagSettingsFragment) fragment).handleBackPressed()) {
            return true;
        }
        return false;
    }

    private void setupInitialFragment(Bundle savedInstance) {
        // After a restore the fragment manager brings back the last shown fragment, and replacing
        // it here would reset the flow to the registration step.
        if (savedInstance == null) {
            showDefaultFragment();
        }
    }

    private void showDefaultFragment() {
        getSupportFragmentManager().beginTransaction().
                replace(R.id.find_mate_tag_registration_container, FindMateTagRegisterFragment.newInstance()).commit();
    }

    private void setupActionBar() {
        // getSupportActionBar returns null when the theme provides no action bar, in which case
        // setup is skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.findmate_add_new_tag_title);
        }
    }
}
