/*
 * Fills the dependency fields of a RoadsideAssistanceActivity from ten Providers supplied at
 * construction. The create factory or the constructor stores each provider, and checks for null
 * only when assertions are enabled for the class. injectMembers or injectActivity first passes the
 * activity and the matching providers to the shared BaseActivityMembersInjector and
 * LoggedInActivityMembersInjector helpers. It then assigns four fields on the activity itself:
 * assistanceModel, presenter, subscriptions and tracker. Every method also sets flags in one
 * JaCoCo probe array, loaded once by getCoverageFlags, to record which paths ran.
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
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class RoadsideAssistanceActivityMembersInjector
        implements MembersInjector
{
    /**
     * JaCoCo probe flags for this class. The field stays null until getCoverageFlags first runs,
     * and all methods and the static block share it afterwards.
     */
    private static transient boolean[] $jacocoData;
    private final Provider<BaseActivityState> activityStateProvider;

    private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

    private final Provider<PinManager> pinManagerProvider;

    /**
     * Used three times per injection: by both shared subscription helpers, and again for the
     * activity's own subscriptions field.
     */
    private final Provider<CompositeSubscription> schedulersProvider;

    private final Provider<Observable<Boolean>> safetyProvider;

    private final Provider<BaseActivityActions> actionsProvider;

    /**
     * Its get() result is stored in instance.assistanceModel.
     */
    private final Provider<ExternalRouterApi> externalRouterProvider;

    private final Provider<ActivityRouter> routerProvider;

    /**
     * Its get() result is stored in instance.presenter.
     */
    private final Provider<RoadsideAssistanceViewModelContract> viewModelProvider;

    /**
     * Its get() result is stored in instance.tracker.
     */
    private final Provider<EventSender> eventSenderProvider;

    /**
     * True when assertions are disabled for this class. The constructor then skips all ten null
     * checks.
     */
    private static final boolean assertionsOff;

    static
    {
        // The static block runs before any constructor, so the probe array is loaded here. Probes
        // 61 to 63 are the last three of the 64 slots.
        boolean[] zArr = getCoverageFlags();
        boolean assertionsDisabled;
        // desiredAssertionStatus is read once at class initialization, so later changes to the
        // assertion settings do not affect assertionsOff.
        if ( !RoadsideAssistanceActivityMembersInjector.class.desiredAssertionStatus() )
        {
           zArr[61] = true;
            assertionsDisabled = true;
        }
        else
        {
            assertionsDisabled = false;
            zArr[62] = true;
        }
        assertionsOff = assertionsDisabled;
        zArr[63] = true;
    }

    /**
     * Untyped entry point of the MembersInjector interface. Passing anything that is not a
     * RoadsideAssistanceActivity throws ClassCastException at the cast, before any injection
     * happens.
     */
    @Override
    public void injectMembers( Object instance )
    {
        boolean[] zArr = getCoverageFlags();
        injectActivity( ( RoadsideAssistanceActivity ) instance );
        zArr[60] = true;
    }

    /**
     * Stores the ten providers in parameter order, and create passes its arguments in exactly this
     * order. With assertions on, the first null provider throws AssertionError and the providers
     * after it go unchecked. With assertions off, a null is kept. One that is read directly, such
     * as externalRouterProvider, only fails once injectActivity calls get() on it.
     */
    public RoadsideAssistanceActivityMembersInjector( Provider<BaseActivityState> activityStateProvider , Provider<Observable<Boolean>> safetyProvider , Provider<CompositeSubscription> schedulersProvider , Provider<BaseActivityActions> actionsProvider , Provider<ActivityRouter> routerProvider , Provider<AlertDialogFactory> alertDialogFactoryProvider , Provider<PinManager> pinManagerProvider , Provider<ExternalRouterApi> externalRouterProvider , Provider<RoadsideAssistanceViewModelContract> viewModelProvider , Provider<EventSender> eventSenderProvider )
    {
        boolean[] zArr = getCoverageFlags();
        zArr[0] = true;
        // The ten blocks that follow repeat one shape. When assertions are off, the skip probe is
        // set. Otherwise a null argument throws, and a non-null one sets the pass probe before the
        // field is stored. The probes run in pairs, so this first block uses 1 to 3 and the last
        // block ends at 40.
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
            // externalRouterProvider is the one provider this class has beyond the nine in the
            // rescue-tracking injector, which is why it uses four more constructor probes.
            if ( externalRouterProvider == null )
            {
                AssertionError assertionError8 = new AssertionError();
                zArr[31] = true;
                throw assertionError8;
            }
            zArr[30] = true;
        }
        this.externalRouterProvider = externalRouterProvider;
        zArr[32] = true;
        if ( assertionsOff )
        {
            zArr[33] = true;
        }
        else
        {
            if ( viewModelProvider == null )
            {
                AssertionError assertionError9 = new AssertionError();
                zArr[35] = true;
                throw assertionError9;
            }
            zArr[34] = true;
        }
        this.viewModelProvider = viewModelProvider;
        zArr[36] = true;
        if ( assertionsOff )
        {
            zArr[37] = true;
        }
        else
        {
            if ( eventSenderProvider == null )
            {
                AssertionError assertionError10 = new AssertionError();
                zArr[39] = true;
                throw assertionError10;
            }
            zArr[38] = true;
        }
        this.eventSenderProvider = eventSenderProvider;
        zArr[40] = true;
    }

    /**
     * Static factory that forwards its ten arguments unchanged and in the same order to the
     * constructor, then returns the result typed as MembersInjector<RoadsideAssistanceActivity>.
     */
    public static MembersInjector<RoadsideAssistanceActivity> create( Provider<BaseActivityState> activityStateProvider , Provider<Observable<Boolean>> safetyProvider , Provider<CompositeSubscription> schedulersProvider , Provider<BaseActivityActions> actionsProvider , Provider<ActivityRouter> routerProvider , Provider<AlertDialogFactory> alertDialogFactoryProvider , Provider<PinManager> pinManagerProvider , Provider<ExternalRouterApi> externalRouterProvider , Provider<RoadsideAssistanceViewModelContract> viewModelProvider , Provider<EventSender> eventSenderProvider )
    {
        boolean[] zArr = getCoverageFlags();
        RoadsideAssistanceActivityMembersInjector injector = new RoadsideAssistanceActivityMembersInjector( activityStateProvider , safetyProvider , schedulersProvider , actionsProvider , routerProvider , alertDialogFactoryProvider , pinManagerProvider , externalRouterProvider , viewModelProvider , eventSenderProvider );
        zArr[41] = true;
        return injector;
    }

    /**
     * Throws NullPointerException for a null instance before any provider is read. The shared
     * helpers run first, then the four fields of this activity. If any get() throws, the fields
     * set before it stay set.
     */
    public void injectActivity( RoadsideAssistanceActivity instance )
    {
        boolean[] zArr = getCoverageFlags();
        if ( instance == null )
        {
            zArr[42] = true;
            NullPointerException nullPointerException = new NullPointerException( "Cannot inject members into a null reference" );
            zArr[43] = true;
            throw nullPointerException;
        }
        // BaseActivityMembersInjector is called before LoggedInActivityMembersInjector. Each
        // helper receives the provider itself, not a value already fetched from it.
        BaseActivityMembersInjector.injectViewModel( instance , this.activityStateProvider );
        zArr[44] = true;
        BaseActivityMembersInjector.injectSafetyState( instance , this.safetyProvider );
        zArr[45] = true;
        BaseActivityMembersInjector.injectSubscriptions( instance , this.schedulersProvider );
        zArr[46] = true;
        LoggedInActivityMembersInjector.injectViewModel( instance , this.actionsProvider );
        zArr[47] = true;
        LoggedInActivityMembersInjector.injectSubscriptions( instance , this.schedulersProvider );
        zArr[48] = true;
        LoggedInActivityMembersInjector.injectNotificationIntentFactory( instance , this.routerProvider );
        Provider<AlertDialogFactory> alertDialogFactory = this.alertDialogFactoryProvider;
        zArr[49] = true;
        LoggedInActivityMembersInjector.injectDialogFactory( instance , alertDialogFactory );
        zArr[50] = true;
        LoggedInActivityMembersInjector.injectAccountManager( instance , this.pinManagerProvider );
        zArr[51] = true;
        // The four direct assignments need non-private fields on RoadsideAssistanceActivity that
        // are visible from this package.
        instance.assistanceModel = this.externalRouterProvider.get();
        zArr[52] = true;
        instance.presenter = this.viewModelProvider.get();
        Provider<CompositeSubscription> schedulers = this.schedulersProvider;
        zArr[53] = true;
        instance.subscriptions = schedulers.get();
        zArr[54] = true;
        instance.tracker = this.eventSenderProvider.get();
        zArr[55] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] getCoverageFlags()
    {
        // The 64 slots requested below cover probes 0 to 63, and 63 is the highest index used in
        // this class. Adding a probe means raising this count.
        boolean[] zArr = $jacocoData;
        if ( zArr == null )
        {
            zArr = Offline.getProbes( -4212304356286548753L , "de/torvatec/connected/lib/roadside_assistance/views/RoadsideAssistanceActivity_MembersInjector" , 64 );
            $jacocoData = zArr;
        }
        return zArr;
    }
}
