/*
 * Shows the details of one partner app that arrives in the launching intent, and hands every
 * display decision and button action to the injected presenter. onCreate injects dependencies,
 * inflates the layout, binds views, then unwraps the app from the intent, gives it to the
 * presenter and fills the views from its getters. While the screen is resumed it listens to the
 * presenter's state-change stream; each action either starts the intent it carries or shows its
 * URL in a snackbar. Pausing clears that subscription. Taps on the store badge, the open button
 * and the permissions button are forwarded to the presenter.
 */
package de.torvatec.connected.lib.app_hub.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.app_hub.adapters.A4APartnerBannerAdapter;
import de.torvatec.connected.lib.app_hub.models.A4AAppDetailAction;
import de.torvatec.connected.lib.app_hub.models.A4APartnerApp;
import de.torvatec.connected.lib.app_hub.view_models.AppHubPartnerApi;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.parceler.Parcels;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class A4APartnerAppDetailsActivity extends LoggedInActivity {

    /**
     * Logs under the shared name "app" rather than this class's name, so stream errors appear
     * under that logger.
     */
    private static final Logger logger = LoggerFactory.getLogger("app");

    @BindView(R.id.app_new_text_view)
    TextView appIsNexTextView;

    @BindView(R.id.app_name_text_view)
    TextView appNameTextView;

    @BindView(R.id.app_overview_text_view)
    TextView appOverviewTextView;

    @BindView(R.id.store_image_view)
    ImageView storeImageView;

    @BindView(R.id.open_app_button)
    Button openAppButton;

    @BindView(R.id.a4aPartnerPermissionsButton)
    Button openPermissionsButton;

    @BindView(R.id.a4a_partner_banner_view_pager)
    ViewPager bannerViewPager;

    @BindView(R.id.a4aPartnerAppDetailsLayout)
    ViewGroup layout;

    /**
     * Receives the partner app in bindAppDetails before any of its getters are read, and supplies
     * the action stream watched while resumed.
     */
    @Inject
    AppHubPartnerApi presenter;

    /**
     * Holds the subscription made in onResume; onPause clears it, which disposes the subscription
     * but keeps the container usable for the next resume.
     */
    @Inject
    CompositeDisposable disposables;

    @BindView(R.id.storagePermissionContainer)
    RelativeLayout storagePermissionContainer;

    /**
     * The app is wrapped with Parceler under extraKey, the same key bindAppDetails unwraps with,
     * so callers should launch this screen through this method.
     */
    public static Intent newIntent(Context context, A4APartnerApp partnerApp) {
        Intent intent = new Intent(context, A4APartnerAppDetailsActivity.class);
        intent.putExtra(extraKey, Parcels.wrap(partnerApp));
        return intent;
    }
    
    /**
     * Static fields are initialised when the class loads, so this key is set before newIntent or
     * bindAppDetails can run.
     */
    private static String extraKey = "extraa4apartnerapp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before bindAppDetails because that method reads the presenter, and
        // ButterKnife.bind must follow setContentView so the views it looks up exist.
        AppInjector.get().createAppHubComponent().inject(this);
        setContentView(R.layout.activity_a4a_partner_app_details);
        ButterKnife.bind(this);
        bindAppDetails();
    }

    @Override
    public void onResume(){
        super.onResume();
        subscribe();
    }

    @Override
    public void onPause(){
        super.onPause();
        // Without this clear, actions would still start activities or show snackbars while the
        // screen is paused, and each resume would add another subscription.
        disposables.clear();
    }

    @OnClick(R.id.store_image_view)
    public void openPlayStore() {
        presenter.openPlayStore();
    }

    @OnClick(R.id.open_app_button)
    public void openAppButton() {
        presenter.openApp();
    }

    @OnClick(R.id.a4aPartnerPermissionsButton)
    public void setOpenPermissionsButton() {
        presenter.openPermissions();
    }

    /**
     * Runs once per onCreate; if there is no intent, it returns and the views keep their inflated
     * defaults.
     */
    private void bindAppDetails() {
        Intent intent = getIntent();

        if (intent == null) return;

        A4APartnerApp partnerApp;
        partnerApp = (A4APartnerApp) Parcels.unwrap(intent.getParcelableExtra(extraKey));

        presenter.setPartnerApp(partnerApp);

        setTitle(presenter.getTitle());

        // The storage-permission block appears only when the presenter says that permission is
        // needed.
        storagePermissionContainer.setVisibility(presenter.isStoragePermissionNeeded() ? View.VISIBLE : View.GONE);
        appIsNexTextView.setVisibility(presenter.isNewAddition() ? View.VISIBLE : View.GONE);
        appNameTextView.setText(presenter.getAppName());
        appOverviewTextView.setText(presenter.getOverview());
        storeImageView.setImageResource(R.drawable.STORE_BADGE);
        // The store badge and the open button are mutually exclusive: installed means the button
        // shows and the badge hides; not installed means the reverse.
        storeImageView.setVisibility(presenter.isInstalledOnDevice() ? View.GONE : View.VISIBLE);
        openAppButton.setVisibility(presenter.isInstalledOnDevice() ? View.VISIBLE : View.GONE);
        // The banner adapter gets the URL list once here; the pager is not refreshed after this.
        A4APartnerBannerAdapter a4APartnerBannerAdapter = new A4APartnerBannerAdapter(presenter.getBannerImageUrls());
        bannerViewPager.setAdapter(a4APartnerBannerAdapter);
    }

    private void subscribe() {
        disposables.add(subscribeToActions());
    }

    /**
     * Returns the disposable so subscribe can store it in disposables for onPause to clear.
     */
    private Disposable subscribeToActions() {
        return presenter.getStateChanges().subscribe(new Consumer<A4AAppDetailAction>() {

            @Override
            public void accept(A4AAppDetailAction action) throws Exception {
                handleAction(action);
            }

            public void handleAction(A4AAppDetailAction action) throws Exception {
                // An action's intent takes precedence: one carrying both an intent and a URL
                // starts the intent and ignores the URL.
                if (action.getIntent() != null) {
                    startActivity(action.getIntent());
                } else {
                    onProposalConfirmed(action.getUrl());
                }
            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) throws Exception {
                handleError(throwable);
            }

            // Errors are only logged; under the RxJava contract an error ends the stream, so no
            // more actions arrive until the next onResume subscribes again.
            public void handleError(Throwable t) throws Exception {
                logger.error("Error listening for action", t);
            }
        });
    }

    /**
     * The URL is shown as the message text of an error-styled long snackbar anchored on the root
     * layout.
     */
    private void onProposalConfirmed(String url) {
        SnackbarBuilderHelper.showError(layout, url, Snackbar.LENGTH_LONG).show();
    }

}
