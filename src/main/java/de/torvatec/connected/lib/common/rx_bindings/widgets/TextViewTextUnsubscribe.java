/*
 * Removes the TextWatcher that a TextViewTextOnSubscribe added when its subscriber unsubscribes.
 * MainThreadSubscription runs this on the main thread.
 */
package de.torvatec.connected.lib.common.rx_bindings.widgets;

import android.text.TextWatcher;

import rx.android.MainThreadSubscription;

class TextViewTextUnsubscribe extends MainThreadSubscription
    {
        final TextWatcher watcher;
        final TextViewTextOnSubscribe owner;

        TextViewTextUnsubscribe(final TextViewTextOnSubscribe owner, final  TextWatcher watcher) {
            this.owner = owner;
            this.watcher = watcher;
        }

        @Override
        protected void onUnsubscribe() {
            // Only this subscription's own watcher is removed, so other watchers on the view keep
            // working.
            owner.textView.removeTextChangedListener(watcher);
        }
    }
