/*
 * Enumerates the two push platforms: ANDROID and IOS.
 */
package com.torvatec.remote.remoteCommunication.push;

public enum PushPlatform {
    ANDROID,
    IOS
}
