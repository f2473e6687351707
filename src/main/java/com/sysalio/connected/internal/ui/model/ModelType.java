package com.sysalio.connected.internal.ui.model;

/**
 * The kinds of model a UI description declares.
 */
public enum ModelType {
    DATA,
    TEXTID,
    IMAGEID,
    IMAGE,
    LIST,
    BOOL,
    INT,
    GAUGE,
    FORMATDATA,
    PREVIEW,
    SIDDATA,
    DATE,
    TIME
}
