/*
 * Plain city value holding an id, a name and a code, with ordering taken from the natural string
 * order of the name.
 */
package de.torvatec.connected.lib.pickup_delivery.responses;

import android.support.annotation.NonNull;

public class City implements Comparable {

    private String id;
    private String name;
    private String code;

    public City(String id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // The unchecked cast means comparing with a non-City throws ClassCastException, and a null
        // name on either side throws NullPointerException in compareNames.
        return compareNames((City) o);
    }

    public int compareNames(@NonNull City cityToCompareWith) {
        // String.compareTo compares UTF-16 code units, so case matters: "Zug" sorts before
        // "aachen" because uppercase letters have lower codes.
        return getName().compareTo(cityToCompareWith.getName());
    }
}
