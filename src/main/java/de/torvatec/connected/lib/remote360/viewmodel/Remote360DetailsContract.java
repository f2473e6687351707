/*
 * Declares the details view model for a single execution: initialize receives a VIN, a timestamp
 * and a map position, observables deliver the picture list, the position and single pictures
 * pushed through addPicture, and dispose releases the started work.
 */
package de.torvatec.connected.lib.remote360.viewmodel;

import android.support.annotation.NonNull;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.remote360.models.Remote360DetailsViewItem;

import io.reactivex.Observable;

import java.util.List;

public interface Remote360DetailsContract {

    void initialize(@NonNull final String vin, final long timestamp, final LatLng picturePosition);

    void dispose();

    Observable<List<Remote360DetailsViewItem>> getPicturesSubject();

    int getPictureCount();

    Observable<LatLng> getPosition();

    void addPicture(Remote360DetailsViewItem item);

    Observable<Remote360DetailsViewItem> getPictureStream();
}
