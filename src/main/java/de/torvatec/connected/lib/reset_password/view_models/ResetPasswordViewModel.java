/*
 * Drives the reset-password screen with Rx relays. Each typed email goes into a relay whose
 * changes are checked against a pattern and published as validity. Each send tap logs an analytics
 * event and starts a reset request for the current email. ResetPasswordSubscriber turns the
 * request's outcome into the loading-state and error-text relays the screen observes. Every
 * subscription, each request included, is added to the CompositeDisposable passed in, so disposing
 * it stops validation, tap handling and any running request.
 */
package de.torvatec.connected.lib.reset_password.view_models;

import android.content.res.Resources;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.widgets.edit_text.ValidationStatus;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.reset_password.services.ResetPasswordService;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;

import java.io.IOException;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResetPasswordViewModel implements ResetPasswordContract {

    /**
     * Package-private, like errorMessage and tracker, so ResetPasswordSubscriber can write to
     * them. Both relays start empty, so observers get nothing until the first request and later
     * observers get the last value.
     */
    BehaviorRelay<LoadingState> loadingState;
    BehaviorRelay<String> errorMessage;
    EventSender tracker;

    private static final Logger LOG = LoggerFactory.getLogger("console");

    // E-mail address check, case-insensitive
    private static final Pattern EMAIL_PATTERN = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);
    private ResetPasswordService resetPasswordRepository;
    private BehaviorRelay<Boolean> emailValid;
    private BehaviorRelay<String> email;
    private PublishRelay<Unit> sendEmailClicks;
    private CompositeDisposable disposables;
    private SchedulerSource schedulers;
    private Resources resources;

    /**
     * The relays must exist before the two subscribe calls at the end, and the caller owns their
     * lifetime through the CompositeDisposable.
     */
    public ResetPasswordViewModel(final SchedulerSource schedulers, ResetPasswordService resetPasswordRepository, EventSender tracker, CompositeDisposable disposables, Resources resources) {
        email = BehaviorRelay.createDefault("");
        emailValid = BehaviorRelay.createDefault(false);
        sendEmailClicks = PublishRelay.create();
        loadingState = BehaviorRelay.create();
        errorMessage = BehaviorRelay.create();
        this.schedulers = schedulers;
        this.resetPasswordRepository = resetPasswordRepository;
        this.tracker = tracker;
        this.disposables = disposables;
        this.resources = resources;

        subscribeEmailValidation();
        subscribeSendEmailClicks();
    }

    @Override
    public void setEmail(String email) {
        this.email.accept(email);
    }

    @Override
    public Observable<Boolean> observeEmailValid() {
        return emailValid;
    }

    @Override
    public void onSendEmailClicked() {
        sendEmailClicks.accept(Unit.INSTANCE);
    }

    @Override
    public Observable<LoadingState> observeLoadingState() {
        return loadingState;
    }

    @Override
    public Observable<String> observeErrorMessage() {
        return errorMessage;
    }

    @Override
    public ValidationStatus getEmailState() {
        return isEmailValid() ? ValidationStatus.VALID : ValidationStatus.INVALID;
    }

    private boolean isEmailValid() {
        return ResetPasswordViewModel.EMAIL_PATTERN.matcher(email.getValue()).find();
    }

    private void subscribeEmailValidation() {
        // distinctUntilChanged skips the check when the same string is set twice in a row. The map
        // ignores its argument and reads the relay's current value, which is equal because the
        // relay stores a value before emitting it. The initial empty string yields false at once.
        Disposable disposable = email
                .distinctUntilChanged()
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String s) throws Exception {
                        return isEmailValid();
                    }
                })
                .subscribe(emailValid, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LOG.error("Unable to get if email is valid", throwable);
                    }
                });

        disposables.add(disposable);
    }

    private void subscribeSendEmailClicks() {
        // The relay never signals errors itself, but if this handler throws, RxJava passes the
        // error to the second consumer and ends the subscription, so later taps start no request.
        Disposable disposable = sendEmailClicks.subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                onSendEmailClick(unit);
            }

            private void onSendEmailClick(Unit unit) {
                tracker.sendEvent(AnalyticsEvent.RESET_PASSWORD_SCREEN_SEND_EMAIL_TAPPED);
                resetPassword();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                handleError(throwable);
            }

            private void handleError(Throwable throwable) {
                LOG.error("Unable to handle send email button clicked", throwable);
            }
        });

        disposables.add(disposable);
    }

    private void resetPassword() {
        // Published first so the screen shows loading before the request starts. The email sent is
        // whatever the relay holds at the tap.
        loadingState.accept(LoadingState.INIT_LOADING);

        // observeOn moves the subscriber's relay writes onto mainThread2. doOnSubscribe registers
        // the request in the shared CompositeDisposable, so disposing it cancels a request still
        // running.
        resetPasswordRepository.resetPassword(email.getValue())
                .observeOn(schedulers.mainThread2())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        disposables.add(disposable);
                    }
                })
                .subscribe(new ResetPasswordSubscriber(ResetPasswordViewModel.this));
    }

    /**
     * Any IOException, subclasses included, maps to the offline text, and every other error maps
     * to the generic retry text.
     */
    String toErrorMessage(Throwable error) {
        String message;
        if (error instanceof IOException) {
            message = resources.getString(R.string.internet_connection_offline_error);
        } else {
            message = resources.getString(R.string.something_went_wrong_please_try_again);
        }
        return message;
    }

}
