/*
 * Shows three fixed reply choices for a meeting email and pushes the chosen text into an injected
 * relay that other code can observe. onCreate injects dependencies and looks up the buttons;
 * onStart labels them from string resources and attaches one click handler per button, each
 * emitting the same string its button shows. The screen holds no subscriptions of its own and
 * overrides neither onStop nor onDestroy.
 */
package de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views;

import android.content.res.Resources;
import android.os.Bundle;

import com.jakewharton.rxrelay.Relay;
import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.widget.CarButton;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.common.annotations.CarThread;
import de.torvatec.connected.lib.a4a.common.annotations.ThreadSafe;
import de.torvatec.connected.lib.a4a.gen.CarR;
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.CarActivityExtensionsKt;
import de.torvatec.connected.lib.di.AppInjector;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Car screen offering predefined email reply messages; the chosen one is passed on through the relay.
 */
public class A4AEmailMessageSelectionCarActivity extends CarActivity {

    @Inject
    IA4AHelper a4aHelper;

    /**
     * Both an Action1 and an Observable; call() here emits a reply string to its current
     * subscribers.
     */
    @Inject
    Relay<String, String> emailMessageRelay;

    @Inject
    Resources resources;

    private CarButton runningLateButton;
    private CarButton startWithoutMeButton;
    private CarButton needToRescheduleButton;

    @Override
    public int getStateId() {
        return 17;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //dependency injection
        AppInjector.get().getAppComponent().inject(this);

        findCarWidgets();
    }

    @Override
    public void onStart(Bundle savedInstanceState) {
        super.onStart(savedInstanceState);

        // Both steps use the button fields set in onCreate, so they must follow findCarWidgets.
        setupViews();
        setButtonActions();
    }


    @CarThread
    private void findCarWidgets() {
        runningLateButton = (CarButton)findWidgetById(CarR.id.EmailMessageRunningLateButton);
        startWithoutMeButton = (CarButton)findWidgetById(CarR.id.EmailMessageStartWithoutMeButton);
        needToRescheduleButton = (CarButton)findWidgetById(CarR.id.EmailMessageNeedToRescheduleButton);
    }


    @CarThread
    private void setupViews() {
        setButtonText(runningLateButton, resources.getString(R.string.a4a_email_message_running_late));
        setButtonText(startWithoutMeButton, resources.getString(R.string.a4a_email_message_start_without_me));
        setButtonText(needToRescheduleButton, resources.getString(R.string.a4a_email_message_need_to_reschedule));
    }

    @CarThread
    private void setButtonActions() {
        a4aHelper.setOnClickListener(runningLateButton, getOnClickEventHandlers(runningLateButton));
        a4aHelper.setOnClickListener(startWithoutMeButton, getOnClickEventHandlers(startWithoutMeButton));
        a4aHelper.setOnClickListener(needToRescheduleButton, getOnClickEventHandlers(needToRescheduleButton));
    }

    /**
     * Picks the handler by comparing button with the three fields by reference, so it only works
     * after findCarWidgets has set them; any other button yields null, which is passed to
     * setOnClickListener unchanged.
     */
    private CarButton.OnClickListener getOnClickEventHandlers(CarButton button) {
        CarButton.OnClickListener onClickListener = null;

        if (button == runningLateButton) {
            onClickListener = new CarButton.OnClickListener() {
                @Override
                public void onClick(CarButton carButton) {
                    // The string is read from resources at click time rather than captured, so the
                    // emitted text matches the resource value at that moment, the same one
                    // setupViews used for the label.
                    emailMessageRelay.call(resources.getString(R.string.a4a_email_message_running_late));
                }
            };
        } else if (button == startWithoutMeButton) {
            onClickListener = new CarButton.OnClickListener() {
                @Override
                public void onClick(CarButton carButton) {
                    emailMessageRelay.call(resources.getString(R.string.a4a_email_message_start_without_me));

                }
            };
        } else if (button == needToRescheduleButton) {
            onClickListener = new CarButton.OnClickListener() {
                @Override
                public void onClick(CarButton carButton) {
                    emailMessageRelay.call(resources.getString(R.string.a4a_email_message_need_to_reschedule));
                }
            };
        }

        return onClickListener;
    }

    @ThreadSafe
    private void setButtonText(final CarButton button, final String buttonText) {
        // Label writes go through execOnCarThread since this method is marked @ThreadSafe and may
        // be called off the car thread, even though setupViews itself is a @CarThread method.
        CarActivityExtensionsKt.execOnCarThread(A4AEmailMessageSelectionCarActivity.this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                a4aHelper.postMessage(button, buttonText);
                return null;
            }
        });
    }


}
