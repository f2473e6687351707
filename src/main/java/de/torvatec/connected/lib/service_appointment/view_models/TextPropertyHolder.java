/*
 * Exposes a text value as a replaying relay, plus a setter.
 */
package de.torvatec.connected.lib.service_appointment.view_models;

public interface TextPropertyHolder {

    com.jakewharton.rxrelay.BehaviorRelay<String> observeText();

    void setText(String s);
}
