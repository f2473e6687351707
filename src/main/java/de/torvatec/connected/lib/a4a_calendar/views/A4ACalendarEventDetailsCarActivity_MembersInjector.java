/*
 * Dagger members injector that sets the activity's package-private a4aHelper and viewModel fields
 * from two providers. create and the constructor only store the providers, and injectMembers calls
 * get on each one per activity. The static inject methods each set a single field for callers that
 * inject fields one by one.
 */
package de.torvatec.connected.lib.a4a_calendar.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a_calendar.view_models.event_details.IA4ACalendarEventDetailsViewModel;

import javax.inject.Provider;

public final class A4ACalendarEventDetailsCarActivity_MembersInjector
        implements MembersInjector<A4ACalendarEventDetailsCarActivity> {
    private final Provider<IA4AHelper> a4aHelperProvider;

    private final Provider<IA4ACalendarEventDetailsViewModel> viewModelProvider;

    public A4ACalendarEventDetailsCarActivity_MembersInjector(
            Provider<IA4AHelper> a4aHelperProvider,
            Provider<IA4ACalendarEventDetailsViewModel> viewModelProvider) {
        // These asserts only run when the JVM has assertions enabled. Otherwise a null provider
        // fails later, when get is called.
        assert a4aHelperProvider != null;
        this.a4aHelperProvider = a4aHelperProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<A4ACalendarEventDetailsCarActivity> create(
            Provider<IA4AHelper> a4aHelperProvider,
            Provider<IA4ACalendarEventDetailsViewModel> viewModelProvider) {
        return new A4ACalendarEventDetailsCarActivity_MembersInjector(
                a4aHelperProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(A4ACalendarEventDetailsCarActivity instance) {
        if (instance == null) {
            // A null activity is rejected with an explicit NullPointerException before either
            // provider is used.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether get returns a shared or a new object depends on the provider's scope, not on
        // this class.
        instance.a4aHelper = a4aHelperProvider.get();
        instance.viewModel = viewModelProvider.get();
    }

    public static void injectA4aHelper(A4ACalendarEventDetailsCarActivity instance,
            Provider<IA4AHelper> a4aHelperProvider) {
        instance.a4aHelper = a4aHelperProvider.get();
    }

    public static void injectViewModel(A4ACalendarEventDetailsCarActivity instance,
            Provider<IA4ACalendarEventDetailsViewModel> viewModelProvider) {
        instance.viewModel = viewModelProvider.get();
    }
}
