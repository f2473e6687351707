/*
 * Keeps the stored positions of find-mate tags current by writing the device location onto tags
 * whose item is in a connection state. On construction it subscribes to two streams. Every emitted
 * tag list is stamped with the location provider's last known position. Every location update is
 * applied to all tags only when there is no previous position or the new one lies beyond
 * radiusMeters from it. Tag change callbacks stamp a single tag when it newly enters a connection
 * state. lastPosition is shared by these paths and moves only when a tag actually receives a
 * position.
 */
package de.torvatec.connected.lib.find_mate.logic;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velmeto.api.maps.VelmeToUtil;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.find_mate.api.FindMateTagItemImpl;
import de.torvatec.connected.lib.geolocation.LatLngWrapper;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FindMatePositionUpdater implements TagChangeListener {
    private static final Logger logger;
    private static transient boolean[] $jacocoData;
    /**
     * Last position written to a connected tag. It stays null until the first such write, and
     * while it is null every location update is applied.
     */
    private LatLng lastPosition;
    private LocationProvider positionProvider;
    /**
     * Distance threshold in meters. A new location must be strictly farther than this from
     * lastPosition to trigger an update of all tags.
     */
    private int radiusMeters;
    private TagCollection tagManager;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Uses a shared logger named app rather than a logger per class.
        logger = LoggerFactory.getLogger("app");
        $jacocoInit[47] = true;
    }

    public FindMatePositionUpdater(LocationProvider positionProvider, TagCollection tagManager, int radiusMeters) {
        boolean[] $jacocoInit = $jacocoInit();
        this.positionProvider = positionProvider;
        this.tagManager = tagManager;
        this.radiusMeters = radiusMeters;
        $jacocoInit[0] = true;
        // The fields are assigned before subscribing because the consumers read positionProvider,
        // tagManager and radiusMeters. A stream that emits during subscribe can run those
        // consumers before the constructor returns.
        subscribeTagUpdates();
        $jacocoInit[1] = true;
        subscribePositionUpdates();
        $jacocoInit[2] = true;
    }

    private void subscribeTagUpdates() {
        boolean[] $jacocoInit = $jacocoInit();
        // Each emitted tag list is re-stamped with the provider's last known position, with no
        // radius check on this path.
        this.tagManager.tagsObservable().subscribe(new Consumer<List<FindMateTag>>() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void accept(List<FindMateTag> tags) {
                boolean[] $jacocoInit = $jacocoInit();
                updateTags(tags);
                $jacocoInit[2] = true;
            }

            public void updateTags(List<FindMateTag> tags) {
                boolean[] $jacocoInit = $jacocoInit();
                // If getLastLatLng yields null, updateTagPosition only logs for each tag and
                // nothing is written.
                FindMatePositionUpdater.this.updateTagPositions(tags, FindMatePositionUpdater.this.positionProvider.getLastLatLng());
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(-6206876427480898686L, "de/torvatec/connected/lib/find_mate/logic/FindMatePositionUpdater$1", 3);
                $jacocoData = probes;
                return probes;
            }
        }, new Consumer<Throwable>() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void accept(Throwable t) {
                boolean[] $jacocoInit = $jacocoInit();
                logError(t);
                $jacocoInit[2] = true;
            }

            public void logError(Throwable t) {
                boolean[] $jacocoInit = $jacocoInit();
                // Errors are only logged. Under RxJava rules the stream ends after onError, so no
                // further tag lists arrive on this subscription.
                FindMatePositionUpdater.logger.error("Unable to get tag collection updates", t);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(339423642507759104L, "de/torvatec/connected/lib/find_mate/logic/FindMatePositionUpdater$2", 3);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[3] = true;
    }

    private void subscribePositionUpdates() {
        boolean[] $jacocoInit = $jacocoInit();
        Observable<LatLngWrapper> positionStream = this.positionProvider.getLatLngStream();
        $jacocoInit[4] = true;
        positionStream.subscribe(new Consumer<LatLngWrapper>() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void accept(LatLngWrapper positionUpdate) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                updatePosition(positionUpdate);
                $jacocoInit[6] = true;
            }

            public void updatePosition(LatLngWrapper positionUpdate) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                // With no lastPosition yet, the update goes to all tags without a distance check.
                if (FindMatePositionUpdater.this.lastPosition == null) {
                    $jacocoInit[1] = true;
                } else if (FindMatePositionUpdater.this.isOutsideRadius(FindMatePositionUpdater.this.lastPosition, positionUpdate.getLatLng())) {
                    $jacocoInit[2] = true;
                } else {
                    $jacocoInit[3] = true;
                    Logger log = FindMatePositionUpdater.logger;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("New Position is within a ");
                    stringBuilder.append(FindMatePositionUpdater.this.radiusMeters);
                    stringBuilder.append("m radius. No need to update the position on the BluetoothTags.");
                    log.trace(stringBuilder.toString());
                    $jacocoInit[4] = true;
                    return;
                }
                // Reads tagManager.getAllTags at update time rather than keeping the last emitted
                // list.
                FindMatePositionUpdater.this.updateTagPositions(FindMatePositionUpdater.this.tagManager.getAllTags(), positionUpdate.getLatLng());
                $jacocoInit[5] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(-8150935728889590980L, "de/torvatec/connected/lib/find_mate/logic/FindMatePositionUpdater$3", 7);
                $jacocoData = probes;
                return probes;
            }
        }, new Consumer<Throwable>() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void accept(Throwable throwable) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                logWarning(throwable);
                $jacocoInit[2] = true;
            }

            public void logWarning(Throwable throwable) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                // Logged at warn level. After this error the position stream has terminated, so
                // later locations are no longer applied.
                FindMatePositionUpdater.logger.warn("error from FindMate position update stream", throwable);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(1383811451142629263L, "de/torvatec/connected/lib/find_mate/logic/FindMatePositionUpdater$4", 3);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[5] = true;
    }

    @Override
    public void onTagChanged(FindMateTag tag, FindMateTagItemImpl oldItem, FindMateTagItemImpl newItem) {
        boolean[] $jacocoInit = $jacocoInit();
        if (tag == null) {
            $jacocoInit[6] = true;
        } else if (newItem == null) {
            $jacocoInit[7] = true;
        } else {
            if (oldItem != null) {
                if (oldItem.isInConnectionState()) {
                    $jacocoInit[10] = true;
                } else if (!newItem.isInConnectionState()) {
                    $jacocoInit[11] = true;
                } else {
                    $jacocoInit[12] = true;
                    Logger log = logger;
                    StringBuilder stringBuilder = new StringBuilder();
                    $jacocoInit[13] = true;
                    stringBuilder.append("BluetoothTag \"");
                    stringBuilder.append(tag.getName());
                    stringBuilder.append("\" (");
                    stringBuilder.append(tag.getTagId());
                    stringBuilder.append(") went from connection state ");
                    stringBuilder.append(oldItem.name());
                    stringBuilder.append(" to ");
                    stringBuilder.append(newItem.name());
                    stringBuilder.append(".");
                    $jacocoInit[14] = true;
                    log.info(stringBuilder.toString());
                    $jacocoInit[15] = true;
                    // Uses the provider's last known position, not lastPosition. updateTagPosition
                    // checks tag.getItem() rather than newItem, so the tag must already hold the
                    // new item for the write to happen.
                    updateTagPosition(tag, this.positionProvider.getLastLatLng());
                    $jacocoInit[16] = true;
                }
                $jacocoInit[17] = true;
                return;
            }
            $jacocoInit[8] = true;
        }
        $jacocoInit[9] = true;
    }

    /**
     * Applies updateTagPosition to each tag in list order. An empty list does nothing, and a null
     * list throws on iterator().
     */
    private void updateTagPositions(List<FindMateTag> tags, LatLng position) {
        boolean[] $jacocoInit = $jacocoInit();
        Iterator it = tags.iterator();
        $jacocoInit[18] = true;
        while (it.hasNext()) {
            FindMateTag tag = (FindMateTag) it.next();
            $jacocoInit[19] = true;
            updateTagPosition(tag, position);
            $jacocoInit[20] = true;
        }
        $jacocoInit[21] = true;
    }

    /**
     * Writes the position and the current time onto the tag only when the position is non-null and
     * the tag's own item is in a connection state; otherwise it only logs why. A successful write
     * also makes this position the centre of the next radius check.
     */
    private void updateTagPosition(FindMateTag tag, LatLng position) {
        boolean[] $jacocoInit = $jacocoInit();
        if (position == null) {
            $jacocoInit[22] = true;
            Logger log = logger;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Cannot set new Position to tag \"");
            stringBuilder.append(tag.getName());
            stringBuilder.append("\" (");
            stringBuilder.append(tag.getTagId());
            stringBuilder.append(") because the new position is null");
            log.info(stringBuilder.toString());
            $jacocoInit[23] = true;
        } else if (tag.getItem().isInConnectionState()) {
            // lastPosition is set only here, so a location update that reaches no connected tag
            // leaves the radius centre where it was.
            this.lastPosition = position;
            $jacocoInit[26] = true;
            // The timestamp is taken once before both setters, so position and time on the tag
            // describe the same update.
            Date now = new Date();
            $jacocoInit[27] = true;
            tag.setPosition(position);
            $jacocoInit[28] = true;
            tag.setPositionTime(now);
            $jacocoInit[29] = true;
            Logger log2 = logger;
            StringBuilder stringBuilder2 = new StringBuilder();
            $jacocoInit[30] = true;
            stringBuilder2.append("Setting new position (");
            stringBuilder2.append(position.latitude);
            stringBuilder2.append(", ");
            stringBuilder2.append(position.longitude);
            stringBuilder2.append(") to tag \"");
            stringBuilder2.append(tag.getName());
            stringBuilder2.append("\" (");
            stringBuilder2.append(tag.getTagId());
            stringBuilder2.append(")");
            $jacocoInit[31] = true;
            log2.info(stringBuilder2.toString());
            $jacocoInit[32] = true;
        } else {
            $jacocoInit[24] = true;
            Logger log3 = logger;
            StringBuilder stringBuilder3 = new StringBuilder();
            stringBuilder3.append("Won't set new Position to tag \"");
            stringBuilder3.append(tag.getName());
            stringBuilder3.append("\" (");
            stringBuilder3.append(tag.getTagId());
            stringBuilder3.append(") because the connection state is: ");
            stringBuilder3.append(tag.getItem().name());
            log3.info(stringBuilder3.toString());
            $jacocoInit[25] = true;
        }
    }

    /**
     * Measures the distance with VelmeToUtil.distanceBetween and returns true only when it is
     * strictly greater than radiusMeters; a null new position yields false. For example,
     * radiusMeters 100 with a distance of 100.0 gives false, and 100.5 gives true.
     */
    private boolean isOutsideRadius(@NonNull LatLng lastPosition, @Nullable LatLng newPosition) {
        boolean outside = false;
        boolean[] $jacocoInit = $jacocoInit();
        if (newPosition == null) {
            $jacocoInit[33] = true;
        } else {
            $jacocoInit[34] = true;
            float distance = VelmeToUtil.distanceBetween(lastPosition.latitude, lastPosition.longitude, newPosition.latitude, newPosition.longitude);
            $jacocoInit[35] = true;
            Logger log = logger;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("New position is ");
            stringBuilder.append(distance);
            stringBuilder.append("m away from the last position.");
            log.trace(stringBuilder.toString());
            if (distance > this.radiusMeters) {
                $jacocoInit[36] = true;
                outside = true;
            } else {
                $jacocoInit[37] = true;
                outside = false;
            }
            $jacocoInit[38] = true;
        }
        $jacocoInit[39] = true;
        return outside;
    }

    /**
     * Lazily fetches and caches this class's 48 JaCoCo probe slots; each anonymous consumer keeps
     * its own array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-5290366341749158176L, "de/torvatec/connected/lib/find_mate/logic/FindMatePositionUpdater", 48);
        $jacocoData = probes;
        return probes;
    }
}
