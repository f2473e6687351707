/*
 * Shows one switch that mirrors and edits an injected PreferenceToggle. onCreate injects the view
 * model from a view component, inflates the layout, copies the stored state onto the switch, and
 * then attaches a listener that writes each change back. onDestroy releases that component. Views
 * are found through a small id cache that is built lazily.
 */
package de.torvatec.connected.lib.bender.views;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.bender.AppDebugActivity;
import de.torvatec.connected.lib.bender.viewmodels.PreferenceToggle;
import de.torvatec.connected.lib.di.AppInjector;

import java.util.HashMap;

/**
 * Activity to enable/disable Remote software updates
 *
 */
public final class DebugRemoteSoftwareUpdateActivity extends AppDebugActivity
{
    /**
     * Stays null until the inject call in onCreate has run.
     */
    public PreferenceToggle viewModel;

    private HashMap viewCache;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before restoreToggleState, which reads viewModel.
        AppInjector.get().createBenderViewComponent().inject(this);
        setContentView(R.layout.activity_debug_remote_software_update);
        // The state is restored before the listener is attached, so the initial setChecked does
        // not write the same value straight back to the view model.
        restoreToggleState();
        setListeners();
    }

    @Override
    protected void onDestroy() {
        AppInjector.get().releaseBenderViewComponent();
        super.onDestroy();
    }

    private void setListeners() {
        final SwitchCompat remoteSoftwareUpdateToggle = (SwitchCompat)findCachedView(R.id.remote_software_update_enable_switch);
        remoteSoftwareUpdateToggle.setOnCheckedChangeListener((compoundButton, b) -> getViewModel().setChecked(b));
    }

    private void restoreToggleState() {
        final SwitchCompat remoteSoftwareUpdateToggle = (SwitchCompat)findCachedView(R.id.remote_software_update_enable_switch);
        remoteSoftwareUpdateToggle.setChecked(viewModel.isChecked());
    }

    public final PreferenceToggle getViewModel() {
        return viewModel;
    }

    // Looks up a view by id once and caches it for later calls.
    @Override
    public View findCachedView(final int id) {
        // The map is created on the first lookup, not when the activity is constructed.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // The int id is boxed to an Integer key. A null result from findViewById is stored too, so
        // a missing id is looked up again on every call.
        View view = (View)viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }
}
