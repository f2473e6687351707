/*
 * Holds the latest picture path for a single Remote 360 picture. setVin pushes the path into a
 * BehaviorRelay, and getVin gives each subscriber the latest and later paths on the mainThread2
 * scheduler.
 */
package de.torvatec.connected.lib.remote360.viewmodel;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.common.schedulers.SchedulerSource;

import io.reactivex.Observable;

/**
 * View model for a single Remote 360 picture.
 */
public class Remote360SinglePictureViewModel implements Remote360VinContract {

    /**
     * Replays only the most recent path. A subscriber that arrives before the first setVin
     * receives nothing until one comes.
     */
    private com.jakewharton.rxrelay2.BehaviorRelay<String> pathRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
    private final SchedulerSource schedulers;

    public Remote360SinglePictureViewModel(SchedulerSource schedulers) {
        this.schedulers = schedulers;
    }

    @Override
    public void setVin(@NonNull String path) {
        pathRelay.accept(path);
    }

    @Override
    public Observable<String> getVin() {
        return pathRelay.subscribeOn(schedulers.io2()).observeOn(schedulers.mainThread2());
    }
}
