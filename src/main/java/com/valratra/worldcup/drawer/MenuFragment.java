/*
 * Builds the navigation drawer's contents inside a fragment. onCreateView inflates the menu layout
 * and keeps its ListView. Every onResume then calls attach, which builds a fresh list of
 * DrawerItem entries, sets a new DrawerArrayAdapter on the ListView and installs a click handler
 * that hands each tap to the tapped item's own listener. Each item's listener either starts one of
 * the app's screens with flags that reuse the existing back stack, or opens the store page for
 * rating.
 */
package com.valratra.worldcup.drawer;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valratra.worldcup.HomeActivity;
import com.valratra.worldcup.R;
import com.valratra.worldcup.ui.AboutActivity;
import com.valratra.worldcup.ui.ScheduleActivity;
import com.valratra.worldcup.ui.StandingsActivity;
import com.valratra.worldcup.ui.StatsActivity;
import com.valratra.worldcup.ui.TeamListActivity;

import java.util.ArrayList;

public class MenuFragment extends Fragment {
	/**
	 * Set in onCreateView; if attach runs before that, this is still null.
	 */
	private ListView mDrawerList;
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View layout = inflater.inflate(R.layout.menu, container, false);
        mDrawerList = (ListView) layout.findViewById( R.id.drawer );
		return layout;
	}

	@Override
	public void onResume() {
		// The list and adapter are rebuilt on every resume rather than once, so the labels are
		// read from resources again each time.
		super.onResume();
		attach(getActivity());
	}
	
	public void attach( Context iContext ) {
		// Insertion order sets the drawer order, from live results at position 0 through about at
		// position 6.
		ArrayList<Listable> items = new ArrayList<Listable>();
		
		items.add(getLiveResultsItem(iContext));
		items.add(getScheduleItem(iContext));
	    items.add(getStandingsItem(iContext));
        items.add(getTeamListItem(iContext));
        items.add(getStatsItem(iContext));
        items.add(getRateItem(iContext));
        items.add(getAboutItem(iContext));

		mDrawerList.setAdapter(new DrawerArrayAdapter(iContext, items));
		
		// Forward clicks to the listener of the clicked item
		mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
		     @Override
		     public void onItemClick(AdapterView parent, View view, int position, long id) {
		    	 // getItemAtPosition returns the adapter's Listable for the tapped row.
		    	 Listable l = (Listable) parent.getItemAtPosition(position);
		    	 AdapterView.OnItemClickListener listener = l.getOnItemClickListener();
		    	 if(listener != null) {
		    		 listener.onItemClick(parent, view, position, id);
		    	 }
		     }
		});
	}
	
	private DrawerHeader getHeader(Context iContext){
		DrawerHeader header = new DrawerHeader( iContext.getString( R.string.app_name ) );
		return header;
	}
	
	private DrawerItem getLiveResultsItem(Context iContext){
		// Declared final so the anonymous listener below can capture it. It is the hosting
		// activity that onResume passes in.
		final Context context = iContext;
		DrawerItem option = new DrawerItem( iContext.getString( R.string.live_results ), new AdapterView.OnItemClickListener() {
		     @Override
		     public void onItemClick(AdapterView parent, View view, int position, long id) {
		    	 Intent intent = new Intent(context, HomeActivity.class);
	    		 // With CLEAR_TOP and SINGLE_TOP together, if HomeActivity is already in the task,
	    		 // the activities above it are finished, and that same instance gets the intent
	    		 // through onNewIntent instead of being recreated.
	    		 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				 context.startActivity(intent);
		     }
		});
		option.setIconResource(R.drawable.resultados);
		return option;
	}
	
	private DrawerItem getScheduleItem(Context iContext){
		final Context context = iContext;
		DrawerItem option = new DrawerItem( iContext.getString( R.string.schedule ), new AdapterView.OnItemClickListener() {
		     @Override
		     public void onItemClick(AdapterView parent, View view, int position, long id) {
		    	 Intent intent = new Intent(context, ScheduleActivity.class);
	    		 // With CLEAR_TOP alone and a standard launch mode, an existing ScheduleActivity
	    		 // and everything above it are finished and a new instance is started. If none
	    		 // exists, a new one is pushed on top. The other screen items below behave the
	    		 // same way.
	    		 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 context.startActivity(intent);
		     }
		});
		option.setIconResource(R.drawable.partidos);
		return option;
	}
	
	private DrawerItem getStandingsItem(Context iContext){
		final Context context = iContext;
		DrawerItem option = new DrawerItem( iContext.getString( R.string.standings ), new AdapterView.OnItemClickListener() {
		     @Override
		     public void onItemClick(AdapterView parent, View view, int position, long id) {
		    	 Intent intent = new Intent(context, StandingsActivity.class);
	    		 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 context.startActivity(intent);
		     }
		});
		option.setIconResource(R.drawable.copabrazil);
		return option;
	}
	
	private DrawerItem getTeamListItem(Context iContext){
		final Context context = iContext;
		DrawerItem option = new DrawerItem( iContext.getString( R.string.teams ), new AdapterView.OnItemClickListener() {
		     @Override
		     public void onItemClick(AdapterView parent, View view, int position, long id) {
		    	 Intent intent = new Intent(context, TeamListActivity.class);
	    		 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 context.startActivity(intent);
		     }
		});
		option.setIconResource(R.drawable.equipos2);
		return option;
	}
	
	private DrawerItem getStatsItem(Context iContext){
		final Context context = iContext;
		DrawerItem option = new DrawerItem( iContext.getString( R.string.stats ) , new AdapterView.OnItemClickListener() {
		     @Override
		     public void onItemClick(AdapterView parent, View view, int position, long id) {
		    	 Intent intent = new Intent(context, StatsActivity.class);
	    		 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 context.startActivity(intent);
		     }
		});
		option.setIconResource(R.drawable.estadisticas);
		return option;
	}
	
	private DrawerItem getRateItem(Context iContext){
		// Unlike the other items, this listener calls the fragment's own startActivity, so the
		// fragment must still be attached to an activity when the item is tapped.
		DrawerItem option = new DrawerItem( iContext.getString( R.string.rate ), new AdapterView.OnItemClickListener() {
		     @Override
		     public void onItemClick(AdapterView parent, View view, int position, long id) {
		    	 final Intent intent = new Intent(Intent.ACTION_VIEW);
 			    // The market scheme is handled by the store app. When no app can handle it,
 			    // startActivity throws ActivityNotFoundException, which is caught below.
 			    intent.setData(Uri.parse("market://details?id=com.example.worldcup"));
 			    try {
 			    	startActivity(intent);
 			    } catch (ActivityNotFoundException e) {
 			        // The failure is only logged, and the user sees no message.
 			        Log.w("OpenGooglePlay", "Google Play is not installed");
 			    }
		     }
		});
		option.setIconResource(R.drawable.valorar);
		return option;
	}
	
	private DrawerItem getAboutItem(Context iContext){
		final Context context = iContext;
		DrawerItem option = new DrawerItem( iContext.getString( R.string.about ), new AdapterView.OnItemClickListener() {
		     @Override
		     public void onItemClick(AdapterView parent, View view, int position, long id) {
		    	 Intent intent = new Intent(context, AboutActivity.class);
	    		 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 context.startActivity(intent);
		     }
		});
		option.setIconResource(R.drawable.about);
		return option;
	}
}
