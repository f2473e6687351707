/*
 * Settings screen with one switch for marketing-content notifications. onCreate binds the switch,
 * sets it from the view model's current state, forwards each checked change to the view model, and
 * listens for update results. onDestroy tears down the view model, the subscriptions and the
 * settings component. The action bar's up button closes the screen.
 */
package de.torvatec.connected.lib.settings.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.settings.view_models.marketing_content_switch.MarketingContentViewModel;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class MarketingContentNotificationActivity extends LoggedInActivity
{

    MarketingContentViewModel viewModel;

    CompositeSubscription subscriptions;

    @BindView(R.id.marketing_content_switch)
    CompoundButton marketingContentSwitch;

    public static Intent createIntent(Context context)
    {
        return new Intent(context, MarketingContentNotificationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_content_notification);
        AppInjector.get().createSettingsComponent().inject(this);
        ButterKnife.bind(this);
        goToDestinations();
        configureActionBar();
    }

    @Override
    protected void onDestroy()
    {
        // Teardown runs before super.onDestroy: the view model is deinitialized, then the
        // subscriptions stop, so no callback touches the switch afterwards, and finally the
        // settings component is released.
        viewModel.deinit();
        subscriptions.unsubscribe();
        AppInjector.get().releaseSettingsComponent();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up arrow enabled in configureActionBar only finishes this activity; every other item
        // goes to the default handling.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void goToDestinations()
    {
        // The switch starts from the value the view model holds now.
        marketingContentSwitch.setChecked(viewModel.isEnabled());
        subscriptions.add(RxView.checkedChanges(marketingContentSwitch)
                .subscribe(viewModel.getEnabledState()));

        // Each emitted update result is cast to Boolean and passed on. The handler does not read
        // it; it inverts the switch's current state and calls setEnabled(false).
        subscriptions.add(viewModel.getUpdateResult().subscribe(new Action1<Object>()
        {
            @Override
            public void call(Object o)
            {
                toggleMarketingContent((Boolean)o);
            }

            public void toggleMarketingContent(Boolean isMarketingContentEnabled)
            {
                marketingContentSwitch.setChecked(marketingContentSwitch.isChecked() == false);
                viewModel.setEnabled(false);
            }
        }));
    }

    private void configureActionBar()
    {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme provides no action bar, and then both
        // the up button and the title are skipped.
        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.marketing_content_notification);
    }
}
