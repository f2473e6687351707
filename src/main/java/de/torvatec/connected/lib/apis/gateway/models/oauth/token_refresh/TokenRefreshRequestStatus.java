/*
 * Tracks the lifecycle of an OAuth token refresh by storing a status string in the preference
 * store under "current_refresh_status" and sending a matching analytics event for each stage. The
 * refresh listener callbacks go through updateStatus or reportFailure, and both reach
 * notifyStatus, which picks the event. getFailure reads the stored string back as a
 * RefreshFailure. The constructor subscribes to login and logout events, and each such event
 * deletes the stored status, so a new session starts without one. Only the success and failure
 * callbacks store a status; a started refresh only sends an event.
 */
package de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.common.utils.Pair;

import io.reactivex.Observable;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.slf4j.LoggerFactory;

import retrofit2.Response;

public class TokenRefreshRequestStatus implements TokenRefreshListener
{
    private static transient boolean[] $jacocoData;
    /**
     * Named loggers: "console" for login subscription errors and "network" for refresh failure
     * details.
     */
    private static final org.slf4j.Logger consoleLogger;
    private static final org.slf4j.Logger networkLogger;

    private final String statusKey;
    private EventsSource loginState;
    private PreferenceStore preferences;
    private EventSender eventTracker;

    static
    {
            boolean[] zArr = $jacocoInit();
            consoleLogger = LoggerFactory.getLogger( "console" );
            zArr[32] = true;
            networkLogger = LoggerFactory.getLogger( "network" );
            zArr[33] = true;
    }

    public TokenRefreshRequestStatus( PreferenceStore preferences,
                                      EventSender eventTracker,
                                      EventsSource loginStateListener )
    {
            boolean[] zArr = $jacocoInit();
            this.statusKey = "current_refresh_status";
            this.eventTracker = eventTracker;
            this.preferences = preferences;
            this.loginState = loginStateListener;
            zArr[0] = true;
            // Runs after the fields are set because the login consumer reads preferences when an
            // event arrives, which may happen during subscribe if a source emits at once.
            subscribeToLoginEvents();
            zArr[1] = true;
    }

    @Override
    public RefreshFailure getFailure()
    {
        boolean[] zArr = $jacocoInit();
        try {
            // The stored value is expected to be the text of a RefreshFailure constant, in any
            // letter case.
            final String status = this.preferences.getString( "current_refresh_status" );
            zArr[2] = true;
            // Uppercases with the default locale before valueOf, e.g. stored "failed" maps to
            // FAILED. Text that matches no constant makes valueOf throw IllegalArgumentException,
            // which is handled below.
            final RefreshFailure failure =
                RefreshFailure.valueOf( status.toUpperCase( Locale.getDefault() ) );
            zArr[3] = true;
            zArr[5] = true;
            return failure;
        } catch (IllegalArgumentException e) {
            // Any unrecognised stored text is reported as UNKNOWN instead of propagating the
            // exception.
            final RefreshFailure unknownFailure = RefreshFailure.UNKNOWN;
            zArr[4] = true;
            zArr[5] = true;
            return unknownFailure;
        }
    }

    @Override
    public void onRefreshStarted()
    {
            boolean[] zArr = $jacocoInit();
            // Sends the requested event without writing to the preference store, so getFailure
            // keeps returning the previous outcome until this refresh finishes.
            updateStatus( RefreshFailure.REQUESTED );
            zArr[6] = true;
    }

    @Override
    public void onRefreshSucceeded()
    {
        boolean[] zArr = $jacocoInit();
            // Persists the outcome before notifying, so getFailure already returns SUCCESSFUL when
            // the analytics event is sent.
            this.preferences.putString( "current_refresh_status", RefreshFailure.SUCCESSFUL.getValue() );
            zArr[7] = true;
            updateStatus( RefreshFailure.SUCCESSFUL );
            zArr[8] = true;
    }

    @Override
    public void onRefreshFailed( Response<OauthTokenRefreshResponse> response )
    {
            boolean[] zArr = $jacocoInit();
            // Stores FAILED before reportFailure reads the response for its analytics extras.
            this.preferences.putString( "current_refresh_status", RefreshFailure.FAILED.getValue() );
            zArr[9] = true;
            reportFailure( response );
            zArr[10] = true;
    }

    private void reportFailure( Response<OauthTokenRefreshResponse> response )
    {
            boolean[] zArr = $jacocoInit();
            int code = response.code();
            zArr[11] = true;
            String message = response.message();
            // Stays empty unless an error body is read; it is then sent as is in the extras and
            // the log.
            String errorMessage = "";
        try {
                zArr[12] = true;
                // An error body is read only for an unsuccessful response that has one; a
                // successful response or a missing body leaves errorMessage empty.
                if (response.isSuccessful()) {
                    zArr[13] = true;
                } else if (response.errorBody() == null) {
                    zArr[14] = true;
                } else {
                    zArr[15] = true;
                    // Reads the whole body as text. An IOException while reading is swallowed
                    // below, and the report goes on with an empty message.
                    errorMessage = response.errorBody().string();
                    zArr[16] = true;
                }
            zArr[17] = true;
        } catch (IOException e) {
                zArr[18] = true;
        }

            // Three extras travel with the failure event: the status code as text, the HTTP reason
            // phrase and the error body text. For example, a 401 with reason "Unauthorized" and no
            // body yields ("401", "Unauthorized", "").
            List<Pair<AnalyticsKey2, String>> listOf = Arrays
                .asList( new Pair( AnalyticsKey2.HTTP_STATUS_CODE, String.valueOf( code ) ),
                    new Pair( AnalyticsKey2.TOKEN_REFRESH_FAILURE_MESSAGE, message ),
                    new Pair( AnalyticsKey2.TOKEN_REFRESH_FAILURE_ERROR_MESSAGE, errorMessage ) );
            zArr[19] = true;
            notifyStatus( RefreshFailure.FAILED, listOf );
            zArr[20] = true;
            networkLogger.debug(
                "Refresh token error: { statusCode: " + code + ", message: " + message + ", errorMessage: " + errorMessage + " }" );
            zArr[21] = true;
    }


    private void updateStatus( RefreshFailure failureStatus )
    {
            boolean[] zArr = $jacocoInit();
            // Null extras, because only the FAILED branch of notifyStatus uses extras, and
            // reportFailure supplies them for that case.
            notifyStatus( failureStatus, null );
            zArr[22] = true;
    }

    private void notifyStatus( RefreshFailure refreshFailure, List<Pair<AnalyticsKey2, String>> extras )
    {
        boolean[] zArr = $jacocoInit();
            // Maps REQUESTED, SUCCESSFUL and FAILED to their analytics events; any other value,
            // such as UNKNOWN, sends nothing.
            switch ( refreshFailure ) {
                case REQUESTED:
                    this.eventTracker.sendEvent( AnalyticsEvent.REFRESH_TOKEN_REQUESTED );
                    zArr[24] = true;
                    break;
                case SUCCESSFUL:
                    this.eventTracker.sendEvent( AnalyticsEvent.REFRESH_TOKEN_SUCCEEDED );
                    zArr[25] = true;
                    break;
                case FAILED:
                    // Failures are the only events sent with key/value extras.
                    this.eventTracker.sendEvent( AnalyticsEvent.REFRESH_TOKEN_FAILED, extras );
                    zArr[26] = true;
                    break;
                default:
                    zArr[23] = true;
                    break;
            }

            zArr[27] = true;
    }

    // Clears the stored refresh status whenever the user logs in or out
    private void subscribeToLoginEvents()
    {
        // A single merged stream, so one consumer handles both logged-in and logged-out emissions.
        final Observable<Unit> loginEvents = this.loginState.loggedInEvents()
            .mergeWith( this.loginState.loggedOutEvents() );
        Consumer<Unit> openUrlResultConsumer = new Consumer()
        {
            private transient boolean[] $jacocoData;

            {
                boolean[] zArr = $jacocoInit();
                    zArr[0] = true;
            }

            @Override
            public void accept( Object obj )
                throws Exception
            {
                    boolean[] zArr = $jacocoInit();
                    // Bridge for the raw Consumer type: casts the emitted item and hands it to the
                    // typed overload.
                    accept( (Unit) obj );
                    zArr[2] = true;
            }

            public void accept( Unit unit )
                throws Exception
            {
                    boolean[] zArr = $jacocoInit();
                    // Removes the key entirely instead of writing a status.
                    TokenRefreshRequestStatus.this.preferences.remove( "current_refresh_status" );
                    zArr[1] = true;
            }

            private boolean[] $jacocoInit()
            {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    // Each consumer instance fetches its own 3-slot probe array on first use,
                    // because this field belongs to the instance and is not static.
                    probes = org.jacoco.agent.rt.internal.Offline.getProbes( -1580804841625652778L,
                        "de/torvatec/connected/lib/apis/gateway/models/oauth/token_refresh/TokenRefreshRequestStatus$1",
                        3 );
                    $jacocoData = probes;
                }
                return probes;
            }
        };

        Consumer<Throwable> errorConsumer = new Consumer()
        {
            private transient boolean[] $jacocoData;

            {
                boolean[] zArr = $jacocoInit();
                    zArr[0] = true;
            }

            @Override
            public void accept( Object obj )
                throws Exception
            {
                    boolean[] zArr = $jacocoInit();
                    accept( (Throwable) obj );
                    zArr[2] = true;
            }

            public void accept( Throwable error )
            {
                    boolean[] zArr = $jacocoInit();
                    // In RxJava an error from either merged source ends the subscription, so no
                    // later login events clear the status after this log.
                    TokenRefreshRequestStatus.consoleLogger.error( "Unable to handle user log in event", error );
                    zArr[1] = true;
            }

            private boolean[] $jacocoInit()
            {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = org.jacoco.agent.rt.internal.Offline.getProbes( 6127222551577250453L,
                        "de/torvatec/connected/lib/apis/gateway/models/oauth/token_refresh/TokenRefreshRequestStatus$2",
                        3 );
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        boolean[] zArr = $jacocoInit();
        zArr[28] = true;
        // Subscribes with an error handler, so a stream error is logged here instead of going to
        // RxJava's global error handler.
        loginEvents.subscribe( openUrlResultConsumer, errorConsumer );
        zArr[29] = true;
    }

    // Coverage probes, fetched lazily from the instrumentation runtime
    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Fetches this class's 34 probe slots on first use and caches them in the static
            // field.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes( 4245924474103086000L,
                "de/torvatec/connected/lib/apis/gateway/models/oauth/token_refresh/TokenRefreshRequestStatus", 34 );
            $jacocoData = probes;
        }
        return probes;
    }
}
