/*
 * Drives the visibility of a destination view and two walk-to widgets from a presenter's selection
 * stream, and turns their clicks into presenter connect or disconnect calls. The constructor
 * stores the views and reads the loading flag when the presenter is a TripViewModel. It then
 * injects its fields before binding streams. Click streams live in an RxJava 1 subscription set,
 * while selection and duration streams live in an RxJava 2 disposable set; onDestroy releases
 * both.
 */
package de.torvatec.connected.lib.car_cloud.logic;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import de.torvatec.connected.lib.car_cloud.CarCloudView;
import de.torvatec.connected.lib.car_cloud.models.WalkingDirectionsType;
import de.torvatec.connected.lib.car_cloud.views.CarCloudWalkToWidget;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.trips.viewmodels.TripViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WalkingDirectionsViewHandler {

    private static final Logger log = LoggerFactory.getLogger("app");

    /**
     * RxJava 1 container for the click subscriptions; it is null until injection in initialize, so
     * bindStreams must run after that.
     */
    rx.subscriptions.CompositeSubscription subscriptions;

    io.reactivex.disposables.CompositeDisposable disposables;

    IDateFormatter durationFormatter;

    /**
     * Set once at construction from the TripViewModel loading flag and never updated afterwards.
     * When true, the DESTINATION and unknown stages hide destinationView instead of showing it.
     */
    private boolean hideFirstMile = false;

    private CarCloudWalkToWidget firstMileWidget;
    /**
     * Optional; every use goes through a null check, so a layout without a last-mile widget simply
     * skips that stage.
     */
    private CarCloudWalkToWidget lastMileWidget;
    private View destinationView;
    private CarCloudView presenter;

    public WalkingDirectionsViewHandler(@NonNull CarCloudView presenter,
            @NonNull CarCloudWalkToWidget firstMileWidget,
            @Nullable CarCloudWalkToWidget lastMileWidget, @NonNull View destinationView) {
        this.destinationView = destinationView;
        this.firstMileWidget = firstMileWidget;
        this.lastMileWidget = lastMileWidget;
        this.presenter = presenter;

        if (presenter instanceof TripViewModel) {
            hideFirstMile = ((TripViewModel) presenter).isLoading();
        }

        initialize();
    }

    /**
     * Holds the single live duration stream, so a new stage can cancel the updates going to the
     * previous widget.
     */
    private Disposable durationDisposable;

    private void initialize() {
        // Injection must come first: it sets subscriptions, disposables and durationFormatter,
        // which bindStreams and bindDuration dereference.
        AppInjector.get().getAppComponent().inject(this);
        bindStreams();
    }

    /**
     * After this the disposable set is disposed, and RxJava 2 disposes at once any stream added to
     * it later.
     */
    public void onDestroy() {
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        disposables.dispose();
    }

    private void bindStreams() {
        //DESTINATION
        disposables.add(presenter.observeSelection()
                .subscribe(new Consumer<WalkingDirectionsType>() {
                    @Override
                    public void accept(WalkingDirectionsType directionType) throws Exception {
                        onStageChanged(directionType);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failing selection stream ends with the default layout rather than
                        // leaving the views in their last state.
                        onStageChanged(WalkingDirectionsType.DESTINATION);
                    }
                }));

        // Both the destination view and the last-mile widget call connect; only the first-mile
        // widget calls disconnect.
        subscriptions.add(RxView.clicks(destinationView).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.connect();
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                log.error("Unable to handle walk to destination button click", throwable);
            }
        }));

        //LAST MILE
        if (lastMileWidget != null) {
            subscriptions.add(RxView.clicks(lastMileWidget).subscribe(new rx.functions.Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    presenter.connect();
                }
            }, new rx.functions.Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    log.error("Unable to handle walk to destination button click", throwable);
                }
            }));
        }

        //FIRST MILE END
        subscriptions.add(RxView.clicks(firstMileWidget).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.disconnect();
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                log.error("Unable to handle walk to vehicle button click", throwable);
            }
        }));
    }

    private void onStageChanged(WalkingDirectionsType walkingDirectionType) {
        // Each stage only sets the views it names. For example, LAST_MILE after FIRST_MILE leaves
        // the first-mile widget visible, and FIRST_MILE after LAST_MILE leaves the last-mile
        // widget visible.
        switch (walkingDirectionType) {
            case DESTINATION:
                //Walk to destination widget
                destinationView.setVisibility(hideFirstMile ? View.GONE : View.VISIBLE);
                firstMileWidget.setVisibility(View.GONE);
                setLastMileVisibility(View.GONE);
                break;

            case FIRST_MILE: {
                bindDuration(firstMileWidget, walkingDirectionType);
                //Walk to destination widget
                destinationView.setVisibility(View.GONE);
                firstMileWidget.setVisibility(View.VISIBLE);
            }
            break;

            case LAST_MILE: {
                // Without a last-mile widget this stage changes nothing, so the previous layout
                // and duration stream stay as they were.
                if (lastMileWidget == null) {
                    break;
                }
                bindDuration(lastMileWidget, walkingDirectionType);
                destinationView.setVisibility(View.GONE);
                setLastMileVisibility(View.VISIBLE);
            }
            break;


            case NONE:
                destinationView.setVisibility(View.GONE);
                firstMileWidget.setVisibility(View.GONE);
                setLastMileVisibility(View.GONE);
                break;

            // Any other enum value gets the same layout as DESTINATION.
            default:
                destinationView.setVisibility(hideFirstMile ? View.GONE : View.VISIBLE);
                firstMileWidget.setVisibility(View.GONE);
                setLastMileVisibility(View.GONE);
        }
    }

    private void bindDuration(final CarCloudWalkToWidget widget, WalkingDirectionsType type){
        // Disposing the old stream stops it writing to a widget that is no longer shown; the
        // disposed stream stays in disposables until onDestroy.
        if(durationDisposable != null){
            durationDisposable.dispose();
        }
        durationDisposable = presenter.requestStatus(type)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        widget.setDuration(durationFormatter.formatDuration(integer));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed status request shows a dash instead of a stale or empty
                        // duration.
                        widget.setDuration("-");
                    }
                });

        disposables.add(durationDisposable);
    }

    private void setLastMileVisibility(int visibility) {
        if (lastMileWidget != null) {
            lastMileWidget.setVisibility(visibility);
        }
    }
}
