package com.sysalio.connected.car.widget;

/** An image of a screen that the application gives as image data. */
public interface RawImage extends Image {

    void setImage(byte[] image);
}
