package de.torvatec.connected.lib.routes.router;

import android.content.Intent;
import android.net.Uri;

import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.services.OnMapNotInstalledListener;

import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;

/**
 * In ExternalRouter, every method here that returns an Intent either returns one that at least one
 * activity can handle or throws UnableToHandleIntentException. The one exception is dialTelIntent,
 * which returns null for a uri without the tel: prefix. startWalkingRoute does not throw; it
 * reports a missing map app through its listener. Callers still start the returned intents
 * themselves.
 */
public interface ExternalRouterApi {

    /**
     * Method to start a walking route to {@link LatLng}.
     *
     * @param targetGps target location to route to.
     */
    void startWalkingRoute(LatLng targetGps, OnMapNotInstalledListener onMapNotInstalledListener);

    /**
     * Method to get the route intent.
     *
     * @param targetGps target location to route to.
     */
    Intent walkingRouteIntent(LatLng targetGps) throws UnableToHandleIntentException;

    /**
     * creates intent with {@code Intent.ACTION_VIEW} as action with the given Uri
     * @param url defining the uri.
     * @throws UnableToHandleIntentException in case no activity can handle the intent.
     */
    Intent viewUrlIntent(final String url) throws UnableToHandleIntentException;

    /**
     * returns sharing intent for the given text using {@code Intent.ACTION_SEND}.
     * Result is a {@link Intent#createChooser(Intent, CharSequence) chooser} and needs {@link android.app.Activity#startActivity(Intent)}.
     * @param subject subject of the shared text, also used as chooser title
     * @param shareText text to be shared
     * @return resolvable {@link Intent#createChooser(Intent, CharSequence) chooser} intent
     */
    Intent shareTextIntent(final String subject, final String shareText) throws UnableToHandleIntentException;

    /**
     * this creates an intent for the application details settings of this app.
     * @return settingsIntent
     */
    Intent appSettingsIntent() throws UnableToHandleIntentException;

    /**
     * returns an intent for the application details settings of the given package.
     * @param packageName given as parameter for the settings.
     * @return resolvable intent
     */
    Intent packageSettingsIntent(String packageName) throws UnableToHandleIntentException;

    /**
     * returns an intent viewing the given url.
     * @param url given as parameter Uri.parse(url).
     * @return resolvable intent
     */
    Intent viewWebIntent(String url) throws UnableToHandleIntentException;

    /**
     * returns an intent viewing a {@code tel:} uri for the given number.
     * @param number given as string to be passed to a {@link Uri}
     * @return Intent to make a call.
     */
    Intent phoneCallIntent(String number) throws UnableToHandleIntentException;

    /**
     * creates the launch intent of a package.
     * @param packageName pointing the package
     * @return valid resolvable intent
     * @throws UnableToHandleIntentException in case there is no launch intent for the package
     */
    Intent launchPackageIntent(String packageName) throws UnableToHandleIntentException;

    /**
     * returns store details intent for the given package.
     * @param packageName name of the package to be used with {@link R.string#STORE_APP_DETAILS_URL_PREFIX}
     * @return resolvable intent
     * @throws UnableToHandleIntentException in case it is not possible to handle the intent
     */
    Intent storeDetailsIntent(final String packageName) throws UnableToHandleIntentException;

    /**
     * returns the store details intent for the google home app.
     * @return details intent for google home app
     */
    Intent googleHomeAppIntent() throws UnableToHandleIntentException;

    /**
     * returns an intent viewing the google home action url.
     * @return intent to handle action
     */
    Intent googleHomeActionIntent() throws UnableToHandleIntentException;

    /**
     * returns an intent viewing an app details page of the samsung gear store.
     * @return intent to details for gear
     */
    Intent samsungGearDetailsIntent() throws UnableToHandleIntentException;

    /**
     * returns an intent viewing another app details page of the samsung gear store.
     * @return intent
     * @throws UnableToHandleIntentException in case details intent cannot be handled.
     */
    Intent samsungGearAlternateIntent() throws UnableToHandleIntentException;

    /**
     * returns the store details intent for the watch face app.
     * @return store details intent
     * @throws UnableToHandleIntentException in case the link cannot be handled
     */
    Intent watchFaceStoreIntent() throws UnableToHandleIntentException;

    /**
     * creates an intent for taking a picture with the camera
     * @param cameraTarget Uri the picture is written to
     * @return resolvable intent
     * @throws UnableToHandleIntentException in case the intent cannot be handled
     */
    Intent cameraIntent(Uri cameraTarget) throws UnableToHandleIntentException;

    Intent pickImageIntent() throws UnableToHandleIntentException;

    /**
     * invoke intent for dialing a phone number
     * @param telUri uri provided by tel
     * @return intent to dial the number, or null if the uri does not start with {@code tel:}
     */
    Intent dialTelIntent(String telUri) throws UnableToHandleIntentException;
}
