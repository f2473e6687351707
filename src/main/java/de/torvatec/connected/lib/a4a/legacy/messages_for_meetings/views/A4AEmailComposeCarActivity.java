/*
 * Shows a compose screen for an email to meeting participants. The recipient line is filled once
 * when the screen starts, while the subject and message body arrive from two view-model
 * observables and are written into their widgets. Dependencies are injected and widgets looked up
 * in onCreate, which must come before onStart, where the views are filled, the send click is wired
 * and the subscriptions are made. Both subscriptions live in one injected CompositeSubscription
 * that is cleared on each stop, so every start subscribes afresh, and is unsubscribed for good on
 * destroy. Pressing send hands the message button's current text to the view model.
 */
package de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views;

import android.os.Bundle;

import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.widget.CarButton;
import com.sysalio.connected.ui.widget.CarLabel;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.common.annotations.CarThread;
import de.torvatec.connected.lib.a4a.common.annotations.ThreadSafe;
import de.torvatec.connected.lib.a4a.gen.CarR;
import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.view_models.IA4AEmailComposeViewModel;
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.CarActivityExtensionsKt;
import de.torvatec.connected.lib.di.AppInjector;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Car screen showing the email composed for the meeting participants.
 */
public class A4AEmailComposeCarActivity extends CarActivity {

    private static Logger LOGGER = LoggerFactory.getLogger("a4a");

    @Inject
    IA4AEmailComposeViewModel viewModel;

    @Inject
    IA4AHelper a4aHelper;

    @Inject
    CompositeSubscription compositeSubscription;

    private CarLabel toParticipantsLabel;
    private CarLabel emailSubjectLabel;
    private CarButton emailMessageTextButton;
    private CarButton sendEmailButton;

    @Override
    public int getStateId() {
        return 18;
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

        setupViews();
        setButtonActions();
        subscribeToViewModel();
    }


    @Override
    public void onStop() {
        // clear() unsubscribes the current subscriptions but keeps the composite usable, so the
        // next onStart can add new ones; unsubscribe() would make later adds unsubscribe at once.
        compositeSubscription.clear();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Final teardown: after this, any subscription added to the composite is unsubscribed
        // immediately.
        compositeSubscription.unsubscribe();
        super.onDestroy();
    }

    @CarThread
    private void findCarWidgets() {
        toParticipantsLabel = (CarLabel)findWidgetById(CarR.id.toLabel);
        emailSubjectLabel = (CarLabel)findWidgetById(CarR.id.subjectLabel);
        emailMessageTextButton = (CarButton)findWidgetById(CarR.id.textButton);
        sendEmailButton = (CarButton)findWidgetById(CarR.id.sendEmailButton);
    }


    @CarThread
    private void setupViews() {
        // Only the recipient line is set here; the subject and body come from the observables in
        // subscribeToViewModel.
        a4aHelper.postMessage(toParticipantsLabel, viewModel.getToFieldValue());
    }


    @CarThread
    private void setButtonActions() {

        a4aHelper.setOnClickListener(
                sendEmailButton,
                new CarButton.OnClickListener() {
                    @Override
                    public void onClick(CarButton carButton) {
                        // The message button's text is read at click time, so it is whatever was
                        // last posted to that button.
                        viewModel.sendEmailButtonClickedAnalytic(emailMessageTextButton.getText());
                    }
                });
    }

    @ThreadSafe
    private void subscribeToViewModel() {
        // Widget writes are wrapped in execOnCarThread because this method is marked @ThreadSafe
        // while the other widget updates run in @CarThread methods. An error only logs; the label
        // keeps its previous text and that stream ends until the next onStart subscribes again.
        compositeSubscription.add(viewModel.getMeetingSubjectObservable()
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(final String emailSubject) {
                        CarActivityExtensionsKt.execOnCarThread(A4AEmailComposeCarActivity.this, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                a4aHelper.postMessage(emailSubjectLabel, emailSubject);
                                return null;
                            }
                        });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOGGER.error("Unable to get meeting subject", throwable);
                    }
                }));

        compositeSubscription.add(viewModel.getEmailMessageObservable()
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(final String emailMessage) {
                        CarActivityExtensionsKt.execOnCarThread(A4AEmailComposeCarActivity.this, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                a4aHelper.postMessage(emailMessageTextButton, emailMessage);
                                return null;
                            }
                        });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOGGER.error("Unable to get email message", throwable);
                    }
                }));
    }
}
