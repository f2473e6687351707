/*
 * Shows the active trip's name, total travel time, distance and a traffic-coloured travel time in
 * a RelativeLayout that inflates its own bar layout. Construction inflates the children, reads the
 * positioning attribute, sets the indicator rotation and installs a click handler that reports the
 * bar's top or bottom position to the view model. Injection and the five stream subscriptions
 * happen only when the view is attached to a window, and detaching clears the shared
 * CompositeDisposable. A route emitted by the view model either hands the trip to a listener or
 * shows an error snackbar. Child views are looked up through a lazily built map from id to view.
 */
package de.torvatec.connected.lib.active_trip.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.TextViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.active_trip.view_models.ActiveTripScreenViewModel2;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.commutedata.presentation.TrafficLevelColor;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bar that shows the destinations, travel time and travel distance of the active trip.
 */
public final class ActiveTripBar
        extends RelativeLayout
{

    /**
     * View.inflate is given this bar as root, so it returns the bar itself, and lookups through
     * this field search every inflated child.
     */
    private View barContainerView;
    private TextView tripTravelTimeTextView;
    private TextView tripTravelDistanceTextView;
    private LinearLayout destinationsContainer;
    private ImageView upIndicator;
    /**
     * A value of 0 means the bar sits at the top; any other value means bottom. It defaults to 1
     * when the attribute is absent.
     */
    private int positioning;

    /**
     * Injected on each attach, which overwrites any value passed to setViewModel; it is null
     * before the first attach unless the setter was used.
     */
    @Inject
    public ActiveTripScreenViewModel2 viewModel;
    /**
     * Holds the five stream subscriptions made on attach; they are cleared on detach.
     */
    @Inject
    public CompositeDisposable disposables;

    private final Logger logger = LoggerFactory.getLogger("app");
    /**
     * May be null, in which case an ActiveTripScreen route shows the generic error instead of
     * opening the trip.
     */
    private TripConsumer goToCurrentTripScreenListener;
    /**
     * The travel time text colour from the inflated layout, captured before any traffic colour is
     * applied; it is used again whenever the traffic level has no colour resource.
     */
    private int defaultTravelTimeColor;
    /**
     * Created on first use. It maps a view id to the result of findViewById.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Constructor for xml-inflation.
     */
    public ActiveTripBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super so that getContext and the styled attributes are available.
        initialize(attrs);
    }

    /**
     * Constructor for xml-inflation.
     */
    public ActiveTripBar(Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs);
    }

    public ActiveTripScreenViewModel2 getViewModel() {
        return viewModel;
    }

    public void setViewModel(ActiveTripScreenViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public void setDisposables(CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    /**
     * The listener receives the active trip when the view model emits an ActiveTripScreen route.
     */
    public void setGoToCurrentTripScreenListener(TripConsumer goToCurrentTripScreenListener) {
        this.goToCurrentTripScreenListener = goToCurrentTripScreenListener;
    }

    private void initialize(AttributeSet attrs) {
        // Inflation and attribute reading must both come before the rotation below, which needs
        // upIndicator and positioning.
        inflateViews();
        readStyledAttributes(attrs);
        bindClicks();

        // With the default positioning of 1, the indicator is flipped by 180 degrees around the X
        // axis; a top bar (0) keeps it upright.
        upIndicator.setRotationX(0 == positioning ? 0f : 180f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Injection must come before bindStreams, which dereferences viewModel and disposables.
        AppInjector.get().getAppComponent().inject(this);
        bindStreams();
    }

    @Override
    protected void onDetachedFromWindow() {
        // clear disposes the subscriptions but leaves the container usable, so a later attach can
        // add new ones.
        disposables.clear();
        super.onDetachedFromWindow();
    }

    private void inflateViews() {
        barContainerView = View.inflate(getContext(), R.layout.layout_active_trip_bar, this);
        tripTravelTimeTextView = (TextView) barContainerView.findViewById(R.id.travel_time_text_view);
        tripTravelDistanceTextView = (TextView) barContainerView.findViewById(R.id.travel_distance_text_view);
        destinationsContainer = (LinearLayout) barContainerView.findViewById(R.id.destinations_container);
        upIndicator = (ImageView) barContainerView.findViewById(R.id.up_icon_image_view);

        final ColorStateList travelTimeTextColors = tripTravelTimeTextView.getTextColors();
        // The colour is read here, right after inflation, so it is the layout's own colour and not
        // one set by the traffic stream.
        defaultTravelTimeColor = travelTimeTextColors.getDefaultColor();
    }

    private void readStyledAttributes(AttributeSet attrs) {
        TypedArray resultAttributes;
        resultAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.ActiveTripBar);
        try {
            // The default of 1 makes the bar a bottom bar when the attribute is not set.
            positioning = resultAttributes.getInt(R.styleable.ActiveTripBar_positioning, 1);
        } finally {
            // Done in finally so that the TypedArray is returned even if reading throws.
            resultAttributes.recycle();
        }
    }

    private void bindClicks() {
        // In the layout editor no click handler is installed.
        if (!isInEditMode()) {
            setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(final View v) {
                    // Uses the same mapping as the indicator rotation: 0 is TOP, anything else is
                    // BOTTOM. The value is read at click time, not captured at construction.
                    final ActiveTripBarPosition barPosition = 0 == positioning
                            ? ActiveTripBarPosition.TOP
                            : ActiveTripBarPosition.BOTTOM;
                    // Goes through the getter, so the view model must have been injected on attach
                    // or set before the user clicks.
                    getViewModel().bindView(barPosition);
                }
            });
        }
    }

    private void bindStreams() {
        // Skipped in the layout editor, so the preview shows the inflated layout without stream
        // data.
        if (!isInEditMode()) {
            disposables.addAll(
                    bindTripName(),
                    bindTravelTimeTextColor(),
                    bindTotalTravelTimeText(),
                    bindTotalTravelDistanceText(),
                    bindNextIntent()
            );
        }
    }

    private Disposable bindTripName() {
        return viewModel.getTripName().subscribe(
                new Consumer<String>()
                {
                    @Override
                    public void accept(String tripName) {
                        onTripName(tripName);
                    }

                    private void onTripName(String tripName) {
                        // The name is wrapped in a one-element list, so showDestinations shows it
                        // without a number prefix.
                        showDestinations(CollectionsKt.listOf(tripName));
                    }
                },
                new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) {
                        onTripNameError(throwable);
                    }

                    private void onTripNameError(Throwable throwable) {
                        logger.error("unexpected trip name update error", throwable);
                    }
                }
        );
    }

    private Disposable bindTravelTimeTextColor() {
        return viewModel.getTrafficLevelColor().subscribe(
                new Consumer<TrafficLevelColor>()
                {
                    @Override
                    public void accept(TrafficLevelColor trafficLevelColor) {
                        onColor(trafficLevelColor);
                    }

                    private void onColor(TrafficLevelColor trafficLevelColor) {
                        // Looked up through the cache, not the field set during inflation; both
                        // refer to the same child id.
                        TextView tripTravelTimeTextView = (TextView) ActiveTripBar.this.findCachedView(R.id.travel_time_text_view);

                        final int color;
                        // A null resource id means no traffic colour, so the text goes back to the
                        // colour captured at inflation. Otherwise the resource id is resolved to a
                        // colour for the current context.
                        if (null == trafficLevelColor.getResId()) {
                            color = defaultTravelTimeColor;
                        } else {
                            color = ContextCompat.getColor(getContext(), trafficLevelColor.getResId());
                        }

                        tripTravelTimeTextView.setTextColor(color);
                    }
                },
                new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) {
                        onColorError(throwable);
                    }

                    private void onColorError(Throwable throwable) {
                        logger.error("unexpected traffic level color update error", throwable);
                    }
                }
        );
    }

    private Disposable bindTotalTravelTimeText() {
        return viewModel.getTotalTravelTime().subscribe(
                new Consumer<String>()
                {
                    @Override
                    public void accept(String totalTravelTime) {
                        onTravelTime(totalTravelTime);
                    }

                    private void onTravelTime(String totalTravelTime) {
                        TextView travelTimeTextView;
                        // Each emitted string replaces the previous travel time text.
                        travelTimeTextView = (TextView) ActiveTripBar.this.findCachedView(R.id.travel_time_text_view);
                        travelTimeTextView.setText(totalTravelTime);
                    }
                },
                new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) {
                        onTravelTimeError(throwable);
                    }

                    private void onTravelTimeError(Throwable throwable) {
                        logger.error("unexpected total travel time update error", throwable);
                    }
                }
        );
    }

    private Disposable bindTotalTravelDistanceText() {
        return viewModel.getTotalTravelDistance().subscribe(
                new Consumer<String>()
                {
                    @Override
                    public void accept(String totalTravelDistance) {
                        onDistance(totalTravelDistance);
                    }

                    private void onDistance(String totalTravelDistance) {
                        TextView travelDistanceTextView;
                        // Each emitted string replaces the previous distance text.
                        travelDistanceTextView = (TextView) ActiveTripBar.this.findCachedView(R.id.travel_distance_text_view);
                        travelDistanceTextView.setText(totalTravelDistance);
                    }
                },
                new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) {
                        onDistanceError(throwable);
                    }

                    private void onDistanceError(Throwable throwable) {
                        logger.error("unexpected total travel distance update error", throwable);
                    }
                }
        );
    }

    private Disposable bindNextIntent() {
        return viewModel.getNextIntent().subscribe(
                new Consumer<ActiveTripBarRoute>()
                {
                    @Override
                    public void accept(ActiveTripBarRoute activeTripBarRoute) {
                        onRoute(activeTripBarRoute);
                    }

                    private void onRoute(ActiveTripBarRoute activeTripBarRoute) {
                        // Routes of any other type are ignored.
                        if (activeTripBarRoute instanceof ActiveTripBarRoute.ActiveTripScreen) {
                            Trip trip = ((ActiveTripBarRoute.ActiveTripScreen) activeTripBarRoute).getActiveTripWrapper().getTrip();
                            // Without a trip or a listener to open it, the user gets a generic error.
                            if (null != trip && null != goToCurrentTripScreenListener) {
                                goToCurrentTripScreenListener.accept2(trip);
                            } else {
                                showGenericError();
                            }
                        }
                    }
                },
                new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) {
                        onNextIntentError(throwable);
                    }

                    private void onNextIntentError(Throwable throwable) {
                        logger.error("unexpected next intent update error", throwable);
                    }
                }
        );
    }

    private void showDestinations(List<String> destinations) {
        LinearLayout destinationsContainer;
        // Lookups go through findCachedView, so repeated updates reuse the same container
        // instance.
        destinationsContainer = (LinearLayout) findCachedView(R.id.destinations_container);
        // Old destination views are removed first; otherwise each update would add to the views
        // already shown.
        destinationsContainer.removeAllViewsInLayout();

        final int size = destinations.size();
        for (int index = 0; index < size; index++) {
            final TextView destinationView = createDestinationView();
            // Entries are numbered only when there are several. For example, the list A, B gives
            // "1. A" and "2. B", while a single A gives "A". An empty list leaves the container
            // empty.
            if (1 != destinations.size()) {
                destinationView.setText(String.format("%d. %s", index + 1, destinations.get(index)));
            } else {
                destinationView.setText(destinations.get(index));
            }
            LinearLayout destinationsContainer1;
            destinationsContainer1 = (LinearLayout) findCachedView(R.id.destinations_container);
            destinationsContainer1.addView(destinationView);
        }
    }

    private TextView createDestinationView() {
        TextView destinationTextView = new TextView(getContext());

        // Long destination names stay on one line and are cut off with an ellipsis at the end.
        destinationTextView.setSingleLine();
        destinationTextView.setEllipsize(TextUtils.TruncateAt.END);
        // TextViewCompat applies the title style on every API level, and it is applied after the
        // line and ellipsis settings.
        TextViewCompat.setTextAppearance(destinationTextView, R.style.ActiveTripBarText_Title);

        return destinationTextView;
    }

    private void showGenericError() {
        // The message comes from a string resource, so it follows the device locale.
        String text = getContext().getString(R.string.something_went_wrong_please_try_again);
        showSnackbar(text);
    }

    private void showSnackbar(String text) {
        // The helper receives this bar, the text and the long duration, and the object it returns
        // is then shown.
        SnackbarBuilderHelper.show(this, text, Snackbar.LENGTH_LONG).show();
    }

    /**
     * The first call for an id searches the view tree and stores the result; later calls for the
     * same id return the stored view. A null result is stored as well, but since get then returns
     * null, the search runs again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View childByIdView = this.viewCache.get(i);
        if (childByIdView == null) {
            childByIdView = findViewById(i);
            this.viewCache.put(i, childByIdView);
        }
        return childByIdView;
    }
}
