package de.torvatec.connected.lib.contacts.models;

import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

/**
 * One row of the device's contacts: a phone number (with its label) or a postal address (with its
 * type), and the email the contact was found by, if any.
 */
public class Contact {

    private final String id;

    private final String name;

    private final String phoneNumber;

    private final String normalizedPhoneNumber;

    private final String email;

    /**
     * The postal address on one line.
     */
    private final String formattedAddress;

    private final String addressLabel;

    private final String phoneLabel;

    private final AddressType addressType;

    public Contact(String id, String name, String phoneNumber, String normalizedPhoneNumber, String email,
            String formattedAddress, String addressLabel, String phoneLabel, AddressType addressType) {
        this.id = id;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.normalizedPhoneNumber = normalizedPhoneNumber;
        this.email = email;
        this.formattedAddress = formattedAddress;
        this.addressLabel = addressLabel;
        this.phoneLabel = phoneLabel;
        this.addressType = addressType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getNormalizedPhoneNumber() {
        return normalizedPhoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getAddressLabel() {
        return addressLabel;
    }

    public String getPhoneLabel() {
        return phoneLabel;
    }

    public AddressType getAddressType() {
        return addressType;
    }

    @Override
    public String toString() {
        return "Contact(id=" + id + ", name=" + name + ", phoneNumber=" + phoneNumber + ", email=" + email
                + ", formattedAddress=" + formattedAddress + ", addressType=" + addressType + ")";
    }

    /**
     * The type of a postal address, with the contacts provider's type value.
     */
    public enum AddressType {
        NONE(StructuredPostal.TYPE_OTHER),
        HOME(StructuredPostal.TYPE_HOME),
        WORK(StructuredPostal.TYPE_WORK);

        private final int addressTypeValue;

        AddressType(int addressTypeValue) {
            this.addressTypeValue = addressTypeValue;
        }

        public int getAddressTypeValue() {
            return addressTypeValue;
        }

        /**
         * The type for the contacts provider's StructuredPostal.TYPE value; NONE for any but home
         * and work.
         */
        public static AddressType requestCorrespondingAddressType(int addressTypeValue) {
            for (AddressType type : values()) {
                if (type != NONE && type.addressTypeValue == addressTypeValue) {
                    return type;
                }
            }
            return NONE;
        }
    }
}
