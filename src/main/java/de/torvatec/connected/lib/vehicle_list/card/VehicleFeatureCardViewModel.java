/*
 * Card view model that turns one bound vehicle into values pushed through PublishRelays for a view
 * to render. bind stores the vehicle, selection and click listener, then refreshState emits the
 * name, the color as subtitle, the services, the listener, the checked state and cloud support as
 * visibility, and starts an image load whose result arrives on the fileStorage.mainThread2()
 * scheduler. PublishRelay keeps no last value, so a view must subscribe before bind to see
 * anything; re-binding a reused card emits everything again for the new vehicle.
 */
package de.torvatec.connected.lib.vehicle_list.card;

import android.view.View;

import com.jakewharton.rxrelay.PublishRelay;
import com.torvatec.remote.remoteCommunication.model.VehicleData;

import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.model.VehicleFeature;

import java.io.File;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import io.reactivex.disposables.Disposable;
import rx.Observable;

public class VehicleFeatureCardViewModel implements VehicleFeatureCard {

    private static final Logger logger
            = LoggerFactory.getLogger("console");
    private VehicleImageLoader vehicleImageService;
    private SchedulerSource fileStorage;
    private boolean selected;

    private ConnectedVehicle2 vehicle;

    private PublishRelay<String> nameSubject = PublishRelay.create();
    private PublishRelay<String> subtitleSubject = PublishRelay.create();
    private PublishRelay<File> imageSubject = PublishRelay.create();
    private PublishRelay<Set<VehicleFeature>> featuresSubject = PublishRelay.create();
    private PublishRelay<View.OnClickListener> onClickSubject = PublishRelay.create();
    private PublishRelay<Boolean> checkedSubject = PublishRelay.create();
    private PublishRelay<Boolean> visibleSubject = PublishRelay.create();
    private View.OnClickListener onClickListener;
    /**
     * Pending image load from the latest bind, kept so that the next bind can cancel it.
     */
    private Disposable imageSubscription;

    public VehicleFeatureCardViewModel(VehicleImageLoader vehicleImageLoader, SchedulerSource schedulerSource) {
        vehicleImageService = vehicleImageLoader;
        fileStorage = schedulerSource;
    }

    /**
     * A null vehicle fails in refreshState at its first getter call, so bind needs a vehicle.
     */
    @Override
    public void bind(ConnectedVehicle2 vehicle, boolean selected, View.OnClickListener onClickListener) {

        this.vehicle = vehicle;
        this.selected = selected;
        this.onClickListener = onClickListener;

        refreshState();
    }

    /**
     * False until bind has supplied a vehicle; afterwards true only when getDoorState() equals
     * VehicleData.DriveTrain.BEV_REX.
     */
    @Override
    public boolean isRangeExtender(){
        if(vehicle == null){
            return false;
        }else if(vehicle.getDoorState() == VehicleData.DriveTrain.BEV_REX){
            return true;
        }

        return false;
    }

    private void refreshState() {
        nameSubject.call(vehicle.getName());
        subtitleSubject.call(vehicle.getColor());
        featuresSubject.call(vehicle.getServices());
        onClickSubject.call(onClickListener);
        checkedSubject.call(selected);
        visibleSubject.call(vehicle.isCarCloudSupported());
        // Cancels the previous vehicle's image load so that a slow result cannot arrive after
        // rebinding and show the wrong image on a reused card.
        if (imageSubscription != null) {
            imageSubscription.dispose();
        }
        // On failure only a warning is logged and imageSubject emits nothing; the values already
        // pushed above stay as they are.
        imageSubscription = vehicleImageService.getVehicleImage(vehicle.getVin())
                .observeOn(fileStorage.mainThread2())
                .subscribe(imageFile -> imageSubject.call(imageFile),
                        throwable -> logger.warn("Unable to get and vehicle image " +
                                "/ might be null or unavailable", throwable));
    }

    @Override
    public PublishRelay<Set<VehicleFeature>> getFeatures() {
        return featuresSubject;
    }

    @Override
    public PublishRelay<String> getName() {
        return nameSubject;
    }

    @Override
    public PublishRelay<String> getSubtitle() {
        return subtitleSubject;
    }

    @Override
    public PublishRelay<File> getImage() {
        return imageSubject;
    }

    @Override
    public PublishRelay<Boolean> getChecked() {
        return checkedSubject;
    }

    /**
     * Wrapped with asObservable so callers can only listen, whereas the other getters hand out the
     * relay itself, which callers could also push into.
     */
    @Override
    public Observable<Boolean> getVisible() {
        return visibleSubject.asObservable();
    }

    @Override
    public PublishRelay<View.OnClickListener> getOnClickListener() { return onClickSubject; }

}
