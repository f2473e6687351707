/*
 * Gson model for one weather entry, holding a forecast code and a temperature read from the JSON
 * keys of the same names. Each getter fetches the class's shared coverage probe array through
 * $jacocoInit, marks its own slot, then returns the field unchanged.
 */
package de.torvatec.connected.lib.apis.gateway.models.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class Weather {
    private static transient boolean[] coverageProbes = null;

    @SerializedName("forecastCode")
    @Expose
    private String forecastCode;
    @SerializedName("temperature")
    @Expose
    private Double temperature;

    public Weather() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public String getForecastCode() {
        boolean[] probes = $jacocoInit();
        String forecastCode = this.forecastCode;
        probes[3] = true;
        return forecastCode;
    }

    /**
     * Boxed Double, so an entry whose JSON lacks temperature yields null here rather than 0.0, and
     * unboxing it without a check throws NullPointerException.
     */
    public Double getTemperature() {
        boolean[] probes = $jacocoInit();
        Double temperature = this.temperature;
        probes[5] = true;
        return temperature;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            probes = Offline.getProbes(47577755137537665L, "de/torvatec/connected/lib/apis/gateway/models/weather/Weather", 7);
            coverageProbes = probes;
        }
        return probes;
    }
}
