/*
 * Holds the Alexa on/off toggle for a screen. init fetches the current state, and values pushed
 * through emitEnabled become gateway writes when they differ from the last requested value. The
 * constructor already subscribes to the toggle stream, so toggles are handled from construction
 * on, while init must be called to load the real state; until then the enabled relay shows its
 * default of false. Loading progress goes out on one relay and the confirmed state on another.
 * Results are observed on schedulers.mainThread2(), and every subscription goes into the shared
 * CompositeDisposable that deinit disposes.
 */
package de.torvatec.connected.lib.app_hub.amazon_alexa.view_models;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.app_hub.amazon_alexa.services.AlexaStateService;
import de.torvatec.connected.lib.apis.gateway.models.alexa.AmazonAlexaState;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AmazonAlexaViewModel implements AmazonAlexaViewModelContract
{
    private static final Logger log = LoggerFactory.getLogger("app");

    /**
     * Last state from the fetch, the last successful write, or the reverted state after a failed
     * write. It starts false.
     */
    private boolean alexaEnabled;

    /**
     * Last state requested from the gateway, or the known state. Toggles equal to it are dropped.
     */
    private boolean requestedEnabled;

    private AlexaStateService alexaService;

    private SchedulerSource schedulers;

    private CompositeDisposable disposables;

    /**
     * Raw toggle values from emitEnabled; only the filtered subscription in observeEnabledChanges
     * reads them.
     */
    private PublishRelay<Boolean> enabledSubject = PublishRelay.create();

    /**
     * Starts at false so subscribers get a value before the fetch ends. It is updated after a
     * fetch and after a failed write, but not after a successful write.
     */
    private BehaviorRelay<Boolean> enabledStateRelay = BehaviorRelay.createDefault(false);

    private PublishRelay<LoadingState> loadingStateSubject = PublishRelay.create();


    public AmazonAlexaViewModel(SchedulerSource schedulers, AlexaStateService service, CompositeDisposable disposables)
    {
        this.schedulers = schedulers;
        this.alexaService = service;
        this.disposables = disposables;

        observeEnabledChanges();
    }


    @Override
    public void init()
    {
        loadingStateSubject.accept(LoadingState.INIT_LOADING);
        disposables.add(alexaService.fetchAlexaState()
            .observeOn(schedulers.mainThread2())
            .subscribe(new Consumer<Boolean>()
            {
                @Override
                public void accept(Boolean enabled) throws Exception
                {
                    handleAlexaState(enabled);
                }
            }, new Consumer<Throwable>()
            {
                @Override
                public void accept(Throwable throwable) throws Exception
                {
                    // A failed fetch only reports the error state; alexaEnabled, requestedEnabled
                    // and the relay keep their previous values.
                    handleError(throwable);
                }
            }));
    }


    @Override
    public void deinit()
    {
        // A disposed CompositeDisposable also disposes anything added to it later, so after this
        // call neither toggles nor a new init call deliver results.
        disposables.dispose();
    }


    @Override
    public Observable<LoadingState> getLoadingState()
    {
        return loadingStateSubject;
    }


    @Override
    public void emitEnabled(boolean enabled)
    {
        enabledSubject.accept(enabled);
    }


    @Override
    public Observable<Boolean> getEnabledState()
    {
        return enabledStateRelay;
    }


    private void observeEnabledChanges()
    {
        Observable<Boolean> updates = enabledSubject
            .filter(new Predicate<Boolean>()
            {
                @Override
                public boolean test(Boolean enabled) throws Exception
                {
                    // Example: after a fetch of false, emitting false is dropped and emitting true
                    // passes and starts a write.
                    return isChanged(enabled);
                }
            });
        Consumer<Boolean> updateAction = new Consumer<Boolean>()
        {
            @Override
            public void accept(Boolean enabled) throws Exception
            {
                applyUpdate(enabled);
            }
        };
        Consumer<Throwable> logError = new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable throwable) throws Exception
            {
                logFailure(throwable);
            }
        };

        disposables.add(updates.subscribe(updateAction, logError));
    }


    /**
     * alexaEnabled changes only after the write completes. Toggling again before that is compared
     * with the requested value and can start a second write.
     */
    private void updateAlexaState(final boolean enabled)
    {
        // Set before the write starts, so a repeated toggle to the same value is filtered out
        // while this write is still running.
        requestedEnabled = enabled;
        loadingStateSubject.accept(LoadingState.INIT_LOADING);
        AmazonAlexaState gatewayState = toGatewayState(enabled);
        disposables.add(alexaService
            .setAlexaState(gatewayState)
            .observeOn(schedulers.mainThread2())
            .subscribe(new Action()
            {
                @Override
                public void run() throws Exception
                {
                    // Only the field changes on success; the enabled relay keeps the value it last
                    // emitted.
                    alexaEnabled = enabled;
                    loadingStateSubject.accept(LoadingState.LOADING_COMPLETED);
                }
            }, new Consumer<Throwable>()
            {
                @Override
                public void accept(Throwable throwable) throws Exception
                {
                    handleFailure(enabled);
                }
            }));
    }


    private AmazonAlexaState toGatewayState(boolean enabled)
    {
        AmazonAlexaState currentState;

        if (enabled) {
            currentState = AmazonAlexaState.ENABLED;
        } else {
            currentState = AmazonAlexaState.DISABLED;
        }
        return currentState;
    }


    private void handleAlexaState(Boolean enabled)
    {
        loadingStateSubject.accept(LoadingState.LOADING_COMPLETED);
        alexaEnabled = enabled;
        // Keeps the filter baseline in line with the fetched state, so a toggle to the fetched
        // value starts no write.
        requestedEnabled = enabled;
        enabledStateRelay.accept(alexaEnabled);
    }


    private boolean isChanged(Boolean otherState)
    {
        return otherState != requestedEnabled;
    }


    private void logFailure(Throwable throwable)
    {
        log.error("Unable to get Alexa state", throwable);
    }


    private void handleFailure(boolean enabled)
    {
        // Fall back to the opposite of the requested state
        alexaEnabled = !enabled;
        // Resetting the requested value lets the user retry: after a failed write of true both
        // fields are false, so emitting true again passes the filter.
        requestedEnabled = alexaEnabled;
        enabledStateRelay.accept(alexaEnabled);
        loadingStateSubject.accept(LoadingState.LOADING_COMPLETED_WITH_ERROR);
    }


    private void handleError(Throwable e)
    {
        loadingStateSubject.accept(LoadingState.LOADING_COMPLETED_WITH_ERROR);
    }


    private void applyUpdate(Boolean enabled)
    {
        updateAlexaState(enabled);
    }
}
