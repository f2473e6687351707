package de.torvatec.connected.lib.locale_converter.temperature;

/**
 * Common API for temperature conversion strategies
 */
public interface TemperatureConversion {

    /**
     * Maps one temperature value to the implementation's target scale.
     */
    double convert(double fahrenheit);
}
