/*
 * Stand-in for the Glass GDK's touchpad GestureDetector (the GDK is not served by any registry
 * here). It turns the touchpad's MotionEvents into Gestures: a still finger is a TAP, two fingers
 * a TWO_TAP, a horizontal move past SWIPE_DISTANCE the swipe of its direction; while a finger
 * moves, the ScrollListener hears the displacement since the touch began.
 */
package com.google.android.glass.touchpad;

import android.content.Context;
import android.view.MotionEvent;

public class GestureDetector {

    public interface BaseListener {
        boolean onGesture(Gesture gesture);
    }

    public interface ScrollListener {
        boolean onScroll(float displacement, float delta, float velocity);
    }

    /** Touchpad pixels a finger must travel for a swipe. */
    private static final float SWIPE_DISTANCE = 100f;

    private BaseListener mBaseListener;
    private ScrollListener mScrollListener;
    private float mDownX;
    private float mLastX;
    private long mLastTime;
    private int mMaxPointers;

    public GestureDetector(Context context) {
    }

    public GestureDetector setBaseListener(BaseListener listener) {
        mBaseListener = listener;
        return this;
    }

    public GestureDetector setScrollListener(ScrollListener listener) {
        mScrollListener = listener;
        return this;
    }

    public boolean onMotionEvent(MotionEvent event) {
        boolean handled = false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mLastTime = event.getEventTime();
                mMaxPointers = 1;
                handled = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mMaxPointers = Math.max(mMaxPointers, event.getPointerCount());
                handled = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = event.getX() - mLastX;
                long elapsed = Math.max(1, event.getEventTime() - mLastTime);
                mLastX = event.getX();
                mLastTime = event.getEventTime();
                if (mScrollListener != null) {
                    handled = mScrollListener.onScroll(mLastX - mDownX, delta, delta * 1000f / elapsed);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mBaseListener != null) {
                    handled = mBaseListener.onGesture(gestureOf(event.getX() - mDownX));
                }
                break;
        }
        return handled;
    }

    /**
     * Only finger count and horizontal travel decide here, so a vertical move or a long hold gives
     * TAP, and two moving fingers give TWO_TAP. The GDK reports SWIPE_UP, SWIPE_DOWN, LONG_PRESS
     * or two-finger swipes for these.
     */
    private Gesture gestureOf(float displacement) {
        if (mMaxPointers > 1) {
            return Gesture.TWO_TAP;
        } else if (displacement >= SWIPE_DISTANCE) {
            return Gesture.SWIPE_RIGHT;
        } else if (displacement <= -SWIPE_DISTANCE) {
            return Gesture.SWIPE_LEFT;
        }
        return Gesture.TAP;
    }
}
