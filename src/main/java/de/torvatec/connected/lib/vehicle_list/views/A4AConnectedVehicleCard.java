/*
 * Displays one vehicle in a list card. After injection and layout inflation, it subscribes to
 * three streams from a VehicleFeatureCard presenter: each emitted file goes into the image view,
 * each name into the type text and each subtitle into the authorized-by text. bindVehicle hands
 * the vehicle, its context flag and the click listener to the presenter, and the views change only
 * through those subscriptions. All subscriptions are collected in the inherited subscription
 * container. Stream errors are only logged to the shared "a4a" logger, so the view keeps whatever
 * it showed before.
 */
package de.torvatec.connected.lib.vehicle_list.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle_list.card.VehicleFeatureCard;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Action1;

/**
 * Card showing a connected vehicle's image, type and who authorized it.
 */
public class A4AConnectedVehicleCard extends VehicleCard {
    @BindView(R.id.vehicle_authorized_by_text_view)
    TextView authorizedByTextView;
    @BindView(R.id.vehicle_type_text_view)
    TextView vehicleType;
    @BindView(R.id.vehicle_image_view)
    ImageView vehicleImage;
    @BindView(R.id.select_vehicle_button)
    Button selectVehicleButton;
    /**
     * Set by the inject call in initialize and null before it, so bindData must not run any
     * earlier.
     */
    VehicleFeatureCard presenter;

    public A4AConnectedVehicleCard(Context context) {
        super(context);
    }


    @Override
    protected void initialize() {
        // Injection has to come first because bindData, at the end of this method, reads
        // presenter.
        AppInjector.get().createVehicleListComponent().inject(this);
        inflate(getContext(), R.layout.card_a4a_vehicle, this);

        // Must follow inflate, because the four views are looked up in the inflated layout and a
        // missing one makes binding fail.
        ButterKnife.bind(this);

        // The select button starts disabled, and nothing in this class enables it again.
        disableButton(selectVehicleButton);

        bindData();
    }

    /**
     * Forwards straight to the presenter, and any results reach the views through the
     * subscriptions made in bindData. Those exist only once initialize has run.
     */
    public void bindVehicle(ConnectedVehicle2 connectedVehicle, boolean vehicleInContext, View.OnClickListener onClickListener) {
        presenter.bind(connectedVehicle,vehicleInContext,onClickListener);
    }
    /**
     * Bind the data to the view
     */
    private void bindData(){
        // Both names refer to the same inherited container, and the later subscriptions add to it
        // directly.
        rx.subscriptions.CompositeSubscription subscriptions= subscription;
        com.jakewharton.rxrelay.PublishRelay<File> imageSubject= presenter.getImage();


        subscriptions.add(
                imageSubject
                .subscribe(new Action1<File>() {
                    /**
                     * Call this method with the value from our Observable.
                     *
                     * @param file the value from Observable.
                     */
                    @Override
                    public void call(File file) {
                        showVehicleImage(file);
                    }

                    private void showVehicleImage(File file) {
                        // Picasso loads the file asynchronously and shows the placeholder drawable
                        // until the image is ready.
                        Picasso.with(getContext())
                                .load(file)
                                .placeholder(R.drawable.ic_vehicle_placeholder)
                                .into(vehicleImage);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                       logImageError(throwable);
                    }

                    private void logImageError(Throwable throwable) {
                        logger.error("Unable to get vehicle image",throwable);
                    }
                })
        );

        subscription.add(presenter.getName().subscribe(
            new Action1<String>() {
              @Override
              public void call(String vehicleTypeStr) {
                  showVehicleType(vehicleTypeStr);
              }

                private void showVehicleType(String vehicleTypeStr) {
                    vehicleType.setText(vehicleTypeStr);
                }
            },
          new Action1<Throwable>() {
              @Override
              public void call(Throwable throwable) {
                  logVehicleTypeError(throwable);
              }

              private void logVehicleTypeError(Throwable throwable) {
                  logger.error("Unable to get vehicle title",throwable);
              }
          }
          ));

        subscription.add(presenter.getSubtitle().subscribe(
                new Action1<String>() {
                    @Override
                    public void call(String authorizedBy) {
                        showAuthorizedBy(authorizedBy);
                    }

                    private void showAuthorizedBy(String authorizedBy) {
                        // TextUtils.isEmpty treats null and "" alike, so either one clears the
                        // text. Any other value is inserted into the authorized_by_who format
                        // string, so a subtitle X shows that string with X in its placeholder.
                        authorizedByTextView.setText(TextUtils.isEmpty(authorizedBy) ? "" : getResources().getString(R.string.authorized_by_who, authorizedBy));
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logAuthorizedByError(throwable);
                    }

                    private void logAuthorizedByError(Throwable throwable) {
                        logger.error("Unable to get vehicle authorized by who",throwable);
                    }
                }
        ));

    }

    /**
     * Static, so one logger named "a4a" serves every card instance.
     */
    private static Logger logger= LoggerFactory.getLogger("a4a");


}
