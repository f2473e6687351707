/*
 * Declares a pausable view contract that takes commands and exposes event streams. Callers show a
 * bitmap, save a bitmap to a file and show or hide progress. The view in turn offers observables
 * for the chosen picture, the detail and state routes, a loading flag, the renderer configuration
 * and an image file.
 */
package de.torvatec.connected.lib.remote360.viewmodel;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import de.torvatec.connected.lib.common.lifecycle.PausableComponent;
import de.torvatec.connected.lib.remote360.models.Remote360ExecutionInformation;
import de.torvatec.connected.lib.remote360.models.RendererConfig;
import de.torvatec.connected.lib.remote360.routes.Remote360Route;
import de.torvatec.connected.lib.remote360.routes.TimeStampAndGeolocationRoute;

import io.reactivex.Observable;

import java.io.File;

public interface Remote360ImageView extends PausableComponent {

    void showImage(@NonNull Bitmap bitmap);

    void saveImage(@NonNull File image, @NonNull Bitmap bitmap);

    Observable<Remote360ExecutionInformation> getPicture();

    Observable<TimeStampAndGeolocationRoute> getDetails();

    Observable<Remote360Route> getState();

    Observable<Boolean> isLoading();

    Observable<RendererConfig> getPictureType();

    Observable<File> getImageFile();

    void hideProgress();

    void showProgress();
}
