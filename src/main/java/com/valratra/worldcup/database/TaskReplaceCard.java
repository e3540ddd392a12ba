/*
 * Writes Card models to the card table on a background thread. Each run opens its own helper and
 * writable database, converts every card through ModelFactory with Model_CARD, replaces its row,
 * and closes the database afterwards.
 */
package com.valratra.worldcup.database;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.valratra.worldcup.models.Card;

public class TaskReplaceCard extends AsyncTask<Card, Boolean, Void> 
{
	protected ProgressDialog mProgress;
	protected Context mContext;
	 
	public TaskReplaceCard(Context iContext) 
	{
		super();
		mContext = iContext;
	}
	
	@Override
	protected Void doInBackground(Card... iData) 
	{
		DataBaseHelper database = new DataBaseHelper(mContext);
		SQLiteDatabase db = database.getWritableDatabase();
        
		for (int i=0;i<iData.length;++i)
		{
			Card model = iData[i];
			ContentValues values = ModelFactory.getContentValuesFromModel(ModelFactory.Model_CARD , model);
			// replace returns the new row id, or -1 on failure, and it is logged here as a
			// warning.
			Log.w("INSERT MODEL CARD",Integer.toString((int)db.replace("card", null, values)));
		}
		db.close();
		return null;
	}
}
