/*
 * Tracks whether a fixed set of Android runtime permissions is granted and publishes each result
 * through its own BehaviorRelay, which replays the latest value to new subscribers. Every check
 * goes through isGranted, which asks the injected PermissionChecker and compares its result with
 * PackageManager.PERMISSION_GRANTED. The constructor runs refreshPermissions once, so each relay
 * holds a value from construction on. After that, the relays change only when refreshPermissions
 * is called again. getRequiredPermissions and getMissingPermissions build the string arrays a
 * caller passes to a permission request.
 */
package de.torvatec.connected.lib.permissions;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the permissions api and provides access to the runtime permissions.
 */
public class PermissionsService implements PermissionsApi {

    /**
     * Each relay holds the latest grant state for one permission. Only location, calendar,
     * storage, contacts and phone state are handed out by the getters.
     */
    private BehaviorRelay<Boolean> locationPermissionSubject = BehaviorRelay.create();
    private BehaviorRelay<Boolean> calendarPermissionSubject = BehaviorRelay.create();
    private BehaviorRelay<Boolean> accountsPermissionSubject = BehaviorRelay.create();
    private BehaviorRelay<Boolean> storagePermissionSubject = BehaviorRelay.create();
    private BehaviorRelay<Boolean> externalStorageReadSubject = BehaviorRelay.create();
    private BehaviorRelay<Boolean> contactsPermissionSubject = BehaviorRelay.create();
    private BehaviorRelay<Boolean> cameraPermissionSubject = BehaviorRelay.create();
    private BehaviorRelay<Boolean> phoneStatePermissionSubject = BehaviorRelay.create();

    /**
     * Affects only getRequiredPermissions; refreshPermissions checks phone state whatever this
     * flag is.
     */
    private boolean includePhoneState;

    private PermissionChecker permissionChecker;

    /**
     * A Service that allows querying the required runtime permissions and listen for changes.
     * @param checker used to check the permssions.
     * @param includePhoneState whether the {@link Manifest.permission#READ_PHONE_STATE} is also needed.
     */
    public PermissionsService(PermissionChecker checker, boolean includePhoneState) {
        // The checker must be assigned before refreshPermissions runs, because every check in it
        // calls permissionChecker. The relays already exist here, since field initializers run
        // before the constructor body.
        permissionChecker = checker;
        this.includePhoneState = includePhoneState;
        refreshPermissions();
    }

    @Override
    public BehaviorRelay<Boolean> locationPermission() {
        return locationPermissionSubject;
    }

    @Override
    public BehaviorRelay<Boolean> calendarPermission() {
        return calendarPermissionSubject;
    }

    @Override
    public BehaviorRelay<Boolean> storagePermission() {
        return storagePermissionSubject;
    }

    @Override
    public BehaviorRelay<Boolean> contactsPermission() {
        return contactsPermissionSubject;
    }

    /**
     * Returned as a plain Observable, so callers can subscribe but cannot push values into it.
     */
    @Override
    public Observable<Boolean> phoneStatePermission() {
        return phoneStatePermissionSubject;
    }

    @Override
    public String[] getRequiredPermissions() {
        // A new list and array are built on each call. They hold five permissions, or six when
        // includePhoneState is true, with READ_PHONE_STATE appended last.
        final List<String> permissions = new ArrayList<>();

        Collections.addAll(permissions,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS);

        if (includePhoneState) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }

        return permissions.toArray(new String[0]);
    }

    @Override
    public void refreshPermissions() {
        // Every relay receives a value on each refresh, even when the state is unchanged, so
        // subscribers see repeated emissions unless they filter them.
        locationPermissionSubject.accept(checkLocationPermission());
        calendarPermissionSubject.accept(checkCalendarPermission());
        accountsPermissionSubject.accept(checkAccountsPermission());
        storagePermissionSubject.accept(checkStoragePermission());
        externalStorageReadSubject.accept(checkExternalStorageReadPermission());
        contactsPermissionSubject.accept(checkContactsPermission());
        cameraPermissionSubject.accept(checkCameraPermission());
        phoneStatePermissionSubject.accept(checkPhoneStatePermission());
    }

    @NonNull
    @Override
    public String[] getMissingPermissions(@NonNull List<String> permissions) {
        // Keeps the input order and any duplicates, and an empty list gives an empty array.
        // Example: for [CAMERA, READ_CONTACTS] with only contacts granted, CAMERA fails isGranted
        // and the result is [CAMERA].
        List<String> missingPermissions = new ArrayList<>();

        for (String permission : permissions) {
            if (isGranted(permission)) {
                continue;
            }
            missingPermissions.add(permission);
        }

        return missingPermissions.toArray(new String[missingPermissions.size()]);
    }

    private boolean checkLocationPermission() {
        return isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private boolean checkCalendarPermission() {
        return isGranted(Manifest.permission.READ_CALENDAR);
    }

    private Boolean checkAccountsPermission() {
        return isGranted(Manifest.permission.GET_ACCOUNTS);
    }

    private Boolean checkStoragePermission() {
        return isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private Boolean checkExternalStorageReadPermission() {
        return isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private Boolean checkContactsPermission() {
        return isGranted(Manifest.permission.READ_CONTACTS);
    }

    private Boolean checkCameraPermission() {
        return isGranted(Manifest.permission.CAMERA);
    }

    private Boolean checkPhoneStatePermission() {
        return isGranted(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Any result other than PERMISSION_GRANTED, such as PERMISSION_DENIED, counts as not granted.
     */
    private boolean isGranted(@NonNull String permission) {
        return permissionChecker.checkPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
