/*
 * Declares the callbacks through which find-mate events reach a notification layer: tag
 * connection-state changes, smartphone-finder activation, cancellation and deactivation, Bluetooth
 * being disabled, and a tag's state changing.
 */
package de.torvatec.connected.lib.notifications.find_mate.coordinator;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.find_mate.api.FindMateTagItemImpl;

public interface FindMateCoordinator {

    void onConnectionStateChanged(@NonNull FindMateTag tag, @NonNull FindMateTagItemImpl newState, @Nullable FindMateTagItemImpl oldState);

    void onSmartPhoneFinderActivated(@NonNull FindMateTag tag);

    void onSmartPhoneFinderCancelled();

    void onSmartPhoneFinderDeactivated(@NonNull FindMateTag tag);

    void onBluetoothDisabled();

    void onFindMateStateChanged(@NonNull FindMateTag tag);

}
