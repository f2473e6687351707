/*
 * Shows the app hub screen: a recycler list of sections with an empty-state view, a text shown
 * when there are no partner apps, and a storage-permission banner, all driven by streams from the
 * injected presenter. onCreate injects dependencies from a component that onDestroy releases, and
 * onCreateView binds views and builds the loading dialog and adapter. onResume subscribes to the
 * four presenter streams and collects their disposables, and onPause clears them, so updates only
 * reach the views while the fragment is resumed. Loading states show, dismiss or turn the dialog
 * into an error. Tapping the banner's allow button opens the app settings screen, with a snackbar
 * if that fails.
 */
package de.torvatec.connected.lib.app_hub.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.app_hub.adapters.AppHubAdapter;
import de.torvatec.connected.lib.app_hub.sections.SectionItem;
import de.torvatec.connected.lib.app_hub.view_models.AppHubContent;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateRecyclerView;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateView;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.permissions.AllowPermissionListener;
import de.torvatec.connected.lib.permissions.views.RequestPermissionBanner;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppHubFragment extends Fragment implements AllowPermissionListener {

    /**
     * Logs under the shared logger name "app" rather than a per-class name.
     */
    private static final Logger logger = LoggerFactory.getLogger("app");

    @BindView(R.id.app_hub_recycler_view)
    EmptyStateRecyclerView appHubRecyclerView;

    @BindView(R.id.app_hub_empty_state_view)
    EmptyStateView appHubEmptyStateView;

    @BindView(R.id.no_a4a_partners_available_text_view)
    TextView noA4APartnersAvailableTextView;

    @BindView(R.id.app_hub_fragment_layout)
    ViewGroup layout;

    /**
     * Supplies the sections, partner-visibility, loading-state and storage-permission streams that
     * subscribeAll listens to.
     */
    @Inject
    AppHubContent presenter;

    @Inject
    ExternalRouterApi settingsNavigator;

    @BindView(R.id.storagePermissionContainer)
    RequestPermissionBanner storagePermissionBanner;

    /**
     * Holds the subscriptions made in onResume; onPause uses clear rather than dispose, because a
     * disposed composite would dispose anything added later, and the next onResume adds to this
     * same instance.
     */
    @Inject
    CompositeDisposable disposables;

    /**
     * Created in setupRecyclerView; subscribeSections relies on it being set, which holds because
     * onCreateView runs before onResume.
     */
    private AppHubAdapter sectionsAdapter;

    /**
     * Rebuilt with each view creation and then shared by onLoadingStateChanged and onPause.
     */
    private LoadingDialog loadingDialog;

    public static AppHubFragment newInstance() {
        return new AppHubFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onResume, since presenter, router and disposables all come from this
        // component; onDestroy releases the same component.
        AppInjector.get().createAppHubComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_hub, container, false);
        // Fills the @BindView fields, so it has to come before the banner listener and
        // setupRecyclerView, which both use those fields.
        ButterKnife.bind(this, view);
        loadingDialog = LoadingDialog.newInstance(getString(R.string.loading), true);

        // The fragment itself receives the banner's allow click through onPermissionAllowed.
        storagePermissionBanner.setOnAllowPermissionClickedListener(this);

        setupRecyclerView();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with disposables.clear in onPause, so each resume starts a fresh set of
        // subscriptions.
        subscribeAll();
    }

    @Override
    public void onPause() {
        // Pauses the dialog, then drops every subscription so no callback touches the views while
        // the fragment is paused.
        loadingDialog.onPause();
        disposables.clear();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        AppInjector.get().releaseAppHubComponent();
        super.onDestroy();
    }

    @Override
    public void onPermissionAllowed() {
        // Sends the user to the app's settings screen instead of requesting the permission in
        // place; if the router throws, a snackbar reports it.
        try {
            startActivity(settingsNavigator.appSettingsIntent());
        } catch (UnableToHandleIntentException exception) {
            showPermissionsError();
        }
    }

    private void subscribeAll() {
        // Registers all four subscriptions at once so a single clear in onPause ends them
        // together.
        disposables.addAll(
                subscribeSections(),
                subscribeA4aPartnerVisibility(),
                subscribeLoadingState(),
                subscribeStorageVisibility());
    }

    private Disposable subscribeSections() {
        return presenter.getSections().subscribe(
                new Consumer<List<SectionItem>>() {
                    @Override
                    public void accept(List<SectionItem> sections) throws Exception {
                        sectionsAdapter.setSections(sections);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The sections stream ends after this error, so the adapter keeps whatever
                        // it last had and the recycler only re-checks its empty state; no new
                        // sections arrive until the next resume.
                        appHubRecyclerView.updateEmptyState();
                        logger.error("Error trying to fetch App Hub Sections", throwable);
                    }
                }
        );
    }

    private Disposable subscribeA4aPartnerVisibility() {
        return presenter.hasNoPartnerApps().subscribe(
                new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isVisible) throws Exception {
                        // True means there are no partner apps, so the notice shows; GONE also
                        // removes the space it would take.
                        noA4APartnersAvailableTextView.setVisibility(
                                isVisible ? View.VISIBLE : View.GONE
                        );
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logger.error("Error trying to fetch A4A Partner visibility", throwable);
                    }
                }
        );
    }

    private Disposable subscribeLoadingState() {
        return presenter.getLoadingState().subscribe(
                new Consumer<LoadingState>() {
                    @Override
                    public void accept(LoadingState loadingState) throws Exception {
                        onLoadingStateChanged(loadingState);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logger.error("Error while listening to loading state", throwable);
                    }
                }
        );
    }

    private Disposable subscribeStorageVisibility() {

        return presenter.isStoragePermissionMissing().subscribe(
                new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isVisible) throws Exception {
                        // The banner is shown only while the presenter reports the storage
                        // permission as missing.
                        storagePermissionBanner.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logger.error("Error trying to listen to storage container visibility", throwable);
                    }
                }
        );
    }

    private void setupRecyclerView() {

        // A new adapter comes with each view, because the recycler view itself is new after every
        // onCreateView.
        sectionsAdapter = new AppHubAdapter();
        appHubRecyclerView.setAdapter(sectionsAdapter);
        // Links the empty-state view that updateEmptyState in subscribeSections works with.
        appHubRecyclerView.setEmptyStateView(appHubEmptyStateView);

    }

    /**
     * Maps each state onto the dialog: INIT_LOADING shows it tagged with the class's simple name,
     * both completed kinds dismiss it (any confirmation message is ignored here), both error kinds
     * show the same app_hub_failed text, and other states do nothing.
     */
    private void onLoadingStateChanged(final LoadingState loadingState) {
        switch (loadingState) {
            case INIT_LOADING:
                loadingDialog.show(getFragmentManager(), AppHubFragment.class.getSimpleName());
                break;
            case LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE:
            case LOADING_COMPLETED:
                loadingDialog.dismiss();
                break;
            case LOADING_COMPLETED_WITH_ERROR:
            case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE:
                loadingDialog.showError(getString(R.string.app_hub_failed));
                break;
            default:
                break;
        }
    }

    private void showPermissionsError() {
        // Anchored in the fragment's root layout, so the error appears over this screen.
        SnackbarBuilderHelper.showError(
                layout,
                getString(R.string.unable_to_access_permissions_error_message),
                Snackbar.LENGTH_LONG
        ).show();
    }

}
