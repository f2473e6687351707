/*
 * Drives the car head-unit screen that shows the next trip. It binds widgets from the NextTrip
 * layout, subscribes to the injected view model's streams and moves each emitted value onto the
 * car thread before touching a widget. Button clicks go the other way, into view-model methods. A
 * navigation request coming back from the view model is handed to the helper as coordinates and a
 * name. Every subscription joins one CompositeDisposable that onDestroy disposes, and onStart adds
 * the view-model subscriptions only once per instance while it re-attaches click listeners on
 * every start.
 */
package de.torvatec.connected.lib.a4a.legacy.next_trip.views;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.sysalio.connected.CarBrand;
import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.widget.CarButton;
import com.sysalio.connected.ui.widget.CarImage;
import com.sysalio.connected.ui.widget.CarLabel;
import com.sysalio.connected.ui.widget.CarToolbarButton;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.common.annotations.CarThread;
import de.torvatec.connected.lib.a4a.common.annotations.ThreadSafe;
import de.torvatec.connected.lib.a4a.common.connection.A4AConnectionData;
import de.torvatec.connected.lib.a4a.common.connection.internal.SafeHMIType;
import de.torvatec.connected.lib.a4a.gen.CarR;
import de.torvatec.connected.lib.a4a.legacy.next_trip.view_models.IA4ANextTripViewModel;
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.CarActivityExtensionsKt;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Destination;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class A4ANextTripCarActivity extends CarActivity {

    /**
     * Builds a new error handler for each subscription, and that handler only logs. RxJava ends a
     * stream after an error, so the affected widget stops updating while the other streams keep
     * running.
     */
    @NonNull
    private Consumer<Throwable> onErrorConsumer() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LOGGER.warn("Error with VM communication", throwable);
            }
        };
    }

    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");

    IA4ANextTripViewModel viewModel;
    /**
     * Holds every subscription this class makes, so the single dispose call in onDestroy stops
     * them all. This class only reads the field and never assigns it.
     */
    CompositeDisposable disposables;
    /**
     * Set on the first onStart so that later starts do not add a second set of view-model
     * subscriptions, which would post every value twice.
     */
    private boolean subscribedToViewModel;
    IA4AHelper a4aHelper;
    ICdsMetaService cdsMetaService;

    private CarLabel emptyStateLabel;
    private CarLabel tripNameLabel;
    private CarLabel tripTravelTimeLabel;
    private CarLabel tripEtaLabel;
    private CarLabel tripDistanceLabel;
    private CarLabel tripDestinationAddressLabel;
    private CarLabel tripTrafficConditionsLabel;
    private CarImage iconMap1;
    private CarImage iconDepartureTime;
    private CarImage iconMap2;
    private CarButton legacyNotifyOthersButton;
    private CarButton modernNotifyOthersButton;
    /**
     * Stays null unless enableOrDisableFindMateFeatureInToolbar finds a widget for the current
     * brand and HMI type.
     */
    private CarToolbarButton findMateToolbarButton;
    private CarButton goToDestinationsButton;
    private CarButton navigateToButton;
    private CarButton emailButton;

    @Override
    public int getStateId() {
        // Selects the NextTrip layout, whose widget ids findCarWidgets looks up.
        return CarR.layout.NextTrip;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come first. The calls below use cdsMetaService, a4aHelper and
        // disposables, and this class assigns none of them itself.
        AppInjector.get().getAppComponent()
                .inject(this);

        cdsMetaService.highFive(
                getCarApplication()
        );

        // The widgets are looked up before the navigation subscription is made, because its
        // callbacks read navigateToButton.
        findCarWidgets();
        enableOrDisableFindMateFeatureInToolbar();
        subscribeToNavigationAvailable();
    }

    @Override
    public void onStart(Bundle savedInstanceState) {
        super.onStart(savedInstanceState);
        // Listeners are attached again on every start. The guard below limits the view-model
        // subscriptions to a single set for the lifetime of this instance.
        setButtonActions();
        if (!subscribedToViewModel) {
            subscribedToViewModel = true;
            subscribeToViewModelTripDetails();
            subscribeToViewModelActions();
        }
    }

    @Override
    public void onDestroy() {
        // Stops every subscription before the parent teardown, so a later emission cannot schedule
        // widget work for this activity.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Casts each looked-up widget to its expected type. The code treats a null lookup as a widget
     * missing from the layout, which is why the two notify buttons are null-checked later.
     */
    @CarThread
    private void findCarWidgets() {
        emptyStateLabel = (CarLabel) this.findWidgetById(CarR.id.NextTripEmptyLabel);
        tripNameLabel = (CarLabel) this.findWidgetById(CarR.id.NextTripTitleLabel);
        tripTravelTimeLabel = (CarLabel) this.findWidgetById(CarR.id.NextTripTravelTimeLabel);
        tripEtaLabel = (CarLabel) this.findWidgetById(CarR.id.NextTripEta);
        tripDistanceLabel = (CarLabel) this.findWidgetById(CarR.id.NextTripDistance);
        tripDestinationAddressLabel = (CarLabel) this.findWidgetById(CarR.id.NextTripAddressLine0);
        tripTrafficConditionsLabel = (CarLabel) this.findWidgetById(CarR.id.NextTripAddressLine1);

        iconMap1 = (CarImage) this.findWidgetById(CarR.id.icon_map_1);
        iconDepartureTime = (CarImage) this.findWidgetById(CarR.id.icon_departuretime);
        iconMap2 = (CarImage) this.findWidgetById(CarR.id.icon_map_2);

        legacyNotifyOthersButton = (CarButton) this.findWidgetById(CarR.id.legacyNotifyViaTwilioButton);
        modernNotifyOthersButton = (CarButton) this.findWidgetById(CarR.id.modernNotifyViaTwilioButton);
        goToDestinationsButton = (CarButton) this.findWidgetById(CarR.id.backToDestinationsButton);
        emailButton = (CarButton) this.findWidgetById(CarR.id.emailViaMailJetButton);
        navigateToButton = (CarButton) this.findWidgetById(CarR.id.navigateToButton);
    }

    @ThreadSafe
    private void subscribeToNavigationAvailable() {
        // The service exposes an RxJava 1 stream, so it is converted to RxJava 2 to join the
        // composite. Each emitted boolean sets the navigate button's visibility on the car thread,
        // and an error hides the button.
        disposables.add(
                RxJavaInterop.toV2Observable(cdsMetaService.getNavigationAvailable())
                        .subscribe(
                                navigationSupported ->
                                        CarActivityExtensionsKt.execOnCarThread(
                                                this,
                                                () -> {
                                                    a4aHelper.setElementVisibility(navigateToButton, navigationSupported);
                                                    return null;
                                                }
                                        ),
                                error ->
                                        CarActivityExtensionsKt.execOnCarThread(
                                                this,
                                                () -> {
                                                    a4aHelper.setElementVisibility(navigateToButton, false);
                                                    return null;
                                                }
                                        )
                        )
        );
    }

    @CarThread
    private void enableOrDisableFindMateFeatureInToolbar() {
        // Only one car brand gets the Find Mate toolbar button. For any other brand the field
        // stays null.
        if (BaseApplication.INSTANCE.getCarBrand() == CarBrand.MINI) {
            final SafeHMIType safeHMIType = A4AConnectionData.hmiType();
            // Widget ids exist here only for ID4 and ID5 units. For ID6 and unspecified types the
            // method logs and returns, leaving the button null.
            if (safeHMIType == SafeHMIType.ID6 || safeHMIType == SafeHMIType.UNSPECIFIED) {
                LOGGER.warn("Trying to enable the Find Mate toolbar icon but HMI Type is " + safeHMIType.getType());
                return;
            }

            // ID4 and ID4PP units use one widget id, and every other remaining type uses the ID5
            // id.
            if (A4AConnectionData.isID4orID4PP()) {
                findMateToolbarButton = (CarToolbarButton) this.findWidgetById(CarR.id.nt_findMateToolbarButtonID4);
            } else {
                findMateToolbarButton = (CarToolbarButton) this.findWidgetById(CarR.id.nt_findMateToolbarButtonID5);
            }

            if (findMateToolbarButton != null) {
                // A failure to change visibility is only logged at debug level, so the screen
                // still opens without the button.
                try {
                    a4aHelper.setElementVisibility(findMateToolbarButton, true);
                } catch (IllegalStateException e) {
                    LOGGER.debug("Unable to set FindMate toolbar button to visible = true");
                }
            } else {
                LOGGER.warn("Cannot enable FindMate toolbar button, it does not exist");
            }
        }
    }


    @ThreadSafe
    private void subscribeToViewModelTripDetails() {
        // Each text stream feeds exactly one label through setLabelText, which performs the widget
        // update on the car thread.
        disposables.add(viewModel.getTripNameObservable()
                .subscribe(value -> setLabelText(tripNameLabel, value), onErrorConsumer()));

        disposables.add(viewModel.getTripTravelTimeObservable()
                .subscribe(value -> setLabelText(tripTravelTimeLabel, value), onErrorConsumer()));

        disposables.add(viewModel.getTripEtaObservable()
                .subscribe(value -> setLabelText(tripEtaLabel, value), onErrorConsumer()));

        disposables.add(viewModel.getTripDistanceObservable()
                .subscribe(value -> setLabelText(tripDistanceLabel, value), onErrorConsumer()));

        disposables.add(viewModel.getTripDestinationAddressObservable()
                .subscribe(value -> setLabelText(tripDestinationAddressLabel, value), onErrorConsumer()));

        disposables.add(viewModel.getTripTrafficConditionsObservable()
                .subscribe(value -> setLabelText(tripTrafficConditionsLabel, value), onErrorConsumer()));

        // The email button's visibility follows each boolean emitted by this stream.
        disposables.add(viewModel.getShouldShowEmailButton()
                .subscribe(hasAttendeeData -> CarActivityExtensionsKt.execOnCarThread(
                        A4ANextTripCarActivity.this,
                        () -> {
                            a4aHelper.setElementVisibility(emailButton, hasAttendeeData);
                            return null;
                        }
                ), onErrorConsumer()));

        // An emitted true switches to the empty state and false restores the trip details. The
        // swap runs on the car thread like every other widget change.
        disposables.add(viewModel.getShouldShowEmptyState()
                .subscribe(shouldShowEmptyState ->
                        CarActivityExtensionsKt.execOnCarThread(
                                A4ANextTripCarActivity.this,
                                () -> {
                                    if (shouldShowEmptyState) {
                                        setupEmptyState();
                                    } else {
                                        tearDownEmptyState();
                                    }
                                    return null;
                                }
                        ), onErrorConsumer()));

        disposables.add(viewModel.atLeastOneTagIsOutOfRange()
                .subscribe(tagIsOutOfRange -> CarActivityExtensionsKt.execOnCarThread(
                        A4ANextTripCarActivity.this,
                        () -> {
                            // Repeats the HMI check from enableOrDisableFindMateFeatureInToolbar,
                            // because for ID6 and unspecified types the toolbar button was never
                            // looked up.
                            final SafeHMIType safeHMIType = A4AConnectionData.hmiType();
                            if (safeHMIType == SafeHMIType.ID6 || safeHMIType == SafeHMIType.UNSPECIFIED) {
                                LOGGER.warn("Trying to set the Find Mate toolbar icon color but HMI Type is "
                                        + safeHMIType.getType());
                                return null;
                            }

                            // Icon resource ids differ between ID4 and ID5 head units
                            if (tagIsOutOfRange) {
                                // When a tag is out of range, the icon is 143 on ID4 or ID4PP
                                // units and 144 otherwise.
                                a4aHelper.setButtonIcon(
                                        findMateToolbarButton,
                                        A4AConnectionData.isID4orID4PP() ?
                                                143 : 144
                                );
                            } else {
                                // When no tag is out of range, the icon is 141 on ID4 or ID4PP
                                // units and 142 otherwise.
                                a4aHelper.setButtonIcon(
                                        findMateToolbarButton,
                                        A4AConnectionData.isID4orID4PP() ?
                                                141 : 142);

                                // The status bar icon is hidden only when every tag is in range on
                                // an ID4 or ID4PP unit. The out-of-range branch leaves the status
                                // bar untouched.
                                if (A4AConnectionData.isID4orID4PP()) {
                                    a4aHelper.hideStatusBarIcon(getCarApplication());
                                }
                            }

                            return null;
                        }
                ), onErrorConsumer()));
    }

    @ThreadSafe
    private void subscribeToViewModelActions() {
        // Each Destination the view model emits is passed to
        // launchNavigationSystemWithDestination, which starts guidance on the car thread.
        disposables.add(viewModel.getLaunchNavigationObservable()
                .subscribe(this::launchNavigationSystemWithDestination, onErrorConsumer()));
    }

    @CarThread
    private void setupEmptyState() {
        // Hides the trip details and disables the actions before the empty label appears.
        // tearDownEmptyState undoes these steps in the reverse order.
        setTripInfoItemsVisible(false);
        setTripToolbarActionsEnabled(false);
        a4aHelper.setElementVisibility(emptyStateLabel, true);
    }

    @CarThread
    private void tearDownEmptyState() {
        a4aHelper.setElementVisibility(emptyStateLabel, false);
        setTripInfoItemsVisible(true);
        setTripToolbarActionsEnabled(true);
    }

    @CarThread
    private void setTripInfoItemsVisible(boolean visible) {
        // Toggles all nine trip-detail widgets, six labels and three icons, in one helper call.
        // The email, navigate and toolbar buttons are not part of this list.
        a4aHelper.setElementsVisibility(
                Arrays.asList(
                        tripNameLabel,
                        tripTravelTimeLabel,
                        tripEtaLabel,
                        tripDistanceLabel,
                        tripDestinationAddressLabel,
                        tripTrafficConditionsLabel,
                        iconMap1,
                        iconDepartureTime,
                        iconMap2
                ),
                visible
        );
    }

    @CarThread
    private void setTripToolbarActionsEnabled(boolean enabled) {
        // navigateToButton is used without a null check. Each of the two notify buttons is
        // checked, because either one may be missing from the layout.
        a4aHelper.setElementEnabled(navigateToButton, enabled);

        if (legacyNotifyOthersButton != null) {
            a4aHelper.setElementEnabled(legacyNotifyOthersButton, enabled);
        }

        if (modernNotifyOthersButton != null) {
            a4aHelper.setElementEnabled(modernNotifyOthersButton, enabled);
        }
    }

    @CarThread
    private void setButtonActions() {
        a4aHelper.setOnClickListener(navigateToButton, getOnClickEventHandlers(navigateToButton));
        a4aHelper.setOnClickListener(emailButton, getOnClickEventHandlers(emailButton));
        a4aHelper.setOnClickListener(goToDestinationsButton, getOnClickEventHandlers(goToDestinationsButton));

        // At most one notify button gets a listener: the legacy one if it was found, otherwise the
        // modern one.
        if (legacyNotifyOthersButton != null) {
            a4aHelper.setOnClickListener(legacyNotifyOthersButton, getOnClickEventHandlers(legacyNotifyOthersButton));
        } else if (modernNotifyOthersButton != null) {
            a4aHelper.setOnClickListener(modernNotifyOthersButton, getOnClickEventHandlers(modernNotifyOthersButton));
        }
    }

    @ThreadSafe
    private void setLabelText(CarLabel label, String value) {
        CarActivityExtensionsKt.execOnCarThread(A4ANextTripCarActivity.this,
                () -> {a4aHelper.postMessage(label, value);
                    return null;
                });
    }

    private CarButton.OnClickListener getOnClickEventHandlers(CarButton button) {
        // Matches the argument by reference against the bound widget fields. Both notify buttons
        // map to messageButtonClicked, and a button that matches none of them yields null.
        if (button == navigateToButton) {
            return new CarButton.OnClickListener() {
                @Override
                public void onClick(CarButton carButton) {
                    viewModel.navigationButtonClicked();
                }
            };
        } else if (button == legacyNotifyOthersButton) {
            return new CarButton.OnClickListener() {
                @Override
                public void onClick(CarButton carButton) {
                    viewModel.messageButtonClicked();
                }
            };
        } else if (button == modernNotifyOthersButton) {
            return new CarButton.OnClickListener() {
                @Override
                public void onClick(CarButton carButton) {
                    viewModel.messageButtonClicked();
                }
            };
        } else if (button == goToDestinationsButton) {
            return new CarButton.OnClickListener() {
                @Override
                public void onClick(CarButton carButton) {
                    viewModel.backToDestinationsClicked();
                }
            };
        } else if (button == emailButton) {
            return new CarButton.OnClickListener() {
                @Override
                public void onClick(CarButton carButton) {
                    viewModel.emailButtonClicked();
                }
            };
        }

        return null;
    }

    @ThreadSafe
    private void launchNavigationSystemWithDestination(Destination destination) {
        CarActivityExtensionsKt.execOnCarThread(A4ANextTripCarActivity.this,
                () -> {LatLng destinationCoordinates = destination.getCoordinates();
                    a4aHelper.navigateToLocation(
                            getCarApplication(),
                            destinationCoordinates.latitude,
                            destinationCoordinates.longitude,
                            destination.getName()
                    );
                    return null;
                });
    }
}
