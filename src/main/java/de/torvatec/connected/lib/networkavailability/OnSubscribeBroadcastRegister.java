/*
 * Adapts an Android broadcast receiver to an RxJava source. Each subscription registers its own
 * receiver for the filter and forwards every received intent to that subscriber, and disposing the
 * subscription unregisters that receiver. The stream never completes by itself.
 */
package de.torvatec.connected.lib.networkavailability;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;

public class OnSubscribeBroadcastRegister
    implements ObservableOnSubscribe<Intent>
{

    /**
     * Shared by all subscriptions, so every subscriber registers and later unregisters against
     * this same context.
     */
    private Context context;
    private IntentFilter filter;


    public
    OnSubscribeBroadcastRegister(Context context, IntentFilter filter)
    {

        this.context = context;
        this.filter = filter;
    }


    @Override
    public
    void subscribe(final ObservableEmitter<Intent> emitter)
        throws Exception
    {
        // A receiver registered without a handler has onReceive called on the main thread, so
        // emissions arrive there.
        final BroadcastReceiver receiver = new BroadcastReceiver()
        {


            @Override
            public
            void onReceive(Context context, Intent intent)
            {
                emitter.onNext(intent);
            }
        };


        // Unregister the receiver once the subscription is disposed
        Disposable d = Disposables.fromAction(new Action()
        {
            @Override
            public
            void run()
                throws Exception
            {
                context.unregisterReceiver(receiver);
            }
        });



        emitter.setDisposable(d);
        context.registerReceiver(receiver, filter);
    }
}
