/*
 * Shows the list of paired tags in a navigation-drawer screen and turns view-model events into
 * screen changes. Creating the fragment injects its collaborators and starts the view model.
 * Creating the view binds widgets, installs the list adapter and subscribes to four view-model
 * streams: navigation requests, empty-list state, readiness to add a tag, and permission requests.
 * Each subscription is held in one shared CompositeDisposable that is cleared when the view or
 * fragment is destroyed. Permission request codes go from the view model to the system and come
 * back to the view model through onRequestPermissionsResult.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateRecyclerView;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateView;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.find_mate.view_models.FindMateListViewModel;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerFragment;
import de.torvatec.connected.lib.routes.NotificationType;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FindMateTagListFragment extends NavigationDrawerFragment {

    /**
     * Logs under the shared "app" logger name rather than this class, so error output from the
     * stream handlers below joins the application-wide log.
     */
    private static final Logger logger = LoggerFactory.getLogger("app");

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.fab)
    FloatingActionButton addNewTagButton;

    @BindView(R.id.pairedTags)
    TextView pairedTags;

    @BindView(R.id.emptyScreenParent)
    RelativeLayout emptyScreenParent;

    @BindView(R.id.emptyStateView)
    EmptyStateView emptyStateView;

    @BindView(R.id.tagListRv)
    EmptyStateRecyclerView tagListRv;

    /**
     * None of these three fields is assigned in this class, so they must be set by the injection
     * call in onCreate before onCreateView uses them.
     */
    CompositeDisposable disposables;

    FindMateListViewModel viewModel;

    AlertDialogFactory alertDialogFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before viewModel.init(), because the view model field is only set by
        // this call.
        AppInjector.get().createFindMateViewComponent().inject(this);
        viewModel.init();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_find_mate_tag_list, container, false);
        ButterKnife.bind(this, v);
        setToolbarTitle(getString(R.string.findmate_label));
        // The button starts hidden and is only shown once observeReadyToUse() emits true.
        addNewTagButton.setVisibility(View.GONE);
        // The adapter needs the injected view model, so this call depends on onCreate having run
        // first; subscribing after the list setup means the first empty-state emission finds the
        // views already bound.
        setupRecyclerView();
        subscribeToViewModel();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the current subscriptions but leaves the container usable, so a
        // recreated view can add new ones to the same instance; dispose() would instead reject
        // them.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Subscriptions are cleared before deinit so no handler touches views or the view model
        // while it shuts down, and the component is released last because it owns the injected
        // objects.
        disposables.clear();
        viewModel.deinit();
        AppInjector.get().releaseFindMateViewComponent();
        super.onDestroy();
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @OnClick(R.id.fab)
    public void onAddNewTagClicked() {
        viewModel.onAddTagClicked();
    }

    public static FindMateTagListFragment newInstance() {
        // Builds the fragment with no arguments bundle; everything it shows comes from the
        // injected view model.
        return new FindMateTagListFragment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code is forwarded, not the permissions or grant results, so the view
        // model matches the code it issued through observePermissionRequests.
        viewModel.onRequestResult(requestCode);
    }

    private void setToolbarTitle(@Nullable String newTitle) {
        toolbarTitle.setText(newTitle);
    }

    private void setupRecyclerView() {
        tagListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the same CompositeDisposable, so any subscriptions it adds are cleared
        // together with the fragment's own.
        tagListRv.setAdapter(new FindMateTagListAdapter(viewModel, getContext(), disposables));
        tagListRv.setEmptyStateView(emptyStateView);
    }

    private void subscribeToViewModel() {
        // The pair's left value picks the screen action and its right value is the tag id that
        // handleNavigation passes on. An error reaching the second consumer is logged, and Rx then
        // ends that stream, so later navigation events are not received.
        disposables.add(viewModel.observeNotifications().subscribe(new Consumer<Pair<NotificationType, String>>() {
            @Override
            public void accept(Pair<NotificationType, String> navigationPair) {
                handleNavigation(navigationPair.getLeft(), navigationPair.getRight());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to handle next intent", throwable);
            }
        }));

        disposables.add(viewModel.observeEmptyState().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isEmpty) {
                // The tag header and the empty screen are always shown in opposite states: for
                // example, true hides pairedTags and shows emptyScreenParent, while false does the
                // reverse.
                pairedTags.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                emptyScreenParent.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to notify tag list empty", throwable);
            }
        }));
        disposables.add(viewModel.observeReadyToUse().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean canAdd) {
                // show() and hide() change visibility with the FAB's animation, overriding the
                // GONE state set in onCreateView.
                if (canAdd) {
                    addNewTagButton.show();
                } else {
                    addNewTagButton.hide();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to determine tag registration state", throwable);
            }
        }));
        disposables.add(viewModel.observePermissionRequests().subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer requestCode) {
                // The view model picks the request code, and the system reports back with the same
                // code through onRequestPermissionsResult.
                requestLocationPermission(requestCode);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to request services permission", throwable);
            }
        }));
    }

    private void handleNavigation(NotificationType notificationType, String itemId) {
        // Only the details, settings and delete cases use the item id; types not listed fall into
        // default and are ignored.
        switch (notificationType) {
        case START_TAG_REGISTRATION:
            startActivity(FindMateTagRegisterActivity.createIntent(getActivity()));
            break;
        case SHOW_TAG_DETAILS:
            startActivity(FindMateTagDetailsActivity.createIntent(getActivity(), itemId));
            break;
        case SHOW_TAG_SETTINGS:
            // The settings activity receives its title string from here along with the tag id.
            startActivity(FindMateTagSettingsActivity.createIntent(getActivity(), itemId,
                                                                   getString(R.string.findmate_settings_label)));
            break;
        case SHOW_DELETE_TAG_ALERT:
            showDeleteTagDialog(itemId);
            break;
        case SHOW_LOCATION_SERVICES_DISABLED_NOTIFICATION:
            showLocationOffDialog();
            break;
        case SHOW_BLUETOOTH_DISABLED_NOTIFICATION:
            showBluetoothOffDialog();
            break;
        default:
            break;
        }
    }

    private void showBluetoothOffDialog() {
        // The dialog text and buttons come from resources, and the callback's positive branch
        // opens the system Bluetooth settings.
        AlertDialogInformation alertDialogInformation =
                alertDialogFactory.create(getString(R.string.findmate_bluetooth_off_confirmation),
                                          getString(R.string.settings),
                                          getString(R.string.cancel),
                                          new AlertDialogCallback() {
                                              @Override
                                              public void onPositiveClick() {
                                                  openBluetoothSettings();
                                              }

                                              @Override
                                              public void onNegativeClick() {

                                              }
                                          });

        AlertDialogUtils.createAlertDialogBuilder(getActivity(), alertDialogInformation).show();
    }

    private void openBluetoothSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
        startActivity(intent);
    }

    /**
     * tagId is final so the anonymous callback can capture it; deletion is only requested from the
     * view model when the positive button is chosen.
     */
    private void showDeleteTagDialog(final String tagId) {
        AlertDialogInformation alertDialogInformation =
                alertDialogFactory.create(getString(R.string.findmate_description_delete_tag_confirmation),
                                          getString(R.string.delete),
                                          getString(R.string.cancel),
                                          new AlertDialogCallback() {
                                              @Override
                                              public void onPositiveClick() {
                                                  viewModel.onDeleteTagConfirmed(tagId);
                                              }

                                              @Override
                                              public void onNegativeClick() {

                                              }
                                          });

        AlertDialogUtils.createAlertDialogBuilder(getActivity(), alertDialogInformation).show();
    }

    private void showLocationOffDialog() {
        // Unlike the Bluetooth and delete dialogs, this one is built directly with
        // AlertDialog.Builder instead of through alertDialogFactory, so its negative button
        // dismisses the dialog explicitly.
        new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.findmate_location_off_confirmation))
                .setNegativeButton(getString(R.string.cancel),
                                   new DialogInterface.OnClickListener() {
                                       public void onClick(DialogInterface dialog, int which) {
                                           dialog.dismiss();
                                       }
                                   })
                .setPositiveButton(getString(R.string.settings),
                                   new DialogInterface.OnClickListener() {
                                       @Override
                                       public void onClick(DialogInterface dialog, int which) {
                                           // Opens the system location source settings screen so
                                           // the user can turn location services on.
                                           startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                       }
                                   })
                .show();
    }

    private void requestLocationPermission(int requestCodeForPermission) {
        // The fragment's own requestPermissions is used so the result is delivered to this
        // fragment's onRequestPermissionsResult; only fine location is requested, whatever code
        // the view model supplies.
        requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, requestCodeForPermission);
    }
}
