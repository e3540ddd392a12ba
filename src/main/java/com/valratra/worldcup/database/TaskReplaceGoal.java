/*
 * Writes Goal models to the goals table off the UI thread. Each run opens a writable database,
 * converts every goal through ModelFactory with Model_GOAL, replaces its row, and closes the
 * database once all rows are written.
 */
package com.valratra.worldcup.database;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.valratra.worldcup.models.Goal;

public class TaskReplaceGoal extends AsyncTask<Goal, Boolean, Void> 
{
	protected ProgressDialog mProgress;
	protected Context mContext;
	 
	public TaskReplaceGoal(Context iContext) 
	{
		super();
		mContext = iContext;
	}
	
	@Override
	protected Void doInBackground(Goal... iData) 
	{
		DataBaseHelper database = new DataBaseHelper(mContext);
		SQLiteDatabase db = database.getWritableDatabase();
        
		for (int i=0;i<iData.length;++i)
		{
			Goal model = iData[i];
			ContentValues values = ModelFactory.getContentValuesFromModel(ModelFactory.Model_GOAL , model);
			// The logged number is replace's row id; -1 means that goal's row was not written.
			Log.w("INSERT MODEL GOAL",Integer.toString((int)db.replace("goals", null, values)));
		}		
		db.close();
		return null;
	}
}
