package de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal;

import android.os.Bundle;

/**
 * A BCO screen's view model keeps the last Bundle its screen was started with, so the screen can be
 * shown again with it.
 */
public interface IBCOViewModel {

    void setLastBundle(Bundle lastBundle);

    Bundle getLastBundle();
}
