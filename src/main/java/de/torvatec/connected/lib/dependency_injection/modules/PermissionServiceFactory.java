/*
 * Supplies a PermissionsApi to the Dagger graph from a PermissionChecker and an Android Context.
 * providePermissionService pulls the checker first and the Context second from the stored
 * providers, passes both to a static AppModule method and rejects a null result through
 * Preconditions.checkNotNull; get() forwards to it. The constructor stores the two providers,
 * checking each for null only when assertions are enabled, and create() builds a new factory per
 * call. Nothing is cached, so each get() queries both providers again.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.permissions.PermissionChecker;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class PermissionServiceFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * True unless assertions are enabled for this class; read by both constructor null checks.
     */
    private static final boolean $assertionsDisabled;

    /**
     * Supplies the Context, the second argument to the module method.
     */
    private final Provider<Context> contextProvider;

    /**
     * Supplies the PermissionChecker, the first argument to the module method.
     */
    private final Provider<PermissionChecker> permissionsServiceProvider;

    static {
        boolean[] probes;
        probes = PermissionServiceFactory.$jacocoData();
        boolean assertionsDisabled;
        if (!PermissionServiceFactory.class.desiredAssertionStatus()) {
            probes[16] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            probes[17] = true;
        }
        $assertionsDisabled = assertionsDisabled;
        probes[18] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = PermissionServiceFactory.$jacocoData();
        PermissionsApi providePermissionService = providePermissionService();
        probes[15] = true;
        return providePermissionService;
    }

    /**
     * The parameter order, checker provider then Context provider, matches create() and the
     * argument order of the module call.
     */
    public PermissionServiceFactory(Provider<PermissionChecker> permissionsServiceProvider, Provider<Context> contextProvider) {
        boolean[] probes = PermissionServiceFactory.$jacocoData();
        probes[0] = true;
        // With assertions on, a null checker provider throws AssertionError before the Context
        // provider is checked or stored; with them off, both nulls are accepted and fail later
        // with a NullPointerException in providePermissionService.
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (permissionsServiceProvider == null) {
            AssertionError error = new AssertionError();
            probes[3] = true;
            throw error;
        } else {
            probes[2] = true;
        }
        this.permissionsServiceProvider = permissionsServiceProvider;
        probes[4] = true;
        if ($assertionsDisabled) {
            probes[5] = true;
        } else if (contextProvider == null) {
            AssertionError error = new AssertionError();
            probes[7] = true;
            throw error;
        } else {
            probes[6] = true;
        }
        this.contextProvider = contextProvider;
        probes[8] = true;
    }

    public PermissionsApi providePermissionService() {
        boolean[] probes = PermissionServiceFactory.$jacocoData();
        Provider<PermissionChecker> permissionsServiceProvider = this.permissionsServiceProvider;
        probes[9] = true;
        // The checker is fetched before the Context, so any side effects of the two providers
        // happen in that order.
        PermissionChecker permissionChecker = permissionsServiceProvider.get();
        Context context = this.contextProvider.get();
        probes[10] = true;
        PermissionsApi providePermissionService = AppModule.provideSwordfishPermissionApi(permissionChecker, context);
        probes[11] = true;
        // A null from the module becomes a NullPointerException with this message.
        providePermissionService = Preconditions.checkNotNull(providePermissionService, "Cannot return null from a non-@Nullable @Provides method");
        probes[12] = true;
        return providePermissionService;
    }

    public static Factory<PermissionsApi> create(Provider<PermissionChecker> permissionsServiceProvider, Provider<Context> contextProvider) {
        boolean[] $jacocoInit = PermissionServiceFactory.$jacocoData();
        Factory<PermissionsApi> permissionServiceFactory = new PermissionServiceFactory(permissionsServiceProvider, contextProvider);
        $jacocoInit[13] = true;
        return permissionServiceFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoData() {
        boolean[] $jacocoDataField = $jacocoData;
        if ($jacocoDataField == null) {
            // 19 flags, sized for the highest index used here, 18.
            $jacocoDataField = Offline.getProbes(-5480977565458915293L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesPermissionServiceFactory", 19);
            $jacocoData = $jacocoDataField;
        }
        return $jacocoDataField;
    }
}
