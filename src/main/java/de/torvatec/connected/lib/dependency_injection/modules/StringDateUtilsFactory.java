/*
 * Builds a StringDateFormatter for dependency injection from four injected values: a
 * LocaleProvider, a DateProvider, a Context and a Boolean. The constructor stores the four
 * providers and, when assertions are enabled, checks each for null in parameter order. Each get()
 * queries all four providers in that same order, unboxes the Boolean and passes everything to
 * AppModule.provideStringDateFormatter(), rejecting a null result. create() takes the same
 * parameters in the same order and returns a new factory each time.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import javax.inject.Provider;

public final class StringDateUtilsFactory implements Factory<StringDateFormatter> {
    private static transient boolean[] $jacocoData;
    /**
     * Set in the static block to the opposite of desiredAssertionStatus(); when true, none of the
     * four constructor checks run.
     */
    private static final boolean assertionsDisabled;
    /**
     * Supplies the value passed as the is24h argument. It is unboxed on every get(), so a null
     * Boolean from it throws NullPointerException.
     */
    private final Provider<Boolean> booleanProvider;
    private final Provider<DateProvider> dateUtilsDependencyProvider;
    private final Provider<Context> contextProvider;
    private final Provider<LocaleProvider> serviceProvider;

    @Override
    public StringDateFormatter get() {
        boolean[] $jacocoInit = $jacocoInit();
        StringDateFormatter providesStringDateUtils = providesStringDateUtils();
        $jacocoInit[26] = true;
        return providesStringDateUtils;
    }

    static {
        boolean z;
        boolean[] $jacocoInit = $jacocoInit();
        if (StringDateUtilsFactory.class.desiredAssertionStatus()) {
            z = false;
            $jacocoInit[28] = true;
        } else {
            z = true;
            $jacocoInit[27] = true;
        }
        assertionsDisabled = z;
        $jacocoInit[29] = true;
    }

    /**
     * The parameter order is LocaleProvider, DateProvider, Context, Boolean, which differs from
     * the field declaration order; create() passes them in this same order.
     */
    public StringDateUtilsFactory(Provider<LocaleProvider> serviceProvider, Provider<DateProvider> dateUtilsDependencyProvider, Provider<Context> contextProvider, Provider<Boolean> booleanProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions enabled, each null provider throws AssertionError in turn before later
        // fields are set. With them disabled, nulls are stored and fail only when get() reaches
        // them.
        if (assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (serviceProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.serviceProvider = serviceProvider;
        $jacocoInit[4] = true;
        if (assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (dateUtilsDependencyProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.dateUtilsDependencyProvider = dateUtilsDependencyProvider;
        $jacocoInit[8] = true;
        if (assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (contextProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.contextProvider = contextProvider;
        $jacocoInit[12] = true;
        if (assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (booleanProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.booleanProvider = booleanProvider;
        $jacocoInit[16] = true;
    }

    public StringDateFormatter providesStringDateUtils() {
        boolean[] $jacocoInit = $jacocoInit();
        Provider<LocaleProvider> provider = this.serviceProvider;
        $jacocoInit[17] = true;
        LocaleProvider localeProvider = provider.get();
        $jacocoInit[18] = true;
        DateProvider dateProvider = this.dateUtilsDependencyProvider.get();
        $jacocoInit[19] = true;
        Context context = this.contextProvider.get();
        $jacocoInit[20] = true;
        // booleanValue() unboxes the flag here. For example, a provider returning Boolean.TRUE
        // gives is24h = true, which is passed on as a primitive.
        boolean is24h = this.booleanProvider.get().booleanValue();
        $jacocoInit[21] = true;
        // Every argument has already been fetched, so an exception in any provider means AppModule
        // is never called. The argument order is locale, date, context, flag.
        StringDateFormatter provideStringDateUtils = AppModule.provideStringDateFormatter(localeProvider, dateProvider, context, is24h);
        $jacocoInit[22] = true;
        // A null formatter from AppModule throws NullPointerException with this message instead of
        // being returned.
        StringDateFormatter checkedUtils = Preconditions.checkNotNull(provideStringDateUtils, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[23] = true;
        return checkedUtils;
    }

    public static Factory<StringDateFormatter> create(Provider<LocaleProvider> serviceProvider, Provider<DateProvider> dateUtilsDependencyProvider, Provider<Context> contextProvider, Provider<Boolean> booleanProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        StringDateUtilsFactory stringDateUtilsFactory = new StringDateUtilsFactory(serviceProvider, dateUtilsDependencyProvider, contextProvider, booleanProvider);
        $jacocoInit[24] = true;
        return stringDateUtilsFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Cached after the first fetch; the probe indices 0 to 29 used here fit the requested
            // length of 30.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(8278180731127884017L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesStringDateUtilsFactory", 30);
            $jacocoData = probes;
        }
        return probes;
    }
}
