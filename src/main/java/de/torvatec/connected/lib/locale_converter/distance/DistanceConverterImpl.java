/*
 * Converts and formats distances according to a preferred unit system. Each unit-dependent method
 * resolves that system through the inherited resolveUnitSystem, using the stored settings, the
 * locale provider and the key distance_unit_system_override. convertDistance scales a value only
 * when the input system and the preferred system differ. formatDistance and formatDistanceParts
 * round that result to a whole number and attach a short unit label from string resources.
 * formatDistanceWithUnit instead takes metres and renders up to two decimals inside a resource
 * template.
 */
package de.torvatec.connected.lib.locale_converter.distance;

import android.content.Context;
import android.support.annotation.NonNull;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.locale.DistanceUnit;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.locale_converter.internal.AbstractPreferredUnitConverter;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Default implementation of {@link DistanceConverter}
 */
public class DistanceConverterImpl extends AbstractPreferredUnitConverter implements DistanceConverter {

    private Context context;

    private LocaleProvider localeProvider;

    private PreferenceStore settings;

    /**
     * Creates a new instance.
     *
     * @param context        the context.
     * @param localeProvider the locale provider.
     * @param settings       the shared preferences.
     */
    public DistanceConverterImpl(@NonNull Context context, @NonNull LocaleProvider localeProvider, @NonNull PreferenceStore settings) {
        this.context = context;
        this.localeProvider = localeProvider;
        this.settings = settings;
    }

    @Override
    @NonNull
    public Pair<Double, DistanceUnit> convertDistance(double distanceMetres, @NonNull DistanceUnit distanceUnit) {
        // Resolved on every call rather than stored in a field.
        DistanceUnit overrideDistanceUnit = super.resolveUnitSystem(settings,localeProvider, "distance_unit_system_override");
        Pair<Double, DistanceUnit> distance;

        // The outer switch picks the target system; the default branches send any other constant
        // to the imperial side.
        switch (overrideDistanceUnit) {
            case METRIC:
            case METRIC_JAPAN:
                // A metric target always reports METRIC, even when the resolved unit was
                // METRIC_JAPAN.
                switch (distanceUnit) {
                    case METRIC:
                    case METRIC_JAPAN:
                        // There's no conversion needed, so the distance is returned as it stands
                        distance = new Pair<>(distanceMetres, DistanceUnit.METRIC);
                        break;
                    // Imperial input is multiplied by 1.609344 via toKilometres; for example, 10
                    // becomes 16.09344.
                    case IMPERIAL:
                    case IMPERIAL_UK:
                    default:
                        // Conversion needed from imperial to metric
                        distance = new Pair<>(toKilometres(distanceMetres), DistanceUnit.METRIC);
                        break;
                }
                break;
            case IMPERIAL:
            case IMPERIAL_UK:
            default:
                switch (distanceUnit) {
                    // Metric input is multiplied by 0.621371192237 via toMiles, so 100 becomes
                    // about 62.137. It is tagged with the resolved unit itself, so IMPERIAL_UK
                    // stays IMPERIAL_UK.
                    case METRIC:
                    case METRIC_JAPAN:
                        // Conversion needed from metric to imperial
                        distance = new Pair<>(toMiles(distanceMetres), overrideDistanceUnit);
                        break;
                    case IMPERIAL:
                    case IMPERIAL_UK:
                    default:
                        // There's no conversion needed, so the distance is returned as it stands
                        distance = new Pair<>(distanceMetres, overrideDistanceUnit);
                        break;
                }
                break;
        }
        return distance;
    }

    @NonNull
    @Override
    public String formatDistance(double distanceMetres, @NonNull DistanceUnit fromUnitSystem) {
        Pair<Double, DistanceUnit> distanceInPreferredUnits = convertDistance(distanceMetres, fromUnitSystem);
        // Math.round rounds half up to a long, so 62.137 becomes "62" and 2.5 becomes "3"; any
        // fraction is dropped.
        String value = String.valueOf(Math.round(distanceInPreferredUnits.getLeft()));
        String unit = getUnitShortName(distanceInPreferredUnits.getRight());
        return value + " " + unit;
    }

    @NonNull
    @Override
    public Pair<String, String> formatDistanceParts(double distanceMetres, @NonNull DistanceUnit fromUnitSystem){
        Pair<Double, DistanceUnit> distanceInPreferredUnits = convertDistance(distanceMetres, fromUnitSystem);
        String value = String.valueOf(Math.round(distanceInPreferredUnits.getLeft()));
        String unit = getUnitShortName(distanceInPreferredUnits.getRight());
        // Same value and unit as formatDistance, but returned as a pair instead of being joined
        // with a space.
        return new Pair<>(value, unit);
    }

    @NonNull
    @Override
    public String formatDistanceWithUnit(double distanceMetres) {
        String valueWithUnit;
        // The input is read as metres whatever the preferred system is; only the output unit and
        // format depend on the override.
        DistanceUnit overrideDistanceUnit = super.resolveUnitSystem(settings, localeProvider, "distance_unit_system_override");

        switch (overrideDistanceUnit) {
            // Example: 1609 m times 0.000621371 is about 0.99978, which the "#.##" format rounds
            // to "1".
            case IMPERIAL:
            case IMPERIAL_UK:
                // Metres to miles
                String value = String.valueOf(getMilesFormat().format(0.000621371 * distanceMetres));
                valueWithUnit = context.getString(R.string.miles, value);
                break;
            case METRIC:
            case METRIC_JAPAN:
            default:
                // Kilometres use the provider's locale for separators, so 1500 m becomes 1.5,
                // shown as "1,5" under a German locale. The miles branch uses the JVM default
                // locale instead.
                value = String.valueOf(getKilometreFormat().format(distanceMetres / 1000));
                valueWithUnit = context.getString(R.string.kilometers, value);
                break;

        }
        return valueWithUnit;
    }

    @NonNull
    @Override
    public String getDistanceUnitLabel() {
        Pair<String, String> pair = getDashAndUnit();
        return pair.getLeft() + " " + pair.getRight();
    }

    @NonNull
    @Override
    public Pair<String, String> getDashAndUnit() {
        // Pairs the double_dash resource with the short unit name of the resolved system;
        // getDistanceUnitLabel joins the two with a space.
        String dash = context.getString(R.string.double_dash);
        DistanceUnit distanceUnit = super.resolveUnitSystem(settings, localeProvider, "distance_unit_system_override");
        String unit = getUnitShortName(distanceUnit);
        return new Pair<>(dash, unit);
    }

    /**
     * These three are pure scale factors with no rounding: toMiles(100) gives about 62.137,
     * toKilometres(1) gives 1.609344 and toMetres(1) gives 1609.344.
     */
    @Override
    public double toMiles(double kilometres) {
        return kilometres * 0.621371192237;
    }

    public double toKilometres(double miles) {
        return miles * 1.609344;
    }

    @Override
    public double toMetres(double miles) {
        return miles * 1.609344 * 1000;
    }

    private DecimalFormat getKilometreFormat() {
        Locale locale = localeProvider.getLocale();
        // The cast relies on getNumberInstance returning a DecimalFormat. applyPattern then
        // replaces the pattern but keeps the locale's decimal symbols.
        DecimalFormat kilometreFormat = (DecimalFormat) NumberFormat.getNumberInstance(locale);
        kilometreFormat.setGroupingUsed(true);
        kilometreFormat.applyPattern("0.##");
        return kilometreFormat;
    }

    private DecimalFormat getMilesFormat() {
        DecimalFormat df = new DecimalFormat("#.##");
        // Without a minimum integer digit the "#.##" pattern would print 0.5 as ".5"; this makes
        // it "0.5".
        df.setMinimumIntegerDigits(1);
        return df;
    }

    /**
     * Both imperial variants map to miles_short; METRIC, METRIC_JAPAN and any other constant map
     * to kilometers_short.
     */
    private String getUnitShortName(DistanceUnit toUnitSystem) {
        String longName;
        switch (toUnitSystem) {
            case IMPERIAL:
            case IMPERIAL_UK:
                longName = context.getString(R.string.miles_short);
                break;
            case METRIC:
            case METRIC_JAPAN:
            default:
                longName = context.getString(R.string.kilometers_short);
                break;
        }
        return longName;
    }

}
