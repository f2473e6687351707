/*
 * Holds a remote service type and its execution state as a Parcelable, so the pair can be passed
 * between Android components, and maps the service type to an integer notification type value.
 * Both enums go into a Parcel as their constant names and are read back with valueOf in the same
 * order, so the Parcel constructor and writeToParcel must stay in step. The integer value depends
 * only on the service type. The status only affects equality, hashing and the text form.
 */
package de.torvatec.connected.lib.notifications.local.types.remote_services.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;

import de.torvatec.connected.lib.notifications.NotificationType;

public final class RemoteNotificationData implements Parcelable {
    public static final Companion Companion = new Companion();

    /**
     * Holds the last result of getValue. It is not written to the Parcel and is recomputed on each
     * getValue call, so it never has to be kept in step with serviceType.
     */
    private int value;
    private @NonNull ServiceType serviceType;
    /**
     * This and value are the only fields that change after construction. A setStatus call changes
     * equals and hashCode results, so an instance should not be changed while it is used as a hash
     * key.
     */
    private @NonNull ExecutionState status;

    public RemoteNotificationData(@NonNull ServiceType serviceType, @NonNull ExecutionState status) {
        this.serviceType = serviceType;
        this.status = status;
    }

    public final @NonNull ServiceType getServiceType() {
        return serviceType;
    }

    public final void setStatus(@NonNull ExecutionState status) {
        this.status = status;
    }

    public final @NonNull ExecutionState getStatus() {
        return status;
    }

    /**
     * Recomputes the value from serviceType on every call, so it also throws
     * IllegalArgumentException whenever mapServiceTypeToValue does.
     */
    public final int getValue() {
        value = mapServiceTypeToValue();
        return value;
    }

    /**
     * The status plays no part here. For example, DOOR_LOCK yields
     * NotificationType.REMOTE_SERVICES_DOOR_LOCK.getValue(). Any ServiceType constant without a
     * case below reaches default and throws instead of returning a value.
     */
    public final int mapServiceTypeToValue() throws IllegalArgumentException {
        int value;
        switch (serviceType) {
            case CHARGE_NOW:
                value = NotificationType.REMOTE_SERVICES_CHARGE_NOW.getValue();
                break;
            case CHARGING_CONTROL:
                value = NotificationType.REMOTE_SERVICES_CHARGING_CONTROL.getValue();
                break;
            case CLIMATE_CONTROL:
                value = NotificationType.REMOTE_SERVICES_CLIMATE_CONTROL.getValue();
                break;
            case CLIMATE_NOW:
                value = NotificationType.REMOTE_SERVICES_CLIMATE_NOW.getValue();
                break;
            case HORN_BLOW:
                value = NotificationType.REMOTE_SERVICES_HORN_BLOW.getValue();
                break;
            case LIGHT_FLASH:
                value = NotificationType.REMOTE_SERVICES_LIGHT_FLASH.getValue();
                break;
            case DOOR_UNLOCK:
                value = NotificationType.REMOTE_SERVICES_DOOR_UNLOCK.getValue();
                break;
            case DOOR_LOCK:
                value = NotificationType.REMOTE_SERVICES_DOOR_LOCK.getValue();
                break;
            case STOP_CHARGING:
                value = NotificationType.REMOTE_SERVICES_STOP_CHARGING.getValue();
                break;
            case START_CHARGING:
                value = NotificationType.REMOTE_SERVICES_START_CHARGING.getValue();
                break;
            case REMOTE360:
                value = NotificationType.REMOTE_SERVICES_REMOTE360.getValue();
                break;
            case VEHICLE_FINDER:
                value = NotificationType.REMOTE_SERVICES_VEHICLE_FINDER.getValue();
                break;
            case START_PRECONDITIONING:
                value = NotificationType.REMOTE_SERVICES_START_PRECONDITIONING.getValue();
                break;
            case SEND_TO_CAR:
                value = NotificationType.REMOTE_SERVICES_SEND_TO_CAR.getValue();
                break;
            default:
                throw new IllegalArgumentException("unknown service type");
        }

        return value;
    }

    /**
     * Reads the service type first and the status second, which is the order writeToParcel writes
     * them. Swapping either side would feed one enum's name to the other's valueOf.
     */
    public RemoteNotificationData(Parcel in) {
        this(readServiceType(in), readExecutionState(in));
    }

    private static ServiceType readServiceType(Parcel in) {
        // Enum valueOf throws IllegalArgumentException if the string is not a constant name of
        // ServiceType, and NullPointerException if readString returns null.
        return ServiceType.valueOf(in.readString());
    }

    private static ExecutionState readExecutionState(Parcel in) {
        return ExecutionState.valueOf(in.readString());
    }

    @Override
    public int describeContents() {
        // Returns 0 because only two strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the names rather than ordinals, so the order of the enum constants can change
        // without breaking restore. Renaming a constant still breaks it.
        dest.writeString(serviceType.name());
        dest.writeString(status.name());
    }

    /**
     * Parcelable requires this static CREATOR so Android can rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<RemoteNotificationData> CREATOR = new Creator<RemoteNotificationData>() {
        @Override
        public RemoteNotificationData createFromParcel(Parcel source) {
            return new RemoteNotificationData(source);
        }

        @Override
        public RemoteNotificationData[] newArray(int size) {
            return new RemoteNotificationData[size];
        }
    };

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoteNotificationData)) return false;

        RemoteNotificationData that = (RemoteNotificationData) other;

        // Two instances are equal only when both the service type and the status match. The value
        // field is ignored.
        if (!serviceType.equals(that.serviceType)) return false;
        return status.equals(that.status);

    }

    @Override
    public int hashCode() {
        // Combines the two enum hashes as 31 * hash(serviceType) + hash(status), in line with
        // equals.
        int result = serviceType != null ? serviceType.hashCode() : 0;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RemoteNotificationData(serviceType=" + serviceType + ", status=" + status + ")";
    }
}
