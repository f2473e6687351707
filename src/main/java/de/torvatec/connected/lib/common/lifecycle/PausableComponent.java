/*
 * Adds pause and resume callbacks on top of the init and deinit lifecycle.
 */
package de.torvatec.connected.lib.common.lifecycle;

public interface PausableComponent extends ComponentLifecycle {
    void onPause();
    
    void onResume();
}
