/*
 * Stand-in for the Glass GDK's touchpad gestures (the GDK is not served by any registry here):
 * only the gestures that the app reads.
 */
package com.google.android.glass.touchpad;

public enum Gesture {
    TAP,
    TWO_TAP,
    SWIPE_LEFT,
    SWIPE_RIGHT
}
