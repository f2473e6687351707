package de.torvatec.connected.lib.apis.follow_me.models;

import com.google.a.a.c_2;

import java.util.Date;

/**
 * Nothing in this class assigns the fields. Every getter can return null until the object is
 * filled from outside, so callers must handle null.
 */
public final class CarCloudFollowMeResult
{
  @c_2(a="sharedTripWebTrackingURL")
  private String sharedTripWebTrackingUrl;
  
  @c_2(a="sharedTripId")
  private String sharedTripId;
  
  @c_2(a="sharedTripExpirationDateTime")
  private Date sharedTripExpirationDateTime;
  
  @c_2(a="tripId")
  private String tripId;
  
  public final String getSharedTripId()
  {
    return this.sharedTripId;
  }
  
  public final String getSharedTripWebTrackingUrl()
  {
    return this.sharedTripWebTrackingUrl;
  }
  
  public final Date getSharedTripExpirationDateTime()
  {
    return this.sharedTripExpirationDateTime;
  }
  
  public final String getTripId()
  {
    return this.tripId;
  }
}
