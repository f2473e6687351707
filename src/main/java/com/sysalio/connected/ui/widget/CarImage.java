/*
 * Shows an image in a car widget. Each setImage overload writes to the same image model through
 * the RhmiAdapterWrapper, which is looked up by app name per call. One overload passes an image
 * id; the other two pass raw data from a byte array or a stream. Position changes do not use a
 * model and go through widget properties instead.
 */
package com.sysalio.connected.ui.widget;

import com.sysalio.connected.internal.ui.RhmiAdapterWrapper;
import com.sysalio.connected.internal.ui.RhmiPropertyType;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.ui.widget.AbstractBuilder;
import com.sysalio.connected.ui.CarUiException;

import java.io.InputStream;

/**
 * An image in the car: one of the image DB by id, or image data.
 */
public class CarImage extends CarWidget {

    private final int mImageModelId;

    protected CarImage(Builder builder) {
        super(builder.getId(), builder.getText(), builder.getProperties());
        mImageModelId = builder.mImageModelId;
    }

    private RhmiAdapterWrapper wrapper() {
        return (RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper");
    }

    public void setImage(int imageId) {
        wrapper().updateImageIdModel(mImageModelId, imageId);
    }

    /**
     * The data overloads can throw CarUiException from the wrapper, while the id overload declares
     * none.
     */
    public void setImage(byte[] imageData) throws CarUiException {
        wrapper().updateImageModel(mImageModelId, imageData);
    }

    public void setImage(InputStream imageData) throws CarUiException {
        wrapper().updateImageModel(mImageModelId, imageData);
    }

    public void setPositionX(int x) {
        setProperty(RhmiPropertyType.POSITION_X, x);
    }

    public void setPositionY(int y) {
        setProperty(RhmiPropertyType.POSITION_Y, y);
    }

    /**
     * Sets X first, then Y, as two separate property updates.
     */
    public void setPosition(int x, int y) {
        setPositionX(x);
        setPositionY(y);
    }

    public static class Builder extends AbstractBuilder<Builder> {

        int mImageModelId;

        public Builder model(int modelId) {
            mImageModelId = modelId;
            return this;
        }

        @Override
        public CarImage build() {
            return new CarImage(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
