// Stand-in for TinyPinyin (com.github.promeg:tinypinyin), which no registry serves: Chinese characters to pinyin over the platform's ICU transliterator.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Pinyin {

    private static Transliterator transliterator;
    private static Config config;

    private Pinyin() {
    }

    /**
     * Keeps the configuration; the dictionaries it holds add nothing to ICU's readings.
     */
    public static void init(Config newConfig) {
        config = newConfig;
    }

    public static Config newConfig() {
        return new Config();
    }

    /**
     * Each Chinese character becomes its reading in upper case, without tone marks; any other
     * character stays as it is. The separator goes between characters.
     */
    public static String toPinyin(String str, String separator) {
        if (str == null || str.length() == 0) {
            return str;
        }
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            int codePoint = str.codePointAt(i);
            String character = new String(Character.toChars(codePoint));
            if (result.length() > 0) {
                result.append(separator);
            }
            result.append(isChinese(codePoint) ? toPinyin(character) : character);
            i += Character.charCount(codePoint);
        }
        return result.toString();
    }

    public static boolean isChinese(int codePoint) {
        return Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN;
    }

    private static synchronized String toPinyin(String character) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(character).trim().toUpperCase(Locale.ROOT);
    }

    /**
     * The dictionaries given to {@link #init}.
     */
    public static final class Config {

        private final List<Object> dicts = new ArrayList<>();

        public Config with(Object dict) {
            dicts.add(dict);
            return this;
        }
    }
}
