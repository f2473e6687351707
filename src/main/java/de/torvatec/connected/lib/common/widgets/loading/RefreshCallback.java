/*
 * Single-method callback with no arguments and no result, signalled through onRefreshComplete.
 */
package de.torvatec.connected.lib.common.widgets.loading;

public interface RefreshCallback {
    void onRefreshComplete();
}
