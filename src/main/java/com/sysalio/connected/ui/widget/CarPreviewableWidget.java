package com.sysalio.connected.ui.widget;

import com.sysalio.connected.internal.ui.RhmiAdapterWrapper;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.ui.widget.AbstractBuilder;
import com.sysalio.connected.ui.preview.ContentPreview;
import com.sysalio.connected.ui.preview.EntertainmentDetailsExtendedPreview;
import com.sysalio.connected.ui.preview.EntertainmentDetailsPreview;
import com.sysalio.connected.ui.preview.Preview;

/**
 * <p>
 * A base class for every CarWidget that should support previews. This class should be
 * used as base and its Builder as well.
 * </p>
 */
public abstract class CarPreviewableWidget extends CarWidget {

    private final int mPreviewModelId;

    /**
     * <p>
     * Updates the entertainment details preview.
     * </p>
     * 
     * @param trackName Name of current (not necessarily active) track
     * @param imageId imageId of the Image from e.g. Album
     */
    public void updateEntertainmentDetailsPreview(String trackName, int imageId) {
        // The id and text are placed in a new preview object and sent to the preview model.
        updatePreview(new EntertainmentDetailsPreview(trackName, imageId));
    }

    /**
     * <p>
     * Updates the extended entertainment details preview.
     * </p>
     * 
     * @param title title of current track title.
     * @param mustScrollTitle indicate if long title must scroll
     * @param subTitle2 second line of content
     * @param mustScrollSubTitle2 indicate if long sub title 2 must scroll
     * @param subTitle3 third line of content
     * @param mustScrollSubTitle3 indicate if long sub title 3 must scroll
     * @param imageId imageId of the Image from e.g. Album
     */
    public void updateEntertainmentDetailsExtendedPreview(String title, boolean mustScrollTitle,
            String subTitle2, boolean mustScrollSubTitle2, String subTitle3,
            boolean mustScrollSubTitle3, int imageId) {
        updatePreview(new EntertainmentDetailsExtendedPreview(title,
                mustScrollTitle, subTitle2, mustScrollSubTitle2, subTitle3, mustScrollSubTitle3,
                imageId));
    }

    /**
     * <p>
     * Updates the content preview.
     * </p>
     * 
     * @param text Text
     * @param image Preview Image
     */
    public void updateContentPreview(String text, int image) {
        updatePreview(new ContentPreview(text, image));
    }

    private void updatePreview(Preview preview) {
        // The public update methods always pass a new object, so this check only matters for other
        // callers.
        if (null != preview) {
            // The log and the lookup both use getAppName(), so they share the application key.
            sLogger.d("%s: updatePreview()", getAppName());
            ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
                    .updatePreviewModel(mPreviewModelId, preview.getAdapter());
        }

    }

    /**
     * Constructor to be called by instances inheriting from CarPreviewableWidget.
     * 
     * @param builder the builder to construct the previewable widget
     */
    protected CarPreviewableWidget(PreviewableBuilder builder) {
        // Id, text and properties are read from the builder and passed to CarWidget, along with
        // this class's preview model id.
        super(builder.getId(), builder.getText(), builder.getProperties());
        // This stays 0 when previewModel() was never called on the builder. All updates then go to
        // model id 0.
        mPreviewModelId = builder.mPreviewModelId;
    }

    /**
     * a base class for all builders of subclasses of CarPreviewableWidget. Subclasses must
     * override the generic parameter.
     * 
     * @param <T> the subclass of AbstractBuilder
     */
    public abstract static class PreviewableBuilder<T extends AbstractBuilder<T>>
            extends AbstractBuilder<T> {

        /**
         * Protected so that subclass builders can read it directly.
         */
        protected int mPreviewModelId;

        /**
         * @param previewModelId the preview model id
         * @return {@code this}
         */
        public T previewModel(int previewModelId) {
            // Returns T through getThis(), so a subclass builder keeps its own type when chained.
            mPreviewModelId = previewModelId;
            return getThis();
        }
    }
}
