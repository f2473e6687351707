/*
 * Edits one tag's settings through the injected FindMateScreen. The factories put the tag id and
 * mode into the arguments. onCreate injects the dependencies and reads those arguments.
 * onCreateView binds the views, wires the switches, subscribes to the screen's streams and only
 * then passes the tag id to the screen. User edits go to the screen's setters unless bindingTag is
 * set. The screen answers through its streams: tag state, icon type, image path, camera file,
 * permission requests and routes, and the routes drive the dialogs, the picture picker, the
 * gallery and finishing the activity. Gallery, camera and permission results are passed back to
 * the screen. All subscriptions are cleared when the view is destroyed.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;

import java.io.File;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.common.transformation.CircleTransformation;
import de.torvatec.connected.lib.common.utils.DocumentUriUtils;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.find_mate.api.FindMateType;
import de.torvatec.connected.lib.find_mate.api.PictureSource;
import de.torvatec.connected.lib.find_mate.utils.FindMateTypeUtils;
import de.torvatec.connected.lib.find_mate.view_models.FindMateScreen;
import de.torvatec.connected.lib.find_mate.view_models.FindMateState;
import de.torvatec.connected.lib.routes.Route;

import io.reactivex.disposables.CompositeDisposable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Settings of one tag: name, icon or photo, notifications on the phone and in the car, sound and
 * smartphone finder, and removing the tag. Shown after registering a new tag and from the tag list.
 */
public class FindMateTagSettingsFragment extends Fragment {

    private static final Logger LOG = LoggerFactory.getLogger("app");

    /**
     * Argument keys shared by newInstance, which writes the bundle, and onCreate, which reads it
     * back.
     */
    private static final String TAG_ID_KEY = "tagIdKey";
    private static final String MODE_KEY = "configurationModeKey";
    /**
     * Fragment tag under which the picture picker is added to the child fragment manager.
     */
    private static final String PICTURE_PICKER_TAG = "PICTURE_PICKER";

    /**
     * onActivityResult tells the gallery and camera results apart by these codes, so the two must
     * differ. A support fragment also needs its request codes to fit in 16 bits.
     */
    private static final int REQUEST_GALLERY = 4001;
    private static final int REQUEST_CAMERA = 4002;

    /** Whether the screen sets up a tag just registered or edits a known one. */
    public enum ConfigurationMode {
        ADD_NEW_TAG_CONFIGURATION,
        SETTINGS_CONFIGURATION
    }

    /**
     * These views are bound by ButterKnife in onCreateView and are valid only until onDestroyView
     * unbinds them.
     */
    Switch inMiniSwitch;
    Switch onPhoneSwitch;
    Switch withSoundSwitch;
    Switch phoneFinderSwitch;
    LinearLayout withSoundOptionsLayout;
    EditText tagNameEditText;
    FloatingActionButton backpackFab;
    ImageView customImage;
    FloatingActionButton customFab;
    FloatingActionButton briefcaseFab;
    FloatingActionButton keysFab;
    FloatingActionButton purseFab;
    FloatingActionButton walletFab;
    Button deleteButton;
    Button saveButton;

    /**
     * Filled by the injection in onCreate. The subscriptions container is cleared, not disposed,
     * in onDestroyView, so it can be reused when the view is created again.
     */
    FindMateScreen screen;
    CompositeDisposable subscriptions;
    AlertDialogFactory alertDialogFactory;

    private Unbinder unbinder;
    private String tagId;
    private ConfigurationMode mode;
    /**
     * Set by startCamera so that onActivityResult can report the file the camera wrote into. It is
     * not kept in saved state, so if the fragment instance is recreated while the camera is open,
     * it is null and the result is reported as null.
     */
    private File cameraFile;
    /** Set while the views are filled from the tag, so the listeners don't record edits. */
    private boolean bindingTag;

    public static FindMateTagSettingsFragment newSettingsInstance(String tagId) {
        return newInstance(tagId, ConfigurationMode.SETTINGS_CONFIGURATION);
    }

    public static FindMateTagSettingsFragment newAddTagInstance(String tagId) {
        return newInstance(tagId, ConfigurationMode.ADD_NEW_TAG_CONFIGURATION);
    }

    /**
     * The tag id and mode travel in the arguments bundle, which the framework keeps when it
     * recreates the fragment.
     */
    private static FindMateTagSettingsFragment newInstance(String tagId, ConfigurationMode mode) {
        Bundle arguments = new Bundle();
        arguments.putString(TAG_ID_KEY, tagId);
        arguments.putSerializable(MODE_KEY, mode);
        FindMateTagSettingsFragment fragment = new FindMateTagSettingsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because onCreateView uses screen, subscriptions and
        // alertDialogFactory.
        AppInjector.get().createFindMateViewComponent().inject(this);
        // The arguments are set only by the factories; a fragment built directly has none, and
        // this line throws.
        tagId = getArguments().getString(TAG_ID_KEY);
        mode = (ConfigurationMode) getArguments().getSerializable(MODE_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_mate_tag_settings, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The mode comes from the arguments; if it is null, this switch throws
        // NullPointerException.
        switch (mode) {
            case ADD_NEW_TAG_CONFIGURATION:
                // A tag just registered can't be removed from its first settings.
                deleteButton.setVisibility(View.GONE);
                break;
            case SETTINGS_CONFIGURATION:
                deleteButton.setVisibility(View.VISIBLE);
                break;
        }
        // Order matters here. The listeners exist before any tag is bound, and the subscriptions
        // exist before onTagIdReceived, so whatever the screen emits in reply to the id reaches
        // this fragment.
        setupSwitches();
        subscribeToScreen();
        screen.onTagIdReceived(tagId);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing ends every stream callback before the views are unbound, so no emission reaches
        // a view that is gone.
        subscriptions.clear();
        screen.showLoading();
        // The unbinder is still null if onCreateView never got as far as binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * @return true: the view model decides whether the screen closes or asks about unsaved edits.
     */
    public boolean handleBackPressed() {
        // Always returns true, so the caller treats the back press as handled here.
        screen.closeOrConfirm();
        return true;
    }

    /**
     * Text set while bindingTag is true comes from the tag, not from the user, and is not reported
     * back.
     */
    void tagNameChanged(CharSequence name) {
        if (!bindingTag) {
            screen.setTagName(name.toString());
        }
    }

    /**
     * typeOf maps only the five preset buttons, so the custom button and any other view return
     * here without changes. A default name is filled in only when the field is empty. For example,
     * picking the keys button with an empty name enters the KEY default name, but a typed name is
     * kept.
     */
    void onFabClicked(View fab) {
        FindMateType type = typeOf(fab);
        if (type == null) {
            return;
        }
        screen.setIconType(type);
        if (tagNameEditText.getText().length() == 0) {
            tagNameEditText.setText(FindMateTypeUtils.getDefaultName(getContext(), type));
        }
    }

    void onCustomImageClicked() {
        // The view model answers with the picture picker, with or without the "use photo" row.
        screen.finish();
    }

    /**
     * The tag is deregistered only on the dialog's positive button; cancelling does nothing.
     */
    void onFindMateDeleteButtonClicked() {
        AlertDialogUtils.createAlertDialogBuilder(getActivity(),
                alertDialogFactory.create(getString(R.string.findmate_description_delete_tag_confirmation),
                        getString(R.string.delete),
                        getString(R.string.cancel),
                        new AlertDialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                screen.deregisterTag();
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        })).show();
    }

    void onSaveButtonClicked() {
        screen.hideLoading();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code, permissions and grant results go to the screen unchanged, and the
        // screen matches them to the request it made.
        screen.onPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent reaches the screen as null. Otherwise the chosen
        // URI is turned into a file path first.
        if (requestCode == REQUEST_GALLERY) {
            screen.onGalleryResult(resultCode == Activity.RESULT_OK && data != null ? pathOf(data.getData()) : null);
        } else if (requestCode == REQUEST_CAMERA) {
            // The camera's result intent is not read, because EXTRA_OUTPUT made the camera write
            // into cameraFile; a cancel or a missing file is reported as null.
            screen.onCameraResult(resultCode == Activity.RESULT_OK && cameraFile != null ? cameraFile.getAbsolutePath() : null);
        }
    }

    /**
     * Each listener reports only user changes, and checks bindingTag for that. The phone switch
     * also shows or hides the sound options every time, including while the tag is being bound.
     */
    private void setupSwitches() {
        inMiniSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (!bindingTag) {
                screen.setNotificationInMini(checked);
            }
        });
        onPhoneSwitch.setOnCheckedChangeListener((button, checked) -> {
            withSoundOptionsLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
            if (!bindingTag) {
                screen.setNotificationOnPhone(checked);
            }
        });
        withSoundSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (!bindingTag) {
                screen.setNotificationWithSound(checked);
            }
        });
        phoneFinderSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (!bindingTag) {
                screen.setSmartphoneFinder(checked);
            }
        });
    }

    private void subscribeToScreen() {
        subscriptions.add(screen.getTagSubject().subscribe(this::bindTag,
                throwable -> LOG.error("Unable to get find mate tag", throwable)));
        subscriptions.add(screen.getIconTypeSubject().subscribe(this::showIconType,
                throwable -> LOG.error("Unable to get find mate tag icon", throwable)));
        subscriptions.add(screen.getImageUrlSubject().subscribe(this::showImage,
                throwable -> LOG.error("Unable to get find mate tag image", throwable)));
        subscriptions.add(screen.getImageFileStream().subscribe(this::startCamera,
                throwable -> LOG.error("Unable to open the camera", throwable)));
        // The pair's right side holds the permissions array and its left side the request code, as
        // requestPermissions(String[], int) takes them.
        subscriptions.add(screen.getPermissionRequestSubject().subscribe(
                request -> requestPermissions(request.getRight(), request.getLeft()),
                throwable -> LOG.error("Unable to request permissions", throwable)));
        // Each stream logs its own errors; an error ends only that one subscription.
        subscriptions.add(screen.getNavigationSubject().subscribe(this::handleRoute,
                throwable -> LOG.error("Unable to handle next route", throwable)));
    }

    /**
     * bindingTag is set around the view updates so the listeners do not echo the tag's own values
     * back to the screen. The switch values come from screen.getTag(), not from the state; if that
     * returns null, the switches keep their earlier values.
     */
    private void bindTag(FindMateState state) {
        bindingTag = true;
        tagNameEditText.setText(state.getTagName());
        FindMateTag tag = screen.getTag();
        if (tag != null) {
            inMiniSwitch.setChecked(tag.isNotificationInMini());
            onPhoneSwitch.setChecked(tag.isNotificationOnPhone());
            withSoundSwitch.setChecked(tag.isNotificationWithSound());
            phoneFinderSwitch.setChecked(tag.isSmartphoneFinder());
        }
        // This is set directly because setChecked with an unchanged value fires no listener, so
        // the phone switch's listener can't be relied on to show or hide the sound options.
        withSoundOptionsLayout.setVisibility(onPhoneSwitch.isChecked() ? View.VISIBLE : View.GONE);
        bindingTag = false;
        showIconType(state.getInfo());
        if (state.getInfo() == FindMateType.CUSTOM && state.getImageUri() != null) {
            showImage(state.getImagePath());
        }
    }

    /**
     * Exactly one of the six buttons ends up selected. For CUSTOM the custom image's visibility is
     * left alone, since showImage decides it.
     */
    private void showIconType(FindMateType type) {
        backpackFab.setSelected(type == FindMateType.BACKPACK);
        briefcaseFab.setSelected(type == FindMateType.BRIEFCASE);
        keysFab.setSelected(type == FindMateType.KEY);
        purseFab.setSelected(type == FindMateType.HANDBAG);
        walletFab.setSelected(type == FindMateType.WALLET);
        customFab.setSelected(type == FindMateType.CUSTOM);
        if (type != FindMateType.CUSTOM) {
            customImage.setVisibility(View.GONE);
            customFab.setVisibility(View.VISIBLE);
        }
    }

    private void showImage(String imagePath) {
        // A null or empty path changes nothing, so any picture already shown stays.
        if (imagePath == null || imagePath.isEmpty()) {
            return;
        }
        // Picasso loads the file, crops it to a circle and puts it in place of the custom button.
        Picasso.with(getContext()).load(new File(imagePath)).transform(new CircleTransformation()).into(customImage);
        customImage.setVisibility(View.VISIBLE);
        customFab.setVisibility(View.GONE);
    }

    /**
     * Routes this screen doesn't handle are ignored. Both notification routes run the same check.
     */
    private void handleRoute(Route route) {
        switch (route) {
            case FINISH:
                getActivity().finish();
                break;
            case DISPLAY_PROMPT_FOR_UNSAVED_CHANGES:
                showUnsavedChangesDialog();
                break;
            case SHOW_PICTURE_PICKER:
                showPicturePicker(false);
                break;
            case SHOW_PICTURE_PICKER_WITH_USE_PHOTO_WIDGET:
                showPicturePicker(true);
                break;
            case START_GALLERY_APP:
                // The picked image comes back in onActivityResult under REQUEST_GALLERY.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        REQUEST_GALLERY);
                break;
            case CHECK_NOTIFICATION_PERMISSION:
            case CHECK_INITIAL_NOTIFICATION_PERMISSION:
                checkNotificationsEnabled();
                break;
            default:
                break;
        }
    }

    private void showPicturePicker(boolean usePhotoVisible) {
        // The picker calls back onPictureSourceSelected with the source the user chose.
        FindMateTagPicturePicker.newInstance(usePhotoVisible, this::onPictureSourceSelected)
                .show(getChildFragmentManager(), PICTURE_PICKER_TAG);
    }

    private void onPictureSourceSelected(PictureSource source) {
        switch (source) {
            case SELECT_FROM_GALLERY:
                screen.showPermissionRationale();
                break;
            case TAKE_PICTURE:
                screen.openSettings();
                break;
            case USE_OLD_PHOTO:
                // Reusing the earlier photo only switches the icon type to CUSTOM.
                screen.setIconType(FindMateType.CUSTOM);
                break;
        }
    }

    private void startCamera(File file) {
        // The file is stored before the intent starts, because the result arrives later in
        // onActivityResult and needs it.
        cameraFile = file;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, DocumentUriUtils.getFileUri(getContext(), file));
        // If no activity handles image capture, only an error is logged; no request starts, but
        // cameraFile stays set.
        if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
            LOG.error("No camera app to take the tag picture");
            return;
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void showUnsavedChangesDialog() {
        AlertDialogUtils.createAlertDialogBuilder(getActivity(),
                alertDialogFactory.create(getString(R.string.findmate_settings_unsaved_changes_text),
                        getString(R.string.findmate_settings_save),
                        getString(R.string.findmate_settings_discard_changes),
                        new AlertDialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                screen.hideLoading();
                            }

                            @Override
                            public void onNegativeClick() {
                                // Discarding goes through screen.cancel; the save button calls
                                // hideLoading.
                                screen.cancel();
                            }
                        })).show();
    }

    /**
     * Phone notifications and the smartphone finder need the app's notifications: when they are
     * off, the user is offered the app's notification settings.
     */
    private void checkNotificationsEnabled() {
        // When notifications are already enabled, no dialog is shown.
        if (NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
            return;
        }
        AlertDialogUtils.createAlertDialogBuilder(getActivity(),
                alertDialogFactory.create(getString(R.string.findmate_settings_notifications_disabled_text),
                        getString(R.string.settings),
                        getString(R.string.cancel),
                        new AlertDialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                // The package-scheme URI opens the system's details page for this
                                // app, where the user can turn notifications on.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", getContext().getPackageName(), null));
                                startActivity(intent);
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        })).show();
    }

    @Nullable
    private FindMateType typeOf(View fab) {
        // Compares by identity against the bound buttons.
        if (fab == backpackFab) {
            return FindMateType.BACKPACK;
        } else if (fab == briefcaseFab) {
            return FindMateType.BRIEFCASE;
        } else if (fab == keysFab) {
            return FindMateType.KEY;
        } else if (fab == purseFab) {
            return FindMateType.HANDBAG;
        } else if (fab == walletFab) {
            return FindMateType.WALLET;
        }
        return null;
    }

    @Nullable
    private String pathOf(@Nullable Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContext().getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }
}
