/*
 * Gson model for a whole forecast: a location name, the Provider that supplied it, a list of
 * Weather entries and a list of temperature ranges. Gson fills the fields by their serialized
 * names and leaves any field whose key is absent at its initial value, which is null for all four.
 * The getters return the stored references directly, each after marking a coverage probe in the
 * lazily fetched static array.
 */
package de.torvatec.connected.lib.apis.gateway.models.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public class WeatherForecast {
    private static transient boolean[] coverageProbes = null;

    @SerializedName("locationName")
    @Expose
    private String locationName;
    @SerializedName("provider")
    @Expose
    private Provider provider;
    /**
     * Declared as List<Object>, so Gson has no element type to bind to and builds generic values,
     * such as maps for objects and Doubles for numbers, for each range.
     */
    @SerializedName("temperatureRanges")
    @Expose
    private List<Object> temperatureRanges = null;
    @SerializedName("weather")
    @Expose
    private List<Weather> weather = null;

    public WeatherForecast() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public String getLocationName() {
        boolean[] probes = $jacocoInit();
        String locationName = this.locationName;
        probes[3] = true;
        return locationName;
    }

    public List<Weather> getWeather() {
        boolean[] probes = $jacocoInit();
        List<Weather> weather = this.weather;
        probes[5] = true;
        return weather;
    }

    public Provider getProvider() {
        boolean[] probes = $jacocoInit();
        Provider provider = this.provider;
        probes[9] = true;
        return provider;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            probes = Offline.getProbes(-8976314968091885962L, "de/torvatec/connected/lib/apis/gateway/models/weather/WeatherForecast", 11);
            coverageProbes = probes;
        }
        return probes;
    }
}
