/*
 * Shows one switch that turns the Alexa setting on or off and keeps it in step with a presenter
 * through RxJava streams. onCreate injects dependencies, binds the layout, builds the loading
 * dialog and subscribes to the enabled state for the activity's whole life. Each onResume
 * subscribes to loading states and calls presenter.init, and each onPause drops that subscription
 * again. User toggles go out through presenter.emitEnabled, and enabled values from the presenter
 * are written back onto the switch.
 */
package de.torvatec.connected.lib.app_hub.amazon_alexa.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.app_hub.amazon_alexa.view_models.AmazonAlexaViewModelContract;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.di.AppInjector;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link AmazonAlexaActivity} allows the user to allow or disallow the Amazon Alexa service.
 */
public class AmazonAlexaActivity extends LoggedInActivity {

    /**
     * Logs under the shared "app" logger name, not under the class name.
     */
    private static final Logger logger = LoggerFactory.getLogger("app");

    @BindView(R.id.allow_alexa_switch)
    SwitchCompat allowAlexaSwitch;
    /**
     * Set by injection in onCreate and holds only the enabled-state subscription, which lives
     * until onDestroy clears it.
     */
    CompositeDisposable disposables;
    /**
     * Null until the inject call in onCreate runs, so no lifecycle code may touch it before that
     * point.
     */
    AmazonAlexaViewModelContract presenter;
    /**
     * Starts as an already-disposed handle, so dispose in onPause is a no-op rather than a null
     * dereference if nothing has been subscribed.
     */
    private Disposable loadingSubscription = Disposables.disposed();
    private LoadingDialog loadingDialog;

    public static Intent newIntent(Context context) {
        return new Intent(context, AmazonAlexaActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amazon_alexa);
        // Must come before observeSwitchState, which reads presenter and disposables, and after
        // setContentView only because ButterKnife.bind needs the inflated layout.
        AppInjector.get().createAmazonAlexaComponent().inject(this);
        ButterKnife.bind(this);
        // Created once and reused across every resume cycle; the loading-state subscriber only
        // shows, dismisses or updates this one instance.
        loadingDialog = LoadingDialog.newInstance(
                getString(R.string.loading),
                true);
        // Runs after binding because each emitted value is written into allowAlexaSwitch.
        observeSwitchState();
    }

    @Override protected void onResume() {
        super.onResume();
        // Subscribes before init so loading states that init triggers reach the dialog, unless the
        // stream replays them to late subscribers.
        observeLoadingState();
        presenter.init();
    }

    @Override protected void onPause() {
        loadingSubscription.dispose();
        loadingDialog.onPause();
        super.onPause();
    }

    @Override protected void onDestroy() {
        // Pairs with observeSwitchState in onCreate.
        disposables.clear();
        AppInjector.get().releaseAmazonAlexaComponent();
        super.onDestroy();
    }

    @OnCheckedChanged(R.id.allow_alexa_switch)
    protected void onAlexaSwitchChanged(SwitchCompat switchCompat, boolean isChecked) {
        presenter.emitEnabled(isChecked);
    }

    private void observeSwitchState() {
        disposables.add(presenter.getEnabledState().subscribe(new Consumer<Boolean>() {
            @Override public void accept(Boolean enabled) throws Exception {
                // setChecked notifies the checked-change listener only when the state actually
                // changes, so a value that differs from the switch is passed back through
                // onAlexaSwitchChanged to presenter.emitEnabled.
                allowAlexaSwitch.setChecked(enabled);
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
                logger.error("Unable to determine switch state", throwable);
            }
        }));
    }

    // Shows, hides or updates the loading dialog according to the loading state.
    private void observeLoadingState() {
        // Captured once per subscription and reused by every emission.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        loadingSubscription = presenter.getLoadingState().subscribe(new Consumer<LoadingState>() {
            @Override public void accept(LoadingState loadingState) throws Exception {
                switch (loadingState) {
                case INIT_LOADING:
                    // Flushes queued fragment transactions so isAdded reflects a show that is
                    // still pending; without it, two quick INIT_LOADING values could add the same
                    // dialog twice.
                    fragmentManager.executePendingTransactions();
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(fragmentManager, "AlexaLoadingDialog");
                    }
                    break;
                case LOADING_COMPLETED:
                case LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE:
                    fragmentManager.executePendingTransactions();
                    // Both completed states only dismiss; no confirmation text is shown here.
                    loadingDialog.dismiss();
                    break;
                case LOADING_COMPLETED_WITH_ERROR:
                case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE:
                    fragmentManager.executePendingTransactions();
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(fragmentManager, "AlexaLoadingDialog");
                    }
                    // Both error states show the same generic text, first showing the dialog if it
                    // is not already added.
                    loadingDialog.showError(
                            getString(R.string.something_went_wrong_please_try_again));
                    break;
                default:
                    break;
                }

            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) {
                // After an error the stream ends, and the dialog gets no further updates until the
                // next onResume subscribes again.
                logger.error("Unable to display loading dialog", throwable);
            }
        });
    }
}
