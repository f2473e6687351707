/*
 * Backs a debug setting for a fake car. The enabled flag is read and written straight through
 * BenderFlags with no cached copy. reset pushes Unit into a PublishRelay, and the stream returned
 * by observeState maps each such emission to RouteStatus.REMOTE_HISTORY through
 * RemoteHistoryMapper. A reset therefore surfaces to observers as a navigation request.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import com.jakewharton.rxrelay2.PublishRelay;
import de.torvatec.connected.lib.bender.navigation.RouteStatus;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import io.reactivex.Observable;
import kotlin.Unit;
import org.jacoco.agent.rt.internal.Offline;

public final class DebugCarAreaViewModel implements DebugSettingsController {
    private static transient boolean[] $jacocoData = null;
    private final BenderFlags storage;

    @Override
    public Observable<RouteStatus> observeState() {
        boolean[] $jacocoData = $jacocoInit();
        // Returns the same mapped stream on every call; it is built once in the constructor.
        Observable<RouteStatus> route = this.nextRoute;
        $jacocoData[0] = true;
        return route;
    }

    @Override
    public void setEnabled(boolean enable) {
        boolean[] $jacocoData = $jacocoInit();
        this.storage.setFakeCarEnabled(enable);
        $jacocoData[1] = true;
    }

    @Override
    public boolean isEnabled() {
        boolean[] $jacocoData = $jacocoInit();
        boolean fakeCarEnabled = this.storage.isFakeCarEnabled();
        $jacocoData[2] = true;
        return fakeCarEnabled;
    }

    @Override
    public void reset() {
        boolean[] $jacocoData = $jacocoInit();
        // A PublishRelay keeps no value, so only observers already subscribed to observeState see
        // this. Each call yields exactly one REMOTE_HISTORY to them.
        this.remoteHistoryRelay.accept(Unit.INSTANCE);
        $jacocoData[3] = true;
    }

    private final PublishRelay<Unit> remoteHistoryRelay;
    private final Observable<RouteStatus> nextRoute;

    public DebugCarAreaViewModel(BenderFlags storage) {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[4] = true;
        this.storage = storage;
        $jacocoData[5] = true;
        // The relay must exist before the mapping below, because nextRoute is derived from it.
        this.remoteHistoryRelay = PublishRelay.create();
        $jacocoData[6] = true;
        PublishRelay relay = this.remoteHistoryRelay;
        RemoteHistoryMapper mapper = RemoteHistoryMapper.INSTANCE;
        // Each emitted Unit becomes REMOTE_HISTORY; the mapper ignores its input.
        Observable mapped = relay.map(mapper);
        this.nextRoute = mapped;
        $jacocoData[7] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1743280588698728638L,
                    "de/torvatec/connected/lib/bender/view_models/DebugCarAreaViewModel", 8);
            $jacocoData = probes;
        }
        return probes;
    }
}
