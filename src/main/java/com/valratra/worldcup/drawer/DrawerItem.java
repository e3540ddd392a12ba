/*
 * Standard drawer row: a text label with an icon drawn at its start, bound into the
 * drawer_list_item layout. It can carry an index and a click listener, and MenuFragment forwards
 * taps to that listener. The nested Type enum supplies the view type ids that DrawerArrayAdapter
 * counts.
 */
package com.valratra.worldcup.drawer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.valratra.worldcup.R;

/**
 * This class represents a basic list item
 */
public class DrawerItem implements Listable {
		
	protected String mText;
	/**
	 * Drawable resource id. It stays 0 until setIconResource is called, and onViewChanged looks it
	 * up, so resolving 0 throws Resources.NotFoundException.
	 */
	protected int mIcon;
	/**
	 * Null when the item is built by either of the shorter constructors.
	 */
	protected Integer mIndex;
	protected AdapterView.OnItemClickListener mOnClickListener;
	
	public DrawerItem( String iText, Integer iIndex, AdapterView.OnItemClickListener iOnClickListener ) {
		mText = iText;
		mIndex = iIndex;
		mOnClickListener = iOnClickListener;
	}
	
	public DrawerItem( String iText, AdapterView.OnItemClickListener iOnClickListener ) {
		mText = iText;
		mIndex = null;
		mOnClickListener = iOnClickListener;
	}
	
	public DrawerItem( String iText ) {
		mText = iText;
		mIndex = null;
		mOnClickListener = null;
	}
	
	public String getText() {
		return mText;
	}
	
	public void setText(String iText) {
		mText = iText;
	}
	
	public int getIconResource() {
		return mIcon;
	}
	
	public void setIconResource(int iIconRes) {
		this.mIcon = iIconRes;
	}
	
	@Override
	public int getViewType() {
		return Type.LIST_ITEM.ordinal();
	}
	
	@Override
	public int getLayout() {
		return R.layout.drawer_list_item;
	}
	
	@SuppressLint("NewApi")
	@Override
	public void onViewChanged(View iView, Context iContext) {
		ViewHolder viewHolder;
			
		if (iView.getTag() == null) {
			viewHolder = new ViewHolder();
				
			viewHolder.mTvTitle = (TextView) iView.findViewById(R.id.tvDrawerOption);
			iView.setTag(viewHolder);
				
		} else {
			viewHolder = (ViewHolder) iView.getTag();
		}
		
		viewHolder. mTvTitle.setText( mText );
		Drawable img = iContext.getResources().getDrawable( mIcon );
		
		// From API 17 the icon goes on the start side, which is the right side in right-to-left
		// layouts. Older versions lack that method, so the icon is always placed on the left.
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ) {
			viewHolder.mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds( img, null, null, null );
		} else{
			viewHolder.mTvTitle.setCompoundDrawablesWithIntrinsicBounds( img, null, null, null );
		}
	}
	
	static class ViewHolder {
		public TextView mTvTitle;
	}
	
	/**
	 * The ordinals double as adapter view type ids, so reordering or adding constants changes the
	 * ids and the count reported by getViewTypeCount.
	 */
	public enum Type {
		HEADER_ITEM,
		LIST_ITEM,
		HOTEL_AVAILABILITY_LIST_ITEM,
		FLIGHT_AVAILABILITY_LIST_ITEM 
	}
	 
	@Override
	public AdapterView.OnItemClickListener getOnItemClickListener() {
		return mOnClickListener;
	}
	
	@Override
	public Integer getIndex() {
		return mIndex;
	}
}
