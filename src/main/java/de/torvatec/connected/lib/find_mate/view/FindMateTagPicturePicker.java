/*
 * Shows a bottom sheet with up to three picture-source choices and reports the chosen one to a
 * listener before closing. newInstance stores in the arguments whether the "use photo" row is
 * shown and attaches the listener. onCreateDialog inflates the layout, binds the rows with
 * ButterKnife and applies that flag. Each row's click handler maps to one PictureSource value and
 * goes through notifySourceSelected.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.find_mate.api.PictureSource;

/**
 * Bottom sheet dialog offering the actions for choosing the source of a tag picture.
 */
public class FindMateTagPicturePicker extends BottomSheetDialogFragment {

    /**
     * Set only through setListener and not kept in the arguments, so a fragment recreated by the
     * framework has a null listener and a choice only dismisses the sheet.
     */
    private PictureSourceListener listener;

    @BindView(R.id.findmate_use_photo_textview)
    TextView usePhotoTextView;

    @BindView(R.id.findmate_take_new_photo_textview)
    TextView takeNewPhotoTextView;

    @BindView(R.id.findmate_select_from_gallery_textview)
    TextView photoAlbumTextView;

    public static FindMateTagPicturePicker newInstance(boolean userPhotoActionButtonVisible, @NonNull PictureSourceListener pictureSourceListener) {
        Bundle bundle = new Bundle();
        // The key must match the read in onCreateDialog.
        bundle.putBoolean("usePhotoKey", userPhotoActionButtonVisible);

        FindMateTagPicturePicker findMateTagPicturePicker = new FindMateTagPicturePicker();
        findMateTagPicturePicker.setArguments(bundle);
        findMateTagPicturePicker.setListener(pictureSourceListener);

        return findMateTagPicturePicker;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.dialog_find_mate_tag_picture_picker, null);
        // Binding must come before updateUsePhotoVisibility, which reads usePhotoTextView.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);

        Bundle args = getArguments();
        // Assumes the fragment was built through newInstance, which is what sets the arguments
        // bundle.
        updateUsePhotoVisibility(args.getBoolean("usePhotoKey"));

        return dialog;
    }

    @OnClick(R.id.findmate_select_from_gallery_textview)
    public void onSelectFromGalleryTextViewClicked() {
        notifySourceSelected(PictureSource.SELECT_FROM_GALLERY);
    }

    @OnClick(R.id.findmate_use_photo_textview)
    public void onUserPhotoTextViewClicked() {
        notifySourceSelected(PictureSource.USE_OLD_PHOTO);
    }

    @OnClick(R.id.findmate_take_new_photo_textview)
    public void onTakeNewPhotoTextViewClicked() {
        notifySourceSelected(PictureSource.TAKE_PICTURE);
    }

    /**
     * The listener is called before dismiss, so it receives the choice while the fragment is still
     * attached.
     */
    private void notifySourceSelected(PictureSource source) {
        if (listener != null) {
            listener.onSourceSelected(source);
        }
        dismiss();
    }

    private void updateUsePhotoVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden row takes no space and the other two close up.
        usePhotoTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setListener(PictureSourceListener listener) {
        this.listener = listener;
    }

    public interface PictureSourceListener {
        void onSourceSelected(PictureSource source);
    }
}
