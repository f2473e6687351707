package de.torvatec.connected.lib.common.rx_bindings.views;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;

/** Static factory methods for creating {@linkplain rx.Observable observables} and {@linkplain rx.Observer observers} for {@link View}.*/
@Deprecated
public class RxView {
    /**
     * Flag array shared by every factory method below. It is filled lazily by getProbes and only
     * written here.
     */
    private static transient boolean[] probes = null;

    /**
     * Create an observable which emits on {@code view} click events. The emitted value is
     * unspecified and should only be used as notification.
     * <p>
     * <em>Warning:</em> The created observable uses {@link View#setOnClickListener} to listen to
     * click events. Only one observable can be used for a view at a time.
     */
    @Deprecated
    public static Observable<Void> clicks(View view) {
        boolean[] tmp = getProbes();
        // Nothing is attached to the view until subscription. The main-thread check runs at that
        // point, not here.
        Observable<Void> clicks = Observable.create(new ViewClickOnSubscribe(view));
        tmp[1] = true;
        return clicks;
    }

    /**
     * Create an observable which emits on {@code view} checked change events. The emitted value is
     * the new checked state
     * <p>
     * <em>Warning:</em> The created observable uses {@link CompoundButton#setOnCheckedChangeListener} to listen to
     * checked change events. Only one observable can be used for a view at a time.
     */
    @Deprecated
    public static Observable<Boolean> checkedChanges(CompoundButton view) {
        boolean[] tmp = getProbes();
        Observable<Boolean> changes = Observable.create(new ViewCheckStatusChangeOnSubscribe(view));
        tmp[2] = true;
        return changes;
    }

    /**
     * Create an observable which emits on {@code radioGroup} checked change events. The emitted
     * value is the ID of the newly checked radio button.
     * <p>
     * <em>Warning:</em> The created observable uses {@link RadioGroup#setOnCheckedChangeListener} to
     * listen to checked change events. Only one observable can be used for a view at a time.
     */
    @Deprecated
    public static Observable<Integer> radioGroupCheckedChanges(RadioGroup radioGroup) {
        boolean[] tmp = getProbes();
        Observable<Integer> changes = Observable.create(new RadioGroupCheckedChangeOnSubscribe(radioGroup));
        tmp[3] = true;
        return changes;
    }

    /**
     * Create an observable which emits on {@code view} focus change events. The emitted
     * value is the new focus state.
     * <p>
     * <em>Warning:</em> The created observable uses {@link View#setOnFocusChangeListener} to
     * listen to focus change events. Only one observable can be used for a view at a time.
     */
    @Deprecated
    public static Observable<Boolean> focusChanges(View view) {
        boolean[] tmp = getProbes();
        Observable<Boolean> changes = Observable.create(new ViewFocusChangeOnSubscribe(view));
        tmp[4] = true;
        return changes;
    }

    /**
     * Create an observable of key presses on {@code view}.
     * <p>
     * <em>Warning:</em> The created observable uses {@link View#setOnKeyListener} to listen to
     * clicks. Only one observable can be used for a view at a time.
     *
     * @param actions
     *            Desired actions as a list.
     * @param keyCodes
     *            Desired keycodes as a list.
     */
    @Deprecated
    public static Observable<Void> keyPresses(View view, final List<Integer> actions,
            final List<Integer> keyCodes) {
        boolean[] tmp = getProbes();
        // First filters the events, then maps each passing event to null. Subscribers learn only
        // that a matching press happened, not which one.
        Observable<Void> presses = toVoid(keyEvents(view).filter(new Func1<KeyEvent, Boolean>() {
            private static transient boolean[] probes = null;

            {
                boolean[] tmp = getProbes();
                tmp[0] = true;
            }

            @Override
            public Boolean call(KeyEvent event) {
                boolean[] tmp = getProbes();
                boolean hit;
                // An event passes only when both its key code and its action are listed. An empty
                // list in either means nothing is ever emitted, and a null list throws on the
                // first event.
                if (!keyCodes.contains(event.getKeyCode())) {
                    tmp[1] = true;
                    hit = false;
                    tmp[5] = true;
                } else {
                    tmp[2] = true;
                    if (actions.contains(event.getAction())) {
                        tmp[4] = true;
                        hit = true;
                    } else {
                        tmp[3] = true;
                        hit = false;
                        tmp[5] = true;
                    }
                }
                tmp[6] = true;
                tmp[7] = true;
                return hit;
            }

            private static boolean[] getProbes() {
                boolean[] result = probes;
                if (result == null) {
                    result = org.jacoco.agent.rt.internal.Offline.getProbes(-3892785734887545796L,
                            "de/torvatec/connected/lib/common/rx_bindings/views/RxView$1", 8);
                    probes = result;
                }
                return result;
            }
        }));
        tmp[5] = true;
        return presses;
    }

    /**
     * Create an observable which emits touch events on {@code view}.
     *
     * @param view
     *            The view to be monitored.
     * @param actions
     *            A list of {@link MotionEvent} actions to return.
     *
     * @return An observable emitting the touches on {@code view}.
     */
    @Deprecated
    public static Observable<MotionEvent> touchEvents(final View view,
            final List<Integer> actions) {
        boolean[] tmp = getProbes();
        Observable<MotionEvent> touches = motionEvents(view).filter(new Func1<MotionEvent, Boolean>() {
            private static transient boolean[] probes = null;

            {
                boolean[] tmp = getProbes();
                tmp[0] = true;
            }

            @Override
            public Boolean call(MotionEvent event) {
                boolean[] tmp = getProbes();
                // Every event, listed or not, is handed to view.onTouchEvent before the action
                // check. This side effect also happens for events the filter drops.
                view.onTouchEvent(event);
                tmp[1] = true;
                // Compares the raw getAction() value, which for pointer actions also carries the
                // pointer index. For example, a second finger down gives ACTION_POINTER_DOWN (5)
                // plus 1 shifted left by 8, which is 261. A list holding only 5 will not match it.
                Boolean hit = actions.contains(event.getAction());
                tmp[2] = true;
                tmp[3] = true;
                return hit;
            }

            private static boolean[] getProbes() {
                boolean[] result = probes;
                if (result == null) {
                    result = org.jacoco.agent.rt.internal.Offline.getProbes(-74262974662313725L,
                            "de/torvatec/connected/lib/common/rx_bindings/views/RxView$2", 4);
                    probes = result;
                }
                return result;
            }
        });
        tmp[6] = true;
        return touches;
    }

    @Deprecated
    private static Observable<MotionEvent> motionEvents(View view) {
        boolean[] tmp = getProbes();
        Observable<MotionEvent> events = Observable.create(new ViewTouchOnSubscribe(view));
        tmp[7] = true;
        return events;
    }

    @Deprecated
    private static Observable<KeyEvent> keyEvents(View view) {
        boolean[] tmp = getProbes();
        Observable<KeyEvent> events = Observable.create(new ViewKeyEventOnSubscribe(view));
        tmp[8] = true;
        return events;
    }

    @Deprecated
    private static Observable<Void> toVoid(Observable<KeyEvent> keyEvents) {
        boolean[] tmp = getProbes();
        // Void admits no value but null, so every key event becomes null.
        Observable<Void> events = keyEvents.map(new Func1<KeyEvent, Void>() {
            private static transient boolean[] probes = null;

            {
                boolean[] tmp = getProbes();
                tmp[0] = true;
            }

            @Override
            public Void call(KeyEvent event) {
                boolean[] tmp = getProbes();
                tmp[1] = true;
                tmp[2] = true;
                return null;
            }

            private static boolean[] getProbes() {
                boolean[] result = probes;
                if (result == null) {
                    result = org.jacoco.agent.rt.internal.Offline.getProbes(-375477578884605132L,
                            "de/torvatec/connected/lib/common/rx_bindings/views/RxView$3", 3);
                    probes = result;
                }
                return result;
            }
        });
        tmp[9] = true;
        return events;
    }

    /**
     * An observer which sets the {@code view} enabled.
     * <p>
     * <em>Warning:</em> The created observer keeps a strong reference to {@code view}.
     */
    @Deprecated
    public static Observer<Boolean> enabled(final View view) {
        boolean[] tmp = getProbes();
        // Each value is written straight into the view, so values should be delivered on the main
        // thread, where views are meant to be changed.
        Observer<Boolean> observer = new Observer<Boolean>() {
            private static transient boolean[] probes = null;

            {
                boolean[] tmp = getProbes();
                tmp[0] = true;
            }

            @Override
            public void onNext(Boolean enabled) {
                boolean[] tmp = getProbes();
                applyEnabled(enabled);
                tmp[4] = true;
            }
            @Override
            public void onCompleted() {
                // Completion leaves the view in whatever state it was last given.
                getProbes()[1] = true;
            }
            @Override
            public void onError(Throwable e) {
                boolean[] tmp = getProbes();
                // An upstream error is not absorbed. It is rethrown wrapped, with the original as
                // its cause.
                RuntimeException error = new RuntimeException("ControlProperty binding error", e);
                tmp[2] = true;
                throw error;
            }
            public void applyEnabled(Boolean enabled) {
                boolean[] tmp = getProbes();
                // A null value throws NullPointerException when it is unboxed here.
                view.setEnabled(enabled);
                tmp[3] = true;
            }

            private static boolean[] getProbes() {
                boolean[] result = probes;
                if (result == null) {
                    result = org.jacoco.agent.rt.internal.Offline.getProbes(7641698914064149754L,
                            "de/torvatec/connected/lib/common/rx_bindings/views/RxView$5", 5);
                    probes = result;
                }
                return result;
            }
        };
        tmp[11] = true;
        return observer;
    }

    /**
     * An observer which sets the {@code view} visibility to {@link View#INVISIBLE} when {@code false} and {@link View#VISIBLE} when {@code true}.
     * <p>
     * <em>Warning:</em> The created observer keeps a strong reference to {@code view}.
     */
    @Deprecated
    public static Observer<Boolean> invisibility(View view) {
        boolean[] tmp = getProbes();
        // Same as visibility(view, View.INVISIBLE). Validation always passes for this value.
        Observer<Boolean> observer = visibility(view, View.INVISIBLE);
        tmp[12] = true;
        return observer;
    }

    /**
     * An observer which sets the {@code view} visibility to {@code hiddenVisibility} when {@code false} and {@link View#VISIBLE} when {@code true}.
     * <p>
     * <em>Warning:</em> The created observer keeps a strong reference to {@code view}.
     */
    @Deprecated
    public static Observer<Boolean> visibility(final View view, final int hiddenVisibility) {
        boolean[] tmp = getProbes();
        // Checked when the observer is built, so View.VISIBLE or any other value fails at creation
        // rather than on the first false.
        switch (hiddenVisibility) {
            case View.INVISIBLE:
                tmp[13] = true;
            break;
            case View.GONE:
                tmp[14] = true;
            break;
            default:
                tmp[15] = true;
                IllegalArgumentException error = new IllegalArgumentException(
                        "visibility when not visible should be View.INVISIBLE or View.GONE");
                tmp[16] = true;
                throw error;
        }
        Observer<Boolean> observer = new Observer<Boolean>() {
            private static transient boolean[] probes = null;

            {
                boolean[] tmp = getProbes();
                tmp[0] = true;
            }

            @Override
            public void onNext(Boolean show) {
                boolean[] tmp = getProbes();
                applyVisibility(show);
                tmp[7] = true;
            }

            @Override
            public void onCompleted() {
                getProbes()[1] = true;
            }

            @Override
            public void onError(Throwable e) {
                boolean[] tmp = getProbes();
                RuntimeException error = new RuntimeException("ControlProperty binding error", e);
                tmp[2] = true;
                throw error;
            }

            public void applyVisibility(Boolean show) {
                boolean[] tmp = getProbes();
                // A null value throws NullPointerException when it is unboxed in this test.
                if (show) {
                    tmp[3] = true;
                    view.setVisibility(View.VISIBLE);
                    tmp[4] = true;
                } else {
                    // Uses the value validated at creation. INVISIBLE keeps the view's layout
                    // space, while GONE releases it.
                    view.setVisibility(hiddenVisibility);
                    tmp[5] = true;
                }
                tmp[6] = true;
            }

            private static boolean[] getProbes() {
                boolean[] result = probes;
                if (result == null) {
                    result = org.jacoco.agent.rt.internal.Offline.getProbes(5680950600129891596L,
                            "de/torvatec/connected/lib/common/rx_bindings/views/RxView$6", 8);
                    probes = result;
                }
                return result;
            }
        };
        tmp[17] = true;
        return observer;
    }

    /**
     * Observer that sets the button's checked state. Like the other observers, it keeps a strong
     * reference to the button.
     */
    @Deprecated
    public static Observer<Boolean> checked(final CompoundButton button) {
        boolean[] tmp = getProbes();
        Observer<Boolean> observer = new Observer<Boolean>() {
            private static transient boolean[] probes = null;

            {
                boolean[] tmp = getProbes();
                tmp[0] = true;
            }

            @Override
            public void onNext(Boolean isChecked) {
                boolean[] tmp = getProbes();
                applyChecked(isChecked);
                tmp[4] = true;
            }

            @Override
            public void onCompleted() {
                getProbes()[1] = true;
            }

            @Override
            public void onError(Throwable e) {
                boolean[] tmp = getProbes();
                RuntimeException error = new RuntimeException("ControlProperty binding error", e);
                tmp[2] = true;
                throw error;
            }

            public void applyChecked(Boolean isChecked) {
                boolean[] tmp = getProbes();
                // When the state actually changes, CompoundButton calls its
                // OnCheckedChangeListener. A checkedChanges subscription on the same button
                // therefore receives these values as well.
                button.setChecked(isChecked);
                tmp[3] = true;
            }

            private static boolean[] getProbes() {
                boolean[] result = probes;
                if (result == null) {
                    result = org.jacoco.agent.rt.internal.Offline.getProbes(9064686865798910581L,
                            "de/torvatec/connected/lib/common/rx_bindings/views/RxView$7", 5);
                    probes = result;
                }
                return result;
            }
        };
        tmp[18] = true;
        return observer;
    }

    /**
     * Lazily fetches this class's 19-slot flag array from Offline.getProbes and caches it. The flags are only
     * written, never read, in this class.
     */
    private static boolean[] getProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal.Offline.getProbes(6084672592996134612L, "de/torvatec/connected/lib/common/rx_bindings/views/RxView", 19);
            probes = result;
        }
        return result;
    }

}
