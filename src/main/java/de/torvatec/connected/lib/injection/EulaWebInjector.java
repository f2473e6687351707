package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.eula.views.EulaWebView;

/**
 * Interface that contains method {@link #inject(EulaWebView)} to which the contained activities can be injected.
 */
public interface EulaWebInjector {
    /**
     * Injector method for EulaWebView.
     * @param targetObject contains a EulaWebView's instance.
     */
    void inject(EulaWebView targetObject);
}
