package de.torvatec.connected.lib.common.alert;

/**
 * Can be passed anywhere an AlertDialogCallback is expected.
 */
public interface AlertDialogExtendedCallback extends AlertDialogCallback{
    /**
     * In addition to the default {@link AlertDialogCallback},
     * we are providing the dialog cancellation option here.
     */
    void onCancel();
}
