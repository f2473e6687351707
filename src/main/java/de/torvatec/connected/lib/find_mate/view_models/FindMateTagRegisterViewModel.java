/*
 * Waits for a new Bluetooth tag to register and turns each outcome into a route pushed through a
 * single relay. init starts the events service, and each time it reports ready, Bluetooth state is
 * watched and a timed registration wait begins. A found id becomes DISPLAY_TAG_SETTINGS, a timeout
 * or other error becomes DISPLAY_TAG_REGISTRATION_ERROR_DIALOG, and Bluetooth going off becomes
 * FINISH. onPause stops the wait, onResume restarts it, and deinit ends everything.
 */
package de.torvatec.connected.lib.find_mate.view_models;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.jakewharton.rxrelay2.PublishRelay;
import com.cyletro.findmate.CommandResult;

import de.torvatec.connected.lib.common.bluetooth.BluetoothStatusProvider;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateRegistrationTimeoutException;
import de.torvatec.connected.lib.find_mate.logic.FindMateService;
import de.torvatec.connected.lib.routes.Route;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.SerialDisposable;

public class FindMateTagRegisterViewModel implements TagRegisterDataSource
{
    private static final Logger logger = LoggerFactory.getLogger("app");

    /**
     * The caller passes this in, so disposing it in deinit also ends anything else the caller
     * added to it, and later adds are disposed at once.
     */
    private CompositeDisposable subscriptions;
    private FindMateService bleManager;
    private BluetoothStatusProvider bluetoothState;
    private SchedulerSource schedulerProvider;
    /**
     * Longest wait in milliseconds for the first tag, and then between later tags, before the wait
     * fails with a timeout.
     */
    private int timeoutMillis;

    /**
     * A PublishRelay keeps no history, so subscribers to getResultStream only see routes sent
     * after they subscribe; it never terminates, so upstream errors do not end it.
     */
    private PublishRelay < Pair < Route, String >> resultRelay = PublishRelay.create();
    /**
     * Holds the current registration subscription; set disposes the previous one, so restarts and
     * retries never leave two waits running.
     */
    private SerialDisposable registrationDisposables = new SerialDisposable();

    public FindMateTagRegisterViewModel( CompositeDisposable subscriptions, SchedulerSource schedulerProvider, FindMateService bleManager, BluetoothStatusProvider bluetoothState, int timeoutMillis )
    {
        this.subscriptions = subscriptions;
        this.schedulerProvider = schedulerProvider;
        this.bleManager = bleManager;
        this.bluetoothState = bluetoothState;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void init()
    {
        observeServiceState();
    }

    @Override
    public void onPause()
    {
        stopRegistration();
    }

    @Override
    public void onResume()
    {
        // Restart the registration if it was stopped while paused
        if ( registrationDisposables != null
                && registrationDisposables.get() != null
                && registrationDisposables.get().isDisposed() )
        {
            // Before any registration get() is null, so nothing starts; stopRegistration disposes
            // the held subscription without clearing it, which is the state this check looks for.
            awaitTagRegistration();
        }
    }

    @Override
    public void deinit()
    {
        subscriptions.dispose();
        registrationDisposables.dispose();
    }

    private void observeServiceState()
    {
        subscriptions.add( bleManager.startEventsService().subscribe(
                ready -> {
                    // Each true emission adds another Bluetooth subscription and replaces the
                    // registration wait with a fresh one; false does nothing.
                    if ( ready )
                    {
                        observeBluetoothState();
                        awaitTagRegistration();
                    }
                }, error -> {
                    logger.error( "Unable wait for service", error );
                } ) );
    }

    private void observeBluetoothState()
    {
        subscriptions.add( bluetoothState.observeState()
                .subscribeOn( schedulerProvider.io2() )
                .observeOn( schedulerProvider.mainThread2() )
                .subscribe( ready -> {
                    if ( !ready )
                        onBluetoothDisabled();
                }, error -> {
                    logger.error( "Unable to handle bluetooth state change", error );
                } ) );
    }

    // Rx
    private void awaitTagRegistration()
    {
        // Example: with timeoutMillis 30000 and no tag within 30 s, timeout switches to the error
        // from createTimeoutError, which reaches the error branch and emits the error-dialog
        // route.
        registrationDisposables.set( bleManager.bindEventsService()
                .timeout( timeoutMillis, TimeUnit.MILLISECONDS, createTimeoutError() )
                .subscribeOn( schedulerProvider.io2() )
                .observeOn( schedulerProvider.mainThread2() )
                .subscribe( tag -> {
                    onTagFound( tag );
                }, error -> {
                    bleManager.observeServiceReady();
                    onRegistrationError( error );
                } ) );
    }

    private void stopRegistration()
    {
        bleManager.observeServiceReady();
        if ( registrationDisposables.get() != null )
        {
            registrationDisposables.get().dispose();
        }
    }

    // Navigation
    private void onTagFound( final String id )
    {
        logger.debug( "Bluetooth tag found with id: " + id );
        resultRelay.accept( new Pair<>( Route.DISPLAY_TAG_SETTINGS, id ) );
    }

    private void onRegistrationError( final Throwable error )
    {
        logger.error( "Bluetooth Tag registration went into an error!", error );
        resultRelay.accept( new Pair<>( Route.DISPLAY_TAG_REGISTRATION_ERROR_DIALOG, "" ) );
    }

    private void onBluetoothDisabled()
    {
        logger.info( "User disabled Bluetooth on his device!" );
        resultRelay.accept( new Pair<>( Route.FINISH, "" ) );
    }

    /**
     * @return A stream of routes to show, each paired with the found tag id or an empty string.
     */
    @Override
    public Observable < Pair < Route, String >> getResultStream()
    {
        return resultRelay;
    }

    @Override
    public void retryRegistration()
    {
        awaitTagRegistration();
    }

    private Observable < ? extends String > createTimeoutError()
    {
        // A new error source is built on each awaitTagRegistration call, carrying an ERROR command
        // result and an empty string.
        return Observable.error( new FindMateRegistrationTimeoutException( "Registration Timeout",
                new CommandResult( CommandResult.ErrorCode2.ERROR ), "" ) );
    }
}
