/*
 * Declares a view model for pictures of remote 360 executions, tied to the component lifecycle.
 * Observables report loading, availability and readiness and carry two picture lists. Add, remove,
 * find and count work on the held pictures, and find and count both take a waitingForNewPicture
 * flag.
 */
package de.torvatec.connected.lib.remote360.viewmodel;

import android.support.annotation.Nullable;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.remote360.models.Remote360ExecutionInformation;

import io.reactivex.Observable;

import java.util.List;

public interface Remote360CameraViewModel extends ComponentLifecycle {

    Observable<Boolean> isLoading();

    Observable<Boolean> isAvailable();

    Observable<Boolean> isReady();

    Observable<List<Remote360ExecutionInformation>> getPictures();

    Observable<List<Remote360ExecutionInformation>> getPictureList();

    void addPicture(Remote360ExecutionInformation remote360Picture);

    void removePicture(Remote360ExecutionInformation picture);

    /**
     * May return null, so callers must check the result before using it.
     */
    @Nullable
    Remote360ExecutionInformation findPicture(int index, boolean waitingForNewPicture);

    int countPictures(boolean waitingForNewPicture);

    io.reactivex.Completable getCompositeDisposable();
}
