/*
 * Reads and writes the user's marketing content switch through the gateway API, using the usid of
 * the held UserProfile. Fetching stores the server's answer on that profile and emits a single
 * null item as a completion signal. Updating emits the server's boolean answer. Both run the
 * network call on the io scheduler and deliver results on the main thread.
 */
package de.torvatec.connected.lib.settings.services.marketing;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.marketing_content.request.MarketingContentBody;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * Implements the default implementation of {@link MarketingContentSwitch}.
 */
public class MarketingContentSwitchService implements MarketingContentSwitch {

    private UserProfile vehicleProvider;
    private IGatewayApi gatewayApi;
    private SchedulerSource schedulers;

    /**
     * Creates a new {@link MarketingContentSwitchService} object.
     *
     * @param vehicleProvider The {@link UserProfile} object.
     * @param apiService      The {@link IGatewayApi} object.
     */
    public MarketingContentSwitchService(UserProfile vehicleProvider, IGatewayApi apiService, SchedulerSource schedulers) {
        this.vehicleProvider = vehicleProvider;
        this.gatewayApi = apiService;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Void> fetchStatus() {
        return gatewayApi.getMarketContentSwtichStatus(vehicleProvider.getUsid())
                .subscribeOn(schedulers.io())
                .flatMap(new Func1<Response<Integer>, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(Response<Integer> response) {
                        if (response.code() == 200) {
                            // Only a 200 response changes the profile. A body of 1 means enabled
                            // and any other number means disabled; other status codes leave the
                            // flag as it was.
                            vehicleProvider.setMarketingContentEnabled(response.body() == 1);
                        }
                        // The null item is emitted whatever the status code, so it does not show
                        // whether the profile was updated.
                        return Observable.<Void>just(null);
                    }
                })
                .observeOn(schedulers.mainThread());
    }

    @Override
    public Observable<Boolean> updateStatus(MarketingContentBody body) {
        return gatewayApi.setMarketContentSwitchStatus(vehicleProvider.getUsid(), body)
                .flatMap(new Func1<Response<Boolean>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Response<Boolean> response) {
                        if (response.code() == 200) {
                            return Observable.just(response.body());
                        }
                        // Any status other than 200 is reported as false rather than as an error.
                        return Observable.just(false);
                    }
                })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread());
    }
}
