/*
 * Declares an empty marker interface with no methods; ClipboardListener implements it.
 */
package de.torvatec.connected.lib.clipboard;

public interface ClipboardEventListener {

}
