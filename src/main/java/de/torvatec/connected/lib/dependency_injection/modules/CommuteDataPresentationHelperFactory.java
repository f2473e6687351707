/*
 * Builds an ICommuteDataPresentationHelper for Dagger from four providers: a DistanceConverter, a
 * StringDateFormatter, a DurationFormatter and an Android Context. The constructor stores each
 * provider, null-checking it only when assertions are enabled. Every get() pulls one value from
 * each provider in a fixed order and hands them to the static
 * CommuteDataModule.provideCommuteDataRepository, rejecting a null result. The fields map as
 * follows: dataProvider carries the DistanceConverter, serviceProvider the StringDateFormatter and
 * storageProvider the DurationFormatter.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.timeformat.DurationFormatter;

public final class CommuteDataPresentationHelperFactory implements Factory {
    /**
     * Set once by the static initializer at the end of the class; true means the constructor skips
     * its null checks.
     */
    private static final boolean $assertionsDisabled;
    private static transient boolean[] $jacocoData = null;
    private final Provider<DistanceConverter> dataProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DurationFormatter> storageProvider;
    private final Provider<StringDateFormatter> serviceProvider;

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        ICommuteDataPresentationHelper provideCommuteDataRepository = provideCommuteDataRepository();
        $jacocoInit[25] = true;
        return provideCommuteDataRepository;
    }

    /**
     * The parameter order here (distance, date, duration, context) differs from the field
     * declaration order. create() passes its arguments straight through, so callers must keep this
     * order.
     */
    public CommuteDataPresentationHelperFactory(Provider<DistanceConverter> unitConverterInteractor, Provider<StringDateFormatter> dayDateFormatter, Provider<DurationFormatter> smartDurationFormatter, Provider<Context> context) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Each argument is validated and assigned in turn. With assertions on, the first null
        // throws AssertionError and later fields are never assigned, but no reference to the
        // object escapes because the constructor aborts.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (unitConverterInteractor == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.dataProvider = unitConverterInteractor;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (dayDateFormatter == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.serviceProvider = dayDateFormatter;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (smartDurationFormatter == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.storageProvider = smartDurationFormatter;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (context == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.contextProvider = context;
        $jacocoInit[16] = true;
    }

    public ICommuteDataPresentationHelper provideCommuteDataRepository() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[17] = true;
        // Providers are queried on each call in the order distance, date, duration, context. Any
        // side effects of those providers therefore happen in that order, and no value is reused
        // between calls.
        DistanceConverter distanceConverter = this.dataProvider.get();
        $jacocoInit[18] = true;
        StringDateFormatter stringDateFormatter = this.serviceProvider.get();
        $jacocoInit[19] = true;
        DurationFormatter durationFormatter = this.storageProvider.get();
        $jacocoInit[20] = true;
        Context context = this.contextProvider.get();
        $jacocoInit[21] = true;
        // The static module method does the actual construction; this class only gathers the
        // inputs and checks the output.
        ICommuteDataPresentationHelper provideCommuteDataRepository = CommuteDataModule.provideCommuteDataRepository(distanceConverter, stringDateFormatter, durationFormatter, context);
        $jacocoInit[22] = true;
        // Throws NullPointerException with this message if the module returns null.
        ICommuteDataPresentationHelper iCommuteDataPresentationHelper = Preconditions.checkNotNull(provideCommuteDataRepository, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[23] = true;
        return iCommuteDataPresentationHelper;
    }

    public static Factory<ICommuteDataPresentationHelper> create(Provider<DistanceConverter> unitConverterInteractor, Provider<StringDateFormatter> dayDateFormatter, Provider<DurationFormatter> smartDurationFormatter, Provider<Context> context) {
        boolean[] $jacocoInit = $jacocoInit();
        // Each call makes a new factory holding the given providers; nothing is shared across
        // factories.
        Factory create = new CommuteDataPresentationHelperFactory(unitConverterInteractor, dayDateFormatter, smartDurationFormatter, context);
        $jacocoInit[24] = true;
        return create;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        // The flag is the negation of desiredAssertionStatus and is fixed once, when the class is
        // initialised.
        if (!CommuteDataPresentationHelperFactory.class.desiredAssertionStatus()) {
            $jacocoInit[26] = true;
            z = true;
        } else {
            z = false;
            $jacocoInit[27] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[28] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 == null) {
            $jacocoData2 = org.jacoco.agent.rt.internal.Offline.getProbes(2312493032530059215L, "de/torvatec/connected/lib/dependency_injection/modules/CommuteDataModule_ProvidesCommuteDataPresentationHelperFactory", 29);
            $jacocoData = $jacocoData2;
        }
        return $jacocoData2;
    }
}
