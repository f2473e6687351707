/*
 * Holds a dealer's name, address parts and phone as six nullable strings, with value equality over
 * all six. The full constructor stores its arguments as given. The mask constructor routes
 * defaulted ones to null through it, and the no-argument constructor passes mask 63 so every field
 * ends null. equals, hashCode and toString read the same six fields in the same order, so adding a
 * field means updating all three.
 */
package com.torvatec.remote.remoteCommunication.model.dealer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DealerInfo {

    private String name;
    private String street;
    private String postalCode;
    private String city;
    private String country;
    private String phone;

    public DealerInfo(String name, String street, String postalCode, String city, String country, String phone) {
        super();
        this.name = name;
        this.street = street;
        this.postalCode = postalCode;
        this.city = city;
        this.country = country;
        this.phone = phone;
    }

    // Replaces each argument whose bit is set in mask with its default value (null).
    public DealerInfo(String name, String street, String postalCode, String city, String country, String phone, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (String) null : name,
                (mask & 2) != 0 ? (String) null : street,
                (mask & 4) != 0 ? (String) null : postalCode,
                (mask & 8) != 0 ? (String) null : city,
                (mask & 16) != 0 ? (String) null : country,
                (mask & 32) != 0 ? (String) null : phone);
    }

    public DealerInfo() {
        // 63 is binary 111111, setting the bits 1 through 32, so all six arguments are replaced by
        // null.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 63, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DealerInfo) {
                DealerInfo other = (DealerInfo) o;
                // Intrinsics.areEqual treats two nulls as equal, so two DealerInfo objects built
                // with no arguments compare equal.
                if (Intrinsics.areEqual((Object) this.name, (Object) other.name) && Intrinsics.areEqual((Object) this.street, (Object) other.street) && Intrinsics.areEqual((Object) this.postalCode, (Object) other.postalCode) && Intrinsics.areEqual((Object) this.city, (Object) other.city) && Intrinsics.areEqual((Object) this.country, (Object) other.country) && Intrinsics.areEqual((Object) this.phone, (Object) other.phone)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String text = this.name;
        int result = text != null ? text.hashCode() : 0;
        text = this.street;
        // Folds each field into a running hash with multiplier 31, where a null field adds 0; for
        // an all-null instance every step gives (0 + 0) * 31, so the result is 0.
        int partial = (result * 31 + (text != null ? text.hashCode() : 0)) * 31;
        text = this.postalCode;
        result = (partial + (text != null ? text.hashCode() : 0)) * 31;
        text = this.city;
        partial = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.country;
        result = (partial + (text != null ? text.hashCode() : 0)) * 31;
        text = this.phone;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DealerInfo(name=" + this.name + ", street=" + this.street + ", postalCode=" + this.postalCode + ", city=" + this.city + ", country=" + this.country + ", phone=" + this.phone + ")";
    }
}
