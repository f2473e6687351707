package de.torvatec.connected.lib.contacts.services;

import de.torvatec.connected.lib.contacts.models.Contact;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import java.util.Objects;

/**
 * Wrapper for a contact object that redefines equals and hashcode without changing the Contact object.
 *
 */

public class ContactWrapper {


    private final Contact contact;

    ContactWrapper(Contact contact){
        this.contact = contact;
    }

    public Contact getContact() {
        return contact;
    }

    //region EQUALS + HASHCODE
    //-------------------------------------------------------------------------------------------------

    /* We consider two contacts to be equal if they have equal ids, display names, and address. */
    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal wrappers hash alike; change both
        // together.
        return new HashCodeBuilder().append(contact.getId()).append(contact.getName()).append(contact.getFormattedAddress()).toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ContactWrapper)) {
            return false;
        }

        Contact otherContact = ((ContactWrapper) o).contact;

        // Null fields match null. Number, label and type are ignored, so rows equal in these three
        // fields collapse to one in a hash set.
        return Objects.equals(contact.getId(), otherContact.getId()) &&
                Objects.equals(contact.getName(), otherContact.getName()) &&
                Objects.equals(contact.getFormattedAddress(), otherContact.getFormattedAddress());
    }
    //-------------------------------------------------------------------------------------------------
    //endregion
}
