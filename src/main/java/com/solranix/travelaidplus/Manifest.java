/*
 * Holds the app's MAPS_RECEIVE permission name as a string constant.
 */
package com.solranix.travelaidplus;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.solranix.travelaidplus.permission.MAPS_RECEIVE";
    }
}
