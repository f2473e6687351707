/*
 * Supplies an IA4AEmailComposeViewModel to Dagger. It pulls a Resources, an EventSender and two
 * String-to-String relays from four providers and passes them to the static
 * A4AModule.createEmailComposeViewModel. The constructor and create() only store the providers,
 * and nothing is fetched until get() delegates to provideA4AEmailComposeViewModel. Each get() asks
 * every provider again and calls the module method again, since this factory keeps no built
 * instance. A null result becomes a NullPointerException instead of being returned. Every
 * statement also marks its own slot in a static coverage array shared by all instances.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.view_models.IA4AEmailComposeViewModel;
import de.torvatec.connected.lib.analytics.EventSender;
import com.jakewharton.rxrelay.Relay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class A4AEmailComposeViewModelFactory implements Factory<IA4AEmailComposeViewModel> {
    /**
     * Coverage flags shared by every instance, loaded on first use by $jacocoInit(). Each step
     * below sets its own index to true.
     */
    private static transient boolean[] $jacocoData;
    /**
     * True when this class runs without assertions. In that case the constructor skips all four
     * null checks and stores whatever it is given.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Despite its name, this provider supplies the EventSender, which goes to the module method as
     * its second argument.
     */
    private final Provider<EventSender> preferencesProvider;
    /**
     * templatesProvider and stringsProvider share the type Relay<String, String>. Swapping them in
     * the constructor, in create() or in the module call still compiles, but the wrong lookup
     * reaches each slot.
     */
    private final Provider<Relay<String, String>> stringsProvider;
    private final Provider<Relay<String, String>> templatesProvider;
    private final Provider<Resources> resourcesProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        // desiredAssertionStatus() is true when assertions are enabled for this class, for example
        // with the -ea switch, so the flag stores its negation.
        if (A4AEmailComposeViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[27] = true;
            z = false;
        } else {
            $jacocoInit[26] = true;
            z = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[28] = true;
    }

    @Override
    public IA4AEmailComposeViewModel get() {
        boolean[] $jacocoInit = $jacocoInit();
        IA4AEmailComposeViewModel a4AEmailComposeViewModel = provideA4AEmailComposeViewModel();
        $jacocoInit[25] = true;
        return a4AEmailComposeViewModel;
    }

    public A4AEmailComposeViewModelFactory(Provider<Resources> resourcesProvider, Provider<EventSender> preferencesProvider, Provider<Relay<String, String>> templatesProvider, Provider<Relay<String, String>> stringsProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions on, a null provider fails here with an AssertionError that carries no
        // message. With them off, the null is stored and only shows up as a NullPointerException
        // at the first get().
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (resourcesProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.resourcesProvider = resourcesProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (preferencesProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.preferencesProvider = preferencesProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (templatesProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.templatesProvider = templatesProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (stringsProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.stringsProvider = stringsProvider;
        $jacocoInit[16] = true;
    }

    public IA4AEmailComposeViewModel provideA4AEmailComposeViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[17] = true;
        // The providers are queried on every call, so any sharing of instances comes from how the
        // providers are bound, not from this factory.
        Resources resources = this.resourcesProvider.get();
        $jacocoInit[18] = true;
        EventSender eventManager = this.preferencesProvider.get();
        $jacocoInit[19] = true;
        Relay<String, String> lookup = this.templatesProvider.get();
        $jacocoInit[20] = true;
        Relay<String, String> lookup2 = this.stringsProvider.get();
        $jacocoInit[21] = true;
        // templatesProvider feeds the third argument (lookup) and stringsProvider the fourth
        // (lookup2), matching the positions in the constructor.
        IA4AEmailComposeViewModel viewModel = A4AModule.createEmailComposeViewModel(resources, eventManager, lookup, lookup2);
        $jacocoInit[22] = true;
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returned null, so callers of get() never receive null.
        IA4AEmailComposeViewModel iA4AEmailComposeViewModel = Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[23] = true;
        return iA4AEmailComposeViewModel;
    }

    /**
     * Takes the same arguments in the same order as the constructor. It returns the result typed
     * as Factory, so callers depend only on the interface.
     */
    public static Factory<IA4AEmailComposeViewModel> create(Provider<Resources> resourcesProvider, Provider<EventSender> preferencesProvider, Provider<Relay<String, String>> templatesProvider, Provider<Relay<String, String>> stringsProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        A4AEmailComposeViewModelFactory a4AEmailComposeViewModelFactory = new A4AEmailComposeViewModelFactory(resourcesProvider, preferencesProvider, templatesProvider, stringsProvider);
        $jacocoInit[24] = true;
        return a4AEmailComposeViewModelFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = A4AEmailComposeViewModelFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // On the first call the JaCoCo offline runtime supplies a probe array of length 29,
        // covering indices 0 to 28 used above. The array is then kept in the static field, and
        // later calls return it directly.
        boolean[] $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(8064841245327606629L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesA4AEmailComposeViewModelFactory", 29);
        A4AEmailComposeViewModelFactory.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
