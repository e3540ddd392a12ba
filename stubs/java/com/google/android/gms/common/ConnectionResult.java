/*
 * Stand-in for Google Play services' ConnectionResult (Play services is not served by any
 * registry here): the result code the app compares against.
 */
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
