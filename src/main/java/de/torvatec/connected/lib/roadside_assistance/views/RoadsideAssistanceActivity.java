/*
 * Runs the roadside assistance screen for a logged-in user. It turns the presenter's streams into
 * view visibility, text, icon and navigation changes, and forwards button taps to presenter
 * methods. onCreate inflates the content into a refresh scroll view, binds the views and creates
 * the loading dialog. It then subscribes to the presenter's streams in the injected
 * CompositeSubscription, which onDestroy releases. Each onResume opens a separate loading-state
 * subscription, which onPause drops, and asks the presenter to reload the tracking status; a
 * pull-to-refresh does the same reload. Routes that arrive on the presenter's action stream are
 * dispatched by handleAction.
 */
package de.torvatec.connected.lib.roadside_assistance.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.AssistanceTrackingContent;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.common.widgets.refresh_scroll_view.RefreshScrollView;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.roadside_assistance.models.TrackingOrderStatusLayout;
import de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceViewModelContract;
import de.torvatec.connected.lib.routes.Route;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

import java.util.Arrays;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Roadside Assistance Activity.
 */
public class RoadsideAssistanceActivity extends LoggedInActivity implements RefreshScrollView.RefreshScrollListener {

    /**
     * Used as the fragment tag when the loading dialog is shown.
     */
    private static final String logTag = RoadsideAssistanceActivity.class.getSimpleName();
    /**
     * Feeds every stream subscribed in bindStreams and showForcedUpgrade, and receives the calls
     * made by the click handlers.
     */
    @Inject
    RoadsideAssistanceViewModelContract presenter;

    /**
     * Collects the subscriptions made in bindStreams for the activity's whole life; onDestroy
     * unsubscribes it once, after which RxJava 1 unsubscribes anything added at once.
     */
    @Inject
    CompositeSubscription subscriptions;

    @Inject
    EventSender tracker;

    /**
     * Used only to build the dial intent for the roadside assistance number in handleAction.
     */
    @Inject
    ExternalRouterApi assistanceModel;

    @BindView(R.id.latest_assistance_detail_tracking_status)
    TextView latestAssistanceTrackingStatusTitle;

    @BindView(R.id.latest_assistance_detail_tracking_time)
    TextView latestAssistanceTrackingStatusTime;

    @BindView(R.id.latest_assistance_detail_tracking_status_message)
    TextView latestAssistanceTrackingStatusMessage;

    @BindView(R.id.roadside_assistance_introduction_content)
    TextView introductionContent;

    @BindView(R.id.lifetime_free_roadside_assistance_introduction_content)
    TextView lifetimeFreeIntroductionContent;

    @BindView(R.id.call_option_layout)
    LinearLayout callOptionLayout;

    @BindView(R.id.send_location_button_layout)
    LinearLayout sendLocationButtonLayout;

    /**
     * Shown in the initial and done states, hidden while a case is being handled.
     */
    @BindView(R.id.service_later_whatever_one_line_text_layout)
    LinearLayout callOptionOneTextLayout;

    /**
     * Visible only in the handling state.
     */
    @BindView(R.id.please_call_to_cancle_notice_textview)
    TextView pleaseCallToCancleNoticeTextview;

    /**
     * Hidden in the initial state, shown once a case is handling or done.
     */
    @BindView(R.id.latest_assistance_tracking_status_layout)
    LinearLayout latestAssistanceTrackingStatusLayout;

    @BindView(R.id.latest_assistance_tracking_status_detail_layout)
    LinearLayout latestAssistanceTrackingStatusDetailLayout;

    @BindView(R.id.latest_assistance_tracking_status_icon)
    ImageView latestAssistanceTrackingStatusIcon;

    /**
     * Its visibility comes from the presenter's tracking-available stream.
     */
    @BindView(R.id.view_trailer_location)
    Button viewTrailerLocationButton;

    /**
     * Anchor for the error snackbar shown when no app can place a phone call.
     */
    @BindView(R.id.roadside_assistance_scroll_view_container)
    LinearLayout roadSideAssistanceLinearLayout;

    /**
     * One-shot guard so the show-tracking-details stream opens the send-location screen at most
     * once per activity instance.
     */
    private boolean shouldSendLocation = true;

    /**
     * Created in dismissForcedUpgrade during onCreate, so onPause and the loading-state handler
     * rely on onCreate having run first.
     */
    private LoadingDialog loadingDialog;
    /**
     * Kept apart from the composite so onPause can drop it while the long-lived streams stay
     * subscribed; onResume replaces it each time.
     */
    private Subscription dialogSubscription;
    /**
     * Latest value from the case-identifier stream; null until the first emission, and passed to
     * trailer tracking, case tracking and analytics.
     */
    private String caseId;
    /**
     * Title of the latest case, sent as the status value in the current-case analytics event.
     */
    private String assistanceStatus;

    /**
     * Creates the intent that starts this activity.
     *
     * @param context the context to start from
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, RoadsideAssistanceActivity.class);
    }

    /**
     * This hook is called whenever an item in your options menu is selected.
     *
     * @param item - {@link android.view.MenuItem}.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final boolean result;

        final int id = item.getItemId();
        // Up navigation just finishes the activity and reports the item as handled.
        if (id == android.R.id.home) {
            finish();
            result = true;
        } else if (id == R.id.latest_case) {
            // Opens case tracking titled as the latest case with a null case id, unlike the
            // tracking-detail route, which passes caseId.
            startActivity(RescueTrackingActivity.createIntent(this,
                    getString(R.string.latest_case), null));
            result = true;
        } else {
            // Any other item falls through to the superclass.
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The order matters: the layout must be set before dismissForcedUpgrade looks up the
        // refresh scroll view. Injection must precede bindStreams, which uses the injected
        // presenter and composite. Views are bound before any stream can deliver to them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roadside_assistance);
        AppInjector.get().createRoadsideAssistanceComponent().inject(this);
        dismissForcedUpgrade();
        bindStreams();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribing to loading state before requesting the reload lets the dialog react to the
        // states that request produces.
        showForcedUpgrade();
        requestStatusUpdate();
    }

    /**
     * Initialize the contents of the Activity's standard options menu.
     *
     * @param menu Creates the menu from the /res/menu xml resource
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_roadside_assistance, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onPause() {
        // Drops the per-resume loading subscription so the next onResume does not stack a second
        // one on the same dialog.
        if (dialogSubscription != null && !dialogSubscription.isUnsubscribed()) {
            dialogSubscription.unsubscribe();
        }
        loadingDialog.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Ends all stream subscriptions before releasing the component that supplied the
        // presenter.
        subscriptions.unsubscribe();
        AppInjector.get().releaseRoadsideAssistanceComponent();
        super.onDestroy();
    }

    /**
     * This method is called when 400-phone button is clicked.
     */
    @OnClick(R.id.phone_400_number_button)
    public void openPhoneApplication() {
        // The analytics event is sent before the presenter is asked to open the dialer.
        tracker.sendEvent(AnalyticsEvent.ROADSIDE_ASSISTANCE_PHONE400_TAPPED);
        presenter.openPhoneApplication();
    }

    /**
     * This method is called when send location button is clicked.
     */
    @OnClick(R.id.send_location_button)
    public void onClickSendLocationButton() {
        // Forwards the tap to the presenter; no analytics event is sent here.
        presenter.sendToRoadAssistance();
    }

    /**
     * This method is called when the whole block showing the latest case main status is clicked.
     */
    @OnClick(R.id.latest_assistance_tracking_detail_button)
    public void onClickLatestAssistanceTrackingDetailButton() {
        presenter.showLatestTrackingDetail();
    }

    /**
     * This method is called when view trailer location button is clicked.
     */
    @OnClick(R.id.view_trailer_location)
    public void onClickViewTrailerLocationButton() {
        tracker.sendEvent(AnalyticsEvent.ROADSIDE_ASSISTANCE_TRAILER_LOCATION_TAPPED);
        presenter.viewTrailerLocation();
    }

    /**
     * Called by the refresh scroll view to reload the case status.
     */
    @Override
    public void goToDestinations() {
        // Refresh callback from the scroll view: records the refresh, then reloads exactly as
        // onResume does.
        tracker.sendEvent(AnalyticsEvent.REFRESH_CASE_STATUS);
        requestStatusUpdate();
    }

    private void requestStatusUpdate() {
        presenter.loadTrackingStatus();
    }

    private void bindStreams() {
        // Raw Action1, so each call casts the Object; an element of another type would fail with a
        // ClassCastException at the cast.
        subscriptions.add(presenter.getStatusLayout().subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onStatusChanged((TrackingOrderStatusLayout) o);
            }

            public void onStatusChanged(TrackingOrderStatusLayout layout) {

                // The call option block is shown for every status, and the switch only toggles the
                // four blocks below it.
                callOptionLayout.setVisibility(View.VISIBLE);
                switch (layout) {
                    // While handling, the status block and cancel notice are shown and both the
                    // one-line text and send-location button are hidden.
                    case HANDLING_SHOW_TRACKING_ORDER_STATUS_LAYOUT:
                        latestAssistanceTrackingStatusLayout.setVisibility(View.VISIBLE);
                        callOptionOneTextLayout.setVisibility(View.GONE);
                        pleaseCallToCancleNoticeTextview.setVisibility(View.VISIBLE);
                        sendLocationButtonLayout.setVisibility(View.GONE);
                        break;
                    // Done shows the status block together with the options to start a new
                    // request.
                    case DONE_SHOW_TRACKING_ORDER_STATUS_LAYOUT:
                        latestAssistanceTrackingStatusLayout.setVisibility(View.VISIBLE);
                        callOptionOneTextLayout.setVisibility(View.VISIBLE);
                        pleaseCallToCancleNoticeTextview.setVisibility(View.GONE);
                        sendLocationButtonLayout.setVisibility(View.VISIBLE);
                        break;
                    // The initial state and any value not listed hide the status block and offer
                    // send location.
                    case INIT_HIDE_TRACKING_ORDER_STATUS_LAYOUT:
                    default:
                        latestAssistanceTrackingStatusLayout.setVisibility(View.GONE);
                        callOptionOneTextLayout.setVisibility(View.VISIBLE);
                        pleaseCallToCancleNoticeTextview.setVisibility(View.GONE);
                        sendLocationButtonLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }));

        // Emissions drive the trailer button's visibility through RxView.visibility, with GONE
        // given as the hidden state.
        subscriptions.add(presenter.getTrackingAvailable()
                .subscribe(RxView.visibility(viewTrailerLocationButton, View.GONE)));

        subscriptions.add(presenter.getCaseDetails().subscribe(new Action1() {
            @Override
            public void call(Object o) {
                showCaseStatus((AssistanceTrackingContent) o);
            }

            public void showCaseStatus(AssistanceTrackingContent content) {
                // Stored for the analytics event sent when the latest case is opened.
                assistanceStatus = content.getTitle();
                // The case title is inserted into the formatted current-status string resource.
                latestAssistanceTrackingStatusTitle.setText(getString(R.string.rescue_tracking_current_status, content.getTitle()));
                latestAssistanceTrackingStatusTime.setText(content.getOccurTime());
            }
        }));

        subscriptions.add(presenter.getStatusDescription().subscribe(new Action1() {
            @Override
            public void call(Object o) {
                // The description arrives as a Spanned, so any styling it carries is kept in the
                // TextView.
                showMessage((Spanned) o);
            }

            public void showMessage(Spanned spanned) {
                latestAssistanceTrackingStatusMessage.setText(spanned);
            }
        }));

        subscriptions.add(presenter.getActions().subscribe(new Action1() {
            @Override
            public void call(Object o) {
                handleAction((Route) o);
            }

            public void handleAction(Route action) {
                // Qualified with the outer instance because an unqualified call would resolve to
                // this inner method and recurse.
                RoadsideAssistanceActivity.this.handleAction(action);
            }
        }));

        subscriptions.add(presenter.getCaseIdentifier().subscribe(new Action1() {
            @Override
            public void call(Object o) {
                setCaseId((String) o);
            }

            public void setCaseId(String caseId) {
                // The qualified this is needed because the parameter shadows the field.
                RoadsideAssistanceActivity.this.caseId = caseId;
            }
        }));

        subscriptions.add(presenter.getShowTrackingDetails().subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onSendLocationRequested((Boolean) o);
            }

            public void onSendLocationRequested(Boolean value) {
                // Unboxing a null value would throw here. The first true clears the flag and opens
                // the send screen; a later true, for example after returning to this screen, does
                // nothing.
                if (value && shouldSendLocation) {
                    shouldSendLocation = false;
                    handleAction(Route.SEND_TO_ROAD_ASSISTANCE);
                }
            }
        }));

        subscriptions.add(presenter.getStatusIcon().subscribe(new Action1() {
            @Override
            public void call(Object o) {
                setStatusIcon((Integer) o);
            }

            public void setStatusIcon(Integer iconRes) {
                // The value is a drawable resource id, not an image.
                latestAssistanceTrackingStatusIcon.setImageResource(iconRes);
            }
        }));
    }

    private void showForcedUpgrade() {
        final Observable<LoadingState> loadingStateObservable = presenter.getLoadingState();
        // Not added to the composite, so only onPause ends it.
        dialogSubscription = loadingStateObservable.subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onLoadingStateChanged((LoadingState) o);
            }

            public void onLoadingStateChanged(LoadingState state) {
                switch (state) {
                    case INIT_LOADING:
                        // INIT_LOADING can arrive while the dialog is already added, and showing
                        // the same fragment twice would fail.
                        if (!loadingDialog.isAdded()) {
                            loadingDialog.show(getSupportFragmentManager(),
                                    logTag);
                        }
                        break;
                    case LOADING_COMPLETED_WITH_ERROR:
                    case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE:
                        // Both error states show the same generic retry message in the dialog.
                        loadingDialog.showError(getString(R.string.something_went_wrong_please_try_again));
                        break;
                    case LOADING_COMPLETED:
                        loadingDialog.dismiss();
                        break;
                    // Any other state leaves the dialog as it is.
                    default:
                        break;
                }
            }
        });
    }

    private void dismissForcedUpgrade() {
        // Finds the refresh scroll view, registers this activity for refresh callbacks, and
        // inflates the content with no parent so the scroll view can host it.
        final RefreshScrollView view = (RefreshScrollView) findViewById(R.id.roadside_assistance_refresh_scrollview);
        view.setRefreshScrollViewListener(this);
        final View contentView = LayoutInflater.from(this)
                .inflate(R.layout.activity_roadside_assistance_content, null);
        view.setContentView(contentView);
        // Binding runs against contentView because the annotated views live in the inflated
        // content, not in the activity's own layout.
        ButterKnife.bind(this, contentView);
        // Created once here and reused by every later onResume.
        loadingDialog = LoadingDialog.create(getString(R.string.loading));

        // The boolean argument only selects which analytics event a tap on the link sends.
        setLinkText(introductionContent, R.string.roadside_assistance_introduction_content,
                R.string.ROADSIDE_ASSISTANCE_INFO_URL, false);
        setLinkText(lifetimeFreeIntroductionContent,
                R.string.lifetime_free_roadside_assistance_introduction_content,
                R.string.ACCIDENT_ASSISTANCE_INFO_URL, true);
    }

    /**
     * Adds a link over the last six characters of the text shown in the textView.
     *
     * @param textView     The textView to receive the link to.
     * @param formatId     The id of the string to show.
     * @param linkId       The link(id of the string) url to be embedded into the text.
     * @param isBmwFreeRa Remember if we are configuring BMW free Roadside Assistance
     *                    information so we can track it differently from normal RA
     */
    private void setLinkText(TextView textView, int formatId, int linkId, final boolean isBmwFreeRa) {
        // The span covers the last six characters; for a 40-character text it runs from 34 to 40.
        // Text shorter than six characters gives a negative start, and setSpan throws.
        final SpannableString string = new SpannableString(getString(formatId));
        int length = string.length();
        string.setSpan(new URLSpan(getString(linkId)) {
            /**
             * Draws the link white and underlined.
             *
             * @param ds - TextPaint.
             */
            @Override
            public void updateDrawState(final TextPaint ds) {
                // Overrides the default link colour so the link is drawn white and underlined.
                ds.setColor(Color.WHITE);
                ds.setUnderlineText(true);
            }

            /**
             * Opens the link and tracks the tap.
             * @param widget .
             */
            @Override
            public void onClick(final View widget) {
                // URLSpan's own onClick opens the URL with a view intent, and the tap is recorded
                // afterwards.
                super.onClick(widget);
                if (isBmwFreeRa) {
                    tracker.sendEvent(AnalyticsEvent.BMW_FREE_RA_DETAIL_TAPPED);
                } else {
                    tracker.sendEvent(AnalyticsEvent.BMW_RA_DETAIL_TAPPED);
                }
            }
        }, length - 6, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(string);
        // Without LinkMovementMethod the TextView would not deliver taps to the span.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Maps each route from the presenter's action stream to a navigation step.
     */
    private void handleAction(Route action) {
        switch (action) {
            case SEND_TO_ROAD_ASSISTANCE:
                startActivity(SendToRoadsideAssistanceActivity.createIntent(this));
                break;
            case OPEN_PHONE_APPLICATION:
                try {
                    // phoneCallIntent can throw UnableToHandleIntentException, which is turned
                    // into a long error snackbar instead of a crash.
                    startActivity(assistanceModel.phoneCallIntent(getString(R.string.ROADSIDE_ASSISTANCE_PHONE_NUMBER)));
                } catch (UnableToHandleIntentException exception) {
                    SnackbarBuilderHelper
                            .showError(roadSideAssistanceLinearLayout,
                                    getString(R.string.phone_application_not_available_error_message),
                                    Snackbar.LENGTH_LONG)
                            .show();
                }
                break;
            case VIEW_TRAILER_LOCATION:
                // caseId may still be null if the identifier stream has not emitted yet.
                startActivity(TrailerTrackingActivity.newIntent(this, this.caseId));
                break;
            case LATEST_ASSISTANCE_TRACKING_DETAIL:
                // Records the case id and status title before opening detailed tracking for the
                // same case id.
                tracker.sendEvent(
                        AnalyticsEvent.CURRENT_CASE_TAPPED,
                        Arrays.asList(
                                new Pair<>(AnalyticsKey2.CASE_ID, caseId),
                                new Pair<>(AnalyticsKey2.ROADSIDE_ASSISTANCE_STATUS, assistanceStatus)));
                startActivity(RescueTrackingActivity.createIntent(this,
                        getString(R.string.rescue_tracking),
                        this.caseId));
                break;
            // Any other route is ignored.
            default:
        }
    }
}
