/*
 * Reports a slot's active flag together with a timestamp that may be null.
 */
package de.torvatec.connected.lib.smartaccess.adapter;

public interface SlotStateCallback {
   void onResult(boolean active, Long timestamp);
}
