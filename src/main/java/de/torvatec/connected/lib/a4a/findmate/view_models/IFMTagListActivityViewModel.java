package de.torvatec.connected.lib.a4a.findmate.view_models;

import android.support.annotation.NonNull;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.findmate.models.FMImageIdTextStringImageIdContainer;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.find_mate.api.FindMateTag;

import io.reactivex.Observable;

import java.util.List;

/**
 * View model for the in-car tag list. It exposes the full list, single updated items with their
 * position, out-of-range tags, and navigation requests pairing a LatLng with a message.
 * onListEntryPressed takes the index of the pressed entry. It extends ComponentLifecycle, so its
 * streams are meant to be used between the lifecycle callbacks.
 */
public interface IFMTagListActivityViewModel extends ComponentLifecycle {

    /**
     * Returns an Observable which emits FindMateTags which are out of range.
     *
     * @return an Observable which emits FindMateTags which are out of range
     */
    @NonNull
    Observable<FindMateTag> tagIsOutOfRangeUpdate();

    /**
     * Called if a list entry (a button) was pressed.
     *
     * @param tagIndex the index of the pressed tag
     */
    void onListEntryPressed(int tagIndex);

    /**
     * Returns an Observable which emits a pair which contains the position and the message.
     *
     * @return an Observable which emits a pair which contains the position and the message
     */
    @NonNull
    Observable<Pair<LatLng, String>> onStartNavigationToIntent();

    /**
     * Returns an Observable which emits the FMImageIdTextStringImageIdContainer list.
     *
     * @return an Observable which emits the FMImageIdTextStringImageIdContainer list
     */
    @NonNull
    Observable<List<FMImageIdTextStringImageIdContainer>> findMateTagListUpdate();

    /**
     * Returns an Observable which emits a pair which contains the position and the FMImageIdTextStringImageIdContainer
     *
     * @return an Observable which emits a pair which contains the position and the FMImageIdTextStringImageIdContainer
     */
    @NonNull
    Observable<Pair<Integer, FMImageIdTextStringImageIdContainer>> findMateTagItemUpdate();
}
