/*
 * Emits a TextView's text as strings under RxJava 1. Subscribing on the main thread adds a
 * TextWatcher, registers a TextViewTextUnsubscribe that removes it, and then emits the current
 * text. Every later edit emits the full new text.
 */
package de.torvatec.connected.lib.common.rx_bindings.widgets;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import rx.Observable;
import rx.Subscriber;

public class TextViewTextOnSubscribe implements Observable.OnSubscribe<String> {
    final TextView textView;

    public TextViewTextOnSubscribe(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void call(final Subscriber<? super String> subscriber)
    {
        subscribeTextChanges(subscriber);
    }

    public void subscribeTextChanges(final Subscriber<? super String> subscriber){// Always invoke on the main thread.

        // Check if called from the main thread
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from main thread, not from " + Thread.currentThread());
        }

        // Only onTextChanged emits; the before and after callbacks stay empty, so each change
        // yields exactly one value.
        final TextWatcher watcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (subscriber.isUnsubscribed()) return;
                // Converting to String sends a snapshot of the whole text, not the changed range.
                // Typing "c" after "ab" emits "abc".
                subscriber.onNext(s.toString());
            }

            @Override public void afterTextChanged(Editable s) {
            }
        };
        // This adds a listener rather than replacing one, so several subscriptions can watch one
        // view side by side.
        textView.addTextChangedListener(watcher);

        // Registering the cleanup before the first emission ties the watcher's removal to this
        // subscription. The current text is then sent once, so a subscriber gets a value even
        // before any edit.
        subscriber.add(new TextViewTextUnsubscribe(this, watcher));

        // Emit initial value.
        subscriber.onNext(textView.getText().toString());
    }

}
