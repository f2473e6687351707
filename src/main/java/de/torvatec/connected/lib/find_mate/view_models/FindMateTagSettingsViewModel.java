/*
 * Manages the edit state of one tag's settings screen. It loads the tag by id from the repository
 * and records each user edit in a pending-changes map. It writes those edits onto the tag and
 * saves it only when hideLoading runs. Each setter compares the new value with the loaded tag and
 * drops its map entry once the value matches again, so an empty map means there is nothing to
 * save. The view receives routes, tag states, icon types, image URLs, camera files and permission
 * requests through Rx relays. The camera and gallery flows check permissions first and re-enter
 * after a grant.
 */
package de.torvatec.connected.lib.find_mate.view_models;

import android.Manifest;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.analytics.events.AnalyticsValue;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.find_mate.api.FindMateTagEventType;
import de.torvatec.connected.lib.find_mate.api.FindMateType;
import de.torvatec.connected.lib.find_mate.api.PendingChangeKey;
import de.torvatec.connected.lib.find_mate.api.TagRepository;
import de.torvatec.connected.lib.find_mate.logic.FindMateService;
import de.torvatec.connected.lib.find_mate.logic.TagImageHelper;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.routes.Route;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View model for the find mate tag settings view.
 */
public class FindMateTagSettingsViewModel implements FindMateScreen {

    private static final Logger LOG = LoggerFactory.getLogger("app");

    /**
     * Request code for storage-permission requests, so onPermissionsResult can tell which flow to
     * resume after the user answers.
     */
    private static final int REQUEST_PERMISSION_ID_STORAGE = 3001;

    /**
     * Request code for camera-permission requests; it must differ from the storage code for
     * onPermissionsResult to pick the right branch.
     */
    private static final int REQUEST_PERMISSION_ID_CAMERA = 3002;

    /**
     * Permissions essential to use to take pictures using the camera.
     */
    private final List<String> cameraPermissions = Arrays.asList(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    );

    /**
     * Permissions essential to use to pick images from gallery.
     */
    private final List<String> storagePermissions = Arrays.asList(Manifest.permission
            .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);


    /**
     * Holds every subscription made here: the two tag observers and any running deregistration;
     * showLoading clears them all at once.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    private SchedulerSource schedulers;

    /**
     * Only its fetchImage stream is used, from deregisterTag.
     */
    private FindMateService tagLoader;
    private TagRepository tagRepository;
    private FindMateStateFactory tagMapper;

    /**
     * Copies picked images for a tag, creates temporary camera files and deletes a tag's stored
     * images before a save.
     */
    private TagImageHelper imageStorage;

    private EventSender tracker;

    private PermissionsApi permissionChecker;

    /**
     * A BehaviorRelay keeps the latest route, so a view that subscribes late still receives the
     * last navigation command.
     */
    private com.jakewharton.rxrelay2.BehaviorRelay<Route> navigationSubject = com.jakewharton.rxrelay2.BehaviorRelay.create();

    /**
     * Receives a new state each time loadTag finds the tag, including reloads triggered by the
     * selected-id stream.
     */
    private com.jakewharton.rxrelay2.BehaviorRelay<FindMateState> tagSubject = com.jakewharton.rxrelay2.BehaviorRelay.create();

    /**
     * Receives every icon type passed to setPendingIconType, even one that matches the saved type.
     */
    private com.jakewharton.rxrelay2.BehaviorRelay<FindMateType> iconTypeSubject = com.jakewharton.rxrelay2.BehaviorRelay.create();

    private com.jakewharton.rxrelay2.BehaviorRelay<String> imageUrlSubject = com.jakewharton.rxrelay2.BehaviorRelay.create();

    /**
     * A PublishRelay does not replay, so a temporary camera file reaches only views subscribed at
     * the moment openSettings emits it.
     */
    private com.jakewharton.rxrelay2.PublishRelay<File> cameraFileSubject = com.jakewharton.rxrelay2.PublishRelay.create();

    /**
     * Carries a request code plus the permissions still missing, for the view to ask the user.
     */
    private com.jakewharton.rxrelay2.PublishRelay<Pair<Integer, String[]>> permissionRequestSubject =
            com.jakewharton.rxrelay2.PublishRelay.create();

    /**
     * Stays null until loadTag finds the id; the setters and deregisterTag dereference it without
     * a check, so they need a loaded tag.
     */
    private FindMateTag tag;

    /**
     * Values by key: String for NAME, FindMateType for ICON_TYPE, a String or null for IMAGE_URL,
     * Boolean for the four switches.
     */
    private Map<PendingChangeKey, Object> pendingChanges = new HashMap<>();

    /**
     * Starts empty; loadTag replaces it with the tag's URL, which may be null, and updateImageUrl
     * replaces it with the copied URL; finish reads it to choose the picker route.
     */
    private String imageUrl = "";

    /**
     * Default constructor for dependency injection.
     *
     * @param disposables The subscriptions held by this view model.
     * @param schedulers A source of schedulers.
     * @param tagLoader A find mate service used to deregister tags.
     * @param tagRepository A service for reading/writing tag data.
     * @param tagMapper A helper for mapping tags to view states.
     * @param imageStorage A helper for managing tag images.
     * @param tracker An event tracker for user actions.
     * @param permissionChecker Helper to check permissions and request user permissions.
     */
    public FindMateTagSettingsViewModel(@NonNull io.reactivex.disposables.CompositeDisposable disposables,
            SchedulerSource schedulers, FindMateService tagLoader,
            TagRepository tagRepository, FindMateStateFactory tagMapper,
            TagImageHelper imageStorage, EventSender tracker,
            PermissionsApi permissionChecker) {
        // The constructor only stores collaborators; no subscription starts until onTagIdReceived.
        this.disposables = disposables;
        this.schedulers = schedulers;
        this.tagLoader = tagLoader;
        this.tagRepository = tagRepository;
        this.tagMapper = tagMapper;
        this.imageStorage = imageStorage;
        this.tracker = tracker;
        this.permissionChecker = permissionChecker;
    }

    @Override
    public void onTagIdReceived(String tagId) {
        // Loading comes first so checkInitialNotificationPermission below sees the tag; for an
        // unknown id tag stays null and that check does nothing.
        loadTag(tagId);
        observeTagChanges(tagId);
        tracker.sendEvent(AnalyticsEvent.FINDMATE_TAG_SETTINGS_SHOW);
        checkInitialNotificationPermission();
    }

    @Override
    public void showLoading() {
        // CompositeDisposable.clear disposes every held subscription but leaves the container
        // usable, so later add calls still subscribe.
        disposables.clear();
    }

    @Override
    public void hideLoading() {
        // With nothing pending, the screen closes without touching the repository; the other
        // branches emit no route.
        if (pendingChanges.isEmpty()) {
            navigationSubject.accept(Route.FINISH);
        } else if (tag == null) {
            // How weird, we never received a tag value.
        } else {
            // Runs before the loop, so a custom icon chosen without an image is removed from the
            // map and never written to the tag.
            clearCustomIcon();

            // HashMap iteration order is unspecified, so the order of field writes and events
            // varies, though each key writes its own field. Example: switching from a custom image
            // to a stock type leaves ICON_TYPE set to that type and IMAGE_URL set to null, so the
            // loop sets the type and clears the tag's image URL.
            for (PendingChangeKey key : pendingChanges.keySet()) {
                switch (key) {
                    case NAME:
                        trackTagName((String) pendingChanges.get(key));
                        break;
                    case ICON_TYPE:
                        trackIconType((FindMateType) pendingChanges.get(key));
                        break;
                    case IMAGE_URL:
                        // The only key that is applied without sending its own analytics event.
                        setImageUrl((String) pendingChanges.get(key));
                        break;
                    case NOTIFICATION_IN_MINI:
                        trackOnboardNotification((boolean) pendingChanges.get(key));
                        break;
                    case NOTIFICATION_ON_PHONE:
                        trackPhoneNotification((boolean) pendingChanges.get(key));
                        break;
                    case NOTIFICATION_WITH_SOUND:
                        trackNotificationSound((boolean) pendingChanges.get(key));
                        break;
                    case SMARTPHONE_FINDER:
                        trackSmartphoneFinder((boolean) pendingChanges.get(key));
                        break;
                }
            }
            // Deletes the tag's stored images and then saves the tag with the values the loop just
            // set.
            imageStorage.deleteTagImages(tag);
            tagRepository.updateTag(tag);
            // After the per-setting events, one event reports a snapshot of every setting of the
            // saved tag.
            trackTagChanged();
        }
    }

    /**
     * Each apply helper writes the value onto the tag first, and the event then reads it back from
     * the tag, so the event reports the stored value.
     */
    private void trackSmartphoneFinder(boolean smartphoneFinder) {
        tag.setSmartphoneFinder(smartphoneFinder);
        tracker.sendEvent(AnalyticsEvent.FINDMATE_PHONEFINDER_SETTINGS_CHANGED, Arrays.asList(
                new Pair<>(AnalyticsKey2.SETTING, tag.isSmartphoneFinder() ? AnalyticsValue.ON.getValue() :
                        AnalyticsValue.OFF.getValue()),
                new Pair<>(AnalyticsKey2.SOURCE, AnalyticsValue.SETTINGS.getValue())
        ));
    }

    private void trackNotificationSound(boolean notificationSound) {
        tag.setNotificationWithSound(notificationSound);
        tracker.sendEvent(AnalyticsEvent.FINDMATE_PHONE_NOTIFICATION_SOUND_SETTINGS_CHANGED, Arrays.asList(
                new Pair<>(AnalyticsKey2.SETTING, tag.isNotificationWithSound() ? AnalyticsValue.ON.getValue() :
                        AnalyticsValue.OFF.getValue()),
                new Pair<>(AnalyticsKey2.SOURCE, AnalyticsValue.SETTINGS.getValue())
        ));
    }

    private void trackPhoneNotification(boolean phoneNotification) {
        tag.setNotificationOnPhone(phoneNotification);
        tracker.sendEvent(AnalyticsEvent.FINDMATE_PHONE_NOTIFICATION_SETTINGS_CHANGED, Arrays.asList(
                new Pair<>(AnalyticsKey2.SETTING, tag.isNotificationOnPhone() ? AnalyticsValue.ON.getValue() :
                        AnalyticsValue.OFF.getValue()),
                new Pair<>(AnalyticsKey2.SOURCE, AnalyticsValue.SETTINGS.getValue())
        ));
    }

    private void trackOnboardNotification(boolean notificationInMini) {
        tag.setNotificationInMini(notificationInMini);
        tracker.sendEvent(AnalyticsEvent.FINDMATE_ONBOARD_NOTIFICATION_SETTINGS_CHANGED, Arrays.asList(
                new Pair<>(AnalyticsKey2.SETTING, tag.isNotificationInMini() ? AnalyticsValue.ON.getValue() :
                        AnalyticsValue.OFF.getValue()),
                new Pair<>(AnalyticsKey2.SOURCE, AnalyticsValue.SETTINGS.getValue())
        ));
    }

    /**
     * The event carries the enum constant name of the new icon type.
     */
    private void trackIconType(FindMateType type) {
        tag.setIconType(type);
        tracker.sendEvent(AnalyticsEvent.FINDMATE_TAG_ICONTYPE_CHANGED,
                new Pair<>(AnalyticsKey2.FINDMATE_TAG_ICONTYPE, tag.getIconType().name()));
    }

    private void setImageUrl(String imageUrl) {
        // A null URL from a pending stock-type switch clears the tag's image URL.
        tag.setImageUrl(imageUrl);
    }

    private void trackTagName(String newName) {
        tag.setName(newName);
        tracker.sendEvent(AnalyticsEvent.FINDMATE_TAG_NAME_CHANGED,
                new Pair<>(AnalyticsKey2.FINDMATE_TAG_NAME, tag.getName()));
    }

    @Override
    public void cancel() {
        // Closes at once; pending changes are left in the map and never written.
        navigationSubject.accept(Route.FINISH);
    }

    @Override
    public void closeOrConfirm() {
        // Unsaved edits make the view ask first; with none, the screen just closes.
        if (pendingChanges.isEmpty()) {
            navigationSubject.accept(Route.FINISH);
        } else {
            navigationSubject.accept(Route.DISPLAY_PROMPT_FOR_UNSAVED_CHANGES);
        }
    }

    @Override
    public void deregisterTag() {
        // Subscribes to fetchImage for this tag's id and closes the screen on the first emission
        // whose id matches, ignoring case; errors are only logged and keep the screen open.
        disposables.add(tagLoader.fetchImage(tag.getTagId())
                .filter(new io.reactivex.functions.Predicate<String>() {
                    @Override
                    public boolean test(String changedId) throws Exception {
                        return matchesTagId(changedId);
                    }

                    private boolean matchesTagId(String changedId) {
                        return tag.getTagId().equalsIgnoreCase(changedId);
                    }
                })
                .subscribe(new io.reactivex.functions.Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        handleDeleted(s);
                    }

                    private void handleDeleted(String s) {
                        // The emitted id is not used; any matching emission closes the screen.
                        navigationSubject.accept(Route.FINISH);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    private void handleError(Throwable throwable) {
                        LOG.error("Unable to deregister tag", throwable);
                    }
                })
        );
    }

    @Override
    @Nullable
    public FindMateTag getTag() {
        // Null when no tag with the received id was found.
        return tag;
    }

    @Override
    public io.reactivex.Observable<Route> getNavigationSubject() {
        // The relay itself is returned, typed as an Observable so callers can only subscribe.
        return navigationSubject;
    }

    @Override
    public io.reactivex.Observable<FindMateState> getTagSubject() {
        return tagSubject;
    }

    @Override
    public io.reactivex.Observable<FindMateType> getIconTypeSubject() {
        return iconTypeSubject;
    }

    @Override
    public io.reactivex.Observable<String> getImageUrlSubject() {
        return imageUrlSubject;
    }

    @Override
    public io.reactivex.Observable<File> getImageFileStream() {
        return cameraFileSubject;
    }

    @Override
    public io.reactivex.Observable<Pair<Integer, String[]>> getPermissionRequestSubject() {
        return permissionRequestSubject;
    }

    @Override
    public void setTagName(String name) {
        // Records the name, then removes the entry if it equals the saved name. Example: saved
        // "Keys", typing "Key" keeps it pending, typing "Keys" again removes it. A tag with a null
        // name keeps any entry pending.
        pendingChanges.put(PendingChangeKey.NAME, name);
        if (tag.getName() == null) {
            // Would be very surprised if we dont have a name at this point.
        } else if (!name.equals(tag.getName())) {
            // Still different from saved value.
        } else {
            // We've changed it back to the saved value, remove it from pending changes.
            pendingChanges.remove(PendingChangeKey.NAME);
        }
    }

    @Override
    public void setIconType(FindMateType type) {
        // Emits and records the type first; the branches below may then remove the entry again.
        setPendingIconType(type);

        // Returning to the saved type also drops a pending image URL, so a custom image picked in
        // between is discarded.
        if (type == tag.getIconType()) {
            // Not a pending change. Matches saved value.
            pendingChanges.remove(PendingChangeKey.ICON_TYPE);
            if (!pendingChanges.containsKey(PendingChangeKey.IMAGE_URL)) {
                // Do nothing.
            } else {
                pendingChanges.remove(PendingChangeKey.IMAGE_URL);
            }
        } else if (type == FindMateType.CUSTOM) {
            // Waiting on a URL to be set. We only want to track the change on URL set.
        } else {
            // A stock type always clears the image on save: the null IMAGE_URL entry later sets
            // the tag's URL to null.
            pendingChanges.put(PendingChangeKey.IMAGE_URL, null);
        }
    }

    @Override
    public void setNotificationInMini(boolean notificationInMini) {
        // Track HMI setting change. Dont navigate.
        pendingChanges.put(PendingChangeKey.NOTIFICATION_IN_MINI, notificationInMini);
        // Same pattern as the other switches: put the value, then remove it when it equals the
        // saved one.
        if (notificationInMini != tag.isNotificationInMini()) {
            // Still different from saved value.
        } else {
            pendingChanges.remove(PendingChangeKey.NOTIFICATION_IN_MINI);
        }
    }

    @Override
    public void setNotificationOnPhone(boolean notificationOnPhone) {
        pendingChanges.put(PendingChangeKey.NOTIFICATION_ON_PHONE, notificationOnPhone);
        if (notificationOnPhone != tag.isNotificationOnPhone()) {
            // Still different from saved value.
        } else {
            pendingChanges.remove(PendingChangeKey.NOTIFICATION_ON_PHONE);
        }

        // The permission check is routed whenever the switch turns on, even when that matches the
        // saved value.
        if (!notificationOnPhone) {
            // Nothing to check when phone notifications are off.
        } else {
            // Let the view check that the app can use notifications.
            navigationSubject.accept(Route.CHECK_NOTIFICATION_PERMISSION);
        }
    }

    @Override
    public void setNotificationWithSound(boolean notificationWithSound) {
        pendingChanges.put(PendingChangeKey.NOTIFICATION_WITH_SOUND, notificationWithSound);
        if (notificationWithSound != tag.isNotificationWithSound()) {
            // Still different from saved value.
        } else {
            pendingChanges.remove(PendingChangeKey.NOTIFICATION_WITH_SOUND);
        }
    }

    @Override
    public void setSmartphoneFinder(boolean smartphoneFinder) {
        pendingChanges.put(PendingChangeKey.SMARTPHONE_FINDER, smartphoneFinder);
        if (smartphoneFinder != tag.isSmartphoneFinder()) {
            // Still different from saved value.
        } else {
            pendingChanges.remove(PendingChangeKey.SMARTPHONE_FINDER);
        }

        // As with phone notifications, turning this on always asks the view to check notification
        // permission.
        if (!smartphoneFinder) {
            // Nothing to check when the smartphone finder is off.
        } else {
            // Let the view check that the app can use notifications.
            navigationSubject.accept(Route.CHECK_NOTIFICATION_PERMISSION);
        }
    }

    @Override
    public void finish() {
        // Without a current image the plain picker opens; with one, the picker also offers the
        // existing photo.
        if (StringExtensionsKt.isNullOrEmpty(imageUrl)) {
            navigationSubject.accept(Route.SHOW_PICTURE_PICKER);
        } else {
            navigationSubject.accept(Route.SHOW_PICTURE_PICKER_WITH_USE_PHOTO_WIDGET);
        }
    }

    @Override
    public void showPermissionRationale() {
        // Checks storage permissions: it emits a request for the missing ones, or opens the
        // gallery when none are missing.
        String[] missingPermissions = permissionChecker.getMissingPermissions(storagePermissions);
        if (missingPermissions.length > 0) {
            permissionRequestSubject.accept(new Pair<>(REQUEST_PERMISSION_ID_STORAGE,
                    missingPermissions));
        } else {
            navigationSubject.accept(Route.START_GALLERY_APP);
        }
    }

    @Override
    public void openSettings() {
        // Checks camera and storage permissions, then hands the view a new temporary file for the
        // camera photo.
        String[] missingPermissions = permissionChecker.getMissingPermissions(cameraPermissions);
        if (missingPermissions.length > 0) {
            permissionRequestSubject.accept(new Pair<>(REQUEST_PERMISSION_ID_CAMERA,
                    missingPermissions));
        } else {
            File tempCameraPhotoFile = imageStorage.newImageFile();
            // If no file could be created, only an error is logged and no file is emitted.
            if (tempCameraPhotoFile == null) {
                LOG.error("Could not create temporary file to store camera photo.");
            } else {
                cameraFileSubject.accept(tempCameraPhotoFile);
            }
        }
    }

    @Override
    public void onCameraResult(@Nullable String cameraFilePath) {
        // Marks the icon as custom before the image is known; an empty result then reverts it
        // inside updateImageUrl.
        setPendingIconType(FindMateType.CUSTOM);
        if (StringExtensionsKt.isNotEmpty(cameraFilePath)) {
            // We were given an explicit file from the Camera activity.
        } else {
            // An empty path is turned into null, so both cases take the revert branch of
            // updateImageUrl.
            cameraFilePath = null;
            LOG.error("OnCameraResult called, but cameraFilePath and internal tempCameraPhotoFile "
                    + "are null.");
        }
        updateImageUrl(cameraFilePath);
    }

    @Override
    public void onGalleryResult(@Nullable String imageUrl) {
        // Same flow as the camera result: custom icon first, then the image, reverting if the URL
        // is null or empty.
        setPendingIconType(FindMateType.CUSTOM);
        updateImageUrl(imageUrl);
    }

    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // Refreshes first, so grants the user just made are seen by the checks below.
        permissionChecker.refreshPermissions();

        // Re-enters the flow that asked, which now finds nothing missing and proceeds; if
        // permissions are still missing, neither branch runs, so no new request is emitted.
        if (requestCode == REQUEST_PERMISSION_ID_CAMERA
                && permissionChecker.getMissingPermissions(cameraPermissions).length == 0) {
            openSettings();
        } else if (requestCode == REQUEST_PERMISSION_ID_STORAGE
                && permissionChecker.getMissingPermissions(storagePermissions).length == 0) {
            showPermissionRationale();
        }
    }

    private void clearCustomIcon() {
        // Keeps custom settings when a non-empty image URL is pending. Otherwise a pending CUSTOM
        // type with a null or absent URL is removed together with the URL entry. Example: choosing
        // CUSTOM and then cancelling the picker leaves ICON_TYPE=CUSTOM with no URL, and both
        // entries are dropped.
        if (!StringExtensionsKt.isNullOrEmpty((String) pendingChanges.get(PendingChangeKey.IMAGE_URL))) {
            // Explicit change to custom icon. Do nothing.
        } else {
            if (FindMateType.CUSTOM != pendingChanges.get(PendingChangeKey.ICON_TYPE)) {
                // No pending switch to a custom icon. Do nothing.
            } else {
                // Custom icon chosen without an image, drop the custom icon settings.
                pendingChanges.remove(PendingChangeKey.ICON_TYPE);
                pendingChanges.remove(PendingChangeKey.IMAGE_URL);
            }
        }
    }

    private void updateImageUrl(@Nullable String cameraFilePath) {
        if (StringExtensionsKt.isNullOrEmpty(cameraFilePath)) {
            // No image: calling setIconType with the saved type removes the ICON_TYPE and
            // IMAGE_URL entries and emits the saved type to the view.
            setIconType(tag.getIconType());
        } else {
            // The copied URL becomes the current image and is pushed to the view in every case
            // below.
            imageUrl = imageStorage.copyTagImage(cameraFilePath, tag);
            imageUrlSubject.accept(imageUrl);
            // Compares the incoming path with the saved URL, not with the copy's URL.
            if (tag.getImageUrl() == null) {
                // This is the first image for the tag.
                pendingChanges.put(PendingChangeKey.IMAGE_URL, imageUrl);
            } else if (cameraFilePath.equals(tag.getImageUrl())) {
                // We're setting it back to the original image. Change back
                if (!pendingChanges.containsKey(PendingChangeKey.IMAGE_URL)) {
                    // Nothing else to do.
                } else {
                    // Picking the saved image again removes the pending URL, though ICON_TYPE
                    // stays recorded as CUSTOM.
                    pendingChanges.remove(PendingChangeKey.IMAGE_URL);
                }
            } else {
                pendingChanges.put(PendingChangeKey.IMAGE_URL, imageUrl);
            }
        }
    }

    private void trackTagChanged() {
        // Each on/off flag is mapped to the ON or OFF analytics value.
        tracker.sendEvent(AnalyticsEvent.FINDMATE_TAG_CHANGED, Arrays.asList(
                new Pair<>(AnalyticsKey2.FINDMATE_TAG_NAME, tag.getName()),
                new Pair<>(AnalyticsKey2.FINDMATE_TAG_ICONTYPE, tag.getIconType().name()),
                new Pair<>(AnalyticsKey2.FINDMATE_PHONE_ALARM, tag.isNotificationOnPhone() ?
                        AnalyticsValue.ON.getValue() : AnalyticsValue.OFF.getValue()),
                new Pair<>(AnalyticsKey2.FINDMATE_PHONE_ALARM_SOUND,
                        tag.isNotificationWithSound() ? AnalyticsValue.ON.getValue() :
                                AnalyticsValue.OFF.getValue()),
                new Pair<>(AnalyticsKey2.FINDMATE_SMARTPHONE_FINDER, tag.isSmartphoneFinder() ?
                        AnalyticsValue.ON.getValue() : AnalyticsValue.OFF.getValue()),
                new Pair<>(AnalyticsKey2.FINDMATE_HMI_ALARM, tag.isNotificationInMini() ?
                        AnalyticsValue.ON.getValue() : AnalyticsValue.OFF.getValue())
        ));
    }

    private void loadTag(String tagId) {
        // Overwrites tag even with null; a reload that finds nothing leaves tag null and emits no
        // state.
        tag = tagRepository.getTagView().findTag(tagId);
        if (tag == null) {
            // No tag with this id.
        } else {
            // The current image is reset to the saved one on every load.
            imageUrl = tag.getImageUrl();

            FindMateState tagViewModel = tagMapper.createTagItem(tag);
            tagSubject.accept(tagViewModel);
        }
    }

    private void checkInitialNotificationPermission() {
        if (tag == null) {
            // No tag loaded.
        } else {
            // Routes the initial check when the smartphone finder or phone notifications are on;
            // with both off, nothing is emitted.
            if (tag.isSmartphoneFinder()) {
                // Let the view check that the app can use notifications.
                navigationSubject.accept(Route.CHECK_INITIAL_NOTIFICATION_PERMISSION);
            } else if (!tag.isNotificationOnPhone()) {
                // We are not sending any phone notifications.
            } else {
                // Let the view check that the app can use notifications.
                navigationSubject.accept(Route.CHECK_INITIAL_NOTIFICATION_PERMISSION);
            }
        }
    }

    private void observeTagChanges(final String tagId) {
        disposables.add(tagRepository.observeTagStates()
                .observeOn(schedulers.mainThread2())
                .filter(new io.reactivex.functions.Predicate<Pair<FindMateTag, FindMateTagEventType>>() {
                    @Override
                    public boolean test(Pair<FindMateTag, FindMateTagEventType> changedTag) throws
                            Exception {
                        return matchesChange(changedTag);
                    }

                    private boolean matchesChange(Pair<FindMateTag, FindMateTagEventType>
                            changedTag) {
                        // Only settings-changed events for this screen's tag id pass.
                        return tagId.equals(changedTag.getLeft().getTagId())
                                && FindMateTagEventType.TAG_SETTINGS_CHANGED
                                == changedTag.getRight();
                    }
                })
                .subscribe(new io.reactivex.functions.Consumer<Pair<FindMateTag, FindMateTagEventType>>() {
                    @Override
                    public void accept(Pair<FindMateTag, FindMateTagEventType> changedTag) throws
                            Exception {
                        handleChange(changedTag);
                    }

                    private void handleChange(Pair<FindMateTag, FindMateTagEventType>
                            changedTag) {
                        // Any such event closes the screen; pending edits are not written.
                        navigationSubject.accept(Route.FINISH);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    private void handleError(Throwable throwable) {
                        LOG.error("Unable to get find mate tags", throwable);
                    }
                }));

        // Reload the tag when its id is emitted.
        disposables.add(tagRepository.observeSelectedTagId()
                .observeOn(schedulers.mainThread2())
                .subscribe(new io.reactivex.functions.Consumer<String>() {
                    @Override
                    public void accept(String selectedTagId) throws Exception {
                        handleSelected(selectedTagId);
                    }

                    private void handleSelected(String selectedTagId) {
                        // A reload replaces tag but keeps pendingChanges, so later comparisons use
                        // the reloaded values.
                        if (!tagId.equals(selectedTagId)) {
                            // Another tag, ignored.
                        } else {
                            loadTag(selectedTagId);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    private void handleError(Throwable throwable) {
                        LOG.error("Unable to save tag changes", throwable);
                    }
                }));
    }

    private void setPendingIconType(FindMateType iconType) {
        // A null type is ignored, so nothing is emitted or recorded.
        if (iconType == null) {
            // Nothing to do. Odd value.
        } else {
            iconTypeSubject.accept(iconType);
            // Always records the type; callers remove the entry when it matches the saved type.
            pendingChanges.put(PendingChangeKey.ICON_TYPE, iconType);
        }
    }
}
