/*
 * Shows the legal terms screen, either as a required acceptance step or as a read-only list of
 * legal documents, depending on a boolean intent extra. onCreate injects the view model and the
 * subscription holder, binds the layout's views, and then subscribes. The checkbox feeds consent
 * into the view model. The view model's streams drive the checkbox state, the accept button's
 * enabled state, opening a document screen, and finishing with RESULT_OK on acceptance. The same
 * extra decides whether the accept area shows, whether back works and whether the action bar is
 * hidden. onDestroy undoes the subscriptions and the injection component.
 */
package de.torvatec.connected.lib.eula.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.BaseActivity;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.eula.view_models.AcceptEulaViewModelContract;
import de.torvatec.connected.lib.routes.LegalScreen;
import de.torvatec.connected.lib.settings.models.SettingsItem;

public class AcceptEulaActivity extends BaseActivity {
    /**
     * Passing true makes the screen an acceptance step: the accept area is visible, back is
     * ignored and the action bar is hidden. Passing false gives a view-only screen with Up
     * navigation.
     */
    public static Intent createIntent(Context context, boolean showAcceptButton) {
        return new Intent(context, AcceptEulaActivity.class).putExtra(SHOW_ACCEPT_BUTTON, showAcceptButton);
    }

    private static final String SHOW_ACCEPT_BUTTON = "showAcceptButton";
    @Inject AcceptEulaViewModelContract viewModel;
    /**
     * Collects every subscription made in bindObservables so that onDestroy can drop them all with
     * one unsubscribe call.
     */
    @Inject rx.subscriptions.CompositeSubscription disposables;
    @BindView(R.id.accept_eula_view) ViewGroup acceptGroup;
    @BindView(R.id.eula_accept_button) Button acceptButton;
    @BindView(R.id.eula_read_terms_compound_button) CompoundButton readTermsCompoundButton;
    @BindView(R.id.terms_of_use_button) Button termsOfUse;
    @BindView(R.id.privacy_policy_button) Button privacyPolicy;
    @BindView(R.id.connected_drive_terms_button) Button connectedDriveTerms;

    @OnClick(R.id.terms_of_use_button) public void showTermsOfUse() {
        viewModel.onSettingsItemClick(SettingsItem.TERMS_OF_USE);
    }

    @OnClick(R.id.privacy_policy_button) public void showPrivacyPolicy() {
        viewModel.onSettingsItemClick(SettingsItem.PRIVACY_POLICY);
    }

    @OnClick(R.id.connected_drive_terms_button) public void showConnectedDrivePolicy() {
        viewModel.onSettingsItemClick(SettingsItem.CONNECTED_DRIVE_TERMS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setupViews and bindObservables, because both use the injected viewModel
        // and disposables. The component created here is released again in onDestroy.
        AppInjector.get().createEulaViewComponent().inject(this);

        setupViews();

        bindObservables();

        // The streams are already subscribed when init runs, so the views are listening before the
        // view model starts.
        viewModel.init();

        setupActionBar();
    }

    @Override
    public void onBackPressed() {
        // The default is true, so without the extra back presses are ignored. Only an explicit
        // false lets back close the screen, and super.onBackPressed is never called.
        if (!getIntent().getBooleanExtra(SHOW_ACCEPT_BUTTON, true)) {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The view model is deinitialised first, then the subscriptions are dropped, then the
        // component is released, so a later launch gets a fresh one from createEulaViewComponent.
        viewModel.deinit();
        disposables.unsubscribe();
        BaseApplication.get().releaseEulaComponent();
        super.onDestroy();
    }

    @OnClick(R.id.eula_accept_button) public void onEulaAcceptButtonClicked() {
        viewModel.onAcceptClicked();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishes without calling setResult, so the caller does not receive RESULT_OK this
            // way.
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void setupViews() {
        setContentView(R.layout.activity_accept_eula);
        ButterKnife.bind(this);
        if (!getResources().getBoolean(R.bool.SHOULD_HIDE_CONNECTED_DRIVE_TERMS)) return;

        // INVISIBLE rather than GONE keeps the button's space in the layout.
        connectedDriveTerms.setVisibility(View.INVISIBLE);
    }

    private void bindObservables() {
        // Uses the same default of true as onBackPressed: with no extra, the accept area is shown.
        acceptGroup.setVisibility(getIntent().getBooleanExtra(SHOW_ACCEPT_BUTTON, true) ? View.VISIBLE: View.GONE);
        disposables.add(viewModel.getAcceptedEvents().subscribe(new rx.functions.Action1<MapReadyEvent>() {
            @Override public void call(MapReadyEvent mapReadyEvent) { handleMapReady(mapReadyEvent); }

            public void handleMapReady(MapReadyEvent mapReadyEvent) {
                // RESULT_OK tells the starting activity that the terms were accepted before this
                // screen closes.
                setResult(RESULT_OK);
                finish();
            }
        }));

        disposables.add(viewModel.getScreenRequests().subscribe(new rx.functions.Action1<LegalScreen>() {
            @Override
            public void call(LegalScreen legalScreen) {
                handleLegalScreen(legalScreen);
            }

            public void handleLegalScreen(LegalScreen legalScreen) {
                startLegalScreen(legalScreen);
            }
        }));

        // Checkbox toggles flow into the view model, while getConsentChecked pushes state back
        // onto the same checkbox. The accept button's enabled state follows getAcceptEnabled.
        disposables.add(RxView.checkedChanges(readTermsCompoundButton).subscribe(viewModel.getConsentChanges()));
        disposables.add(viewModel.getConsentChecked().subscribe(RxView.checked(readTermsCompoundButton)));
        disposables.add(viewModel.getAcceptEnabled().subscribe(RxView.enabled(acceptButton)));
    }

    private void startLegalScreen(LegalScreen legalScreen) {
        // Opens the chosen document in a separate activity on top, leaving this screen and its
        // subscriptions in place.
        startActivity(EulaWebViewPreLoginActivity.createIntent(this, legalScreen));
    }

    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        if (null == actionBar) {
            //just bail
        } else {
            final Intent activityIntent = getIntent();
            if (null != activityIntent) {
                // Unlike onBackPressed and bindObservables, this defaults to false, so with no
                // extra the action bar is shown with an Up arrow and title. With true it is hidden
                // and the method returns before the title is set.
                final boolean isAcceptEulaRequested = activityIntent.getBooleanExtra(SHOW_ACCEPT_BUTTON, false);
                if (isAcceptEulaRequested) {
                    actionBar.hide();
                    return;
                }
            }//else we don't have an intent or it doesn't contain the info we need
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.legal_privacy_and_terms);
        }
    }
}
