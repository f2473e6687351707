package com.sysalio.connected.car.data;

/**
 * A car data (CDS) value that the car reports, as CarDataConverter maps the car's codes.
 */
public enum VehicleCountry {
    UNSPECIFIED,
    EAST_CENTRAL_EUROPE,
    US,
    DE,
    GB,
    JP,
    AU,
    KR,
    BR,
    EG,
    GULF_STATES,
    ZA,
    CA,
    TW,
    IN,
    MY,
    TH,
    ID,
    PH,
    VN,
    MX,
    BE,
    CN,
    HK,
    INVALID
}
