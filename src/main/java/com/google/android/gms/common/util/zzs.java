/*
 * Each of the nine checks returns true with no condition, so any caller branching on them always
 * takes the true branch.
 */
package com.google.android.gms.common.util;

public final class zzs {
    public static boolean isAtLeastN() {
        return true;
    }

    public static boolean isAtLeastO() {
        return true;
    }

    public static boolean zzanr() {
        return true;
    }

    public static boolean zzans() {
        return true;
    }

    public static boolean zzant() {
        return true;
    }

    public static boolean zzanu() {
        return true;
    }

    public static boolean zzanv() {
        return true;
    }

    public static boolean zzanw() {
        return true;
    }

    public static boolean zzanx() {
        return true;
    }
}
