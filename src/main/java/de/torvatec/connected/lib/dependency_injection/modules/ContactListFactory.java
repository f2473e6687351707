/*
 * Supplies ContactProvider instances to the dependency graph from three providers: a query helper,
 * the permissions API and a ContentResolver. Each get() goes through createContactList, which
 * takes one value from every provider and passes them to ContactModule.provideContactRepository.
 * The result is checked for null before it is returned. The constructor's null checks apply only
 * when assertions are enabled, which the static initializer decides once.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.ContentResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.contacts.services.ContactProvider;
import de.torvatec.connected.lib.contacts.services.ContactQueryHelper;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import javax.inject.Provider;

public final class ContactListFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are disabled for this class; set once in the static block and read by
     * the three constructor checks.
     */
    private static final boolean $assertionsDisabled;
    /**
     * The constructor parameter names match these fields one to one, so each provider is stored
     * under its own name.
     */
    private final Provider<ContactQueryHelper> contactResourceProvider;
    private final Provider<PermissionsApi> permissionsProvider;
    private final Provider<ContentResolver> contentResolverProvider;

    /**
     * Returns Object because Factory is implemented raw; callers must cast to ContactProvider.
     * Each call builds a new result through createContactList.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        ContactProvider contactProvider = this.createContactList();
        $jacocoInit[20] = true;
        return contactProvider;
    }

    public ContactListFactory(Provider<ContactQueryHelper> contactResourceProvider, Provider<PermissionsApi> permissionsProvider, Provider<ContentResolver> contentResolverProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions enabled, a null provider throws AssertionError here; with them disabled,
        // the null is stored and only fails when createContactList calls get on it.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else {
            if (contactResourceProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[3] = true;
                throw error;
            }
            $jacocoInit[2] = true;
        }
        this.contactResourceProvider = contactResourceProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else {
            if (permissionsProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[7] = true;
                throw error;
            }
            $jacocoInit[6] = true;
        }
        this.permissionsProvider = permissionsProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else {
            if (contentResolverProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[11] = true;
                throw error;
            }
            $jacocoInit[10] = true;
        }
        this.contentResolverProvider = contentResolverProvider;
        $jacocoInit[12] = true;
    }

    /**
     * Calls get once on each provider, in the order query helper, permissions, content resolver,
     * and builds a new ContactProvider every time.
     */
    public ContactProvider createContactList() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[13] = true;
        ContactQueryHelper contactQueryHelper = this.contactResourceProvider.get();
        $jacocoInit[14] = true;
        PermissionsApi permissionsApi = this.permissionsProvider.get();
        $jacocoInit[15] = true;
        ContentResolver contentResolver = this.contentResolverProvider.get();
        $jacocoInit[16] = true;
        // The module method takes the query helper first and the ContentResolver last, matching
        // the order in which the values are fetched above.
        ContactProvider provideContactRepository = ContactModule.provideContactRepository(contactQueryHelper, permissionsApi, contentResolver);
        $jacocoInit[17] = true;
        // A null result from the module method throws a NullPointerException with this message
        // instead of being returned.
        ContactProvider contactProvider = Preconditions.checkNotNull(provideContactRepository, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[18] = true;
        return contactProvider;
    }

    /**
     * Creates a new factory on every call and caches nothing; the providers pass through in
     * constructor order.
     */
    public static Factory<ContactProvider> create(Provider<ContactQueryHelper> contactResourceProvider, Provider<PermissionsApi> permissionsProvider, Provider<ContentResolver> contentResolverProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ContactListFactory contactListFactory = new ContactListFactory(contactResourceProvider, permissionsProvider, contentResolverProvider);
        $jacocoInit[19] = true;
        return contactListFactory;
    }

    // Coverage probes of this class, fetched once from the coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // The count 24 must exceed every probe index used in this class; the highest written
            // is 23, in the static block.
            zArr = org.jacoco.agent.rt.internal.Offline.getProbes(-3783189534298114692L,
                    "de/torvatec/connected/lib/dependency_injection/modules/ContactModule_ProvidesContactListFactory", 24);
            $jacocoData = zArr;
        }
        return zArr;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        // $assertionsDisabled becomes the negation of desiredAssertionStatus, so the null checks
        // run only when assertions are enabled for this class.
        if (!ContactListFactory.class.desiredAssertionStatus()) {
            $jacocoInit[21] = true;
            z = true;
        } else {
            z = false;
            $jacocoInit[22] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[23] = true;
    }
}
