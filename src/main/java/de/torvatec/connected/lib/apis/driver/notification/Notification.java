package de.torvatec.connected.lib.apis.driver.notification;

import java.util.Date;

/**
 * One notification of the driver API ({@code GET {usid}/notifications}): the content of a card
 * template. A BASIC notification carries a title and an image, a COMMON one two titles, a
 * subtitle, a date and up to two labelled data values.
 */
public class Notification {

    private Kind kind;
    private String correlationId;
    private Date creationDate;
    private String groupName;
    private String ctaUrl;
    private String title;
    private String imageLink;
    private String title1;
    private String title2;
    private String subtitle;
    private Date dateTime;
    private String data1;
    private String data2;
    private String dataLabel1;
    private String dataLabel2;

    public Kind kind() {
        return kind;
    }

    public String correlationId() {
        return correlationId;
    }

    public Date creationDate() {
        return creationDate;
    }

    public String groupName() {
        return groupName;
    }

    public String ctaUrl() {
        return ctaUrl;
    }

    public String title() {
        return title;
    }

    public String imageLink() {
        return imageLink;
    }

    public String title1() {
        return title1;
    }

    public String title2() {
        return title2;
    }

    public String subtitle() {
        return subtitle;
    }

    public Date dateTime() {
        return dateTime;
    }

    public String data1() {
        return data1;
    }

    public String data2() {
        return data2;
    }

    public String dataLabel1() {
        return dataLabel1;
    }

    public String dataLabel2() {
        return dataLabel2;
    }

    /**
     * The card template a notification is shown in.
     */
    public enum Kind {
        BASIC,
        COMMON
    }
}
