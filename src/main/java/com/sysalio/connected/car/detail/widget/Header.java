package com.sysalio.connected.car.detail.widget;

/**
 * The header of a detail screen: an icon with a headline and its description, and a date and
 * time (null hides a part).
 */
public interface Header {

    void setHeadlineData(byte[] headlineIcon, String headline, String headlineDesc, String dateTime);
}
