package com.sysalio.connected.core.car;

public final class R {
    public static final class bool {
        public static final int degrees_in_fahrenheit = 2131034185;
        public static final int distance_in_miles = 2131034186;
    }
    public static final class drawable {
        public static final int brand_logo = 2131230836;
        public static final int ic_album = 2131230899;
        public static final int ic_artist = 2131230908;
        public static final int ic_checkmark = 2131230945;
        public static final int ic_launcher = 2131231024;
        public static final int ic_next = 2131231046;
        public static final int ic_prev = 2131231065;
    }
    public static final class string {
        public static final int SID_CE_PLAYER_NEXT_TRACK = 2131755138;
        public static final int SID_CE_PLAYER_PREVIOUS_TRACK = 2131755139;
        public static final int SID_CE_UNIT_CONSUMPTION_KML_ABBREV = 2131755140;
        public static final int SID_CE_UNIT_CONSUMPTION_KM_KWH_ABBREV = 2131755141;
        public static final int SID_CE_UNIT_CONSUMPTION_KWH_100KM_ABBREV = 2131755142;
        public static final int SID_CE_UNIT_CONSUMPTION_LKM_ABBREV = 2131755143;
        public static final int SID_CE_UNIT_CONSUMPTION_MGP_ABBREV = 2131755144;
        public static final int SID_CE_UNIT_CONSUMPTION_MI_KWH_ABBREV = 2131755145;
        public static final int SID_CE_UNIT_DISTANCE_FEET = 2131755146;
        public static final int SID_CE_UNIT_DISTANCE_KILOMETER = 2131755147;
        public static final int SID_CE_UNIT_DISTANCE_METER = 2131755148;
        public static final int SID_CE_UNIT_DISTANCE_MILE = 2131755149;
        public static final int SID_CE_UNIT_TEMPERATURE_CELCIUS_ABBREV = 2131755150;
        public static final int SID_CE_UNIT_TEMPERATURE_FAHRENHEIT_ABBREV = 2131755151;
        public static final int SID_CE_UNIT_VOLUME_GALLON_ABBREV = 2131755152;
        public static final int SID_CE_UNIT_VOLUME_LITER_ABBREV = 2131755153;
    }
    public static final class plurals {
        public static final int SID_CE_UNIT_TIME_DURATION_MINUTE = 2131623936;
    }
    public static final class raw {
        public static final int bmwsoundlogo = 2131689473;
    }
}
