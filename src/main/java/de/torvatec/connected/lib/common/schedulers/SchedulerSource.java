package de.torvatec.connected.lib.common.schedulers;

import f.a.v;

import rx.Scheduler;

public interface SchedulerSource
{
    Scheduler mainThread();

    Scheduler io();

    Scheduler computation();

    /**
     * The methods ending in 2 return the v scheduler type, not rx.Scheduler.
     */
    v mainThread2();

    v io2();

    v computation2();
}
