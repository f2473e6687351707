/*
 * Static provider methods for the contacts feature. One returns the ContentResolver obtained from
 * AppInjector, one wraps Resources in a PhoneContactsHelper, and one combines a query helper, the
 * permissions API and a ContentResolver into a ContactService. Every call creates or fetches a
 * fresh result, and the class keeps no state apart from its coverage probes.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.ContentResolver;
import android.content.res.Resources;
import de.torvatec.connected.lib.contacts.services.ContactProvider;
import de.torvatec.connected.lib.contacts.services.ContactQueryHelper;
import de.torvatec.connected.lib.contacts.services.ContactService;
import de.torvatec.connected.lib.contacts.services.PhoneContactsHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.permissions.PermissionsApi;

public class ContactModule {
    private static transient boolean[] $jacocoData;

    /**
     * Reads the ContentResolver from whatever AppInjector.get() returns at call time, so the
     * injector must already be set up before this runs.
     */
    public static ContentResolver provideContentResolver() {
        boolean[] $jacocoInit = $jacocoInit();
        ContentResolver contentResolver = AppInjector.get().getContentResolver();
        $jacocoInit[1] = true;
        return contentResolver;
    }

    /**
     * Builds a new PhoneContactsHelper on each call and returns it as its ContactQueryHelper type.
     */
    public static ContactQueryHelper provideContactResourceProvider(Resources resources) {
        boolean[] $jacocoInit = $jacocoInit();
        PhoneContactsHelper phoneContactsHelper = new PhoneContactsHelper(resources);
        $jacocoInit[2] = true;
        return phoneContactsHelper;
    }

    public static ContactProvider provideContactRepository(ContactQueryHelper contactResourceProvider, PermissionsApi permissionRepository, ContentResolver contentResolver) {
        boolean[] $jacocoInit = $jacocoInit();
        // ContactService takes the permissions API first and the query helper second, the reverse
        // of this method's own parameter order.
        ContactService contactService = new ContactService(permissionRepository, contactResourceProvider, contentResolver);
        $jacocoInit[3] = true;
        return contactService;
    }

    // Coverage probes of this class, fetched once from the coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = org.jacoco.agent.rt.internal.Offline.getProbes(-121455553466917959L,
                    "de/torvatec/connected/lib/dependency_injection/modules/ContactModule", 4);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
