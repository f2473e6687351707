package de.torvatec.connected.lib.enrollment;

import rx.f_2;

/**
 * Provides access to the enrollment data api.
 */

public interface PreactivationService {
    /**
     * Posts an enrollment entry for the current user.
     *
     * @return emits whether the enrollment request succeeded.
     */
     f_2<Boolean> enroll();

    /**
     * Loads the enrollment entry of the current user.
     *
     * @return emits whether the enrollment is enabled.
     */
     f_2<Boolean> checkStatus();
}
