package de.torvatec.connected.lib.find_mate.api;

/** Where the picture of a custom tag comes from. */
public enum PictureSource {
    SELECT_FROM_GALLERY,
    TAKE_PICTURE,
    USE_OLD_PHOTO
}
