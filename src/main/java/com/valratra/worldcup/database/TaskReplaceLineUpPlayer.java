/*
 * Stores LineUpPlayer models in the line_up_player table on a background thread. Each run opens a
 * writable database, converts every player through ModelFactory with Model_LINE_UP_PLAYER,
 * replaces its row, and closes the database at the end.
 */
package com.valratra.worldcup.database;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.valratra.worldcup.models.LineUpPlayer;

public class TaskReplaceLineUpPlayer extends AsyncTask<LineUpPlayer, Boolean, Void> 
{
	protected ProgressDialog mProgress;
	protected Context mContext;
	 
	public TaskReplaceLineUpPlayer(Context iContext) 
	{
		super();
		mContext = iContext;
	}

	@Override
	protected Void doInBackground(LineUpPlayer... iData) 
	{
		DataBaseHelper database = new DataBaseHelper(mContext);
		SQLiteDatabase db = database.getWritableDatabase();
    
		for (int i=0;i<iData.length;++i)
		{
			LineUpPlayer model = iData[i];
			
			ContentValues values = ModelFactory.getContentValuesFromModel(ModelFactory.Model_LINE_UP_PLAYER, model);
			// replace deletes any row conflicting on a unique key before inserting. The logged
			// value is the new row id, or -1 if the write failed.
			Log.w("INSERT MODEL LINE_UP_PLAYER",Integer.toString((int)db.replace("line_up_player", null, values)));
		}
			
		db.close();
		return null;
	}
}
