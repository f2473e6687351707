package de.torvatec.connected.lib.remote360.logic;

import com.torvatec.crypto.BmwCrypto;

/**
 * Forwards every BmwCryptoApi call unchanged to the wrapped BmwCrypto. It adds no checks, no state
 * and no ordering of its own between start and stop.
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
  public void authenticate(String identifier, String credential)
  {
    this.crypto.authenticate(identifier, credential);
  }
  
  @Override
  public String getVersion()
  {
    return this.crypto.getVersion();
  }
  
  @Override
  public void setKey(String key)
  {
    this.crypto.setKey(key);
  }
  
  @Override
  public void start()
  {
    this.crypto.start();
  }
  
  @Override
  public void stop()
  {
    this.crypto.stop();
  }
}
