/*
 * Response model for the shared-trip calls. Gson fills it by reflection from the annotated JSON
 * keys, and the getters only read those fields back.
 */
package de.torvatec.connected.lib.apis.follow_me.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class CarCloudFollowMeResult
{
  /**
   * The JSON key ends in upper-case URL while the field ends in Url. The annotation decides the
   * match.
   */
  @SerializedName(value="sharedTripWebTrackingURL")
  private String sharedTripWebTrackingUrl;
  
  @SerializedName(value="sharedTripId")
  private String sharedTripId;
  
  /**
   * A key missing from the reply leaves its field null. This Date is parsed by the converter, so
   * its text must match the date format it accepts.
   */
  @SerializedName(value="sharedTripExpirationDateTime")
  private Date sharedTripExpirationDateTime;
  
  @SerializedName(value="tripId")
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
