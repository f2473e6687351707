/*
 * Lets the user search the phone's address book and pick a contact's address as a destination.
 * Lifecycle callbacks drive a shared DestinationListHost view model: onCreate injects it and calls
 * init, and onDestroy calls deinit and releases the component. The view model's streams are
 * subscribed once the options menu exists, because several handlers touch the search item. Each
 * emitted status, result list, selection or contact ID is mapped to a view change, a dialog, a
 * snackbar or a new activity. Typed query text and confirmed address proposals flow back into the
 * view model as input, and address book changes trigger a reload.
 */
package de.torvatec.connected.lib.destinations.views.contacts;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateView;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.car_cloud.logic.SharingActiveDialogViewHandler;
import de.torvatec.connected.lib.destinations.adapters.ContactDestinationsSearchAdapter;
import de.torvatec.connected.lib.destinations.models.ContactSearchItem;
import de.torvatec.connected.lib.destinations.view_models.contacts.DestinationListHost;
import de.torvatec.connected.lib.destinations.views.details.DestinationDetailsActivityKt;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.routes.ContactSearchStatus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p> This Activity displays a list of contacts whose addresses can be
 * selected as destinations.</p>
 * <p/>
 * <p> There are a few scenarios where this Activity can be shown.</p>
 * <p/>
 * <ul>
 * <li>The user already has granted permissions for the application to
 * access the contact's address book.</li>
 * <li>The user has not granted permission to access the contact's
 * address book yet.</li>
 * <li>The user has not provided a location that can be geo-coded.</li>
 * </ul>
 */

public class ContactDestinationsSearchActivity extends LoggedInActivity
        implements EditContactAddressProposalDialog.ProposalListener {

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult compares against it to
     * know the contacts request has returned.
     */
    private static final int REQUEST_PERMISSIONS_READ_CONTACTS = 3001;

    private static Logger logger = LoggerFactory.getLogger("app");

    @BindView(R.id.contact_destination_rv)
    RecyclerView contactsRecyclerView;

    @BindView(R.id.contact_destination_no_results)
    RelativeLayout noContactsLayout;

    @BindView(R.id.empty_state_view_parent)
    RelativeLayout emptyStateViewParent;

    @BindView(R.id.empty_state_view)
    EmptyStateView emptyStateView;

    /**
     * Holds the last snackbar built by showSnackbar; each call replaces it.
     */
    private Snackbar snackbar;

    /**
     * Injected in onCreate before any use; every subscription, the adapter and the sharing handler
     * read from this same instance.
     */
    @Inject
    DestinationListHost viewModel;
    /**
     * Collects the long-lived subscriptions made in subscribeToViewModel and is disposed in
     * onDestroy; it is also handed to the adapter and the sharing handler.
     */
    @Inject
    CompositeDisposable disposables;

    /**
     * Kept apart from the composite because it lives only from onResume to onPause, while the
     * composite lasts until onDestroy.
     */
    private Disposable viewModelSubscription;
    private SearchView searchView;
    private MenuItem searchMenuItem;
    private SharingActiveDialogViewHandler destinationSender;
    private LoadingDialog loadingDialog;
    /**
     * Created with the activity so that the same instance can be unregistered in onDestroy.
     */
    private AddressBookObserver addressBookObserver = new AddressBookObserver();
    /**
     * Captured by setupActionBar; stays null when the theme supplies no action bar, and
     * setActionBarBackground then does nothing.
     */
    private ActionBar actionBar;

    /**
     * Returns a {@link android.content.Intent} to show a {@link ContactDestinationsSearchActivity}.
     *
     * @param context the current {@link Context} of the application
     * @return intent
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ContactDestinationsSearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first, because the sharing handler, the adapter and viewModel.init
        // below all read the injected fields.
        AppInjector.get().createContactDestinationsSearchViewComponent().inject(this);

        // The second argument, true, also reports changes to URIs below the contacts URI, such as
        // a single contact's row, so edits to one contact also trigger a reload.
        getApplicationContext().getContentResolver().registerContentObserver(
                ContactsContract.Contacts.CONTENT_URI, true, addressBookObserver);

        // The layout must be inflated before ButterKnife.bind, and binding must happen before
        // showForcedUpgrade, which dereferences contactsRecyclerView.
        setContentView(R.layout.activity_contact_destinations_search);
        setupActionBar();
        ButterKnife.bind(this);
        destinationSender = new SharingActiveDialogViewHandler(this, viewModel, disposables);
        showForcedUpgrade();


        loadingDialog = LoadingDialog.newInstance(getString(R.string.loading));
        viewModel.init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the system settings screen, so the view
        // model leaves any loading state first.
        viewModel.stopLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribing here, and disposing in onPause, limits showing and dismissing the loading
        // dialog fragment to the time the activity is in the foreground.
        subscribeToLoadingState();
    }

    @Override
    protected void onPause() {
        if (viewModelSubscription != null && !viewModelSubscription.isDisposed()) {
            viewModelSubscription.dispose();
        }
        // Dismissed here because the subscription that would later close it is disposed just
        // above.
        loadingDialog.dismiss();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The teardown mirrors onCreate: the view model is shut down, the composite disposed, the
        // injection component released and the observer unregistered.
        viewModel.deinit();
        disposables.dispose();
        AppInjector.get().releaseContactDestinationsSearchViewComponent();
        getApplicationContext().getContentResolver().unregisterContentObserver(addressBookObserver);
        super.onDestroy();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The view model streams are subscribed at the end of this method, not in onCreate,
        // because their handlers (collapseSearch, showMenuItem) need searchMenuItem and
        // searchView, which exist only once the menu is inflated.
        getMenuInflater().inflate(R.menu.menu_contact_destination_search, menu);
        searchMenuItem = menu.findItem(R.id.contact_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        expandSearchAction();
        dismissForcedUpgrade();
        subscribeToSecureFlag();
        subscribeToViewModel();
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Opens the search field immediately, so the screen starts in search mode with the search
     * background colour.
     */
    private void expandSearchAction() {
        searchMenuItem.expandActionView();
        setActionBarBackground(new ColorDrawable(
                ContextCompat.getColor(getApplicationContext(), R.color.contactsSearchBackground)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // startLoading is called whatever the grant results are; the view model is left to find
        // out whether access was actually granted.
        if (requestCode == REQUEST_PERMISSIONS_READ_CONTACTS) {
            viewModel.startLoading();
        }
    }

    @Override
    public void onProposalConfirmed(String contactAddress) {
        // The address confirmed in the proposal dialog becomes the new search term.
        viewModel.setSearchTerm(contactAddress);
    }

    @OnClick(R.id.btn_show_native_settings)
    public void showPermissionDialog() {
        // The click handler only forwards stopLoading; no permission dialog is opened here.
        viewModel.stopLoading();
    }

    /**
     * Six streams are subscribed, one per kind of view model output, each with its own error
     * consumer that logs and keeps the activity alive. All are added to the composite and
     * therefore live until onDestroy.
     */
    private void subscribeToViewModel() {
        disposables.add(viewModel.observeRecentDestinations().subscribe(new Consumer<List<ContactSearchItem>>() {
            @Override
            public void accept(List<ContactSearchItem> contacts) throws Exception {
                onSearchResults(contacts);
            }

            public void onSearchResults(List<ContactSearchItem> contacts) {
                showSearchResults(contacts);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                logError(throwable);
            }

            public void logError(Throwable throwable) throws Exception {
                logger.error("Unable to load contact search items", throwable);
            }
        }));
        // Each emitted destination opens its details screen; the true flag is passed through to
        // DestinationDetailsActivityKt.createIntent unchanged.
        disposables.add(viewModel.observeCurrentDestination().subscribe(new Consumer<Destination>() {
            @Override
            public void accept(Destination onDestinationClicked) throws Exception {
                openDestinationDetails(onDestinationClicked);
            }

            public void openDestinationDetails(Destination destination) {
                startActivity(DestinationDetailsActivityKt.createIntent(getApplication(),
                        destination, true));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                logError(throwable);
            }

            public void logError(Throwable throwable) throws Exception {
                logger.error("Unable to start destination details activity", throwable);
            }
        }));
        disposables.add(viewModel.observeResults().subscribe(new Consumer<ContactSearchStatus>() {
            @Override
            public void accept(ContactSearchStatus searchStatus) throws Exception {
                handleSearchStatus(searchStatus);
            }

            public void handleSearchStatus(ContactSearchStatus searchStatus) {
                ContactDestinationsSearchActivity.this.handleSearchStatus(searchStatus);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                logError(throwable);
            }

            public void logError(Throwable throwable) throws Exception {
                logger.error("Unable to handle contact destination search route intent", throwable);
            }
        }));
        // A selected contact item is not used directly; the user first sees a proposal dialog and
        // may edit the address, and confirming it comes back through onProposalConfirmed.
        disposables.add(viewModel.observeSelectedItem().subscribe(new Consumer<ContactSearchItem>() {
            @Override
            public void accept(ContactSearchItem contactSearchItem) throws Exception {
                showEditContactAddressProposal(contactSearchItem);
            }

            public void showEditContactAddressProposal(ContactSearchItem contactSearchItem) {
                ContactDestinationsSearchActivity.this.showEditContactAddressProposal(contactSearchItem);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                logError(throwable);
            }

            public void logError(Throwable throwable) throws Exception {
                logger.error("Unable to show contact confirmation dialog", throwable);
            }
        }));
        // Values on this stream are treated as contact IDs and open that contact in the system
        // contacts app, so the user can correct the entry there.
        disposables.add(viewModel.observeErrors().subscribe(new Consumer<String>() {
            @Override
            public void accept(String contactId) throws Exception {
                openContact(contactId);
            }

            public void openContact(String contactId) {
                ContactDestinationsSearchActivity.this.openContact(contactId);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                logError(throwable);
            }

            public void logError(Throwable throwable) throws Exception {
                logger.error("Unable to  show edit contact search", throwable);
            }
        }));
        // The chosen destination goes to the sharing handler, which decides whether a sharing
        // dialog has to be shown before the destination is used.
        disposables.add(viewModel.observeSelectedDestination().subscribe(new Consumer<Destination>() {
            @Override
            public void accept(Destination destination) throws Exception {
                onDestinationChosen(destination);
            }

            public void onDestinationChosen(Destination destination)
                    throws Exception {
                destinationSender.checkForSharingAndShowDialog(destination);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                logError(throwable);
            }

            public void logError(Throwable throwable) throws Exception {
                logger.error("The ViewModel reported an Error with a destination, was not able to handle this");
            }
        }));
    }

    /**
     * Overwrites viewModelSubscription on each onResume; onPause disposes the previous one first,
     * so only one is active at a time.
     */
    private void subscribeToLoadingState() {
        viewModelSubscription = viewModel.observeTiles().subscribe(
                new Consumer<LoadingState>() {
                    @Override
                    public void accept(LoadingState loadingState) throws Exception {
                        onLoadingState(loadingState);
                    }

                    public void onLoadingState(LoadingState loadingState) {
                        // Only INIT_LOADING shows the dialog; every other state dismisses it, so
                        // any later state closes a dialog that is showing.
                        switch (loadingState) {
                            case INIT_LOADING:
                                loadingDialog.show(
                                        getSupportFragmentManager(),
                                        "RequestRunning");
                                break;
                            default:
                                loadingDialog.dismiss();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logError(throwable);
                    }

                    public void logError(Throwable throwable) throws Exception {

                        logger.error("Unable to display loading dialog", throwable);
                    }
                });
    }

    /**
     * Despite its name, it wires the contacts list: a vertical linear layout and an adapter that
     * shares the view model and the composite with this activity.
     */
    private void showForcedUpgrade() {
        contactsRecyclerView.setLayoutManager(new LinearLayoutManager(
                getApplicationContext()));

        contactsRecyclerView.setAdapter(new ContactDestinationsSearchAdapter(viewModel, disposables));
    }

    /**
     * Registers the expand and collapse listener that switches the action bar between the search
     * colour and the normal toolbar colour. Returning true from both callbacks lets the expansion
     * or collapse go ahead.
     */
    private void dismissForcedUpgrade() {
        MenuItemCompat.setOnActionExpandListener(searchMenuItem,
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem menuItem) {
                        setActionBarBackground(new ColorDrawable(
                                ContextCompat.getColor(getApplicationContext(), R.color.contactsSearchBackground)));
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                        setActionBarBackground(new ColorDrawable(
                                ContextCompat.getColor(getApplicationContext(), R.color.toolbarColor)));
                        return true;
                    }
                });

    }

    /**
     * Connects the search field to the view model; every text change, including clearing the field
     * to an empty string, is sent as the destination name.
     */
    private void subscribeToSecureFlag() {

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only removes focus from the field, because the results already follow
                // each keystroke; returning true marks the submit as handled.
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                viewModel.setDestinationName(newText);
                // Returning false leaves the SearchView's default handling of the text change in
                // place.
                return false;
            }
        });
    }

    /**
     * An empty list shows the empty state with the no-results text. A non-empty list hides the
     * empty state, shows the list and makes the search item visible again in case collapseSearch
     * hid it.
     */
    private void showSearchResults(List<ContactSearchItem> results) {
        if (results.isEmpty()) {
            showMultipleAccountUnauthorizedDialog(getString(
                    R.string.nearby_destinations_contact_search_no_results));
        } else {
            getCoverageProbes();
            showContactsList();
            showMenuItem();
        }
    }

    /**
     * Despite its name, no dialog is shown; this reveals the inline empty-state view and sets its
     * title to the given message.
     */
    private void showMultipleAccountUnauthorizedDialog(String message) {
        emptyStateViewParent.setVisibility(View.VISIBLE);
        emptyStateView.setTitle(message);
    }

    /**
     * Despite its name, this only hides the empty-state view.
     */
    private void getCoverageProbes() {
        emptyStateViewParent.setVisibility(View.GONE);
    }

    private void showMenuItem() {
        searchMenuItem.setVisible(true);
    }

    private void collapseSearch() {

        // The item is collapsed only while the field is expanded, and is then hidden in either
        // case.
        if (!searchView.isIconified()) {
            searchMenuItem.collapseActionView();
        }
        searchMenuItem.setVisible(false);
    }

    private void showResolvingAddressError() {
        showSnackbar(getString(
                R.string.car_cloud_contact_search_error_resolving_address), Snackbar.LENGTH_LONG);
    }

    /**
     * Shown with LENGTH_INDEFINITE, so this message stays until it is dismissed or replaced,
     * unlike the other two errors, which use LENGTH_LONG.
     */
    private void showLoadingContactsError() {
        showSnackbar(
                getString(R.string.car_cloud_contact_search_error_loading_contacts),
                Snackbar.LENGTH_INDEFINITE);
    }

    private void showOfflineError() {
        showSnackbar(getString(R.string.internet_connection_offline_error),
                Snackbar.LENGTH_LONG);
    }

    private void showSnackbar(@NonNull String message, int length) {
        // If the views are not bound, the message is dropped instead of being attached to a null
        // view.
        if (contactsRecyclerView == null) {
            return;
        }
        snackbar = SnackbarBuilderHelper.showError(contactsRecyclerView, message, length);
        snackbar.show();

    }

    private void handleSearchStatus(ContactSearchStatus searchPlaceStatus) {
        // Maps each status to a single UI reaction; any value not listed here is ignored because
        // there is no default branch.
        switch (searchPlaceStatus) {
            case SHOW_NO_CONTACTS_AVAILABLE_ERROR:
                showNoContacts();
                break;
            case SHOW_ADDRESS_GEOCODING_COMPLETED_WITH_ERROR_MESSAGE:
                showResolvingAddressError();
                break;
            case SHOW_CONTACTS_LOADING_COMPLETED_WITH_ERROR_MESSAGE:
                showLoadingContactsError();
                break;
            case SHOW_NO_NETWORK_AVAILABLE_MESSAGE:
                showOfflineError();
                break;
            case SHOW_CONTACTS_LIST:
                showContactsList();
                break;
            case SHOW_NO_ACCESS_TO_CONTACTS_VIEW:
                showNoAccess();
                break;
            case SHOW_NO_SEARCH_RESULTS_AVAILABLE:
                showMultipleAccountUnauthorizedDialog(getString(
                        R.string.nearby_destinations_contact_search_no_results));
                break;
            case REQUEST_READ_CONTACTS_PERMISSIONS:
                // The result of this request arrives in onRequestPermissionsResult with the same
                // request code.
                requestContactsPermission(REQUEST_PERMISSIONS_READ_CONTACTS);
                break;
        }

    }

    /**
     * Hides the search item as well as showing the message, since there is nothing to search.
     */
    private void showNoContacts() {
        collapseSearch();
        showMultipleAccountUnauthorizedDialog(getString(
                R.string.nearby_destinations_contact_search_no_contacts));
    }

    /**
     * Swaps the list for the layout that holds the settings button; showContactsList does the
     * reverse.
     */
    private void showNoAccess() {
        contactsRecyclerView.setVisibility(View.GONE);
        noContactsLayout.setVisibility(View.VISIBLE);
    }

    private void showContactsList() {
        contactsRecyclerView.setVisibility(View.VISIBLE);
        noContactsLayout.setVisibility(View.GONE);
    }

    private void requestContactsPermission(int requestCode) {
        // Below Android M, READ_CONTACTS is granted at install time, so nothing is requested and
        // no result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                    requestCode);
        }
    }

    private void showEditContactAddressProposal(ContactSearchItem contactSearchItem) {
        // The activity is passed as the ProposalListener, so confirming the dialog ends up in
        // onProposalConfirmed.
        EditContactAddressProposalDialog dialog = EditContactAddressProposalDialog.newInstance(contactSearchItem, this);

        dialog.show(getSupportFragmentManager(), "extraEditContactProposalTag");
    }

    private void openContact(@NonNull String contactId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The ID is appended as a path segment; for example, the ID "42" gives the contacts
        // content URI followed by "/42", which ACTION_VIEW opens in the contacts app.
        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId);
        intent.setData(uri);
        startActivity(intent);
    }

    private void setupActionBar() {
        actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
    }

    private void setActionBarBackground(ColorDrawable colorDrawable) {
        if (actionBar == null) {
            return;
        }
        actionBar.setBackgroundDrawable(colorDrawable);
    }

    /**
     * Reacts to changes anywhere under the contacts URI by asking the view model to reload.
     */
    private class AddressBookObserver extends ContentObserver {
        AddressBookObserver() {
            // No Handler is given, so onChange is not posted to a specific thread's looper.
            super(null);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            viewModel.reload();
        }
    }
}
