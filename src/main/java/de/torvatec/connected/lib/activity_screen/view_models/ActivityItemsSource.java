/*
 * Exposes activity screen items as an Observable emitting whole item lists.
 */
package de.torvatec.connected.lib.activity_screen.view_models;

import io.reactivex.Observable;

import java.util.List;

public interface ActivityItemsSource {
   Observable<List<ActivityScreenItemViewModel>> observeItems();
}
