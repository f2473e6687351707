/*
 * Supplies the standard schedulers behind SchedulerSource. The first three methods return RxJava 1
 * schedulers for the Android main thread, I/O and computation work. The methods ending in 2 return
 * the matching RxJava 2 schedulers.
 */
package de.torvatec.connected.lib.common.schedulers;


import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchedulerProvider implements SchedulerSource
{

    /**
     * The provider holds no state; each method forwards to a static scheduler factory.
     */
    @Override
    public Scheduler mainThread()
    {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler io()
    {
        return Schedulers.io();
    }

    @Override
    public Scheduler computation()
    {
        return Schedulers.computation();
    }

    @Override
    public io.reactivex.Scheduler mainThread2()
    {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    @Override
    public io.reactivex.Scheduler io2()
    {
        return io.reactivex.schedulers.Schedulers.io();
    }

    @Override
    public io.reactivex.Scheduler computation2()
    {
        return io.reactivex.schedulers.Schedulers.computation();
    }
}
