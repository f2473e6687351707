/*
 * Shows the outcome of sending an email on a car screen. A progress label is shown while the view
 * model's send runs, then a success or error label, and an OK button moves on to a configurable
 * screen. onCreate injects the dependencies and wires the widgets, and onStart either starts the
 * send or replays a stored result. The Rx subscription is cleared on stop and ended on destroy.
 * The result sits in a volatile field because the send callback may write it off the car thread,
 * while onStart reads it.
 */
package de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views;

import android.os.Bundle;

import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.widget.CarButton;
import com.sysalio.connected.ui.widget.CarLabel;

import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.common.annotations.CarThread;
import de.torvatec.connected.lib.a4a.common.annotations.ThreadSafe;
import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.view_models.IA4AEmailSendViewModel;
import de.torvatec.connected.lib.a4a.legacy.next_trip.views.A4ANextTripCarActivity;
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.CarActivityExtensionsKt;
import de.torvatec.connected.lib.di.AppInjector;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class A4AEmailSendCarActivity extends CarActivity {

    private static Logger LOGGER = LoggerFactory.getLogger("a4a");

    /**
     * Static and mutable, so the target screen and bundle are shared by every instance, and
     * whatever was last assigned is used when OK is pressed.
     */
    public static Class<? extends CarActivity> returnToActivity = A4ANextTripCarActivity.class;

    public static Bundle returnToBundle = new Bundle();

    /**
     * Package-private so the members injector in this package can assign them.
     */
    IA4AEmailSendViewModel viewModel;
    CompositeSubscription compositeSubscription;
    IA4AHelper a4aHelper;

    private CarLabel emailSuccessLabel;
    private CarLabel emailErrorLabel;
    private CarLabel emailProgressLabel;
    private CarButton emailOkButton;

    /**
     * Has three states: null means no result yet, and true or false is the last send outcome.
     */
    private volatile Boolean emailSendResult;

    @Override
    public int getStateId() {
        return 16;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come before setClickListeners, which uses a4aHelper, and findCarWidgets
        // must run before it so the button is not null when the listener is attached.
        AppInjector.get().getAppComponent().inject(this);
        findCarWidgets();
        setClickListeners();
    }

    @Override
    public void onStart(Bundle savedInstanceState) {
        super.onStart(savedInstanceState);
        setupViews();
        // Sends only once; when the screen comes back the earlier result is shown again.
        Boolean result = emailSendResult;
        // If onStop cleared the subscription before a result arrived, this field is still null,
        // and the email is sent again.
        if (result == null) {
            sendEmail();
        } else {
            showEmailSendResult(result);
        }
    }

    @Override
    public void onPause() {
        hideEmailSendStatusLabels();
    }

    @Override
    public void onStop() {
        // clear() cancels a running send but leaves the composite usable for the next onStart,
        // whereas unsubscribe() in onDestroy also makes it cancel anything added later.
        compositeSubscription.clear();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        compositeSubscription.unsubscribe();
        super.onDestroy();
    }

    @CarThread
    private void findCarWidgets() {
        // Each cast assumes the widget with that id has the given type; any other type throws a
        // ClassCastException here during onCreate.
        emailSuccessLabel = (CarLabel) findWidgetById(64);
        emailErrorLabel = (CarLabel) findWidgetById(66);
        emailProgressLabel = (CarLabel) findWidgetById(65);
        emailOkButton = (CarButton) findWidgetById(68);
    }

    @CarThread
    private void setupViews() {
        setItemVisibility(emailSuccessLabel, false);
        setItemVisibility(emailErrorLabel, false);
        setItemVisibility(emailProgressLabel, true);
    }

    @ThreadSafe
    private void sendEmail() {
        // The result may arrive off the car thread, which is why each label change goes through
        // setItemVisibility. On error the failure is logged and the error label is shown.
        compositeSubscription.add(viewModel.sendEmail()
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean success) {
                        showEmailSendResult(success);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOGGER.error("Unable to send email", throwable);
                        showEmailSendResult(false);
                    }
                }));
    }

    @ThreadSafe
    private void showEmailSendResult(boolean success) {
        // Stored before the labels change so a later onStart can replay it. For example, false
        // shows the error label and hides the success and progress labels.
        emailSendResult = success;
        setItemVisibility(emailSuccessLabel, success);
        setItemVisibility(emailErrorLabel, !success);
        setItemVisibility(emailProgressLabel, false);
    }

    @CarThread
    private void hideEmailSendStatusLabels() {
        a4aHelper.setElementsVisibility(Arrays.asList(emailSuccessLabel, emailErrorLabel,
                emailProgressLabel), false);
    }

    @CarThread
    private void setClickListeners() {
        a4aHelper.setOnClickListener(emailOkButton, new CarButton.OnClickListener() {
            @Override
            public void onClick(final CarButton carButton) {
                startCarActivity(returnToActivity, returnToBundle);
            }
        });
    }

    @ThreadSafe
    private void setItemVisibility(final CarLabel label, final boolean visibility) {
        // Widget changes are handed over to the car thread.
        CarActivityExtensionsKt.execOnCarThread(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                a4aHelper.setElementVisibility(label, visibility);
                return null;
            }
        });
    }
}
