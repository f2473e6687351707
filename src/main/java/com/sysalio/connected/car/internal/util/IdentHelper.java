package com.sysalio.connected.car.internal.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the idents that name the widgets of the basecore screens. A screen's ident holds no ':'
 * or '$'; a widget of the screen is "&lt;screen&gt;:&lt;n&gt;" (toolbar buttons, the lists of a
 * list screen, popup parts) or "&lt;screen&gt;$&lt;resource id&gt;"; a row of a list widget
 * adds ":&lt;row&gt;", e.g. "L:2:5" or "D$133:0".
 */
public final class IdentHelper {

    private IdentHelper() {
    }

    /** The numbers after the screen's ident, e.g. {2, 5} for "L:2:5"; {-1} when there are none. */
    public static int[] parseIdent(String ident) {
        List<Integer> numbers = new ArrayList<Integer>();
        if (ident != null) {
            int start = firstSeparator(ident);
            if (start >= 0) {
                for (String part : ident.substring(start + 1).split("[:$]")) {
                    try {
                        numbers.add(Integer.parseInt(part));
                    } catch (NumberFormatException e) {
                        break;
                    }
                }
            }
        }
        if (numbers.isEmpty()) {
            return new int[] { -1 };
        }
        int[] result = new int[numbers.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = numbers.get(i);
        }
        return result;
    }

    /** The ident of the widget itself, without a row index: "L:2" for "L:2:5", "D$133" for "D$133:0". */
    public static String extractWidgetIdent(String ident) {
        int rowSeparator = rowSeparator(ident);
        return rowSeparator < 0 ? ident : ident.substring(0, rowSeparator);
    }

    /** The row index that the ident names, or -1 when it names a widget. */
    public static int extractItemIndex(String ident) {
        int rowSeparator = rowSeparator(ident);
        if (rowSeparator < 0) {
            return -1;
        }
        try {
            return Integer.parseInt(ident.substring(rowSeparator + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int firstSeparator(String ident) {
        int colon = ident.indexOf(':');
        int dollar = ident.indexOf('$');
        if (colon < 0) {
            return dollar;
        }
        return dollar < 0 ? colon : Math.min(colon, dollar);
    }

    /** Where the row index starts: the ':' after "&lt;screen&gt;$&lt;id&gt;" or after "&lt;screen&gt;:&lt;n&gt;". */
    private static int rowSeparator(String ident) {
        if (ident == null) {
            return -1;
        }
        int dollar = ident.indexOf('$');
        if (dollar >= 0) {
            return ident.indexOf(':', dollar);
        }
        int first = ident.indexOf(':');
        return first < 0 ? -1 : ident.indexOf(':', first + 1);
    }
}
