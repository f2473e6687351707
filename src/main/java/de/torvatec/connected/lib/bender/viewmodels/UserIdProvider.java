/*
 * Supplies a user ID string; DebugViewModel reads it from UserProfile.
 */
package de.torvatec.connected.lib.bender.viewmodels;

public interface UserIdProvider {
    String getUsid();
}
