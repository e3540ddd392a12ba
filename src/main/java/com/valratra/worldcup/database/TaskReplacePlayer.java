/*
 * Writes Player objects to the player table on a background thread. There is one replace per
 * argument, in argument order, so a player whose key matches an existing row overwrites it. The
 * connection opened from the stored context is closed once after the loop, and each returned row
 * id is logged, with -1 marking a failed write.
 */
package com.valratra.worldcup.database;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.valratra.worldcup.models.Player;

public class TaskReplacePlayer extends AsyncTask<Player, Boolean, Void> {
	
	protected ProgressDialog mProgress;
	protected Context mContext;
	
	public TaskReplacePlayer( Context iContext ) {
		mContext = iContext;
	}
	
	@Override
	protected Void doInBackground( Player... iData ) {
		SQLiteDatabase db;
		DataBaseHelper database;
		ContentValues values;
		long rowId;
		
		Player model;	
			
		//SQLITE
		database = new DataBaseHelper( mContext );
		db = database.getWritableDatabase();
			
		for ( int i = 0; i < iData.length; i++ ) {	
			model = iData[i];
			
			values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_PLAYER, model );
			rowId = db.replace( "player", null, values );
			Log.w( "INSERT MODEL PLAYER", Integer.toString( (int) rowId ) );
			
		}
		db.close();
		
		return null;
	}
}
