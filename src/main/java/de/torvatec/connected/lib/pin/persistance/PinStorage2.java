package de.torvatec.connected.lib.pin.persistance;

import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the pin, its success flag and last active time in preferences. All three keys are removed
 * on logout.
 */
public class PinStorage2 implements PinStorage {

    private static final Logger logger = LoggerFactory.getLogger("app");

    private PreferenceStore preferences;
    private EventsSource logoutEvents;

    public PinStorage2(PreferenceStore preferenceStore, EventsSource logoutEventsSource) {
        preferences = preferenceStore;
        logoutEvents = logoutEventsSource;

        // Subscribed once per instance, and the returned subscription is not kept.
        subscribeToLogoutEvents();
    }

    /**
     * This method gets the last active time of the Pin code.
     * @return The last active time in the preference.
     */
    @Override
    public long getLastActiveMillis() {
        return preferences.getLong("PinLastActiveMillis");
    }

    /**
     * This method sets the last active time of the Pin code in the preference store.
     * @param timeInMillis
     */
    @Override
    public void setLastActiveMillis(long timeInMillis) {
        preferences.putLong("PinLastActiveMillis", timeInMillis);
    }

    /**
     * This method stores the Pin code password in the preference.
     * @param password
     */
    @Override
    public void setPassword(String password) {
        preferences.putString("PinPassword", password);
    }

    /**
     * This method gets the Pin code password from the preference store.
     * @return the stored password
     */
    @Override
    public String getPassword() {
        return preferences.getString("PinPassword");
    }


    /**
     * This method checks whether a password is already set.
     * @return true if there is a pass code already set; otherwise false.
     */
    @Override
    public boolean hasPassword() {
        // Presence of the key counts, whatever value was stored.
        return preferences.contains("PinPassword");
    }

    @Override
    public void setPinWasSuccessful(boolean wasSuccessful) {
        preferences.putBoolean("PinWasSuccessful", wasSuccessful);
    }

    @Override
    public boolean wasPinSuccessful() {
        // A missing key, for example after logout, reads as false.
        return preferences.getBooleanOrFalse("PinWasSuccessful");
    }

    private void subscribeToLogoutEvents() {
        logoutEvents.loggedOutEvents().subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit event) throws Exception {
                clearStoredPin();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Errors are only logged, and the stored pin is left in place.
                logger.error("Unable to handle user log out event", throwable);
            }
        });
    }

    /**
     * These keys must match the accessors above, or logout leaves data behind.
     */
    private void clearStoredPin() {
        preferences.remove("PinLastActiveMillis");
        preferences.remove("PinPassword");
        preferences.remove("PinWasSuccessful");
    }
}
