/*
 * Creates an IA4ACalendarEventDetailsViewModel by passing an appointment factory and a
 * CalendarQueryService, both fetched from providers, to createEventDetailsViewModel on an
 * A4ACalendarModule instance, and rejects a null result. The constructor stores the module and
 * both providers, checking each for null in that order only when assertions are enabled for this
 * class; create() wraps the constructor. Each get() resolves both providers again and asks the
 * module for a view model anew, so nothing is cached here.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a_calendar.factories.ICarCalendarAppointmentFactory;
import de.torvatec.connected.lib.a4a_calendar.view_models.event_details.IA4ACalendarEventDetailsViewModel;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class EventDetailsViewModelProvider implements Factory
{
    private static transient boolean[] ajc$initProbes;
    /**
     * An instance is needed because createEventDetailsViewModel is called on the module, not
     * statically.
     */
    private final A4ACalendarModule module;

    /**
     * Yields the ICarCalendarAppointmentFactory given as the first argument to
     * createEventDetailsViewModel.
     */
    private final Provider<ICarCalendarAppointmentFactory> appointmentFactoryProvider;

    /**
     * Despite its name, this provider yields a CalendarQueryService, which becomes the second
     * argument.
     */
    private final Provider<CalendarQueryService> calendarRepositoryProvider;

    private static final boolean ajc$assertionsDisabled;

    @Override
    public final Object get()
    {
        boolean[] probeArray = getProbes();
        Object res = this.provideEventDetailsViewModel();
        probeArray[18] = true;
        return res;
    }

    public EventDetailsViewModelProvider(
            A4ACalendarModule module,
            Provider<ICarCalendarAppointmentFactory> appointmentFactoryProvider,
            Provider<CalendarQueryService> calendarRepositoryProvider
    )
    {
        boolean[] probeArray = getProbes();
        probeArray[0] = true;
        // The three checks follow parameter order (module, appointment factory, query service);
        // with assertions on, the first null ends construction with an AssertionError, and with
        // them off, nulls are stored and fail later in provideEventDetailsViewModel.
        if (ajc$assertionsDisabled)
        {
            probeArray[1] = true;
        }
        else
        {
            if (module == null)
            {
                AssertionError error = new AssertionError();
                probeArray[3] = true;
                throw error;
            }
            probeArray[2] = true;
        }
        this.module = module;
        probeArray[4] = true;
        if (ajc$assertionsDisabled)
        {
            probeArray[5] = true;
        }
        else
        {
            if (appointmentFactoryProvider == null)
            {
                AssertionError error = new AssertionError();
                probeArray[7] = true;
                throw error;
            }
            probeArray[6] = true;
        }
        this.appointmentFactoryProvider = appointmentFactoryProvider;
        probeArray[8] = true;
        if (ajc$assertionsDisabled)
        {
            probeArray[9] = true;
        }
        else
        {
            if (calendarRepositoryProvider == null)
            {
                AssertionError error = new AssertionError();
                probeArray[11] = true;
                throw error;
            }
            probeArray[10] = true;
        }
        this.calendarRepositoryProvider = calendarRepositoryProvider;
        probeArray[12] = true;
    }

    public final IA4ACalendarEventDetailsViewModel provideEventDetailsViewModel()
    {
        boolean[] probeArray = getProbes();
        // Probe 13 is marked before either provider is asked and probe 14 only after both, so the
        // coverage data cannot show which of the two get() calls failed.
        probeArray[13] = true;
        // The appointment factory is resolved before the query service, matching the argument
        // order of the module call.
        ICarCalendarAppointmentFactory appointmentFactory = this.appointmentFactoryProvider.get();
        CalendarQueryService calendarQueryService = this.calendarRepositoryProvider.get();
        probeArray[14] = true;
        // The module receives the freshly resolved values; whether the view model is new or shared
        // is decided inside createEventDetailsViewModel.
        IA4ACalendarEventDetailsViewModel viewModel =
                this.module.createEventDetailsViewModel(appointmentFactory, calendarQueryService);
        probeArray[15] = true;
        // A null view model turns into a NullPointerException with this message rather than
        // reaching the injector.
        IA4ACalendarEventDetailsViewModel ret = Preconditions.checkNotNull(
                viewModel,
                "Cannot return null from a non-@Nullable @Provides method"
        );
        probeArray[16] = true;
        return ret;
    }

    public static Factory<IA4ACalendarEventDetailsViewModel> create(
            A4ACalendarModule module,
            Provider<ICarCalendarAppointmentFactory> appointmentFactoryProvider,
            Provider<CalendarQueryService> calendarRepositoryProvider
    )
    {
        boolean[] probeArray = getProbes();
        // Each create() call builds a separate factory holding the given module and providers.
        Factory<IA4ACalendarEventDetailsViewModel> ret = new EventDetailsViewModelProvider(module,
                appointmentFactoryProvider,
                calendarRepositoryProvider
        );
        probeArray[17] = true;
        return ret;
    }

    static
    {
        boolean[] probeArray = getProbes();
        // Records the assertion status once; constructors later read only ajc$assertionsDisabled.
        if (!EventDetailsViewModelProvider.class.desiredAssertionStatus())
        {
            probeArray[19] = true;
            ajc$assertionsDisabled = true;
        }
        else
        {
            probeArray[20] = true;
            ajc$assertionsDisabled = false;
        }
        probeArray[21] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] getProbes()
    {
        boolean[] booleanArray = ajc$initProbes;
        if (booleanArray == null)
        {
            // Twenty-two slots cover indices 0 to 21, the highest being written by the static
            // initializer.
            booleanArray = Offline.getProbes(
                    -5421775506427983249L,
                    "de/torvatec/connected/lib/dependency_injection/modules/A4ACalendarModule_ProvidesEventDetailsViewModelFactory",
                    22
            );
            ajc$initProbes = booleanArray;
        }
        return booleanArray;
    }
}
