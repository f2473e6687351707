/*
 * Converts the vehicle A4AStatus enum to and from its constant name, which is the String stored in
 * the database.
 */
package de.torvatec.connected.lib.database.converters;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;

public class A4AStatusConverter extends TypeConverter<String, ConnectedVehicle.A4AStatus> {
    @Override
    public String getDBValue(ConnectedVehicle.A4AStatus a4AStatus) {
        return a4AStatus.name();
    }

    @Override
    public ConnectedVehicle.A4AStatus getModelValue(String status) {
        // valueOf throws on null or on any text that matches no constant name.
        return ConnectedVehicle.A4AStatus.valueOf(status);
    }
}
