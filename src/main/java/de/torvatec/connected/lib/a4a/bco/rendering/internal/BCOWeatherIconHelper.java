/*
 * Maps a weather condition string to a drawable resource id through the INSTANCE singleton. A
 * string switch does exact, case-sensitive matching, and null or any unlisted value gets the
 * unknown icon.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.internal;

import android.support.annotation.DrawableRes;

import de.torvatec.connected.lib.R;

/**
 * This class contains a helper method to get the specific drawable id of a weather api value.
 */
public final class BCOWeatherIconHelper {

    /**
     * Because the constructor is private, this field holds the class's only instance.
     */
    public static final BCOWeatherIconHelper INSTANCE = new BCOWeatherIconHelper();

    private BCOWeatherIconHelper() {
    }

    @DrawableRes
    public final int mapFromWeatherApiToDrawableId(String weatherApiValue) {
        // This check has to come first, because a switch on a null String throws
        // NullPointerException.
        if (null == weatherApiValue) {
            return R.drawable.pss_weather_unknown_id5;
        }
        int icon;
        // The switch compares with equals, so a value with different casing, such as "light_rain",
        // falls to the default branch.
        switch (weatherApiValue) { //not null, because of check at the beginning of method
            // The four rain levels map in order to rain02, rain03, rain04 and rain05.
            case "LIGHT_RAIN": {
                icon = R.drawable.pss_weather_rain02_id5;
                break;
            }
            case "MODERATE_RAIN": {
                icon = R.drawable.pss_weather_rain03_id5;
                break;
            }
            case "HEAVY_RAIN": {
                icon = R.drawable.pss_weather_rain04_id5;
                break;
            }
            case "RAINSTORM": {
                icon = R.drawable.pss_weather_rain05_id5;
                break;
            }
            // HEAVY_SNOW and MODERATE_SNOW both resolve to snow03. LIGHT_SNOW uses snow01 and
            // SNOWSTORM uses snow06.
            case "HEAVY_SNOW": {
                icon = R.drawable.pss_weather_snow03_id5;
                break;
            }
            case "SANDSTORM": {
                icon = R.drawable.pss_weather_sandstorm_id5;
                break;
            }
            case "DUSTSTORM": {
                icon = R.drawable.pss_weather_duststorm_id5;
                break;
            }
            case "SNOWSTORM": {
                icon = R.drawable.pss_weather_snow06_id5;
                break;
            }
            case "LIGHT_SNOW": {
                icon = R.drawable.pss_weather_snow01_id5;
                break;
            }
            case "MODERATE_SNOW": {
                icon = R.drawable.pss_weather_snow03_id5;
                break;
            }
            case "THUNDERSTORM_HAIL": {
                icon = R.drawable.pss_weather_thunderstorm_hail_id5;
                break;
            }
            case "THUNDERSTORM": {
                icon = R.drawable.pss_weather_rain_thunderstorm_id5;
                break;
            }
            // CLOUDED maps to sun_cloud02, CLOUDY to sun_cloud01 and OVERCAST to sun_cloud03, so
            // the three cloud values get distinct icons.
            case "CLOUDED": {
                icon = R.drawable.pss_weather_sun_cloud02_id5;
                break;
            }
            case "CLOUDY": {
                icon = R.drawable.pss_weather_sun_cloud01_id5;
                break;
            }
            case "OVERCAST": {
                icon = R.drawable.pss_weather_sun_cloud03_id5;
                break;
            }
            case "HAIL": {
                icon = R.drawable.pss_weather_hail_id5;
                break;
            }
            case "SLEET": {
                icon = R.drawable.pss_weather_sleet_id5;
                break;
            }
            case "ICE_RAIN": {
                icon = R.drawable.pss_weather_ice_rain_id5;
                break;
            }
            case "DUST": {
                icon = R.drawable.pss_weather_sun_dust_id5;
                break;
            }
            case "SAND": {
                icon = R.drawable.pss_weather_sun_sand_id5;
                break;
            }
            case "FOG": {
                icon = R.drawable.pss_weather_sun_fog_id5;
                break;
            }
            case "HAZE": {
                icon = R.drawable.pss_weather_sun_haze_id5;
                break;
            }
            case "SUNNY": {
                icon = R.drawable.pss_weather_sun_id5;
                break;
            }
            // Any other value, including the empty string, gets the same unknown icon as null.
            default: {
                icon = R.drawable.pss_weather_unknown_id5;
                break;
            }
        }
        return icon;
    }

}
