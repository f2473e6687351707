/*
 * Unchecked IllegalStateException subtype for gallery view model state errors, message only.
 */
package de.torvatec.connected.lib.exceptions3;

public class Remote360GalleryViewModelException extends IllegalStateException {
    public Remote360GalleryViewModelException(String message) {
        super(message);
    }
}
