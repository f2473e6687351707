package de.torvatec.connected.lib.enrollment;

import rx.Observable;

/**
 * Provides access to the enrollment data api.
 */

public interface PreactivationService {
    /**
     * Posts an enrollment entry for the current user.
     *
     * @return emits whether the enrollment request succeeded.
     */
     Observable<Boolean> enroll();

    /**
     * Loads the enrollment entry of the current user.
     *
     * @return emits whether the enrollment is enabled.
     */
     Observable<Boolean> checkStatus();
}
