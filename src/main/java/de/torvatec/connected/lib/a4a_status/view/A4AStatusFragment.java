/*
 * Shows the current mileage, average speed and average consumption as value and unit texts, plus a
 * locate-vehicle button, all driven by an injected view model. onCreateView inflates the layout,
 * injects the view model and subscription holder, binds the views and reads the button flag.
 * onStart subscribes to every view-model stream and then calls init. onStop clears the
 * subscriptions and calls deinit, and onDestroy ends the holder and releases the injection
 * component. Route events from the view model are turned into navigation, currently only to the
 * vehicle finder activity.
 */
package de.torvatec.connected.lib.a4a_status.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a_status.viewmodel.A4AStatusViewModel2;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.widgets.a4a_status_field.A4AMileageField;
import de.torvatec.connected.lib.common.widgets.a4a_status_field.A4AStatusField;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.routes.A4AScreen;
import de.torvatec.connected.lib.vehicle_finder.views.A4AVehicleFinderActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class A4AStatusFragment extends Fragment {

    private static Logger logger = LoggerFactory.getLogger("a4a");

    /**
     * Holds every subscription made in bindStreams. clear() in onStop keeps it usable for the next
     * onStart. unsubscribe() in onDestroy ends it for good, so anything added later would be
     * unsubscribed at once.
     */
    CompositeSubscription subscriptions;
    A4AStatusViewModel2 viewModel;

    @BindView(R.id.a4a_status_layout)
    LinearLayout statusLayout;
    @BindView(R.id.locate_vehicle_button)
    Button locateVehicleButton;
    @BindView(R.id.current_mileage_field)
    A4AMileageField currentMileageField;
    @BindView(R.id.average_speed_field)
    A4AStatusField averageSpeedField;
    @BindView(R.id.average_consumption_field)
    A4AStatusField averageConsumptionField;

    /**
     * Read from the arguments in onCreateView. When true, bindStreams never subscribes to the
     * visibility stream, so the button keeps the visibility set in the layout.
     */
    private boolean alreadyShowingVehicleLocationButton;

    /**
     * Putting the flag in the arguments bundle lets it survive when the system recreates the
     * fragment. The key must match the one read in onCreateView.
     */
    public static A4AStatusFragment newInstance(boolean isAlreadyShowingVehicleLocation) {
        A4AStatusFragment fragment = new A4AStatusFragment();
        Bundle args = new Bundle();
        args.putBoolean("alreadyShowingVehicleLocationButton", isAlreadyShowingVehicleLocation);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_a4a_status, container, false);
        // Sets viewModel and subscriptions, which stay null until this runs. It must happen before
        // onStart calls bindStreams.
        AppInjector.get().createA4AStatusViewComponent().inject(this);
        ButterKnife.bind(this, view);
        // Defaults to false when the key is absent, and then the button is driven by the view
        // model.
        alreadyShowingVehicleLocationButton = getArguments().getBoolean("alreadyShowingVehicleLocationButton", false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The streams are subscribed before init is called, so the views are already listening
        // when the view model starts.
        bindStreams();
        viewModel.init();
    }

    @Override
    public void onStop() {
        subscriptions.clear();
        // Called after the subscriptions are cleared, so nothing emitted during deinit reaches the
        // views.
        viewModel.deinit();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
        // Releases the component created in onCreateView, so the next injection gets a new one.
        AppInjector.get().releaseA4AStatusViewComponent();
        super.onDestroy();
    }

    @OnClick(R.id.locate_vehicle_button)
    public void onClickLocateVehicleButton() {
        // The view model decides what the click means. Any navigation comes back through
        // getRouteEvents to handleRouteEvent.
        viewModel.onLocateVehicleClicked();
    }

    /**
     * In each pair, the left part is the value text and the right part is the unit text. Errors
     * are only logged. Under the Rx contract an error ends that stream, so its field stops
     * updating until the next onStart subscribes again.
     */
    private void bindStreams() {
        subscriptions.add(viewModel.getCurrentMileage()
                .subscribe(new Action1<Pair<String, String>>() {
                    @Override
                    public void call(Pair<String, String> mileage) {
                        currentMileageField.setMileageValue(mileage.getLeft());
                        currentMileageField.setMileageUnits(mileage.getRight());
                    }
                },new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logger.error("Unable to get current mileage", throwable);
                    }
                }));
        subscriptions.add(viewModel.getAverageSpeed()
                .subscribe(new Action1<Pair<String, String>>() {
                    @Override
                    public void call(Pair<String, String> speed) {
                        averageSpeedField.setFieldValue(speed.getLeft());
                        averageSpeedField.setFieldUnits(speed.getRight());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logger.error("Unable to get average speed", throwable);
                    }
                }));
        subscriptions.add(viewModel.getAverageConsumption()
                .subscribe(new Action1<Pair<String, String>>() {
                    @Override
                    public void call(Pair<String, String> consumption) {
                        averageConsumptionField.setFieldValue(consumption.getLeft());
                        averageConsumptionField.setFieldUnits(consumption.getRight());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logger.error("Unable to get average consumption", throwable);
                    }
                }));
        subscriptions.add(viewModel.getRouteEvents()
                .subscribe(new Action1<A4AScreen>() {
                    @Override
                    public void call(A4AScreen a4AScreen) {
                        handleRouteEvent(a4AScreen);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logger.error("Unable to handle A4A status route", throwable);
                    }
                }));
        // The host may already offer its own locate button; only drive this one otherwise.
        if(!alreadyShowingVehicleLocationButton){
            subscriptions.add(viewModel.shouldShowLocateVehicleButton()
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean shouldShowLocateVehicle) {
                            if(shouldShowLocateVehicle) {
                                locateVehicleButton.setVisibility(View.VISIBLE);
                            } else {
                                // GONE also frees the button's space in the layout, unlike
                                // INVISIBLE.
                                locateVehicleButton.setVisibility(View.GONE);
                            }
                        }
                    }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                logger.error("Unable to get vehicle location", throwable);
                            }
                    }));
        }
    }

    /**
     * Only the vehicle finder screen leads anywhere. Any other screen value is ignored.
     */
    private void handleRouteEvent(A4AScreen a4AScreen) {
        switch (a4AScreen) {
            case A4A_VEHICLE_FINDER_SCREEN:
                startActivity(A4AVehicleFinderActivity.createIntent(getContext()));
                break;
            default:
                break;
        }
    }
}
