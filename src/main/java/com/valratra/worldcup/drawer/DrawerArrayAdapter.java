/*
 * Adapter for the drawer list that leaves each row's layout and binding to the Listable item it
 * shows. The item names the layout to inflate and its view type, and fills the view in
 * onViewChanged.
 */
package com.valratra.worldcup.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public class DrawerArrayAdapter extends ArrayAdapter<Listable> {

    /** Used to inflate List Items **/
    private LayoutInflater mInflater;
    private Context mContext;

    public DrawerArrayAdapter(Context context, ArrayList<Listable> list) {
        super(context, 0, list);
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getViewTypeCount() {
        // There is one view type per DrawerItem.Type constant, so every getViewType result must be
        // an ordinal below this count.
        return DrawerItem.Type.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return this.getItem(position).getViewType();
    }

    @Override
    public View getView(int iPosition, View iConvertView, ViewGroup parent) {
        Listable listable = getItem(iPosition);
        View v;

        // ListView hands back a recycled view only for a position of the same view type, so the
        // view already has the layout this item expects.
        if (iConvertView == null) {
            v = mInflater.inflate(listable.getLayout(), null);
        } else {
            v = iConvertView;
        }

        listable.onViewChanged(v, mContext);

        return v;
    }
}
