package com.sysalio.connected.car.data;

/**
 * The language set in the car that it reports through CDS, as CarDataConverter maps the car's
 * language codes. UNSPECIFIED stands for "no value given", INVALID for an invalid or unknown code.
 */
public enum VehicleLanguage {
    UNSPECIFIED,
    DE,
    EN_UK,
    EN_US,
    ES_ES,
    IT,
    ID,
    FR_FR,
    NL_BE,
    NL_NL,
    AR,
    ZH_TW,
    ZH_CN,
    KO,
    JA,
    RU,
    FR_CA,
    ES_MX,
    PT,
    PT_BR,
    PL,
    EL,
    TH,
    TR,
    HU,
    RO,
    SV,
    SK,
    CS,
    SL,
    DA,
    NO,
    FI,
    TL,
    INVALID
}
