/*
 * Maps an integer level to a display name.
 */
package com.cyletro.findmate.logging;

public class LogLevels {

    public static String levelName(int level) {
        String name;
        // Example: levelName(2) returns "Warning" and levelName(3) returns "Debug"; any value
        // outside 0 to 3, such as -1, returns "Unknown".
        switch (level) {
            case 0:
                name = "Disable";
                break;
            case 1:
                name = "Verbose";
                break;
            case 2:
                name = "Warning";
                break;
            case 3:
                name = "Debug";
                break;
            default:
                name = "Unknown";
                break;
        }
        return name;
    }
}
