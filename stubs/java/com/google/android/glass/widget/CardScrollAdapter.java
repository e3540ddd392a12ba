/*
 * Stand-in for the Glass GDK's CardScrollAdapter (the GDK is not served by any registry here):
 * a BaseAdapter whose items are the cards of a CardScrollView.
 */
package com.google.android.glass.widget;

import android.widget.BaseAdapter;

public abstract class CardScrollAdapter extends BaseAdapter {

    @Override
    public long getItemId(int position) {
        return position;
    }
}
