package de.torvatec.connected.lib.find_mate.api;

import com.google.gson.Gson;
import com.velmeto.api.maps.model.LatLng;

import java.util.Date;

/**
 * A registered Find Mate tag as the app keeps it: its id (the tag's Bluetooth address), name,
 * icon or picture, notification settings, battery and connection state, and where and when it
 * was last seen. Stored serialized as JSON in the registered-tag table.
 */
public class FindMateTag {
    private static final Gson GSON = new Gson();

    private final String tagId;
    private TagStatus batteryState;
    private Date lastSeen;
    private Date positionTime;
    private final Date creationDate;
    private String name;
    private FindMateType iconType;
    private String imageUrl;
    /** The last position as its coordinates (latitude, longitude), which Gson writes; the map's LatLng holds its SDK class. */
    private double[] location;
    private boolean notificationOnPhone;
    private boolean notificationInMini;
    private boolean notificationWithSound;
    private boolean smartphoneFinder;
    private FindMateTagItemImpl connectionState;
    private ConnectionState pairingState = ConnectionState.UNKNOWN;
    private boolean alarmTriggered;

    public FindMateTag(String tagId, TagStatus batteryState, Date lastSeen, Date positionTime, Date creationDate,
                       String name, FindMateType iconType, String imageUrl, LatLng location,
                       boolean notificationOnPhone, boolean notificationInMini, boolean notificationWithSound,
                       boolean smartphoneFinder, FindMateTagItemImpl connectionState) {
        this.tagId = tagId;
        this.batteryState = batteryState;
        this.lastSeen = lastSeen;
        this.positionTime = positionTime;
        this.creationDate = creationDate;
        this.name = name;
        this.iconType = iconType;
        this.imageUrl = imageUrl;
        setPosition(location);
        this.notificationOnPhone = notificationOnPhone;
        this.notificationInMini = notificationInMini;
        this.notificationWithSound = notificationWithSound;
        this.smartphoneFinder = smartphoneFinder;
        this.connectionState = connectionState;
    }

    /** The tag read back from its {@link #serialize()} form. */
    public static FindMateTag deserialize(String serialized) {
        return GSON.fromJson(serialized, FindMateTag.class);
    }

    public String serialize() {
        return GSON.toJson(this);
    }

    public String getTagId() {
        return tagId;
    }

    public TagStatus getBatteryState() {
        return batteryState;
    }

    public void setBatteryState(TagStatus batteryState) {
        this.batteryState = batteryState;
    }

    public Date getLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(Date lastSeen) {
        this.lastSeen = lastSeen;
    }

    public Date getPositionTime() {
        return positionTime;
    }

    public void setPositionTime(Date positionTime) {
        this.positionTime = positionTime;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public FindMateType getIconType() {
        return iconType;
    }

    public void setIconType(FindMateType iconType) {
        this.iconType = iconType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public LatLng getLocation() {
        return location == null ? null : new LatLng(location[0], location[1]);
    }

    public void setPosition(LatLng location) {
        this.location = location == null ? null : new double[] {location.latitude, location.longitude};
    }

    public boolean isNotificationOnPhone() {
        return notificationOnPhone;
    }

    public void setNotificationOnPhone(boolean notificationOnPhone) {
        this.notificationOnPhone = notificationOnPhone;
    }

    public boolean isNotificationInMini() {
        return notificationInMini;
    }

    public void setNotificationInMini(boolean notificationInMini) {
        this.notificationInMini = notificationInMini;
    }

    public boolean isNotificationWithSound() {
        return notificationWithSound;
    }

    public void setNotificationWithSound(boolean notificationWithSound) {
        this.notificationWithSound = notificationWithSound;
    }

    public boolean isSmartphoneFinder() {
        return smartphoneFinder;
    }

    public void setSmartphoneFinder(boolean smartphoneFinder) {
        this.smartphoneFinder = smartphoneFinder;
    }

    public FindMateTagItemImpl getItem() {
        return connectionState;
    }

    public void setState(FindMateTagItemImpl connectionState) {
        this.connectionState = connectionState;
    }

    public ConnectionState getConnectionState() {
        return pairingState;
    }

    public void setConnectionState(ConnectionState pairingState) {
        this.pairingState = pairingState;
    }

    /** Whether the tag is paired with this phone. */
    public boolean isRegistered() {
        return pairingState == ConnectionState.CONNECTED;
    }

    /** Whether the tag is ringing. */
    public boolean isHighlighted() {
        return alarmTriggered;
    }

    /** Whether the tag is out of reach and its last position is pinned on the map. */
    public boolean isPinned() {
        return location != null && !connectionState.isInConnectionState();
    }

    /** Whether the tag is in range of the phone. */
    public boolean isActive() {
        return connectionState == FindMateTagItemImpl.IN_RANGE;
    }

    /** Whether the phone notifies when the tag goes out of range. */
    public boolean isEnabled() {
        return notificationOnPhone;
    }

    /** Whether pressing the tag rings the phone (the smartphone finder). */
    public boolean canRing() {
        return smartphoneFinder;
    }

    public boolean isAlarmTriggered() {
        return alarmTriggered;
    }

    public void setAlarmTriggered(boolean alarmTriggered) {
        this.alarmTriggered = alarmTriggered;
    }

    /** Whether the tag is paired with this phone or with another one. */
    public enum ConnectionState {
        CONNECTED,
        PAIRED_TO_OTHER_PHONE,
        UNKNOWN
    }
}
