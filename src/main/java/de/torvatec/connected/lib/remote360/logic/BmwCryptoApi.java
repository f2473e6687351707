package de.torvatec.connected.lib.remote360.logic;

/**
 * The crypto library as the Remote 3D View uses it: set up for a vehicle, hand out the key the
 * car encrypts its capture with, and decrypt the downloaded files.
 */
public interface BmwCryptoApi {
    void initialize();

    void configure();

    void setVin(String vin);

    String getEncryptedPackageKey();

    void decryptFile(String encryptedFilePath, String decryptedFilePath);
}
