/*
 * Fetches players from WSPlayers for the Integer passed to execute, on a background thread. On the
 * UI thread, a non-null list goes to TaskReplacePlayer for storage, then to DataProvider, then to
 * the listener. A thrown exception leaves the list null, so none of these runs.
 */
package com.valratra.worldcup;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.valratra.worldcup.database.TaskReplacePlayer;
import com.valratra.worldcup.models.Player;
import com.valratra.worldcup.webservices.WSPlayers;

import java.util.ArrayList;

public class TaskPlayers extends AsyncTask<Integer, Boolean, ArrayList<Player>> {
    protected Context mContext;
    protected OnResultsListener<ArrayList<Player>> mListener;
    protected ProgressDialog mProgress;

    public TaskPlayers(Context context, OnResultsListener<ArrayList<Player>> iListener) {
        this.mContext = context;
        this.mListener = iListener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(ArrayList<Player> iPlayers) {
        if (iPlayers != null) {
            TaskReplacePlayer databaseStore = new TaskReplacePlayer(this.mContext);
            // toArray(new Player[0]) turns the list into the varargs array that execute takes; an
            // empty list still goes through as a zero-length array.
            databaseStore.execute(iPlayers.toArray(new Player[0]));
            DataProvider.setPlayers(iPlayers);
            if (this.mListener != null) {
                this.mListener.OnSuccess(iPlayers);
            }
        }
        // Checked after success and failure alike, and only dismisses a dialog that is set and
        // showing.
        if (this.mProgress != null && this.mProgress.isShowing()) {
            this.mProgress.dismiss();
        }
    }

    @Override
    protected ArrayList<Player> doInBackground(Integer... args) {
        ArrayList<Player> players = null;
        WSPlayers servicePlayers = new WSPlayers();
        try {
            // Only the first Integer is used; calling execute with none is caught here and yields
            // null.
            players = servicePlayers.request(args[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return players;
    }
}
