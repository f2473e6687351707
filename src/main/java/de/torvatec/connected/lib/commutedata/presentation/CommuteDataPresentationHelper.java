package de.torvatec.connected.lib.commutedata.presentation;

import android.content.Context;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.commute_data.CommuteData;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.timeformat.DurationFormatter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the nullable fields of CommuteData to display strings and a TrafficLevelColor. When a field
 * is null, each getter falls back to the caller's default, or to DEFAULT_COLOR for the color.
 */
public final class CommuteDataPresentationHelper implements ICommuteDataPresentationHelper {

    private final DistanceConverter distanceConverter;
    private final StringDateFormatter stringDateUtils;
    private final DurationFormatter travelTimeConverter;
    private final Context context;
    private final String formattedDistance;
    private final String defaultText;
    private final String formattedTravelTime;

    public CommuteDataPresentationHelper(DistanceConverter distanceConverter,
            StringDateFormatter stringDateUtils,
                                              DurationFormatter travelTimeConverter,
                                              Context context) {
        Intrinsics.checkParameterIsNotNull(distanceConverter, "distanceConverter");
        Intrinsics.checkParameterIsNotNull(stringDateUtils, "stringDateUtils");
        Intrinsics.checkParameterIsNotNull(travelTimeConverter, "travelTimeConverter");
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.distanceConverter = distanceConverter;
        this.stringDateUtils = stringDateUtils;
        this.travelTimeConverter = travelTimeConverter;
        this.context = context;
        // The unit label and the uninitialized duration text are read once, at construction. Later
        // output from the converters is not picked up until a new helper is built.
        this.formattedDistance = this.distanceConverter.getDistanceUnitLabel();
        // getDefaultText therefore always returns the empty string.
        defaultText = "";
        this.formattedTravelTime = this.travelTimeConverter.formatUninitialized();
    }

    @Override
    public final String getFormattedDistance() {
        return this.formattedDistance;
    }

    @Override
    public final String getDefaultText() {
        return this.defaultText;
    }

    @Override
    public final String getFormattedTravelTime() {
        return this.formattedTravelTime;
    }

    /**
     * Returns the formatted driving distance.
     *
     * @param commuteData the commute data
     * @param defaultValue the default value in case the distance is null in {@link CommuteData}

     * @return driving distance if not null, else defaultValue
     */
    @Override
    public final String getFormattedDrivingDistance(CommuteData commuteData, String defaultValue) {
        Intrinsics.checkParameterIsNotNull(commuteData, "commuteData");
        Intrinsics.checkParameterIsNotNull(defaultValue, "defaultValue");
        String result;
        // A null distance and a null formatter result both give defaultValue. A distance of 0 is
        // not null, so it is still formatted.
        Integer distance = commuteData.getDrivingDistance();
        if (distance != null) {
            int intValue = ((Number) distance).intValue();
            String formatted = this.distanceConverter.formatDistanceWithUnit(intValue);
            if (formatted != null) {
                defaultValue = formatted;
            }
            result = defaultValue;
        } else {
            result = defaultValue;
        }
        return result;
    }

    /**
     * Returns the formatted ETA.
     *
     * @param commuteData the commute data
     * @param alternative true to use the driving time instead of the ETA
     * @param defaultValue the default value in case the ETA is null in {@link CommuteData}
     * @return ETA if not null, else defaultValue
     */
    @Override
    public final String getFormattedEta(CommuteData commuteData, boolean alternative,
                                        String defaultValue) {
        Intrinsics.checkParameterIsNotNull(commuteData, "commuteData");
        Intrinsics.checkParameterIsNotNull(defaultValue, "defaultValue");
        Integer value;
        // The flag only changes the source field. Both the driving time and the ETA are formatted
        // with formatTimeFromSeconds, not with the duration formatter.
        if (alternative) {
            value = commuteData.getDrivingTime();
        } else {
            value = commuteData.getEta();
        }
        String result;
        if (value != null) {
            String formatted = this.stringDateUtils.formatTimeFromSeconds(value.intValue());
            if (formatted == null) {
                formatted = defaultValue;
            }
            result = formatted;
        } else {
            result = defaultValue;
        }
        return result;
    }

    /**
     * Returns Formatted driving time.
     *
     * @param commuteData the commute data
     * @param isShortFormat true if short format should be returned
     * @param defaultValue the default value in case the driving time is null in {@link CommuteData}
     * @return  driving time (formatted) if not {@code null}, else defaultValue.
     */
    @Override
    public final String getFormattedDrivingTime(CommuteData commuteData, boolean isShortFormat,
            String defaultValue) {
        Intrinsics.checkParameterIsNotNull(commuteData, "commuteData");
        Intrinsics.checkParameterIsNotNull(defaultValue, "defaultValue");
        String result;
        Integer value = commuteData.getDrivingTime();
        if (value != null) {
            // Unlike getFormattedEta, the driving time goes through the duration formatter, and
            // isShortFormat is passed through unchanged.
            String formatted = this.travelTimeConverter.formatDuration(Integer.valueOf(value.intValue()), isShortFormat);
            if (formatted == null) {
                formatted = defaultValue;
            }
            result = formatted;
        } else {
            result = defaultValue;
        }
        return result;
    }

    /**
     * Returns Formatted traffic conditions (high/medium/low);
     *
     * @param commuteData the commute data
     * @param defaultValue the default value in case of trafficLevel is null in {@link CommuteData}
     * @return trafficLevel (high/medium/low) if not {@code null}, else defaultValue.
     */
    @Override
    public final String getFormattedTrafficConditions(CommuteData commuteData, String defaultValue) {
        Intrinsics.checkParameterIsNotNull(commuteData, "commuteData");
        Intrinsics.checkParameterIsNotNull(defaultValue, "defaultValue");
        String result;
        // A null level returns defaultValue without looking up any string resource.
        CommuteData.TrafficLevel trafficLevel = commuteData.getTrafficLevel();
        if (trafficLevel != null) {
            // Every TrafficLevel constant needs a case here and in getTrafficColor. A constant
            // without a case reaches default and throws NoWhenBranchMatchedException; it does not
            // fall back to defaultValue.
            switch (trafficLevel) {
                case LIGHT : {
                    result = this.context.getString(R.string
                            .a4a_current_trip_traffic_conditions_low);
                    // The resource string is checked to be non-null. The message only names the
                    // checked expression.
                    Intrinsics.checkExpressionValueIsNotNull(result, "context.getString(R.stri\u2026p_traffic_conditions_low)");
                    break;
                }
                case MEDIUM : {
                    result = this.context.getString(R.string
                            .a4a_current_trip_traffic_conditions_medium);
                    Intrinsics.checkExpressionValueIsNotNull(result, "context.getString(R.stri\u2026raffic_conditions_medium)");
                    break;
                }
                case HEAVY : {
                    result = this.context.getString(R.string
                            .a4a_current_trip_traffic_conditions_high);
                    Intrinsics.checkExpressionValueIsNotNull(result, "context.getString(R.stri\u2026_traffic_conditions_high)");
                    break;
                }
                default : {
                    throw new NoWhenBranchMatchedException();
                }
            }
        } else {
            result = defaultValue;
        }
        return result;
    }

    /**
     * Returns traffic color as {@link TrafficLevelColor}
     *
     * @param commuteData the commute data
     * @return TrafficLevelColor corresponding to the trafficLevel.
     */
    @Override
    public final TrafficLevelColor getTrafficColor(CommuteData commuteData) {
        Intrinsics.checkParameterIsNotNull(commuteData, "commuteData");
        TrafficLevelColor color;
        CommuteData.TrafficLevel trafficLevel = commuteData.getTrafficLevel();
        // A null level never throws and maps to DEFAULT_COLOR. Only a non-null level with no case
        // throws.
        if (trafficLevel == null) {
            color = TrafficLevelColor.DEFAULT_COLOR;
        } else {
            switch (trafficLevel) {
                case LIGHT : {
                    color = TrafficLevelColor.LOW_LEVEL_COLOR;
                    break;
                }
                case MEDIUM : {
                    color = TrafficLevelColor.MEDIUM_LEVEL_COLOR;
                    break;
                }
                case HEAVY : {
                    color = TrafficLevelColor.HIGH_LEVEL_COLOR;
                    break;
                }
                default : {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        return color;
    }

}
