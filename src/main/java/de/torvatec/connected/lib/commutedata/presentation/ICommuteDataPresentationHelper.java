package de.torvatec.connected.lib.commutedata.presentation;

import de.torvatec.connected.lib.commute_data.CommuteData;

/**
 * Interface to map the commute data to values that can be displayed.
 */

public interface ICommuteDataPresentationHelper {

    /**
     * Returns the formatted driving distance.
     *
     * @param commuteData the commute data
     * @param defaultValue value returned if the distance is not available
     * @return  driving distance if not {@code null}, else defaultValue.
     */
    String getFormattedDrivingDistance(CommuteData commuteData, String defaultValue);

    /**
     * Returns the default text.
     *
     * @return the defined default text in {@link CommuteDataPresentationHelper#defaultText}
     */
    String getDefaultText();

    /**
     * Returns the formatted travel time.
     *
     * @return the defined default time in {@link CommuteDataPresentationHelper#formattedTravelTime}
     */
    String getFormattedTravelTime();

    /**
     * Returns the formatted ETA.
     *
     * @param commuteData the commute data
     * @param alternative true to use the driving time instead of the ETA
     * @param defaultValue default value of ETA
     * @return  ETA if not {@code null}, else defaultValue.
     */
    String getFormattedEta(CommuteData commuteData, boolean alternative, String defaultValue);

    /**
     * Returns Formatted driving time.
     *
     * @param commuteData the commute data
     * @param isShortFormat true if short format should be returned
     * @param defaultValue driving time
     * @return  driving time (formatted) if not {@code null}, else defaultValue.
     */
    String getFormattedDrivingTime(CommuteData commuteData, boolean isShortFormat,
            String defaultValue);

    /**
     * Returns Formatted traffic conditions (high/medium/low).
     *
     * @param commuteData the commute data
     * @param defaultValue default trafficLevel
     * @return trafficLevel (high/medium/low) if not {@code null}, else defaultValue
     */
    String getFormattedTrafficConditions(CommuteData commuteData, String defaultValue);

    /**
     * Returns the color based on traffic levels( low/medium/high).
     *
     * @param commuteData the commute data
     * @return TrafficLevelColor corresponding to the trafficLevel.
     */
    TrafficLevelColor getTrafficColor(CommuteData commuteData);

    /**
     * Returns the default value used for the driving distance.
     */
    String getFormattedDistance();

    /**
     * Static helpers for calls that leave out trailing arguments. Bit value 1 << i in mask marks
     * parameter i (counting commuteData as 0) for replacement by its default before the instance
     * method is called.
     */
    final class DefaultImpls {

        public static String getFormattedDrivingDistance$default(ICommuteDataPresentationHelper instance,
                CommuteData commuteData,
                String defaultValue, int mask, Object handler) {
            // Only a null handler is supported; any other value throws before the instance is
            // called.
            if (handler != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported " +
                                "in this target, function: getFormattedDrivingDistance");
            } else {
                // Example: mask 2 replaces defaultValue with getFormattedDistance(). In
                // CommuteDataPresentationHelper that is the distance unit label, so a missing
                // distance shows only the unit.
                if ((mask & 2) != 0) {
                    defaultValue = instance.getFormattedDistance();
                }

                return instance.getFormattedDrivingDistance(commuteData, defaultValue);
            }
        }

        public static String getFormattedEta$default(ICommuteDataPresentationHelper instance, CommuteData commuteData,
                boolean alternative, String defaultValue, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported " +
                                "in this target, function: getFormattedEta");
            } else {
                // The alternative flag defaults to true, so a call that leaves it out formats the
                // driving time, not the ETA. Mask 6 applies both defaults at once.
                if ((mask & 2) != 0) {
                    alternative = true;
                }

                if ((mask & 4) != 0) {
                    // The fallback text comes from getDefaultText(), which is the empty string in
                    // CommuteDataPresentationHelper.
                    defaultValue = instance.getDefaultText();
                }

                return instance.getFormattedEta(commuteData, alternative, defaultValue);
            }
        }

        public static String getFormattedDrivingTime$default(ICommuteDataPresentationHelper instance,
                CommuteData commuteData, boolean isShortFormat, String defaultValue, int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported " +
                                "in this target, function: getFormattedDrivingTime");
            } else {
                // isShortFormat defaults to false. Bit 4 separately replaces defaultValue with
                // getFormattedTravelTime().
                if ((mask & 2) != 0) {
                    isShortFormat = false;
                }

                if ((mask & 4) != 0) {
                    defaultValue = instance.getFormattedTravelTime();
                }

                return instance.getFormattedDrivingTime(commuteData, isShortFormat, defaultValue);
            }
        }
    }
}
