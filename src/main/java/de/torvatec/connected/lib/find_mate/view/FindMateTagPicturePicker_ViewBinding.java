/*
 * Binds the picture picker's three text rows into its fields and gives each one a click listener
 * that calls the matching handler on the picker. Each row is looked up once by id, cast to
 * TextView, stored on the target and also remembered in a private field. Those private references
 * let unbind remove the listeners after the target's fields have been cleared. unbind then nulls
 * target, so calling it a second time throws.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import de.torvatec.connected.lib.R;

/**
 * View binding object
 */
public class FindMateTagPicturePicker_ViewBinding<T extends FindMateTagPicturePicker> implements Unbinder {
    /**
     * Picker being bound; becomes null after unbind.
     */
    protected T target;

    /**
     * One private reference per row, each filled in the constructor and cleared by unbind.
     */
    private View usePhotoView;

    private View takeNewPhotoView;

    private View photoAlbumView;


    @UiThread
    public FindMateTagPicturePicker_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws, naming both the field and the handler, if the id is missing from source;
        // castView then checks that the view is a TextView.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.findmate_use_photo_textview, "field 'usePhotoTextView' and method 'onUserPhotoTextViewClicked'");
        target.usePhotoTextView = butterknife.internal.Utils.castView(view, R.id.findmate_use_photo_textview, "field 'usePhotoTextView'", TextView.class);
        usePhotoView = view;
        // Debounced so that a quick double tap does not report a source twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserPhotoTextViewClicked();
            }
        });
        // The shared local variable is reused only after the previous row's listener is attached
        // and its view stored in a private field.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.findmate_take_new_photo_textview, "field 'takeNewPhotoTextView' and method 'onTakeNewPhotoTextViewClicked'");
        target.takeNewPhotoTextView = butterknife.internal.Utils.castView(view, R.id.findmate_take_new_photo_textview, "field 'takeNewPhotoTextView'", TextView.class);
        takeNewPhotoView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTakeNewPhotoTextViewClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.findmate_select_from_gallery_textview, "field 'photoAlbumTextView' and method 'onSelectFromGalleryTextViewClicked'");
        target.photoAlbumTextView = butterknife.internal.Utils.castView(view, R.id.findmate_select_from_gallery_textview, "field 'photoAlbumTextView'", TextView.class);
        photoAlbumView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectFromGalleryTextViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise dereference the nulled view
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.usePhotoTextView = null;
        target.takeNewPhotoTextView = null;
        target.photoAlbumTextView = null;

        // Detaching each listener drops the anonymous class that captures target, so the old views
        // no longer reference the picker.
        usePhotoView.setOnClickListener(null);
        usePhotoView = null;
        takeNewPhotoView.setOnClickListener(null);
        takeNewPhotoView = null;
        photoAlbumView.setOnClickListener(null);
        photoAlbumView = null;

        this.target = null;
    }

}
