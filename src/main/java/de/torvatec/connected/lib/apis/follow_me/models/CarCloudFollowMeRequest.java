package de.torvatec.connected.lib.apis.follow_me.models;

import com.google.a.a.c_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are final and set only in the constructor, so a request cannot change once it is
 * built.
 */
public final class CarCloudFollowMeRequest
{
  @c_2(a="tripId")
  private final String tripId;
  @c_2(a="userGivenName")
  private final String userGivenName;
  @c_2(a="userId")
  private final String userId;
  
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
