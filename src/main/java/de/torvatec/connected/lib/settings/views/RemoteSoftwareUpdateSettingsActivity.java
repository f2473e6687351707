/*
 * Settings screen with two remote-software-update switches: one for downloading only over Wi-Fi
 * and one for automatic download. onCreate injects the view model, inflates the layout, subscribes
 * to the view model's settings stream to set both switches, then attaches listeners that write
 * each toggle back to the view model. Views are looked up through a per-activity id cache.
 * onDestroy clears the subscription and releases the settings component.
 */
package de.torvatec.connected.lib.settings.views;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.settings.models.RsuUserSettings;
import de.torvatec.connected.lib.settings.view_models.remote_software_update.RemoteSoftwareUpdateSettingsContract;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RemoteSoftwareUpdateSettingsActivity extends LoggedInActivity
{
    /**
     * Maps a view id to its View for findViewCached and is created lazily on the first lookup.
     */
    private HashMap _$_findViewCache;

    public RemoteSoftwareUpdateSettingsContract viewModel;

    private final Logger log = LoggerFactory.getLogger("app");

    /**
     * Holds the settings subscription; it is cleared in onDestroy so no further settings reach the
     * switches.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    protected void onCreate(final Bundle bundle)
    {
        super.onCreate(bundle);
        // Injection comes before subscribeToViewModel, which dereferences viewModel, and
        // setContentView comes before any findViewCached lookup.
        AppInjector.Companion.get().createSettingsComponent().inject(this);
        setContentView(R.layout.activity_remote_software_update_settings);
        // Subscribing before attaching listeners means settings applied before setListeners runs
        // do not echo back into the view model. A later emission that changes a switch does fire
        // that switch's listener.
        subscribeToViewModel();
        setListeners();
    }

    @Override
    protected void onDestroy()
    {
        // clear disposes the held subscription but leaves the container usable, unlike dispose.
        subscriptions.clear();
        AppInjector.Companion.get().releaseSettingsComponent();
        super.onDestroy();
    }

    private void subscribeToViewModel()
    {
        final CompositeDisposable subscriptions = this.subscriptions;
        // Each emitted RsuUserSettings sets both switches. An error is logged and ends the
        // subscription, leaving the switches in their last state.
        final Disposable disposable = viewModel.getSettings().subscribe(new Consumer<RsuUserSettings>()
        {
            @Override
            public void accept(final RsuUserSettings rsuUserSettings)
            {
                onSettings(rsuUserSettings);
            }

            public final void onSettings(final RsuUserSettings rsuUserSettings)
            {
                access$applySettingsTo(RemoteSoftwareUpdateSettingsActivity.this, rsuUserSettings);
            }
        }, (Consumer<? super Throwable>)new Consumer<Throwable>()
        {
            @Override
            public void accept(final Throwable t)
            {
                onError(t);
            }

            public final void onError(final Throwable t)
            {
                access$getLog$p(RemoteSoftwareUpdateSettingsActivity.this).error("Could not set state of switches in RSU User Settings", t);
            }
        });
        subscriptions.add(disposable);
    }

    /**
     * Copies the Wi-Fi-only and automatic-download flags onto their switches. setChecked notifies
     * a listener only when the state actually changes.
     */
    private final void setLifecycleListener(final RsuUserSettings rsuUserSettings)
    {
        final SwitchCompat switchCompat = (SwitchCompat)this.findViewCached(R.id.only_over_wifi_switch);
        switchCompat.setChecked(rsuUserSettings.isOnlyOverWifiEnabled());
        final SwitchCompat switchCompat2 = (SwitchCompat)this.findViewCached(R.id.automatic_download_switch);
        switchCompat2.setChecked(rsuUserSettings.isAutomaticDownloadEnabled());
    }

    private final void setListeners()
    {
        ((SwitchCompat)this.findViewCached(R.id.only_over_wifi_switch)).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public final void onCheckedChanged(final CompoundButton compoundButton, final boolean wifiOnlyEnabled)
            {
                // Fires for user toggles and for setChecked calls that change the state, writing
                // the new value to the view model.
                getSettings().setWifiOnlyEnabled(wifiOnlyEnabled);
            }
        });
        ((SwitchCompat)this.findViewCached(R.id.automatic_download_switch)).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public final void onCheckedChanged(final CompoundButton compoundButton, final boolean autoUpdateEnabled)
            {
                // Same pattern for the automatic-download switch, which is sent to
                // setAutoUpdateEnabled.
                getSettings().setAutoUpdateEnabled(autoUpdateEnabled);
            }
        });
    }

    public final RemoteSoftwareUpdateSettingsContract getSettings()
    {
        return viewModel;
    }

    /**
     * Static bridges let the anonymous consumers in subscribeToViewModel reach the private
     * setLifecycleListener and the private log field.
     */
    public static final void access$applySettingsTo(final RemoteSoftwareUpdateSettingsActivity remoteSoftwareUpdateSettingsActivity, final RsuUserSettings rsuUserSettings)
    {
        remoteSoftwareUpdateSettingsActivity.setLifecycleListener(rsuUserSettings);
    }

    public static final Logger access$getLog$p(final RemoteSoftwareUpdateSettingsActivity remoteSoftwareUpdateSettingsActivity)
    {
        return remoteSoftwareUpdateSettingsActivity.log;
    }

    /**
     * Looks up a view by id and caches it for later lookups.
     */
    public View findViewCached(final int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view;
        // A stored null also reads back as null, so an id that findViewById cannot find is
        // searched again on every call rather than cached.
        if ((view = (View)this._$_findViewCache.get(Integer.valueOf(i))) == null) {
            // The lookup runs against the current content view, so a call made before
            // setContentView finds nothing.
            view = this.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
