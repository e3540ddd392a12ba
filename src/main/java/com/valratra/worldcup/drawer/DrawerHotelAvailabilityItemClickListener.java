/*
 * Item click listener that keeps a Context given when it is built; its onItemClick body takes no
 * action when an item is clicked.
 */
package com.valratra.worldcup.drawer;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

public class DrawerHotelAvailabilityItemClickListener implements AdapterView.OnItemClickListener {
	
	private Context mContext;
	
	public DrawerHotelAvailabilityItemClickListener ( Context iContext ) {
		mContext = iContext;
	}

	@Override
	public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
	}
}
