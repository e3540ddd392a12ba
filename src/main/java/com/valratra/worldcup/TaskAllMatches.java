/*
 * Fetches all matches from the web service on a background thread. On the UI thread it then stores
 * them in the database through another task, caches them in DataProvider and passes them to the
 * listener. A failed request yields null, so nothing is stored and the listener is not called.
 */
package com.valratra.worldcup;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.valratra.worldcup.database.TaskReplaceMatch;
import com.valratra.worldcup.models.Match;
import com.valratra.worldcup.webservices.WSAllMatches;

import java.util.ArrayList;

public class TaskAllMatches extends AsyncTask<Void, Boolean, ArrayList<Match>> {
	protected Context mContext;
	protected ProgressDialog mProgress;
	protected OnResultsListener<ArrayList<Match>> mListener;
	
	public TaskAllMatches(Context context, OnResultsListener<ArrayList<Match>> iListener){
		mContext = context;
		mListener = iListener;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(ArrayList<Match> iResult) {
		if(iResult != null){
			TaskReplaceMatch databaseStore = new TaskReplaceMatch(mContext);
			// The database write runs as its own async task, so it may still be running when the
			// listener receives the list.
			databaseStore.execute(iResult.toArray(new Match[0]));
			DataProvider.setAllMatches(iResult);
			if(mListener != null)
				mListener.OnSuccess(iResult);
		}
		
		if(mProgress != null && mProgress.isShowing())
			mProgress.dismiss();
	}

	@Override
	protected ArrayList<Match> doInBackground(Void... params) {
		WSAllMatches serviceAllMatches = new WSAllMatches();
		ArrayList<Match> resultAllMatches = null;
		try {
			// Any exception leaves the result null, which onPostExecute treats as failure.
			resultAllMatches = serviceAllMatches.request();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return resultAllMatches;
	}

}
