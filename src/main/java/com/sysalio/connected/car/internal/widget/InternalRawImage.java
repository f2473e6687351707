/*
 * Keeps the image in mImage and sends it with the byte[] overload of setImage only when setValue
 * returns true.
 */
package com.sysalio.connected.car.internal.widget;

import com.sysalio.connected.car.widget.RawImage;

/** An image of a screen, given as image data. */
public class InternalRawImage extends InternalWidget implements RawImage {

    private final RemotingProperty<byte[]> mImage = new RemotingProperty<byte[]>();

    public InternalRawImage(String ident) {
        super(ident);
    }

    @Override
    public void setImage(byte[] image) {
        if (mImage.setValue(image)) {
            getSender().setImage(mIdent, image);
        }
    }
}
