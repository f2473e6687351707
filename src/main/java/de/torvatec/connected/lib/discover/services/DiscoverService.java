/*
 * Wraps each discover gateway call in an Rx Observable that subscribes on the io scheduler and
 * delivers on the main-thread scheduler. Request parameters come from the state captured at
 * construction. The constructor stores the gateway, the locale and location providers, the user
 * profile, the country and the AppBrand constant name; each method then reads current values from
 * those collaborators, makes one gateway call and applies subscribeOn(io) followed by
 * observeOn(mainThread). Only postServiceNewsComment transforms the result, mapping the comment
 * response to its success flag before the hand-off to the main thread.
 */
package de.torvatec.connected.lib.discover.services;

import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.discover.AllServicesContentsResponse;
import de.torvatec.connected.lib.apis.gateway.models.discover.LikeServiceNewsResponse;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceContentsResponse;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceNews;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceNewsCommentResponse;
import de.torvatec.connected.lib.apis.gateway.models.newscomment.ServiceNewsCommentBody;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.brand.AppBrand;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.discover.models.MessageInBoxStates;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

import rx.Observable;
import rx.functions.Func1;

/**
 * The implementation of the discover service layer.
 * This service manages the requests of the discover cards to the API.
 */
public class DiscoverService implements DiscoverServiceApi {
    /**
     * Coverage probe array from the JaCoCo offline runtime, filled lazily by $jacocoInit; the
     * probe-index writes throughout only record which paths ran and never change a result.
     */
    private static transient boolean[] $jacocoData = null;

    private IGatewayApi gatewayApi;
    private String brand;
    private UserProfile accountInfo;
    private SchedulerSource schedulers;
    private LocaleProvider vehicleInfo;
    private LocationProvider userSession;
    private BaseApplication appInfo;
    private String country;
    /**
     * Name of the AppBrand enum constant, fixed in the constructor and sent as the service type in
     * the news, contents and all-services requests, so switching brand needs a new instance.
     */
    private String serviceType;

    /**
     * Creates a new instance of the discover service
     *
     * @param appInfo    the application, providing the app version
     * @param gatewayAPI the gateway API, for the discover card API calls
     * @param vehicleInfo the locale provider for the region and the locale variant
     * @param schedulers the observeOn and subscribeOn Rx schedulers
     */
    public DiscoverService(BaseApplication appInfo, IGatewayApi gatewayAPI, LocaleProvider vehicleInfo,
        SchedulerSource schedulers,
        LocationProvider userSession,
        String brand, UserProfile accountInfo, String country,
        AppBrand appBrand) {
        boolean[] $jacocoInit = $jacocoInit();
        this.appInfo = appInfo;
        this.gatewayApi = gatewayAPI;
        this.vehicleInfo = vehicleInfo;
        this.schedulers = schedulers;
        this.userSession = userSession;
        this.brand = brand;
        this.accountInfo = accountInfo;
        this.country = country;
        $jacocoInit[0] = true;
        // appBrand must not be null: name() is called on it here, so a null brand fails
        // construction with a NullPointerException.
        this.serviceType = appBrand.name();
        $jacocoInit[1] = true;
    }

    @Override
    public Observable<List<ServiceNews>> getServiceNews() {
        boolean[] $jacocoInit = $jacocoInit();
        // The usid and city are read when this method is called, not when the Observable is
        // subscribed, so a profile or location change after the call does not reach this request.
        Observable<List<ServiceNews>> serviceNews = gatewayApi.getServiceNews(accountInfo.getUsid(), userSession.getCity(), serviceType);
        $jacocoInit[2] = true;
        // subscribeOn moves subscription work onto the io scheduler, and observeOn hands
        // emissions, errors and completion to the main-thread scheduler; every method in this
        // class ends with these same two steps.
        Observable<List<ServiceNews>> subscribeOn = serviceNews.subscribeOn(schedulers.io());
        $jacocoInit[3] = true;
        Observable<List<ServiceNews>> observeOn = subscribeOn.observeOn(schedulers.mainThread());
        $jacocoInit[4] = true;
        return observeOn;
    }

    @Override
    public Observable<ServiceContentsResponse> getServiceContents() {
        boolean[] $jacocoInit = $jacocoInit();
        // The region is lower-cased before sending, e.g. a default region of "DE" goes out as
        // "de"; the locale variant tag is passed as the provider returns it.
        String lowerCase = vehicleInfo.getDefaultRegion().toLowerCase();
        $jacocoInit[5] = true;
        String localeVariantTag = vehicleInfo.getLocaleVariantTag();
        $jacocoInit[6] = true;
        String appVersion = appInfo.getAppVersion();
        Observable<ServiceContentsResponse> serviceContents = gatewayApi.getServiceContents(appVersion, lowerCase, localeVariantTag, country, serviceType);
        SchedulerSource schedulerSource = schedulers;
        $jacocoInit[7] = true;
        Observable<ServiceContentsResponse> subscribeOn = serviceContents.subscribeOn(schedulerSource.io());
        $jacocoInit[8] = true;
        Observable<ServiceContentsResponse> observeOn = subscribeOn.observeOn(schedulers.mainThread());
        $jacocoInit[9] = true;
        return observeOn;
    }

    @Override
    public Observable<AllServicesContentsResponse> getAllServices() {
        boolean[] $jacocoInit = $jacocoInit();
        // Builds the same parameter set as getServiceContents (app version, lower-cased region,
        // locale variant tag, country, serviceType) but calls the all-services endpoint.
        String lowerCase = vehicleInfo.getDefaultRegion().toLowerCase();
        $jacocoInit[10] = true;
        String localeVariantTag = vehicleInfo.getLocaleVariantTag();
        $jacocoInit[11] = true;
        Observable<AllServicesContentsResponse> allServices = gatewayApi.getAllServices(appInfo.getAppVersion(), lowerCase, localeVariantTag,
            country, serviceType);
        SchedulerSource schedulerSource = schedulers;
        $jacocoInit[12] = true;
        Observable<AllServicesContentsResponse> subscribeOn = allServices.subscribeOn(schedulerSource.io());
        $jacocoInit[13] = true;
        Observable<AllServicesContentsResponse> observeOn = subscribeOn.observeOn(schedulers.mainThread());
        $jacocoInit[14] = true;
        return observeOn;
    }

    @Override
    public Observable<MessageInBoxStates> hasNewMessageTips() {
        boolean[] $jacocoInit = $jacocoInit();
        // Only the stored user's usid is sent, and the message states are passed on from the
        // gateway without mapping.
        Observable<MessageInBoxStates> messageTips = gatewayApi.hasNewMessageTips(accountInfo.getUsid());
        $jacocoInit[15] = true;
        Observable<MessageInBoxStates> subscribeOn = messageTips.subscribeOn(schedulers.io());
        $jacocoInit[16] = true;
        Observable<MessageInBoxStates> observeOn = subscribeOn.observeOn(schedulers.mainThread());
        $jacocoInit[17] = true;
        return observeOn;
    }

    @Override
    public Observable<LikeServiceNewsResponse> likeServiceNews(String userUsid, String serviceUsid) {
        boolean[] $jacocoInit = $jacocoInit();
        // Unlike the other calls, both identifiers come from the caller rather than the stored
        // profile, and they are forwarded to the gateway in the order received.
        Observable<LikeServiceNewsResponse> likeResponse = gatewayApi.likeServiceNews(userUsid, serviceUsid);
        $jacocoInit[18] = true;
        Observable<LikeServiceNewsResponse> subscribeOn = likeResponse.subscribeOn(schedulers.io());
        $jacocoInit[19] = true;
        Observable<LikeServiceNewsResponse> observeOn = subscribeOn.observeOn(schedulers.mainThread());
        $jacocoInit[20] = true;
        return observeOn;
    }

    @Override
    public Observable<Boolean> postServiceNewsComment(ServiceNewsCommentBody body) {
        boolean[] $jacocoInit = $jacocoInit();
        // The comment is posted under the stored profile's usid, which is passed separately from
        // the body.
        Observable<ServiceNewsCommentResponse> serviceNewsComment = gatewayApi.postServiceNewsComment(accountInfo.getUsid(), body);
        // maps the comment response to its success flag
        Func1 successMapper = new Func1() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public Object call(Object x0) {
                boolean[] $jacocoInit = $jacocoInit();
                Boolean success = toSuccess((ServiceNewsCommentResponse) x0);
                $jacocoInit[2] = true;
                return success;
            }

            // Reads getSuccess from the response; call delegates here after casting its raw Func1
            // argument, so any other emitted type would raise ClassCastException.
            public Boolean toSuccess(ServiceNewsCommentResponse response) {
                boolean[] $jacocoInit = $jacocoInit();
                Boolean success = response.getSuccess();
                $jacocoInit[1] = true;
                return success;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data == null) {
                    data = Offline.getProbes(-6290680236770982159L, "de/torvatec/connected/lib/discover/services/DiscoverService$1", 3);
                    $jacocoData = data;
                }
                return data;
            }
        };
        $jacocoInit[21] = true;
        // map sits upstream of observeOn, so the mapping runs before the hand-off and only the
        // Boolean is delivered on the main-thread scheduler.
        Observable map = serviceNewsComment.map(successMapper);
        $jacocoInit[22] = true;
        Observable subscribeOn = map.subscribeOn(schedulers.io());
        $jacocoInit[23] = true;
        Observable<Boolean> observeOn = subscribeOn.observeOn(schedulers.mainThread());
        $jacocoInit[24] = true;
        return observeOn;
    }

    /**
     * Returns the class's probe array, fetching it from the JaCoCo runtime on first use and
     * caching it in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = DiscoverService.$jacocoData;
        if (data == null) {
            data = Offline.getProbes(3621779031776479463L, "de/torvatec/connected/lib/discover/services/DiscoverService", 25);
            DiscoverService.$jacocoData = data;
        }
        return data;
    }
}
