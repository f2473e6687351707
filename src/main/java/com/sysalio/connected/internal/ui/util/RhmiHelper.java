/*
 * Converts values between app form and the form the car HMI exchanges: list cell values become
 * BMWRemoting RHMI resource objects, addresses and coordinates become fixed-position semicolon
 * strings, and JSON location input becomes an AddressInfo. For JSON, jsonToAddressInfo uses
 * extractSpellerType to choose a layout from which keys are present, then hands the LocationInput
 * object to one of three extractors. The nested RhmiCalendarConverter packs Calendar dates and
 * times into ints and unpacks a date int back to a Calendar. All methods are static, so no call
 * order applies, and the only shared mutable state is the image byte counter.
 */
package com.sysalio.connected.internal.ui.util;

import com.sysalio.connected.internal.util.ByteArrayHelper;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.model.AddressInfo;
import com.sysalio.connected.ui.widget.CarListItemCell;

import de.torvatec.idrive.BMWRemoting;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility methods specially for RHMI type conversions.
 */
public class RhmiHelper {

    private static final Logger mLogger = Logger.getLogger("connected.library.ui");
    /**
     * Running count of image bytes converted through the image stream case, summed over every call
     * and never reset here; it is only written to the log.
     */
    private static long mTotalDataSize = 0;

    private static final double CONVERSION_CONSTANT = Math.pow(2,
            32);

    /**
     * Converts the passed value to the RHMI resource object matching the cell type. Values of
     * other cell types are returned unchanged.
     */
    public static Object toRhmiObject(Object pValue, final CarListItemCell.ItemCellType pCellType) {
        // Starts as the input, so a cell type not matched by the switch gets its value back
        // unchanged.
        Object object = pValue;
        // If reading the stream throws IOException before reassignment, this one-byte array stays
        // in place and adds 1 to the running total.
        byte[] imageData = new byte[1];

        switch (pCellType) {
            case CELLTYPE_IMAGE_STREAM:

                try {
                    // A stream is read fully into memory. Any other value is cast to byte[], and a
                    // non-null value of another type throws ClassCastException, which is not
                    // caught here.
                    if (pValue instanceof InputStream) {
                        imageData = ByteArrayHelper.toByteArray((InputStream) pValue);
                        mLogger.d("Converted InputStream length = %d", imageData.length);
                    } else {
                        // A null value passes this cast and becomes null. The length read in the
                        // next log call then throws NullPointerException, which the second catch
                        // turns into an empty String result while imageData stays null.
                        imageData = (byte[]) pValue;
                        mLogger.d("Bytearray image with length = %d", imageData.length);
                    }

                    // Created only when the bytes were obtained and logged without an exception,
                    // so the cell receives the image bytes wrapped as IMAGEDATA.
                    object = new BMWRemoting.RHMIResourceData(BMWRemoting.RHMIResourceType.IMAGEDATA,
                            imageData);

                } catch (IOException e) {
                    mLogger.d(e.getCause(), "Error occured during conversion of InputStream");

                    // On a read failure the cell gets an empty String instead of resource data, so
                    // callers must handle either type.
                    object = new String();

                } catch (NullPointerException e) {
                    mLogger.d(e.getCause(), "InputStream is null. Converted to empty byte array.");
                    object = new String();
                }

                // Skips the count in the null-value case, where imageData was set to null before
                // the exception.
                if (imageData != null) {
                    mTotalDataSize += imageData.length;
                }

                mLogger.d("Total imageData transferred = %s", mTotalDataSize);

                break;
            case CELLTYPE_IMAGE_ID:
                // The four identifier cases differ only in the resource type. Each casts the value
                // to Integer, so a value of another type throws ClassCastException.
                object = new BMWRemoting.RHMIResourceIdentifier(BMWRemoting.RHMIResourceType.IMAGEID,
                        (Integer) pValue);
                break;
            case CELLTYPE_PREINSTALLED_IMAGE_ID:
                object = new BMWRemoting.RHMIResourceIdentifier(
                        BMWRemoting.RHMIResourceType.PREINSTIMAGEID, (Integer) pValue);
                break;
            case CELLTYPE_TEXT_ID:
                object = new BMWRemoting.RHMIResourceIdentifier(BMWRemoting.RHMIResourceType.TEXTID,
                        (Integer) pValue);
                break;
            case CELLTYPE_PREINSTALLED_TEXT_ID:
                object = new BMWRemoting.RHMIResourceIdentifier(
                        BMWRemoting.RHMIResourceType.PREINSTTEXTID, (Integer) pValue);
                break;
            default:
                break;
        }

        return object;
    }

    /**
     * Converts the passed AddreInfo object to a string representation. Needed and used by the RHMI
     * layer when sending the address to the car hmi.
     * <p>
     * Sequence of the address components is important.
     * </p>
     * 
     * @param pAddressInfo The object to transform.
     * @return The transformed string, if it's not possible, it returns an empty string.
     */
    public static String addressInfoToString(final AddressInfo pAddressInfo) {
        // Builds seven fields in a fixed order: last name, first name, street, house number, zip
        // code, city, country. A null field becomes empty and a semicolon inside a value becomes a
        // comma, so the result always has exactly six separators. Example: last name "Doe", city
        // "Paris" and all else null gives "Doe;;;;;Paris;". Fields such as crossWay, province and
        // district are not sent.
        StringBuilder addressString = new StringBuilder("");

        if (pAddressInfo != null) {
            // lastname
            addressString.append(
                    pAddressInfo.lastName != null ? pAddressInfo.lastName.replace(';', ',') : "")
                    .append(";");
            // firstname
            addressString.append(
                    pAddressInfo.firstName != null ? pAddressInfo.firstName.replace(';', ',') : "")
                    .append(";");
            // street
            addressString.append(
                    pAddressInfo.street != null ? pAddressInfo.street.replace(';', ',') : "")
                    .append(";");
            // housenumber
            addressString.append(pAddressInfo.houseNumber != null
                    ? pAddressInfo.houseNumber.replace(';', ',') : "").append(";");
            // zipcode
            addressString.append(
                    pAddressInfo.zipCode != null ? pAddressInfo.zipCode.replace(';', ',') : "")
                    .append(";");
            // city
            addressString
                    .append(pAddressInfo.city != null ? pAddressInfo.city.replace(';', ',') : "")
                    .append(";");
            // country
            addressString.append(
                    pAddressInfo.country != null ? pAddressInfo.country.replace(';', ',') : "");
        }

        // A null AddressInfo yields the empty string, not a string of six separators.
        return addressString.toString();
    }

    /**
     * Converts the passed json LocationInput object to an AddressInfo instance.
     * 
     * @param pAddressInfoJson The json LocationInput object to transform.
     * @return The transformed AddressInfo object if it's possible, otherwise an empty AddressInfo.
     */
    public static AddressInfo jsonToAddressInfo(final String pAddressInfoJson) {
        // Stays the result if parsing fails. Because info is replaced only after an extractor
        // returns, a failure partway through never leaves a partly filled object.
        AddressInfo info = new AddressInfo();

        try {
            // The JSON must hold a top-level "LocationInput" object. If the key is missing or is
            // not an object, a JSONException is thrown and caught below.
            JSONObject mainObject = new JSONObject(pAddressInfoJson).getJSONObject("LocationInput");

            if (mainObject != null) {
                AddressInfo.SpellerType type = extractSpellerType(mainObject);

                // The extractor is picked only by key presence, as decided in extractSpellerType.
                switch (type) {
                    case NORMAL:
                        info = extractNormalAddress(mainObject);
                        break;
                    case ASIA_MATRIX:
                        info = extractAsiaMatrixAddress(mainObject);
                        break;
                    case ASIA_ROUND:
                        info = extractAsiaRoundAddress(mainObject);
                        break;
                    default:
                        break;
                }
            }
        } catch (JSONException e) {
            mLogger.e("Address informations are not valid. JSON string = %s", pAddressInfoJson);

        } catch (NumberFormatException e) {
            // Comes from Double.parseDouble on a latitude or longitude that is not a number.
            mLogger.e("Address informations are not valid. JSON string = %s", pAddressInfoJson);
        }

        return info;
    }

    /**
     * Maps the western key names to fields. A missing text key becomes "" and a missing coordinate
     * becomes null, so absent and empty text cannot be told apart afterwards.
     */
    private static AddressInfo extractNormalAddress(JSONObject pObject) throws JSONException {
        AddressInfo ai = new AddressInfo();
        ai.street = pObject.has("street") ? pObject.getString("street") : "";
        ai.houseNumber = pObject.has("housenumber") ? pObject.getString("housenumber") : "";
        ai.crossWay = pObject.has("junction") ? pObject.getString("junction") : "";
        ai.zipCode = pObject.has("postalcode") ? pObject.getString("postalcode") : "";
        ai.city = pObject.has("town") ? pObject.getString("town") : "";
        ai.country = pObject.has("country") ? pObject.getString("country") : "";
        // A non-numeric string throws NumberFormatException, which reaches jsonToAddressInfo.
        ai.latitude = pObject.has("latitude") ? Double.parseDouble(pObject.getString("latitude"))
                : null;
        ai.longitude = pObject.has("longitude") ? Double.parseDouble(pObject.getString("longitude"))
                : null;
        return ai;
    }

    /**
     * Maps the numbered address levels in order: top level to province, then district, city,
     * street, house number, crossWay and zip code. This layout sets no country.
     */
    private static AddressInfo extractAsiaMatrixAddress(JSONObject pObject) throws JSONException {
        AddressInfo ai = new AddressInfo();
        ai.province = pObject.has("toplevelarea") ? pObject.getString("toplevelarea") : "";
        ai.district = pObject.has("firstlevelofaddress")
                ? pObject.getString("firstlevelofaddress") : "";
        ai.city = pObject.has("secondlevelofaddress") ? pObject.getString("secondlevelofaddress")
                : "";
        ai.street = pObject.has("thirdlevelofaddress") ? pObject.getString("thirdlevelofaddress")
                : "";
        ai.houseNumber = pObject.has("fourthlevelofaddress")
                ? pObject.getString("fourthlevelofaddress") : "";
        ai.crossWay = pObject.has("fifthlevelofaddress") ? pObject.getString("fifthlevelofaddress")
                : "";
        ai.zipCode = pObject.has("sixthlevelofaddress") ? pObject.getString("sixthlevelofaddress")
                : "";
        ai.latitude = pObject.has("latitude") ? Double.parseDouble(pObject.getString("latitude"))
                : null;
        ai.longitude = pObject.has("longitude") ? Double.parseDouble(pObject.getString("longitude"))
                : null;
        return ai;
    }

    /**
     * Uses named Asian keys and, unlike the normal layout, also reads province, district and
     * specialcity but sets no zip code or country.
     */
    private static AddressInfo extractAsiaRoundAddress(JSONObject pObject) throws JSONException {
        AddressInfo ai = new AddressInfo();
        ai.province = pObject.has("province") ? pObject.getString("province") : "";
        ai.district = pObject.has("district") ? pObject.getString("district") : "";
        ai.specialcity = pObject.has("specialcity") ? pObject.getString("specialcity") : "";
        ai.city = pObject.has("town") ? pObject.getString("town") : "";
        ai.street = pObject.has("street") ? pObject.getString("street") : "";
        ai.houseNumber = pObject.has("housenumber") ? pObject.getString("housenumber") : "";
        ai.crossWay = pObject.has("junction") ? pObject.getString("junction") : "";
        ai.latitude = pObject.has("latitude") ? Double.parseDouble(pObject.getString("latitude"))
                : null;
        ai.longitude = pObject.has("longitude") ? Double.parseDouble(pObject.getString("longitude"))
                : null;
        return ai;
    }

    /**
     * Returns a formatted location string
     * 
     * @param pLatitude Latitude
     * @param pLongitude Longitude
     * @return Formatted string
     */
    public static String locationToString(final double pLatitude, final double pLongitude) {
        // The plain casts keep only the integer part and are the output when a coordinate is out
        // of range.
        long latitude = (long) pLatitude;
        long longitude = (long) pLongitude;
        // Both coordinates must be in range for either to be scaled. If one is out of range, both
        // are sent as truncated whole degrees. Example: latitude 100.5 with longitude 10 gives 100
        // and 10.
        if (-90.0 <= pLatitude && pLatitude <= 90.0 && -180.0 <= pLongitude
                && pLongitude <= 180.0) {
            // Scales to 2^32 units per 360 degrees and truncates toward zero. Example: latitude 45
            // gives 536870912 and longitude -90 gives -1073741824, so the result is
            // ";;;;;;;536870912;-1073741824", with latitude as the eighth field.
            latitude = (long) (pLatitude * Math.pow(2, 32) / 360.0);
            longitude = (long) (pLongitude * Math.pow(2, 32) / 360.0);
        }
        return ";;;;;;;" + latitude + ";" + longitude;
    }

    /**
     * Returns a formatted location string followed by an address string
     * 
     * @param pLatitude Latitude
     * @param pLongitude Longitude
     * @param pAddressString The formatted address string
     * @return Formatted string
     */
    public static String locationToString(final double pLatitude, final double pLongitude,
            String pAddressString) {
        // The address string follows after one more separator, so its fields start at the tenth
        // position.
        return locationToString(pLatitude, pLongitude) + ";" + pAddressString;
    }

    public static String poiToString(final String pPoiID) {
        // Nine separators put the POI id in the tenth field.
        return ";;;;;;;;;" + pPoiID;
    }

    /**
     * toplevelarea is checked first, so an object with both toplevelarea and province is
     * ASIA_MATRIX. With neither key the type is NORMAL.
     */
    private static AddressInfo.SpellerType extractSpellerType(JSONObject pAddressObject) {
        AddressInfo.SpellerType type = AddressInfo.SpellerType.NORMAL;
        if (pAddressObject.has("toplevelarea")) {
            type = AddressInfo.SpellerType.ASIA_MATRIX;
        } else if (pAddressObject.has("province")) {
            type = AddressInfo.SpellerType.ASIA_ROUND;
        }
        return type;
    }

    public static class RhmiCalendarConverter {
        /**
         * Year in bits 16-31, month in bits 8-15 and day in bits 0-7, matching the shifts in
         * convertDateToInt.
         */
        private static final int YEAR_MASK = 0xFFFF0000;
        private static final int MONTH_MASK = 0x0000FF00;
        private static final int DAY_MASK = 0x000000FF;

        /**
         * Converts a Calendar object to an integer (day | month << 8 | year << 16) to be used in
         * HMI-App communication.
         * 
         * @param pCalendar The calendar object to convert.
         * @return The converted integer value.
         */
        public static int convertDateToInt(final Calendar pCalendar) {
            int result = 0;
            result |= pCalendar.get(Calendar.YEAR) << 16;
            // Addition binds tighter than the shift, so the zero-based Calendar month is made
            // one-based before shifting. Month index 2 becomes 3, stored as 0x300.
            result |= pCalendar.get(Calendar.MONTH) + 1 << 8;
            result |= pCalendar.get(Calendar.DAY_OF_MONTH);

            mLogger.d("Date( %s ) to int: %s", new StringBuilder()
                    .append(pCalendar.get(Calendar.DAY_OF_MONTH)).append(".")
                    .append(pCalendar.get(Calendar.MONTH) + 1).append(".")
                    .append(pCalendar.get(Calendar.YEAR)).toString(),
                    "" + result);

            return result;
        }

        /**
         * Converts each element in list order. A null list or null element throws
         * NullPointerException, and each date is logged here as well as inside convertDateToInt.
         */
        public static List<Integer> convertDateListToIntList(final List<Calendar> pCalendars) {
            List<Integer> result = new ArrayList<Integer>();
            for (Calendar cal : pCalendars) {
                int calendarInt = RhmiCalendarConverter.convertDateToInt(cal);
                result.add(calendarInt);

                mLogger.d("Date( %s ) to int: %s", new StringBuilder()
                        .append(cal.get(Calendar.DAY_OF_MONTH)).append(".")
                        .append(cal.get(Calendar.MONTH) + 1).append(".")
                        .append(cal.get(Calendar.YEAR)).toString(),
                        "" + calendarInt);
            }
            return result;

        }

        /**
         * Keeps only the day of month for each entry, but the log line still prints the full date
         * for reference.
         */
        public static List<Integer> convertDayListToIntList(final List<Calendar> pCalendars) {
            List<Integer> result = new ArrayList<Integer>();
            for (Calendar cal : pCalendars) {
                int calendarInt = RhmiCalendarConverter.convertDayToInt(cal);
                result.add(calendarInt);

                mLogger.d("Date( %s ) to int: %s", new StringBuilder()
                        .append(cal.get(Calendar.DAY_OF_MONTH)).append(".")
                        .append(cal.get(Calendar.MONTH) + 1).append(".")
                        .append(cal.get(Calendar.YEAR)).toString(),
                        "" + calendarInt);
            }
            return result;
        }

        public static Calendar convertIntToDate(final int pDateInt) {
            int year = 0;
            int month = 0;
            int day = 0;

            // The shift is signed, so a packed value with bit 31 set gives a negative year. Years
            // from 0 to 32767 convert back exactly.
            year = (pDateInt & YEAR_MASK) >> 16;
            // Subtracting 1 restores the zero-based month that GregorianCalendar expects.
            month = ((pDateInt & MONTH_MASK) >> 8) - 1;
            day = (pDateInt & DAY_MASK);

            // noon of the given day
            return new GregorianCalendar(year, month, day, 12, 0, 0);
        }

        /**
         * Converts a Calendar object to an integer (hour | minute << 8 | second << 16) to be used
         * in HMI-App communication.
         * 
         * @param pCalendar The calendar object to convert.
         * @return The converted integer value.
         */
        public static int convertTimeToInt(final Calendar pCalendar) {
            int result = 0;
            // The layout is the reverse of the date layout: hour in bits 0-7, minute in bits 8-15,
            // second in bits 16-23. Example: 13:05:30 gives 13 + 5*256 + 30*65536 = 1967373.
            result |= pCalendar.get(Calendar.HOUR_OF_DAY);
            result |= pCalendar.get(Calendar.MINUTE) << 8;
            result |= pCalendar.get(Calendar.SECOND) << 16;

            return result;
        }

        private static int convertDayToInt(final Calendar pCalendar) {
            int result = 0;
            // Only the day of month, 1 to 31, is kept, with no month or year bits.
            result |= pCalendar.get(Calendar.DAY_OF_MONTH);
            return result;
        }
    }

}
