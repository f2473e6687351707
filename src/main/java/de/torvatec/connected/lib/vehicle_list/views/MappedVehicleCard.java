/*
 * Displays one vehicle as a card. initialize wires up the presenter, inflates the card layout and
 * binds its views, then subscribes to the presenter's streams. Each stream pushes one piece of
 * state into its matching view: image, name, subtitle, feature set, checked flag, car-cloud flag
 * or click listener. Callers hand a vehicle to bind, which only forwards it to the presenter, so
 * the card changes only through those stream callbacks. Each stream has its own error callback
 * that only logs, so one failing stream does not affect the views fed by the others.
 */
package de.torvatec.connected.lib.vehicle_list.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.model.VehicleFeature;
import de.torvatec.connected.lib.vehicle_list.adapters.VehicleCarCloudSupportedFeatureListAdapter;
import de.torvatec.connected.lib.vehicle_list.adapters.VehicleSupportedFeatureListAdapter;
import de.torvatec.connected.lib.vehicle_list.card.VehicleFeatureCard;

import java.io.File;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Action1;

/**
 * Implementation of a mapped vehicle card representation.
 */
public class MappedVehicleCard extends VehicleCard {


    /**
     * Shared by every card instance; all error callbacks below write through it.
     */
    private static final Logger logger = LoggerFactory.getLogger("app");
    /**
     * Read by bind and subscribe but never assigned in this class; initialize runs the component
     * injection before subscribe, which dereferences it.
     */
    VehicleFeatureCard presenter;

    @BindView(R.id.feature_list)
    RecyclerView featureList;
    @BindView(R.id.vehicle_image_view)
    ImageView vehicleImage;
    @BindView(R.id.vehicle_type_text_view)
    TextView vehicleType;
    @BindView(R.id.select_vehicle_button)
    Button selectVehicleButton;
    @BindView(R.id.vehicle_image_container)
    FrameLayout carImageContainer;
    @BindView(R.id.vehicle_authorized_by_text_view)
    TextView authorizedByTextView;
    @BindView(R.id.car_cloud_feature_layout)
    LinearLayout carCloudFeatureLayout;
    @BindView(R.id.car_cloud_feature_list)
    RecyclerView carCloudFeatureList;
    /**
     * Both adapters are rebuilt on every feature-set emission, replacing the previous instances.
     */
    private VehicleSupportedFeatureListAdapter supportedFeatureAdapter;
    private VehicleCarCloudSupportedFeatureListAdapter carCloudFeatureAdapter;

    public MappedVehicleCard(Context context) {
        super(context);
    }

    @Override
    protected void initialize() {
        // Has to come before subscribe, which reads presenter straight away.
        AppInjector.get().createVehicleListComponent().inject(this);

        // Inflating into this view before ButterKnife.bind gives the binder children to look up by
        // id, and binding before subscribe means the callbacks find the view fields already set.
        inflate(getContext(), R.layout.card_mapped_vehicle, this);
        ButterKnife.bind(this);
        subscribe();
    }

    /**
     * Touches no view itself; the values the presenter derives arrive through the streams
     * subscribed in initialize.
     */
    public void bind(ConnectedVehicle2 vehicle, boolean isActiveVehicle, View.OnClickListener selectListener) {
        presenter.bind(vehicle, isActiveVehicle, selectListener);
    }

    private void subscribe() {

        // Picasso shows the placeholder drawable until the file is decoded into vehicleImage.
        subscription.add(presenter.getImage().subscribe(new Action1<File>() {
            @Override
            public void call(File image) {
                loadVehicleImage(image);
            }

            private void loadVehicleImage(File image) {
                Picasso
                        .with(getContext())
                        .load(image)
                        .placeholder(R.drawable.ic_vehicle_placeholder)
                        .into(vehicleImage);
            }
        }, new Action1<Throwable>() {
            // Under the RxJava 1 contract an error ends this subscription, so after this log the
            // image stays as it last was.
            @Override
            public void call(Throwable throwable) {
                logImageError(throwable);
            }

            private void logImageError(Throwable throwable) {
                logger.error("Unable to get vehicle image", throwable);
            }
        }));

        subscription.add(presenter.getName().subscribe(new Action1<String>() {
            @Override
            public void call(String name) {
                showVehicleType(name);
            }

            private void showVehicleType(String name) {
                vehicleType.setText(name);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logVehicleTypeError(throwable);
            }

            private void logVehicleTypeError(Throwable throwable) {
                logger.error("Unable to get vehicle title", throwable);
            }
        }));

        subscription.add(presenter.getSubtitle().subscribe(new Action1<String>() {
            @Override
            public void call(String authorizedBy) {
                showAuthorizedBy(authorizedBy);
            }

            private void showAuthorizedBy(String authorizedBy) {
                TextView authorizedByTextView = MappedVehicleCard.this.authorizedByTextView;
                // A null or empty author clears the subtitle; otherwise a name such as X is
                // formatted into the authorized_by_who string resource as its single argument.
                String subtitle = TextUtils.isEmpty(authorizedBy) ? "" :
                        getResources().getString(R.string.authorized_by_who, authorizedBy);
                authorizedByTextView.setText(subtitle);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logAuthorizedByError(throwable);
            }

            private void logAuthorizedByError(Throwable throwable) {
                logger.error("Unable to get vehicle authorized by who", throwable);
            }
        }));

        subscription.add(presenter.getFeatures().subscribe(new Action1<Set<VehicleFeature>>() {
            @Override
            public void call(Set<VehicleFeature> supportedFeatures) {
                showSupportedFeatures(supportedFeatures);
            }

            private void showSupportedFeatures(Set<VehicleFeature> supportedFeatures) {
                // Both lists get the same feature set, but only this adapter also receives the
                // presenter's range-extender flag; each emission creates fresh adapters and layout
                // managers.
                supportedFeatureAdapter =
                        new VehicleSupportedFeatureListAdapter(supportedFeatures, getResources(), presenter.isRangeExtender());
                featureList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                featureList.setAdapter(supportedFeatureAdapter);
                carCloudFeatureAdapter = new VehicleCarCloudSupportedFeatureListAdapter(supportedFeatures, getResources());
                carCloudFeatureList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                carCloudFeatureList.setAdapter(carCloudFeatureAdapter);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logSupportedFeaturesError(throwable);
            }

            private void logSupportedFeaturesError(Throwable throwable) {
                logger.error("Unable to get supported features for vehicle", throwable);
            }
        }));

        subscription.add(presenter.getChecked().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean active) {
                showSelectButtonIfActive(active);
            }

            private void showSelectButtonIfActive(Boolean active) {
                // Only true disables the button; false leaves its current state unchanged.
                if (active) {
                    disableButton(selectVehicleButton);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logActiveError(throwable);
            }

            private void logActiveError(Throwable throwable) {
                logger.error("Unable to get if vehicle is active", throwable);
            }
        }));

        subscription.add(presenter.getVisible().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isCarCloudSupported) {
                showCarCloudLayoutIfSupported(isCarCloudSupported);
            }

            private void showCarCloudLayoutIfSupported(Boolean isCarCloudSupported) {
                // Same one-way rule: false never hides the car-cloud layout once shown.
                if (isCarCloudSupported) {
                    showCarCloudFeatureLayout();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logCarCloudSupportedError(throwable);
            }

            private void logCarCloudSupportedError(Throwable throwable) {
                logger.error("Unable to get if car cloud supported", throwable);
            }
        }));

        subscription.add(presenter.getOnClickListener().subscribe(new Action1<OnClickListener>() {
            @Override
            public void call(OnClickListener onClickListener) {
                setSelectClickListener(onClickListener);
            }

            private void setSelectClickListener(OnClickListener onClickListener) {
                // Each emission replaces whatever listener the button had before.
                selectVehicleButton.setOnClickListener(onClickListener);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logClickListenerError(throwable);
            }

            private void logClickListenerError(Throwable throwable) {
                logger.error("Unable to get vehicle click listener", throwable);
            }
        }));
    }

    private void showCarCloudFeatureLayout() {
        carCloudFeatureLayout.setVisibility(VISIBLE);
        // With the car-cloud list also visible, featureList stops taking part in nested scrolling.
        featureList.setNestedScrollingEnabled(false);
    }
}
