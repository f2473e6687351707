package com.sysalio.connected.core.car.hmi.model;

/**
 * A list row of text (its lines separated by '\n') with an icon's image data (null: no icon).
 */
public class IconTextItem {

    public final String text;

    public final byte[] icon;

    public IconTextItem(String text, byte[] icon) {
        this.text = text;
        this.icon = icon;
    }
}
