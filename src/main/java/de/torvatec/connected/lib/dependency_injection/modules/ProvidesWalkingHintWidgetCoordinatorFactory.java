/*
 * Provides an IBCOWalkingHintWidgetCoordinator for dependency injection. The constructor keeps
 * four providers. createCoordinator reads one value from each and passes them by position to
 * BCOModule.createWalkingHintWidgetCoordinator. get() and the static create() route callers to
 * that path. Null checks on the providers run only when assertions are enabled, which the static
 * block decides once. Each method except getProbes marks its steps in a static array of 29 flags
 * that all instances share.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.bco.rendering.factory.IBCOWidgetRendererFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_walking_hint.IBCOWalkingHintWidgetCoordinator;
import de.torvatec.connected.lib.a4a.carcloud.communication.IJsAppCommunicatorService;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.JsWalkingDirections;
import com.jakewharton.rxrelay2.PublishRelay;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Builds the walking hint widget coordinator from four providers. Every get() call runs
 * createCoordinator again, with no caching in this class.
 */
public final class ProvidesWalkingHintWidgetCoordinatorFactory implements Factory {
    /**
     * Null until the first getProbes call, then shared by every instance. Indices 0 to 24 track
     * instance code, 25 tracks get(), and 26 to 28 track the static block.
     */
    private static transient boolean[] probes = null;

    /**
     * Fixed once in the static block. When true, the constructor stores null providers without
     * complaint.
     */
    private static final boolean assertionsDisabled;

    private final Provider<io.reactivex.disposables.CompositeDisposable> bcoConfig;

    private final Provider<IBCOWidgetRendererFactory> rendererFactory;

    private final Provider<IJsAppCommunicatorService> communicatorService;

    /**
     * This provider supplies the relay of JsWalkingDirections, which becomes the fourth and last
     * argument to BCOModule.
     */
    private final Provider<PublishRelay<JsWalkingDirections>> walkingDirections;

    @Override
    public Object get() {
        boolean[] localInstance = getProbes();
        IBCOWalkingHintWidgetCoordinator obj = createCoordinator();
        // Flag 25 is set only if createCoordinator returns normally.
        localInstance[25] = true;
        return obj;
    }

    public ProvidesWalkingHintWidgetCoordinatorFactory(Provider<io.reactivex.disposables.CompositeDisposable> provider, Provider<IBCOWidgetRendererFactory> provider2, Provider<IJsAppCommunicatorService> provider3, Provider<PublishRelay<JsWalkingDirections>> provider4) {
        boolean[] zArr = getProbes();
        zArr[0] = true;
        // With assertions off, a null provider passes here and surfaces later as a
        // NullPointerException in createCoordinator. With assertions on, it is rejected now with
        // an AssertionError that has no message.
        if (assertionsDisabled) {
            zArr[1] = true;
        } else if (provider == null) {
            AssertionError assertionError = new AssertionError();
            zArr[3] = true;
            throw assertionError;
        } else {
            zArr[2] = true;
        }
        this.bcoConfig = provider;
        zArr[4] = true;
        // This is the same check for the renderer factory provider, using flags 5, 6 and 7.
        if (assertionsDisabled) {
            zArr[5] = true;
        } else if (provider2 == null) {
            AssertionError assertionError2 = new AssertionError();
            zArr[7] = true;
            throw assertionError2;
        } else {
            zArr[6] = true;
        }
        this.rendererFactory = provider2;
        zArr[8] = true;
        if (assertionsDisabled) {
            zArr[9] = true;
        } else if (provider3 == null) {
            AssertionError assertionError3 = new AssertionError();
            zArr[11] = true;
            throw assertionError3;
        } else {
            zArr[10] = true;
        }
        this.communicatorService = provider3;
        zArr[12] = true;
        if (assertionsDisabled) {
            zArr[13] = true;
        } else if (provider4 == null) {
            AssertionError assertionError4 = new AssertionError();
            zArr[15] = true;
            throw assertionError4;
        } else {
            zArr[14] = true;
        }
        this.walkingDirections = provider4;
        zArr[16] = true;
    }

    public IBCOWalkingHintWidgetCoordinator createCoordinator() {
        boolean[] zArr = getProbes();
        zArr[17] = true;
        // The four providers are read afresh on each call, in constructor order. Any sharing of
        // the disposable or the relay between coordinators comes from the providers, not from this
        // class.
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.bcoConfig.get();
        zArr[18] = true;
        IBCOWidgetRendererFactory iBCOWidgetRendererFactory = this.rendererFactory.get();
        zArr[19] = true;
        IJsAppCommunicatorService iJsAppCommunicatorService = this.communicatorService.get();
        zArr[20] = true;
        PublishRelay<JsWalkingDirections> directions = this.walkingDirections.get();
        zArr[21] = true;
        // The four argument types are all different, so any reordering of the arguments fails to
        // compile instead of swapping values.
        IBCOWalkingHintWidgetCoordinator createWalkingHintWidgetCoordinator = BCOModule.createWalkingHintWidgetCoordinator(compositeDisposable, iBCOWidgetRendererFactory, iJsAppCommunicatorService, directions);
        zArr[22] = true;
        // The result goes through Preconditions.checkNotNull with a message stating that a null must not be returned
        // here.
        IBCOWalkingHintWidgetCoordinator iBCOWalkingHintWidgetCoordinator = Preconditions.checkNotNull(createWalkingHintWidgetCoordinator, "Cannot return null from a non-@Nullable @Provides method");
        zArr[23] = true;
        return iBCOWalkingHintWidgetCoordinator;
    }

    /**
     * This builds a new factory each time it is called, so the constructor's checks run again.
     */
    public static Factory<IBCOWalkingHintWidgetCoordinator> create(Provider<io.reactivex.disposables.CompositeDisposable> provider, Provider<IBCOWidgetRendererFactory> provider2, Provider<IJsAppCommunicatorService> provider3, Provider<PublishRelay<JsWalkingDirections>> provider4) {
        boolean[] zArr = getProbes();
        ProvidesWalkingHintWidgetCoordinatorFactory providesWalkingHintWidgetCoordinatorFactory = new ProvidesWalkingHintWidgetCoordinatorFactory(provider, provider2, provider3, provider4);
        zArr[24] = true;
        return providesWalkingHintWidgetCoordinatorFactory;
    }

    // Lazily obtains this class's coverage probe array.
    private static boolean[] getProbes() {
        boolean[] $jacocoInit = probes;
        if ($jacocoInit == null) {
            // The array is fetched once and cached in probes. The count of 29 fixes the valid
            // indices at 0 through 28.
            $jacocoInit = Offline.getProbes(-6513954493339590691L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesWalkingHintWidgetCoordinatorFactory", 29);
            probes = $jacocoInit;
        }
        return $jacocoInit;
    }

    static {
        boolean[] $jacocoInit = getProbes();
        // A run without -ea makes desiredAssertionStatus false, so assertionsDisabled becomes true
        // and flag 26 is set.
        if (!ProvidesWalkingHintWidgetCoordinatorFactory.class.desiredAssertionStatus()) {
            $jacocoInit[26] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit[27] = true;
        }
        $jacocoInit[28] = true;
    }
}
