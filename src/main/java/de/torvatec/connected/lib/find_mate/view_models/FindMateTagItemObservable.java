/*
 * Wraps a FindMateState so that changes to it can be observed. Reads pass straight to the wrapped
 * delegate. The setters for state, label, item, info, timestamp, location, highlight and selection
 * first write to the delegate and then push the same value into a BehaviorRelay. Each relay is
 * seeded from the delegate when the wrapper is built, so a new subscriber to an exposed Observable
 * gets the current value at once and then each later update made through this wrapper. Changes
 * made to the delegate directly reach no relay.
 */
package de.torvatec.connected.lib.find_mate.view_models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velmeto.api.maps.model.LatLng;

import com.jakewharton.rxrelay2.BehaviorRelay;

import de.torvatec.connected.lib.find_mate.api.FindMateTagItemImpl;
import de.torvatec.connected.lib.find_mate.api.FindMateType;
import de.torvatec.connected.lib.find_mate.api.TagStatus;

import io.reactivex.Observable;

import org.jacoco.agent.rt.internal.Offline;

import java.util.Date;

public class FindMateTagItemObservable implements FindMateState {
    private static transient boolean[] $jacocoData = null;
    /**
     * Holds the real values. Every plain getter here reads from it rather than from the relays, so
     * it stays the source of truth.
     */
    private FindMateState delegate;
    /**
     * Each relay keeps the latest value for one property and replays it to new subscribers.
     * BehaviorRelay.accept rejects null with a NullPointerException, so any value pushed here must
     * be non-null.
     */
    private BehaviorRelay<FindMateTagItemImpl> itemSubject;
    private BehaviorRelay<String> nameSubject;
    private BehaviorRelay<FindMateType> infoSubject;
    private BehaviorRelay<TagStatus> stateSubject;
    private BehaviorRelay<Boolean> enabledSubject;
    private BehaviorRelay<Boolean> highlightedSubject;
    private BehaviorRelay<Boolean> pinnedSubject;
    private BehaviorRelay<Boolean> selectedSubject;
    private BehaviorRelay<Date> timestampSubject;
    private BehaviorRelay<LatLng> locationSubject;
    private BehaviorRelay<Boolean> activeSubject;

    /**
     * Seeds each relay from the delegate's current values. BehaviorRelay.createDefault throws
     * NullPointerException on a null default, so a delegate whose item, name, info, state,
     * last-seen date or location is null cannot be wrapped.
     */
    public FindMateTagItemObservable(FindMateState findMateState) {
        boolean[] zArr = $jacocoInit();
        this.delegate = findMateState;
        zArr[0] = true;
        this.itemSubject = BehaviorRelay.createDefault(findMateState.getItem());
        zArr[1] = true;
        this.nameSubject = BehaviorRelay.createDefault(findMateState.getTagName());
        zArr[2] = true;
        this.infoSubject = BehaviorRelay.createDefault(findMateState.getInfo());
        zArr[3] = true;
        this.stateSubject = BehaviorRelay.createDefault(findMateState.getState());
        zArr[4] = true;
        // enabledSubject takes its start value from isRegistered(), not isEnabled().
        // selectedSubject below takes isActive(), while activeSubject takes isHighlighted().
        this.enabledSubject = BehaviorRelay.createDefault(Boolean.valueOf(findMateState.isRegistered()));
        zArr[5] = true;
        this.highlightedSubject = BehaviorRelay.createDefault(Boolean.valueOf(findMateState.isHighlighted()));
        zArr[6] = true;
        this.pinnedSubject = BehaviorRelay.createDefault(Boolean.valueOf(findMateState.isPinned()));
        zArr[7] = true;
        this.selectedSubject = BehaviorRelay.createDefault(Boolean.valueOf(findMateState.isActive()));
        zArr[8] = true;
        this.timestampSubject = BehaviorRelay.createDefault(findMateState.getLastSeen());
        zArr[9] = true;
        this.locationSubject = BehaviorRelay.createDefault(findMateState.getLocation());
        zArr[10] = true;
        this.activeSubject = BehaviorRelay.createDefault(Boolean.valueOf(findMateState.isHighlighted()));
        zArr[11] = true;
    }

	@NonNull
	@Override
    public FindMateTagItemImpl getItem() {
        boolean[] zArr = $jacocoInit();
        FindMateTagItemImpl item = this.delegate.getItem();
        zArr[12] = true;
        return item;
    }

    @NonNull
    public Observable<FindMateTagItemImpl> getItemObservable() {
        boolean[] zArr = $jacocoInit();
        BehaviorRelay<FindMateTagItemImpl> observable = this.itemSubject;
        zArr[13] = true;
		return observable;
	}

	@NonNull
	@Override
    public String getTagId() {
        boolean[] zArr = $jacocoInit();
        String tagId = this.delegate.getTagId();
        zArr[14] = true;
        return tagId;
    }

	@NonNull
	@Override
    public TagStatus getState() {
        boolean[] zArr = $jacocoInit();
        TagStatus state = this.delegate.getState();
        zArr[15] = true;
		return state;
	}

	@NonNull
	public Observable<TagStatus> getStateObservable() {
		boolean[] $jacocoInit = $jacocoInit();
		BehaviorRelay<TagStatus> observable = stateSubject;
		$jacocoInit[16] = true;
		return observable;
	}

	@Override
    public String getTagName() {
        boolean[] zArr = $jacocoInit();
        String tagName = this.delegate.getTagName();
        zArr[17] = true;
        return tagName;
    }

	@Override
    public FindMateType getInfo() {
        boolean[] zArr = $jacocoInit();
        FindMateType info = this.delegate.getInfo();
        zArr[19] = true;
        return info;
    }

    @Override // de.torvatec.connected.lib.find_mate.view_models.FindMateState
    public void setState(@NonNull TagStatus state) {
        boolean[] zArr = $jacocoInit();
        this.delegate.setState(state);
        zArr[22] = true;
        this.stateSubject.accept(state);
        zArr[23] = true;
    }

    @Override // de.torvatec.connected.lib.find_mate.view_models.FindMateState
    public void setLabel(String label) {
        boolean[] zArr = $jacocoInit();
        this.delegate.setLabel(label);
        zArr[24] = true;
        // The label feeds nameSubject, the relay first seeded from getTagName(), so the tag name
        // and later labels share one stream.
        this.nameSubject.accept(label);
        zArr[25] = true;
    }

    @Override // de.torvatec.connected.lib.find_mate.view_models.FindMateState
    public void setItem(@NonNull FindMateTagItemImpl findMateTagItemImpl) {
        boolean[] zArr = $jacocoInit();
        this.delegate.setItem(findMateTagItemImpl);
        zArr[26] = true;
        this.itemSubject.accept(findMateTagItemImpl);
        zArr[27] = true;
    }

    @Override // de.torvatec.connected.lib.find_mate.view_models.FindMateState
    public void setInfo(FindMateType findMateType) {
        boolean[] zArr = $jacocoInit();
        // getInfo() reads the delegate, so it returns the new value at once whether or not anyone
        // subscribes.
        this.delegate.setInfo(findMateType);
        zArr[28] = true;
        this.infoSubject.accept(findMateType);
        zArr[29] = true;
    }

    @Override
    @Nullable
    public String getImagePath() {
        boolean[] zArr = $jacocoInit();
        String description = this.delegate.getImagePath();
        zArr[30] = true;
        return description;
    }

    @Override
    @Nullable
    public String getImageUri() {
        boolean[] zArr = $jacocoInit();
        String subtitle = this.delegate.getImageUri();
        zArr[31] = true;
		return subtitle;
	}

	@Override
    public void setImagePath(String imagePath) {
        boolean[] zArr = $jacocoInit();
        // No subject tracks the image path, so this change reaches no observer. Callers must poll
        // getImagePath().
        this.delegate.setImagePath(imagePath);
        zArr[32] = true;
    }

    @Override // de.torvatec.connected.lib.find_mate.view_models.FindMateState
	public boolean isRegistered() {
		boolean[] $jacocoInit = $jacocoInit();
		boolean isRegistered = delegate.isRegistered();
		$jacocoInit[33] = true;
		return isRegistered;
	}

	@Override
    public boolean isActive() {
        boolean[] zArr = $jacocoInit();
        boolean isActive = this.delegate.isActive();
        zArr[37] = true;
        return isActive;
    }

	@Override
	public boolean isHighlighted() {
		boolean[] $jacocoInit = $jacocoInit();
		boolean isHighlighted = delegate.isHighlighted();
		$jacocoInit[41] = true;
		return isHighlighted;
	}

	@Override
	public boolean isPinned() {
		boolean[] $jacocoInit = $jacocoInit();
		boolean isPinned = delegate.isPinned();
		$jacocoInit[45] = true;
		return isPinned;
	}

	@Override
    public Date getLastSeen() {
        boolean[] zArr = $jacocoInit();
        Date lastSeen = this.delegate.getLastSeen();
        zArr[49] = true;
		return lastSeen;
	}

	/**
	 * Emits the last-seen date, seeded from getLastSeen() and updated by setTimestamp().
	 */
	public Observable<Date> getTimestampObservable() {
		boolean[] $jacocoInit = $jacocoInit();
		BehaviorRelay<Date> observable = timestampSubject;
		$jacocoInit[50] = true;
		return observable;
	}

	@Override // de.torvatec.connected.lib.find_mate.view_models.FindMateState
    public void setTimestamp(@NonNull Date date) {
        boolean[] zArr = $jacocoInit();
        // A null date would reach the delegate first and then be rejected by accept(), leaving the
        // relay on its old value.
        this.delegate.setTimestamp(date);
        zArr[51] = true;
        this.timestampSubject.accept(date);
        zArr[52] = true;
    }

    @Override // de.torvatec.connected.lib.find_mate.view_models.FindMateState
    public LatLng getLocation() {
        boolean[] zArr = $jacocoInit();
        LatLng location = this.delegate.getLocation();
        zArr[53] = true;
        return location;
    }

    public Observable<LatLng> getLocationObservable() {
        boolean[] zArr = $jacocoInit();
        BehaviorRelay<LatLng> observable = this.locationSubject;
        zArr[54] = true;
		return observable;
	}

	@Override
    public void setLocation(@NonNull LatLng latLng) {
        boolean[] zArr = $jacocoInit();
        // Same order as the other setters: the delegate is written first, so getLocation() inside
        // a subscriber sees the new position.
        this.delegate.setLocation(latLng);
        zArr[55] = true;
        this.locationSubject.accept(latLng);
        zArr[56] = true;
    }

	/**
	 * Reads delegate.isHighlighted(), the same value setHighlighted() pushes into activeSubject,
	 * so this getter and getActiveObservable() report one flag. isActive() instead reads
	 * delegate.isActive().
	 */
	public boolean isActiveFlag() {
		boolean[] $jacocoInit = $jacocoInit();
		boolean activeFlag = delegate.isHighlighted();
		$jacocoInit[57] = true;
		return activeFlag;
	}

	/**
	 * Starts with the delegate's isHighlighted() value and then emits each value passed to
	 * setHighlighted().
	 */
	public Observable<Boolean> getActiveObservable() {
		boolean[] $jacocoInit = $jacocoInit();
		BehaviorRelay<Boolean> observable = activeSubject;
		$jacocoInit[58] = true;
		return observable;
	}

	@Override
	public void setHighlighted(boolean highlighted) {
		boolean[] $jacocoInit = $jacocoInit();
		delegate.setHighlighted(highlighted);
		$jacocoInit[59] = true;
		// Boolean.valueOf returns the shared Boolean.TRUE or Boolean.FALSE, so no new object is
		// made per emission.
		activeSubject.accept(Boolean.valueOf(highlighted));
		$jacocoInit[60] = true;
	}

	@Override
	public boolean isSelected() {
		return delegate.isSelected();
	}

	@Override
	public void setSelected(boolean selected) {
		// Writes the delegate first, then emits the new flag on selectedSubject.
		delegate.setSelected(selected);
		selectedSubject.accept(Boolean.valueOf(selected));
	}

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = FindMateTagItemObservable.$jacocoData;
        // Returns the cached array once any call has fetched it, so every probe in the class marks
        // the same array.
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // Asks for 61 probes, matching indices 0 to 60 set in this class. The class name is passed
        // in slash-separated form.
        boolean[] $jacocoInit = Offline.getProbes(-8544326577100559088L, "de/torvatec/connected/lib/find_mate/view_models/FindMateTagItemObservable", 61);
        FindMateTagItemObservable.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
