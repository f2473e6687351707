/*
 * Supplies the CalendarFactory from AppModule.provideCalendarFactory() through the Factory
 * interface. get() forwards to proxy(), and create() returns the instance built when the class
 * loads. Coverage probes in the array from $jacocoInit() mark each step.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.calendar.CalendarFactory;

public final class CalendarFactoryFactory implements Factory {
    private static transient boolean[] $jacocoData;
    private static final CalendarFactoryFactory INSTANCE;

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        CalendarFactory proxy = proxy();
        $jacocoInit[5] = true;
        return proxy;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new CalendarFactoryFactory();
        $jacocoInit[6] = true;
    }

    public CalendarFactoryFactory() {
        $jacocoInit()[0] = true;
    }

    public CalendarFactory proxy() {
        boolean[] $jacocoInit = $jacocoInit();
        CalendarFactory calendarFactory = AppModule.provideCalendarFactory();
        $jacocoInit[1] = true;
        // Throws a NullPointerException with this message when AppModule returns null, so neither
        // proxy() nor get() ever returns null.
        CalendarFactory result = Preconditions.checkNotNull(calendarFactory, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return result;
    }

    /**
     * Returns the shared INSTANCE; AppModule is not consulted until get() or proxy() is called.
     */
    public static Factory<CalendarFactory> create() {
        boolean[] $jacocoInit = $jacocoInit();
        CalendarFactoryFactory calendarFactoryFactory = INSTANCE;
        $jacocoInit[3] = true;
        return calendarFactoryFactory;
    }

    private static boolean[] $jacocoInit() {
        // Looked up once, and the stored array is reused by all later calls.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(6811512627082604454L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesCalendarFactoryFactory", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
