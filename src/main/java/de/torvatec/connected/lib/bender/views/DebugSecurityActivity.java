/*
 * Shows one switch that mirrors and edits the enabled state of an injected SecurityToggle.
 * onCreate injects the view model, inflates the layout, sets the switch from isEnabled, and then
 * attaches a listener that passes each change to setEnabled. onDestroy releases the view
 * component. Views are found through an id cache that is built lazily.
 */
package de.torvatec.connected.lib.bender.views;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.bender.AppDebugActivity;
import de.torvatec.connected.lib.bender.viewmodels.SecurityToggle;
import de.torvatec.connected.lib.di.AppInjector;

import java.util.HashMap;

/**
 * Activity to enable/disable the secure flag
 *
 */
public final class DebugSecurityActivity extends AppDebugActivity {

    public SecurityToggle viewModel;

    private HashMap viewCache;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before restoreToggleState, which dereferences viewModel.
        AppInjector.get().createBenderViewComponent().inject(this);
        setContentView(R.layout.activity_debug_security);
        // The state is restored before the listener exists, so setting the initial value does not
        // call setEnabled.
        restoreToggleState();
        setListeners();
    }

    @Override
    protected void onDestroy() {
        AppInjector.get().releaseBenderViewComponent();
        super.onDestroy();
    }

    private void restoreToggleState() {
        final SwitchCompat secureSwitch = (SwitchCompat) findCachedView(R.id.secure_flag_section_switch);
        secureSwitch.setChecked(viewModel.isEnabled());
    }

    private void setListeners() {
        final SwitchCompat secureSwitchCompat = (SwitchCompat) findCachedView(R.id.secure_flag_section_switch);
        secureSwitchCompat.setOnCheckedChangeListener((compoundButton, b) -> getViewModel().setEnabled(b));
    }

    public final SecurityToggle getViewModel() {
        return viewModel;
    }

    // Looks up a view by id once and caches it for later calls.
    @Override
    public View findCachedView(final int id) {
        // The cache map is created only on the first lookup.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // Boxed int ids act as keys. A cached null, from an id that is not in the layout, makes
        // the next call look the view up again.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }
}
