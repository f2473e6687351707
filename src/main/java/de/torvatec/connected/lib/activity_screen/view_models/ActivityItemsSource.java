package de.torvatec.connected.lib.activity_screen.view_models;

import f.a.n;

import java.util.List;

/**
 * Supplies lists of view models for the activity screen's items.
 */
public interface ActivityItemsSource {
   n<List<ActivityScreenItemViewModel>> observeItems();
}
