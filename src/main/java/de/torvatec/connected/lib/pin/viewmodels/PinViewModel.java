/*
 * Drives a PIN keypad screen as a small state machine built on RxJava relays. Key presses go
 * through keySubject into the pinEntry buffer, and a submit signal on forgetSubject is let through
 * only when the buffer holds exactly pinLength characters. The PinAction held by actionSubject
 * then decides whether the entry is checked, stored for confirmation or compared with the stored
 * copy. Results go out as PinState values and remaining tries as integers. Pressing cancel or
 * running out of tries publishes a logout request on the injected relay. sendAction must be called
 * before the first submission, because evaluation reads the latest action.
 */
package de.torvatec.connected.lib.pin.viewmodels;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.pin.keyboard.PinAction;
import de.torvatec.connected.lib.pin.keyboard.PinInfo;
import de.torvatec.connected.lib.pin.keyboard.PinState;
import de.torvatec.connected.lib.pin.managers.PinManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import kotlin.Unit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PinViewModel implements PinViewModelContract {
    private static final Logger log = LoggerFactory.getLogger("app");

    /**
     * A BehaviorRelay keeps the latest action, so late observers get it at once and the submit
     * handler can read it with getValue; the handler also writes to it to move between steps.
     */
    private final BehaviorRelay<PinAction> actionSubject = BehaviorRelay.create();

    /**
     * Input relays consumed only by this view model's own subscribers; accept delivers
     * synchronously on the caller's thread.
     */
    private final PublishRelay<Unit> cancelSubject = PublishRelay.create();
    private final PublishRelay<PinInfo> keySubject = PublishRelay.create();
    private final PublishRelay<Unit> forgetSubject = PublishRelay.create();
    /**
     * Publish-only: a state emitted while no one observes it is lost, and the current state is not
     * replayed to new observers.
     */
    private final PublishRelay<PinState> stateSubject = PublishRelay.create();

    private final PublishRelay<Integer> attemptsSubject = PublishRelay.create();

    private final PinManager pinManager;

    /**
     * Receives USER_SELECTED_LOGOUT whenever the cancel path runs, including after too many failed
     * attempts.
     */
    private final Relay<LoginRequest> rippleSubject;

    private final EventSender analyticsTracker;

    /**
     * Number of characters that makes the entry complete; it is compared with pinEntry.length() by
     * unboxing, so it must not be null.
     */
    private final Integer pinLength;
    private final Integer maxAttempts;

    /**
     * Digits typed so far; never longer than pinLength, because keys are ignored once it is full.
     */
    private String pinEntry;

    /**
     * First entry while setting a PIN, kept until the second entry is compared with it.
     */
    private String confirmedPin;

    /**
     * Counts wrong entries in CHANGE_PIN and UNLOCK_PIN only; it is reset on any success and when
     * the limit is reached.
     */
    private int failedAttempts;

    /**
     * Supplied by the caller and cleared in onCancel, which disposes everything in it, including
     * subscriptions the caller added.
     */
    private CompositeDisposable disposables;

    public PinViewModel(PinManager pinManager,
                        Relay<LoginRequest> rippleSubject,
                        EventSender analyticsTracker, Integer maxAttempts,
                        Integer pinLength,
                        CompositeDisposable disposables) {
        this.pinManager = pinManager;
        this.rippleSubject = rippleSubject;
        this.analyticsTracker = analyticsTracker;
        this.pinLength = pinLength;
        this.maxAttempts = maxAttempts;
        this.pinEntry = "";
        this.confirmedPin = "";
        this.failedAttempts = 0;
        this.disposables = disposables;

        // Subscriptions are made here so inputs are handled from the first call; they are not
        // recreated after onCancel clears them, so input is ignored from then on.
        subscribeCancel();
        subscribeKeyboard();
        subscribePinComplete();
        
    }

    @Override
    public Observable<PinAction> observeActions() {
        return actionSubject;
    }

    @Override
    public void sendAction(PinAction pinAction) {
        actionSubject.accept(pinAction);
    }

    @Override
    public Observable<PinState> observeStates() {
        return stateSubject;
    }

    @Override
    public Observable<Integer> observeAttemptsLeft() {
        return attemptsSubject;
    }

    @Override
    public int getPinLength() {
        // Returns the length typed so far, not the configured pinLength.
        return pinEntry.length();
        
    }

    @Override
    public void onCancel() {
        resetPin();
        // Clearing after resetPin drops all three input subscriptions, so later key, submit or
        // cancel calls reach relays with no subscribers.
        disposables.clear();
        
    }

    @Override
    public void onKeyPressed(PinInfo key) {
        keySubject.accept(key);
        
    }

    @Override
    public void onForgotPin() {
        forgetSubject.accept(Unit.INSTANCE);
        
    }

    @Override
    public void onCancelClicked() {
        cancelSubject.accept(Unit.INSTANCE);
        
    }

    private void resetPin() {
        pinEntry = "";
        confirmedPin = "";
        // Runs on every reset, so each cancel, including the one after the attempt limit, also
        // updates the manager.
        pinManager.updateLastUnlockTime();
        
    }

    private void subscribeCancel() {
        disposables.add(cancelSubject

                                      .subscribe(new Consumer<Unit>() {
                                          @Override
                                          public void accept(final Unit value) throws Exception {
                                              handleCancel(value);
                                              
                                          }

                                          public void handleCancel(Unit value) {
                                              stateSubject.accept(PinState.CANCELLED);
                                              // Emits CANCELLED before the logout request, so
                                              // state observers react first; resetPin then empties
                                              // both buffers.
                                              rippleSubject.accept(LoginRequest.USER_SELECTED_LOGOUT);
                                              resetPin();
                                              
                                          }
                                      },

                                   new Consumer<Throwable>() {
                                       @Override
                                       public void accept(final Throwable error) throws Exception {
                                           handleCancelError(error);
                                           
                                       }

                                       public void handleCancelError(Throwable error) {
                                           log.error("Unable to handle cancel button click", error);
                                           
                                       }
                                   }));
        
    }

    private void subscribeKeyboard() {
        disposables.add(keySubject.subscribe(new Consumer<PinInfo>() {
                                                       @Override
                                                       public void accept(PinInfo value) throws
                                                               Exception {
                                                           handleKey(value);
                                                           
                                                       }

                                                       public void handleKey(PinInfo value) {
                                                           // Once the entry is full, every key, clear included,
                                                           // leaves it unchanged, but TYPING is still emitted
                                                           // below; the entry only gets shorter after an
                                                           // evaluation empties it or resetPin runs.
                                                           if (pinEntry.length() >= pinLength) {
                                                               // Entry is already full; the key is ignored
                                                           } else if (value == PinInfo.BUTTON_CLEAR) {
                                                               // Clear removes the last character, so "123" becomes
                                                               // "12"; on an empty entry it stays empty.
                                                               if (!pinEntry.isEmpty()) {
                                                                   pinEntry = pinEntry.substring(0, pinEntry.length() - 1);
                                                                   
                                                               } else {
                                                                   pinEntry = "";
                                                                   
                                                               }
                                                           } else {
                                                               // Any other key appends its button value, so
                                                               // pressing 1, 2, 3 and 4 gives "1234".
                                                               pinEntry += value.getButtonValue();
                                                               
                                                           }

                                                           stateSubject.accept(PinState.TYPING);
                                                           
                                                       }
                                                   },

                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                handleKeyError(error);
                                
                            }

                            public void handleKeyError(Throwable error) {
                                log.error("Unable to handle keyboard clicks", error);
                                
                            }
                        }));
        
    }

    private void subscribePinComplete() {
        // The filter passes a submit only when the entry has exactly pinLength characters; with
        // pinLength 4 and "123" typed, the submit is dropped and nothing is emitted.
        disposables.add(forgetSubject.filter(new Predicate<Unit>() {
                                             @Override
                                             public boolean test(Unit value) throws Exception {
                                                 return isPinComplete(value);
                                                 
                                             }

                                             public boolean isPinComplete(Unit value) {
                                                 if (pinEntry.length() == pinLength) {
                                                     return true;
                                                     
                                                 } else {
                                                     return false;
                                                     
                                                 }
                                             }
                                         })

                                   .subscribe(new Consumer<Unit>() {
                                                  @Override
                                                  public void accept(Unit value) throws Exception {
                                                      handlePinState(value);
                                                      
                                                  }

                                                  public void handlePinState(Unit value) {
                                                      // Reads the latest action from the BehaviorRelay; an
                                                      // action must have been sent before the first
                                                      // complete submission.
                                                      switch (actionSubject.getValue()) {
                                                          case CHANGE_PIN:
                                                              // Changing a PIN starts by verifying the current
                                                              // one; on success the entry is emptied and the
                                                              // action switches to ENABLE_PINLOCK, so the next
                                                              // complete entry is taken as the new PIN.
                                                              if (pinManager.checkPin(pinEntry)) {
                                                                  pinEntry = "";
                                                                  failedAttempts = 0;
                                                                  analyticsTracker.sendEvent(AnalyticsEvent.CHANGE_PIN_SUCCESSFUL);
                                                                  // The action is emitted before the TYPING state, so
                                                                  // action observers see the new step first.
                                                                  actionSubject.accept(PinAction.ENABLE_PINLOCK);
                                                                  stateSubject.accept(PinState.TYPING);
                                                              } else {
                                                                  pinEntry = "";
                                                                  stateSubject.accept(PinState.ERROR);
                                                                  // With maxAttempts 3, the first wrong entry emits 2
                                                                  // on attemptsSubject, the second emits 1, and the
                                                                  // third runs the cancel path.
                                                                  onPinAttemptFailed();
                                                              }
                                                              break;
                                                          case UNLOCK_PIN:
                                                              if (pinManager.checkPin(pinEntry)) {
                                                                  failedAttempts = 0;
                                                                  // Unlike the other branches, a successful unlock
                                                                  // does not clear the entry, so it stays full and
                                                                  // further keys do not change it until resetPin.
                                                                  pinManager.markPinEntered();
                                                                  stateSubject.accept(PinState.SUCCESS);
                                                              } else {
                                                                  pinEntry = "";
                                                                  stateSubject.accept(PinState.ERROR);
                                                                  onPinAttemptFailed();
                                                              }
                                                              break;
                                                          case ENABLE_PINLOCK:
                                                              // The first entry of a new PIN is stored unchecked;
                                                              // the action then moves to CONFIRM_PIN and
                                                              // CONFIRMING asks for the PIN again.
                                                              confirmedPin = pinEntry;
                                                              pinEntry = "";
                                                              actionSubject.accept(PinAction.CONFIRM_PIN);
                                                              stateSubject.accept(PinState.CONFIRMING);
                                                              failedAttempts = 0;
                                                              break;
                                                          case CONFIRM_PIN:
                                                              // Only an exact match of both entries is handed to
                                                              // the manager, so "1234" followed by "1234"
                                                              // succeeds.
                                                              if (pinEntry.equals(confirmedPin)) {
                                                                  failedAttempts = 0;
                                                                  pinManager.onPinEntered(pinEntry);
                                                                  pinManager.markPinEntered();
                                                                  stateSubject.accept(PinState.SUCCESS);
                                                              } else {
                                                                  // A mismatch, such as "1234" followed by "1243",
                                                                  // discards both entries and returns to
                                                                  // ENABLE_PINLOCK; it does not count toward the
                                                                  // attempt limit.
                                                                  confirmedPin = "";
                                                                  pinEntry = "";
                                                                  actionSubject.accept(PinAction.ENABLE_PINLOCK);
                                                                  stateSubject.accept(PinState.ERROR);
                                                              }
                                                              break;
                                                          // Any other action leaves all state unchanged.
                                                          default:
                                                      }
                                                      
                                                  }
                                              },

                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                handleRippleError(error);
                                
                            }

                            public void handleRippleError(Throwable error) {
                                log.error("Unable to handle keyboard ripple animation", error);
                                
                            }
                        }));
        
    }

    private void onPinAttemptFailed() {
        failedAttempts++;

        // The limit is reached when the count equals maxAttempts; the counter is reset before
        // cancelling so a later round starts from zero, and no remaining count is emitted for that
        // last try.
        if (maxAttempts - failedAttempts == 0) {
            failedAttempts = 0;
            analyticsTracker.sendEvent(AnalyticsEvent.PIN_FAILED_AFTER_THREE_ATTEMPTS);
            // The cancel relay delivers synchronously, so handleCancel has emitted CANCELLED and
            // the logout request before this method returns.
            cancelSubject.accept(Unit.INSTANCE);
        } else {
            attemptsSubject.accept(maxAttempts - failedAttempts);
        }
    }

    }
