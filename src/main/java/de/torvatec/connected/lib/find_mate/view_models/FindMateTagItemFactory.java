/*
 * Turns a FindMateTag into view-model state. createTagItem reads each tag property through its
 * getter and passes them into a new FindMateTagItem. createTagItemObservable builds such an item
 * and wraps it in a FindMateTagItemObservable so its changes can be observed. Each method also
 * marks a slot in a static coverage probe array that is fetched once and then reused.
 */
package de.torvatec.connected.lib.find_mate.view_models;

import android.support.annotation.NonNull;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.find_mate.api.FindMateTagItemImpl;
import de.torvatec.connected.lib.find_mate.api.FindMateType;
import de.torvatec.connected.lib.find_mate.api.TagStatus;

import org.jacoco.agent.rt.internal.Offline;

import java.util.Date;

public class FindMateTagItemFactory implements FindMateStateFactory {
    private static transient boolean[] $jacocoData = null;

	public FindMateTagItemFactory() {
        boolean[] zArr = $jacocoInit();
		zArr[0] = true;
	}

	@Override
    public FindMateState createTagItem(@NonNull FindMateTag findMateTag) {
        boolean[] zArr = $jacocoInit();
        String tagId = findMateTag.getTagId();
        String tagName = findMateTag.getName();
        FindMateTagItemImpl item = findMateTag.getItem();
        zArr[1] = true;
        FindMateType info = findMateTag.getIconType();
        String description = findMateTag.getImageUrl();
        Date creationDate = findMateTag.getCreationDate();
        TagStatus state = findMateTag.getBatteryState();
        zArr[2] = true;
        boolean registered = findMateTag.isRegistered();
        boolean highlighted = findMateTag.isHighlighted();
        boolean pinned = findMateTag.isPinned();
        zArr[3] = true;
        boolean active = findMateTag.isActive();
        Date lastSeen = findMateTag.getLastSeen();
        LatLng location = findMateTag.getLocation();
        boolean enabled = findMateTag.isEnabled();
        FindMateTagItem findMateTagItem = new FindMateTagItem(tagId, tagName, item, info, description, creationDate, state, registered, highlighted, pinned, active, lastSeen, location, enabled);
        zArr[4] = true;
        return findMateTagItem;
    }

	@Override
    public FindMateTagItemObservable createTagItemObservable(@NonNull FindMateTag findMateTag) {
        boolean[] zArr = $jacocoInit();
        // Each call builds a new item and a new wrapper, so two calls for the same tag give two
        // separate objects.
        FindMateTagItemObservable findMateTagItemObservable = new FindMateTagItemObservable(createTagItem(findMateTag));
        zArr[5] = true;
		return findMateTagItemObservable;
	}

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = FindMateTagItemFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // Asks for 6 probes, one for each index 0 to 5 set in this class, and caches the array in
        // the static field for later calls.
        boolean[] $jacocoInit = Offline.getProbes(4517740058059248937L, "de/torvatec/connected/lib/find_mate/view_models/FindMateTagItemFactory", 6);
        FindMateTagItemFactory.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
