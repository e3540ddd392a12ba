/*
 * Saves match records and everything attached to them to SQLite on a background thread. For each
 * Match passed to execute, ModelFactory turns the match, then each of its lineup players, goals,
 * cards and substitutions, into ContentValues. SQLiteDatabase.replace writes each one, so a row
 * whose key conflicts with an existing row is deleted and written again rather than duplicated.
 * One writable connection is opened per run and closed after the last match. The writes are not
 * wrapped in a transaction, so an exception partway leaves the rows already written in place.
 */
package com.valratra.worldcup.database;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.valratra.worldcup.models.Match;

/**
 * Takes any number of Match objects as execute arguments and yields no result value.
 */
public class TaskReplaceMatch extends AsyncTask<Match, Boolean, Void> {
	
	protected ProgressDialog mProgress;
	/**
	 * Context used only to build the DataBaseHelper in doInBackground; it is held for the whole
	 * life of the task.
	 */
	protected Context mContext;
	
	public TaskReplaceMatch( Context iContext ) {
		mContext = iContext;
	}
	
	/**
	 * Runs off the UI thread. With no arguments the loop is skipped, and the database is just
	 * opened and closed.
	 */
	@Override
	protected Void doInBackground( Match... iData ) {
		SQLiteDatabase db;
		DataBaseHelper database;
		ContentValues values;
		Match model;
		long rowId;
			
		//SQLITE
		database = new DataBaseHelper( mContext );
		db = database.getWritableDatabase();
			
		// Matches are written in argument order. Each match row goes in before its child rows, so
		// a failure on a child row leaves the match row saved.
		for ( int i = 0; i < iData.length; i++ ) {	
			model = iData[i];
			
			values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_MATCH, model );
			// replace returns the new row id, or -1 when the write fails. A failed write is only
			// logged, and the loop goes on with the child rows.
			rowId = db.replace( "matches", null, values );
			// The long id is cast to int only for the log text, so an id of 2147483648 would print
			// as -2147483648.
			Log.w( "INSERT MODEL MATCH", Integer.toString( (int) rowId ) );
			
			// All eight lineup lists go to the same "line_up_player" table.
			for ( int j = 0; j < model.getHomeLineupDefense().size(); j++ ) {
				// Each list's size() is read on every pass, so a null list throws
				// NullPointerException and stops the task with later rows unwritten.
				values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_LINE_UP_PLAYER, model.getHomeLineupDefense().get( j ) );
				rowId = db.replace( "line_up_player", null, values );
				Log.w( "INSERT MODEL LINE_UP_PLAYER", Integer.toString( (int) rowId ) );
			}
			
			for ( int j = 0; j < model.getHomeLineupMidfield().size(); j++ ) {
				values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_LINE_UP_PLAYER, model.getHomeLineupMidfield().get( j ) );
				rowId = db.replace( "line_up_player", null, values );
				Log.w( "INSERT MODEL LINE_UP_PLAYER", Integer.toString( (int) rowId ) );
			}
			
			for ( int j = 0; j < model.getHomeLineupForward().size(); j++ ) {
				values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_LINE_UP_PLAYER, model.getHomeLineupForward().get( j ) );
				rowId = db.replace( "line_up_player", null, values );
				Log.w( "INSERT MODEL LINE_UP_PLAYER", Integer.toString( (int) rowId ) );
			}
			
			for ( int j = 0; j < model.getHomeLineupSubstitutes().size(); j++ ) {
				values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_LINE_UP_PLAYER, model.getHomeLineupSubstitutes().get( j ) );
				rowId = db.replace( "line_up_player", null, values );
				Log.w( "INSERT MODEL LINE_UP_PLAYER", Integer.toString( (int) rowId ) );
			}
			
			// The away lists follow the home lists into the same table with the same mapping, so
			// anything that tells home from away has to come from the player values themselves.
			for ( int j = 0; j < model.getAwayLineupDefense().size(); j++ ) {
				values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_LINE_UP_PLAYER, model.getAwayLineupDefense().get( j ) );
				rowId = db.replace( "line_up_player", null, values );
				Log.w( "INSERT MODEL LINE_UP_PLAYER", Integer.toString( (int) rowId ) );
			}
			
			for ( int j = 0; j < model.getAwayLineupMidfield().size(); j++ ) {
				values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_LINE_UP_PLAYER, model.getAwayLineupMidfield().get( j ) );
				rowId = db.replace( "line_up_player", null, values );
				Log.w( "INSERT MODEL LINE_UP_PLAYER", Integer.toString( (int) rowId ) );
			}
			
			for ( int j = 0; j < model.getAwayLineupForward().size(); j++ ) {
				values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_LINE_UP_PLAYER, model.getAwayLineupForward().get( j ) );
				rowId = db.replace( "line_up_player", null, values );
				Log.w( "INSERT MODEL LINE_UP_PLAYER", Integer.toString( (int) rowId ) );
			}
			
			for ( int j = 0; j < model.getAwayLineupSubstitutes().size(); j++ ) {
				values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_LINE_UP_PLAYER, model.getAwayLineupSubstitutes().get( j ) );
				rowId = db.replace( "line_up_player", null, values );
				Log.w( "INSERT MODEL LINE_UP_PLAYER", Integer.toString( (int) rowId ) );
			}
			
			for ( int j = 0; j < model.getHomeGoalDetails().size(); j++ ) {
				// Goals of both sides share the goals table, and home goals are written before
				// away goals.
				values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_GOAL, model.getHomeGoalDetails().get( j ) );
				rowId = db.replace( "goals", null, values );
				Log.w( "INSERT MODEL GOAL", Integer.toString( (int) rowId ) );
			}
			
			for ( int j = 0; j < model.getAwayGoalDetails().size(); j++ ) {
				values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_GOAL, model.getAwayGoalDetails().get( j ) );
				rowId = db.replace( "goals", null, values );
				Log.w( "INSERT MODEL GOAL", Integer.toString( (int) rowId ) );
			}
			
			for ( int j = 0; j < model.getHomeTeamYellowCardDetails().size(); j++ ) {
				// Yellow and red cards for both teams use one mapping and one table, so the loop
				// that writes a row does not set the card colour.
				values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_CARD, model.getHomeTeamYellowCardDetails().get( j ) );
				rowId = db.replace( "card", null, values );
				Log.w( "INSERT MODEL CARD", Integer.toString( (int) rowId ) );
			}
			
			for ( int j = 0; j < model.getAwayTeamYellowCardDetails().size(); j++ ) {
				values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_CARD, model.getAwayTeamYellowCardDetails().get( j ) );
				rowId = db.replace( "card", null, values );
				Log.w( "INSERT MODEL CARD", Integer.toString( (int) rowId ) );
			}
			
			for ( int j = 0; j < model.getHomeTeamRedCardDetails().size(); j++ ) {
				values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_CARD, model.getHomeTeamRedCardDetails().get( j ) );
				rowId = db.replace( "card", null, values );
				Log.w( "INSERT MODEL CARD", Integer.toString( (int) rowId ) );
			}
			
			for ( int j = 0; j < model.getAwayTeamRedCardDetails().size(); j++ ) {
				values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_CARD, model.getAwayTeamRedCardDetails().get( j ) );
				rowId = db.replace( "card", null, values );
				Log.w( "INSERT MODEL CARD", Integer.toString( (int) rowId ) );
			}
			
			// Substitutions use the same mapping as TaskReplaceSubstitution.
			for ( int j = 0; j < model.getHomeSubDetails().size(); j++ ) {
				values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_SUBSTITUTION, model.getHomeSubDetails().get( j ) );
				rowId = db.replace( "substitution", null, values );
				Log.w( "INSERT MODEL SUBSTITUTION", Integer.toString( (int) rowId ) );
			}
			
			for ( int j = 0; j < model.getAwaySubDetails().size(); j++ ) {
				values = ModelFactory.getContentValuesFromModel( ModelFactory.Model_SUBSTITUTION, model.getAwaySubDetails().get( j ) );
				rowId = db.replace( "substitution", null, values );
				Log.w( "INSERT MODEL SUBSTITUTION", Integer.toString( (int) rowId ) );
			}	
			
		}
		// Reached only when every step returns normally; an exception thrown earlier skips the
		// close.
		db.close();
		
		// A Void result type still needs an explicit null return.
		return null;
	}
}
