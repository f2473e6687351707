package com.sysalio.connected.car.widget;

/** A button of a screen: text, icon (image data or image id) and a check mark. */
public interface Button extends Clickable {

    void setText(String text);

    void setIcon(byte[] icon);

    void setIconId(int iconId);

    void setCheckmark(boolean checkmark);
}
