/*
 * Fetches team standings from WSStandings on a background thread. On the UI thread, a non-null
 * list goes to three consumers in turn: TaskReplaceTeam for storage, then DataProvider, then the
 * listener. If the request throws, the list stays null and none of them is reached.
 */
package com.valratra.worldcup;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.valratra.worldcup.database.TaskReplaceTeam;
import com.valratra.worldcup.models.Team;
import com.valratra.worldcup.webservices.WSStandings;

import java.util.ArrayList;

public class TaskStandings extends AsyncTask<Void, Boolean, ArrayList<Team>> {
    protected Context mContext;
    protected OnResultsListener<ArrayList<Team>> mListener;
    protected ProgressDialog mProgress;

    public TaskStandings(Context context, OnResultsListener<ArrayList<Team>> iListener) {
        this.mContext = context;
        this.mListener = iListener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(ArrayList<Team> iTeams) {
        if (iTeams != null) {
            TaskReplaceTeam databaseStore = new TaskReplaceTeam(this.mContext);
            // toArray(new Team[0]) turns the list into the varargs array that execute takes; an
            // empty list still goes through as a zero-length array.
            databaseStore.execute(iTeams.toArray(new Team[0]));
            DataProvider.setStandings(iTeams);
            if (this.mListener != null) {
                this.mListener.OnSuccess(iTeams);
            }
        }
        // Checked after success and failure alike, and only dismisses a dialog that is set and
        // showing.
        if (this.mProgress != null && this.mProgress.isShowing()) {
            this.mProgress.dismiss();
        }
    }

    @Override
    protected ArrayList<Team> doInBackground(Void... arg0) {
        ArrayList<Team> teams = null;
        WSStandings serviceStandings = new WSStandings();
        try {
            teams = serviceStandings.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return teams;
    }
}
