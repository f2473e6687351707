package de.torvatec.connected.lib.remote360.logic;

import com.torvatec.crypto.BmwCrypto;

/**
 * Forwards every BmwCryptoApi call unchanged to the wrapped BmwCrypto. It adds no checks, no state
 * and no ordering of its own between its calls.
 */
public class BmwCryptoWrapper
  implements BmwCryptoApi
{
  private final BmwCrypto crypto;
  
  public BmwCryptoWrapper(BmwCrypto crypto)
  {
    this.crypto = crypto;
  }
  
  @Override
  public void decryptFile(String encryptedFilePath, String decryptedFilePath)
  {
    this.crypto.decryptFile(encryptedFilePath, decryptedFilePath);
  }
  
  @Override
  public String getEncryptedPackageKey()
  {
    return this.crypto.getEncryptedPackageKey();
  }
  
  @Override
  public void setVin(String vin)
  {
    this.crypto.setVin(vin);
  }
  
  @Override
  public void initialize()
  {
    this.crypto.initialize();
  }
  
  @Override
  public void configure()
  {
    this.crypto.configure();
  }
}
