/*
 * Abstract base for view models that keeps the last Bundle handed to it and supplies an SLF4J
 * logger that is built only when first requested. The logger comes from a Kotlin Lazy over
 * BCOViewModelLogger.INSTANCE, so each instance obtains the "a4a" logger on its first getLogger
 * call and reuses it afterwards. The Bundle is a plain field with no checks, and JaCoCo probe
 * flags are set along each path.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal;

import android.os.Bundle;

import de.torvatec.connected.lib.a4a.common.internal.SafeObservableSupport;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;

public abstract class BCOViewModel extends SafeObservableSupport implements IBCOViewModel {
    private static transient boolean[] $jacocoData = null;

    /**
     * Holds a single property reference describing "logger"; getLogger reads it, but it does not
     * influence the returned value.
     */
    static final KProperty[] $$delegatedProperties;
    private final Lazy loggerDelegate;

    /**
     * Null until setLastBundle is first called; the reference is stored as given, so later changes
     * to that Bundle object show through getLastBundle.
     */
    private Bundle lastBundle;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        $$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BCOViewModel.class), "logger", "getLogger()Lorg/slf4j/Logger;"))};
        $jacocoInit[0] = true;
    }

    public BCOViewModel() {
        $jacocoInit()[4] = true;
        $jacocoInit()[5] = true;
        // Building the Lazy does not build the Logger; the factory runs only on the first getValue
        // call.
        this.loggerDelegate = LazyKt.lazy(BCOViewModelLogger.INSTANCE);
        $jacocoInit()[6] = true;
    }

    @Override
    public void setLastBundle(Bundle lastBundle) {
        // Accepts null, which clears the stored bundle.
        this.lastBundle = lastBundle;
        $jacocoInit()[2] = true;
    }

    @Override
    public Bundle getLastBundle() {
        Bundle bundle = this.lastBundle;
        $jacocoInit()[3] = true;
        return bundle;
    }

    // Loads the coverage probes of this class on first use.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        // The count 7 matches the probe slots this class sets, indices 0 to 6.
        boolean[] probes = Offline.getProbes(-6015808615216616068L, "de/torvatec/connected/lib/a4a/bco/use_cases/view_models/internal/BCOViewModel", 7);
        $jacocoData = probes;
        return probes;
    }

    protected final Logger getLogger() {
        Lazy lazy = this.loggerDelegate;
        KProperty kProperty = $$delegatedProperties[0];
        // The first call runs BCOViewModelLogger.invoke and caches the Logger; later calls on the
        // same instance return that cached object.
        Logger logger = (Logger) lazy.getValue();
        $jacocoInit()[1] = true;
        return logger;
    }
}
