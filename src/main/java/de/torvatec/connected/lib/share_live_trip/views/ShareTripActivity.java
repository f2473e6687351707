/*
 * Screen for sharing a trip live. onCreate reads a Trip from the launching Intent, builds a
 * trip-scoped injection component, then wires the injected view model to the views. Each
 * view-model stream is subscribed once in subscribeToAll. Every resulting Disposable, along with
 * those created by button clicks and the confirmation dialog, goes into one CompositeDisposable,
 * which onDestroy disposes before releasing the component. Events from observeShareState drive the
 * flow: finishing the screen, launching an external share Intent, showing the stop confirmation
 * dialog, or showing a generic error Snackbar.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.share_live_trip.ShareTripEvent;
import de.torvatec.connected.lib.share_live_trip.ShareTripViewModelContract;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.parceler.Parcels;

public final class ShareTripActivity extends LoggedInActivity {
	/**
	 * Injected in onCreate by the trip component and null before that, so only code that runs
	 * after inject may use it.
	 */
	@Inject
	public ShareTripViewModelContract viewModel;

	/**
	 * Holds every subscription this screen makes, and is disposed once in onDestroy.
	 */
	@Inject
	public CompositeDisposable disposables;

	/**
	 * Builds the share Intent used in shareLink.
	 */
	@Inject
	public ExternalRouterApi externalRouter;

	/**
	 * Builds the content of the stop-sharing confirmation dialog.
	 */
	@Inject
	public AlertDialogFactory alertDialogInformationFactory;

	/**
	 * Holds the indefinite creating-link Snackbar, so that a later false emission can dismiss it.
	 * It is null until first shown.
	 */
	private Snackbar snackbar;

	public final ShareTripViewModelContract getViewModel() {
		return viewModel;
	}

	public final CompositeDisposable getDisposables() {
		return disposables;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before setUpActionBar and before any findViewById call below.
		setContentView(R.layout.activity_share_trip);
		setUpActionBar();
		Intent intent = getIntent();
		// With a null Intent, nothing is injected, bound or subscribed.
		if (intent != null) {
			// The Trip arrives as a Parceler-wrapped Parcelable under the key from
			// ShareTripActivityKt.getExtraTrip(), and unwrap restores it.
			Trip trip = Parcels.unwrap(intent.getParcelableExtra(ShareTripActivityKt.getExtraTrip()));
			// A missing trip fails hard with an exception instead of showing an empty screen.
			if (trip == null) {
				throw new IllegalArgumentException("Cannot open ShareLiveTripActivity if passed Trip is null");
			}
			// Injection must run before the three calls below, because they all use the injected
			// viewModel and disposables. The given trip scopes the component.
			AppInjector.get().createTripViewComponent(trip).inject(this);
			bindShareAddress();
			subscribeToAll();
			setUpClickListener();
		}
	}

	@Override
	protected void onDestroy() {
		// Disposing first stops stream callbacks from reaching views or the view model after the
		// component is released on the next line.
		disposables.dispose();
		AppInjector.get().releaseTripViewComponent();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The Up arrow enabled in setUpActionBar arrives as android.R.id.home and is treated like
		// Back. All other items go to the superclass.
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Fills both text views once from plain getters, so they do not update if the trip changes
	 * later.
	 */
	private void bindShareAddress() {
		((TextView) findViewById(R.id.share_trip_address_title)).setText(viewModel.getTripId());
		((TextView) findViewById(R.id.share_trip_address)).setText(viewModel.getTripTitle());
	}

	private void subscribeToAll() {
		// All nine subscriptions are added in one call, so onDestroy disposes them together.
		disposables.addAll(subscribeToFollowMeStatusUpdates(),
			subscribeToCurrentSharingState(),
			subscribeToJourneyRepository(),
			subscribeToNextIntent(),
			subscribeToFormattedArrivalTime(),
			subscribeToExpirationTimeAvailabilityEmitter(),
			subscribeToFormattedExpirationTime(),
			subscribeToStopSharingAvailabilityEmitter(),
			subscribeToIsCreatingWebLink());
	}

	/**
	 * Each click starts a new subscription and adds it to disposables, where it stays until
	 * onDestroy.
	 */
	private void setUpClickListener() {
		((Button) findViewById(R.id.share_trip_stop_sharing_button)).setOnClickListener(view -> {
			disposables.add(
					viewModel.stopSharing().subscribe(ShareTripActivity$StopSharingClickAction.INSTANCE,
							ShareTripActivity$StopSharingClickErrorConsumer.INSTANCE));
		});

		((Button) findViewById(R.id.share_trip_send_button)).setOnClickListener(view -> {
			disposables.add(
					viewModel.startSharing().subscribe(ShareTripActivity$StartSharingClickAction.INSTANCE,
							ShareTripActivity$StartSharingClickErrorConsumer.INSTANCE));
		});
	}

	private void setUpActionBar() {
		// The Up arrow is enabled only when the theme supplies an action bar.
		ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	private Disposable subscribeToIsCreatingWebLink() {
		// Each boolean from isSharingEnabled() sets the send button to its negation and toggles
		// the Snackbar. For example, true disables the button and shows the creating-link
		// Snackbar.
		return viewModel.isSharingEnabled().subscribe(
				isCreatingLink -> {
					((Button) findViewById(R.id.share_trip_send_button)).setEnabled(!isCreatingLink);
					showCreatingLinkSnackbar(isCreatingLink);
				}, ShareTripActivity$WebLinkErrorConsumer.INSTANCE);
	}

	private Disposable subscribeToStopSharingAvailabilityEmitter() {
		// true shows the stop button. false makes it INVISIBLE, which keeps its layout space,
		// rather than GONE.
		return viewModel.isLoading().subscribe(
				isActive -> {
					((Button) findViewById(R.id.share_trip_stop_sharing_button))
							.setVisibility(isActive ? View.VISIBLE : View.INVISIBLE);
				}, ShareTripActivity$StopSharingAvailabilityErrorConsumer.INSTANCE);
	}

	private Disposable subscribeToNextIntent() {
		// Each ShareTripEvent is passed to handleRoute, while errors are only logged.
		return viewModel.observeShareState().subscribe(
				route -> handleRoute(route), ShareTripActivity$NextIntentErrorConsumer.INSTANCE);
	}

	private Disposable subscribeToExpirationTimeAvailabilityEmitter() {
		return viewModel.isShareButtonEnabled().subscribe(
				isTimeSet -> {
					// true shows the expiration time, the enabled bar and the expiration message
					// and hides the information text, and false does the reverse, so the two
					// layouts swap as a unit.
					if (isTimeSet) {
						findViewById(R.id.share_trip_expiration_time).setVisibility(View.VISIBLE);
						findViewById(R.id.share_trip_enabled_bar).setVisibility(View.VISIBLE);
						findViewById(R.id.share_trip_information).setVisibility(View.GONE);
						findViewById(R.id.share_trip_expiration_time_and_message).setVisibility(View.VISIBLE);
					} else {
						findViewById(R.id.share_trip_expiration_time).setVisibility(View.GONE);
						findViewById(R.id.share_trip_enabled_bar).setVisibility(View.GONE);
						findViewById(R.id.share_trip_information).setVisibility(View.VISIBLE);
						findViewById(R.id.share_trip_expiration_time_and_message).setVisibility(View.GONE);
					}
				}, ShareTripActivity$ExpirationTimeAvailabilityErrorConsumer.INSTANCE);
	}

	private Disposable subscribeToFormattedExpirationTime() {
		// Each emitted value is inserted into the share_trip_expiration_time_and_message format
		// string and shown in the view with the same id.
		return viewModel.observeStatusText().subscribe(
				expirationTime -> {
					((TextView) findViewById(R.id.share_trip_expiration_time_and_message)).setText(getString(
							R.string.share_trip_expiration_time_and_message, expirationTime));
				}, ShareTripActivity$FormattedExpirationTimeErrorConsumer.INSTANCE);
	}

	private Disposable subscribeToFormattedArrivalTime() {
		// Each string goes to showArriveByTime, where an empty one hides the arrive-by row.
		return viewModel.observeErrorMessage().subscribe(
				time -> showArriveByTime(time), ShareTripActivity$FormattedArrivalTimeErrorConsumer.INSTANCE);
	}

	private void handleRoute(ShareTripEvent event) {
		switch (event) {
			case FINISH:
				finish();
				break;
			case SHARE_LIVE_TRIP:
				shareLink(viewModel.getShareUrl());
				break;
			case SHOW_STOP_SHARING_LIVE_TRIP_CONFIRMATION_DIALOG:
				displayStopLiveSharingConfirmationDialog();
				break;
			// These three error events fall through to one generic error Snackbar.
			case SHOW_ERROR_MESSAGE_FOR_UPDATING_SHARING_STATUS:
			case SHOW_ERROR_MESSAGE_FOR_STOPPING_LIVE_SHARING:
			case SHOW_ERROR_MESSAGE_FOR_CREATING_WEBLINK:
				SnackbarBuilderHelper.showError(
						(LinearLayout) findViewById(R.id.share_trip_layout),
						getString(R.string.common_report_a_problem_error_message),
						Snackbar.LENGTH_SHORT).show();
				break;
			// Any other event is ignored.
			default:
				break;
		}
	}

	private void shareLink(String shareUrl) {
		try {
			// The share Intent carries the arrival-time title string and the URL. If
			// externalRouter throws UnableToHandleIntentException, a Snackbar is shown instead.
			startActivity(
					externalRouter.shareTextIntent(getString(R.string.location_details_share_arrival_time),
							shareUrl));
		} catch (UnableToHandleIntentException e) {
			showShareUnavailableError();
		}
	}

	private void showShareUnavailableError() {
		LinearLayout layout = (LinearLayout) findViewById(R.id.share_trip_layout);
		String message = getString(R.string.share_message_not_available_error_message);
		SnackbarBuilderHelper.showError(layout, message, Snackbar.LENGTH_SHORT).show();
	}

	private void showCreatingLinkSnackbar(boolean isCreatingLink) {
		// true creates a new indefinite Snackbar and stores it. false passes the last stored one,
		// which may still be null, to SnackbarBuilderHelper.dismiss.
		if (isCreatingLink) {
			LinearLayout layout = (LinearLayout) findViewById(R.id.share_trip_layout);
			String message = getString(R.string.followme_create_weblink_notification);
			snackbar = SnackbarBuilderHelper.showSuccess(layout, message, Snackbar.LENGTH_INDEFINITE);
			// showSuccess may return null, so show is guarded.
			if (snackbar != null) {
				snackbar.show();
			}
		} else {
			SnackbarBuilderHelper.dismiss(snackbar);
		}
	}

	private void displayStopLiveSharingConfirmationDialog() {
		// The dialog is built from the factory with confirm and cancel labels and a callback.
		AlertDialog.Builder builder = AlertDialogUtils.createAlertDialogBuilder(this,
				alertDialogInformationFactory.create(getString(R.string.followme_stop_confirmation_dialog_title),
						getString(R.string.followme_stop_confirmation_dialog_text),
						getString(R.string.confirm),
						getString(R.string.cancel),
						null,
						new AlertDialogCallback() {
							@Override
							public void onPositiveClick() {
								// Confirm subscribes to stopSharing() just as the stop button
								// does, and the subscription is kept in disposables.
								disposables.add(
										viewModel.stopSharing().subscribe(ShareTripActivity$StopSharingDialogAction.INSTANCE,
												ShareTripActivity$StopSharingDialogErrorConsumer.INSTANCE));
							}

							@Override
							public void onNegativeClick() {
								// Cancel does not stop sharing and only asks the view model to
								// refresh.
								viewModel.refresh();
							}
						}));
		builder.show();
	}

	private void showArriveByTime(String timeString) {
		// An empty string hides both the arrive-by row and its divider. Any other text is set and
		// both are made visible again, so the row can reappear after being hidden. A null string
		// would throw on isEmpty.
		if (timeString.isEmpty()) {
			findViewById(R.id.arrive_by_layout).setVisibility(View.GONE);
			findViewById(R.id.arrive_by_layout_divider).setVisibility(View.GONE);
		} else {
			((TextView) findViewById(R.id.share_trip_arrive_by_time)).setText(timeString);
			findViewById(R.id.arrive_by_layout).setVisibility(View.VISIBLE);
			findViewById(R.id.arrive_by_layout_divider).setVisibility(View.VISIBLE);
		}
	}

	private Disposable subscribeToFollowMeStatusUpdates() {
		// This subscription and the next two only log: their consumers write a line per item or
		// error and change no view.
		return viewModel.observeRecipients().subscribe(ShareTripActivity$FollowMeStatusConsumer.INSTANCE,
				ShareTripActivity$FollowMeStatusErrorConsumer.INSTANCE);
	}

	private Disposable subscribeToCurrentSharingState() {
		return viewModel.observeShareResult().subscribe(ShareTripActivity$CurrentSharingStateConsumer.INSTANCE,
				ShareTripActivity$CurrentSharingStateErrorConsumer.INSTANCE);
	}

	private Disposable subscribeToJourneyRepository() {
		return viewModel.observeTripInfo().subscribe(ShareTripActivity$JourneyRepositoryConsumer.INSTANCE,
				ShareTripActivity$JourneyRepositoryErrorConsumer.INSTANCE);
	}
}
