/*
 * Defines the common base type for items shown on the activity screen, plus a factory that wraps
 * each source model in its matching subtype. Factory turns a Trip into a TripWrapper and a
 * CardTemplateContent into a CardTemplateContentWrapper, rejecting null input before wrapping. The
 * base class holds no state of its own. Subclasses reach its private constructor through the
 * public marker constructor.
 */
package de.torvatec.connected.lib.activity_screen.services;

import de.torvatec.connected.lib.card_templates.CardTemplateContent;
import de.torvatec.connected.lib.journey_management.models.Trip;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public abstract class ActivityItemModelWrapper {
    private static transient /* synthetic */ boolean[] $jacocoData;

    /**
     * This source factory is responsible for wrapping the possible models that can be used in the
     * Activity screen
     */
    public static final class Factory {
        private static transient /* synthetic */ boolean[] $jacocoData;

        /**
         * Holds no fields, so any number of factories behave the same.
         */
        public Factory() {
            boolean[] zArr = $jacocoInit();
            zArr[4] = true;
        }

        /**
         * A null trip fails the parameter check with an exception naming "trip" before any wrapper
         * is built. Each call returns a new wrapper.
         */
        public final TripWrapper createFromTrip(Trip trip) {
            boolean[] zArr = $jacocoInit();
            Intrinsics.checkParameterIsNotNull(trip, "trip");
            zArr[0] = true;
            TripWrapper tripWrapper = new TripWrapper(trip);
            zArr[1] = true;
            return tripWrapper;
        }

        /**
         * Each call makes a new wrapper, so wrapping the same content twice gives two distinct
         * objects that still compare equal through CardTemplateContentWrapper.equals.
         */
        public final CardTemplateContentWrapper createFromCardTemplate(CardTemplateContent cardTemplateContent) {
            boolean[] zArr = $jacocoInit();
            Intrinsics.checkParameterIsNotNull(cardTemplateContent, "cardTemplateContent");
            zArr[2] = true;
            CardTemplateContentWrapper cardTemplateContentWrapper = new CardTemplateContentWrapper(cardTemplateContent);
            zArr[3] = true;
            return cardTemplateContentWrapper;
        }

        private static /* synthetic */ boolean[] $jacocoInit() {
            boolean[] zArr;
            if ($jacocoData != null) {
                zArr = $jacocoData;
            } else {
                zArr = Offline.getProbes(-8176227288449765421L, "de/torvatec/connected/lib/activity_screen/services/ActivityItemModelWrapper$Factory", 5);
                $jacocoData = zArr;
            }
            return zArr;
        }
    }

    /**
     * Private, so the base class can only be constructed through the marker constructor below.
     */
    private ActivityItemModelWrapper() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    /**
     * Subclasses such as CardTemplateContentWrapper call this with null. The argument is ignored
     * and only selects this overload.
     */
    public /* synthetic */ ActivityItemModelWrapper(DefaultConstructorMarker defaultConstructorMarker) {
        this();
        boolean[] zArr = $jacocoInit();
        zArr[1] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr;
        if ($jacocoData != null) {
            zArr = $jacocoData;
        } else {
            zArr = Offline.getProbes(-864008822641986543L, "de/torvatec/connected/lib/activity_screen/services/ActivityItemModelWrapper", 2);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
