/*
 * Drawer section header that shows a fixed title in the drawer_header layout. It reports the
 * HEADER_ITEM view type and has no index and no click listener, so MenuFragment's null check lets
 * taps on it pass with no action.
 */
package com.valratra.worldcup.drawer;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.valratra.worldcup.R;

public class DrawerHeader implements Listable {
	
	private final String mTitle;
	
	public DrawerHeader(String iTitle) {
		mTitle = iTitle;
	}
	
	@Override
	public int getViewType() {
		return DrawerItem.Type.HEADER_ITEM.ordinal();
	}
	
	@Override
	public Integer getIndex() {
		return null;
	}
	
	@Override
	public void onViewChanged( View iView, Context iContext ) {
		ViewHolder viewHolder;
			
		// The first bind caches the TextView in the view's tag, and later binds of a recycled view
		// reuse it and skip findViewById.
		if(iView.getTag() == null){
			viewHolder = new ViewHolder();
				
			viewHolder.mTvTitle = (TextView) iView.findViewById( R.id.tvTitle );
			iView.setTag(viewHolder);
				
		} else {
			viewHolder = (ViewHolder) iView.getTag();
		}
			
		viewHolder.mTvTitle.setText( mTitle );
	}
	
	static class ViewHolder{
	    public TextView mTvTitle;
	}
	
	@Override
	public int getLayout() {
		return R.layout.drawer_header;
	}
	@Override
	public AdapterView.OnItemClickListener getOnItemClickListener() {
		return null;
	}
}
