/*
 * Contract for smart access navigation: a readable and writable integer level, a stream of phone
 * state routes, and a factory for an Android Intent.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import android.content.Intent;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessPhoneStateRoute;

import io.reactivex.Observable;

public interface SmartAccessNavigator {

    int getLevel();

    void setLevel(int level);

    Observable<SmartAccessPhoneStateRoute> getEvents();

    Intent createIntent();
}
