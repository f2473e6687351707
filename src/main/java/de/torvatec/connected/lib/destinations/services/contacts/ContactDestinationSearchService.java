/*
 * Builds address search items from the contacts that have a postal address, and filters them
 * against a typed query; both results are returned as RxJava Singles. getContacts maps the
 * ContactProvider's address contacts to ContactSearchItem objects. searchContacts splits the query
 * on spaces and compiles one case-insensitive literal pattern per token; on subscription it keeps
 * only the items where every token appears in the name, the formatted address or the address type
 * label. After each filtering pass, reportSearchStats sends one analytics event with counts about
 * the result. Both paths need the stored Context to resolve address type labels through Android's
 * StructuredPostal.getTypeLabel.
 */
package de.torvatec.connected.lib.destinations.services.contacts;

import android.content.Context;
import android.content.res.Resources;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.contacts.models.Contact;
import de.torvatec.connected.lib.contacts.services.ContactProvider;
import de.torvatec.connected.lib.destinations.models.ContactSearchItem;

import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>This repository makes it possible to obtain a list with the Addresses of all the obtained
 * contacts (See {@link Contact}).</p>
 */
public class ContactDestinationSearchService implements DestinationSearchService {
    /**
     * Coverage flags for the outer class, filled lazily by getProbes; each index marks one
     * executed path.
     */
    private static transient boolean[] probes = null;
    private static final Logger logger;

    static {
        boolean[] probes = getProbes();
        logger = LoggerFactory.getLogger("app");
        probes[51] = true;
    }

    private final Context context;

    private final ContactProvider repository;

    private final EventSender analyticsTracker;

    /**
     * Create a new instance of {@link ContactDestinationSearchService}.
     * @param context     the application context.
     * @param repository  the repository where to get the data from.
     * @param analyticsTracker    the tracker to track the analytics events.
     */
    public ContactDestinationSearchService(Context context, ContactProvider repository,
                                           EventSender analyticsTracker) {
        boolean[] probes = getProbes();
        this.context = context;
        this.repository = repository;
        this.analyticsTracker = analyticsTracker;
        probes[0] = true;
    }

    /**
     * Chains on the provider's Single with flatMap, so the mapping runs only when the returned
     * Single is subscribed and provider errors pass straight through.
     */
    @Override
    public Single<List<ContactSearchItem>> getContacts() {
        boolean[] probes = getProbes();
        Single<List<Contact>> addressContacts = repository.getAddressContacts();
        Function<List<Contact>, Single<List<ContactSearchItem>>> toSearchItems = new Function<List<Contact>, Single<List<ContactSearchItem>>>() {
            private static transient boolean[] probes = null;

            {
                boolean[] probes = getProbes();
                probes[0] = true;
            }

            @Override
            public Single<List<ContactSearchItem>> apply(List<Contact> list) throws Exception {
                boolean[] probes = getProbes();
                List<ContactSearchItem> searchItems = new ArrayList<>();
                probes[1] = true;
                probes[2] = true;
                for (Contact contact : list) {
                    probes[3] = true;
                    // Contacts without a formatted address are dropped, so every item produced
                    // here has a non-null alternate name.
                    if (contact.getFormattedAddress() == null) {
                        probes[4] = true;
                    } else {
                        probes[5] = true;
                        String id = contact.getId();
                        String name = contact.getName();
                        String alternateName = contact.getFormattedAddress();
                        probes[6] = true;
                        // Turns the numeric address type into a label from the app resources,
                        // passing the contact's own label for the case where the type is custom.
                        String addressLabel = StructuredPostal.getTypeLabel(context.getResources(), contact.getAddressType().getAddressTypeValue(), contact.getAddressLabel()).toString();
                        probes[7] = true;
                        ContactSearchItem searchItem = new ContactSearchItem(id, name, alternateName, addressLabel, contact.getAddressType());
                        probes[8] = true;
                        searchItems.add(searchItem);
                        probes[9] = true;
                    }
                    probes[10] = true;
                }
                logger.debug("Successfully extracted " + searchItems.size() + " contacts.");
                probes[11] = true;
                // The whole list is wrapped at once, so subscribers receive a single emission or
                // the upstream error, never partial results.
                Single<List<ContactSearchItem>> result = Single.just(searchItems);
                probes[12] = true;
                return result;
            }

            private static boolean[] getProbes() {
                boolean[] result = probes;
                if (result == null) {
                    result = probes = Offline.getProbes(5202243169721115792L, "de/torvatec/connected/lib/destinations/services/contacts/ContactDestinationSearchService$1", 14);
                }
                return result;
            }
        };
        probes[1] = true;
        Single<List<ContactSearchItem>> result = addressContacts.flatMap(toSearchItems);
        probes[2] = true;
        return result;
    }

    /**
     * The patterns are compiled when this method is called, but the filtering itself waits for
     * subscription. For example, "anna berlin" gives the tokens ["anna", "berlin"]. A double space
     * yields an empty token, whose pattern matches any text.
     */
    @Override
    public Single<List<ContactSearchItem>> searchContacts(String search, final List<ContactSearchItem> items) {
        boolean[] probes = getProbes();
        final String[] tokens = search.split(" ");
        probes[3] = true;
        final List<Pattern> patterns = new ArrayList<>();
        probes[4] = true;
        for (String token : tokens) {
            probes[5] = true;
            patterns.add(toSearchPattern(token));
            probes[6] = true;
        }
        // Single.create defers the loop until subscription, so each subscriber runs a full pass
        // over items.
        Single<List<ContactSearchItem>> result = Single.create(new SingleOnSubscribe<List<ContactSearchItem>>() {
            private static transient boolean[] probes = null;

            {
                boolean[] probes = getProbes();
                probes[0] = true;
            }

            private final Set<String> matchedNames;
            private int matchCount;

            {
                matchedNames = new HashSet<>();
                matchCount = 0;
                probes[1] = true;
            }

            @Override
            public void subscribe(SingleEmitter<List<ContactSearchItem>> emitter) throws Exception {
                boolean[] probes = getProbes();
                List<ContactSearchItem> filteredList = new ArrayList<>();
                // Fresh locals on every subscription keep the statistics of one pass from leaking
                // into the next.
                Set<String> matchedNames = new HashSet<>();
                int matchCount = 0;
                probes[2] = true;
                probes[3] = true;
                for (ContactSearchItem searchItem : items) {
                    probes[4] = true;
                    // True when at least one token occurs anywhere in the display name.
                    boolean nameFound = matchesAnyPattern(searchItem.getName(), patterns);
                    boolean alternateNameFound = false;
                    probes[5] = true;
                    if (searchItem.getAlternateName() == null) {
                        probes[6] = true;
                    } else {
                        probes[7] = true;
                        alternateNameFound = matchesAnyPattern(searchItem.getAlternateName(), patterns);
                        probes[8] = true;
                    }
                    probes[9] = true;
                    Resources resources = context.getResources();
                    probes[10] = true;
                    int addressTypeValue = searchItem.getAddress().getAddressTypeValue();
                    probes[11] = true;
                    String addressLabel = searchItem.getAddressLabel();
                    probes[12] = true;
                    // String.valueOf turns the CharSequence label into a String, so it can be
                    // matched like the other fields.
                    String fullText = String.valueOf(StructuredPostal.getTypeLabel(resources, addressTypeValue, addressLabel));
                    List<Pattern> list = patterns;
                    probes[13] = true;
                    boolean labelFound = matchesAnyPattern(fullText, list);
                    // The id goes into matchedNames whenever the name matched a token, even if the
                    // item is later filtered out. matchCount grows only when name, address and
                    // label each matched some token, and the tokens may differ.
                    if (!nameFound) {
                        probes[14] = true;
                    } else {
                        probes[15] = true;
                        matchedNames.add(searchItem.getContactId());
                        if (!alternateNameFound) {
                            probes[16] = true;
                        } else if (!labelFound) {
                            probes[17] = true;
                        } else {
                            matchCount += 1;
                            probes[18] = true;
                        }
                    }
                    // Inclusion depends only on matchesAllTokens; the flags above feed the
                    // statistics alone.
                    if (!matchesAllTokens(searchItem, patterns, tokens, context)) {
                        probes[19] = true;
                    } else {
                        probes[20] = true;
                        filteredList.add(searchItem);
                        probes[21] = true;
                    }
                    probes[22] = true;
                }
                // Statistics are sent before the list is emitted, once per subscription.
                ContactDestinationSearchService.this.reportSearchStats(filteredList, matchedNames, matchCount);
                probes[23] = true;
                emitter.onSuccess(filteredList);
                probes[24] = true;
            }

            private static boolean[] getProbes() {
                boolean[] result = probes;
                if (result == null) {
                    result = probes = Offline.getProbes(5267308074493279075L, "de/torvatec/connected/lib/destinations/services/contacts/ContactDestinationSearchService$2", 25);
                }
                return result;
            }
        });
        probes[7] = true;
        return result;
    }

    /**
     * Derives the analytics counts from one filtered result. nameCount counts the results whose
     * contact id had a name match. Duplicates are results that share a formatted address with an
     * earlier one.
     */
    private void reportSearchStats(List<ContactSearchItem> filteredList, Set<String> matchedNames, int matchCount) {
        boolean[] probes = getProbes();
        Set<String> names = new HashSet<>();
        probes[8] = true;
        int nameCount = 0;
        probes[9] = true;
        for (ContactSearchItem each : filteredList) {
            probes[10] = true;
            names.add(each.getAlternateName());
            probes[11] = true;
            if (!matchedNames.contains(each.getContactId())) {
                probes[12] = true;
            } else {
                nameCount++;
                probes[13] = true;
            }
            probes[14] = true;
        }
        // For example, with 3 results where two share the same formatted address, names holds 2
        // entries and duplicates is 1.
        int duplicates = filteredList.size() - names.size();
        AnalyticsEvent event = AnalyticsEvent.CONTACT_SEARCH_RESULTS_BEFORE_FILTERING;
        EventSender eventSender = analyticsTracker;
        Pair<AnalyticsKey2, String>[] analyticsEvents = new Pair[5];
        probes[15] = true;
        analyticsEvents[0] = new Pair<>(AnalyticsKey2.TOTAL, String.valueOf(filteredList.size()));
        probes[16] = true;
        analyticsEvents[1] = new Pair<>(AnalyticsKey2.DUPLICATES, String.valueOf(duplicates));
        probes[17] = true;
        analyticsEvents[2] = new Pair<>(AnalyticsKey2.FOUND_BY_COMBINED, String.valueOf(matchCount));
        probes[18] = true;
        analyticsEvents[3] = new Pair<>(AnalyticsKey2.FOUND_BY_NAME_CONTACTS, String.valueOf(matchedNames.size()));
        probes[19] = true;
        analyticsEvents[4] = new Pair<>(AnalyticsKey2.FOUND_BY_NAME_ADDRESSES, String.valueOf(nameCount));
        probes[20] = true;
        // Sends one event carrying five key/value pairs, each count written as a decimal string.
        eventSender.sendEvent(event, Arrays.asList(analyticsEvents));
        probes[21] = true;
    }

    /**
     * Pattern.quote makes characters such as "." or "(" in the token match literally. The
     * surrounding ".*" combined with find() means the token may appear anywhere, ignoring case, so
     * "str" matches "Main Street".
     */
    private static Pattern toSearchPattern(String query) {
        boolean[] probes = getProbes();
        Pattern compile = Pattern.compile(".*" + Pattern.quote(query) + ".*", Pattern.CASE_INSENSITIVE);
        probes[22] = true;
        return compile;
    }

    /**
     * Checks each pattern against the name first, then the alternate name if it is not null, then
     * the address type label. A pattern counts once however many fields it hits. For "anna home",
     * "anna" found in the name and "home" found in the label give 2 matches for 2 tokens, so the
     * result is true. A null name throws here.
     */
    private static boolean matchesAllTokens(ContactSearchItem contactSearchItem, List<Pattern> patterns, String[] tokens, Context context) {
        boolean[] probes = getProbes();
        boolean allMatched;
        probes[23] = true;
        probes[24] = true;
        int totalMatches = 0;
        for (Pattern pattern : patterns) {
            probes[25] = true;
            boolean found;
            if (pattern.matcher(contactSearchItem.getName()).find()) {
                probes[26] = true;
                found = true;
            } else {
                probes[27] = true;
                found = false;
                if (contactSearchItem.getAlternateName() == null) {
                    probes[28] = true;
                } else if (pattern.matcher(contactSearchItem.getAlternateName()).find()) {
                    probes[29] = true;
                    found = true;
                } else {
                    probes[30] = true;
                }
                // the address label is only checked when neither name matched
                if (!found) {
                    probes[31] = true;
                    if (!pattern.matcher(StructuredPostal.getTypeLabel(context.getResources(), contactSearchItem.getAddress().getAddressTypeValue(), contactSearchItem.getAddressLabel())).find()) {
                        probes[32] = true;
                    } else {
                        probes[33] = true;
                        found = true;
                    }
                }
            }
            if (found) {
                totalMatches++;
                probes[34] = true;
            }
            probes[35] = true;
        }
        // patterns holds one entry per token, so reaching tokens.length means every token was
        // found.
        if (totalMatches >= tokens.length) {
            probes[36] = true;
            allMatched = true;
        } else {
            probes[37] = true;
            allMatched = false;
        }
        probes[38] = true;
        return allMatched;
    }

    /**
     * Scans all patterns without stopping at the first hit and returns false for an empty list.
     * Callers check the alternate name for null before passing it but pass the name unchecked.
     */
    private static boolean matchesAnyPattern(String searchable, List<Pattern> patterns) {
        boolean[] probes = getProbes();
        probes[39] = true;
        boolean match = false;
        probes[40] = true;
        for (Pattern pattern : patterns) {
            probes[41] = true;
            if (!pattern.matcher(searchable).find()) {
                probes[42] = true;
            } else {
                probes[43] = true;
                match = true;
            }
            probes[44] = true;
        }
        probes[45] = true;
        return match;
    }

    /**
     * Fetches the outer class's flag array once and caches it; the id, class path and size
     * identify this class to the agent.
     */
    private static boolean[] getProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = probes = Offline.getProbes(2562062705729010436L, "de/torvatec/connected/lib/destinations/services/contacts/ContactDestinationSearchService", 52);
        }
        return result;
    }
}
