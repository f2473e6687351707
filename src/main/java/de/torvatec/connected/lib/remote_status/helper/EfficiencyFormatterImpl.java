/*
 * Turns raw endpoint values for distance, duration, dates, area, fuel consumption and electric
 * efficiency into display strings. Converters do the arithmetic and string resources supply units,
 * placeholders and format strings. A null input yields the dash resource as the value, paired with
 * a unit label where a pair is built. The three unit-dependent methods resolve the unit system on
 * every call through the inherited resolveUnitSystem with the same override key, then pick a
 * converter call and label per case. Their numbers go through createDecimalFormat, which gives
 * exactly one fraction digit.
 */
package de.torvatec.connected.lib.remote_status.helper;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.locale_converter.internal.AbstractPreferredUnitConverter;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.locale_converter.consumption.ConsumptionConverter;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.timeformat.TimeSplitter;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.locale.DistanceUnit;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Implementation of efficiency formatter that uses the outside resources, converters and settings.
 * It also extends {@link AbstractPreferredUnitConverter} in order to convert among units as per the
 * preferences.
 */
public class EfficiencyFormatterImpl extends AbstractPreferredUnitConverter implements EfficiencyFormatter {

    /**
     * Used only by formatDistance.
     */
    private DistanceConverter distanceFormatter;

    private IDateFormatter dateFormatter;

    private TimeSplitter timeConverter;

    private ConsumptionConverter consumptionConverter;

    /**
     * This field and preferences are read only as arguments to resolveUnitSystem.
     */
    private LocaleProvider settings;

    /**
     * Source of every unit label, placeholder and format string shown by this class.
     */
    private Resources resources;

    private PreferenceStore preferences;

    /**
     * Main constructor.
     *
     * @param resources           App resources.
     * @param distanceFormatter   Provides distance formatting & conversion services.
     * @param dateFormatter       Provides date formatting & conversion services.
     * @param timeConverter       Provides time conversion services.
     * @param consumptionConverter Provides consumption conversions among {@link ConsumptionUnitSystem}s.
     * @param settings            Provides locale settings.
     * @param preferences         Provides shared preferences.
     */
    public EfficiencyFormatterImpl(Resources resources, DistanceConverter distanceFormatter,
            IDateFormatter dateFormatter, TimeSplitter timeConverter, ConsumptionConverter consumptionConverter, LocaleProvider settings,
            PreferenceStore preferences) {
        // References are stored as given, with no null checks, so a null collaborator fails only
        // when a method that uses it runs.
        this.distanceFormatter = distanceFormatter;
        this.dateFormatter = dateFormatter;
        this.timeConverter = timeConverter;
        this.consumptionConverter = consumptionConverter;
        this.settings = settings;
        this.resources = resources;
        this.preferences = preferences;
    }

    @Override
    @NonNull
    public String formatDistance(@Nullable Double distance) {
        String formatted;
        if (distance == null) {
            formatted = resources.getString(R.string.dash);
        } else {
            // The raw value is multiplied by 1000 before it reaches the converter, so 12.5 is
            // passed on as 12500.0.
            formatted = distanceFormatter.formatDistanceWithUnit(distance * 1000);
        }
        return formatted;
    }

    @Override
    @NonNull
    public String formatDate(@Nullable String timestamp) {
        Calendar time;
        // A null timestamp and a malformed one both come back as null, which selects the dash.
        time = parseTimestamp(timestamp);
        String formatted;
        if (time != null) {
            formatted = dateFormatter.formatRelative(time);
        } else {
            formatted = resources.getString(R.string.dash);
        }
        return formatted;
    }

    /**
     * Parses a timestamp laid out as "yyyy-MM-dd?HH:mm:ss" followed by a sign and a four digit
     * offset ("hhmm"). The offset is removed from the parsed time.
     *
     * @return The parsed time, or null if the timestamp is missing or malformed.
     */
    @Nullable
    public Calendar parseTimestamp(@Nullable String timestamp) {
        Calendar c;
        if (timestamp != null) {
            try {
                int year;
                // Fixed character positions are read: year 0-3, month 5-6, day 8-9, hour 11-12,
                // minute 14-15, sign 19, offset hours 20-21, and offset minutes from 22 to the
                // end. The separators and the seconds at 17-18 are never read.
                year = Integer.valueOf(timestamp.substring(0, 4));
                int month = Integer.valueOf(timestamp.substring(5, 7));
                int day = Integer.valueOf(timestamp.substring(8, 10));
                int hours = Integer.valueOf(timestamp.substring(11, 13));
                int minutes = Integer.valueOf(timestamp.substring(14, 16));
                // Any character other than '+' here is treated like '-', so the offset is added.
                char sign = timestamp.charAt(19);
                int offsetHours = Integer.valueOf(timestamp.substring(20, 22));
                int offsetMinutes = Integer.valueOf(timestamp.substring(22, timestamp.length()));
                // A positive offset is subtracted and a negative one added, so "...T10:30:00+0200"
                // yields 08:30 UTC and "...T10:30:00-0130" yields 12:00 UTC.
                if (sign == '+') {
                    offsetMinutes = -offsetMinutes;
                    offsetHours = -offsetHours;
                }
                // Fields are set in UTC so the offset arithmetic lands on a UTC instant. The month
                // is shifted to Calendar's zero-based form, and add carries over into day, month
                // and year when the offset crosses midnight.
                c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                c.set(year, month - 1, day, hours, minutes);
                c.add(Calendar.HOUR_OF_DAY, offsetHours);
                c.add(Calendar.MINUTE, offsetMinutes);
                // Changing the zone keeps the instant and only changes how fields read, so the
                // relative formatter sees local time.
                c.setTimeZone(TimeZone.getDefault());
            } catch (Exception e) {
                // Text that is too short raises an index error, and non-digits raise a number
                // format error; both end here as null.
                c = null;
            }
        } else {
            c = null;
        }
        return c;
    }

    @Override
    @NonNull
    public String formatArea(@Nullable Double area) {
        String formatted;
        if (area == null) {
            formatted = resources.getString(R.string.dash);
        } else {
            StringBuilder sb = new StringBuilder();
            // intValue truncates toward zero, so 87.9 shows as "87" followed by the percent label.
            sb.append(String.valueOf(area.intValue()));
            sb.append(" ");
            sb.append(resources.getString(R.string.car_area_percent));
            formatted = String.valueOf(sb.toString());
        }
        return formatted;
    }

    @Override
    @NonNull
    public String formatDuration(@Nullable Integer duration) {
        String formatted;
        if (duration == null) {
            formatted = resources.getString(R.string.dash);
        } else {
            // Minutes are converted to seconds before splitting. Element 0 fills the hours slot
            // and element 1 the minutes slot of the resource strings.
            int[] durComNum = timeConverter.splitDuration(TimeUnit.MINUTES.toSeconds(duration));
            // A zero first element with a non-negative second gives minutes only, for example a
            // split of {0, 45} shows 45 minutes. A positive first element gives hours and minutes,
            // and anything else, such as a negative first element, falls to the dash.
            if (durComNum[0] == 0 && durComNum[1] >= 0) {
                formatted = resources.getString(R.string.minutes, durComNum[1]);
                return formatted;
            }
            if (durComNum[0] > 0) {
                formatted = resources.getString(R.string.hours_and_minutes, durComNum[0], durComNum[1]);
            } else {
                formatted = resources.getString(R.string.dash);
            }
        }
        return formatted;
    }

    @Override
    @NonNull
    public String formatConsumption(@Nullable Double consumption) {
        Pair<String, String> stringStringPair = formatConsumptionPair(consumption);
        // A null input still yields the dash, a space and the unit label, not the dash alone.
        return stringStringPair.getLeft() + " " + stringStringPair.getRight();
    }

    @Override
    @NonNull
    public Pair<String, String> formatConsumptionPair(@Nullable Double consumption) {
        Pair fromLitresPer100Km;
        // This override key must match the one in getDistanceUnitLabel and formatEfficiency so
        // that all three agree on the unit system.
        DistanceUnit consumptionUnitSystem = resolveUnitSystem(preferences, settings, "consumption_unit_system_override");
        switch (consumptionUnitSystem) {
            case IMPERIAL:
                String milesPerGallon = resources.getString(R.string.dash);
                if (consumption != null) {
                    // The raw value goes through the converter here; only the default branch shows
                    // it unconverted.
                    milesPerGallon = String.valueOf(createDecimalFormat().format(this.consumptionConverter.toMpgUs(consumption)));
                }
                fromLitresPer100Km = new Pair(milesPerGallon, resources.getString(R.string.miles_per_gallon));
                break;
            case IMPERIAL_UK:
                String milesPerGallonUk = resources.getString(R.string.dash);
                if (consumption != null) {
                    milesPerGallonUk = String.valueOf(createDecimalFormat().format(this.consumptionConverter.toMpgUk(consumption)));
                }
                fromLitresPer100Km = new Pair(milesPerGallonUk, resources.getString(R.string.miles_per_gallon));
                break;
            case METRIC_JAPAN:
                String kmPerLitre = resources.getString(R.string.dash);
                if (consumption != null) {
                    kmPerLitre = String.valueOf(createDecimalFormat().format(consumptionConverter.toLitresPer100Km(consumption)));
                }
                fromLitresPer100Km = new Pair(kmPerLitre, resources.getString(R.string.kilometers_per_liter));
                break;
            // The default branch covers METRIC and any other value and labels the unconverted
            // figure per 100 km.
            default:
                String litresPer100km = resources.getString(R.string.dash);
                if (consumption != null) {
                    litresPer100km = String.valueOf(createDecimalFormat().format(consumption));
                }
                fromLitresPer100Km = new Pair(litresPer100km, resources.getString(R.string.liters_per_one_hundred_kilometers));
                break;
        }
        return fromLitresPer100Km;
    }

    @Override
    @NonNull
    public Pair<String, String> getDistanceUnitLabel() {
        // The left side is always the double-dash placeholder; only the right side depends on the
        // unit system.
        String distanceUnit = resources.getString(R.string.double_dash);
        String fuelAbbreviation= "";
        DistanceUnit consumptionUnitSystem =
                resolveUnitSystem(preferences, settings, "consumption_unit_system_override");
        switch (consumptionUnitSystem) {
            case IMPERIAL:
            case IMPERIAL_UK:
                fuelAbbreviation = resources.getString(R.string.miles_per_gallon);
                break;
            case METRIC_JAPAN:
                fuelAbbreviation = resources.getString(R.string.kilometers_per_liter);
                break;
            case METRIC:
                fuelAbbreviation = resources.getString(R.string.liters_per_one_hundred_kilometers);
                break;
            // An unlisted unit system leaves the label empty instead of falling back to the metric
            // label, as the format methods do.
            default:
                break;
        }
        return new Pair<>(distanceUnit, fuelAbbreviation);
    }

    @NonNull
    @Override
    public String formatEfficiency(@Nullable Double efficiency) {
        String formatted;
        if (efficiency != null) {
            DistanceUnit consumptionUnitSystem =
                    resolveUnitSystem(preferences, settings, "consumption_unit_system_override");
            // Both imperial systems share one conversion and label here, whereas consumption uses
            // separate converter calls for them.
            switch (consumptionUnitSystem) {
                case IMPERIAL:
                case IMPERIAL_UK:
                    formatted = resources.getString(R.string.efficiency_mi_per_kwh,
                            String.valueOf(createDecimalFormat().format(consumptionConverter.toMilesPerKwh(efficiency))));
                    break;
                case METRIC_JAPAN:
                    formatted = resources.getString(R.string.efficiency_km_per_kwh,
                            String.valueOf(createDecimalFormat().format(consumptionConverter.toKwhPer100Km(efficiency))));
                    break;
                // The default branch, including METRIC, shows the input unconverted in kWh per 100
                // km.
                default:
                    formatted = resources.getString(R.string.efficiency_kwh_per_hundred_km,
                            String.valueOf(createDecimalFormat().format(efficiency)));
                    break;
            }
        } else {
            formatted = resources.getString(R.string.dash);
        }
        return formatted;
    }

    private DecimalFormat createDecimalFormat() {
        // The pattern allows at most one fraction digit and the minimum of one forces it. So 7
        // shows as "7.0" and 0.25 as "0.2" under the default half-even rounding, with the
        // separator of the default locale.
        DecimalFormat df = new DecimalFormat("#.#");
        df.setMinimumIntegerDigits(1);
        df.setMinimumFractionDigits(1);
        return df;
    }

}
