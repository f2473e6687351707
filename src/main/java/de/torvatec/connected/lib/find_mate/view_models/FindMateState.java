/*
 * Describes one tag as the find-mate views show it: its status, backing item, icon type, name,
 * image, location, last-seen time, and view flags for highlight, selection and pin. The setters
 * change an instance in place, so every holder of the same instance sees each change.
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
 * Mutable per-tag state. getState, getItem and getTagId are declared never null, while
 * getImagePath and getImageUri may return null.
 */
public interface FindMateState
{
    @NonNull
    TagStatus getState();

    void setState( @NonNull TagStatus state );

    @NonNull
    FindMateTagItemImpl getItem();

    void setItem( @NonNull FindMateTagItemImpl tagItem );

    FindMateType getInfo();

    void setInfo( FindMateType info );

    void setLabel( String label );

    void setTimestamp( @NonNull Date timestamp );

    String getTagName();

    @Nullable
    String getImagePath();

    @Nullable
    String getImageUri();

    /**
     * The image path is the only image value with a setter; how getImageUri relates to it depends
     * on the implementation.
     */
    void setImagePath( String imagePath );

    boolean isRegistered();

    boolean isActive();

    boolean isHighlighted();

    void setHighlighted( boolean highlighted );

    boolean isPinned();

    @NonNull
    String getTagId();

    Date getLastSeen();

    LatLng getLocation();

    void setLocation( @NonNull LatLng position );

    boolean isSelected();

    void setSelected( boolean selected );
}
