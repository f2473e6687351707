/*
 * Reads and sets the Google Home state through the motorist API for the user given by the
 * profile's usid. Reading maps the response through a shared stateless mapper, which yields true
 * only when the state equals ENABLED. Writing turns the wanted state into a toggle request body
 * with the injected factory and returns the API's Completable. Both methods pass their streams to
 * RxJavaExtensionsKt helpers before returning them.
 */
package de.torvatec.connected.lib.app_hub.google_home.services;

import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import de.torvatec.connected.lib.apis.motorist.google_home.GoogleHomeStateResponse;
import de.torvatec.connected.lib.apis.motorist.google_home.GoogleHomeStateResponse.GoogleHomeState;
import de.torvatec.connected.lib.apis.motorist.google_home.ToggleBodyRequest;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Motorist service implementation of {@link GoogleHomeRepository} interface which will perform network operations
 * with the motorist service for the Google Home partner app.
 *
 */
public final class GoogleHomeService implements GoogleHomeRepository {

    @Override
    public Single<Boolean> observeGoogleHomeState() {
        // The usid is read and the API request is built when this method is called, not on
        // subscription; any state other than ENABLED maps to false.
        return RxJavaExtensionsKt.subscribeSingleOnIo(
                motoristApi.requestGoogleHomeCurrentState(userProfile.getUsid())
                        .map(GoogleHomeStatusMapper.INSTANCE));
    }

    @Override
    public Completable setGoogleHomeState(final GoogleHomeState googleHomeState) {
        // The body is created eagerly, so an exception from the factory is thrown from this call
        // rather than delivered as a Completable error.
        final ToggleBodyRequest toggleBodyRequest = toggleBodyRequestFactory.create(googleHomeState);
        return RxJavaExtensionsKt.subscribeCompletableOnIo(
                motoristApi.establishGoogleHomeState(userProfile.getUsid(), toggleBodyRequest));
    }

    private final IMotoristApi motoristApi;
    private final UserProfile userProfile;
    private final ToggleBodyRequest.Factory toggleBodyRequestFactory;

    public GoogleHomeService(final IMotoristApi motoristApi,
                             final UserProfile userProfile,
                             final ToggleBodyRequest.Factory toggleBodyRequestFactory) {
        this.motoristApi = motoristApi;
        this.userProfile = userProfile;
        this.toggleBodyRequestFactory = toggleBodyRequestFactory;
    }

    /**
     * Map a {@link GoogleHomeStateResponse} to a {@code boolean} value which indicates if the {@link
     * GoogleHomeState#ENABLED} indicator is present.
     */
    static final class GoogleHomeStatusMapper<T, R> implements Function<T, R> {
        @Override
        public R apply(T googleHomeStatusResponse) {
            // The input is cast to GoogleHomeStateResponse, so any other input type throws
            // ClassCastException; the boxed result is then cast to R without a check.
            return (R) Boolean.valueOf(
                    isGoogleHomeEnabledIn((GoogleHomeStateResponse) googleHomeStatusResponse));
        }

        public final boolean isGoogleHomeEnabledIn(
                final GoogleHomeStateResponse googleHomeStatusResponse) {
            return googleHomeStatusResponse.getState()
                    .equals(GoogleHomeState.ENABLED);
        }

        /**
         * This raw-typed instance holds no state, so one object serves every call to map.
         */
        public static final GoogleHomeStatusMapper INSTANCE = new GoogleHomeStatusMapper();
    }
}
