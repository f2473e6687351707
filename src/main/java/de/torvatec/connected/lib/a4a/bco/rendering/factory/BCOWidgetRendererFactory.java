/*
 * Builds the six BCO widget renderers from one set of inputs given at construction: the context,
 * the onboard text support, the typeface and the debug mode relay. Each getter creates a new
 * renderer on every call and caches nothing, so repeated calls return distinct objects that the
 * caller owns. Every renderer gets the same fixed size of 540 by 238 pixels, passed as width and
 * then height. The public getters return the stored inputs unchanged.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.factory;

import android.content.Context;
import android.graphics.Typeface;

import com.jakewharton.rxrelay.BehaviorRelay;

import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IOnboardTextSupport;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_empty.BCOWalkingHintWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_empty.IBCOInsufficientFuelWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_empty.IBCOWalkingHintWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_fuel_warning.BCOInsufficientFuelWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_participants.BCOParticipantsWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_participants.IBCOParticipantsWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_traffic.BCOTrafficWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_traffic.IBCOTrafficWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_trip_statistics.BCOTripStatisticsWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_trip_statistics.IBCOTripStatisticsWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_weather.BCOWeatherWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_weather.IBCOWeatherWidgetRenderer;

public final class BCOWidgetRendererFactory implements IBCOWidgetRendererFactory {
    /**
     * The four stored inputs are final and are shared by every renderer this factory builds, so
     * all widgets watch the same debug mode relay.
     */
    private final Context context;
    private final BehaviorRelay<Boolean> debugModeRelay;
    private final IOnboardTextSupport onboardTextSupport;
    private final Typeface typeface;

    public final Context getContext() {
        Context context = this.context;
        return context;
    }

    public final IOnboardTextSupport getOnboardTextSupport() {
        IOnboardTextSupport onboardTextSupport = this.onboardTextSupport;
        return onboardTextSupport;
    }

    public final Typeface getTypeface() {
        Typeface typeface = this.typeface;
        return typeface;
    }

    public final BehaviorRelay<Boolean> getDebugModeRelay() {
        BehaviorRelay<Boolean> debugModeRelay = this.debugModeRelay;
        return debugModeRelay;
    }

    @Override
    public IBCOWeatherWidgetRenderer getWeatherWidgetRenderer() {
        // Renderer constructors take width and height between the context and the typeface, and
        // the text support before the debug relay. This order differs from the order of this
        // factory's constructor, so take care when moving arguments between the two.
        BCOWeatherWidgetRenderer bCOWeatherWidgetRenderer = new BCOWeatherWidgetRenderer(this.context, 540, 238, this.typeface, this.onboardTextSupport, this.debugModeRelay);
        return bCOWeatherWidgetRenderer;
    }

    @Override
    public IBCOTrafficWidgetRenderer getTrafficWidgetRenderer() {
        // Gets the same inputs as the weather renderer. Changing 540 by 238 here alone would make
        // this widget a different size from the rest.
        BCOTrafficWidgetRenderer bCOTrafficWidgetRenderer = new BCOTrafficWidgetRenderer(this.context, 540, 238, this.typeface, this.onboardTextSupport, this.debugModeRelay);
        return bCOTrafficWidgetRenderer;
    }

    @Override
    public IBCOTripStatisticsWidgetRenderer getTripStatisticsWidgetRenderer() {
        BCOTripStatisticsWidgetRenderer bCOTripStatisticsWidgetRenderer = new BCOTripStatisticsWidgetRenderer(this.context, 540, 238, this.typeface, this.onboardTextSupport, this.debugModeRelay);
        return bCOTripStatisticsWidgetRenderer;
    }

    @Override
    public IBCOInsufficientFuelWidgetRenderer getInsufficientFuelWidgetRenderer() {
        // The insufficient fuel renderer comes from the fuel warning package, while its interface
        // is imported from the empty renderers package.
        BCOInsufficientFuelWidgetRenderer bCOInsufficientFuelWidgetRenderer = new BCOInsufficientFuelWidgetRenderer(this.context, 540, 238, this.typeface, this.onboardTextSupport, this.debugModeRelay);
        return bCOInsufficientFuelWidgetRenderer;
    }

    @Override
    public IBCOWalkingHintWidgetRenderer getWalkingHintWidgetRenderer() {
        BCOWalkingHintWidgetRenderer bCOWalkingHintWidgetRenderer = new BCOWalkingHintWidgetRenderer(this.context, 540, 238, this.typeface, this.onboardTextSupport, this.debugModeRelay);
        return bCOWalkingHintWidgetRenderer;
    }

    @Override
    public IBCOParticipantsWidgetRenderer getParticipantsWidgetRenderer() {
        BCOParticipantsWidgetRenderer bCOParticipantsWidgetRenderer = new BCOParticipantsWidgetRenderer(this.context, 540, 238, this.typeface, this.onboardTextSupport, this.debugModeRelay);
        return bCOParticipantsWidgetRenderer;
    }

    /**
     * The parameter order here is context, text support, typeface, then debug relay. Nothing is
     * checked for null, so a null argument is passed on to every renderer built later.
     */
    public BCOWidgetRendererFactory(Context context, IOnboardTextSupport onboardTextSupport, Typeface typeface, BehaviorRelay<Boolean> debugModeRelay) {
        this.context = context;
        this.onboardTextSupport = onboardTextSupport;
        this.typeface = typeface;
        this.debugModeRelay = debugModeRelay;
    }
}
