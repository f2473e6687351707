/*
 * Declares one method that injects dependencies into the status fragment.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.a4a_status.view.A4AStatusFragment;

public interface A4AStatusInjector {

    void inject(A4AStatusFragment a4AStatusFragment);
}
