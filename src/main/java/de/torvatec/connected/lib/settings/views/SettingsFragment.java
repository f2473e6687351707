/*
 * Shows the settings list inside a navigation-drawer screen and turns the view model's navigation
 * events into screen launches. onCreate injects the dependencies. onCreateView then binds the
 * views, connects the recycler view to the adapter and subscribes to the view model. A tapped
 * option goes back to the view model through onOptionSelected, and the Route it emits reaches
 * navigateTo. The permissions screen is opened for a result, so returning from it makes the view
 * model refresh its permission state.
 */
package de.torvatec.connected.lib.settings.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.bender.views.DebugActivity;
import de.torvatec.connected.lib.common.widgets.recycler_view.ItemDividerDecorator;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.feedback.views.FeedbackActivityKt;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerFragment;
import de.torvatec.connected.lib.routes.Route;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.settings.adapters.SettingsAdapter;
import de.torvatec.connected.lib.settings.adapters.SettingsListItem;
import de.torvatec.connected.lib.settings.adapters.SettingsOptionListener;
import de.torvatec.connected.lib.settings.models.SettingOption;
import de.torvatec.connected.lib.settings.view_models.SettingsViewModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Action1;

public class SettingsFragment extends NavigationDrawerFragment implements SettingsOptionListener {

    private static final Logger logger = LoggerFactory.getLogger("app");

    /**
     * setupRecyclerView casts this to SettingsAdapter, so the object stored here must be one or
     * that cast throws ClassCastException.
     */
    SettingsListItem presenter;
    ExternalRouterApi externalRouter;
    SettingsViewModel viewModel;
    /**
     * Holds the navigation subscription. It is cleared at the start of each bindViewModel call and
     * unsubscribed in onDestroy.
     */
    rx.subscriptions.CompositeSubscription subscriptions;

    @BindView(R.id.settings_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.settings_toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitleTextView;

    private View rootView;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because presenter, externalRouter, viewModel and
        // subscriptions are dereferenced from there on without null checks.
        AppInjector.get().createSettingsComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding comes first because setupRecyclerView and onViewCreated read the bound views.
        ButterKnife.bind(this, rootView);
        setupRecyclerView();
        bindViewModel();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbarTitleTextView.setText(getString(R.string.settings));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 4096 is the request code used when opening the permissions screen
        if (requestCode == 4096) {
            // Only the request code is checked; resultCode and data are ignored. Any return from
            // the permissions screen triggers a refresh, including backing out without changes.
            viewModel.refreshPermissions();
        }
    }

    @Override
    public void onDestroy() {
        // Once unsubscribed, the composite unsubscribes anything added to it later. It is released
        // together with the settings component obtained in onCreate.
        subscriptions.unsubscribe();
        AppInjector.get().releaseSettingsComponent();
        super.onDestroy();
    }

    @Override
    public void onOptionSelected(SettingOption settingOption) {
        viewModel.onSettingSelected(settingOption);
    }

    /**
     * Binds UI events with the view model.
     */
    private void bindViewModel() {
        // clear unsubscribes and drops earlier subscriptions. Without it, rebuilding the view
        // would add a second subscriber, and each route would be opened twice.
        subscriptions.clear();
        subscriptions.add(viewModel.getNavigationEvents().subscribe(new Action1<Route>() {
            @Override
            public void call(Route route) {
                navigateTo(route);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // An error terminates the event stream, so no further navigation happens until
                // bindViewModel subscribes again.
                logger.error("Unable to handle next intent", throwable);
            }
        }));
    }

    /**
     * Opens the proper screen.
     *
     * @param route the final place where the user should be navigated
     */
    private void navigateTo(Route route) {
        switch (route) {
            case PERMISSIONS_SCREEN:
                try {
                    // Request code 4096 links this launch to the check in onActivityResult. If the
                    // router cannot supply an intent, the user sees a snackbar instead of a crash.
                    startActivityForResult(externalRouter.appSettingsIntent(), 4096);
                } catch (UnableToHandleIntentException ignored) {
                    showPermissionsError();
                }
                break;
            case ABOUT_SCREEN:
                startActivity(AboutWebActivity.createIntent(getActivity()));
                break;
            case FEEDBACK_SCREEN:
                startActivity(FeedbackActivityKt.createIntent(getActivity()));
                break;
            case UNITS_SCREEN:
                startActivity(UnitsActivity.createIntent(getContext()));
                break;
            case REMOTE_SOFTWARE_UPDATE_SCREEN:
                startActivity(RemoteSoftwareUpdateSettingsActivityIntentKt.newIntent(getActivity()));
                break;
            case BENDER_SCREEN:
                startActivity(new Intent(getContext(), DebugActivity.class));
                break;
            // Routes without a case here are ignored.
            default:
                break;
        }
    }

    /**
     * Initializes the recycler view where the setting screens are shown for selection.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // If the layout has no list, no adapter is attached and option taps never reach
        // onOptionSelected.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(
                    new ItemDividerDecorator(getActivity(), 1));
            // The adapter is given this fragment as its listener, so taps flow through
            // onOptionSelected to the view model.
            recyclerView.setAdapter((SettingsAdapter) presenter);
            ((SettingsAdapter) recyclerView.getAdapter()).setListener(this);
        }
    }

    /**
     * Shows a snack bar with information about the inability to navigate to the
     * permissions page.
     */
    private void showPermissionsError() {
        // Uses the rootView stored in onCreateView, so this only works after the view has been
        // created.
        SnackbarBuilderHelper.showError(this.rootView,
                getString(R.string.unable_to_access_permissions_error_message), Snackbar.LENGTH_LONG)
                .show();
    }
}
