/*
 * Holds the static methods that the factory classes call, either to read the feature's tuning
 * numbers from integer resources or to construct its objects. The four int getters each read one
 * resource id through Resources.getInteger. Every provide method constructs a new concrete object
 * and returns it under an interface type, so no instances are shared between calls. The types line
 * up into a chain: provideFindMateSource yields the TagFactory that provideFindMateDelegate takes,
 * and its TagCollection is a parameter of both provideFindMatePositionUpdater and
 * provideFindMateManager. The class keeps no state beyond its probe array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.bluetooth.BluetoothStatusProvider;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.find_mate.api.DefaultTagFactory;
import de.torvatec.connected.lib.find_mate.api.TagConnection;
import de.torvatec.connected.lib.find_mate.api.TagConnectionImpl;
import de.torvatec.connected.lib.find_mate.api.TagFactory;
import de.torvatec.connected.lib.find_mate.api.TagRepository;
import de.torvatec.connected.lib.find_mate.storage.TagStorage;
import de.torvatec.connected.lib.find_mate.logic.FindMateFacade;
import de.torvatec.connected.lib.find_mate.logic.FindMatePositionUpdater;
import de.torvatec.connected.lib.find_mate.logic.FindMateService;
import de.torvatec.connected.lib.find_mate.logic.FindMateTagCollection;
import de.torvatec.connected.lib.find_mate.logic.FindMateTagImageHelper;
import de.torvatec.connected.lib.find_mate.logic.FindMateTagManager;
import de.torvatec.connected.lib.find_mate.logic.TagChangeListener;
import de.torvatec.connected.lib.find_mate.logic.TagCollection;
import de.torvatec.connected.lib.find_mate.logic.TagImageHelper;
import de.torvatec.connected.lib.find_mate.view_models.FindMateStateFactory;
import de.torvatec.connected.lib.find_mate.view_models.FindMateTagItemFactory;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.notifications.find_mate.coordinator.FindMateCoordinator;

/**
 * Provides Find Mate dependencies.
 */
public class FindMateModule {
    private static transient boolean[] $jacocoData;

    /**
     * Resources.getInteger throws Resources.NotFoundException when the id has no value in the
     * active configuration, so a missing resource fails here rather than producing a default.
     */
    public static int getMaxRegisteredTagsCount(Resources resources) {
        boolean[] $jacocoInit = $jacocoInit();
        int maxRegisteredTagsCount = resources.getInteger(R.integer.FIND_MATE_MAX_REGISTERED_TAGS_COUNT);
        $jacocoInit[1] = true;
        return maxRegisteredTagsCount;
    }

    /**
     * Read through the same resource lookup; FindMateAlarmTriggerTimeInMsFactory boxes this int
     * and exposes it as an Integer.
     */
    public static int getTagAlarmTimeoutInMs(Resources resources) {
        boolean[] $jacocoInit = $jacocoInit();
        int tagAlarmTimeoutInMs = resources.getInteger(R.integer.FIND_MATE_TAG_ALARM_TIMEOUT_IN_MS);
        $jacocoInit[2] = true;
        return tagAlarmTimeoutInMs;
    }

    /**
     * FindMateMinPositionDeltaFactory reads this value, and it matches the
     * minPositionDeltaInMeters parameter of provideFindMatePositionUpdater.
     */
    public static int getMinPositionDeltaInMeters(Resources resources) {
        boolean[] $jacocoInit = $jacocoInit();
        int minPositionDeltaInMeters = resources.getInteger(R.integer.FIND_MATE_MIN_POSITION_DELTA_IN_METERS);
        $jacocoInit[3] = true;
        return minPositionDeltaInMeters;
    }

    /**
     * Same lookup pattern for the tag registration timeout; values can differ per resource
     * configuration because getInteger resolves against the device's current one.
     */
    public static int getTagRegistrationTimeoutInMs(Resources resources) {
        boolean[] $jacocoInit = $jacocoInit();
        int tagRegistrationTimeoutInMs = resources.getInteger(R.integer.FIND_MATE_TAG_REGISTRATION_TIMEOUT_IN_MS);
        $jacocoInit[4] = true;
        return tagRegistrationTimeoutInMs;
    }

    /**
     * Returns a new TagConnectionImpl per call, built only from the Context.
     */
    public static TagConnection provideFindMateStore(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        TagConnectionImpl tagConnectionImpl = new TagConnectionImpl(context);
        $jacocoInit[5] = true;
        return tagConnectionImpl;
    }

    /**
     * FindMateFacadeFactory calls this on each get(), so each call produces a separate
     * FindMateFacade holding the given Context and EventSender.
     */
    public static FindMateService provideFindMateFacade(Context context, EventSender eventSender) {
        boolean[] $jacocoInit = $jacocoInit();
        FindMateFacade findMateFacade = new FindMateFacade(context, eventSender);
        $jacocoInit[6] = true;
        return findMateFacade;
    }

    /**
     * Takes no arguments; the DefaultTagFactory it returns is a TagFactory, the type that
     * provideFindMateDelegate expects.
     */
    public static TagFactory provideFindMateSource() {
        boolean[] $jacocoInit = $jacocoInit();
        DefaultTagFactory defaultTagFactory = new DefaultTagFactory();
        $jacocoInit[7] = true;
        return defaultTagFactory;
    }

    /**
     * The returned FindMateTagCollection wraps whichever TagFactory is passed in, so the caller
     * decides which factory the collection uses.
     */
    public static TagCollection provideFindMateDelegate(TagFactory find_mate_tag_factory) {
        boolean[] $jacocoInit = $jacocoInit();
        FindMateTagCollection findMateTagCollection = new FindMateTagCollection(find_mate_tag_factory);
        $jacocoInit[8] = true;
        return findMateTagCollection;
    }

    /**
     * Arguments are forwarded positionally to FindMateTagManager. All ten parameter types
     * differ, so a reordering mistake fails to compile instead of silently swapping two
     * dependencies.
     */
    public static TagRepository provideFindMateManager(Context context, TagConnection findMateStore, TagCollection findMateDelegate, TagStorage findMateConnectionStatus, FindMateCoordinator findMateCoordinator, TagChangeListener findMatePositionUpdater, BluetoothStatusProvider bluetoothStatusProvider, SchedulerSource schedulerSource, int maxTags, EventSender eventSender) {
        boolean[] $jacocoInit = $jacocoInit();
        // maxTags is the only primitive among the ten arguments; it has the same int type that
        // getMaxRegisteredTagsCount returns.
        FindMateTagManager findMateTagManager = new FindMateTagManager(context, findMateStore, findMateDelegate, findMateConnectionStatus, findMateCoordinator, findMatePositionUpdater, bluetoothStatusProvider, schedulerSource, maxTags, eventSender);
        $jacocoInit[9] = true;
        return findMateTagManager;
    }

    /**
     * The FindMateTagItemFactory comes back typed as FindMateStateFactory;
     * FindMateTagItemFactoryFactory wraps this call.
     */
    public static FindMateStateFactory provideFindMateTagItemFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        FindMateTagItemFactory findMateTagItemFactory = new FindMateTagItemFactory();
        $jacocoInit[10] = true;
        return findMateTagItemFactory;
    }

    /**
     * The minimum delta is passed as a plain int, which FindMatePositionUpdaterFactory obtains by
     * unboxing its Integer provider.
     */
    public static TagChangeListener provideFindMatePositionUpdater(LocationProvider fineLocationProvider, TagCollection findMateDelegate, int minPositionDeltaInMeters) {
        boolean[] $jacocoInit = $jacocoInit();
        FindMatePositionUpdater findMatePositionUpdater = new FindMatePositionUpdater(fineLocationProvider, findMateDelegate, minPositionDeltaInMeters);
        $jacocoInit[11] = true;
        return findMatePositionUpdater;
    }

    /**
     * The directory is handed through unchanged; nothing here creates or checks it on disk.
     */
    public static TagImageHelper provideFindMateTagImageHelper(Context context, File tagImagesDirectory) {
        boolean[] $jacocoInit = $jacocoInit();
        FindMateTagImageHelper findMateTagImageHelper = new FindMateTagImageHelper(context, tagImagesDirectory);
        $jacocoInit[12] = true;
        return findMateTagImageHelper;
    }

    // Returns the coverage probes of this class, loading them on first use.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = FindMateModule.$jacocoData;
        if ($jacocoData == null) {
            // The probe array is sized 13, and the indices written in this class run up to 12.
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(3849301674116833081L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateModule", 13);
            FindMateModule.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
