// Stand-in for TinyPinyin's Chinese city-name dictionary (tinypinyin-lexicons-android-cncity), which no registry serves; the pinyin stand-in reads ICU alone.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

public final class CnCityDict {

    private static CnCityDict instance;

    private CnCityDict() {
    }

    public static synchronized CnCityDict getInstance(Context context) {
        if (instance == null) {
            instance = new CnCityDict();
        }
        return instance;
    }
}
