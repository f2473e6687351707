/*
 * Connects a JavaScript page in an Android WebView to native app features such as the user
 * profile, vehicles, location, login tokens, the camera, contacts and device identifiers. Methods
 * marked JavascriptInterface either return a value at once or take a callback id and later push a
 * ResolvePromise or RejectPromise onto subjects that the hosting screen observes, mostly on the
 * main thread. Requests that need a native screen are published on relays. The host starts an
 * activity with the matching request code and hands the outcome back through onActivityResult or
 * onDateSelected, which settle the promise for the stored callback id. Background work runs on the
 * SchedulerSource io schedulers and is held in the shared subscription and disposable containers
 * that deinit releases.
 */
package de.torvatec.connected.lib.web_view.bridge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.models.authentication.LoginResult;
import de.torvatec.connected.lib.apis.gateway.models.geolocation.response.GeolocationResponse;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.Success;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenProvider;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.kotlin_extensions.PinYinExtensionsKt;
import de.torvatec.connected.lib.common.utils.DocumentUriUtils;
import de.torvatec.connected.lib.common.utils.TakePhotoUtils;
import de.torvatec.connected.lib.common.brand.AppBrand;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.common.widgets.web_view.RejectPromise;
import de.torvatec.connected.lib.common.widgets.web_view.ResolvePromise;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.exceptions.user_profile.AccessTokenNotAvailableException;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.geolocation.services.GeolocationApi;
import de.torvatec.connected.lib.image.source.ImageSource;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.routes.RouteAction;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.refresh.VehicleDataRefreshEvent;
import de.torvatec.connected.lib.web_view.factory.DateTimeFactory;
import de.torvatec.connected.lib.web_view.models.ExternalLinkInfo;
import de.torvatec.connected.lib.web_view.models.SelectedDateTime;
import de.torvatec.connected.lib.web_view.services.WebViewApi;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;

/**
 * One instance serves one page. Several flows share the single callbackId field, so starting a
 * photo, date, address or scan request replaces the id of any earlier request still waiting for
 * its result.
 */
public class WebViewModel implements WebViewBridge {
    private static final Logger LOGGER = LoggerFactory.getLogger("app");
    private WebViewApi loginService;
    private Context context;
    private Resources resources;
    private ExternalRouterApi imageIntentFactory;
    private io.reactivex.disposables.CompositeDisposable disposables;
    private LocationProvider locationProvider;
    private GeolocationApi geoService;
    private String brand;
    private TokenProvider tokenProvider;
    private EventBus<Object> eventBus;
    private VehicleRepository vehicleProvider;
    private LocaleProvider localeProvider;
    private DateTimeFactory datePickerFormatter;
    /**
     * Subjects and relays are the only way the host learns of page requests. Publish types deliver
     * only to current subscribers, while Behavior types replay their latest value to new ones.
     */
    private rx.subjects.PublishSubject<String> pageTitle = rx.subjects.PublishSubject.create();
    /**
     * Starts as an empty string rather than empty, so getRightButtonMenu always has a value to
     * switch on and falls back to the orders menu until the page sets a title.
     */
    private BehaviorRelay<String> rightButtonTitle = BehaviorRelay.create("");
    /**
     * Also starts empty, so getRightButtonCallback returns an empty string rather than null before
     * the page calls setRightButtonCallback.
     */
    private BehaviorRelay<String> rightButtonCallback = BehaviorRelay.create("");
    /**
     * Package-visible and also handed out by getSpinnerRelay, so code outside this class can push
     * loading states through the same relay.
     */
    BehaviorRelay<LoadingState> spinner = BehaviorRelay.create();
    /**
     * Has no initial value: until handlerUserPhoto publishes a source, getValue returns null,
     * getLaunchIntent returns null and getRequestCodeImage returns 0.
     */
    private BehaviorRelay<ImageSource> imageSource = BehaviorRelay.create();
    private rx.subjects.PublishSubject<Boolean> exitSubject = rx.subjects.PublishSubject.create();
    private rx.subjects.PublishSubject<String> pickUpAddressSubject = rx.subjects.PublishSubject.create();
    private rx.subjects.PublishSubject<String> dealerAddressSubject = rx.subjects.PublishSubject.create();
    private PublishRelay<String> paymentSubject = PublishRelay.create();
    private PublishRelay<ExternalLinkInfo> browserLink = PublishRelay.create();
    private PublishRelay<Boolean> deviceIdRequest = PublishRelay.create();
    /**
     * Carries every successful answer to the page, including results that arrive later through
     * onActivityResult, onDateSelected and the background lookups.
     */
    rx.subjects.PublishSubject<ResolvePromise> result = rx.subjects.PublishSubject.create();
    private rx.subjects.PublishSubject<RejectPromise> errorMessage = rx.subjects.PublishSubject.create();
    private PublishRelay<Boolean> datePicker = PublishRelay.create();
    private BehaviorRelay<String> paymentOrderDetailUrl = BehaviorRelay.create();
    private BehaviorRelay<String> paymentOrderListUrl = BehaviorRelay.create();
    private BehaviorRelay<Boolean> backToHomepage = BehaviorRelay.create();
    private PublishRelay<RouteAction> navigationAction = PublishRelay.create();

    private rx.subscriptions.CompositeSubscription subscriptions;
    private SchedulerSource schedulers;

    /**
     * Set by handlerUserPhoto, showDatePicker, performSegueDealer, performSeguePickUpAddress and
     * scanInfo. Read when the matching native result arrives.
     */
    private String callbackId;
    /**
     * Filled by loadUrl and read once by getMessageId, which resets it to empty.
     */
    private String messageId = "";
    /**
     * Absolute path of the file created for a camera capture in getLaunchIntent. onActivityResult
     * passes it to TakePhotoUtils to find the captured image.
     */
    private String imagePath;
    /**
     * Kept apart from callbackId so that contact picking is not disturbed by the other flows that
     * overwrite the shared id.
     */
    private String pickContactCallback;
    /**
     * Remembered by getDeviceId on Android O and later until the host calls resolveDeviceId.
     */
    private String deviceIdCallback;

    /**
     * Both values are set by setBackPageUrl. isLoading reports true only when both are non-empty,
     * and reloadPage re-emits them.
     */
    private String backPageUrl;
    private String backPageName;
    private UserProfile userInfo;
    private String usid;

    /**
     * Stores the collaborators without calling them, except for two reads made once here: the
     * brand is kept as its enum name, and the usid is read from the profile, so getUSID keeps
     * answering with this value even if the profile changes later.
     */
    public WebViewModel(Context context,
            Resources resources,
            ExternalRouterApi imageIntentFactory,
            SchedulerSource schedulers,
            rx.subscriptions.CompositeSubscription subscriptions,
            io.reactivex.disposables.CompositeDisposable disposables,
            WebViewApi loginService,
            EventBus<Object> eventBus,
            UserProfile userInfo,
            VehicleRepository vehicleProvider,
            TokenProvider tokenProvider,
            LocaleProvider localeProvider,
            LocationProvider locationProvider,
            DateTimeFactory datePickerFormatter,
            AppBrand brand,
            GeolocationApi geoService) {
        this.context = context;
        this.resources = resources;
        this.imageIntentFactory = imageIntentFactory;
        this.schedulers = schedulers;
        this.subscriptions = subscriptions;
        this.disposables = disposables;
        this.loginService = loginService;
        this.eventBus = eventBus;
        this.userInfo = userInfo;
        this.vehicleProvider = vehicleProvider;
        this.tokenProvider = tokenProvider;
        this.localeProvider = localeProvider;
        this.locationProvider = locationProvider;
        this.datePickerFormatter = datePickerFormatter;
        this.brand = brand.name();
        this.geoService = geoService;
        this.usid = userInfo.getUsid();
    }

    @Override public void init() {
    }

    /**
     * Ends all background work started by this bridge. In RxJava, a subscription or disposable
     * added after its container has been released is cancelled at once, so bridge calls made after
     * deinit get no answer from their background lookups.
     */
    @Override public void deinit() {
        subscriptions.unsubscribe();
        disposables.dispose();
    }

    /**
     * Answers synchronously through the JavaScript return value, unlike the methods that take a
     * callback id.
     */
    @JavascriptInterface @Override public String getUserFirstName() {
        return userInfo.getFirstName();
    }

    @JavascriptInterface @Override public String getUserLastName() {
        return userInfo.getLastName();
    }

    /**
     * Answers through the resolved-promise stream. The page matches the answer to its request by
     * callbackId.
     */
    @JavascriptInterface @Override public void getUserFullName(String callbackId) {
        result.onNext(new ResolvePromise(userInfo.getFullName(), callbackId));
    }

    @JavascriptInterface @Override public void getGatewayUrl(String callbackId) {
        result.onNext(new ResolvePromise(
                context.getString(R.string.GATEWAY_API_BASE_URL), callbackId));
    }

    @JavascriptInterface @Override public String getUserHonorific() {
        return userInfo.getHonorific();
    }

    @JavascriptInterface @Override public void setWebPageTitle(String title) {
        pageTitle.onNext(title);
    }

    /**
     * Reads the token held on the profile. If none is available, the promise is rejected with the
     * localized refresh-failure message instead.
     */
    @JavascriptInterface @Override public void getGCDMToken(String callbackId) {
        try {
            result.onNext(new ResolvePromise(userInfo.getAccessToken(), callbackId));
        } catch (AccessTokenNotAvailableException e) {
            e.printStackTrace();
            errorMessage.onNext(new RejectPromise(
                    context.getString(R.string.refresh_token_failed_message),
                    callbackId));
        }
    }

    /**
     * Only a Success from the token provider leads to reading the profile's access token. Any
     * other outcome, and a missing token after a Success, rejects with the same localized message.
     */
    @JavascriptInterface @Override public void refreshToken(String callbackId) {
        if (tokenProvider.getToken() instanceof Success) {
            try {
                result.onNext(new ResolvePromise(userInfo.getAccessToken(), callbackId));
            } catch (AccessTokenNotAvailableException e) {
                e.printStackTrace();
                errorMessage.onNext(new RejectPromise(
                        context.getString(R.string.refresh_token_failed_message),
                        callbackId));
            }
        } else {
            errorMessage.onNext(new RejectPromise(
                    context.getString(R.string.refresh_token_failed_message),
                    callbackId));
        }
    }

    @JavascriptInterface @Override public void getUSID(String callbackId) {
        result.onNext(new ResolvePromise(usid, callbackId));
    }

    /**
     * Builds a plain text pair rather than JSON. For example, a name "M3" and licence plate
     * "AB123" give "model:M3,vin:AB123". Without an active vehicle the promise is rejected.
     */
    @JavascriptInterface @Override public void getCurrentVehicle(String callbackId) {
        ConnectedVehicle2 activeVehicle = vehicleProvider.getActiveVehicle();
        if (activeVehicle != null) {
            String vehicleInfo =
                    "model:" + activeVehicle.getName() + ",vin:" + activeVehicle.getLicensePlate();
            result.onNext(new ResolvePromise(vehicleInfo, callbackId));
        } else {
            errorMessage.onNext(new RejectPromise(context.getString(
                    R.string.get_current_vehicle_failed_message), callbackId));
        }
    }

    /**
     * Answers with a JSON object whose keys formatModel, longVin and isTokenCarried come from
     * getName, getLicensePlate and isLeftHandDrive. If building the JSON throws, the error is only
     * logged and the promise stays unsettled.
     */
    @JavascriptInterface @Override public void getNewCurrentVehicle(String callbackId) {
        ConnectedVehicle2 activeVehicle = vehicleProvider.getActiveVehicle();
        if (activeVehicle != null) {
            try {
                JSONObject result =
                        new JSONObject().put("formatModel", activeVehicle.getName())
                                        .put("longVin", activeVehicle.getLicensePlate())
                                        .put("isTokenCarried",
                                                activeVehicle.isLeftHandDrive());
                this.result.onNext(new ResolvePromise(result.toString(), callbackId));
            } catch (JSONException e) {
                LOGGER.error("Get new current vehicle json string error " + e.getMessage());
            }
        } else {
            errorMessage.onNext(new RejectPromise(context.getString(
                    R.string.get_current_vehicle_failed_message), callbackId));
        }
    }

    /**
     * Joins the licence plates of the cached vehicles with commas. Each plate is prefixed with a
     * comma and the leading one is cut off, so plates A and B give ",A,B" and then "A,B". A null
     * or empty cache rejects.
     */
    @JavascriptInterface @Override public void getCdUserVehicleList(String callbackId) {
        List<ConnectedVehicle2> vehicleCachedList = vehicleProvider.getCachedVehicles();
        if (vehicleCachedList != null && vehicleCachedList.size() > 0) {
            String vins = "";
            for (ConnectedVehicle2 vehicleEntity : vehicleCachedList) {
                vins += "," + vehicleEntity.getLicensePlate();
            }
            result.onNext(new ResolvePromise(vins.substring(1), callbackId));
        } else {
            errorMessage.onNext(new RejectPromise(context.getString(
                    R.string.get_cd_user_vehicle_list_failed_message),
                    callbackId));
        }
    }

    /**
     * Resolves {"value":true} as soon as one cached vehicle reports isLeftHandDrive() false, and
     * returns early. Otherwise, including for a null or empty cache, it falls through and resolves
     * {"value":false}.
     */
    @JavascriptInterface @Override public void isCDVehicleExisted(String callbackId) {
        List<ConnectedVehicle2> vehicleCachedList = vehicleProvider.getCachedVehicles();
        JSONObject jsonObject = new JSONObject();
        if (vehicleCachedList != null && vehicleCachedList.size() > 0) {
            for (ConnectedVehicle2 vehicleEntity : vehicleCachedList) {
                if (!vehicleEntity.isLeftHandDrive()) {
                    try {
                        result.onNext(new ResolvePromise(jsonObject.put("value", true).toString(),
                                callbackId));
                        return;
                    } catch (JSONException e) {
                        LOGGER.error(
                                "Get CD vehicle existed json string error " + e.getMessage());
                    }
                }
            }
        }

        try {
            result.onNext(
                    new ResolvePromise(jsonObject.put("value", false).toString(), callbackId));
        } catch (JSONException e) {
            LOGGER.error("Get CD vehicle do not existed json string error " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The host shows or hides its loading indicator by observing the spinner relay on the main
     * thread.
     */
    @JavascriptInterface @Override public void showSpinner() {
        spinner.call(LoadingState.INIT_LOADING);
    }

    @JavascriptInterface @Override public void hideSpinner() {
        spinner.call(LoadingState.LOADING_COMPLETED);
    }

    /**
     * Only signals the host, which decides how to close the page.
     */
    @JavascriptInterface @Override public void exit() {
        exitSubject.onNext(true);
    }

    /**
     * Stores rootPageUrl as the back URL and backPageName as the back name. These two values drive
     * isLoading and reloadPage.
     */
    @JavascriptInterface @Override public void setBackPageUrl(String rootPageUrl, String rootPageName,
            String backPageName) {
        this.backPageUrl = rootPageUrl;
        this.backPageName = backPageName;
    }

    /**
     * For example, a URL "/home" with an empty name gives false. Both strings must be non-null and
     * non-empty.
     */
    @Override public boolean isLoading() {
        return backPageUrl != null && !backPageUrl.isEmpty() && backPageName != null
                && !backPageName.isEmpty();
    }

    /**
     * Reuses the resolved-promise stream: the page name goes in the value position and the URL in
     * the callback-id position.
     */
    @Override public void reloadPage() {
        result.onNext(new ResolvePromise(backPageName, backPageUrl));
    }

    /**
     * Looks up the province on the io scheduler and answers on the main thread. A failed lookup
     * resolves with an empty string rather than rejecting, so the page must treat "" as "unknown".
     */
    @JavascriptInterface @Override
    public void getProvince(final String callbackId) {
        subscriptions.add(
                Observable.create(new Observable.OnSubscribe<String>() {
                    @Override public void call(Subscriber<? super String> subscriber) {
                        subscriber.onNext(locationProvider.getProvince());
                        subscriber.onCompleted();
                    }
                }).subscribeOn(schedulers.io()).observeOn(schedulers.mainThread()).subscribe(new Subscriber<String>() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                        result.onNext(new ResolvePromise("", callbackId));
                    }

                    @Override public void onNext(String city) {
                        result.onNext(new ResolvePromise(city, callbackId));
                    }
                }));
    }

    /**
     * Lowercases the locale variant tag before sending it, so the page always receives lowercase
     * text.
     */
    @JavascriptInterface @Override public void getSysLanguage(final String callbackId) {
        result.onNext(new ResolvePromise(localeProvider.getLocaleVariantTag().toLowerCase(),
                callbackId));
    }

    /**
     * Sends the lowercased enum name of the AppBrand passed to the constructor.
     */
    @JavascriptInterface @Override public void getBrand(String callbackId) {
        this.result.onNext(new ResolvePromise(this.brand.toLowerCase(), callbackId));
    }

    /**
     * Records the callback before checking the type, so an unmatched type still replaces the
     * stored id but publishes nothing. A null type throws NullPointerException. The host later
     * calls getLaunchIntent and getRequestCodeImage, and the photo path comes back through
     * onActivityResult.
     */
    @JavascriptInterface @Override public void handlerUserPhoto(String type, String callbackId) {
        setCallbackId(callbackId);

        if (type.equals(ImageSource.IMAGE_CAPTURE.getType())) {
            imageSource.call(ImageSource.IMAGE_CAPTURE);
        } else if (type.equals(ImageSource.IMAGE_PICK.getType())) {
            imageSource.call(ImageSource.IMAGE_PICK);
        }
    }

    /**
     * Stored for the host to read through getRightButtonCallback when the right button is pressed.
     */
    @JavascriptInterface @Override public void setRightButtonCallback(String callback) {
        rightButtonCallback.call(callback);
    }

    /**
     * Only the title is published. It selects the menu in getRightButtonMenu.
     */
    @JavascriptInterface @Override public void setRightButtonTitle(String title, String callback) {
        rightButtonTitle.call(title);
    }

    /**
     * The host shows its own picker and reports the choice through onDateSelected, which resolves
     * the stored callback.
     */
    @JavascriptInterface @Override public void showDatePicker(String date, String callback) {
        setCallbackId(callback);
        datePicker.call(true);
    }

    /**
     * The host opens the dealer screen with request code 1004. onActivityResult resolves its
     * dealerAddressJsonString extra.
     */
    @JavascriptInterface @Override public void performSegueDealer(String addressJson,
            String callback) {
        setCallbackId(callback);
        dealerAddressSubject.onNext(addressJson);
    }

    /**
     * The pick-up address screen uses request code 1003. Its pickupAddressJsonString extra comes
     * back through onActivityResult.
     */
    @JavascriptInterface @Override public void performSeguePickUpAddress(String addressJson,
            String callback) {
        setCallbackId(callback);
        pickUpAddressSubject.onNext(addressJson);
    }

    /**
     * Reads the last known position off the main thread. With no fix yet, or if building the JSON
     * fails, the page receives "". Otherwise it receives an object such as
     * {"latitude":52.5,"longitude":13.4}.
     */
    @JavascriptInterface
    @Override public void getCurrentLocation(final String callbackId) {

        subscriptions.add(rx.Single.fromCallable(new Callable<String>() {
            @Override public String call() throws Exception {
                String currentLocationJson = null;
                LatLng latLng = locationProvider.getLastLatLng();
                if (latLng != null) {
                    currentLocationJson = new JSONObject().put("latitude", latLng.latitude)
                                                          .put("longitude", latLng.longitude)
                                                          .toString();
                }
                return currentLocationJson;
            }
        }).subscribeOn(schedulers.io()).observeOn(schedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override public void onCompleted() {
            }

            @Override public void onNext(String currentLocationJson) {
                if (currentLocationJson != null) {
                    result.onNext(new ResolvePromise(currentLocationJson, callbackId));
                } else {
                    result.onNext(new ResolvePromise("", callbackId));
                }
            }

            @Override public void onError(Throwable e) {
                result.onNext(new ResolvePromise("", callbackId));
            }
        }));
    }

    /**
     * Only the URL is published. The payment result returns with request code 1005, and
     * onActivityResult turns it into the order-URL and homepage relays instead of a promise.
     */
    @JavascriptInterface @Override public void performSeguePayment(String url, String callback) {
        paymentSubject.call(url);
    }

    /**
     * The host receives the URL together with the description to show before opening it outside
     * the app.
     */
    @JavascriptInterface @Override public void openInBrowser(String url, String description) {
        browserLink.call(new ExternalLinkInfo(url, description));
    }

    /**
     * The host opens the scan screen with request code 1006. onActivityResult then resolves the
     * stored callback with the scan JSON.
     */
    @JavascriptInterface @Override public void scanInfo(String callbackId) {
        setCallbackId(callbackId);
        navigationAction.call(RouteAction.OPEN_SCAN_ACTIVITY);
    }

    /**
     * Uses RxJava 2 and the io2 and mainThread2 schedulers. The map comes after observeOn, so the
     * pinyin conversion runs on mainThread2. Because RxJava 2 does not accept a null from
     * onSuccess, a null city ends in the error consumer, which logs and resolves "".
     */
    @JavascriptInterface @Override public void currentCity(final String callbackId) {
        disposables.add(Single.create(new SingleOnSubscribe<String>() {
            @Override public void subscribe(SingleEmitter<String> emitter) {
                emitter.onSuccess(locationProvider.getCity());
            }
        }).subscribeOn(schedulers.io2()).observeOn(schedulers.mainThread2()).map(new io.reactivex.functions.Function<String, String>() {
            @Override public String apply(String city) throws Exception {

                JSONObject json = new JSONObject().put("cityName", city)
                                                  .put("pinYin", PinYinExtensionsKt.toPinyin(city));
                return json.toString();
            }
        }).subscribe(new io.reactivex.functions.Consumer<String>() {
            @Override public void accept(String json) throws Exception {
                LOGGER.debug("City json string : " + json);
                result.onNext(new ResolvePromise(json, callbackId));
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override public void accept(Throwable error) throws Exception {
                LOGGER.error("Get current city error", error);
                result.onNext(new ResolvePromise("", callbackId));
            }
        }));
    }

    @JavascriptInterface @Override public void currentCoordinate(final String callbackId) {
        // Only getSingleLatLng is moved to io2. The flatMap and map follow observeOn, so the
        // geolocation call is started, and Gson serializes the response, on mainThread2.
        disposables.add(locationProvider.getSingleLatLng()
                                            .subscribeOn(schedulers.io2())
                                            .observeOn(schedulers.mainThread2())
                                            .flatMap(new io.reactivex.functions.Function<LatLng, Single<GeolocationResponse>>() {
                                                @Override public Single<GeolocationResponse> apply(LatLng latLng)
                                                        throws Exception {
                                                    return fetch(latLng);
                                                }

                                                protected Single<GeolocationResponse> fetch(
                                                        LatLng latLng) {
                                                    // A null position becomes an error, which the error
                                                    // consumer below turns into an empty-string answer.
                                                    if (latLng == null) {
                                                        return Single.error(new Throwable(
                                                                "Get user current coordinate error, LatLng is null"));
                                                    } else {
                                                        // The geolocation service takes a list, so the
                                                        // single position is wrapped in a one-element list.
                                                        List<LatLng> coordinates = new ArrayList<>();
                                                        coordinates.add(latLng);
                                                        return geoService.fetchGeolocation(
                                                                coordinates);
                                                    }
                                                }
                                            })
                                            .map(new io.reactivex.functions.Function<GeolocationResponse, String>() {
                                                @Override public String apply(
                                                        GeolocationResponse response)
                                                        throws Exception {
                                                    return toJson(response);
                                                }

                                                protected String toJson(
                                                        GeolocationResponse response) {
                                                    // Only getResult() is serialized, not the whole
                                                    // response object.
                                                    String json = new com.google.gson.Gson()
                                                            .toJson(response.getResult());
                                                    return json;
                                                }
                                            })
                                            .subscribe(new io.reactivex.functions.Consumer<String>() {
                                                @Override public void accept(String json)
                                                        throws Exception {
                                                    handleJson(json);
                                                }

                                                protected void handleJson(String json) {
                                                    result.onNext(new ResolvePromise(json, callbackId));
                                                }
                                            }, new io.reactivex.functions.Consumer<Throwable>() {
                                                @Override public void accept(Throwable error)
                                                        throws Exception {
                                                    handleError(error);
                                                }

                                                // Errors from the location, the lookup and the
                                                // serialization all end here. The page gets ""
                                                // rather than a rejection.
                                                protected void handleError(Throwable error) {
                                                    LOGGER.error("Get current coordinate error",
                                                            error);
                                                    result.onNext(new ResolvePromise("", callbackId));
                                                }
                                            }));
    }

    /**
     * The scheme JSON is passed through as the link text, paired with the localized default alert
     * title, on the same stream as openInBrowser.
     */
    @JavascriptInterface @Override public void tryOpenScheme(String schemeJson) {
        browserLink.call(new ExternalLinkInfo(schemeJson, context.getResources()
                                                                 .getString(
                                                                         R.string.show_alert_open_external_link_in_browser_default_title)));
    }

    /**
     * The contact comes back through onActivityResult with request code 1007 and is resolved with
     * this dedicated id.
     */
    @JavascriptInterface @Override public void pickContact(String callbackId) {
        pickContactCallback = callbackId;
        navigationAction.call(RouteAction.OPEN_PICK_CONTACT_SCREEN);
    }

    @JavascriptInterface @Override
    public void getDeviceId(String callbackId) {
        // On Android O and later, Build.getSerial needs a runtime permission, so the request is
        // handed to the host, which is expected to call resolveDeviceId. Older versions
        // concatenate ANDROID_ID and Build.SERIAL at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            deviceIdCallback = callbackId;
            deviceIdRequest.call(true);
        } else {
            String deviceId =
                    Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
                            + Build.SERIAL;
            result.onNext(new ResolvePromise(deviceId, callbackId));
        }
    }

    /**
     * The id is consumed once. It is lowercased and sent, then cleared, so a second call without a
     * new loadUrl answers with "".
     */
    @JavascriptInterface @Override public void getMessageId(String callbackId) {
        result.onNext(new ResolvePromise(messageId.toLowerCase(), callbackId));
        messageId = "";
    }

    /**
     * No schedulers are applied here, so both consumers run on whatever thread postLogin emits on.
     * A failed login still resolves, with "{}" rather than a rejection, and a success resolves
     * {"access_token":...}.
     */
    @JavascriptInterface @Override
    public void reLogin(final String callbackId, String username, String password) {
        disposables.add(
                loginService.postLogin(username, password).subscribe(new io.reactivex.functions.Consumer<LoginResult>() {
                    @Override public void accept(LoginResult loginResult) throws Exception {
                        handleLogin(loginResult);
                    }

                    protected void handleLogin(LoginResult loginResult) {
                        if (loginResult == null) {
                            return;
                        }
                        String accessToken = loginResult.getAccessToken();
                        try {
                            JSONObject result =
                                    new JSONObject().put("access_token", accessToken);
                            WebViewModel.this.result.onNext(
                                    new ResolvePromise(result.toString(), callbackId));
                        } catch (JSONException e) {
                            LOGGER.error(
                                    "Get access token json string error " + e.getMessage());
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override public void accept(Throwable error) throws Exception {
                        handleError(error);
                    }

                    protected void handleError(Throwable error) {
                        LOGGER.error("reLogin error " + error.getMessage());
                        WebViewModel.this.result.onNext(
                                new ResolvePromise(new JSONObject().toString(), callbackId));
                    }
                }));
    }

    /**
     * Both tokens are written to the profile before the refresh event is posted, so listeners
     * reacting to VehicleDataRefreshEvent already see the new tokens.
     */
    @JavascriptInterface @Override public void replaceToken(String accessToken, String refreshToken,
            int expiresIn) {
        userInfo.setAccessToken(accessToken);
        userInfo.setRefreshToken(refreshToken);
        eventBus.post(new VehicleDataRefreshEvent());
    }

    /**
     * Unknown keys and package lookup failures leave the promise unsettled, and a null key throws
     * from the switch. appID joins the brand's enum name between "Android " and "One". For
     * example, a brand named X gives "Android XOne".
     */
    @JavascriptInterface @Override public void loadValueForKey(String key, String callbackId) {
        switch (key) {
            case "appInsightsKey":
                String appInsightsKey = resources.getString(R.string.APPLICATION_INSIGHT_KEY);
                this.result.onNext(new ResolvePromise(appInsightsKey, callbackId));
                break;
            case "client":
                this.result.onNext(new ResolvePromise("Android", callbackId));
                break;
            case "appID":
                this.result.onNext(new ResolvePromise("Android " + this.brand + "One", callbackId));
                break;
            case "appVersion":
                try {
                    PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    this.result.onNext(new ResolvePromise(pInfo.versionName, callbackId));
                } catch (PackageManager.NameNotFoundException e) {
                    LOGGER.error("Version name not found", e);
                }
                break;
            case "buildNumber":
                try {
                    PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    this.result.onNext(new ResolvePromise(String.valueOf(pInfo.versionCode), callbackId));
                } catch (PackageManager.NameNotFoundException e) {
                    LOGGER.error("Version code not found", e);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The host reacts by obtaining the permission it needs and then calling resolveDeviceId.
     */
    @Override public Observable<Boolean> observeDeviceIdRequests() {
        return deviceIdRequest.observeOn(schedulers.mainThread());
    }

    /**
     * Does nothing below O, where getDeviceId has already answered. If Build.getSerial is refused
     * with a SecurityException, the answer is ANDROID_ID alone, so the page always receives some
     * id for deviceIdCallback.
     */
    @Override @TargetApi(Build.VERSION_CODES.O) public void resolveDeviceId() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        String deviceId =
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            deviceId += Build.getSerial();
            result.onNext(new ResolvePromise(deviceId, deviceIdCallback));
        } catch (SecurityException e) {
            LOGGER.error("Resolve serial id for oreo error", e);
            result.onNext(new ResolvePromise(deviceId, deviceIdCallback));
        }
    }

    @Override public Observable<ExternalLinkInfo> observeExternalLink() {
        return browserLink.observeOn(schedulers.mainThread());
    }

    private void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getCallbackId() {
        return callbackId;
    }

    @Override public Observable<String> observeTitle() {
        return pageTitle.observeOn(schedulers.mainThread());
    }

    @Override public Observable<String> observeRightButtonTitle() {
        return rightButtonTitle.observeOn(schedulers.mainThread());
    }

    /**
     * Returns the latest value set by the page, or an empty string if none was set.
     */
    @Override public String getRightButtonCallback() {
        return rightButtonCallback.getValue();
    }

    @Override public Observable<ImageSource> observeImageSource() {
        return imageSource.observeOn(schedulers.mainThread());
    }

    @Override public Observable<LoadingState> observeSpinner() {
        return spinner.observeOn(schedulers.mainThread());
    }

    @Override public BehaviorRelay<LoadingState> getSpinnerRelay() {
        return spinner;
    }

    @Override public Observable<Boolean> observeExit() {
        return exitSubject.observeOn(schedulers.mainThread());
    }

    @Override public Observable<String> observePickUpAddress() {
        return pickUpAddressSubject.observeOn(schedulers.mainThread());
    }

    @Override public Observable<String> observeDealerAddress() {
        return dealerAddressSubject.observeOn(schedulers.mainThread());
    }

    @Override public Observable<String> observePayment() {
        return paymentSubject.observeOn(schedulers.mainThread());
    }

    @Override public Observable<String> observePaymentOrderDetailUrl() {
        return paymentOrderDetailUrl.observeOn(schedulers.mainThread());
    }

    @Override public Observable<String> observePaymentOrderListUrl() {
        return paymentOrderListUrl.observeOn(schedulers.mainThread());
    }

    @Override public Observable<Boolean> observeBackToHomepage() {
        return backToHomepage.observeOn(schedulers.mainThread());
    }

    /**
     * Only this stream is serialized, because answers reach result from several threads, such as
     * JavaScript bridge calls, background callbacks and reLogin. serialize keeps observers from
     * receiving them concurrently.
     */
    @Override public Observable<ResolvePromise> observeResolvedPromises() {
        return result.serialize().observeOn(schedulers.mainThread());
    }

    @Override public Observable<RejectPromise> observeRejectedPromises() {
        return errorMessage.observeOn(schedulers.mainThread());
    }

    /**
     * Must follow handlerUserPhoto, whose published source decides the branch. For a capture, the
     * target file is created first and its path kept in imagePath for onActivityResult. A null
     * return means no file could be created, no activity can handle the intent, or no source was
     * chosen.
     */
    @Override public Intent getLaunchIntent() {
        ImageSource imageSource = this.imageSource.getValue();
        Intent intent;
        if (imageSource == ImageSource.IMAGE_CAPTURE) {
            File photo = TakePhotoUtils.createPhotoFile("/connected_app/cd_preactivation");
            if (photo == null) {
                return null;
            }

            imagePath = photo.getAbsolutePath();
            Uri photoUri = DocumentUriUtils.getFileUri(context, photo);
            try {
                intent = imageIntentFactory.cameraIntent(photoUri);
            } catch (UnableToHandleIntentException e) {
                e.printStackTrace();
                return null;
            }
        } else if (imageSource == ImageSource.IMAGE_PICK) {
            try {
                intent = imageIntentFactory.pickImageIntent();
            } catch (UnableToHandleIntentException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
        return intent;
    }

    /**
     * These codes must match the 1001 and 1002 cases in onActivityResult. The result 0 means no
     * photo source has been chosen yet.
     */
    @Override public int getRequestCodeImage() {
        ImageSource imageSource = this.imageSource.getValue();
        int res = 0;
        if (imageSource == ImageSource.IMAGE_CAPTURE) {
            res = 1001;
        } else if (imageSource == ImageSource.IMAGE_PICK) {
            res = 1002;
        }
        return res;
    }

    /**
     * The fixed codes 1003 to 1007 are the same literals as the cases in onActivityResult, so
     * changing one here requires changing its case there too.
     */
    @Override public int getRequestCodePickUpAddress() {
        return 1003;
    }

    @Override public int getRequestCodeDealer() {
        return 1004;
    }

    @Override public int getRequestCodePayment() {
        return 1005;
    }

    @Override public int getRequestCodeScan() {
        return 1006;
    }

    @Override public int getRequestCodeContact() {
        return 1007;
    }

    @Override public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A cancelled or failed activity is ignored, so the waiting promise on the page is never
        // settled.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 1003:
                String pickupAddressJsonString = data.getStringExtra("pickupAddressJsonString");
                result.onNext(new ResolvePromise(pickupAddressJsonString, getCallbackId()));
                break;
            case 1004:
                String dealerAddressJsonString = data.getStringExtra("dealerAddressJsonString");
                result.onNext(new ResolvePromise(dealerAddressJsonString, getCallbackId()));
                break;
            case 1001:
            case 1002:
                // Camera and gallery share one path. TakePhotoUtils resolves the file path on the
                // io scheduler, and the spinner is shown when subscribing and hidden on completion
                // or error. An empty path resolves nothing.
                subscriptions.add(
                        Observable.create(new Observable.OnSubscribe<String>() {
                            @Override public void call(Subscriber<? super String> subscriber) {
                                String path = TakePhotoUtils.resolvePhotoPath(context, requestCode,
                                        imagePath, data);
                                subscriber.onNext(path);
                                subscriber.onCompleted();
                            }
                        }).subscribeOn(schedulers.io()).observeOn(schedulers.mainThread()).subscribe(new Subscriber<String>() {
                            @Override public void onStart() {
                                spinner.call(LoadingState.INIT_LOADING);
                            }

                            @Override public void onCompleted() {
                                spinner.call(LoadingState.LOADING_COMPLETED);
                            }

                            @Override public void onError(Throwable error) {
                                spinner.call(LoadingState.LOADING_COMPLETED);
                            }

                            @Override public void onNext(String fileUrl) {
                                if (!TextUtils.isEmpty(fileUrl)) {
                                    result.onNext(new ResolvePromise(fileUrl, getCallbackId()));
                                }
                            }
                        }));
                break;
            case 1005:
                // The payment result does not resolve a promise. Only non-empty URLs and a true
                // homepage flag are published, and the URL relays replay their last value to later
                // observers.
                String paymentOrderDetailUrl =
                        data.getStringExtra("paymentOrderDetailUrl");
                if (paymentOrderDetailUrl != null && !paymentOrderDetailUrl.isEmpty()) {
                    this.paymentOrderDetailUrl.call(paymentOrderDetailUrl);
                }
                String paymentOrderListUrl = data.getStringExtra("paymentOrderListUrl");
                if (paymentOrderListUrl != null && !paymentOrderListUrl.isEmpty()) {
                    this.paymentOrderListUrl.call(paymentOrderListUrl);
                }
                boolean backToHomepage =
                        data.getBooleanExtra("backToHomepage", false);
                if (backToHomepage) {
                    this.backToHomepage.call(backToHomepage);
                }
                break;
            case 1006:
                // A missing intent is checked only in this case.
                if (data == null) {
                    return;
                }

                String scanInfoJson = data.getStringExtra("intent_key_scan_result");

                if (!TextUtils.isEmpty(scanInfoJson)) {
                    result.onNext(new ResolvePromise(scanInfoJson, getCallbackId()));
                }
                break;
            case 1007:
                Uri contactData = data.getData();
                if (contactData == null) {
                    return;
                }
                // The picked contact URI is queried first for its id and its has-phone flag, and
                // the phone table is queried only when the flag is "1". Contacts without a number
                // resolve nothing.
                Cursor cursor =
                        context.getContentResolver().query(contactData, null, null, null, null);
                if (cursor == null) {
                    return;
                }
                try {
                    if (cursor.moveToFirst()) {
                        String hasPhoneNumber = cursor.getString(
                                cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        String contactId = cursor.getString(
                                cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        if ("1".equals(hasPhoneNumber)) {
                            Cursor phoneCursor =
                                    context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                            null,
                                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                            new String[] {contactId},
                                            null);
                            String name = "";
                            String phoneNumber = "";
                            if (phoneCursor != null) {
                                try {
                                    // Each row overwrites the previous one, so for a contact with
                                    // several numbers the last row wins. Dashes, parentheses and
                                    // spaces are stripped, so "(030) 123-45 67" becomes
                                    // "0301234567".
                                    while (phoneCursor.moveToNext()) {
                                        name = phoneCursor.getString(
                                                phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                                        phoneNumber = phoneCursor.getString(
                                                phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll(
                                                "[-() ]", "");
                                    }
                                } finally {
                                    // Both cursors are closed in finally blocks, so they are
                                    // released even when reading a column throws.
                                    phoneCursor.close();
                                }
                            }
                            try {
                                JSONObject result = new JSONObject().put("name", name)
                                                                    .put("phone", phoneNumber);
                                this.result.onNext(
                                        new ResolvePromise(result.toString(), pickContactCallback));
                            } catch (JSONException e) {
                                LOGGER.error("Pick contact json string error " + e.getMessage());
                            }
                        }
                    }
                } finally {
                    cursor.close();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps the title set by the page to a menu resource. Unrecognized titles, including the
     * initial empty string, fall back to the orders menu.
     */
    @Override public int getRightButtonMenu() {
        String contentValues = rightButtonTitle.getValue();
        int menuRes;
        switch (contentValues) {
            case "pickup":
                menuRes = R.menu.menu_web_view_pickup;
                break;
            case "violation":
                menuRes = R.menu.menu_web_view_violation;
                break;
            case "callAssistant":
                menuRes = R.menu.menu_web_view_call_assistant;
                break;
            case "orders":
                menuRes = R.menu.menu_web_view_orders;
                break;
            case "edit":
                menuRes = R.menu.menu_web_view_edit;
                break;
            default:
                menuRes = R.menu.menu_web_view_orders;
                break;
        }

        return menuRes;
    }

    /**
     * Unlike the other observe methods, no observeOn is applied, so subscribers receive the signal
     * on the thread that called showDatePicker.
     */
    @Override public Observable<Boolean> observeDatePicker() {
        return datePicker;
    }

    /**
     * The answer goes to the current callbackId, which a later request may already have replaced
     * if it ran before the user picked a date.
     */
    @Override public void onDateSelected(Calendar date, int hour, int minute) {
        SelectedDateTime selectedDateTime = datePickerFormatter.create(date, hour, minute);
        result.onNext(new ResolvePromise(selectedDateTime.toJson(), getCallbackId()));
    }

    /**
     * Returned without observeOn, so actions arrive on the thread of the bridge call that
     * published them.
     */
    @Override public Observable<RouteAction> observeNavigationAction() {
        return navigationAction.asObservable();
    }

    /**
     * The URL is not loaded here. It is only kept as the message id for the next getMessageId
     * call.
     */
    @Override public void loadUrl(String url) {
        messageId = url;
    }
}
