/*
 * Declares a component contract with a setup call, init, and a teardown call, deinit.
 */
package de.torvatec.connected.lib.common.lifecycle;

public interface ComponentLifecycle {

    void init();

    void deinit();
}
