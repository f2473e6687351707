/*
 * Declares one injection entry point for the tag list car activity.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.a4a.findmate.views.FMTagListCarActivity;

public interface FMTagListInjector {
    void inject(FMTagListCarActivity fmTagListActivity);
}
