package com.valratra.worldcup.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.glass.widget.CardScrollAdapter;

import java.util.List;

/**
 * Custom and lightweight implementation, similar to an ArrayAdapter.
 */
public abstract class AbstractArrayAdapter extends CardScrollAdapter {

	protected final int mLayout;

	protected final Activity mContext;

	protected List mList;

	/**
	 * Subclasses may replace mList, and getCount and getItem always read the current list.
	 */
	public AbstractArrayAdapter(final Activity iContext, final int iLayout, final List iList) {
		super();
		mContext = iContext;
		mLayout = iLayout;
		mList = iList;
	}

	public List getList() {
		return mList;
	}

	/**
	 * Program the Card.
	 * 
	 * @param iView
	 *            The view that will be programmed
	 */
	protected abstract void onViewCreated(View iView);

	/**
	 * Draws each time the page is selected
	 * 
	 * @param iPosition
	 * @param iView
	 */
	protected abstract void onViewChanged(int iPosition, View iView);

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(final int iIndex) {
		return mList.get(iIndex);
	}

	/**
	 * Changes the behaviour of the view each time the user selects another page.
	 */
	@Override
	public View getView(final int iPosition, View iView, final ViewGroup iViewParent) {
		// A null view means no card to recycle, so inflate once and let the subclass bind its
		// child views. onViewChanged then runs for every position, whether the view is new or
		// recycled.
		if (iView == null) {
			final LayoutInflater inflater = mContext.getLayoutInflater();
			iView = inflater.inflate(mLayout, null);
			onViewCreated(iView);
		}
		onViewChanged(iPosition, iView);
		return iView;
	}

}
