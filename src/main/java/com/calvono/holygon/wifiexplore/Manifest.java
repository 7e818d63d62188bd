/*
 * Holds permission names as string constants in a nested class: one platform location permission
 * and one permission scoped to this package.
 */
package com.calvono.holygon.wifiexplore;

public final class Manifest {
    public static final class permission {

        public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";



        public static final String C2D_MESSAGE="com.calvono.holygon.wifiexplore.permission.C2D_MESSAGE";
    }
}
