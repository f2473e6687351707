/*
 * Callback notified when the dialog's positive or negative button is chosen.
 */
package de.torvatec.connected.lib.common.alert;

public interface AlertDialogCallback {
    void onPositiveClick();

    void onNegativeClick();
}
