/*
 * Runs one FingerprintManager read per PIN screen. startListening begins a read only when a sensor
 * and enrolled fingerprints exist, and stopListening cancels it. The platform callbacks forward
 * success or a failed read to the listener, and on success the PIN is marked as entered first.
 */
package de.torvatec.connected.lib.pin.managers;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;

/**
 * Listens for a fingerprint while a PIN screen is shown. A match marks the PIN as entered on the
 * given PinManager (when there is one) and tells the listener.
 */
public class FingerprintController extends FingerprintManager.AuthenticationCallback {

    /**
     * Told about the outcome of a fingerprint read.
     */
    public interface FingerprintListener {

        void onFingerprintAuthenticated();

        void onFingerprintFailed();
    }

    /**
     * Creates controllers over one FingerprintManager.
     */
    public static class FingerprintControllerFactory {

        private final FingerprintManager fingerprintManager;

        public FingerprintControllerFactory(FingerprintManager fingerprintManager) {
            this.fingerprintManager = fingerprintManager;
        }

        public FingerprintController create(ImageView icon, FingerprintListener listener, PinManager pinManager) {
            return new FingerprintController(fingerprintManager, icon, listener, pinManager);
        }
    }

    private final FingerprintManager fingerprintManager;
    private final ImageView icon;
    private final FingerprintListener listener;
    private final PinManager pinManager;
    private CancellationSignal cancellationSignal;

    FingerprintController(FingerprintManager fingerprintManager, ImageView icon, FingerprintListener listener,
                          PinManager pinManager) {
        this.fingerprintManager = fingerprintManager;
        this.icon = icon;
        this.listener = listener;
        this.pinManager = pinManager;
    }

    /**
     * Returns false when there is no FingerprintManager (null), no sensor, or no enrolled finger.
     */
    public boolean isFingerprintAuthAvailable() {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected()
                && fingerprintManager.hasEnrolledFingerprints();
    }

    public void startListening() {
        if (!isFingerprintAuthAvailable()) {
            return;
        }
        cancellationSignal = new CancellationSignal();
        // Passes no crypto object, flags 0 and a null handler, so the platform delivers callbacks
        // on the main looper. The signal is kept so stopListening can cancel this read.
        fingerprintManager.authenticate(null, cancellationSignal, 0, this, null);
    }

    public void stopListening() {
        // Cancels and forgets the signal, so a second call, or a call before startListening, does
        // nothing.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // The factory accepts a null pinManager; in that case only the listener hears of the
        // success.
        if (pinManager != null) {
            pinManager.markPinEntered();
        }
        listener.onFingerprintAuthenticated();
    }

    @Override
    public void onAuthenticationFailed() {
        // Called for a finger that did not match. The platform keeps listening, so this can arrive
        // several times before a success.
        listener.onFingerprintFailed();
    }
}
