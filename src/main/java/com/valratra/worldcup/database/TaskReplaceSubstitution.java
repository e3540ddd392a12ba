/*
 * Writes Substitution objects to the substitution table off the UI thread, using the same
 * ModelFactory mapping TaskReplaceMatch uses for a match's substitutions. Each argument is
 * replaced in order, overwriting any row with a conflicting key. Failed writes return -1 and are
 * only logged, and the database is closed after the loop.
 */
package com.valratra.worldcup.database;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.valratra.worldcup.models.Substitution;

public class TaskReplaceSubstitution extends AsyncTask<Substitution, Boolean, Void> {
	
	protected ProgressDialog mProgress;
	protected Context mContext;
	
	public TaskReplaceSubstitution( Context iContext ) {
		mContext = iContext;
	}
	
	@Override
	protected Void doInBackground( Substitution... iData ) {
		SQLiteDatabase db;
		DataBaseHelper database;
		ContentValues values;
		long rowId;
		
		Substitution model;	
			
		//SQLITE
		database = new DataBaseHelper( mContext );
		db = database.getWritableDatabase();
			
		for ( int i = 0; i < iData.length; i++ ) {	
			model = iData[i];
			
			values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_SUBSTITUTION, model );
			rowId = db.replace( "substitution", null, values );
			Log.w( "INSERT MODEL SUBSTITUTION", Integer.toString( (int) rowId ) );
			
		}
		db.close();
		
		return null;
	}
}
