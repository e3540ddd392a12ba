/*
 * Stand-in for the Glass GDK's CardScrollView (the GDK is not served by any registry here): a
 * plain horizontal row that shows every card of its adapter and redraws them when the adapter's
 * data changes.
 */
package com.google.android.glass.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.widget.LinearLayout;

public class CardScrollView extends LinearLayout {

    private CardScrollAdapter mAdapter;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            showCards();
        }
    };

    public CardScrollView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void setAdapter(CardScrollAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mAdapter.registerDataSetObserver(mObserver);
        showCards();
    }

    private void showCards() {
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Passes no recycled view and shows every card at once, unlike the GDK view, which
            // scrolls one card at a time.
            addView(mAdapter.getView(i, null, this));
        }
    }
}
