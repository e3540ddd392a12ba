/*
 * Fetches upcoming fixtures from WSNextFixtures on a background thread. On the UI thread, a
 * non-null list goes to three consumers in turn: TaskReplaceMatch for storage, then DataProvider,
 * then the listener. If the request throws, the list stays null and none of them is reached.
 */
package com.valratra.worldcup;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.valratra.worldcup.database.TaskReplaceMatch;
import com.valratra.worldcup.models.Match;
import com.valratra.worldcup.webservices.WSNextFixtures;

import java.util.ArrayList;

public class TaskNextFixtures extends AsyncTask<Void, Boolean, ArrayList<Match>> {
    protected Context mContext;
    protected OnResultsListener<ArrayList<Match>> mListener;
    protected ProgressDialog mProgress;

    public TaskNextFixtures(Context context, OnResultsListener<ArrayList<Match>> iListener) {
        this.mContext = context;
        this.mListener = iListener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(ArrayList<Match> iMatches) {
        if (iMatches != null) {
            TaskReplaceMatch databaseStore = new TaskReplaceMatch(this.mContext);
            // toArray(new Match[0]) turns the list into the varargs array that execute takes; an
            // empty list still goes through as a zero-length array.
            databaseStore.execute(iMatches.toArray(new Match[0]));
            DataProvider.setNextFixtures(iMatches);
            if (this.mListener != null) {
                this.mListener.OnSuccess(iMatches);
            }
        }
        // Checked after success and failure alike, and only dismisses a dialog that is set and
        // still showing.
        if (this.mProgress != null && this.mProgress.isShowing()) {
            this.mProgress.dismiss();
        }
    }

    @Override
    protected ArrayList<Match> doInBackground(Void... arg0) {
        ArrayList<Match> matches = null;
        WSNextFixtures serviceNextFixtures = new WSNextFixtures();
        try {
            matches = serviceNextFixtures.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return matches;
    }
}
