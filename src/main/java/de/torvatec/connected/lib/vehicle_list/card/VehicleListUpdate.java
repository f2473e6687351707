/*
 * Closed result type for a vehicle list refresh: Success carries the loaded vehicles and
 * RefreshError the failure cause. Both are value classes whose toString, hashCode and equals
 * depend only on their single field, compared with Kotlin's null-safe Intrinsics.areEqual.
 */
package de.torvatec.connected.lib.vehicle_list.card;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class VehicleListUpdate {

    /**
     * The private constructor lets only nested classes extend this type, so Success and
     * RefreshError are its only subclasses and checking both covers every update.
     */
    private VehicleListUpdate() {
    }

    public static final class Success extends VehicleListUpdate {

        private final List<ConnectedVehicle2> vehicles;

        public Success(@NonNull List<? extends ConnectedVehicle2> vehicles) {
            // Unchecked cast of the wildcard list; the reference is stored as given, not copied,
            // so later changes to the caller's list show in toString, hashCode and equals.
            this.vehicles = (List<ConnectedVehicle2>) vehicles;
        }

        @Override
        public String toString() {
            return "Success(vehicles=" + vehicles + ")";
        }

        @Override
        public int hashCode() {
            List<ConnectedVehicle2> receiver = vehicles;
            // A null list hashes to 0, matching equals, which treats two null lists as equal.
            return (receiver != null ? receiver.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            // The same instance is equal and any non-Success is unequal. Otherwise the result
            // rests only on Intrinsics.areEqual applied to both vehicle lists.
            if(this != other){
                if(other instanceof Success){

                Success onCompleteHandler = (Success) other;
                if(!Intrinsics.areEqual(vehicles, onCompleteHandler.vehicles)){

                    return false;
                }
                return true;
            }
            return false;
            }
            return true;
        }

    }

    public static final class RefreshError extends VehicleListUpdate {

        private final Throwable cause;

        public RefreshError(@NonNull Throwable cause) {
            this.cause = cause;
        }

        @Override
        public String toString() {
            return "RefreshError(cause=" + cause + ")";
        }

        @Override
        public int hashCode() {
            Throwable receiver = cause;
            return (receiver != null ? receiver.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            // Same logic as Success.equals applied to the causes; Throwable does not override
            // equals, so two distinct causes compare equal only when they are the same instance.
            if(this != other){
                if(other instanceof RefreshError){

                RefreshError onCompleteHandler = (RefreshError) other;
                if(!Intrinsics.areEqual(cause, onCompleteHandler.cause)){

                    return false;
                }
                return true;
            }
            return false;
            }
            return true;
        }

    }
}
