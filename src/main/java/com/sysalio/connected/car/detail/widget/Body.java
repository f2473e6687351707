package com.sysalio.connected.car.detail.widget;

/**
 * The body of a detail screen: a headline, an image and the text (null hides a part).
 */
public interface Body {

    void setBodyData(String headline, byte[] image, String bodyText);
}
