/*
 * Holds one calendar entry (id, start and end time, icon id, title) that can travel through an
 * Android Parcel, be tested for time overlap with another entry, and be ordered by time of day.
 * The Parcel constructor reads the fields in the same order that writeToParcel writes them: id,
 * start millis, end millis, icon id, title. Ordering uses only hour and minute, so entries on
 * different days compare as if they fell on the same day.
 */
package com.sysalio.connected.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class CarCalendarAppointment implements Parcelable, Comparable<CarCalendarAppointment> {

    public static final Parcelable.Creator<CarCalendarAppointment> CREATOR 
            = new Parcelable.Creator<CarCalendarAppointment>() {

        @Override
        public CarCalendarAppointment[] newArray(int size) {
            return new CarCalendarAppointment[size];
        }

        @Override
        public CarCalendarAppointment createFromParcel(Parcel source) {
            return new CarCalendarAppointment(source);
        }
    };

    private final String mId;

    private final Calendar mStartTime;

    private final Calendar mEndTime;

    private final int mIconId;

    private final String mTitle;

    public CarCalendarAppointment(String id, Calendar startTime, Calendar endTime, int iconId,
            String title) {
        mId = id;
        mStartTime = startTime;
        mEndTime = endTime;
        mIconId = iconId;
        mTitle = title;
    }

    /**
     * Whole-day entry from 00:00 to 23:59 of the given date. Seconds and milliseconds are zero, so
     * the end is 23:59:00.
     */
    public CarCalendarAppointment(String id, Calendar date, int iconId, String title) {
        mId = id;
        mStartTime = new GregorianCalendar(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH), 0, 0);
        mEndTime = new GregorianCalendar(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH), 23, 59);
        mIconId = iconId;
        mTitle = title;
    }

    /**
     * A time that was null when written comes back as a calendar at epoch millisecond 0, not as
     * null.
     */
    protected CarCalendarAppointment(Parcel source) {
        mId = source.readString();
        mStartTime = new GregorianCalendar();
        mStartTime.setTimeInMillis(source.readLong());
        mEndTime = new GregorianCalendar();
        mEndTime.setTimeInMillis(source.readLong());
        mIconId = source.readInt();
        mTitle = source.readString();
    }

    public String getId() {
        return mId;
    }

    public Calendar getStartTime() {
        return mStartTime;
    }

    public Calendar getEndTime() {
        return mEndTime;
    }

    public int getIconId() {
        return mIconId;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public String toString() {
        DateFormat df = DateFormat.getTimeInstance();
        return new StringBuilder().append("CarCalendarAppointment [ mId=").append(mId)
                .append(", mStartTime=")
                .append((mStartTime == null) ? "n/a" : df.format(mStartTime.getTime()))
                .append(", mEndTime=")
                .append((mEndTime == null) ? "n/a" : df.format(mEndTime.getTime()))
                .append(", mIconId=").append(mIconId).append(", mTitle=").append(mTitle)
                .append("]").toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        // Null times are written as 0 because writeLong takes a primitive long.
        dest.writeLong(mStartTime == null ? 0 : mStartTime.getTimeInMillis());
        dest.writeLong(mEndTime == null ? 0 : mEndTime.getTimeInMillis());
        dest.writeInt(mIconId);
        dest.writeString(mTitle);
    }

    /**
     * Two intervals overlap when the distance between their midpoints is below the sum of their
     * half-lengths. For example, 10:00–11:00 and 10:30–12:00 have midpoints 45 minutes apart
     * against 30+45 minutes, so they overlap. For 10:00–11:00 and 11:00–12:00 the distance is 60
     * and the sum is 60, and since the test is strict, touching intervals do not overlap. Both
     * entries need non-null times.
     */
    boolean overlap(CarCalendarAppointment other) {
        long midpoint = (mStartTime.getTimeInMillis() + mEndTime.getTimeInMillis()) / 2;
        long otherMidpoint = (other.getStartTime().getTimeInMillis() + other.getEndTime().getTimeInMillis())
                / 2;
        long halfLength = (mEndTime.getTimeInMillis() - mStartTime.getTimeInMillis()) / 2;
        long otherHalfLength = (other.getEndTime().getTimeInMillis() - other.getStartTime().getTimeInMillis())
                / 2;
        return Math.abs(midpoint - otherMidpoint) < halfLength + otherHalfLength;
    }

    /**
     * @see Comparable#compareTo(Object)
     */
    @Override
    public int compareTo(CarCalendarAppointment other) {
        // Earlier start sorts first. On an equal start the operands are swapped, so the later end
        // sorts first: 9:00–11:00 comes before 9:00–10:00. The title decides last.
        int c = getStartTime().get(Calendar.HOUR_OF_DAY) - other.getStartTime().get(Calendar.HOUR_OF_DAY);
        if (c == 0) {
            c = getStartTime().get(Calendar.MINUTE) - other.getStartTime().get(Calendar.MINUTE);
            if (c == 0) {
                c = other.getEndTime().get(Calendar.HOUR_OF_DAY)
                        - getEndTime().get(Calendar.HOUR_OF_DAY);
                if (c == 0) {
                    c = other.getEndTime().get(Calendar.MINUTE)
                            - getEndTime().get(Calendar.MINUTE);
                    if (c == 0) {
                        c = getTitle().compareTo(other.getTitle());
                    }
                }
            }
        }
        return c;
    }
}
