/*
 * Fills a WebViewActivity's injected fields from twelve providers supplied at construction. The
 * constructor stores each provider after an AssertionError null check, which runs only when
 * assertions are enabled for this class. injectActivity first hands providers to the BaseActivity
 * and LoggedInActivity injector helpers, then sets the activity's own fields by calling get() on
 * providers. Some providers are used more than once: eventBus feeds three injection points and
 * alertDialogFactory feeds two. Field names do not follow the constructor's parameter names, so
 * the constructor's assignments are the reference for which argument fills which field.
 */
package de.torvatec.connected.lib.web_view.views;

import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.web_view.bridge.WebViewBridge;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import dagger.MembersInjector;

import okhttp3.OkHttpClient;

import java.security.cert.X509Certificate;
import java.util.List;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class WebViewActivity_MembersInjector
        implements MembersInjector
{
    /**
     * Coverage probe flags for this class, created on first use by $jacocoInit.
     */
    private static transient boolean[] $jacocoData = null;
    /**
     * Set from the calendarProvider argument; its get() result goes into the activity's
     * calendarProvider field.
     */
    private final Provider<DateProvider> calendarProvider;
    /**
     * Set from the userSession argument and handed to BaseActivity's safety-state injection.
     */
    private final Provider<Observable<Boolean>> certificateStore;
    /**
     * Set from the pinnedCertificates argument; its list is assigned to the activity's
     * pinnedCertificates field.
     */
    private final Provider<List<X509Certificate>> certificates;
    /**
     * Set from the httpClient argument; its client is assigned to the activity's httpClient field.
     */
    private final Provider<OkHttpClient> cookieManager;
    /**
     * Set from the accountManager argument.
     */
    private final Provider<ExternalRouterApi> accountManager;
    /**
     * Passed to BaseActivity's view-model injection.
     */
    private final Provider<BaseActivityState> appSettings;
    /**
     * Set from the tokenProvider argument. It is used both for the LoggedInActivity dialog factory
     * and for the activity's own alertDialogFactory field.
     */
    private final Provider<AlertDialogFactory> alertDialogFactory;
    /**
     * Feeds three points: BaseActivity subscriptions, LoggedInActivity subscriptions and the
     * activity's own subscriptions field. Whether these share one CompositeSubscription depends on
     * what the provider returns.
     */
    private final Provider<CompositeSubscription> eventBus;
    /**
     * Passed to LoggedInActivity's injectAccountManager.
     */
    private final Provider<PinManager> pinManager;
    /**
     * Set from the vehicleClient argument and used for LoggedInActivity's view model.
     */
    private final Provider<BaseActivityActions> userSession;
    /**
     * Its get() result becomes the activity's viewModel.
     */
    private final Provider<WebViewBridge> webViewPresenter;
    /**
     * Passed to LoggedInActivity's injectNotificationIntentFactory.
     */
    private final Provider<ActivityRouter> xingeRegistry;
    // True when assertions are disabled, which skips the null checks in the constructor.
    private static final boolean $assertionsOff;

    /**
     * Evaluated once when the class initializes, so later changes to the assertion setting have no
     * effect on these checks.
     */
    static
    {
        boolean[] $jacocoInit = $jacocoInit();
        if (!WebViewActivity_MembersInjector.class.desiredAssertionStatus())
        {
            $jacocoInit[75] = true;
            $assertionsOff = true;
        } else
        {
            $assertionsOff = false;
            $jacocoInit[76] = true;
        }
        $jacocoInit[77] = true;
    }

    /**
     * Entry point for the raw MembersInjector; an argument that is not a WebViewActivity fails
     * with ClassCastException.
     */
    @Override
    public void injectMembers(Object instance)
    {
        boolean[] $jacocoInit = $jacocoInit();
        injectActivity((WebViewActivity) instance);
        $jacocoInit[74] = true;
    }

    /**
     * Arguments are positional and must arrive in create's order. Each is checked for null only
     * when assertions are enabled. Otherwise a null is stored and surfaces as NullPointerException
     * when injectActivity calls get() on it; for example, a null webViewPresenter fails at the
     * viewModel assignment.
     */
    public WebViewActivity_MembersInjector(Provider<BaseActivityState> appSettings, Provider<Observable<Boolean>> userSession, Provider<CompositeSubscription> eventBus, Provider<BaseActivityActions> vehicleClient, Provider<ActivityRouter> xingeRegistry, Provider<AlertDialogFactory> tokenProvider, Provider<PinManager> pinManager, Provider<ExternalRouterApi> accountManager, Provider<WebViewBridge> webViewPresenter, Provider<DateProvider> calendarProvider, Provider<OkHttpClient> httpClient, Provider<List<X509Certificate>> pinnedCertificates)
    {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions off, none of the twelve checks can throw; the probe only records the
        // skipped branch.
        if ($assertionsOff)
        {
            $jacocoInit[1] = true;
        } else if (appSettings == null)
        {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else
        {
            $jacocoInit[2] = true;
        }
        // Each block below guards one argument and then stores it. Several arguments land in
        // fields with a different name, as listed in the field comments.
        this.appSettings = appSettings;
        $jacocoInit[4] = true;
        if ($assertionsOff)
        {
            $jacocoInit[5] = true;
        } else if (userSession == null)
        {
            AssertionError assertionError1 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError1;
        } else
        {
            $jacocoInit[6] = true;
        }
        this.certificateStore = userSession;
        $jacocoInit[8] = true;
        if ($assertionsOff)
        {
            $jacocoInit[9] = true;
        } else if (eventBus == null)
        {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError2;
        } else
        {
            $jacocoInit[10] = true;
        }
        this.eventBus = eventBus;
        $jacocoInit[12] = true;
        if ($assertionsOff)
        {
            $jacocoInit[13] = true;
        } else if (vehicleClient == null)
        {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError3;
        } else
        {
            $jacocoInit[14] = true;
        }
        this.userSession = vehicleClient;
        $jacocoInit[16] = true;
        if ($assertionsOff)
        {
            $jacocoInit[17] = true;
        } else if (xingeRegistry == null)
        {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError4;
        } else
        {
            $jacocoInit[18] = true;
        }
        this.xingeRegistry = xingeRegistry;
        $jacocoInit[20] = true;
        if ($assertionsOff)
        {
            $jacocoInit[21] = true;
        } else if (tokenProvider == null)
        {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[23] = true;
            throw assertionError5;
        } else
        {
            $jacocoInit[22] = true;
        }
        this.alertDialogFactory = tokenProvider;
        $jacocoInit[24] = true;
        if ($assertionsOff)
        {
            $jacocoInit[25] = true;
        } else if (pinManager == null)
        {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit[27] = true;
            throw assertionError6;
        } else
        {
            $jacocoInit[26] = true;
        }
        this.pinManager = pinManager;
        $jacocoInit[28] = true;
        if ($assertionsOff)
        {
            $jacocoInit[29] = true;
        } else if (accountManager == null)
        {
            AssertionError assertionError7 = new AssertionError();
            $jacocoInit[31] = true;
            throw assertionError7;
        } else
        {
            $jacocoInit[30] = true;
        }
        this.accountManager = accountManager;
        $jacocoInit[32] = true;
        if ($assertionsOff)
        {
            $jacocoInit[33] = true;
        } else if (webViewPresenter == null)
        {
            AssertionError assertionError8 = new AssertionError();
            $jacocoInit[35] = true;
            throw assertionError8;
        } else
        {
            $jacocoInit[34] = true;
        }
        this.webViewPresenter = webViewPresenter;
        $jacocoInit[36] = true;
        if ($assertionsOff)
        {
            $jacocoInit[37] = true;
        } else if (calendarProvider == null)
        {
            AssertionError assertionError9 = new AssertionError();
            $jacocoInit[39] = true;
            throw assertionError9;
        } else
        {
            $jacocoInit[38] = true;
        }
        this.calendarProvider = calendarProvider;
        $jacocoInit[40] = true;
        if ($assertionsOff)
        {
            $jacocoInit[41] = true;
        } else if (httpClient == null)
        {
            AssertionError assertionError10 = new AssertionError();
            $jacocoInit[43] = true;
            throw assertionError10;
        } else
        {
            $jacocoInit[42] = true;
        }
        this.cookieManager = httpClient;
        $jacocoInit[44] = true;
        if ($assertionsOff)
        {
            $jacocoInit[45] = true;
        } else if (pinnedCertificates == null)
        {
            AssertionError assertionError11 = new AssertionError();
            $jacocoInit[47] = true;
            throw assertionError11;
        } else
        {
            $jacocoInit[46] = true;
        }
        this.certificates = pinnedCertificates;
        $jacocoInit[48] = true;
    }

    /**
     * Static factory that only forwards its twelve arguments to the constructor, so the same
     * assertion rules apply.
     */
    public static MembersInjector<WebViewActivity> create(Provider<BaseActivityState> appSettings, Provider<Observable<Boolean>> userSession, Provider<CompositeSubscription> eventBus, Provider<BaseActivityActions> vehicleClient, Provider<ActivityRouter> xingeRegistry, Provider<AlertDialogFactory> tokenProvider, Provider<PinManager> pinManager, Provider<ExternalRouterApi> accountManager, Provider<WebViewBridge> webViewPresenter, Provider<DateProvider> calendarProvider, Provider<OkHttpClient> httpClient, Provider<List<X509Certificate>> pinnedCertificates)
    {
        boolean[] $jacocoInit = $jacocoInit();
        WebViewActivity_MembersInjector webViewActivity_MembersInjector = new WebViewActivity_MembersInjector(appSettings, userSession, eventBus, vehicleClient, xingeRegistry, tokenProvider, pinManager, accountManager, webViewPresenter, calendarProvider, httpClient, pinnedCertificates);
        $jacocoInit[49] = true;
        return webViewActivity_MembersInjector;
    }

    /**
     * Rejects null with NullPointerException before touching any provider. Inherited members are
     * injected before the activity's own fields. If a get() throws partway, the fields set before
     * it stay set.
     */
    public void injectActivity(WebViewActivity instance)
    {
        boolean[] $jacocoInit = $jacocoInit();
        if (instance == null)
        {
            $jacocoInit[50] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[51] = true;
            throw nullPointerException;
        } else
        {
            // BaseActivity members come first: view model, safety state, then subscriptions.
            BaseActivityMembersInjector.injectViewModel(instance, this.appSettings);
            $jacocoInit[52] = true;
            BaseActivityMembersInjector.injectSafetyState(instance, this.certificateStore);
            $jacocoInit[53] = true;
            BaseActivityMembersInjector.injectSubscriptions(instance, this.eventBus);
            $jacocoInit[54] = true;
            // LoggedInActivity members come next; the eventBus provider is passed a second time
            // here.
            LoggedInActivityMembersInjector.injectViewModel(instance, this.userSession);
            $jacocoInit[55] = true;
            LoggedInActivityMembersInjector.injectSubscriptions(instance, this.eventBus);
            $jacocoInit[56] = true;
            LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.xingeRegistry);
            Provider<AlertDialogFactory> alertDialogFactory = this.alertDialogFactory;
            $jacocoInit[57] = true;
            LoggedInActivityMembersInjector.injectDialogFactory(instance, alertDialogFactory);
            $jacocoInit[58] = true;
            // The pinManager provider goes to injectAccountManager.
            LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManager);
            $jacocoInit[59] = true;
            // From here the activity's own fields get values from get() at injection time, whereas
            // the calls above are handed the providers themselves. The accountManager provider
            // fills externalRouter.
            instance.externalRouter = this.accountManager.get();
            $jacocoInit[60] = true;
            instance.viewModel = this.webViewPresenter.get();
            Provider<CompositeSubscription> eventBusProvider = this.eventBus;
            $jacocoInit[61] = true;
            // Third use of the eventBus provider, now resolved with get().
            instance.subscriptions = eventBusProvider.get();
            $jacocoInit[62] = true;
            instance.calendarProvider = this.calendarProvider.get();
            $jacocoInit[63] = true;
            // Second use of the tokenProvider-backed provider, this time resolved with get().
            instance.alertDialogFactory = this.alertDialogFactory.get();
            $jacocoInit[64] = true;
            instance.httpClient = this.cookieManager.get();
            $jacocoInit[65] = true;
            instance.pinnedCertificates = this.certificates.get();
            $jacocoInit[66] = true;
            return;
        }
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit()
    {
        boolean[] live;
        boolean[] $jacocoData = WebViewActivity_MembersInjector.$jacocoData;
        if ($jacocoData == null)
        {
            live = Offline.getProbes(5338147886576565671L, "de/torvatec/connected/lib/web_view/views/WebViewActivity_MembersInjector", 78);
            WebViewActivity_MembersInjector.$jacocoData = live;
        } else
        {
            live = $jacocoData;
        }
        return live;
    }
}
