/*
 * Adds filtering by a nullable query and selection by list position to the pausable lifecycle
 * contract.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.view_models;

import android.support.annotation.Nullable;

import de.torvatec.connected.lib.common.lifecycle.PausableComponent;

public interface IA4AContactSearchViewModel extends PausableComponent {

    void filterContactList(@Nullable final String query);

    void contactSelected(int position);
}
