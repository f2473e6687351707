package de.torvatec.connected.lib.database.converters;

import com.raizlabs.android.dbflow.b.h_2;

import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;

public class A4AStatusConverter extends h_2 {
    @Override
    public Object a(Object modelValue) {
        return a((ConnectedVehicle.A4AStatus) modelValue);
    }

    /**
     * Stores the enum by its constant name, so renaming a constant breaks rows already saved. A
     * null status throws here.
     */
    public String a(ConnectedVehicle.A4AStatus a4AStatus) {
        return a4AStatus.name();
    }

    /**
     * Throws IllegalArgumentException for a name with no matching constant, and
     * NullPointerException for null.
     */
    public ConnectedVehicle.A4AStatus a(String status) {
        return ConnectedVehicle.A4AStatus.valueOf(status);
    }
}
