/*
 * Converts between database rows and the app's model objects in both directions. createFromCursor
 * reads the cursor's current row by column position into a new Goal, Card, Substitution, Match,
 * LineUpPlayer, Team or Player. getContentValuesFromModel flattens one of those models into
 * column-name/value pairs for an insert or replace. Both methods branch on the same int type code,
 * so the caller must pass the code that matches the cursor's column layout or the model's class.
 * Reading goes by position and writing goes by name, so a query's projection must list the columns
 * in the order each case reads them.
 */
package com.valratra.worldcup.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.valratra.worldcup.models.Card;
import com.valratra.worldcup.models.Goal;
import com.valratra.worldcup.models.LineUpPlayer;
import com.valratra.worldcup.models.Match;
import com.valratra.worldcup.models.Model;
import com.valratra.worldcup.models.Player;
import com.valratra.worldcup.models.Substitution;
import com.valratra.worldcup.models.Team;

public class ModelFactory
{
	/**
	 * Type codes shared by both methods. Codes 1 and 18 to 23 map to a model class. Codes 2 to 17
	 * name parts of a match: createFromCursor refuses them and returns null, and
	 * getContentValuesFromModel returns empty values for them.
	 */
	public static final int Model_MATCH							= 1;
	public static final int Model_MATCH_HOME_LU_DF				= 2;
	public static final int Model_MATCH_HOME_LU_MD				= 3;
	public static final int Model_MATCH_HOME_LU_FW				= 4;
	public static final int Model_MATCH_HOME_LU_SB				= 5;
	public static final int Model_MATCH_AWAY_LU_DF				= 6;
	public static final int Model_MATCH_AWAY_LU_MD				= 7;
	public static final int Model_MATCH_AWAY_LU_FW				= 8;
	public static final int Model_MATCH_AWAY_LU_SB				= 9;
	public static final int Model_MATCH_HOME_GOAL_DETAILS		= 10;
	public static final int Model_MATCH_AWAY_GOAL_DETAILS		= 11;
	public static final int Model_MATCH_HOME_YELLOW_CARD_DETAILS	= 12;
	public static final int Model_MATCH_AWAY_YELLOW_CARD_DETAILS	= 13;
	public static final int Model_MATCH_HOME_RED_CARD_DETAILS	= 14;
	public static final int Model_MATCH_AWAY_RED_CARD_DETAILS	= 15;
	public static final int Model_MATCH_HOME_SUB_DETAILS			= 16;
	public static final int Model_MATCH_AWAY_SUB_DETAILS			= 17;
	public static final int Model_GOAL							= 18;
	public static final int Model_CARD							= 19;
	public static final int Model_SUBSTITUTION					= 20;
	public static final int Model_TEAM							= 21;
	public static final int Model_LINE_UP_PLAYER					= 22;
	public static final int Model_PLAYER							= 23;
	
	/**
	 * Checked exceptions with no state beyond Exception's; neither method in this class throws
	 * them. Each fixes its own serialVersionUID so its serialized form does not depend on a
	 * computed value.
	 */
	public static class      ModelPendingException extends Exception
	{
		private static final long serialVersionUID = -8036092500064329856L;
	}
	public static class      ModelNotFoundException extends Exception
	{
		private static final long serialVersionUID = -8036092500064329857L;
	}

	
	/**
	 * Builds one model from the row the cursor is currently on; the caller must already have moved
	 * the cursor to a valid row. The cursor is neither advanced nor closed here. Returns null for
	 * codes 2 to 17 and for any code with no case.
	 */
	public static Model createFromCursor(int iType, Cursor iCursor)
	{
		Model aModel = null;

		// A code with no matching case, such as 0 or 24, falls out of the switch with aModel still
		// null and writes no log.
		switch(iType)
		{
			case Model_GOAL:
			{
				Log.d("ModelFactory::createFromCursor", "Created Model Goal from cursor");
				Goal aModelGoal = new Goal();
				// Goal layout: column 0 team id, 1 match id, 2 minute, 3 player name as text. Card
				// and Substitution use the same first four columns.
				aModelGoal.setTeamId(iCursor.getInt(0));
				aModelGoal.setMatchId(iCursor.getInt(1));
				aModelGoal.setMinute(iCursor.getInt(2));
				aModelGoal.setPlayer(iCursor.getString(3));
				aModel = aModelGoal;
				break;
			}
			case Model_CARD:
			{
				Log.d("ModelFactory::createFromCursor", "Created Model Card from cursor");
				Card aModelCard = new Card();
				aModelCard.setTeamId(iCursor.getInt(0));
				aModelCard.setMatchId(iCursor.getInt(1));
				aModelCard.setMinute(iCursor.getInt(2));
				aModelCard.setPlayer(iCursor.getString(3));
				// The expulsion column is read as an integer, and any value above zero counts as
				// true. For example, 1 or 2 gives true, while 0 or -1 gives false.
				aModelCard.setExpulsion(iCursor.getInt(4) > 0);
				aModel = aModelCard;
				break;
			}			
			case Model_SUBSTITUTION:
			{
				Log.d("ModelFactory::createFromCursor", "Created Model Substitution from cursor");
				Substitution aModelSubstitution = new Substitution();
				aModelSubstitution.setTeamId(iCursor.getInt(0));
				aModelSubstitution.setMatchId(iCursor.getInt(1));
				aModelSubstitution.setMinute(iCursor.getInt(2));
				// Substitution puts incoming player text at column 3 and outgoing at column 4;
				// swapping them in the query silently swaps the two names.
				aModelSubstitution.setPlayerIn(iCursor.getString(3));
				aModelSubstitution.setPlayerOut(iCursor.getString(4));
				aModel = aModelSubstitution;
				break;
			}
			case Model_MATCH:
			{
				Log.d("ModelFactory::createFromCursor", "Created Model Match from cursor");
				Match aModelMatch = new Match();
				// Match needs 18 columns, 0 to 17, in this exact order. Team ids are ints at 4
				// (home) and 7 (away), names at 5 and 8, flags at 6 and 9. A shorter projection
				// makes the later getInt or getString calls fail.
				aModelMatch.setId(iCursor.getInt(0));
				aModelMatch.setDate(iCursor.getString(1));
				aModelMatch.setLeague(iCursor.getString(2));
				aModelMatch.setGroupName(iCursor.getString(3));
				aModelMatch.setHomeTeam_Id(iCursor.getInt(4));
				aModelMatch.setHometeam(iCursor.getString(5));
				aModelMatch.setHomeFlag(iCursor.getString(6));
				aModelMatch.setAwayTeam_Id(iCursor.getInt(7));
				aModelMatch.setAwayteam(iCursor.getString(8));
				aModelMatch.setAwayFlag(iCursor.getString(9));
				aModelMatch.setHomeGoals(iCursor.getInt(10));
				aModelMatch.setAwayGoals(iCursor.getInt(11));
				// Time is read as an int, unlike date, which is read as text at column 1.
				aModelMatch.setTime(iCursor.getInt(12));
				aModelMatch.setStatus(iCursor.getString(13));
				aModelMatch.setStadium(iCursor.getString(14));
				aModelMatch.setSpectators(iCursor.getInt(15));
				aModelMatch.setHomeLineupGoalkeeper(iCursor.getString(16));
				aModelMatch.setAwayLineupGoalkeeper(iCursor.getString(17));
				aModel = aModelMatch;
				break;
			}
			
			case Model_LINE_UP_PLAYER:
			{
				Log.d("ModelFactory::createFromCursor", "Created Model LineUpPlayer from cursor");
				LineUpPlayer aModelLineUpPlayer = new LineUpPlayer();
				// LineUpPlayer reverses the id order of the event models: match id is column 0 and
				// team id column 1. Reusing a Goal-style projection here would swap the two ids.
				aModelLineUpPlayer.setMatchId(iCursor.getInt(0));
				aModelLineUpPlayer.setTeamId(iCursor.getInt(1));
				aModelLineUpPlayer.setName(iCursor.getString(2));
				aModelLineUpPlayer.setPosition(iCursor.getString(3));
				aModel = aModelLineUpPlayer;
				break;
			}	
			
			case Model_TEAM:
			{
				Log.d("ModelFactory::createFromCursor", "Created Model Team from cursor");
				Team aModelTeam = new Team();
				
				// Team needs 16 columns, 0 to 15. Points, goals for, goals against and goal
				// difference are copied as stored at 12 to 15, not computed from the other counts.
				aModelTeam.setTeamId(iCursor.getInt(0));
				aModelTeam.setTeam(iCursor.getString(1));
				aModelTeam.setGroupName(iCursor.getString(2));
				aModelTeam.setPlayed(iCursor.getInt(3));
				aModelTeam.setPlayedAtHome(iCursor.getInt(4));
				aModelTeam.setPlayedAway(iCursor.getInt(5));
				aModelTeam.setWon(iCursor.getInt(6));
				aModelTeam.setDraw(iCursor.getInt(7));
				aModelTeam.setLost(iCursor.getInt(8));
				aModelTeam.setNumberOfShots(iCursor.getInt(9));
				aModelTeam.setYellowCards(iCursor.getInt(10));
				aModelTeam.setRedCards(iCursor.getInt(11));
				aModelTeam.setPoints(iCursor.getInt(12));
				aModelTeam.setGoalsFor(iCursor.getInt(13));
				aModelTeam.setGoalsAgainst(iCursor.getInt(14));
				aModelTeam.setGoalDifference(iCursor.getInt(15));
				aModel = aModelTeam;
				break;
			}			
			
			case Model_PLAYER:
			{
				Log.d("ModelFactory::createFromCursor", "Created Model Player from cursor");
				Player aModelPlayer = new Player();
				// Player needs 16 columns. Height and weight at 3 and 4 are read with getFloat;
				// every other number is read with getInt.
				aModelPlayer.setId(iCursor.getInt(0));
				aModelPlayer.setName(iCursor.getString(1));
				aModelPlayer.setTeamId(iCursor.getInt(2));
				aModelPlayer.setHeight(iCursor.getFloat(3));
				aModelPlayer.setWeight(iCursor.getFloat(4));
				aModelPlayer.setNationality(iCursor.getString(5));
				aModelPlayer.setPosition(iCursor.getString(6));
				aModelPlayer.setPlayerNumber(iCursor.getInt(7));
				aModelPlayer.setDateOfBirth(iCursor.getString(8));
				aModelPlayer.setPicture(iCursor.getString(9));
				aModelPlayer.setGoals(iCursor.getInt(10));
				aModelPlayer.setAssists(iCursor.getInt(11));
				aModelPlayer.setOwnGoals(iCursor.getInt(12));
				aModelPlayer.setPenalties(iCursor.getInt(13));
				aModelPlayer.setYellowCards(iCursor.getInt(14));
				aModelPlayer.setRedCards(iCursor.getInt(15));
				aModel = aModelPlayer;
				break;
			}		
			
			// Each match-part code only logs an error and leaves aModel null. Those parts belong
			// to the whole match, so the caller must build it with Model_MATCH.
			case Model_MATCH_HOME_LU_DF:
			Log.e("ModelFactory::createFromCursor","Unsupported explicit construction of Model_MATCH_HOME_LU_DF, build Model_MATCH instead");
			break;
			case Model_MATCH_HOME_LU_MD:
			Log.e("ModelFactory::createFromCursor","Unsupported explicit construction of Model_MATCH_HOME_LU_MD, build Model_MATCH instead");
			break;
			case Model_MATCH_HOME_LU_FW:
			Log.e("ModelFactory::createFromCursor","Unsupported explicit construction of Model_MATCH_HOME_LU_FW, build Model_MATCH instead");
			break;
			case Model_MATCH_HOME_LU_SB:
			Log.e("ModelFactory::createFromCursor","Unsupported explicit construction of Model_MATCH_HOME_LU_SB, build Model_MATCH instead");
			break;
			case Model_MATCH_AWAY_LU_DF:
			Log.e("ModelFactory::createFromCursor","Unsupported explicit construction of Model_MATCH_AWAY_LU_DF, build Model_MATCH instead");
			break;
			case Model_MATCH_AWAY_LU_MD:
			Log.e("ModelFactory::createFromCursor","Unsupported explicit construction of Model_MATCH_AWAY_LU_MD, build Model_MATCH instead");
			break;
			case Model_MATCH_AWAY_LU_FW:
			Log.e("ModelFactory::createFromCursor","Unsupported explicit construction of Model_MATCH_AWAY_LU_FW, build Model_MATCH instead");
			break;
			case Model_MATCH_AWAY_LU_SB:
			Log.e("ModelFactory::createFromCursor","Unsupported explicit construction of Model_MATCH_AWAY_LU_SB, build Model_MATCH instead");
			break;
			case Model_MATCH_HOME_GOAL_DETAILS:
			Log.e("ModelFactory::createFromCursor","Unsupported explicit construction of Model_MATCH_HOME_GOAL_DETAILS, build Model_MATCH instead");
			break;
			case Model_MATCH_AWAY_GOAL_DETAILS:
			Log.e("ModelFactory::createFromCursor","Unsupported explicit construction of Model_MATCH_AWAY_GOAL_DETAILS, build Model_MATCH instead");
			break;
			case Model_MATCH_HOME_YELLOW_CARD_DETAILS:
			Log.e("ModelFactory::createFromCursor","Unsupported explicit construction of Model_MATCH_HOME_YELLOW_CARD_DETAILS, build Model_MATCH instead");
			break;
			case Model_MATCH_AWAY_YELLOW_CARD_DETAILS:
			Log.e("ModelFactory::createFromCursor","Unsupported explicit construction of Model_MATCH_AWAY_YELLOW_CARD_DETAILS, build Model_MATCH instead");
			break;
			case Model_MATCH_HOME_RED_CARD_DETAILS:
			Log.e("ModelFactory::createFromCursor","Unsupported explicit construction of Model_MATCH_HOME_RED_CARD_DETAILS, build Model_MATCH instead");
			break;
			case Model_MATCH_AWAY_RED_CARD_DETAILS:
			Log.e("ModelFactory::createFromCursor","Unsupported explicit construction of Model_MATCH_AWAY_RED_CARD_DETAILS, build Model_MATCH instead");
			break;
			case Model_MATCH_HOME_SUB_DETAILS:
			Log.e("ModelFactory::createFromCursor","Unsupported explicit construction of Model_MATCH_HOME_SUB_DETAILS, build Model_MATCH instead");
			break;
			case Model_MATCH_AWAY_SUB_DETAILS:
			Log.e("ModelFactory::createFromCursor","Unsupported explicit construction of Model_MATCH_AWAY_SUB_DETAILS, build Model_MATCH instead");
			break;
		}

		return aModel;
	}

	/**
	 * Flattens a model into column values keyed by column name, ready for SQLiteDatabase insert or
	 * replace. iModel is cast to the class that the code names, so passing a Goal with Model_CARD
	 * throws ClassCastException. The result is never null; it is empty for codes 2 to 17 and for
	 * unknown codes.
	 */
	public static ContentValues getContentValuesFromModel(int iModelType, Model iModel)
	{
		ContentValues aContentValues = new ContentValues();
		
		switch(iModelType)
		{
			case Model_GOAL:
			{
				Goal aModelGoal = (Goal)iModel;
				// The keys must equal the target table's column names as written. A key the table
				// lacks makes the insert or replace for that row fail.
				aContentValues.put("team_id", aModelGoal.getTeamId());
				aContentValues.put("match_id", aModelGoal.getMatchId());
				aContentValues.put("minute", aModelGoal.getMinute());
				aContentValues.put("player", aModelGoal.getPlayer());
				break;
			}
			case Model_CARD:
			{
				Card aModelCard = (Card)iModel;
				aContentValues.put("team_id", aModelCard.getTeamId());
				aContentValues.put("match_id", aModelCard.getMatchId());
				aContentValues.put("minute", aModelCard.getMinute());
				aContentValues.put("player", aModelCard.getPlayer());
				// createFromCursor reads this value back as an int column and compares it with >
				// 0, so the column must hold a number.
				aContentValues.put("expulsion", aModelCard.getExpulsion());
				break;
			}			
			case Model_SUBSTITUTION:
			{
				Substitution aModelSubstitution = (Substitution)iModel;
				aContentValues.put("team_id", aModelSubstitution.getTeamId());
				aContentValues.put("match_id",aModelSubstitution.getMatchId());
				aContentValues.put("minute", aModelSubstitution.getMinute());
				aContentValues.put("player_in", aModelSubstitution.getPlayerIn());
				aContentValues.put("player_out", aModelSubstitution.getPlayerOut());
				break;
			}
			case Model_MATCH:
			{
				Match aModelMatch = (Match)iModel;
				// Match keys are listed in the same order as the positions createFromCursor reads,
				// 0 to 17. A query selecting these names in this order can be read straight back
				// into a Match.
				aContentValues.put("id",aModelMatch.getId());
				aContentValues.put("date",aModelMatch.getDate());
				aContentValues.put("league",aModelMatch.getLeague());
				aContentValues.put("group_name",aModelMatch.getGroupName());
				aContentValues.put("home_team_id",aModelMatch.getHomeTeam_Id());
				aContentValues.put("home_team",aModelMatch.getHometeam());
				aContentValues.put("home_flag", aModelMatch.getHomeFlag());
				aContentValues.put("away_team_id",aModelMatch.getAwayTeam_Id());
				aContentValues.put("away_team",aModelMatch.getAwayteam());
				aContentValues.put("away_flag", aModelMatch.getAwayFlag());				
				aContentValues.put("home_goals",aModelMatch.getHomeGoals());
				aContentValues.put("away_goals",aModelMatch.getAwayGoals());
				aContentValues.put("time",aModelMatch.getTime());
				aContentValues.put("status",aModelMatch.getStatus());
				aContentValues.put("stadium",aModelMatch.getStadium());
				aContentValues.put("spectators",aModelMatch.getSpectators());	
				aContentValues.put("home_lu_gk",aModelMatch.getHomeLineupGoalkeeper());	
				aContentValues.put("away_lu_gk",aModelMatch.getAwayLineupGoalkeeper());					
				break;
			}
			case Model_TEAM:
			{
				Team aModelTeam = (Team)iModel;
				// Team keys follow createFromCursor's positions 0 to 15. The shot count is stored
				// under the key shots.
				aContentValues.put("team_id",aModelTeam.getTeamId());
				aContentValues.put("team",aModelTeam.getTeam());
				aContentValues.put("group_name",aModelTeam.getGroupName());
				aContentValues.put("played",aModelTeam.getPlayed());
				aContentValues.put("played_at_home",aModelTeam.getPlayedAtHome());
				aContentValues.put("played_away",aModelTeam.getPlayedAway());
				aContentValues.put("won",aModelTeam.getWon());
				aContentValues.put("draw",aModelTeam.getDraw());
				aContentValues.put("lost",aModelTeam.getLost());
				aContentValues.put("shots",aModelTeam.getNumberOfShots());
				aContentValues.put("yellow_cards", aModelTeam.getYellowCards());
				aContentValues.put("red_cards", aModelTeam.getRedCards());
				aContentValues.put("points",aModelTeam.getPoints());
				aContentValues.put("goals_for",aModelTeam.getGoalsFor());
				aContentValues.put("goals_against",aModelTeam.getGoalsAgainst());
				aContentValues.put("goal_difference",aModelTeam.getGoalDifference());
				break;
			}
			case Model_LINE_UP_PLAYER:
			{
				LineUpPlayer aModelLineUpPlayer = (LineUpPlayer)iModel;
				// As in the reader, LineUpPlayer puts match_id before team_id.
				aContentValues.put("match_id",aModelLineUpPlayer.getMatchId());
				aContentValues.put("team_id",aModelLineUpPlayer.getTeamId());
				aContentValues.put("name",aModelLineUpPlayer.getName());
				aContentValues.put("position",aModelLineUpPlayer.getPosition());
				break;
			}				
			case Model_PLAYER:
			{
				Player aModelPlayer = (Player)iModel;
				// The player id is written under id, and the birth date under the key
				// date_of_birdth exactly as spelled. That key must match the table column for the
				// date to be stored.
				aContentValues.put("id",aModelPlayer.getId());
				aContentValues.put("name",aModelPlayer.getName());
				aContentValues.put("team_id",aModelPlayer.getTeamId());
				aContentValues.put("height",aModelPlayer.getHeight());
				aContentValues.put("weight",aModelPlayer.getWeight());				
				aContentValues.put("nationality",aModelPlayer.getNationality());
				aContentValues.put("position",aModelPlayer.getPosition());
				aContentValues.put("player_number",aModelPlayer.getPlayerNumber());
				aContentValues.put("date_of_birdth",aModelPlayer.getDateOfBirth());
				aContentValues.put("picture", aModelPlayer.getPicture());
				aContentValues.put("goals", aModelPlayer.getGoals());
				aContentValues.put("assists", aModelPlayer.getAssists());
				aContentValues.put("own_goals", aModelPlayer.getOwnGoals());
				aContentValues.put("penalties", aModelPlayer.getPenalties());
				aContentValues.put("yellow_cards", aModelPlayer.getYellowCards());
				aContentValues.put("red_cards", aModelPlayer.getRedCards());
				break;
			}		
			// Match-part codes fall through to one break and add nothing. The caller gets an empty
			// ContentValues, which carries no column to write.
			case Model_MATCH_HOME_LU_DF:
			case Model_MATCH_HOME_LU_MD:
			case Model_MATCH_HOME_LU_FW:
			case Model_MATCH_HOME_LU_SB:
			case Model_MATCH_AWAY_LU_DF:
			case Model_MATCH_AWAY_LU_MD:
			case Model_MATCH_AWAY_LU_FW:
			case Model_MATCH_AWAY_LU_SB:
			case Model_MATCH_HOME_GOAL_DETAILS:
			case Model_MATCH_AWAY_GOAL_DETAILS:
			case Model_MATCH_HOME_YELLOW_CARD_DETAILS:
			case Model_MATCH_AWAY_YELLOW_CARD_DETAILS:
			case Model_MATCH_HOME_RED_CARD_DETAILS:
			case Model_MATCH_AWAY_RED_CARD_DETAILS:
			case Model_MATCH_HOME_SUB_DETAILS:
			case Model_MATCH_AWAY_SUB_DETAILS:
			break;				
		}

		return aContentValues;
	}
	
}
