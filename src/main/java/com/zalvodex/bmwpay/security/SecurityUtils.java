package com.zalvodex.bmwpay.security;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds the string that the order digest is taken over.
 */
public class SecurityUtils {

    /**
     * The parameters as key=value pairs sorted by key and joined with '&'. Null values are left out,
     * as they are from the JSON of the parameters, so that the receiver can rebuild the string.
     */
    public static String createLinkString(Map<String, String> params) {
        List<String> keys = new ArrayList<String>(params.keySet());
        Collections.sort(keys);
        StringBuilder link = new StringBuilder();
        for (String key : keys) {
            String value = params.get(key);
            if (value == null) {
                continue;
            }
            if (link.length() > 0) {
                link.append('&');
            }
            link.append(key).append('=').append(value);
        }
        return link.toString();
    }
}
