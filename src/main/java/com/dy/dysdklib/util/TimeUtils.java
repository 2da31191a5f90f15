/*
 * Formats request timestamps as whole epoch seconds and compares dotted version strings
 * numerically, part by part.
 */
package com.dy.dysdklib.util;

public class TimeUtils {

    /** The request timestamp: seconds since the epoch. */
    public static String format(long millis) {
        // Integer division drops the milliseconds, so 1700000000999 becomes "1700000000".
        return String.valueOf(millis / 1000);
    }

    public static String formatTime(long millis) {
        return format(millis);
    }

    /** 1 when version1 is newer than version2, -1 when older, 0 when the same. */
    public static int compareVersion(String version1, String version2) {
        String[] a = version1.trim().split("\\.");
        String[] b = version2.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * A non-numeric or empty part reads as 0, so "1.a" equals "1.0".
     */
    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
