/*
 * Shows a web page in a WebView and connects it to native screens through a bridge object, which
 * the page reaches from JavaScript as "BMWOneAndroid". The page asks for native work through the
 * bridge, and the streams the bridge exposes drive this activity: setting the title, the toolbar
 * button, permission prompts, starting the scan, contact, address, dealer and payment screens, the
 * date picker, confirming external links and loading new URLs. Replies to the page are resolved or
 * rejected promises, run as scripts in the web view. Results from started screens go back through
 * onActivityResult to the bridge. Permission results with request codes 1, 2 and 3 resume the
 * camera, contact and device-id actions. Stream subscriptions made in setupWebView live until
 * onDestroy, while the spinner subscription lives only from onResume to onPause.
 */
package de.torvatec.connected.lib.web_view.views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appeaser.sublimepickerlibrary.optional_scheduled_arrival.OptionalScheduledArrivalDialogFragment;
import com.jakewharton.rxrelay.PublishRelay;
import com.google.zxing.client.android.CaptureActivity;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.utils.WebViewBridgeUtils;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.common.widgets.web_view.LoadingWebViewClient;
import de.torvatec.connected.lib.common.widgets.web_view.RejectPromise;
import de.torvatec.connected.lib.common.widgets.web_view.ResolvePromise;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.payment.views.PaymentActivity;
import de.torvatec.connected.lib.pickup_delivery.views.CnDealersSearchResultsActivity;
import de.torvatec.connected.lib.pickup_delivery.views.CnPickupAddressSearchActivity;
import de.torvatec.connected.lib.routes.RouteAction;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.image.source.ImageSource;
import de.torvatec.connected.lib.web_view.bridge.WebViewBridge;
import de.torvatec.connected.lib.web_view.models.ExternalLinkInfo;

import okhttp3.OkHttpClient;

import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class WebViewActivity extends LoggedInActivity {

    /**
     * Shared by all instances; used only to log failed dial-intent lookups in the web view client.
     */
    static final Logger logger = LoggerFactory.getLogger("app");

    /**
     * Serves both as the JavaScript interface added to the web view and as the source of every
     * stream this activity subscribes to; onDestroy calls deinit on it.
     */
    WebViewBridge viewModel;

    /**
     * Collects the long-lived subscriptions made in setupWebView so onDestroy can end them all
     * with one unsubscribe call.
     */
    CompositeSubscription subscriptions;

    @BindView(R.id.web_view_container)
    WebView webView;

    @BindView(R.id.web_view_toolbar)
    Toolbar toolbar;

    AlertDialogFactory alertDialogFactory;

    ExternalRouterApi externalRouter;

    DateProvider calendarProvider;

    /**
     * Emits once camera permission is known to be granted, either at once in the image-source
     * handler or later for request code 1; its single subscriber starts the bridge's launch intent
     * for an image.
     */
    private PublishRelay<Void> permissionGrantedSubject;

    /**
     * Kept apart from subscriptions because it is replaced on every onResume and ended on every
     * onPause.
     */
    private Subscription dialogStateSubscription;

    /**
     * Created in setupWebView; onPause calls into it without a null check, so setupWebView must
     * have run first.
     */
    private LoadingDialog loadingDialog;

    /**
     * Handed with pinnedCertificates to the LoadingWebViewClient; that is their only use here.
     */
    OkHttpClient httpClient;

    List<X509Certificate> pinnedCertificates;

    public WebViewActivity() {
        super();
    }

    /**
     * Returns the intent to be launched.
     *
     * @param context
     *            context used to launch the activity
     * @param url
     *            url to load
     * @param title
     *            activity title
     * @return the intent to be launched
     */
    public static Intent createIntent(final Context context, final String url, final String title) {
        // setupWebView reads the "url" and "title" extras; with no "messageId" extra the bridge's
        // loadUrl is not called.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * Returns the intent to be launched.
     *
     * @param context
     *            context used to launch the activity
     * @param url
     *            url to load
     * @param title
     *            activity title
     * @param messageId
     *            activity messageId
     * @return the intent to be launched
     */
    public static Intent createIntentWithMessageId(final Context context, final String url, final String title,
            final String messageId) {
        // The "messageId" extra makes setupWebView call the bridge's loadUrl with it before the
        // page itself is loaded.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("messageId", messageId);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // While the bridge reports loading, back reloads the page rather than navigating; only
        // when idle does it walk the web history, and it closes the activity once no earlier page
        // is left.
        if (viewModel.isLoading()) {
            viewModel.reloadPage();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
        // The up arrow enabled in setupActionBar acts exactly like the back key, including
        // reload-while-loading.
        case android.R.id.home:
            onBackPressed();
            result = true;
            break;

        default:
            result = super.onOptionsItemSelected(item);
            break;
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
            @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Each request asks for a single permission, so only the first result is checked; an empty
        // array (a cancelled request) or a denial does nothing, and the pending action is dropped.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
            // Code 1 comes from requestCameraPermission, 2 from the contact action and 3 from the
            // device-id request.
            case 1:
                // Emitting into the relay runs the subscriber that starts the image launch intent.
                permissionGrantedSubject.call(null);
                break;
            case 2:
                pickContact();
                break;
            case 3:
                viewModel.resolveDeviceId();
                break;
            default: // do nothing
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setupWebView uses viewModel, subscriptions, httpClient, pinnedCertificates and the other
        // fields, so this call must come before it; onDestroy releases the same component.
        AppInjector.get().createWebComponent().inject(this);
        setContentView(R.layout.activity_web_view);
        // Fills webView and toolbar from the layout just set; setupActionBar and setupWebView both
        // depend on them.
        ButterKnife.bind(this);

        setupActionBar();
        setupWebView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh spinner subscription per resume, matching the unsubscribe in onPause.
        subscribeToSpinner();
    }

    @Override
    protected void onPause() {
        // The checks skip a subscription that is missing or has already ended.
        if (dialogStateSubscription != null && !dialogStateSubscription.isUnsubscribed()) {
            dialogStateSubscription.unsubscribe();
        }
        loadingDialog.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The bridge is shut down and every stream unsubscribed before the web view is destroyed,
        // so no callback reaches a destroyed view; the component is released last.
        viewModel.deinit();
        subscriptions.unsubscribe();
        webView.clearCache(true);
        webView.destroy();
        AppInjector.get().releaseWebComponent();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Every result goes to the bridge, which can tell them apart by the getRequestCode values
        // used when each screen was started.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    private void setupActionBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void updateRightButton(final String rightButtonTitle) {
        // The menu is cleared on each update, so a null or empty title (TextUtils.isEmpty treats
        // null as empty) simply removes the button.
        toolbar.getMenu().clear();

        if (!TextUtils.isEmpty(rightButtonTitle)) {
            // The menu layout comes from the bridge, not from the title string; a tap runs the
            // bridge's right-button callback script in the page.
            toolbar.inflateMenu(viewModel.getRightButtonMenu());
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(final MenuItem item) {
                    WebViewBridgeUtils.runScript(webView, viewModel.getRightButtonCallback());
                    return true;
                }
            });
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // The dialog and relay are created before the intent check, so onPause and the camera
        // subscriptions find them even when no intent is present.
        loadingDialog = LoadingDialog.create(getString(R.string.loading));
        permissionGrantedSubject = PublishRelay.create();

        Intent intent = getIntent();
        // With a null intent nothing is configured or loaded, but the bridge subscriptions below
        // are still made.
        if (intent != null) {
            setTitle(intent.getStringExtra("title"));

            String url = intent.getStringExtra("url");
            String messageId = intent.getStringExtra("messageId");
            if (messageId != null) {
                viewModel.loadUrl(messageId);
            }

            WebSettings webSettings = webView.getSettings();
            // JavaScript must be on for the page to call the interface added below.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setDomStorageEnabled(true);

            // Makes the bridge's JavaScript-interface methods callable from the page as the global
            // object "BMWOneAndroid"; it must be added before loadUrl so the first page sees it.
            webView.addJavascriptInterface(viewModel, "BMWOneAndroid");

            webView.setBackgroundColor(Color.TRANSPARENT);

            // A boolean resource controls remote debugging; the setting is static and applies to
            // every WebView in the process.
            if (getResources().getBoolean(R.bool.WEB_CONTENTS_DEBUGGING_ENABLED)) {
                WebView.setWebContentsDebuggingEnabled(true);
            }

            // The client gets the bridge's spinner relay along with the HTTP client and
            // certificate list.
            webView.setWebViewClient(new LoadingWebViewClient(viewModel.getSpinnerRelay(),
                    httpClient, pinnedCertificates) {
                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                    Intent dialIntent = null;
                    try {
                        dialIntent = externalRouter.dialTelIntent(request.getUrl().toString());
                    } catch (UnableToHandleIntentException ex) {
                        logger.error("getDialIntent error " + ex.getLocalizedMessage());
                    }
                    if (dialIntent != null) {
                        startActivity(dialIntent);
                        return true;
                    }
                    return false;
                }

                @SuppressWarnings("deprecation")
                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                    Intent dialIntent = null;
                    try {
                        dialIntent = externalRouter.dialTelIntent(url);
                    } catch (UnableToHandleIntentException ex) {
                        logger.error("getDialIntent error " + ex.getLocalizedMessage());
                    }
                    if (dialIntent != null) {
                        startActivity(dialIntent);
                        return true;
                    }
                    return false;
                }
            });

            // Loaded only after the client is set, so the first navigation already passes through
            // the tel-link check.
            webView.loadUrl(url);
        }

        // The raw Action1 types make each handler cast its value; a value of another type would
        // throw ClassCastException.
        subscriptions.add(viewModel.observeTitle().subscribe(new Action1() {
            @Override
            public void call(final Object name) {
                setTitleIfChanged((String) name);
            }

            private void setTitleIfChanged(final String message) {
                // A null title is ignored, and one equal to the current title is skipped to avoid
                // a redundant setTitle.
                if (message != null && !message.equals(String.valueOf(getTitle()))) {
                    WebViewActivity.this.setTitle(message);
                }
            }
        }));

        subscriptions.add(viewModel.observeRightButtonTitle().subscribe(new Action1() {
            @Override
            public void call(final Object title) {
                onRightButtonTitle((String) title);
            }

            public void onRightButtonTitle(final String title) {
                updateRightButton(title);
            }
        }));

        subscriptions.add(viewModel.observeImageSource().subscribe(new Action1() {
            @Override
            public void call(final Object request) {
                onScanRequest((ImageSource) request);
            }

            public void onScanRequest(final ImageSource request) {
                // The ImageSource value itself is not used here; the bridge's getLaunchIntent
                // decides what is started once the permission is in place.
                if (ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestCameraPermission();
                } else {
                    permissionGrantedSubject.call(null);
                }
            }
        }));

        subscriptions.add(permissionGrantedSubject.subscribe(new Action1() {
            @Override
            public void call(final Object next) {
                onPermissionGranted((Void) next);
            }

            public void onPermissionGranted(final Void next) {
                // A null launch intent means nothing is started.
                Intent launchIntent = viewModel.getLaunchIntent();
                if (launchIntent != null) {
                    startActivityForResult(launchIntent, viewModel.getRequestCodeImage());
                }
            }
        }));

        subscriptions.add(viewModel.observeExit().subscribe(new Action1() {
            @Override
            public void call(final Object exit) {
                onExit((Boolean) exit);
            }

            // The Boolean is ignored: any emission, even false, closes the activity, and the same
            // holds for the back-to-homepage stream.
            public void onExit(final Boolean exit) {
                finish();
            }
        }));

        subscriptions.add(viewModel.observeResolvedPromises().subscribe(new Action1() {
            @Override
            public void call(final Object promise) {
                onResolvedPromise((ResolvePromise) promise);
            }

            // Passes the bridge's result back into the page, where it settles the matching
            // JavaScript promise.
            public void onResolvedPromise(final ResolvePromise promise) {
                WebViewBridgeUtils.resolvePromise(webView, promise);
            }
        }));

        subscriptions.add(viewModel.observeRejectedPromises().subscribe(new Action1() {
            @Override
            public void call(final Object promise) {
                onRejectedPromise((RejectPromise) promise);
            }

            public void onRejectedPromise(final RejectPromise promise) {
                WebViewBridgeUtils.rejectPromise(webView, promise);
            }
        }));

        subscriptions.add(viewModel.observePickUpAddress().subscribe(new Action1() {
            @Override
            public void call(final Object addressJson) {
                onPickupAddress((String) addressJson);
            }

            public void onPickupAddress(final String addressJson) {
                // The address JSON is handed to the search screen; its result returns through
                // onActivityResult under the pickup request code.
                startActivityForResult(CnPickupAddressSearchActivity.createIntent(WebViewActivity.this, addressJson),
                                viewModel.getRequestCodePickUpAddress());
            }
        }));

        subscriptions.add(viewModel.observeDealerAddress().subscribe(new Action1() {
            @Override
            public void call(final Object addressJson) {
                onDealers((String) addressJson);
            }

            public void onDealers(final String addressJson) {
                startActivityForResult(CnDealersSearchResultsActivity.newIntent(WebViewActivity.this),
                                viewModel.getRequestCodeDealer());
            }
        }));

        subscriptions.add(viewModel.observePayment().subscribe(new Action1() {
            @Override
            public void call(final Object payOrderInfo) {
                onPayment((String) payOrderInfo);
            }

            public void onPayment(final String payOrderInfo) {
                // The payment result comes back through onActivityResult with the payment request
                // code for the bridge to handle.
                startActivityForResult(PaymentActivity.createIntent(WebViewActivity.this, payOrderInfo),
                                viewModel.getRequestCodePayment());
            }
        }));

        subscriptions.add(viewModel.observePaymentOrderDetailUrl().subscribe(new Action1() {
            @Override
            public void call(final Object orderDetailUrl) {
                loadOrderDetailUrl((String) orderDetailUrl);
            }

            public void loadOrderDetailUrl(final String orderDetailUrl) {
                // Order pages load in this same web view, replacing the current page and adding to
                // its back history.
                webView.loadUrl(orderDetailUrl);
            }
        }));

        subscriptions.add(viewModel.observePaymentOrderListUrl().subscribe(new Action1() {
            @Override
            public void call(final Object orderListUrl) {
                loadOrderListUrl((String) orderListUrl);
            }

            public void loadOrderListUrl(final String orderListUrl) {
                webView.loadUrl(orderListUrl);
            }
        }));

        subscriptions.add(viewModel.observeBackToHomepage().subscribe(new Action1() {
            @Override
            public void call(final Object enabled) {
                onBackToHomepage((Boolean) enabled);
            }

            public void onBackToHomepage(final Boolean enabled) {
                finish();
            }
        }));

        subscriptions
                .add(viewModel.observeDatePicker().filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(final Boolean b) {
                        return isDatePickerRequested(b);
                    }

                    public Boolean isDatePickerRequested(final Boolean b) {
                        return b;
                    }
                }).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(final Boolean aBoolean) {
                        onDatePickerRequested(aBoolean);
                    }

                    public void onDatePickerRequested(final Boolean aBoolean) {
                        showDatePicker();
                    }
                }));

        subscriptions.add(viewModel.observeExternalLink().subscribe(new Action1() {
            @Override
            public void call(final Object linkInfo) {
                onExternalLink((ExternalLinkInfo) linkInfo);
            }

            // External links are not loaded in the web view; the user first confirms them in a
            // dialog, and the title is shown as the domain.
            public void onExternalLink(final ExternalLinkInfo linkInfo) {
                handleExternalUrl(linkInfo.getUrl(), linkInfo.getTitle());
            }
        }));

        subscriptions.add(viewModel.observeNavigationAction().subscribe(new Action1() {
            @Override
            public void call(final Object action) {
                handleActivityAction((RouteAction) action);
            }

            public void handleActivityAction(final RouteAction action) {
                // Forwards to the outer handleActivityAction, which has the same name.
                WebViewActivity.this.handleActivityAction(action);
            }
        }));

        // The only subscription here with an error action; an error just ends this stream quietly.
        subscriptions.add(viewModel.observeDeviceIdRequests().subscribe(new Action1<Boolean>() {
            @Override
            public void call(final Boolean aBoolean) {
                onDeviceIdRequest(aBoolean);
            }

            public void onDeviceIdRequest(final Boolean aBoolean) {
                // Without phone-state permission a request with code 3 is made, and
                // onRequestPermissionsResult calls resolveDeviceId once it is granted.
                if (ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(WebViewActivity.this, new String[] { Manifest.permission
                            .READ_PHONE_STATE }, 3);
                } else {
                    viewModel.resolveDeviceId();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(final Throwable throwable) {
                onError(throwable);
            }

            public void onError(final Throwable throwable) {
                // do nothing.
            }
        }));
    }

    private void handleActivityAction(final RouteAction userProfileAction) {
        // Only the scan and pick-contact actions do anything; all other RouteAction values are
        // ignored.
        switch (userProfileAction) {
        case OPEN_SCAN_ACTIVITY:
            startActivityForResult(createScanIntent(), viewModel.getRequestCodeScan());
            break;
        case OPEN_PICK_CONTACT_SCREEN:
            // Missing contacts permission leads to a request with code 2, and pickContact runs
            // from onRequestPermissionsResult once it is granted.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[] { Manifest.permission
                        .READ_CONTACTS }, 2);
            } else {
                pickContact();
            }
            break;
        default: // do nothing.
        }
    }

    private void pickContact() {
        // Opens the system contact picker; the chosen contact returns through onActivityResult
        // under the bridge's contact request code.
        Intent pickContact = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(pickContact, viewModel.getRequestCodeContact());
    }

    private Intent createScanIntent() {
        // Configures the scanner through its extras: no vibration or beep, automatic front light,
        // a red scan line, and hint and title texts from resources.
        Intent intent = new Intent(this, CaptureActivity.class);
        intent.putExtra("intent_key_vibrate", false);
        intent.putExtra("intent_key_play_beep", false);
        intent.putExtra("intent_key_front_light_mode", "AUTO");
        intent.putExtra("intent_key_laser_color", "#ff0000");
        intent.putExtra("intent_key_hint_text", getString(R.string.scan_qr_code_notice_text));
        intent.putExtra("intent_key_page_title", getString(R.string.scan_qr_code_title));
        return intent;
    }

    private void subscribeToSpinner() {
        dialogStateSubscription = viewModel.observeSpinner().subscribe(new Action1() {
            @Override
            public void call(final Object loadingState) {
                onLoadingState((LoadingState) loadingState);
            }

            public void onLoadingState(final LoadingState loadingState) {
                // INIT_LOADING shows the dialog only if it is not already added, since adding the
                // same fragment twice throws; completion dismisses with state loss allowed so it
                // does not throw after state is saved; the error state shows a message in the
                // dialog; other states are ignored.
                switch (loadingState) {
                case INIT_LOADING:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(getSupportFragmentManager(), "CDPreActivation");
                    }
                    break;
                case LOADING_COMPLETED:
                    loadingDialog.dismissAllowingStateLoss();
                    break;
                case LOADING_COMPLETED_WITH_ERROR:
                    loadingDialog.showError(getString(R.string.something_went_wrong_please_try_again));
                    break;
                default:
                    break;
                }
            }
        });
    }

    /**
     * Requests the camera permission.
     */
    private void requestCameraPermission() {
        // Request code 1 makes a grant fire permissionGrantedSubject.
        ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA }, 1);
    }

    private void showDatePicker() {
        // The picker gets four empty strings and the current time from calendarProvider as its
        // start date.
        OptionalScheduledArrivalDialogFragment optionalScheduledArrivalDialogFragment =
                OptionalScheduledArrivalDialogFragment.newInstance("", "", "", "", calendarProvider.now());

        // Only onScheduled reports to the bridge; cancelling or saving for later sends nothing, so
        // the page gets no answer in those cases.
        OptionalScheduledArrivalDialogFragment.ScheduledArrivalCallback callback =
                new OptionalScheduledArrivalDialogFragment.ScheduledArrivalCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSaveForLater() {
                    }

                    @Override
                    public void onScheduled(final GregorianCalendar selectedDate) {
                        // The hour and minute come from the same calendar, so they always match
                        // the chosen date.
                        viewModel.onDateSelected(selectedDate, selectedDate.get(Calendar.HOUR_OF_DAY),
                                selectedDate.get(Calendar.MINUTE));
                    }
                };

        optionalScheduledArrivalDialogFragment.setListener(callback);

        // A theme of 0 keeps the default theme for the no-title style.
        optionalScheduledArrivalDialogFragment.setStyle(
                DialogFragment.STYLE_NO_TITLE, 0);

        optionalScheduledArrivalDialogFragment.show(getSupportFragmentManager(),
                "SUBLIME_PICKER");
    }

    /**
     * The domain argument only fills the alert message; the URL is opened through the router only
     * after the positive button is tapped.
     */
    private void handleExternalUrl(final String url, final String domain) {
        AlertDialog.Builder builder = AlertDialogUtils.createAlertDialogBuilder(this,
                alertDialogFactory.create(getString(R.string.open_external_url_alert_message,
                domain),
                getString(R.string.app_hub_open),
                getString(R.string.cancel), null, new AlertDialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        try {
                            // If the router cannot build a view intent, a long error snackbar is
                            // shown on the web view instead of opening anything.
                            startActivity(externalRouter.viewUrlIntent(url));
                        } catch (UnableToHandleIntentException e) {
                            SnackbarBuilderHelper.showError(webView,
                                    getString(R.string.link_cannot_be_opened_error_message), Snackbar.LENGTH_LONG)
                                    .show();
                        }
                    }


                    @Override
                    public void onNegativeClick() {
                    }
                }));

        AlertDialog dialog = builder.show();
        // Tapping outside the dialog closes it, which has the same effect as cancel since the
        // negative callback does nothing.
        dialog.setCanceledOnTouchOutside(true);
    }
}
