/*
 * Shows the state of a transmission request and reacts to it. Injection supplies a view model, a
 * date formatter and a disposable container, and the layout views are bound. Four view-model
 * streams are then subscribed. Status values and lock-time counts go to a
 * TransmissionScreenStateHandler, a boolean stream toggles the try-again button, and route values
 * either reset the handler, show a connectivity snackbar or close the screen. All subscriptions
 * share one CompositeDisposable, which is disposed in onDestroy before the view model is
 * deinitialised and the injection component is released.
 */
package de.torvatec.connected.lib.remote360.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.remote360.logic.TransmissionScreenStateHandler;
import de.torvatec.connected.lib.remote360.routes.DisplayNoNetworkConnectivityRoute;
import de.torvatec.connected.lib.remote360.routes.DisplayRemote360CallInProgressRoute;
import de.torvatec.connected.lib.remote360.routes.RemoteView3dScreenRoute;
import de.torvatec.connected.lib.remote360.routes.Remote360Route;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360StatusViewModel;
import de.torvatec.connected.lib.remote360.widgets.TransmissionScreenTextWidget;
import de.torvatec.connected.lib.remote360.widgets.TransmissionScreenWidget;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceStatus;
import de.torvatec.connected.lib.timeformat.IDateFormatter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Remote360TransmissionActivity extends LoggedInActivity {
    /**
     * The logger is looked up by the fixed name "remote360", not by class, so its output is
     * grouped under that name.
     */
    private static final Logger logger = LoggerFactory.getLogger("remote360");
    /**
     * Built in onCreate after injection and binding. The status and lock-time consumers write
     * through it, so it must exist before subscribeAll runs.
     */
    private TransmissionScreenStateHandler statusPresenter;
    
    //region UI
    @BindView(R.id.remote_360_transmission_an_error_occurred_layout)
    TextView anErrorOccurredLayout;
    
    @BindView(R.id.remote_360_transmission_execution_status_state_relative_layout)
    TransmissionScreenWidget transmissionExecutionStateWidget;
    
    @BindView(R.id.remote_360_transmission_text_state_linear_layout)
    TransmissionScreenTextWidget transmissionTextStateWidget;
    
    @BindView(R.id.remote360SnackbarRootLayout)
    LinearLayout remote360SnackbarRootLayout;
    
    @BindView(R.id.activity_remote360_status)
    LinearLayout transmissionActivity;
    
    @BindView(R.id.remote_360_transmission_try_again_button)
    Button tryAgainButton;
    //endregion
    
    //region DI
    @Inject
    IDateFormatter connectionInfo;
    
    @Inject
    Remote360StatusViewModel transmissionViewModel;
    
    /**
     * Collects every subscription made in subscribeAll, so that a single dispose call in onDestroy
     * ends them all.
     */
    @Inject
    CompositeDisposable disposables;
    //endregion
    
    public Remote360TransmissionActivity() {
        super();
    }
    
    /**
     * Builds an explicit intent with no extras; onCreate reads nothing from the intent.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, Remote360TransmissionActivity.class);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // the inflated hierarchy. Without it, the required-view lookups throw.
        setContentView(R.layout.activity_remote_360_transmission);
        
        // Injection comes before the handler is built, because the handler takes the injected
        // formatter and the subscriptions use the injected view model and container.
        AppInjector.get().createRemote360TransmissionViewComponent().inject(this);
        ButterKnife.bind(this);
        configureActionBar();
        
        // The handler receives the bound widgets, so it has to be created after ButterKnife.bind
        // has filled those fields.
        this.statusPresenter = new TransmissionScreenStateHandler(this, transmissionExecutionStateWidget,
                transmissionTextStateWidget, connectionInfo, anErrorOccurredLayout);
        
        transmissionViewModel.init();
        // Subscribing comes last because every consumer calls statusPresenter or a bound view.
        subscribeAll();
    }
    
    @Override
    protected void onDestroy() {
        // Subscriptions are disposed first, so no value reaches the handler or the views while the
        // view model and component are being torn down.
        disposables.dispose();
        transmissionViewModel.deinit();
        // Pairs with createRemote360TransmissionViewComponent in onCreate.
        AppInjector.get().releaseRemote360TransmissionComponent();
        super.onDestroy();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_remote_360_transmission, menu);
        // Returning true makes the inflated menu shown.
        return true;
    }
    
    private void configureActionBar() {
        // getSupportActionBar can return null when the activity has no action bar, so the title is
        // hidden only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }
    
    @OnClick(R.id.remote_360_transmission_try_again_button)
    public void onTryAgainButtonClicked() {
        // The result of the refresh arrives through the subscribed streams, not through a return
        // value.
        transmissionViewModel.refresh();
    }
    
    private void subscribeAll() {
        // Each stream's error consumer only logs. An error therefore ends that one subscription
        // and leaves the other three running.
        disposables.addAll(subscribeStatusUpdates(), subscribeRoutes(), subscribeTryAgainVisibility(),
                subscribePlayProtectionLockTime());
    }
    
    private Disposable subscribeStatusUpdates() {
        // Each status value is logged by its name and handed to updateState on the handler.
        return transmissionViewModel.getServiceStatus().subscribe(new Consumer<RemoteServiceStatus>() {
            @Override
            public void accept(RemoteServiceStatus alertDto) throws Exception {
                handleStatusUpdate(alertDto);
            }
            
            public void handleStatusUpdate(RemoteServiceStatus alertDto) {
                logger.debug("Received a StatusUpdate in R360TActivity:" + alertDto.name());
                statusPresenter.updateState(alertDto);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                handleError(throwable);
            }
            
            public void handleError(Throwable throwable) {
                logger.error("Unable to process status updates", throwable);
            }
        });
    }
    
    private Disposable subscribeRoutes() {
        // Route values come from getVehicleState, and each one is dispatched by handleRoute.
        return transmissionViewModel.getVehicleState().subscribe(new Consumer<Remote360Route>() {
            @Override
            public void accept(Remote360Route route) throws Exception {
                forwardRoute(route);
            }
            
            public void forwardRoute(Remote360Route route) {
                handleRoute(route);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                handleRouteError(throwable);
            }
            
            public void handleRouteError(Throwable throwable) {
                logger.error("Unable to handle next intent", throwable);
            }
        });
    }
    
    private Disposable subscribeTryAgainVisibility() {
        return transmissionViewModel.isEnabled().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isVisible) throws Exception {
                updateTryAgainVisibility(isVisible);
            }
            
            public void updateTryAgainVisibility(Boolean isVisible) {
                // A true value shows the button; false hides it without collapsing its space.
                if (isVisible.booleanValue()) {
                    tryAgainButton.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE: the button is hidden but keeps its layout space, so the views
                    // around it do not shift.
                    tryAgainButton.setVisibility(View.INVISIBLE);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                handleVisibilityError(throwable);
            }
            
            public void handleVisibilityError(Throwable throwable) {
                logger.error("Unable to get show try again", throwable);
            }
        });
    }
    
    private Disposable subscribePlayProtectionLockTime() {
        // Each integer from getCount is passed to the handler as the play-protection lock time.
        return transmissionViewModel.getCount().subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer lockTime) throws Exception {
                updateLockTime(lockTime);
            }
            
            public void updateLockTime(Integer lockTime) {
                statusPresenter.setPlayProtectionResult(lockTime);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                handleLockTimeError(throwable);
            }
            
            public void handleLockTimeError(Throwable throwable) {
                logger.error("Unable to get play protection lock time", throwable);
            }
        });
    }
    
    /**
     * Dispatches on the route's type. A call-in-progress route resets the handler, a
     * no-connectivity route shows a long error snackbar, and a 3D-view route finishes this
     * activity. Any other route type is only logged.
     */
    private void handleRoute(Remote360Route nextRoute) {
        logger.debug("Handling a R360 Route in the R360TActivity:" + nextRoute.toString());
        if (nextRoute instanceof DisplayRemote360CallInProgressRoute) {
            this.statusPresenter.reset();
        } else if (nextRoute instanceof DisplayNoNetworkConnectivityRoute) {
            showSnackbar(getString(R.string.remote_service_no_internet_connection_please_check_network_settings), Snackbar.LENGTH_LONG);
        } else if (nextRoute instanceof RemoteView3dScreenRoute) {
            finish();
        }
    }
    
    private void showSnackbar(@NonNull String message, int length) {
        // The snackbar is built only when the anchor layout reports a root view. showError returns
        // a snackbar that still has to be shown.
        if (this.remote360SnackbarRootLayout.getRootView() != null) {
            Snackbar snackbar = SnackbarBuilderHelper.showError(this.remote360SnackbarRootLayout, message, length);
            snackbar.show();
        }
    }
}
