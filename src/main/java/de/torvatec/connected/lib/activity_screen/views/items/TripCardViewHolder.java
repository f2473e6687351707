/*
 * Shows one trip item on a recycled card view and keeps it current. bind first clears the previous
 * item's subscriptions, then writes the static text and subscribes each live stream through
 * whileListening, so that one relay turns all updates of every bound card on and off without
 * rebinding. Every subscription of a binding, including those started by the click handlers, goes
 * into one CompositeDisposable, which both bind and unbind clear. The click handlers read the
 * context, view model and listeners stored by the last bind, so bind must run before any click.
 */
package de.torvatec.connected.lib.activity_screen.views.items;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.services.OnMapNotInstalledListener;

import de.torvatec.connected.lib.activity_screen.view_models.TripItemViewModel;
import de.torvatec.connected.lib.activity_screen.views.ActivityScreenAdapter;
import de.torvatec.connected.lib.car_cloud.logic.SharingActiveDialogViewHandler;
import de.torvatec.connected.lib.commutedata.presentation.TrafficLevelColor;
import de.torvatec.connected.lib.timeformat.IDateFormatter;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * View holder of a trip card in the activity feed: name, arrival time, travel time and distance
 * with the traffic colour, and the walk-to-vehicle row while the first mile is available. The
 * live values are followed only while the adapter's listening action is START_LISTENING.
 */
public final class TripCardViewHolder extends ActivityCardViewHolder {

    /**
     * Whether the bound cards follow their trip's live values (the screen is shown) or not.
     */
    public enum TripCardListeningAction {
        START_LISTENING,
        STOP_LISTENING
    }

    /**
     * The view binding created in the constructor assigns these; they are package-private, which
     * lets that binding class in this package set them.
     */
    TextView tripNameTextView;
    TextView arrivalTimeTextView;
    TextView travelTimeTextView;
    TextView travelDistanceTextView;
    LinearLayout scheduledTimeLayout;
    TextView tripCardAction;
    LinearLayout walkToVehicleLayout;
    TextView walkToVehicleDurationTextView;
    View walkingSeparator;

    /**
     * clear() disposes the current binding's subscriptions but leaves the container usable, so the
     * same instance serves every later bind.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * These are set by bind and read by the click handlers; they stay null until the first bind.
     */
    private Context context;
    private TripItemViewModel viewModel;
    private ActivityScreenAdapter.OnTripCardClickedListener tripCardListener;
    private OnMapNotInstalledListener mapNotInstalledListener;

    public TripCardViewHolder(ActivityItemLayout itemLayout) {
        super(itemLayout);
        // Creating the binding object assigns the view fields; the instance is not kept.
        new TripCardViewHolder_ViewBinding<>(this, itemLayout);
    }

    public void bind(Context context, TripItemViewModel viewModel,
            BehaviorRelay<TripCardListeningAction> listeningSubject,
            ActivityScreenAdapter.OnTripCardClickedListener tripCardListener,
            final IDateFormatter dateFormatter, OnMapNotInstalledListener mapNotInstalledListener) {
        // Clearing first means a recycled holder stops receiving values from the trip it showed
        // before.
        disposables.clear();
        this.context = context;
        this.viewModel = viewModel;
        this.tripCardListener = tripCardListener;
        this.mapNotInstalledListener = mapNotInstalledListener;

        tripNameTextView.setText(viewModel.getTripName());
        if (viewModel.hasArrivalTime()) {
            arrivalTimeTextView.setText(viewModel.getFormattedArrivalTime());
            scheduledTimeLayout.setVisibility(View.VISIBLE);
        } else {
            scheduledTimeLayout.setVisibility(View.GONE);
        }
        // A recycled card could still show the previous trip's row, so the row is hidden here
        // until getFirstMileAvailable emits true while listening.
        setWalkToVehicleVisible(false);

        disposables.add(whileListening(listeningSubject, viewModel.getTravelTime())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String travelTime) {
                        travelTimeTextView.setText(travelTime);
                    }
                }));
        disposables.add(whileListening(listeningSubject, viewModel.getTravelDistance())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String travelDistance) {
                        travelDistanceTextView.setText(travelDistance);
                    }
                }));
        disposables.add(whileListening(listeningSubject, viewModel.getTrafficLevelColor())
                .subscribe(new Consumer<TrafficLevelColor>() {
                    @Override
                    public void accept(TrafficLevelColor trafficLevelColor) {
                        // When getResId is null, the text colour is left as it was.
                        Integer resId = trafficLevelColor.getResId();
                        if (resId != null) {
                            // The context is read from the field when the value arrives, so it is
                            // the one from the latest bind.
                            travelTimeTextView.setTextColor(ContextCompat.getColor(TripCardViewHolder.this.context, resId));
                        }
                    }
                }));
        disposables.add(whileListening(listeningSubject, viewModel.getFirstMileAvailable())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean available) {
                        setWalkToVehicleVisible(available);
                    }
                }));
        disposables.add(whileListening(listeningSubject, viewModel.getFirstMileWalkingDuration())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer seconds) {
                        // The view model emits the walk in seconds, and dateFormatter turns it
                        // into the shown text.
                        walkToVehicleDurationTextView.setText(dateFormatter.formatDuration(seconds));
                    }
                }));
    }

    /**
     * Ends every subscription of the card; the adapter calls it before the holder is reused.
     */
    public void unbind() {
        // This also ends any click subscription that has not yet emitted, such as a pending
        // vehicle location lookup.
        disposables.clear();
    }

    void tripCardBodyClicked() {
        tripCardListener.onTripCardClicked(viewModel.getTrip());
    }

    /**
     * "Go now": the trip becomes the current one, after the user ends a live sharing if one runs.
     */
    void tripCardActionClicked() {
        // The handler receives the card's CompositeDisposable, which the next bind or unbind
        // clears.
        new SharingActiveDialogViewHandler(context, viewModel, disposables).checkForSharingAndShowDialog();
    }

    /**
     * Opens walking directions to the vehicle's last position.
     */
    void onWalkToVehicleViewClicked() {
        // take(1) uses only the first location and then completes. If the stream never emits, no
        // directions open.
        disposables.add(viewModel.getLocation().take(1).subscribe(new Consumer<LatLng>() {
            @Override
            public void accept(LatLng vehicleLocation) {
                new SharingActiveDialogViewHandler(context, viewModel, disposables)
                        .checkForSharingAndShowDialog(vehicleLocation, mapNotInstalledListener);
            }
        }));
    }

    private void setWalkToVehicleVisible(boolean visible) {
        // The row and its separator always share one visibility.
        int visibility = visible ? View.VISIBLE : View.GONE;
        walkToVehicleLayout.setVisibility(visibility);
        walkingSeparator.setVisibility(visibility);
    }

    /**
     * On each new action, switchMap disposes the previous inner stream. START_LISTENING subscribes
     * to source again and STOP_LISTENING yields an empty stream. For example, START, STOP, START
     * subscribes to source, disposes that subscription, then subscribes anew. Because the relay is
     * a BehaviorRelay, each new subscriber gets its latest action at once; before any action is
     * accepted, nothing flows.
     */
    private static <T> Observable<T> whileListening(BehaviorRelay<TripCardListeningAction> listeningSubject,
            final Observable<T> source) {
        return listeningSubject.switchMap(new Function<TripCardListeningAction, Observable<T>>() {
            @Override
            public Observable<T> apply(TripCardListeningAction action) {
                return action == TripCardListeningAction.START_LISTENING ? source : Observable.<T>empty();
            }
        });
    }
}
