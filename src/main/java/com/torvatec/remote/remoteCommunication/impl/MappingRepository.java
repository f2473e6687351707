package com.torvatec.remote.remoteCommunication.impl;

/**
 * Mapping-status repository that RemoteComponent gives out; the app calls none of it yet.
 */
public interface MappingRepository {
}
