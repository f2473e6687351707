/*
 * Builds a ContactQueryHelper for Dagger. On each request it reads Resources from the stored
 * provider and passes them to ContactModule.provideContactResourceProvider. create wraps the
 * Resources provider in a new factory. get() forwards to providePhoneContactsHelper, which rejects
 * a null result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.contacts.services.ContactQueryHelper;
import javax.inject.Provider;

public final class ContactModulePhoneContactsHelperFactory implements Factory {
    private static transient boolean[] $jacocoData = null;
    /**
     * True unless assertions are enabled for this class. It decides whether the constructor checks
     * for a null provider.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<Resources> resourcesProvider;

    @Override // javax.inject.Provider
    public Object get() {
        boolean[] zArr = $jacocoInit();
        ContactQueryHelper providePhoneContactsHelper = providePhoneContactsHelper();
        zArr[9] = true;
        return providePhoneContactsHelper;
    }

    static {
        boolean z;
        boolean[] zArr = $jacocoInit();
        if (!ContactModulePhoneContactsHelperFactory.class.desiredAssertionStatus()) {
            z = true;
            zArr[10] = true;
        } else {
            z = false;
            zArr[11] = true;
        }
        $assertionsDisabled = z;
        zArr[12] = true;
    }

    /**
     * With assertions enabled, a null provider throws AssertionError at once. Otherwise the null
     * is kept and fails with NullPointerException on the first get().
     */
    public ContactModulePhoneContactsHelperFactory(Provider<Resources> resourcesProvider) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        if ($assertionsDisabled) {
            zArr[1] = true;
        } else if (resourcesProvider == null) {
            AssertionError assertionError = new AssertionError();
            zArr[3] = true;
            throw assertionError;
        } else {
            zArr[2] = true;
        }
        this.resourcesProvider = resourcesProvider;
        zArr[4] = true;
    }

    public ContactQueryHelper providePhoneContactsHelper() {
        boolean[] zArr = $jacocoInit();
        zArr[5] = true;
        // Resources are fetched on every call, so each helper is built from whatever the provider
        // returns at that moment.
        ContactQueryHelper contactQueryHelper = ContactModule.provideContactResourceProvider(this.resourcesProvider.get());
        zArr[6] = true;
        // A null from ContactModule becomes a NullPointerException carrying this message.
        ContactQueryHelper checkedContactQueryHelper = Preconditions.checkNotNull(contactQueryHelper, "Cannot return null from a non-@Nullable @Provides method");
        zArr[7] = true;
        return checkedContactQueryHelper;
    }

    /**
     * Builds a new factory per call. The provider is only stored here and is not queried until
     * get().
     */
    public static Factory<ContactQueryHelper> create(Provider<Resources> resourcesProvider) {
        boolean[] zArr = $jacocoInit();
        ContactModulePhoneContactsHelperFactory contactModulePhoneContactsHelperFactory = new ContactModulePhoneContactsHelperFactory(resourcesProvider);
        zArr[8] = true;
        return contactModulePhoneContactsHelperFactory;
    }

    // Loads the coverage probe array of this class once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ContactModulePhoneContactsHelperFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // 13 probes match indices 0 through 12: constructor 0–4, provide method 5–7, create 8, get
        // 9 and static block 10–12.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-4478928059290909398L, "de/torvatec/connected/lib/dependency_injection/modules/ContactModule_ProvidesPhoneContactsHelperFactory", 13);
        ContactModulePhoneContactsHelperFactory.$jacocoData = probes;
        return probes;
    }
}
