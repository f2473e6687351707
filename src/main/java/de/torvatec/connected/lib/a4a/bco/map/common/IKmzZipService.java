/*
 * Declares one operation that turns a KmzFile into KMZ archive bytes, emitted by a Single.
 */
package de.torvatec.connected.lib.a4a.bco.map.common;

import de.torvatec.connected.lib.a4a.bco.map.models.KmzFile;

import io.reactivex.Single;

public interface IKmzZipService {
    Single<byte[]> zip(KmzFile kmzFile);
}
