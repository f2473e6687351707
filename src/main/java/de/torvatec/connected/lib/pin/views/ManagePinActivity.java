package de.torvatec.connected.lib.pin.views;

import android.content.Context;
import android.content.Intent;

import de.torvatec.connected.lib.pin.keyboard.PinAction;
import de.torvatec.connected.lib.pin.managers.AppLockActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The app's PIN screen: creates, changes or asks for the PIN as its PinAction says. On success it
 * closes with RESULT_OK and the screen below (or the caller waiting for the result) goes on.
 */
public class ManagePinActivity extends AppLockActivity {

    private static final Logger logger = LoggerFactory.getLogger("app");

    public static Intent createIntent(Context context, PinAction pinAction) {
        Intent intent = new Intent(context, ManagePinActivity.class);
        intent.putExtra("extraPinAction", pinAction);
        return intent;
    }

    @Override
    public void onAttemptChanged(int attempt) {
        logger.debug("Wrong PIN, attempt " + attempt);
    }

    @Override
    public void goToDestinations() {
        // The PIN screen is always opened on top of the screen that continues after it.
        logger.debug("PIN accepted: " + getPinAction());
    }
}
