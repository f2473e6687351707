/*
 * Shows a 3D view built from renderer configurations streamed by the injected view model, and
 * turns the model's other streams into UI changes. onCreate injects, binds views, initializes the
 * view model and subscribes, and every subscription lands in one CompositeDisposable disposed in
 * onDestroy. Each RendererConfig builds a fresh View3dRenderer and View3dView at index 0 of
 * bowl_holder. A config arriving while another initializes is held in one field and replayed from
 * the ready listener. buttonsEnabled gates menu actions, refresh clicks and back presses while a
 * renderer loads or a capture runs.
 */
package de.torvatec.connected.lib.remote360.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.widgets.button.AnimatableLoadingButton;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.remote360.models.RendererConfig;
import de.torvatec.connected.lib.remote360.models.Remote360ExecutionInformation;
import de.torvatec.connected.lib.remote360.routes.DisplayRemote360CallInProgressRoute;
import de.torvatec.connected.lib.remote360.routes.DisplayRemote360CallNotInProgressRoute;
import de.torvatec.connected.lib.remote360.routes.DisplayRemote360ErrorOccurredRoute;
import de.torvatec.connected.lib.remote360.routes.DisplayNoNetworkConnectivityRoute;
import de.torvatec.connected.lib.remote360.routes.DisplayCryptoErrorRoute;
import de.torvatec.connected.lib.remote360.routes.CopyingDefaultAssetsErrorRoute;
import de.torvatec.connected.lib.remote360.routes.RemoteView3dGalleryRoute;
import de.torvatec.connected.lib.remote360.routes.RemoteView3dTransmissionScreenRoute;
import de.torvatec.connected.lib.remote360.routes.ResetRemote360CameraRoute;
import de.torvatec.connected.lib.remote360.routes.Remote360Route;
import de.torvatec.connected.lib.remote360.routes.TimeStampAndGeolocationRoute;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360ImageView;

import com.torvatec.view3d.View3dRenderer;
import com.torvatec.view3d.View3dView;
import com.torvatec.view3d.camera.PhysicalCameraId;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

import java.io.File;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Remote360Activity extends LoggedInActivity {

    /**
     * Shared by all subscribers and callbacks in this activity for debug and error output under
     * the "remote360" name.
     */
    private static final Logger logger = LoggerFactory.getLogger("remote360");
    @BindView(R.id.bowl_progress_bar)
    ProgressBar bowlInitializingProgressBar;
    /**
     * Filled by the remote 360 view component in onCreate, so it is null until injection has run.
     */
    @Inject
    Remote360ImageView viewModel;
    @BindView(R.id.fab_center_car)
    FloatingActionButton centerCarButton;
    @BindView(R.id.fab_share)
    FloatingActionButton captureViewAndShareButton;
    @BindView(R.id.remote_360_warning_sign)
    ImageView warningSignImageView;
    @BindView(R.id.error_message_text_view)
    TextView errorMessageTextView;
    @BindView(R.id.remote_360_refresh_3d_view_button)
    AnimatableLoadingButton refresh3DViewButton;
    @BindView(R.id.remote_360_driver_disabled_layout)
    LinearLayout driverDisabledLayout;
    @BindView(R.id.timestamp_geo_text_view)
    TextView timestampGeoTextView;
    @BindView(R.id.timestamp_geo_text_layout)
    LinearLayout timestampGeoTextLayout;
    @BindView(R.id.remote_360_snackbar_root_layout)
    LinearLayout remote360SnackbarRootLayout;
    @BindView(R.id.bowl_holder)
    RelativeLayout bowl_holder;
    /**
     * Holds every stream subscription of this activity; disposing it in onDestroy stops all view
     * model callbacks at once.
     */
    @Inject
    CompositeDisposable disposables;

    /**
     * Built by openDetails from the latest usable execution information; stays null until then,
     * and the timestamp layout click does nothing while it is null.
     */
    private Intent detailsIntent;

    /**
     * Both are created together in showRendererConfig and stay null until the first config
     * arrives, so showTopView and the capture methods assume a config has been shown.
     */
    private View3dView view3dView;
    private View3dRenderer view3dRenderer;

    /**
     * Kept so a repeated subscribeToRefreshClicks call can drop the previous click subscription
     * before adding a new one.
     */
    private Disposable refreshSubscription;

    /**
     * Holds the config queued while a renderer is initializing; only the latest queued config is
     * kept, and onReady clears it after replaying it.
     */
    private RendererConfig rendererConfig;

    /**
     * True once a View3dView sits at index 0 of bowl_holder, so the next config replaces that
     * child instead of stacking another.
     */
    private boolean bowlViewAdded = false;
    /**
     * Reset for each new renderer so the first showError writes the header text again before
     * appending messages.
     */
    private boolean errorShown = false;

    /**
     * Written only on the UI thread through setButtonsEnabled; starts false so nothing can be
     * captured before a renderer reports ready.
     */
    private boolean buttonsEnabled = false;
    /**
     * Despite its name, true while a renderer is initializing: set in showRendererConfig and
     * cleared in onReady when nothing is queued.
     */
    private boolean rendererReady = false;

    public static Intent createIntent(Context context) {
        return new Intent(context, Remote360Activity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set before ButterKnife binds views, injection must
        // precede viewModel.init, and subscriptions come last because their handlers touch bound
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_360);
        AppInjector.get().createRemote360ViewComponent().inject(this);
        ButterKnife.bind(this);
        viewModel.init();
        subscribeAll();
        subscribeToRefreshClicks();
        // Posted to the UI thread, so the fab buttons are disabled once this task runs rather than
        // immediately.
        setButtonsEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // Disposed before the view model is deinitialized so no subscriber reacts to events
        // emitted during teardown.
        disposables.dispose();
        viewModel.deinit();
        AppInjector.get().releaseRemote360ViewComponent();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including the return from the details, gallery or transmission
        // activities started below.
        viewModel.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_remote_360, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // While buttons are disabled every item, including the home item, is consumed and ignored.
        if (!buttonsEnabled) {
            return true;
        }
        if (item.getItemId() == R.id.remote_360_gallery_menu_item) {
            captureView(item);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Disables the item and the buttons for the duration of the capture, so a second capture
     * cannot start before the bitmap arrives. The bitmap goes to viewModel.showImage, and
     * re-enabling is posted through runOnUiThread so the widget changes happen on the UI thread
     * whichever thread delivers the callback.
     */
    private void captureView(final MenuItem item) {
        item.setEnabled(false);
        setButtonsEnabled(false);
        view3dView.captureBitmap(new View3dView.BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                viewModel.showImage(bitmap);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        item.setEnabled(true);
                        setButtonsEnabled(true);
                    }
                });
            }
        });
    }

    @OnClick(R.id.fab_share)
    public void captureViewAndShareButtonClicked() {
        captureViewAndShare();
    }

    @OnClick(R.id.fab_center_car)
    public void centerCarButtonClicked() {
        // Delegates to the view model; the result reaches the UI only through the routes handled
        // in handleRoute.
        viewModel.hideProgress();
    }

    @OnClick(R.id.remote_360_warning_sign)
    public void warningSignImageViewClicked() {
        // Toggles between VISIBLE and INVISIBLE; any other state, such as VISIBLE, becomes
        // INVISIBLE first.
        errorMessageTextView.setVisibility(
                errorMessageTextView.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.error_message_text_view)
    public void errorMessageTextViewClicked() {
        errorMessageTextView.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.timestamp_geo_text_layout)
    public void timestampGeoTextLayoutClicked() {
        if (detailsIntent == null) {
            return;
        }
        startActivity(detailsIntent);
    }

    private void subscribeToRefreshClicks() {
        // CompositeDisposable.remove also disposes the removed subscription, so the old click
        // handler stops before the new one is added.
        if (refreshSubscription != null) {
            disposables.remove(refreshSubscription);
        }
        refreshSubscription = refresh3DViewButton.getClickEvents().subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                onRefresh(unit);
            }

            public void onRefresh(Unit unit) {
                // Clicks while a renderer loads or a capture runs are dropped rather than queued.
                if (!buttonsEnabled) {
                    return;
                }

                viewModel.showProgress();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                onError(e);
            }

            public void onError(Throwable e) {
                logger.error("Unable to handle remote 360 execution information click", e);
            }
        });
        disposables.add(refreshSubscription);
    }

    private void subscribeAll() {
        // The six streams are subscribed in this order and tracked together, so onDestroy's single
        // dispose releases all of them.
        disposables.addAll(subscribeShareContent(), subscribeTimestampGeo(), subscribeDriverDisabled(),
                subscribeNextIntent(), subscribeRendererReady(), subscribeExecutionInformation());
    }

    private Disposable subscribeExecutionInformation() {
        // Each emission only rebuilds detailsIntent; nothing is opened until the timestamp layout
        // is clicked.
        return viewModel.getPicture().subscribe(new Consumer<Remote360ExecutionInformation>() {
            @Override
            public void accept(Remote360ExecutionInformation remote360ExecutionInformation) throws Exception {
                onExecutionInformation(remote360ExecutionInformation);
            }

            public void onExecutionInformation(Remote360ExecutionInformation remote360ExecutionInformation) {
                openDetails(remote360ExecutionInformation);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onError(throwable);
            }

            public void onError(Throwable throwable) {
                logger.error("Unable to ge execution information", throwable);
            }
        });
    }

    private Disposable subscribeRendererReady() {
        return viewModel.getPictureType().subscribe(new Consumer<RendererConfig>() {
            @Override
            public void accept(RendererConfig rendererConfig1) throws Exception {
                onRendererConfig(rendererConfig1);
            }

            // Runs under the activity lock so the check of rendererReady and the queueing cannot
            // interleave with onReady reading the queued config.
            public void onRendererConfig(RendererConfig rendererConfig1) {
                // While a renderer is still initializing, the config is queued and shown once it is ready
                synchronized (Remote360Activity.this) {
                    if (Remote360Activity.this.rendererReady) {
                        Remote360Activity.this.rendererConfig = rendererConfig1;
                        return;
                    }
                }
                // Called outside the lock, so showRendererConfig creates views on whatever thread
                // delivers this emission.
                Remote360Activity.this.showRendererConfig(rendererConfig1);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                onError(e);
            }

            public void onError(Throwable e) {
                logger.error("Unable to determine if renderer is ready", e);
            }
        });
    }

    private Disposable subscribeNextIntent() {
        // Every route emitted by the view model passes through handleRoute; an error from the
        // stream is only logged.
        return viewModel.getState().subscribe(new Consumer<Remote360Route>() {
            @Override
            public void accept(Remote360Route route) throws Exception {
                onRoute(route);
            }

            public void onRoute(Remote360Route route) {
                handleRoute(route);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                onError(e);
            }

            public void onError(Throwable e) {
                logger.error("Unable to handle next intent", e);
            }
        });
    }

    private Disposable subscribeDriverDisabled() {
        return viewModel.isLoading().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean driverDisabled) throws Exception {
                onDriverDisabled(driverDisabled);
            }

            public void onDriverDisabled(final Boolean driverDisabled) {
                // True shows the driver disabled layout and removes the refresh button from layout
                // with GONE; false restores the refresh button and removes the layout.
                driverDisabledLayout.setVisibility(driverDisabled ? View.VISIBLE : View.GONE);
                refresh3DViewButton.setVisibility(driverDisabled ? View.GONE : View.VISIBLE);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                onError(e);
            }

            public void onError(Throwable e) {
                logger.error("Unable to determine if remote 360 is driver disabled", e);
            }
        });
    }

    private Disposable subscribeTimestampGeo() {
        return viewModel.getDetails().subscribe(new Consumer<TimeStampAndGeolocationRoute>() {
            @Override
            public void accept(TimeStampAndGeolocationRoute route) throws Exception {
                onTimestampGeo(route);
            }

            public void onTimestampGeo(TimeStampAndGeolocationRoute route) {
                // INVISIBLE keeps the layout's space, so the bowl and buttons do not shift when
                // the text appears; the text is updated either way.
                timestampGeoTextLayout.setVisibility(route.shouldShow() ? View.VISIBLE : View.INVISIBLE);
                timestampGeoTextView.setText(route.getTimestampAndGeolocation());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                onError(e);
            }

            public void onError(Throwable e) {
                logger.error("Unable to show/hide timestamp and geolocation", e);
            }
        });
    }

    private Disposable subscribeShareContent() {
        // Completes the share flow begun in captureViewAndShare: saveImage leads to a file here,
        // which is shared, and buttons are re-enabled on success or error. Under RxJava rules an
        // error also ends this subscription.
        return viewModel.getImageFile().subscribe(new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                onImageFile(file);
            }

            public void onImageFile(File file) {
                shareImage(file);
                setButtonsEnabled(true);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                onError(e);
            }

            public void onError(Throwable e) {
                logger.error("Unable to handle share content intent", e);
                setButtonsEnabled(true);
            }
        });
    }

    private void openDetails(Remote360ExecutionInformation remote360ExecutionInformation) {
        // Information with a null or empty label, or a timestamp of zero or less, leaves the
        // previous detailsIntent in place. For example, a timestamp of 0 returns here even with a
        // label.
        if (StringExtensionsKt.isNullOrEmpty(remote360ExecutionInformation.getLabel())
                || remote360ExecutionInformation.getTimestamp() <= 0) {
            return;
        }

        detailsIntent = Remote360DetailsActivity.createIntent(getApplicationContext());
        // The label is stored under the VinKey extra; the details activity reads these four keys.
        detailsIntent.putExtra("remote360ExecutionInformationVinKey", remote360ExecutionInformation.getLabel());
        detailsIntent.putExtra("remote360ExecutionInformationTimestampKey", remote360ExecutionInformation.getTimestamp());

        // Coordinates are added only when an address is present; without one the details intent
        // carries just the label and timestamp.
        if (remote360ExecutionInformation.getAddress() != null) {
            detailsIntent.putExtra("remote360ExecutionInformationLatitudeKey",
                    remote360ExecutionInformation.getAddress().toLatLng().latitude);
            detailsIntent.putExtra("remote360ExecutionInformationLongitudeKey",
                    remote360ExecutionInformation.getAddress().toLatLng().longitude);
        }
    }

    /**
     * Exactly one branch runs per route; route types not listed here are ignored without logging.
     */
    private void handleRoute(Remote360Route route) {
        if (route instanceof DisplayRemote360CallInProgressRoute) {
            refresh3DViewButton.setLoadingState(getString(R.string.loading), View.VISIBLE, true);
        } else if (route instanceof DisplayRemote360CallNotInProgressRoute) {
            refresh3DViewButton.setLoadingState(getString(R.string.remote_360_refresh_button), View.VISIBLE,
                    false);
        } else if (route instanceof RemoteView3dTransmissionScreenRoute) {
            startActivity(Remote360TransmissionActivity.createIntent(getApplicationContext()));
        } else if (route instanceof DisplayRemote360ErrorOccurredRoute) {
            // Both error routes show the same error label with INVISIBLE and false, unlike the
            // not-in-progress state, which uses VISIBLE.
            refresh3DViewButton.setLoadingState(getString(R.string.remote_360_an_error_occurred_error),
                    View.INVISIBLE, false);
        } else if (route instanceof ResetRemote360CameraRoute) {
            // Requires view3dView, which exists only after the first renderer config has been
            // shown.
            showTopView();
        } else if (route instanceof DisplayNoNetworkConnectivityRoute) {
            showSnackbar(getString(R.string.remote_service_no_internet_connection_please_check_network_settings),
                    Snackbar.LENGTH_LONG);
        } else if (route instanceof RemoteView3dGalleryRoute) {
            startActivity(Remote360GalleryActivity.newIntent(getApplicationContext()));
        } else if (route instanceof DisplayCryptoErrorRoute) {
            refresh3DViewButton.setLoadingState(getString(R.string.remote_360_an_error_occurred_error),
                    View.INVISIBLE, false);
        } else if (route instanceof CopyingDefaultAssetsErrorRoute) {
            // Shows the message and closes the activity; the toast uses the application context so
            // it outlives this finishing activity.
            Toast.makeText(getApplicationContext(), getString(R.string.remote_360_try_again),
                    Toast.LENGTH_LONG).show();
            finish();
        }
    }

    private void showSnackbar(@NonNull String message, int length) {
        // Skips the snackbar when the layout has no root view; otherwise the helper builds an
        // error snackbar anchored to this layout.
        if (remote360SnackbarRootLayout.getRootView() == null) {
            return;
        }
        Snackbar snackbar = SnackbarBuilderHelper.showError(remote360SnackbarRootLayout, message, length);
        snackbar.show();
    }

    private void showRendererConfig(@NonNull RendererConfig rendererConfig) {
        logger.debug("Received a new 3D Bowl renderer config. Trying to show it now");

        // Marks a renderer as initializing before anything else, so configs arriving from now on
        // are queued until onReady. Clearing errorShown and hiding both error views drops the
        // previous renderer's messages.
        showBowlProgress(true);
        rendererReady = true;
        errorShown = false;
        warningSignImageView.setVisibility(View.INVISIBLE);
        errorMessageTextView.setVisibility(View.INVISIBLE);

        Context context = getBaseContext();
        // The ten config items are passed in order to the renderer constructor; items 2 to 5 are
        // also checked for null in showRendererErrors.
        view3dRenderer = new View3dRenderer(rendererConfig.getItem1(), rendererConfig.getItem2(),
                rendererConfig.getItem3(), rendererConfig.getItem4(), rendererConfig.getItem5(),
                rendererConfig.getItem6(), rendererConfig.getItem7(), rendererConfig.getItem8(),
                rendererConfig.getItem9(), rendererConfig.getItem10());
        // The listener captures this exact config so its error checks refer to what was rendered,
        // not to a later queued one.
        view3dRenderer.setReadyListener(createReadyListener(rendererConfig));

        view3dView = new View3dView(context);

        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view3dView.setLayoutParams(relativeLayoutParams);

        view3dView.setRenderer(view3dRenderer);

        // Replaces the previous bowl child instead of adding a second one.
        if (bowlViewAdded) {
            logger.debug("Will remove view at index 0 for bowl_holder");

            bowl_holder.removeViewAt(0);
        }

        bowlViewAdded = true;
        // Index 0 places the 3D view first among bowl_holder's children, so the other children are
        // drawn over it.
        bowl_holder.addView(view3dView, 0);
    }

    private void showTopView() {
        // Queues the camera reset through the view's queueEvent instead of calling the renderer
        // from the calling thread.
        view3dView.queueEvent(new Runnable() {
            @Override
            public void run() {
                view3dRenderer.getView3d().showTopView();
            }
        });
    }

    private void captureViewAndShare() {
        // Buttons stay disabled until subscribeShareContent receives the saved file or an error.
        setButtonsEnabled(false);
        view3dView.captureBitmap(new View3dView.BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                // Passes the images folder under the app cache directory; the view model saves
                // there, and the file later handed to shareImage must be under a path the
                // FileProvider exposes.
                File imagesPath = new File(getApplicationContext().getCacheDir(), "images");
                viewModel.saveImage(imagesPath, bitmap);
            }
        });
    }

    /**
     * onReady takes the activity lock to choose between two paths. If a config was queued it posts
     * showRendererConfig for it on the UI thread, which starts a new renderer and keeps
     * rendererReady true. Otherwise it clears rendererReady, reports this config's errors, hides
     * the progress bar and enables the buttons.
     */
    private View3dRenderer.ReadyListener createReadyListener(final RendererConfig rendererConfig) {
        return new View3dRenderer.ReadyListener() {
            @Override
            public void onReady() {
                logger.debug("Bowl successfully initialized. Enabling UI ...");

                // A config queued during initialization replaces the one just rendered
                synchronized (Remote360Activity.this) {
                    if (Remote360Activity.this.rendererConfig != null) {
                        logger.debug("Remote360 RendererConfig in queue. Restarting rendering");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The queued field is read when the posted task runs, not when
                                // onReady checked it, and is cleared only after the new renderer
                                // is set up.
                                showRendererConfig(Remote360Activity.this.rendererConfig);
                                Remote360Activity.this.rendererConfig = null;
                            }
                        });

                    } else {
                        rendererReady = false;
                        showRendererErrors(rendererConfig);
                        showBowlProgress(false);
                        setButtonsEnabled(true);
                    }
                }
            }
        };
    }

    private void showBowlProgress(final boolean show) {
        // Always posted to the UI thread because onReady may call it from the renderer's thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bowlInitializingProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Door checks form an else-if chain, as do camera checks, so at most one door and one camera
     * message appear; trunk, mirror and download checks are independent. For example, an open
     * first door plus a back camera error yields the header followed by two lines.
     */
    private void showRendererErrors(RendererConfig rendererConfig) {
        // With no renderer or view3d there is nothing to inspect, so only a log line is written.
        if (view3dRenderer == null || view3dRenderer.getView3d() == null) {
            logger.error("No view3dRenderer or view is set.");
            return;
        }

        if (view3dRenderer.getView3d().isFirstDoorOpen()) {
            showError(getString(R.string.remote_360_error_doors_not_closed));
        } else if (view3dRenderer.getView3d().isThirdDoorOpen()) {
            showError(getString(R.string.remote_360_error_doors_not_closed));
        } else if (view3dRenderer.getView3d().isSecondDoorOpen()) {
            showError(getString(R.string.remote_360_error_doors_not_closed));
        } else if (view3dRenderer.getView3d().isFourthDoorOpen()) {
            showError(getString(R.string.remote_360_error_doors_not_closed));
        }
        if (view3dRenderer.getView3d().hasCameraError(PhysicalCameraId.PhysicalCameraIdBack)) {
            showError(getString(R.string.remote_360_error_camera));
        } else if (view3dRenderer.getView3d().hasCameraError(PhysicalCameraId.PhysicalCameraIdFront)) {
            showError(getString(R.string.remote_360_error_camera));
        } else if (view3dRenderer.getView3d().hasCameraError(PhysicalCameraId.PhysicalCameraIdLeft)) {
            showError(getString(R.string.remote_360_error_camera));
        } else if (view3dRenderer.getView3d().hasCameraError(PhysicalCameraId.PhysicalCameraIdRight)) {
            showError(getString(R.string.remote_360_error_camera));
        }
        if (view3dRenderer.getView3d().hasTrunkAlert()) {
            showError(getString(R.string.remote_360_error_trunk_alert));
        }
        if (view3dRenderer.getView3d().hasMirrorAlert()) {
            showError(getString(R.string.remote_360_error_mirrors));
        }
        // A null in any of items 2 to 5 shows the download error, even when the bowl itself
        // reported ready.
        if (rendererConfig.getItem2() == null || rendererConfig.getItem5() == null || rendererConfig.getItem4() == null
                || rendererConfig.getItem3() == null) {
            showError(getString(R.string.remote_360_error_download));
        }
    }

    private void showError(final String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first error after a new renderer shows the warning views and replaces any
                // text with the header; later calls only append. Example: header H, then errors A
                // and B give "H\nA\nB".
                if (!errorShown) {
                    errorShown = true;
                    warningSignImageView.setVisibility(View.VISIBLE);
                    errorMessageTextView.setVisibility(View.VISIBLE);
                    errorMessageTextView.setText(getString(R.string.remote_360_error_display));
                }

                String existingError = errorMessageTextView.getText() + "\n" + error;
                errorMessageTextView.setText(existingError);
            }
        });
    }

    private void setButtonsEnabled(final boolean enabled) {
        // Posted so it can be called from renderer or capture callbacks; the flag and both fab
        // states change together on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                buttonsEnabled = enabled;
                centerCarButton.setEnabled(enabled);
                captureViewAndShareButton.setEnabled(enabled);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while buttons are disabled, so the activity cannot be left during
        // renderer setup or a capture.
        if (!buttonsEnabled) {
            return;
        }

        super.onBackPressed();
    }

    private void shareImage(File imagePath) {
        // getUriForFile needs the file under a path configured for the authority named in this
        // string resource.
        Uri contentUri = FileProvider.getUriForFile(getApplicationContext(),
                getResources().getString(R.string.FILE_PROVIDER_AUTHORITY), imagePath);

        if (contentUri == null) {
            return;
        }

        Intent shareIntent = new Intent();
        // The read grant lets the receiving app open the content URI without storage permission of
        // its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setAction(Intent.ACTION_SEND);

        // The MIME type comes from the provider, based on the file's extension.
        String type = getContentResolver().getType(contentUri);
        shareIntent.setType(type);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

        // Wrapping in ACTION_CHOOSER makes the app picker appear on every share instead of using a
        // remembered default.
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INTENT, shareIntent);
        startActivity(chooser);
    }
}
