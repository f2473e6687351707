/*
 * Declares injection for the roadside assistance screens: the main activity, the rescue tracking
 * activity, the trailer tracking fragment and the fragment that sends to roadside assistance.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.roadside_assistance.views.RescueTrackingActivity;
import de.torvatec.connected.lib.roadside_assistance.views.RoadsideAssistanceActivity;
import de.torvatec.connected.lib.roadside_assistance.views.SendToRoadsideAssistanceFragment;
import de.torvatec.connected.lib.roadside_assistance.views.TrailerTrackingFragment;

public interface RoadsideAssistanceInjector {

    void inject(RoadsideAssistanceActivity roadsideAssistanceActivity);

    void inject(RescueTrackingActivity rescueTrackingActivity);

    /**
     * Fragments and activities are mixed in one overload set, and only the argument's declared
     * type decides which method is called.
     */
    void inject(TrailerTrackingFragment trailerTrackingFragment);

    void inject(SendToRoadsideAssistanceFragment sendToRoadsideAssistanceFragment);
}
