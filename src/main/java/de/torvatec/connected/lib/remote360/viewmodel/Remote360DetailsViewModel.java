/*
 * Loads the stored pictures of one execution, keyed by VIN and timestamp, for every camera
 * direction and publishes them as one list once each direction has finished. initialize checks its
 * input, records the position and starts loading. For each direction a frame is extracted off the
 * main thread, and its first bitmap is rotated if needed, saved to disk and collected into the
 * shared pictures list, while processedCount tracks how many directions have finished. A separate
 * relay carries single items from addPicture, and dispose cancels all pending loads through the
 * shared CompositeDisposable.
 */
package de.torvatec.connected.lib.remote360.viewmodel;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.annotation.NonNull;

import com.velmeto.api.maps.model.LatLng;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.FileUtils;
import de.torvatec.connected.lib.common.utils.MappingUtils;
import de.torvatec.connected.lib.exceptions3.Remote360FileException;
import de.torvatec.connected.lib.remote360.cache.FileCache;
import de.torvatec.connected.lib.remote360.cache.Remote360Direction;
import de.torvatec.connected.lib.remote360.logic.FrameExtractor;
import de.torvatec.connected.lib.remote360.models.Remote360Config;
import de.torvatec.connected.lib.remote360.models.Remote360DetailsViewItem;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;

public class Remote360DetailsViewModel implements Remote360DetailsContract {

    private FileCache pictureFileRepository;

    private FrameExtractor imageLoader;

    private SchedulerSource schedulers;

    /**
     * Holds every extraction subscription started by loadPictures so that dispose can cancel them
     * together.
     */
    private CompositeDisposable disposables;

    private String vin;

    private long timestamp;

    /**
     * Directions whose load has finished, with or without success; publishing happens when this
     * equals the number of directions.
     */
    private int processedCount;

    /**
     * A PublishRelay does not replay, so only subscribers present when loading completes receive
     * the list.
     */
    private PublishRelay<List<Remote360DetailsViewItem>> picturesSubject = PublishRelay.create();

    /**
     * Replays the most recent item from addPicture to each new subscriber.
     */
    private BehaviorRelay<Remote360DetailsViewItem> pictureSubject = BehaviorRelay.create();

    private BehaviorRelay<LatLng> positionSubject = BehaviorRelay.create();

    /**
     * Only items that were decoded and saved end up here; this same list instance is published and
     * sized by getPictureCount.
     */
    private List<Remote360DetailsViewItem> pictures = new ArrayList<>();

    private final Logger logger;

    public Remote360DetailsViewModel(FileCache pictureFileRepository, FrameExtractor imageLoader, SchedulerSource schedulers,
                                     CompositeDisposable disposables, Logger logger) {
        this.pictureFileRepository = pictureFileRepository;
        this.imageLoader = imageLoader;
        this.schedulers = schedulers;
        this.disposables = disposables;
        this.logger = logger;
    }

    @Override
    public void initialize(@NonNull final String vin, final long timestamp, final LatLng picturePosition) {
        // vin and timestamp go into every file key and path built below, so an empty VIN or a zero
        // timestamp fails here before any load starts.
        if (StringExtensionsKt.isNullOrEmpty(vin) || timestamp == 0) {
            throw new IllegalStateException("ViewModel is initialized with invalid VIN or timestamp");
        }
        this.vin = vin;
        this.timestamp = timestamp;
        // The position is pushed before loading, so getPosition delivers it whatever the picture
        // loads turn out to be.
        positionSubject.accept(picturePosition);
        loadPictures();
    }

    @Override
    public void dispose() {
        // A disposed CompositeDisposable disposes anything added later at once, so loads started
        // by a later initialize would not run.
        disposables.dispose();
    }

    private void loadPictures() {
        // Starts from zero so the publish check counts only the directions of this call.
        processedCount = 0;
        for (Remote360Direction currentDirection : Remote360Direction.values()) {
            try {
                // makeKeyFor can throw Remote360FileException, which is caught below for this
                // direction only; the loop goes on with the next one.
                String pictureKey = pictureFileRepository.makeKeyFor(vin, timestamp, currentDirection);
                // take(1) keeps only the first extracted bitmap; extraction runs on io2 and
                // results arrive on mainThread2, so processedCount and pictures are changed on
                // that scheduler.
                Disposable disposable = imageLoader.extractFrames(pictureKey, MappingUtils.toPhysicalCameraId(
                        currentDirection))
                        .take(1)
                        .subscribeOn(schedulers.io2())
                        .observeOn(schedulers.mainThread2())
                        .subscribe(new Consumer<Bitmap>() {
                            @Override
                            public void accept(Bitmap bitmap) throws Exception {
                                handleBitmap(bitmap);
                            }

                            public void handleBitmap(Bitmap bitmap) {
                                processedCount++;
                                // A null bitmap still counts as processed but yields no item.
                                if (bitmap != null) {
                                    // Front camera frames are turned by 180 degrees before they
                                    // are shown and saved.
                                    if (Remote360Direction.FRONT.equals(currentDirection)) {
                                        bitmap = rotateBitmap(bitmap, 180);
                                    }
                                    Remote360DetailsViewItem viewItem = new Remote360DetailsViewItem(bitmap, currentDirection);
                                    File localPath = null;
                                    try {
                                        // The item is added only after its bitmap is saved, and
                                        // its title holds the saved file's absolute path.
                                        localPath = pictureFileRepository.getFileAt(vin, timestamp);
                                        File imageFile = FileUtils.saveBitmap(localPath, currentDirection.name(), bitmap,
                                                Remote360Config.compressFormat, true);
                                        viewItem.setTitle(imageFile.getAbsolutePath());
                                        pictures.add(viewItem);
                                    } catch (Remote360FileException e) {
                                        logger.error("Could not find RAW MPEG camera images for execution", e);
                                    } catch (IOException e) {
                                        String message;
                                        // localPath stays null when getFileAt itself failed, so
                                        // the path is added to the message only when it is known.
                                        if (localPath == null) {
                                            message = "Saving bitmap to path failed. ";
                                        } else {
                                            message = "Saving bitmap to path failed. Path: " + localPath
                                                    .getAbsolutePath();
                                        }
                                        logger.error(message, e);
                                    }
                                }
                                // publish the collected pictures once every direction has been handled
                                if (processedCount == Remote360Direction.values().length) {
                                    picturesSubject.accept(pictures);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                handleError(throwable);
                            }

                            public void handleError(Throwable throwable) {
                                logger.error("Unable to load available pictures and extract bitmaps", throwable);
                                // A failed direction still counts, so the list is still published.
                                processedCount++;
                                if (processedCount == Remote360Direction.values().length) {
                                    picturesSubject.accept(pictures);
                                }
                            }
                        });

                disposables.add(disposable);
            } catch (Remote360FileException e) {
                // Counts a direction whose key could not be built so the total can still be
                // reached; for example, with three directions where one key lookup fails, this
                // increment and the two callbacks make 3.
                processedCount++;
                logger.error("Requested picture file " + currentDirection
                        + " was not found or the canonical path could not be retrieved for VIN " + vin
                        + " and timestamp " + timestamp, e);
            }
        }
    }

    /**
     * Rotates through a Matrix and builds a new bitmap from the whole source area with filtering
     * enabled.
     */
    private Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    @Override
    public Observable<List<Remote360DetailsViewItem>> getPicturesSubject() {
        return picturesSubject;
    }

    @Override
    public int getPictureCount() {
        // Counts only saved items, so it is zero until callbacks add items and falls short of the
        // number of directions when any direction failed.
        return pictures.size();
    }

    @Override
    public Observable<LatLng> getPosition() {
        // Backed by a BehaviorRelay, so late subscribers still get the position passed to
        // initialize.
        return positionSubject;
    }

    @Override
    public void addPicture(Remote360DetailsViewItem item) {
        // Goes only to the single-item relay; the pictures list and getPictureCount stay
        // unchanged.
        pictureSubject.accept(item);
    }

    @Override
    public Observable<Remote360DetailsViewItem> getPictureStream() {
        return pictureSubject;
    }
}
