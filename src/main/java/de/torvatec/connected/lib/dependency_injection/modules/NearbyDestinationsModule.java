/*
 * Supplies two destination objects. An instance method builds a new
 * ContactDestinationSearchService from a Context, a contact provider and an event sender. A static
 * method picks an address formatter class by reading a boolean resource. The address formatter
 * factory in this package calls the static method, and both methods share one lazily loaded probe
 * array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatterCn;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatter;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.contacts.services.ContactProvider;
import de.torvatec.connected.lib.destinations.services.contacts.ContactDestinationSearchService;
import de.torvatec.connected.lib.destinations.services.contacts.DestinationSearchService;
import org.jacoco.agent.rt.internal.Offline;

public class NearbyDestinationsModule {
    private static transient boolean[] $jacocoData;

    /**
     * The constructor only marks probe 0; the module keeps no state, so every instance behaves the
     * same.
     */
    public NearbyDestinationsModule() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Unlike provideAddressFormatter, this is an instance method, so callers need a
     * NearbyDestinationsModule object. Each call returns a new service, with its arguments passed
     * on unchecked.
     */
    public DestinationSearchService createDestinationsRepository(Context context,
                                                                 ContactProvider contactProvider,
                                                                 EventSender trip) {
        boolean[] $jacocoInit = $jacocoInit();
        ContactDestinationSearchService destinationSearchService = new ContactDestinationSearchService(context, contactProvider, trip);
        $jacocoInit[1] = true;
        return destinationSearchService;
    }

    public static AddressFormatting provideAddressFormatter(Resources res) {
        boolean[] $jacocoInit = $jacocoInit();
        // The resource is read on every call, so the choice follows the current configuration:
        // true selects AddressFormatterCn and false selects AddressFormatter. Android's getBoolean
        // throws Resources.NotFoundException if the resource is missing.
        if (res.getBoolean(R.bool.SHOULD_USE_CN_ADDRESS_FORMATTER)) {
            $jacocoInit[2] = true;
            AddressFormatting formatter = new AddressFormatterCn();
            $jacocoInit[3] = true;
            return formatter;
        } else {
            AddressFormatting formatter = new AddressFormatter();
            $jacocoInit[4] = true;
            return formatter;
        }
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Five slots cover indices 0 to 4: the constructor, the search service builder and the
        // three formatter branch markers.
        boolean[] a = Offline.getProbes(-2328633050386623154L, "de/torvatec/connected/lib/dependency_injection/modules/NearbyDestinationsModule", 5);
        $jacocoData = a;
        return a;
    }
}
