/*
 * Writes Team objects to the team table on a background thread. Each team is converted through
 * ModelFactory and replaced, so running again with the same teams overwrites rows rather than
 * duplicating them. Row ids are logged, with -1 marking a failed write, and the single connection
 * is closed after the last team.
 */
package com.valratra.worldcup.database;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.valratra.worldcup.models.Team;

public class TaskReplaceTeam extends AsyncTask<Team, Boolean, Void> {
	
	protected ProgressDialog mProgress;
	protected Context mContext;
	
	public TaskReplaceTeam( Context iContext ) {
		mContext = iContext;
	}
	
	@Override
	protected Void doInBackground( Team... iData ) {
		SQLiteDatabase db;
		DataBaseHelper database;
		ContentValues values;
		long rowId;
		
		Team model;	
			
		//SQLITE
		database = new DataBaseHelper( mContext );
		db = database.getWritableDatabase();
			
		for ( int i = 0; i < iData.length; i++ ) {	
			model = iData[i];
			
			values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_TEAM, model );
			rowId = db.replace( "team", null, values );
			Log.w( "INSERT MODEL TEAM", Integer.toString( (int) rowId ) );
			
		}
		db.close();
		
		return null;
	}
}
