/*
 * Holds the app's custom permission name as a string constant.
 */
package com.vellalia.vprestamov;

public final class Manifest {

    public static final class permission {
        public static final String MAPS_RECEIVE = "com.vellalia.vprestamov.permission.MAPS_RECEIVE";
    }
}
