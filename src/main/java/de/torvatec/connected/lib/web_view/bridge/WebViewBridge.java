/*
 * Declares the contract between a web page shown in an Android WebView and the native screen that
 * hosts it. Methods marked @JavascriptInterface are the only ones page script can call once an
 * implementation is registered with the WebView; the unannotated ones are meant for native code.
 * The Observable getters give the host streams to react to, such as titles, spinner state,
 * navigation actions, external links and promise outcomes. Results of launched screens come back
 * through onActivityResult, and the request-code getters supply integers those results can be
 * matched against.
 */
package de.torvatec.connected.lib.web_view.bridge;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.common.widgets.web_view.RejectPromise;
import de.torvatec.connected.lib.common.widgets.web_view.ResolvePromise;
import de.torvatec.connected.lib.image.source.ImageSource;
import de.torvatec.connected.lib.routes.RouteAction;
import de.torvatec.connected.lib.web_view.models.ExternalLinkInfo;

import java.util.Calendar;

import rx.Observable;

public interface WebViewBridge extends ComponentLifecycle {

    /**
     * Request codes are plain ints, so each implementation must keep them distinct or
     * onActivityResult cannot tell which launched screen a result belongs to.
     */
    int getRequestCodeDealer();

    int getRequestCodeScan();

    int getRequestCodePayment();

    int getRequestCodeContact();

    int getRequestCodePickUpAddress();

    int getRightButtonMenu();

    int getRequestCodeImage();

    /**
     * These streams use RxJava 1 (rx.Observable), unlike the io.reactivex Single used by
     * WebViewService, so mixing them needs an explicit bridge between the two libraries.
     */
    Observable<String> observeRightButtonTitle();

    Observable<String> observeDealerAddress();

    Observable<String> observePayment();

    Observable<String> observePickUpAddress();

    Observable<String> observeTitle();

    Observable<LoadingState> observeSpinner();

    Observable<ImageSource> observeImageSource();

    Observable<RouteAction> observeNavigationAction();

    Observable<ExternalLinkInfo> observeExternalLink();

    Observable<String> observePaymentOrderListUrl();

    Observable<String> observePaymentOrderDetailUrl();

    Observable<ResolvePromise> observeResolvedPromises();

    Observable<RejectPromise> observeRejectedPromises();

    String getRightButtonCallback();

    /**
     * A BehaviorRelay replays its latest LoadingState to each new subscriber and never terminates,
     * so a late observer still sees whether the spinner is currently shown.
     */
    com.jakewharton.rxrelay.BehaviorRelay<LoadingState> getSpinnerRelay();

    Intent getLaunchIntent();

    Observable<Boolean> observeDatePicker();

    Observable<Boolean> observeDeviceIdRequests();

    Observable<Boolean> observeBackToHomepage();

    Observable<Boolean> observeExit();

    @JavascriptInterface
    void scanInfo(String callback);

    @JavascriptInterface
    void performSegueDealer(String callback, String object);

    @JavascriptInterface
    void isCDVehicleExisted(String callback);

    @JavascriptInterface
    void performSeguePayment(String callback, String object);

    @JavascriptInterface
    void performSeguePickUpAddress(String callback, String object);

    @JavascriptInterface
    void showSpinner();

    @JavascriptInterface
    void hideSpinner();

    @JavascriptInterface
    void tryOpenScheme(String object);

    @JavascriptInterface
    void openInBrowser(String callback, String url);

    @JavascriptInterface
    void refreshToken(String callback);

    @JavascriptInterface
    void replaceToken(String accessToken, String refreshToken, int expiresIn);

    @JavascriptInterface
    void reLogin(String userId, String token, String language);

    @JavascriptInterface
    void getUSID(String callback);

    @JavascriptInterface
    void getDeviceId(String callback);

    @JavascriptInterface
    void getGatewayUrl(String callback);

    @JavascriptInterface
    void getGCDMToken(String callback);

    @JavascriptInterface
    void exit();

    @JavascriptInterface
    void handlerUserPhoto(String photoSize, String callback);

    @JavascriptInterface
    void setRightButtonCallback(String callback);

    @JavascriptInterface
    void loadValueForKey(String value, String callBack);

    @JavascriptInterface
    void setWebPageTitle(String title);

    @JavascriptInterface
    void pickContact(String callback);

    @JavascriptInterface
    void getProvince(String callback);

    @JavascriptInterface
    void currentCoordinate(String callback);

    @JavascriptInterface
    void currentCity(String callback);

    @JavascriptInterface
    void getCurrentLocation(String callback);

    @JavascriptInterface
    void getCurrentVehicle(String callback);

    @JavascriptInterface
    void getNewCurrentVehicle(String callback);

    @JavascriptInterface
    void getBrand(String callback);

    /**
     * These three return their value directly to the calling script, while the void methods
     * instead take a callback argument for their answer.
     */
    @JavascriptInterface
    String getUserHonorific();

    @JavascriptInterface
    String getUserFirstName();

    @JavascriptInterface
    String getUserLastName();

    @JavascriptInterface
    void getUserFullName(String callback);

    @JavascriptInterface
    void getMessageId(String callback);

    @JavascriptInterface
    void showDatePicker(String value, String callback);

    @JavascriptInterface
    void setBackPageUrl(String title, String leftBtnText, String leftBtnTextColor);

    @JavascriptInterface
    void getSysLanguage(String callback);

    @JavascriptInterface
    void getCdUserVehicleList(String callback);

    @JavascriptInterface
    void setRightButtonTitle(String title, String rightBtnTextColor);

    /**
     * Not annotated, so page script cannot reach this or the following methods; they are driven
     * from the native side.
     */
    void loadUrl(String url);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean isLoading();

    void reloadPage();

    void resolveDeviceId();

    /**
     * Takes the same arguments as DateTimeFactory.create, so a picked date can be turned into a
     * SelectedDateTime and its JSON.
     */
    void onDateSelected(Calendar calendar, int hour, int minute);
}
