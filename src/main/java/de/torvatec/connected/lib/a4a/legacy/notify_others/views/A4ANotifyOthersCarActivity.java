/*
 * Sends a trip notification, either an ETA or a live trip, to the phone number in the start extras
 * and shows how delivery went on the car screen. onCreate injects dependencies, looks up the
 * widgets and wires the OK button. onStart reads the recipient number and calls sendMessage, which
 * shows a sending label and subscribes to the view model's Single. The delivery result picks a
 * show method that moves onto the car thread, swaps the sending label for result labels and
 * enables OK, which opens returnToActivity. onStop hides the widgets and clears the subscriptions,
 * so the next start begins from a blank screen.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.views;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.sysalio.connected.Connected;
import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.widget.CarButton;
import com.sysalio.connected.ui.widget.CarLabel;
import com.sysalio.connected.ui.widget.CarWidget;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal.BCOContactPickerIntent;
import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.common.annotations.CarThread;
import de.torvatec.connected.lib.a4a.common.annotations.ThreadSafe;
import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.common.A4AMessagesForMeetingsConstants;
import de.torvatec.connected.lib.a4a.legacy.next_trip.views.A4ANextTripCarActivity;
import de.torvatec.connected.lib.a4a.legacy.notify_others.models.ShareTripDeliveryData;
import de.torvatec.connected.lib.a4a.legacy.notify_others.view_models.IA4ANotifyOthersViewModel;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.CarActivityExtensionsKt;
import de.torvatec.connected.lib.di.AppInjector;

import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The CarActivity responsible for sending a trip notification message to a recipient and showing the delivery result.
 */
public class A4ANotifyOthersCarActivity extends CarActivity {

    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");

    /**
     * Filled by the inject call in onCreate and null before it, so nothing may touch the injected
     * fields earlier.
     */
    @Inject
    IA4ANotifyOthersViewModel viewModel;

    @Inject
    IA4AHelper a4aHelper;

    /**
     * Holds the pending send subscription; clearing it in onStop stops a late result from changing
     * widgets of a stopped screen.
     */
    @Inject
    CompositeDisposable disposables;

    /**
     * Widget references are set once by findCarWidgets and then only shown or hidden.
     */
    private CarLabel sendingMessageLabel;

    private CarLabel shareEtaMessageSentLabel;

    private CarLabel messageUnsuccessfulLabel;

    private CarLabel recipientUnsubscribedLabel;

    private CarLabel pleaseTryAgainLabel;

    private CarButton messageOkButton;

    private CarLabel sentByTwilioWithImageLabel;

    private CarLabel sentByTwilioWithoutImageLabel;

    private CarLabel sentByTwilioLabel;

    /**
     * The activity started when the OK button is clicked after showing the status message.
     */
    public static Class<? extends CarActivity> returnToActivity = A4ANextTripCarActivity.class;

    /**
     * Static, so one value applies to every instance. sendMessage uses it to pick the request, and
     * the success callback reads it again to pick the text.
     */
    public static BCOContactPickerIntent messageIntent = BCOContactPickerIntent.SHARE_ETA;


    @Override
    public int getStateId() {
        // Returns a fixed state id for this screen.
        return 11;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come first because findCarWidgets asks viewModel for one widget id.
        AppInjector.get().getAppComponent().inject(this);
        findCarWidgets();
        // Runs after findCarWidgets because it attaches a listener to messageOkButton.
        setClickListeners();
    }

    @Override
    public void onStart(Bundle extras) {
        super.onStart(extras);
        // Validation also starts the send when a number is found, so a valid start triggers one
        // send.
        boolean isDataSet = validateDataAndInitViewModel(extras);
        if (!isDataSet) {
            LOGGER.error("No recipient phone data set. View will be destroyed again.");
            // Without a recipient there is nothing to send, so the screen is torn down instead of
            // showing a result.
            onDestroy();
        }
    }

    @Override
    public void onStop() {
        // Hides the result widgets before clearing subscriptions, so the next onStart shows only
        // the sending label.
        resetView();
        // clear() disposes the pending send but leaves the container usable for the next start,
        // unlike dispose().
        disposables.clear();
        super.onStop();
    }


    @CarThread
    private boolean validateDataAndInitViewModel(@Nullable Bundle extras) {
        // Null or empty extras mean no recipient, so the method returns false without sending.
        if (extras == null || extras.isEmpty()) return false;

        String recipientPhoneNumber = extras.getString(A4AMessagesForMeetingsConstants.MESSAGE_RECIPIENT_PHONE_NUMBER);
        // Only a non-empty number starts a send and returns true; otherwise false is returned and
        // onStart destroys the view.
        if (StringExtensionsKt.isNotEmpty(recipientPhoneNumber)) {
            sendMessage(recipientPhoneNumber, messageIntent);
            return true;
        } else {
            return false;
        }
    }

    @CarThread
    private void resetView() {
        // Lists the status widgets so they can be hidden in one call.
        List<CarWidget> widgetsToHide = Arrays.asList(
                sendingMessageLabel,
                shareEtaMessageSentLabel,
                sentByTwilioWithImageLabel,
                sentByTwilioWithoutImageLabel,
                messageUnsuccessfulLabel,
                recipientUnsubscribedLabel,
                pleaseTryAgainLabel,
                messageOkButton
        );
        a4aHelper.setElementsVisibility(widgetsToHide, false);
    }

    @CarThread
    private void setClickListeners() {
        a4aHelper.setOnClickListener(
                messageOkButton, new CarButton.OnClickListener() {
                    @Override
                    public void onClick(CarButton carButton) {
                        // Opens the configured return activity with an empty bundle, so it starts
                        // with no extras.
                        startCarActivity(returnToActivity, new Bundle());
                    }
                }
        );
    }


    @CarThread
    private void sendMessage(String phoneNumber, BCOContactPickerIntent messageIntent) {
        // Shown before the request. Each result path hides it again through
        // hideSendingMessageLabel.
        a4aHelper.setElementVisibility(sendingMessageLabel, true);

        Single<ShareTripDeliveryData> messageSingle;
        // Only SHARE_LIVE_TRIP selects the live-trip request. SHARE_ETA and any other value go
        // through notifyShareEta.
        switch (messageIntent) {
        case SHARE_LIVE_TRIP:
            messageSingle = viewModel.notifyShareLiveTrip(phoneNumber);
            break;
        default:
            messageSingle = viewModel.notifyShareEta(phoneNumber);
        }

        // No scheduler is set here, so the callbacks may run on whatever thread the Single emits
        // on. That is why each show method moves its widget work onto the car thread.
        disposables.add(messageSingle.subscribe(
                new Consumer<ShareTripDeliveryData>() {
                    @Override
                    public void accept(ShareTripDeliveryData shareTripDeliveryStatus) {
                        // Maps the status to a screen. RECIPIENT_UNSUBSCRIBED adds the
                        // unsubscribed reason, INVALID_PHONE shows only the unsuccessful label,
                        // and any other status falls back to the retry message.
                        switch (shareTripDeliveryStatus.getDeliveryStatus()) {
                        case SUCCESS:
                            // Reads the static field, not the parameter, so the success text
                            // follows the field's value when the result arrives.
                            if (A4ANotifyOthersCarActivity.messageIntent == BCOContactPickerIntent.SHARE_ETA) {
                                showSuccessEtaMessage();
                            }
                            else {
                                showSuccessLiveTripMessage();
                            }
                            break;
                        case RECIPIENT_UNSUBSCRIBED:
                            showRecipientUnsubscribedMessage();
                            break;
                        case INVALID_PHONE:
                           showBadPhoneNumberMessage();
                           break;
                        default:
                            showGenericErrorMessage();
                            break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed request shows the same screen as an unknown status; the cause
                        // goes only to the log.
                        showGenericErrorMessage();
                        LOGGER.warn("Error while sending message", throwable);
                    }
                }
        ));
    }

    @ThreadSafe
    private void showSuccessLiveTripMessage() {
        // Captured so the anonymous Function0 can call this activity's car-thread helpers.
        final A4ANotifyOthersCarActivity caller = this;
        // Results can arrive off the car thread, so the widget changes are queued onto it.
        CarActivityExtensionsKt.execOnCarThread(caller, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                caller.hideSendingMessageLabel();
                // The live-trip result reuses the ETA sent label and overwrites its text with the
                // live-trip string; the ETA result writes its own string back.
                a4aHelper.postMessage(shareEtaMessageSentLabel,
                        Connected.getAndroidContext().getString(R.string.a4a_share_live_trip_successful));
                a4aHelper.setElementsVisibility(Arrays.asList(
                        shareEtaMessageSentLabel,
                        sentByTwilioLabel),
                        true);
                // Shows OK last, so the driver can leave only once the result text is in place.
                caller.showOkButton();

                return null;
            }
        });
    }

    @ThreadSafe
    private void showSuccessEtaMessage() {
        final A4ANotifyOthersCarActivity caller = this;
        CarActivityExtensionsKt.execOnCarThread(caller, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                caller.hideSendingMessageLabel();
                a4aHelper.postMessage(shareEtaMessageSentLabel,
                        Connected.getAndroidContext().getString(R.string.a4a_share_eta_successful));
                a4aHelper.setElementsVisibility(Arrays.asList(
                        shareEtaMessageSentLabel,
                        sentByTwilioLabel),
                        true);
                caller.showOkButton();

                return null;
            }
        });
    }

    @ThreadSafe
    private void showRecipientUnsubscribedMessage() {
        final A4ANotifyOthersCarActivity caller = this;
        CarActivityExtensionsKt.execOnCarThread(caller, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Every result path hides the sending label first, so it never stays beside a
                // result.
                caller.hideSendingMessageLabel();
                a4aHelper.setElementsVisibility(Arrays.asList(
                        messageUnsuccessfulLabel,
                        recipientUnsubscribedLabel),
                        true);
                caller.showOkButton();

                return null;
            }
        });
    }

    @ThreadSafe
    private void showBadPhoneNumberMessage() {
        final A4ANotifyOthersCarActivity caller = this;
        CarActivityExtensionsKt.execOnCarThread(caller, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                caller.hideSendingMessageLabel();
                // Unlike the other failures, no second reason label is shown.
                a4aHelper.setElementVisibility(messageUnsuccessfulLabel, true);
                caller.showOkButton();

                return null;
            }
        });
    }

    @ThreadSafe
    private void showGenericErrorMessage() {
        final A4ANotifyOthersCarActivity caller = this;
        CarActivityExtensionsKt.execOnCarThread(caller, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                caller.hideSendingMessageLabel();
                a4aHelper.setElementsVisibility(Arrays.asList(
                        messageUnsuccessfulLabel,
                        pleaseTryAgainLabel),
                        true);
                caller.showOkButton();

                return null;
            }
        });
    }

    @CarThread
    private void hideSendingMessageLabel() {
        // Called from every result path, so the sending label never stays next to a result.
        a4aHelper.setElementVisibility(sendingMessageLabel, false);
    }

    @CarThread
    private void showOkButton() {
        // The button is both made visible and made enabled and selectable, so it can be focused
        // and pressed.
        a4aHelper.setElementVisibility(messageOkButton, true);
        a4aHelper.setElementEnabledAndSelectable(messageOkButton, true);
    }

    @CarThread
    private void findCarWidgets() {
        // Each widget is looked up by a fixed id, except the sent-by label, whose id comes from
        // the view model.
        sendingMessageLabel = (CarLabel) findWidgetById(51);
        shareEtaMessageSentLabel = (CarLabel) findWidgetById(52);
        sentByTwilioWithImageLabel = (CarLabel) findWidgetById(56);
        sentByTwilioWithoutImageLabel = (CarLabel) findWidgetById(57);
        // Needs viewModel already injected, which onCreate ensures by injecting before this
        // lookup.
        sentByTwilioLabel = (CarLabel) findWidgetById(viewModel.getSentByTwilioLabel());
        messageUnsuccessfulLabel = (CarLabel) findWidgetById(53);
        recipientUnsubscribedLabel = (CarLabel) findWidgetById(54);
        pleaseTryAgainLabel = (CarLabel) findWidgetById(55);
        messageOkButton = (CarButton) findWidgetById(58);
    }
}
