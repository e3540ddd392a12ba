/*
 * Contract each drawer entry fulfils so that DrawerArrayAdapter can inflate, bind and recycle it,
 * and MenuFragment can forward its clicks.
 */
package com.valratra.worldcup.drawer;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

public interface Listable {
	
	public int getViewType();
	public int getLayout();
	public void onViewChanged( View iView, Context iContext );
	public AdapterView.OnItemClickListener getOnItemClickListener();
	public Integer getIndex();
}
