/*
 * Mutable holder for one tag's display state behind the FindMateState interface. The constructor
 * copies each argument into a field, and the getters and setters read or write those fields
 * directly, with no copying or synchronization. Several interface methods map onto fields with
 * different names: isRegistered reads reconnectable, isPinned reads lost, isHighlighted reads
 * tracking, and getLastSeen reads lastUpdate. The reconnectable, inRange, lost and timestamp
 * values have no setter, so they keep their constructor values.
 */
package de.torvatec.connected.lib.find_mate.view_models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.find_mate.api.FindMateTagItemImpl;
import de.torvatec.connected.lib.find_mate.api.FindMateType;
import de.torvatec.connected.lib.find_mate.api.TagStatus;

import java.util.Date;

/**
 * Implementation of {@link FindMateState}. {@link #category}, {@link #tagModel} and
 * {@link #status} are mutable state values which are not final and have setters.
 */
public class FindMateTagItem implements FindMateState {

    private TagStatus category;
    private String tagAddress;
    private String nickname;
    private FindMateTagItemImpl tagModel;
    private FindMateType status;
    private String imagePath;
    /**
     * lastUpdate backs getLastSeen and is overwritten by setTimestamp.
     */
    private Date lastUpdate;
    private Date timestamp;
    private boolean reconnectable;
    private boolean inRange;
    private boolean tracking;
    private LatLng location;
    private boolean lost;
    private boolean selected;

    public FindMateTagItem(@NonNull String tagAddress, String nickname, @NonNull FindMateTagItemImpl tagModel,
            FindMateType status, String imagePath, Date timestamp, TagStatus tagStatus, boolean reconnectable,
            boolean tracking, boolean lost, boolean inRange, Date lastUpdate, LatLng location,
            boolean isSelected) {
        this.status = status;
        this.tagAddress = tagAddress;
        this.nickname = nickname;
        this.tagModel = tagModel;
        this.timestamp = timestamp;
        this.category = tagStatus;
        this.imagePath = imagePath;
        this.reconnectable = reconnectable;
        this.tracking = tracking;
        this.lost = lost;
        this.inRange = inRange;
        this.lastUpdate = lastUpdate;
        this.location = location;
        this.selected = isSelected;
    }

    @Override
    @NonNull
    public String getTagId() {
        return tagAddress;
    }

    @Override
    public String getTagName() {
        return nickname;
    }

    @Override
    @NonNull
    public TagStatus getState() {
        return category;
    }

    @Override
    @NonNull
    public FindMateTagItemImpl getItem() {
        return tagModel;
    }

    @Override
    public FindMateType getInfo() {
        return status;
    }

    @Override
    public void setState(@NonNull TagStatus status) {
        category = status;
    }

    @Override
    public void setLabel(final String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void setItem(@NonNull final FindMateTagItemImpl scannedBluetoothTag) {
        this.tagModel = scannedBluetoothTag;
    }

    @Override
    public void setInfo(final FindMateType connectionStatus) {
        this.status = connectionStatus;
    }

    @Override
    @Nullable
    public String getImagePath() {
        return imagePath;
    }

    @Override
    @Nullable
    public String getImageUri() {
        // Example: null gives null, "" gives null, and "/dir/tag.png" gives "file:/dir/tag.png".
        // The path is prefixed as is, with no encoding.
        return imagePath == null ? null : imagePath.length() > 0 ? "file:" + imagePath : null;
    }

    @Override
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * The registered flag comes from the constructor's reconnectable argument and cannot change
     * afterwards.
     */
    @Override
    public boolean isRegistered() {
        return reconnectable;
    }

    @Override
    public boolean isActive() {
        return inRange;
    }

    @Override
    public boolean isHighlighted() {
        return tracking;
    }

    @Override
    public boolean isPinned() {
        return lost;
    }

    @Override
    public Date getLastSeen() {
        return lastUpdate;
    }

    /**
     * The date lands in lastUpdate, so it changes what getLastSeen returns.
     */
    @Override
    public void setTimestamp(@NonNull Date date) {
        lastUpdate = date;
    }

    /**
     * Highlighting writes the tracking flag that isHighlighted returns.
     */
    @Override
    public void setHighlighted(boolean highlighted) {
        tracking = highlighted;
    }

    @Override
    public LatLng getLocation() {
        return location;
    }

    @Override
    public void setLocation(@NonNull LatLng position) {
        location = position;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        selected = isSelected;
    }
}
