/*
 * Immutable JSON body for creating a shared trip. It has no getters, so the three fields are
 * written by reflection under their serialized keys.
 */
package de.torvatec.connected.lib.apis.follow_me.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CarCloudFollowMeRequest
{
  @SerializedName(value="tripId")
  private final String tripId;
  @SerializedName(value="userGivenName")
  private final String userGivenName;
  @SerializedName(value="userId")
  private final String userId;
  
  /**
   * Intrinsics throws at construction if any argument is null, so a built request never carries a
   * null field.
   */
  public CarCloudFollowMeRequest(String tripId, String userGivenName, String userId)
  {
    Intrinsics.checkParameterIsNotNull(tripId, "tripId");
    Intrinsics.checkParameterIsNotNull(userGivenName, "userGivenName");
    Intrinsics.checkParameterIsNotNull(userId, "userId");
    this.tripId = tripId;
    this.userGivenName = userGivenName;
    this.userId = userId;
  }
}
