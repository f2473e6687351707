package de.torvatec.connected.lib.image.source;

/**
 * Where a photo asked for by the web view comes from: the camera or the gallery. The type is the
 * string that the web page passes to the bridge.
 */
public enum ImageSource {
    IMAGE_CAPTURE("camera"),
    IMAGE_PICK("album");

    private final String type;

    ImageSource(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
