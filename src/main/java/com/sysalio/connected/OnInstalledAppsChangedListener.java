package com.sysalio.connected;

import java.util.List;

/**
 * Told each time the car applications in the application store change, with all of them.
 */
public interface OnInstalledAppsChangedListener {
    void OnInstalledAppsChanged(List<CarApplicationModel> apps);
}
