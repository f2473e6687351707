/*
 * Contract for reading, writing and wiping two tokens; getters may return null when nothing is
 * stored.
 */
package de.torvatec.connected.lib.user.storage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface TokenStorage {
  @Nullable
  String getAccessToken();

  void setAccessToken(@NonNull String token);

  @Nullable
  String getRefreshToken();

  void setRefreshToken(@NonNull String token);

  void clear();
}
