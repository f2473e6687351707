/*
 * Builds EventDetails; the single-pair variant wraps its pair in a one-element list and delegates
 * to the list variant.
 */
package de.torvatec.connected.lib.analytics;

import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.utils.Pair;

import java.util.Collections;
import java.util.List;

public class EventDetailsFactory implements DetailsCreator {

    public EventDetailsFactory(){
    }

    @Override
    public EventDetailsSource createDetails(Pair<AnalyticsKey2, String> pair) {
        
        // singletonList is immutable and allows a null element.
        return createDetails(Collections.<Pair<AnalyticsKey2, String>>singletonList(pair));
    }


    @Override
    public EventDetailsSource createDetails(List<Pair<AnalyticsKey2, String>> pairs){
        
        // The list is stored, not copied, so later changes to it show up in the detail string.
        return new EventDetails(pairs);
    }

}
