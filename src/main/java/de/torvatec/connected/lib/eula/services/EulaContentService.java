/*
 * Fetches the privacy policy, terms of use and connected terms from the content server through the
 * public gateway API. Each fetch passes the brand and language fixed at construction, together
 * with the item's title and content values. The request runs on the io2 scheduler, the Retrofit
 * response is turned into a String or an error by parseBody, and the result is delivered on
 * mainThread2. All three methods share this pipeline and differ only in which gateway call they
 * make.
 */
package de.torvatec.connected.lib.eula.services;

import de.torvatec.connected.lib.apis.gateway.IPublicGatewayApi;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.configuration_manager.models.ConnectedDriveTermsItem;
import de.torvatec.connected.lib.configuration_manager.models.PrivacyPolicyItem;
import de.torvatec.connected.lib.configuration_manager.models.TermsOfUseItem;
import de.torvatec.connected.lib.exceptions.eula.ContentServerResponseParseException;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Response;

/**
 * Service responsible for getting the eula content from the content server.
 */
public class EulaContentService implements EulaContentProvider {

    private IPublicGatewayApi gatewayApi;
    /**
     * Brand and language are fixed per instance and sent with every request; a different language
     * needs a new service.
     */
    private String contentBrand;
    private String contentLanguage;

    private SchedulerSource schedulers;

    /**
     * Note that the language comes before the brand here, while the gateway calls take the brand
     * first; swapping the arguments would send each value in the wrong place.
     */
    public EulaContentService(IPublicGatewayApi gatewayApi,
                              SchedulerSource schedulers,
                              String contentLanguage,
                              String contentBrand) {

        this.gatewayApi = gatewayApi;
        this.schedulers = schedulers;
        this.contentBrand = contentBrand;
        this.contentLanguage = contentLanguage;
    }

    @Override
    public Observable<String> fetchPrivacyPolicy(PrivacyPolicyItem privacyPolicyItem) {
        // The item's getTitle and getContent values are passed as the second and third gateway
        // arguments, between the brand and the language.
        return gatewayApi
                .getPrivacyPolicyFromContentServer(contentBrand,
                        privacyPolicyItem.getTitle(),
                        privacyPolicyItem.getContent(),
                        contentLanguage)
                .subscribeOn(schedulers.io2())
                .flatMap(new Function<Response<ResponseBody>, Observable<String>>() {
                    @Override
                    public Observable<String> apply(Response<ResponseBody> response) throws Exception {
                        return parseBody(response);
                    }
                })
                .observeOn(schedulers.mainThread2());
    }

    @Override
    public Observable<String> fetchTermsOfUse(TermsOfUseItem termsOfUseItem) {
        // Uses the same scheduling and parsing as fetchPrivacyPolicy, but calls the terms-of-use
        // endpoint.
        return gatewayApi.getTermsOfUseFromContentServer(contentBrand,
                termsOfUseItem.getTitle(),
                termsOfUseItem.getContent(),
                contentLanguage)
                .subscribeOn(schedulers.io2())
                .flatMap(new Function<Response<ResponseBody>, Observable<String>>() {
                    @Override
                    public Observable<String> apply(Response<ResponseBody> response) throws Exception {
                        return parseBody(response);
                    }
                })
                .observeOn(schedulers.mainThread2());
    }

    @Override
    public Observable<String> fetchConnectedDriveTermsOfUse(ConnectedDriveTermsItem connectedDriveTermsItem) {
        // Uses the same pipeline again, with the connected-drive terms endpoint.
        return gatewayApi.getConnectedDriveTermsOfUseFromContentServer(contentBrand,
                connectedDriveTermsItem.getTitle(),
                connectedDriveTermsItem.getContent(),
                contentLanguage)
                .subscribeOn(schedulers.io2())
                .flatMap(new Function<Response<ResponseBody>, Observable<String>>() {
                    @Override
                    public Observable<String> apply(Response<ResponseBody> response) throws Exception {
                        return parseBody(response);
                    }
                })
                .observeOn(schedulers.mainThread2());
    }

    /**
     * Turns a response into a single-item Observable holding the full body text, or into an error
     * Observable carrying a ContentServerResponseParseException; it does not throw.
     */
    private Observable<String> parseBody(Response<ResponseBody> response) {
        Observable<String> result;
        try {
            ResponseBody responseBody = response.body();
            // A non-2xx status, or a missing body, becomes an error that includes the status code;
            // for example, a 404 gives "Content server returned HTTP 404".
            if (!response.isSuccessful() || responseBody == null) {
                return Observable.error(new ContentServerResponseParseException(
                        "Content server returned HTTP " + response.code()));
            }
            // string() reads the whole body into memory and can throw IOException while reading.
            String body = responseBody.string();
            result = Observable.just(body);
        } catch (IOException e) {
            // The IOException is replaced by a generic message and not attached as the cause, so
            // the read failure's details are lost downstream.
            result = Observable.error(
                    new ContentServerResponseParseException("Error parsing response from content server"));

        }
        return result;
    }
}
