/*
 * Holds fixed values for widget rendering: a font asset path, pixel sizes for the whole canvas and
 * for each widget, compression qualities and traffic-level colour keys.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.internal;

/**
 * This singleton contains all constants which are used in widget rendering.
 */
public final class BCOWidgetConstants {

    /**
     * All members are static, so this instance only gives holders a single object to reference.
     */
    public static final BCOWidgetConstants INSTANCE = new BCOWidgetConstants();

    private BCOWidgetConstants() {
    }

    public static final String BMW_ONBOARD_FONT_PATH = "fonts/BMWTALG_3_000.ttf";

    public static final int WIDGET_MARGIN = 1;

    public static final int TOTAL_WIDTH = 540;

    /**
     * This is two widget heights plus one WIDGET_MARGIN: 238 + 1 + 238 = 477. Every widget is 540
     * wide, matching TOTAL_WIDTH.
     */
    public static final int TOTAL_HEIGHT = 477;

    public static final int PARTICIPANTS_WIDGET_WIDTH = 540;

    public static final int PARTICIPANTS_WIDGET_HEIGHT = 238;

    public static final int TRIP_STATISTICS_WIDGET_WIDTH = 540;

    public static final int TRIP_STATISTICS_WIDGET_HEIGHT = 238;

    public static final int INSUFFICIENT_FUEL_WIDGET_WIDTH = 540;

    public static final int INSUFFICIENT_FUEL_WIDGET_HEIGHT = 238;

    public static final int TRAFFIC_WIDGET_WIDTH = 540;

    public static final int TRAFFIC_WIDGET_HEIGHT = 238;

    public static final int WEATHER_WIDGET_WIDTH = 540;

    public static final int WEATHER_WIDGET_HEIGHT = 238;

    public static final int WALKING_HINT_WIDGET_WIDTH = 540;

    public static final int WALKING_HINT_WIDGET_HEIGHT = 238;

    /**
     * These values are passed as the 0 to 100 quality argument of Bitmap.compress. PNG is
     * lossless, so 100 there has no effect on size.
     */
    public static final int COMPRESS_QUALITY_JPEG = 90;

    public static final int COMPRESS_QUALITY_PNG = 100;

    /**
     * Low, medium and high traffic map to green, yellow and red, and an unknown level maps to
     * "default".
     */
    public static final String ACTIVE_TRIP_WIDGET_TRAFFIC_LOW = "green";

    public static final String ACTIVE_TRIP_WIDGET_TRAFFIC_MEDIUM = "yellow";

    public static final String ACTIVE_TRIP_WIDGET_TRAFFIC_HIGH = "red";

    public static final String ACTIVE_TRIP_WIDGET_TRAFFIC_UNKNOWN = "default";
}
