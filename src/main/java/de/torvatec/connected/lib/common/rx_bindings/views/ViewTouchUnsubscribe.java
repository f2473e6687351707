/*
 * Clears the touch listener that ViewTouchOnSubscribe installed once its subscriber unsubscribes.
 * MainThreadSubscription runs the cleanup on the main thread.
 */
package de.torvatec.connected.lib.common.rx_bindings.views;

import rx.android.MainThreadSubscription;

class ViewTouchUnsubscribe extends MainThreadSubscription
{

        final ViewTouchOnSubscribe owner;

        ViewTouchUnsubscribe(ViewTouchOnSubscribe owner) {
            this.owner = owner;
        }

        @Override
        protected void onUnsubscribe() {
            // Setting null removes whatever touch listener the view currently holds.
            owner.view.setOnTouchListener(null);
        }
}
