/* Stand-in for the AMap location SDK (com.amap.api.location, not served by any registry): hands on to android.location.LocationManager, the device location it would read. */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /**
     * errorCode has no setter here, so it always reads 0, while the AMap SDK reports failed
     * positioning with a non-zero code.
     */
    private int errorCode;
    private String errorInfo;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String address;
    private String locationDetail;
    private String poiName;

    public AMapLocation(Location location) {
        super(location);
    }

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getLocationDetail() { return locationDetail; }
    public String getPoiName() { return poiName; }
}
