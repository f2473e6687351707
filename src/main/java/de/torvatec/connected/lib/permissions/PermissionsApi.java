package de.torvatec.connected.lib.permissions;

import android.support.annotation.NonNull;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

import java.util.List;

/**
 * Offers methods to query the runtime permissions.
 */
public interface PermissionsApi {

    /**
     * Gets the location permission. Permission can be revoked by the user.
     */
    BehaviorRelay<Boolean> locationPermission();

    /**
     * Gets the calendar permission. Permission can be revoked by the user.
     */
    BehaviorRelay<Boolean> calendarPermission();

    BehaviorRelay<Boolean> storagePermission();

    BehaviorRelay<Boolean> contactsPermission();

    /**
     * Its type is Observable, unlike the other getters, which return BehaviorRelay.
     */
    Observable<Boolean> phoneStatePermission();

    /**
     * Gets the array of permission identifiers that will be requested by default. Use to fill the
     * string array param.
     *
     * @return All permission identifiers that will be requested by default at once.
     */
    String[] getRequiredPermissions();

    /**
     * Call this method to check for permissions and to refresh the permission observables.
     */
    void refreshPermissions();

    /**
     * Returns those of the given identifiers that are not currently granted, keeping their input
     * order; an empty list gives an empty array.
     */
    String[] getMissingPermissions(@NonNull List<String> permissions);
}
