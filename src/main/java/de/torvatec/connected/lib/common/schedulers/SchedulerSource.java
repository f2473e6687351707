package de.torvatec.connected.lib.common.schedulers;


import rx.Scheduler;

public interface SchedulerSource
{
    Scheduler mainThread();

    Scheduler io();

    Scheduler computation();

    /**
     * The methods ending in 2 return the io.reactivex.Scheduler type, not rx.Scheduler.
     */
    io.reactivex.Scheduler mainThread2();

    io.reactivex.Scheduler io2();

    io.reactivex.Scheduler computation2();
}
