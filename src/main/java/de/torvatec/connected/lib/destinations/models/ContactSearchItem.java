/*
 * Holds one contact address as a search result: the contact id, a display name, an alternate name
 * (the search service fills it with the formatted address), an address label and an address type.
 * Items sort case-insensitively by name, because compareTo delegates to compareByName. equals and
 * hashCode both use name, alternate name, label and address type but leave the contact id out, so
 * two contacts with the same name and address are equal. Every method first fetches a lazily
 * created static flag array from the JaCoCo Offline agent and sets one entry to record that a path
 * ran.
 */
package de.torvatec.connected.lib.destinations.models;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.contacts.models.Contact;

import org.jacoco.agent.rt.internal.Offline;

/**
 * A {@link ContactSearchItem} contains the address for a contact that has a related address.
 */
public class ContactSearchItem implements Comparable {
    /**
     * Shared coverage flags, null until the first getProbes call fills it; each index marks one
     * path through a method of this class, 43 in all.
     */
    private static transient boolean[] probes = null;
    private String contactId;

    private String name;

    private String alternateName;

    private String addressLabel;

    private Contact.AddressType address;

    /**
     * Casts the argument, so passing anything other than a ContactSearchItem throws
     * ClassCastException; the order is exactly that of compareByName.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        boolean[] probes = getProbes();
        int result = compareByName((ContactSearchItem)o);
        probes[42] = true;
        return result;
    }

    /**
     * The name must not be null, since compareByName calls compareToIgnoreCase on it directly; the
     * other strings may be null as far as equals and hashCode are concerned.
     */
    public ContactSearchItem(@NonNull String contactId, @NonNull String name, @NonNull String alternateName, @NonNull String addressLabel, Contact.AddressType address) {
        boolean[] probes = getProbes();
        this.contactId = contactId;
        this.name = name;
        this.alternateName = alternateName;
        this.addressLabel = addressLabel;
        this.address = address;
        probes[0] = true;
    }

    /**
     * Compares the three strings null-safely in a fixed order and returns false at the first
     * mismatch; the address type is compared with ==, that is by identity, and the contact id
     * never takes part.
     */
    @Override
    public boolean equals(Object o) {
        boolean[] probes = getProbes();
        boolean result;
        if (this == o) {
            probes[1] = true;
            result = true;
        } else if (o == null) {
            probes[2] = true;
            probes[4] = true;
            result = false;
        } else if (getClass() != o.getClass()) {
            probes[3] = true;
            probes[4] = true;
            result = false;
        } else {
            ContactSearchItem that = (ContactSearchItem) o;
            probes[5] = true;
            if (name != null) {
                if (!name.equals(that.name)) {
                    probes[7] = true;
                    probes[10] = true;
                    return false;
                } else {
                    probes[6] = true;
                }
            } else if (that.name != null) {
                probes[9] = true;
                probes[10] = true;
                return false;
            } else {
                probes[8] = true;
            }
            if (alternateName != null) {
                if (!alternateName.equals(that.alternateName)) {
                    probes[12] = true;
                    probes[15] = true;
                    return false;
                } else {
                    probes[11] = true;
                }
            } else if (that.alternateName != null) {
                probes[14] = true;
                probes[15] = true;
                return false;
            } else {
                probes[13] = true;
            }
            if (addressLabel != null) {
                if (!addressLabel.equals(that.addressLabel)) {
                    probes[17] = true;
                    probes[20] = true;
                    return false;
                } else {
                    probes[16] = true;
                }
            } else if (that.addressLabel != null) {
                probes[19] = true;
                probes[20] = true;
                return false;
            } else {
                probes[18] = true;
            }
            if (address == that.address) {
                probes[21] = true;
                result = true;
            } else {
                probes[22] = true;
                result = false;
            }
            probes[23] = true;
        }
        return result;
    }

    /**
     * Combines the same four fields as equals with the usual multiplier 31, a null field adding 0,
     * so equal items always get equal hashes; with every field null the result stays 0.
     */
    @Override
    public int hashCode() {
        boolean[] probes = getProbes();
        int result;
        if (name != null) {
            result = name.hashCode();
            probes[24] = true;
        } else {
            result = 0;
            probes[25] = true;
        }
        probes[26] = true;
        result = 31 * result;
        if (alternateName != null) {
            result += alternateName.hashCode();
            probes[27] = true;
        } else {
            probes[28] = true;
        }
        probes[29] = true;
        result = 31 * result;
        if (addressLabel != null) {
            result += addressLabel.hashCode();
            probes[30] = true;
        } else {
            probes[31] = true;
        }
        probes[32] = true;
        result = 31 * result;
        if (address != null) {
            result += address.hashCode();
            probes[33] = true;
        } else {
            probes[34] = true;
        }
        probes[35] = true;
        return result;
    }

    /**
     * The only field ignored by equals and hashCode; the search service counts name matches by
     * this id.
     */
    public String getContactId() {
        boolean[] probes = getProbes();
        String str = contactId;
        probes[36] = true;
        return str;
    }

    public String getName() {
        boolean[] probes = getProbes();
        String str = name;
        probes[37] = true;
        return str;
    }

    public String getAlternateName() {
        boolean[] probes = getProbes();
        String str = alternateName;
        probes[38] = true;
        return str;
    }

    public String getAddressLabel() {
        boolean[] probes = getProbes();
        String str = addressLabel;
        probes[39] = true;
        return str;
    }

    public Contact.AddressType getAddress() {
        boolean[] probes = getProbes();
        Contact.AddressType str = address;
        probes[40] = true;
        return str;
    }

    /**
     * Orders case-insensitively, so "anna" sorts before "Bob" (negative result) and "ANNA" equals
     * "anna" (zero); either name being null throws NullPointerException.
     */
    public int compareByName(@NonNull ContactSearchItem other) {
        boolean[] probes = getProbes();
        int result = name.compareToIgnoreCase(other.name);
        probes[41] = true;
        return result;
    }

    /**
     * Fetches the array from the agent once and caches it in the static field; the id, class path
     * and size tell the agent which class the flags belong to.
     */
    private static boolean[] getProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = probes = Offline.getProbes(4788979236423489323L, "de/torvatec/connected/lib/destinations/models/ContactSearchItem", 43);
        }
        return result;
    }
}
