/*
 * Drawer entry that shows a location as its text, keeps date and occupancy strings, and passes its
 * index and click listener to DrawerItem, whose layout and view type it inherits.
 */
package com.valratra.worldcup.drawer;

import android.widget.AdapterView;

public class DrawerHotelAvailabilityItem extends DrawerItem {
	
	private String mDate, mOccupancy;

	public DrawerHotelAvailabilityItem( String iLocation, String iDate, String iOccupancy, Integer iIndex, AdapterView.OnItemClickListener iOnClickListener ) {
		super( iLocation, iIndex, iOnClickListener );
		mDate = iDate;
		mOccupancy = iOccupancy;
	}
}
