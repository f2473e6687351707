package de.torvatec.connected.lib.common.schedulers;

import f.a.v;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Hands out the library schedulers. Code that takes a SchedulerSource can be given a different
 * implementation, for example in tests.
 */
public class SchedulerProvider implements SchedulerSource
{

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
    public v mainThread2()
    {
        return f.a.a.b.a_2.a();
    }

    @Override
    public v io2()
    {
        return f.a.j.a_2.b();
    }

    @Override
    public v computation2()
    {
        return f.a.j.a_2.a();
    }
}
