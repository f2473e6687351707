/*
 * Fills the dependency fields of a RescueTrackingActivity from nine Providers supplied at
 * construction. The create factory or the constructor stores each provider, and checks for null
 * only when assertions are enabled for the class. injectMembers or injectActivity first hands the
 * activity and the matching providers to the shared BaseActivityMembersInjector and
 * LoggedInActivityMembersInjector helpers. It then assigns presenter, subscriptions and tracker on
 * the activity directly. Every method also sets flags in one JaCoCo probe array, fetched once
 * through getCoverageFlags, to record which paths ran.
 */
package de.torvatec.connected.lib.roadside_assistance.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceViewModelContract;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class RescueTrackingActivityMembersInjector implements MembersInjector {
    /**
     * JaCoCo probe flags for this class. The field is null until the first getCoverageFlags call
     * fills it, and the static initializer, the constructor and every method then share it.
     */
    private static transient boolean[] $jacocoData;
    private final Provider<BaseActivityState> activityStateProvider;

    private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

    private final Provider<BaseActivityActions> actionsProvider;

    /**
     * Its get() result becomes activity.presenter.
     */
    private final Provider<RoadsideAssistanceViewModelContract> viewModelProvider;

    private final Provider<Observable<Boolean>> safetyProvider;

    private final Provider<PinManager> pinManagerProvider;

    private final Provider<ActivityRouter> routerProvider;

    /**
     * Used three times per injection: by both shared subscription helpers, and once more for the
     * activity's own subscriptions field.
     */
    private final Provider<CompositeSubscription> schedulersProvider;

    /**
     * Its get() result becomes activity.tracker.
     */
    private final Provider<EventSender> eventSenderProvider;
    /**
     * True when assertions are disabled for this class. In that case the constructor skips every
     * null check and stores the providers as given.
     */
    private static final boolean assertionsOff;
    
    static
    {
        // The static block runs before any constructor, so the probe array is loaded here first.
        // Probes 55 to 57 are the last three of the 58 slots.
        boolean[] zArr = getCoverageFlags();
        boolean assertionsDisabled;
        // desiredAssertionStatus is read once at class initialization, so the -ea/-da setting in
        // force then fixes assertionsOff for the life of the class.
        if ( !RescueTrackingActivityMembersInjector.class.desiredAssertionStatus() )
        {
            zArr[55] = true;
            assertionsDisabled = true;
        }
        else
        {
            assertionsDisabled = false;
            zArr[56] = true;
        }
        assertionsOff = assertionsDisabled;
        zArr[57] = true;
    }

    /**
     * Untyped entry point of the MembersInjector interface. An object that is not a
     * RescueTrackingActivity fails the cast with ClassCastException before any field is touched.
     */
    @Override
    public void injectMembers(Object object) {
        boolean[] zArr = getCoverageFlags();
        injectActivity( ( RescueTrackingActivity ) object );
        zArr[54] = true;
    }

    /**
     * Stores the nine providers. The parameter order differs from the field declaration order, and
     * the call in create must follow this parameter order. With assertions on, the first null
     * provider throws AssertionError and the providers after it are not checked. With assertions
     * off, a null is kept, and one that is read directly, such as viewModelProvider, only fails
     * when injectActivity calls get() on it.
     */
    public RescueTrackingActivityMembersInjector(Provider<BaseActivityState> activityStateProvider,
                                                 Provider<Observable<Boolean>> safetyProvider, Provider<CompositeSubscription> schedulersProvider,
                                                 Provider<BaseActivityActions> actionsProvider, Provider<ActivityRouter> routerProvider,
                                                 Provider<AlertDialogFactory> alertDialogFactoryProvider, Provider<PinManager> pinManagerProvider,
                                                 Provider<RoadsideAssistanceViewModelContract> viewModelProvider, Provider<EventSender> eventSenderProvider)
    {
        boolean[] zArr = getCoverageFlags();
        zArr[0] = true;
        // The nine blocks that follow share one shape. When assertions are off, the skip probe is
        // set. Otherwise a null argument throws, and a non-null one sets the pass probe before the
        // field is stored.
        if ( assertionsOff )
        {
            zArr[1] = true;
        }
        else
        {
            if ( activityStateProvider == null )
            {
                AssertionError assertionError = new AssertionError();
                zArr[3] = true;
                throw assertionError;
            }
            zArr[2] = true;
        }
        this.activityStateProvider = activityStateProvider;
        zArr[4] = true;
        if ( assertionsOff )
        {
            zArr[5] = true;
        }
        else
        {
            if ( safetyProvider == null )
            {
                AssertionError assertionError2 = new AssertionError();
                zArr[7] = true;
                throw assertionError2;
            }
            zArr[6] = true;
        }
        this.safetyProvider = safetyProvider;
        zArr[8] = true;
        if ( assertionsOff )
        {
            zArr[9] = true;
        }
        else
        {
            if ( schedulersProvider == null )
            {
                AssertionError assertionError3 = new AssertionError();
                zArr[11] = true;
                throw assertionError3;
            }
            zArr[10] = true;
        }
        this.schedulersProvider = schedulersProvider;
        zArr[12] = true;
        if ( assertionsOff )
        {
            zArr[13] = true;
        }
        else
        {
            if ( actionsProvider == null )
            {
                AssertionError assertionError4 = new AssertionError();
                zArr[15] = true;
                throw assertionError4;
            }
            zArr[14] = true;
        }
        this.actionsProvider = actionsProvider;
        zArr[16] = true;
        if ( assertionsOff )
        {
            zArr[17] = true;
        }
        else
        {
            if ( routerProvider == null )
            {
                AssertionError assertionError5 = new AssertionError();
                zArr[19] = true;
                throw assertionError5;
            }
            zArr[18] = true;
        }
        this.routerProvider = routerProvider;
        zArr[20] = true;
        if ( assertionsOff )
        {
            zArr[21] = true;
        }
        else
        {
            if ( alertDialogFactoryProvider == null )
            {
                AssertionError assertionError6 = new AssertionError();
                zArr[23] = true;
                throw assertionError6;
            }
            zArr[22] = true;
        }
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        zArr[24] = true;
        if ( assertionsOff )
        {
            zArr[25] = true;
        }
        else
        {
            if ( pinManagerProvider == null )
            {
                AssertionError assertionError7 = new AssertionError();
                zArr[27] = true;
                throw assertionError7;
            }
            zArr[26] = true;
        }
        this.pinManagerProvider = pinManagerProvider;
        zArr[28] = true;
        if ( assertionsOff )
        {
            zArr[29] = true;
        }
        else
        {
            if ( viewModelProvider == null )
            {
                AssertionError assertionError8 = new AssertionError();
                zArr[31] = true;
                throw assertionError8;
            }
            zArr[30] = true;
        }
        this.viewModelProvider = viewModelProvider;
        zArr[32] = true;
        if ( assertionsOff )
        {
            zArr[33] = true;
        }
        else
        {
            if ( eventSenderProvider == null )
            {
                AssertionError assertionError9 = new AssertionError();
                zArr[35] = true;
                throw assertionError9;
            }
            zArr[34] = true;
        }
        this.eventSenderProvider = eventSenderProvider;
        zArr[36] = true;
    }

    /**
     * Static factory that forwards its arguments to the constructor in the same positional order.
     * presenterProvider ends up in viewModelProvider and trackerProvider ends up in
     * eventSenderProvider.
     */
    public static MembersInjector<RescueTrackingActivity> create(
            Provider<BaseActivityState> baseActivityStateProvider, Provider<Observable<Boolean>> safetyProvider,
            Provider<CompositeSubscription> schedulersProvider, Provider<BaseActivityActions> activityActionsProvider,
            Provider<ActivityRouter> routerProvider, Provider<AlertDialogFactory> alertDialogFactoryProvider,
            Provider<PinManager> pinManagerProvider, Provider<RoadsideAssistanceViewModelContract> presenterProvider,
            Provider<EventSender> trackerProvider) {
        boolean[] zArr = getCoverageFlags();
        RescueTrackingActivityMembersInjector injector = new RescueTrackingActivityMembersInjector( baseActivityStateProvider,
                safetyProvider, schedulersProvider, activityActionsProvider, routerProvider, alertDialogFactoryProvider,
                pinManagerProvider, presenterProvider, trackerProvider );
        zArr[37] = true;
        return injector;
    }

    /**
     * Throws NullPointerException for a null activity before any provider is read. The shared
     * helper calls run first and the activity's own fields are set last. If a provider throws
     * partway through, the fields set before it stay set.
     */
    public void injectActivity(RescueTrackingActivity activity) {
        boolean[] zArr = getCoverageFlags();
        if ( activity == null )
        {
            zArr[38] = true;
            NullPointerException nullPointerException = new NullPointerException( "Cannot inject members into a null reference" );
            zArr[39] = true;
            throw nullPointerException;
        }
        // The BaseActivityMembersInjector calls come before the LoggedInActivityMembersInjector
        // calls. Both take the activity together with the provider itself, not a value already
        // fetched from it.
        BaseActivityMembersInjector.injectViewModel( activity, this.activityStateProvider );
        zArr[40] = true;
        BaseActivityMembersInjector.injectSafetyState( activity, this.safetyProvider );
        zArr[41] = true;
        BaseActivityMembersInjector.injectSubscriptions( activity, this.schedulersProvider );
        zArr[42] = true;
        LoggedInActivityMembersInjector.injectViewModel( activity, this.actionsProvider );
        zArr[43] = true;
        LoggedInActivityMembersInjector.injectSubscriptions( activity, this.schedulersProvider );
        zArr[44] = true;
        LoggedInActivityMembersInjector.injectNotificationIntentFactory( activity, this.routerProvider );
        Provider<AlertDialogFactory> alertDialogFactory = this.alertDialogFactoryProvider;
        zArr[45] = true;
        LoggedInActivityMembersInjector.injectDialogFactory( activity, alertDialogFactory );
        zArr[46] = true;
        LoggedInActivityMembersInjector.injectAccountManager( activity, this.pinManagerProvider );
        zArr[47] = true;
        // These three fields are assigned from another class in the package, so they must stay
        // non-private on RescueTrackingActivity.
        activity.presenter = this.viewModelProvider.get();
        Provider<CompositeSubscription> schedulers = this.schedulersProvider;
        zArr[48] = true;
        activity.subscriptions = schedulers.get();
        zArr[49] = true;
        activity.tracker = this.eventSenderProvider.get();
        zArr[50] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] getCoverageFlags() {
        // The 58 slots requested below cover probes 0 to 57, and 57 is the highest index used in
        // this class. Adding a probe means raising this count.
        boolean[] zArr = $jacocoData;
        if ( zArr == null )
        {
            zArr = Offline.getProbes( 675895859662741859L, "de/torvatec/connected/lib/roadside_assistance/views/RescueTrackingActivity_MembersInjector",
                    58 );
            $jacocoData = zArr;
        }
        return zArr;
    }
}
