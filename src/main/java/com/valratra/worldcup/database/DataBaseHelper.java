/*
 * Defines the SQLite schema for a local store of match, team, player and in-game event data, and
 * the helper that builds and rebuilds it. Each table's name, column names, query projection and
 * CREATE TABLE statement are kept as public constants, so query code elsewhere can use the same
 * strings the schema was built from. The tables are matches, sixteen link tables that share one
 * three-column layout, and goals, card, substitution, team, line_up_player and player. onCreate
 * runs all 23 CREATE statements on a fresh file. onUpgrade drops the same 23 tables and calls
 * onCreate, so each new table has to be added in both places.
 */
package com.valratra.worldcup.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DataBaseHelper extends SQLiteOpenHelper {

  /**
   * File name passed to SQLiteOpenHelper, which opens or creates it in the app's private databases
   * directory the first time a readable or writable database is requested.
   */
  public static final String DATABASE_NAME = "worldcup.db";
  /**
   * Schema version stored in the database file. When a file with a lower stored version is opened,
   * SQLiteOpenHelper calls onUpgrade. With the upgrade written here, raising this from 1 to 2
   * deletes every stored row on the next open.
   */
  public static final int DATABASE_VERSION = 1;

  // Table match
  public static final String TABLE_MATCH = "matches";
  /**
   * Match id, declared INTEGER and named alone in the table's PRIMARY KEY clause, so SQLite makes
   * it an alias of the rowid. Inserting a second row with an existing id hits the uniqueness rule.
   */
  public static final String COLUMN_MATCH_ID = "id";
  /**
   * Kept as text (VARCHAR has TEXT affinity in SQLite, and the length is not enforced), so any
   * ordering on it is by string comparison.
   */
  public static final String COLUMN_MATCH_DATE = "date";
  /**
   * Text column. SQLite does not enforce the VARCHAR(100) limit, so longer strings are still
   * stored.
   */
  public static final String COLUMN_MATCH_LEAGUE = "league";
  /**
   * Text column of at most 16 characters by declaration only. Values that should match the team
   * table's group_name (declared 24) are compared as plain strings.
   */
  public static final String COLUMN_MATCH_GROUP_NAME = "group_name";
  /**
   * Plain INTEGER. No foreign key is declared, so the schema does not check that a team row with
   * this id exists.
   */
  public static final String COLUMN_MATCH_HOME_TEAM_ID = "home_team_id";
  /**
   * Team name is stored on the match row itself as well as in the team table, so reading a match
   * needs no join.
   */
  public static final String COLUMN_MATCH_HOME_TEAM = "home_team";
  /**
   * Short text column kept beside the home team name.
   */
  public static final String COLUMN_MATCH_HOME_FLAG = "home_flag";
  /**
   * Away-side counterpart of home_team_id, also with no declared foreign key.
   */
  public static final String COLUMN_MATCH_AWAY_TEAM_ID = "away_team_id";
  /**
   * Away team name, stored on the row like the home one.
   */
  public static final String COLUMN_MATCH_AWAY_TEAM = "away_team";
  /**
   * Away-side text column matching home_flag.
   */
  public static final String COLUMN_MATCH_AWAY_FLAG = "away_flag";
  /**
   * Nullable INTEGER, since no NOT NULL or default is declared. A row inserted without a score
   * reads back as null, not 0.
   */
  public static final String COLUMN_MATCH_HOME_GOALS = "home_goals";
  /**
   * Same nullable rule as home_goals.
   */
  public static final String COLUMN_MATCH_AWAY_GOALS = "away_goals";
  /**
   * Stored as INTEGER, separate from the text date column. The schema does not fix its unit.
   */
  public static final String COLUMN_MATCH_TIME = "time";
  /**
   * Text column of 32 characters by declaration. No CHECK limits which values it holds.
   */
  public static final String COLUMN_MATCH_STATUS = "status";
  public static final String COLUMN_MATCH_STADIUM = "stadium";
  /**
   * Nullable INTEGER count with no default.
   */
  public static final String COLUMN_MATCH_SPECTATORS = "spectators";
  /**
   * Text column on the match row for the home side. Its defence, midfield, forward and substitute
   * entries are kept in the link tables below.
   */
  public static final String COLUMN_MATCH_HOME_LU_GK = "home_lu_gk";
  public static final String COLUMN_MATCH_AWAY_LU_GK = "away_lu_gk";
  /**
   * Projection for match queries. The first entry returns the SQLite rowid under the name _ID.
   * Because id is a rowid alias, _ID and id hold the same number on every row. Each column is
   * prefixed with the table name so the projection stays unambiguous if the query joins other
   * tables that also have id or group_name.
   */
  public static final String[] COLUMNS_MATCH = {
      TABLE_MATCH + ".rowid AS _ID", TABLE_MATCH + "." + COLUMN_MATCH_ID, TABLE_MATCH + "." + COLUMN_MATCH_DATE,
      TABLE_MATCH + "." + COLUMN_MATCH_LEAGUE, TABLE_MATCH + "." + COLUMN_MATCH_GROUP_NAME,
      TABLE_MATCH + "." + COLUMN_MATCH_HOME_TEAM_ID, TABLE_MATCH + "." + COLUMN_MATCH_HOME_TEAM,
      TABLE_MATCH + "." + COLUMN_MATCH_HOME_FLAG, TABLE_MATCH + "." + COLUMN_MATCH_AWAY_TEAM_ID,
      TABLE_MATCH + "." + COLUMN_MATCH_AWAY_TEAM, TABLE_MATCH + "." + COLUMN_MATCH_AWAY_FLAG,
      TABLE_MATCH + "." + COLUMN_MATCH_HOME_GOALS, TABLE_MATCH + "." + COLUMN_MATCH_AWAY_GOALS,
      TABLE_MATCH + "." + COLUMN_MATCH_TIME, TABLE_MATCH + "." + COLUMN_MATCH_STATUS,
      TABLE_MATCH + "." + COLUMN_MATCH_STADIUM, TABLE_MATCH + "." + COLUMN_MATCH_SPECTATORS,
      TABLE_MATCH + "." + COLUMN_MATCH_HOME_LU_GK, TABLE_MATCH + "." + COLUMN_MATCH_AWAY_LU_GK
  };
  /**
   * Builds the matches table with id as its key. Every other column may be null.
   * creation_timestamp is filled by SQLite with the current UTC time as 'YYYY-MM-DD HH:MM:SS' when
   * an insert leaves it out, and an explicit null there is rejected because of NOT NULL.
   */
  public static final String CREATE_TABLE_MATCH_SQL = "CREATE TABLE " + TABLE_MATCH + " ("
      + COLUMN_MATCH_ID + " INTEGER , "
      + COLUMN_MATCH_DATE + " VARCHAR(100) , "
      + COLUMN_MATCH_LEAGUE + " VARCHAR(100) , "
      + COLUMN_MATCH_GROUP_NAME + " VARCHAR(16) , "
      + COLUMN_MATCH_HOME_TEAM_ID + " INTEGER , "
      + COLUMN_MATCH_HOME_TEAM + " VARCHAR(100) , "
      + COLUMN_MATCH_HOME_FLAG + " VARCHAR(16) , "
      + COLUMN_MATCH_AWAY_TEAM_ID + " INTEGER , "
      + COLUMN_MATCH_AWAY_TEAM + " VARCHAR(100) , "
      + COLUMN_MATCH_AWAY_FLAG + " VARCHAR(16) , "
      + COLUMN_MATCH_HOME_GOALS + " INTEGER , "
      + COLUMN_MATCH_AWAY_GOALS + " INTEGER , "
      + COLUMN_MATCH_TIME + " INTEGER , "
      + COLUMN_MATCH_STATUS + " VARCHAR(32) , "
      + COLUMN_MATCH_STADIUM + " VARCHAR(100) , "
      + COLUMN_MATCH_SPECTATORS + " INTEGER , "
      + COLUMN_MATCH_HOME_LU_GK + " VARCHAR(32) , "
      + COLUMN_MATCH_AWAY_LU_GK + " VARCHAR(32) , "
      + "creation_timestamp TIMESTAMP NOT NULL DEFAULT current_timestamp, "
      + "PRIMARY KEY (" + COLUMN_MATCH_ID + ") ) ";

  //Home Line ups defense
  public static final String TABLE_MATCH_HOME_LU_DF = "matcheshome_lu_df";
  /**
   * Projection for the home defence link table. Unlike the entity tables, it reads the declared
   * _ID column directly rather than aliasing rowid.
   */
  public static final String[] COLUMNS_MATCH_HOME_LU_DF = {
      TABLE_MATCH_HOME_LU_DF + "._ID",
      TABLE_MATCH_HOME_LU_DF + "._LEFT_FOREIGN_ID",
      TABLE_MATCH_HOME_LU_DF + "._RIGHT_FOREIGN_ID"
  };
  /**
   * Three-column link layout shared by all sixteen link tables. _ID is INTEGER PRIMARY KEY, so it
   * aliases the rowid, and SQLite assigns the next number when an insert leaves it null or absent.
   * The two foreign-id columns are plain INTEGERs with no constraints, so duplicates and dangling
   * ids are both accepted.
   */
  public static final String CREATE_TABLE_MATCH_HOME_LU_DF_SQL = "CREATE TABLE "
      + TABLE_MATCH_HOME_LU_DF + " (" + "_ID" + " INTEGER PRIMARY KEY , "
      + "_LEFT_FOREIGN_ID" + " INTEGER , "
      + "_RIGHT_FOREIGN_ID" + " INTEGER ) ";

  //Home Line ups middle
  public static final String TABLE_MATCH_HOME_LU_MD = "matcheshome_lu_md";
  /**
   * Projection for the home midfield link rows, the same shape as the defence one.
   */
  public static final String[] COLUMNS_MATCH_HOME_LU_MD = {
      TABLE_MATCH_HOME_LU_MD + "._ID",
      TABLE_MATCH_HOME_LU_MD + "._LEFT_FOREIGN_ID",
      TABLE_MATCH_HOME_LU_MD + "._RIGHT_FOREIGN_ID"
  };
  /**
   * Home midfield link table, the same layout as the defence table.
   */
  public static final String CREATE_TABLE_MATCH_HOME_LU_MD_SQL = "CREATE TABLE "
      + TABLE_MATCH_HOME_LU_MD + " (" + "_ID" + " INTEGER PRIMARY KEY , "
      + "_LEFT_FOREIGN_ID" + " INTEGER , "
      + "_RIGHT_FOREIGN_ID" + " INTEGER ) ";

  //Home Line ups forwards
  public static final String TABLE_MATCH_HOME_LU_FW = "matcheshome_lu_fw";
  /**
   * Projection for the home forwards link table.
   */
  public static final String[] COLUMNS_MATCH_HOME_LU_FW = {
      TABLE_MATCH_HOME_LU_FW + "._ID",
      TABLE_MATCH_HOME_LU_FW + "._LEFT_FOREIGN_ID",
      TABLE_MATCH_HOME_LU_FW + "._RIGHT_FOREIGN_ID"
  };
  /**
   * Home forwards link table with the shared three-column layout.
   */
  public static final String CREATE_TABLE_MATCH_HOME_LU_FW_SQL = "CREATE TABLE "
      + TABLE_MATCH_HOME_LU_FW + " (" + "_ID" + " INTEGER PRIMARY KEY , "
      + "_LEFT_FOREIGN_ID" + " INTEGER , "
      + "_RIGHT_FOREIGN_ID" + " INTEGER ) ";

  //Home Line ups substitutes
  public static final String TABLE_MATCH_HOME_LU_SB = "matcheshome_lu_sb";
  /**
   * Projection for the home substitutes link table.
   */
  public static final String[] COLUMNS_MATCH_HOME_LU_SB = {
      TABLE_MATCH_HOME_LU_SB + "._ID",
      TABLE_MATCH_HOME_LU_SB + "._LEFT_FOREIGN_ID",
      TABLE_MATCH_HOME_LU_SB + "._RIGHT_FOREIGN_ID"
  };
  /**
   * Home substitutes link table, the last of the four home line-up tables.
   */
  public static final String CREATE_TABLE_MATCH_HOME_LU_SB_SQL = "CREATE TABLE "
      + TABLE_MATCH_HOME_LU_SB + " (" + "_ID" + " INTEGER PRIMARY KEY , "
      + "_LEFT_FOREIGN_ID" + " INTEGER , "
      + "_RIGHT_FOREIGN_ID" + " INTEGER ) ";

  //Away Line ups defense
  public static final String TABLE_MATCH_AWAY_LU_DF = "matchesaway_lu_df";
  /**
   * Away defence projection, mirroring the home one column for column.
   */
  public static final String[] COLUMNS_MATCH_AWAY_LU_DF = {
      TABLE_MATCH_AWAY_LU_DF + "._ID",
      TABLE_MATCH_AWAY_LU_DF + "._LEFT_FOREIGN_ID",
      TABLE_MATCH_AWAY_LU_DF + "._RIGHT_FOREIGN_ID"
  };
  /**
   * Away defence link table, built from the same template as the home tables.
   */
  public static final String CREATE_TABLE_MATCH_AWAY_LU_DF_SQL = "CREATE TABLE "
      + TABLE_MATCH_AWAY_LU_DF + " (" + "_ID" + " INTEGER PRIMARY KEY , "
      + "_LEFT_FOREIGN_ID" + " INTEGER , "
      + "_RIGHT_FOREIGN_ID" + " INTEGER ) ";

  //Away Line ups middle
  public static final String TABLE_MATCH_AWAY_LU_MD = "matchesaway_lu_md";
  /**
   * Away midfield projection.
   */
  public static final String[] COLUMNS_MATCH_AWAY_LU_MD = {
      TABLE_MATCH_AWAY_LU_MD + "._ID",
      TABLE_MATCH_AWAY_LU_MD + "._LEFT_FOREIGN_ID",
      TABLE_MATCH_AWAY_LU_MD + "._RIGHT_FOREIGN_ID"
  };
  /**
   * Away midfield link table.
   */
  public static final String CREATE_TABLE_MATCH_AWAY_LU_MD_SQL = "CREATE TABLE "
      + TABLE_MATCH_AWAY_LU_MD + " (" + "_ID" + " INTEGER PRIMARY KEY , "
      + "_LEFT_FOREIGN_ID" + " INTEGER , "
      + "_RIGHT_FOREIGN_ID" + " INTEGER ) ";

  //Away Line ups forwards
  public static final String TABLE_MATCH_AWAY_LU_FW = "matchesaway_lu_fw";
  /**
   * Away forwards projection.
   */
  public static final String[] COLUMNS_MATCH_AWAY_LU_FW = {
      TABLE_MATCH_AWAY_LU_FW + "._ID",
      TABLE_MATCH_AWAY_LU_FW + "._LEFT_FOREIGN_ID",
      TABLE_MATCH_AWAY_LU_FW + "._RIGHT_FOREIGN_ID"
  };
  /**
   * Away forwards link table.
   */
  public static final String CREATE_TABLE_MATCH_AWAY_LU_FW_SQL = "CREATE TABLE "
      + TABLE_MATCH_AWAY_LU_FW + " (" + "_ID" + " INTEGER PRIMARY KEY , "
      + "_LEFT_FOREIGN_ID" + " INTEGER , "
      + "_RIGHT_FOREIGN_ID" + " INTEGER ) ";

  //Away Line ups substitutes
  public static final String TABLE_MATCH_AWAY_LU_SB = "matchesaway_lu_sb";
  /**
   * Away substitutes projection.
   */
  public static final String[] COLUMNS_MATCH_AWAY_LU_SB = {
      TABLE_MATCH_AWAY_LU_SB + "._ID",
      TABLE_MATCH_AWAY_LU_SB + "._LEFT_FOREIGN_ID",
      TABLE_MATCH_AWAY_LU_SB + "._RIGHT_FOREIGN_ID"
  };
  /**
   * Away substitutes link table, the eighth line-up link table created in onCreate.
   */
  public static final String CREATE_TABLE_MATCH_AWAY_LU_SB_SQL = "CREATE TABLE "
      + TABLE_MATCH_AWAY_LU_SB + " (" + "_ID" + " INTEGER PRIMARY KEY , "
      + "_LEFT_FOREIGN_ID" + " INTEGER , "
      + "_RIGHT_FOREIGN_ID" + " INTEGER ) ";

  //Home goals details
  public static final String TABLE_MATCH_HOME_GOAL_DETAILS = "matcheshome_goal_details";
  /**
   * Home goal detail projection.
   */
  public static final String[] COLUMNS_MATCH_HOME_GOAL_DETAILS = {
      TABLE_MATCH_HOME_GOAL_DETAILS + "._ID",
      TABLE_MATCH_HOME_GOAL_DETAILS + "._LEFT_FOREIGN_ID",
      TABLE_MATCH_HOME_GOAL_DETAILS + "._RIGHT_FOREIGN_ID"
  };
  /**
   * Link table for home goal details, with the same three columns as the line-up tables.
   */
  public static final String CREATE_TABLE_MATCH_HOME_GOAL_DETAILS_SQL = "CREATE TABLE "
      + TABLE_MATCH_HOME_GOAL_DETAILS + " (" + "_ID" + " INTEGER PRIMARY KEY , "
      + "_LEFT_FOREIGN_ID" + " INTEGER , "
      + "_RIGHT_FOREIGN_ID" + " INTEGER ) ";

  //Away goal details
  public static final String TABLE_MATCH_AWAY_GOAL_DETAILS = "matchesaway_goal_details";
  /**
   * Away goal detail projection.
   */
  public static final String[] COLUMNS_MATCH_AWAY_GOAL_DETAILS = {
      TABLE_MATCH_AWAY_GOAL_DETAILS + "._ID",
      TABLE_MATCH_AWAY_GOAL_DETAILS + "._LEFT_FOREIGN_ID",
      TABLE_MATCH_AWAY_GOAL_DETAILS + "._RIGHT_FOREIGN_ID"
  };
  /**
   * Link table for away goal details.
   */
  public static final String CREATE_TABLE_MATCH_AWAY_GOAL_DETAILS_SQL = "CREATE TABLE "
      + TABLE_MATCH_AWAY_GOAL_DETAILS + " (" + "_ID" + " INTEGER PRIMARY KEY , "
      + "_LEFT_FOREIGN_ID" + " INTEGER , "
      + "_RIGHT_FOREIGN_ID" + " INTEGER ) ";

  //Home yellow cards details
  public static final String TABLE_MATCH_HOME_YELLOW_CARD_DETAILS = "matcheshome_yellow_card";
  /**
   * Projection for home yellow-card link rows.
   */
  public static final String[] COLUMNS_MATCH_HOME_YELLOW_CARD_DETAILS = {
      TABLE_MATCH_HOME_YELLOW_CARD_DETAILS + "._ID",
      TABLE_MATCH_HOME_YELLOW_CARD_DETAILS + "._LEFT_FOREIGN_ID",
      TABLE_MATCH_HOME_YELLOW_CARD_DETAILS + "._RIGHT_FOREIGN_ID"
  };
  /**
   * Home yellow-card link table.
   */
  public static final String CREATE_TABLE_MATCH_HOME_YELLOW_CARD_DETAILS_SQL = "CREATE TABLE "
      + TABLE_MATCH_HOME_YELLOW_CARD_DETAILS + " (" + "_ID" + " INTEGER PRIMARY KEY , "
      + "_LEFT_FOREIGN_ID" + " INTEGER , "
      + "_RIGHT_FOREIGN_ID" + " INTEGER ) ";

  //Away yellow cards details
  public static final String TABLE_MATCH_AWAY_YELLOW_CARD_DETAILS = "matchesaway_yellow_card";
  /**
   * Projection for away yellow-card link rows.
   */
  public static final String[] COLUMNS_MATCH_AWAY_YELLOW_CARD_DETAILS = {
      TABLE_MATCH_AWAY_YELLOW_CARD_DETAILS + "._ID",
      TABLE_MATCH_AWAY_YELLOW_CARD_DETAILS + "._LEFT_FOREIGN_ID",
      TABLE_MATCH_AWAY_YELLOW_CARD_DETAILS + "._RIGHT_FOREIGN_ID"
  };
  /**
   * Away yellow-card link table.
   */
  public static final String CREATE_TABLE_MATCH_AWAY_YELLOW_CARD_DETAILS_SQL = "CREATE TABLE "
      + TABLE_MATCH_AWAY_YELLOW_CARD_DETAILS + " (" + "_ID" + " INTEGER PRIMARY KEY , "
      + "_LEFT_FOREIGN_ID" + " INTEGER , "
      + "_RIGHT_FOREIGN_ID" + " INTEGER ) ";

  //Home red cards details
  public static final String TABLE_MATCH_HOME_RED_CARD_DETAILS = "matcheshome_red_card";
  /**
   * Projection for home red-card link rows.
   */
  public static final String[] COLUMNS_MATCH_HOME_RED_CARD_DETAILS = {
      TABLE_MATCH_HOME_RED_CARD_DETAILS + "._ID",
      TABLE_MATCH_HOME_RED_CARD_DETAILS + "._LEFT_FOREIGN_ID",
      TABLE_MATCH_HOME_RED_CARD_DETAILS + "._RIGHT_FOREIGN_ID"
  };
  /**
   * Home red-card link table.
   */
  public static final String CREATE_TABLE_MATCH_HOME_RED_CARD_DETAILS_SQL = "CREATE TABLE "
      + TABLE_MATCH_HOME_RED_CARD_DETAILS + " (" + "_ID" + " INTEGER PRIMARY KEY , "
      + "_LEFT_FOREIGN_ID" + " INTEGER , "
      + "_RIGHT_FOREIGN_ID" + " INTEGER ) ";

  //Away red cards details
  public static final String TABLE_MATCH_AWAY_RED_CARD_DETAILS = "matchesaway_red_card";
  /**
   * Projection for away red-card link rows.
   */
  public static final String[] COLUMNS_MATCH_AWAY_RED_CARD_DETAILS = {
      TABLE_MATCH_AWAY_RED_CARD_DETAILS + "._ID",
      TABLE_MATCH_AWAY_RED_CARD_DETAILS + "._LEFT_FOREIGN_ID",
      TABLE_MATCH_AWAY_RED_CARD_DETAILS + "._RIGHT_FOREIGN_ID"
  };
  /**
   * Away red-card link table.
   */
  public static final String CREATE_TABLE_MATCH_AWAY_RED_CARD_DETAILS_SQL = "CREATE TABLE "
      + TABLE_MATCH_AWAY_RED_CARD_DETAILS + " (" + "_ID" + " INTEGER PRIMARY KEY , "
      + "_LEFT_FOREIGN_ID" + " INTEGER , "
      + "_RIGHT_FOREIGN_ID" + " INTEGER ) ";

  //Home subs details
  public static final String TABLE_MATCH_HOME_SUB_DETAILS = "matcheshome_subs";
  /**
   * Projection for home substitution link rows.
   */
  public static final String[] COLUMNS_MATCH_HOME_SUB_DETAILS = {
      TABLE_MATCH_HOME_SUB_DETAILS + "._ID",
      TABLE_MATCH_HOME_SUB_DETAILS + "._LEFT_FOREIGN_ID",
      TABLE_MATCH_HOME_SUB_DETAILS + "._RIGHT_FOREIGN_ID"
  };
  /**
   * Home substitution link table.
   */
  public static final String CREATE_TABLE_MATCH_HOME_SUB_DETAILS_SQL = "CREATE TABLE "
      + TABLE_MATCH_HOME_SUB_DETAILS + " (" + "_ID" + " INTEGER PRIMARY KEY , "
      + "_LEFT_FOREIGN_ID" + " INTEGER , "
      + "_RIGHT_FOREIGN_ID" + " INTEGER ) ";

  //Away subs details
  public static final String TABLE_MATCH_AWAY_SUB_DETAILS = "matchesaway_subs";
  /**
   * Projection for away substitution link rows.
   */
  public static final String[] COLUMNS_MATCH_AWAY_SUB_DETAILS = {
      TABLE_MATCH_AWAY_SUB_DETAILS + "._ID",
      TABLE_MATCH_AWAY_SUB_DETAILS + "._LEFT_FOREIGN_ID",
      TABLE_MATCH_AWAY_SUB_DETAILS + "._RIGHT_FOREIGN_ID"
  };
  /**
   * Away substitution link table, the sixteenth and last link table.
   */
  public static final String CREATE_TABLE_MATCH_AWAY_SUB_DETAILS_SQL = "CREATE TABLE "
      + TABLE_MATCH_AWAY_SUB_DETAILS + " (" + "_ID" + " INTEGER PRIMARY KEY , "
      + "_LEFT_FOREIGN_ID" + " INTEGER , "
      + "_RIGHT_FOREIGN_ID" + " INTEGER ) ";

  //Table Goals
  public static final String TABLE_GOAL = "goals";
  /**
   * Part of the goals table's composite key, together with match_id and minute.
   */
  public static final String COLUMN_GOAL_TEAM_ID = "team_id";
  public static final String COLUMN_GOAL_MATCH_ID = "match_id";
  public static final String COLUMN_GOAL_MINUTE = "minute";
  /**
   * Text column outside the key, so two goals differing only in player still collide.
   */
  public static final String COLUMN_GOAL_PLAYER = "player";
  /**
   * Goals projection. The table has no single integer key, so the rowid aliased as _ID is the only
   * one-column row identifier it returns.
   */
  public static final String[]
      COLUMNS_GOAL =
      {TABLE_GOAL + ".rowid AS _ID", TABLE_GOAL + "." + COLUMN_GOAL_TEAM_ID,
          TABLE_GOAL + "." + COLUMN_GOAL_MATCH_ID, TABLE_GOAL + "." + COLUMN_GOAL_MINUTE,
          TABLE_GOAL + "." + COLUMN_GOAL_PLAYER};
  /**
   * Composite key (team_id, match_id, minute) allows one goal row per team per match per minute.
   * For example, a second insert with team 7, match 12, minute 45 breaks the uniqueness rule, even
   * if the player differs. Because the key is not a single INTEGER column, rowid stays separate
   * from it.
   */
  public static final String CREATE_TABLE_GOAL_SQL = "CREATE TABLE " + TABLE_GOAL + " ("
      + COLUMN_GOAL_TEAM_ID + " INTEGER , "
      + COLUMN_GOAL_MATCH_ID + " INTEGER , "
      + COLUMN_GOAL_MINUTE + " INTEGER , "
      + COLUMN_GOAL_PLAYER + " VARCHAR(100) , "
      + "creation_timestamp TIMESTAMP NOT NULL DEFAULT current_timestamp, "
      + "PRIMARY KEY (" + COLUMN_GOAL_TEAM_ID + "," + COLUMN_GOAL_MATCH_ID
      + "," + COLUMN_GOAL_MINUTE + ") ) ";

  //Table Card
  public static final String TABLE_CARD = "card";
  /**
   * First column of the card table's four-column key.
   */
  public static final String COLUMN_CARD_TEAM_ID = "team_id";
  public static final String COLUMN_CARD_MATCH_ID = "match_id";
  /**
   * Stored but not part of the key, so the minute does not tell two cards apart.
   */
  public static final String COLUMN_CARD_MINUTE = "minute";
  public static final String COLUMN_CARD_PLAYER = "player";
  /**
   * INTEGER column that is part of the key. It lets the same player have one row for each distinct
   * value here within a team and match.
   */
  public static final String COLUMN_CARD_EXPULSION = "expulsion";
  /**
   * Card projection, with the rowid exposed as _ID as in the other entity tables.
   */
  public static final String[]
      COLUMNS_CARD =
      {TABLE_CARD + ".rowid AS _ID", TABLE_CARD + "." + COLUMN_CARD_TEAM_ID,
          TABLE_CARD + "." + COLUMN_CARD_MATCH_ID, TABLE_CARD + "." + COLUMN_CARD_MINUTE,
          TABLE_CARD + "." + COLUMN_CARD_PLAYER, TABLE_CARD + "." + COLUMN_CARD_EXPULSION};
  /**
   * Key (team_id, match_id, player, expulsion). For example, team 3, match 8, player 'X',
   * expulsion 0 can be stored once. A later card for the same player with expulsion 1 is a new
   * row, but a second one with expulsion 0 at another minute collides.
   */
  public static final String CREATE_TABLE_CARD_SQL = "CREATE TABLE " + TABLE_CARD + " ("
      + COLUMN_CARD_TEAM_ID + " INTEGER , "
      + COLUMN_CARD_MATCH_ID + " INTEGER , "
      + COLUMN_CARD_MINUTE + " INTEGER , "
      + COLUMN_CARD_PLAYER + " VARCHAR(100) , "
      + COLUMN_CARD_EXPULSION + " INTEGER , "
      + "creation_timestamp TIMESTAMP NOT NULL DEFAULT current_timestamp, "
      + "PRIMARY KEY (" + COLUMN_CARD_TEAM_ID + "," + COLUMN_CARD_MATCH_ID
      + "," + COLUMN_CARD_PLAYER + "," + COLUMN_CARD_EXPULSION + ") ) ";

  //Table Substitution
  public static final String TABLE_SUBSTITUTION = "substitution";
  /**
   * First column of the substitution key.
   */
  public static final String COLUMN_SUBSTITUTION_TEAM_ID = "team_id";
  public static final String COLUMN_SUBSTITUTION_MATCH_ID = "match_id";
  /**
   * Kept as data only, outside the key.
   */
  public static final String COLUMN_SUBSTITUTION_MINUTE = "minute";
  /**
   * Incoming player name, part of the key together with player_out.
   */
  public static final String COLUMN_SUBSTITUTION_PLAYER_IN = "player_in";
  public static final String COLUMN_SUBSTITUTION_PLAYER_OUT = "player_out";
  /**
   * Substitution projection, with the rowid exposed as _ID.
   */
  public static final String[] COLUMNS_SUBSTITUTION = {
      TABLE_SUBSTITUTION + ".rowid AS _ID", TABLE_SUBSTITUTION + "." + COLUMN_SUBSTITUTION_TEAM_ID,
      TABLE_SUBSTITUTION + "." + COLUMN_SUBSTITUTION_MATCH_ID,
      TABLE_SUBSTITUTION + "." + COLUMN_SUBSTITUTION_MINUTE,
      TABLE_SUBSTITUTION + "." + COLUMN_SUBSTITUTION_PLAYER_IN,
      TABLE_SUBSTITUTION + "." + COLUMN_SUBSTITUTION_PLAYER_OUT
  };
  /**
   * Key (team_id, match_id, player_in, player_out) admits one row per pairing of incoming and
   * outgoing player per team per match. The minute is ignored for uniqueness, so repeating the
   * same pair in one match collides.
   */
  public static final String CREATE_TABLE_SUBSTITUTION_SQL = "CREATE TABLE " + TABLE_SUBSTITUTION + " ("
      + COLUMN_SUBSTITUTION_TEAM_ID + " INTEGER , "
      + COLUMN_SUBSTITUTION_MATCH_ID + " INTEGER , "
      + COLUMN_SUBSTITUTION_MINUTE + " INTEGER , "
      + COLUMN_SUBSTITUTION_PLAYER_IN + " VARCHAR(100) , "
      + COLUMN_SUBSTITUTION_PLAYER_OUT + " VARCHAR(100) , "
      + "creation_timestamp TIMESTAMP NOT NULL DEFAULT current_timestamp, "
      + "PRIMARY KEY (" + COLUMN_SUBSTITUTION_TEAM_ID + "," + COLUMN_SUBSTITUTION_MATCH_ID
      + "," + COLUMN_SUBSTITUTION_PLAYER_IN + "," + COLUMN_SUBSTITUTION_PLAYER_OUT + ") ) ";

  //Table Team List
  public static final String TABLE_TEAM = "team";
  /**
   * Team id, the table's sole INTEGER primary key, and so an alias of the rowid.
   */
  public static final String COLUMN_TEAM_TEAM_ID = "team_id";
  public static final String COLUMN_TEAM_TEAM = "team";
  /**
   * Declared 24 characters here, compared with 16 in matches.group_name. SQLite enforces neither
   * limit.
   */
  public static final String COLUMN_TEAM_GROUP_NAME = "group_name";
  /**
   * Count column with no default. The schema does not tie it to played_at_home plus played_away,
   * so the code that writes it keeps them in step.
   */
  public static final String COLUMN_TEAM_PLAYED = "played";
  public static final String COLUMN_TEAM_PLAYED_AT_HOME = "played_at_home";
  public static final String COLUMN_TEAM_PLAYED_AWAY = "played_away";
  public static final String COLUMN_TEAM_WON = "won";
  public static final String COLUMN_TEAM_DRAW = "draw";
  public static final String COLUMN_TEAM_LOST = "lost";
  public static final String COLUMN_TEAM_SHOTS = "shots";
  public static final String COLUMN_TEAM_YELLOW_CARDS = "yellow_cards";
  public static final String COLUMN_TEAM_RED_CARDS = "red_cards";
  /**
   * Stored points column, filled by whoever writes the row rather than computed from won and draw.
   */
  public static final String COLUMN_TEAM_POINTS = "points";
  public static final String COLUMN_TEAM_GOALS_FOR = "goals_for";
  public static final String COLUMN_TEAM_GOALS_AGAINST = "goals_against";
  /**
   * Stored separately from goals_for and goals_against. SQLite does not derive it, so a writer has
   * to update all three together.
   */
  public static final String COLUMN_TEAM_GOAL_DIFFERENCE = "goal_difference";
  /**
   * Team projection. _ID equals team_id on every row because team_id aliases the rowid.
   */
  public static final String[] COLUMNS_TEAM = {
      TABLE_TEAM + ".rowid AS _ID", TABLE_TEAM + "." + COLUMN_TEAM_TEAM_ID, TABLE_TEAM + "." + COLUMN_TEAM_TEAM,
      TABLE_TEAM + "." + COLUMN_TEAM_GROUP_NAME, TABLE_TEAM + "." + COLUMN_TEAM_PLAYED,
      TABLE_TEAM + "." + COLUMN_TEAM_PLAYED_AT_HOME, TABLE_TEAM + "." + COLUMN_TEAM_PLAYED_AWAY,
      TABLE_TEAM + "." + COLUMN_TEAM_WON, TABLE_TEAM + "." + COLUMN_TEAM_DRAW, TABLE_TEAM + "." + COLUMN_TEAM_LOST,
      TABLE_TEAM + "." + COLUMN_TEAM_SHOTS, TABLE_TEAM + "." + COLUMN_TEAM_YELLOW_CARDS,
      TABLE_TEAM + "." + COLUMN_TEAM_RED_CARDS, TABLE_TEAM + "." + COLUMN_TEAM_POINTS,
      TABLE_TEAM + "." + COLUMN_TEAM_GOALS_FOR, TABLE_TEAM + "." + COLUMN_TEAM_GOALS_AGAINST,
      TABLE_TEAM + "." + COLUMN_TEAM_GOAL_DIFFERENCE
  };

  /**
   * Builds the team table keyed by team_id. All statistic columns are nullable INTEGERs with no
   * default, so a freshly inserted team without them reads back nulls, not zeros.
   */
  public static final String CREATE_TABLE_TEAM_SQL = "CREATE TABLE " + TABLE_TEAM + " ("
      + COLUMN_TEAM_TEAM_ID + " INTEGER , "
      + COLUMN_TEAM_TEAM + " VARCHAR(100) , "
      + COLUMN_TEAM_GROUP_NAME + " VARCHAR(24) , "
      + COLUMN_TEAM_PLAYED + " INTEGER , "
      + COLUMN_TEAM_PLAYED_AT_HOME + " INTEGER , "
      + COLUMN_TEAM_PLAYED_AWAY + " INTEGER , "
      + COLUMN_TEAM_WON + " INTEGER , "
      + COLUMN_TEAM_DRAW + " INTEGER , "
      + COLUMN_TEAM_LOST + " INTEGER , "
      + COLUMN_TEAM_SHOTS + " INTEGER , "
      + COLUMN_TEAM_YELLOW_CARDS + " INTEGER , "
      + COLUMN_TEAM_RED_CARDS + " INTEGER , "
      + COLUMN_TEAM_POINTS + " INTEGER , "
      + COLUMN_TEAM_GOALS_FOR + " INTEGER , "
      + COLUMN_TEAM_GOALS_AGAINST + " INTEGER , "
      + COLUMN_TEAM_GOAL_DIFFERENCE + " INTEGER , "
      + "creation_timestamp TIMESTAMP NOT NULL DEFAULT current_timestamp, "
      + "PRIMARY KEY (" + COLUMN_TEAM_TEAM_ID + ") ) ";

  //Table Line Up Player
  public static final String TABLE_LINE_UP_PLAYER = "line_up_player";
  /**
   * Match side of the line-up key.
   */
  public static final String COLUMN_LINE_UP_PLAYER_MATCH = "match_id";
  public static final String COLUMN_LINE_UP_PLAYER_TEAM_ID = "team_id";
  public static final String COLUMN_LINE_UP_PLAYER_NAME = "name";
  /**
   * Position text, outside the key.
   */
  public static final String COLUMN_LINE_UP_PLAYER_POSITION = "position";
  /**
   * Line-up projection, with the rowid exposed as _ID.
   */
  public static final String[] COLUMNS_LINE_UP_PLAYER = {
      TABLE_LINE_UP_PLAYER + ".rowid AS _ID", TABLE_LINE_UP_PLAYER + "." + COLUMN_LINE_UP_PLAYER_MATCH,
      TABLE_LINE_UP_PLAYER + "." + COLUMN_LINE_UP_PLAYER_TEAM_ID,
      TABLE_LINE_UP_PLAYER + "." + COLUMN_LINE_UP_PLAYER_NAME, TABLE_LINE_UP_PLAYER + "." + COLUMN_LINE_UP_PLAYER_POSITION
  };
  /**
   * Key (team_id, match_id, name) lists a player at most once per team per match. Inserting the
   * same name with a different position for that match collides rather than adding a second
   * position.
   */
  public static final String CREATE_TABLE_LINE_UP_PLAYER_SQL = "CREATE TABLE " + TABLE_LINE_UP_PLAYER + " ("
      + COLUMN_LINE_UP_PLAYER_MATCH + " INTEGER , "
      + COLUMN_LINE_UP_PLAYER_TEAM_ID + " INTEGER , "
      + COLUMN_LINE_UP_PLAYER_NAME + " VARCHAR(100) , "
      + COLUMN_LINE_UP_PLAYER_POSITION + " VARCHAR(24) , "
      + "creation_timestamp TIMESTAMP NOT NULL DEFAULT current_timestamp, "
      + "PRIMARY KEY (" + COLUMN_LINE_UP_PLAYER_TEAM_ID + "," + COLUMN_LINE_UP_PLAYER_MATCH
      + "," + COLUMN_LINE_UP_PLAYER_NAME + ") ) ";

  //Table Player List
  public static final String TABLE_PLAYER = "player";
  /**
   * Player id, the table's single INTEGER key, aliasing the rowid.
   */
  public static final String COLUMN_PLAYER_ID = "id";
  public static final String COLUMN_PLAYER_NAME = "name";
  public static final String COLUMN_PLAYER_TEAM_ID = "team_id";
  /**
   * Declared FLOAT, which gives REAL affinity in SQLite. Integer input is stored as a floating
   * value.
   */
  public static final String COLUMN_PLAYER_HEIGHT = "height";
  public static final String COLUMN_PLAYER_WEIGHT = "weight";
  public static final String COLUMN_PLAYER_NATIONALITY = "nationality";
  public static final String COLUMN_PLAYER_POSITION = "position";
  public static final String COLUMN_PLAYER_PLAYER_NUMBER = "player_number";
  /**
   * Date kept as text, so the format is whatever the writer supplies.
   */
  public static final String COLUMN_PLAYER_DATE_OF_BIRDTH = "date_of_birdth";
  /**
   * Text column declared up to 256 characters, longer than the other text columns.
   */
  public static final String COLUMN_PLAYER_PICTURE = "picture";
  /**
   * Declared 'Integer'. SQLite type names are case-insensitive, so this gets the same INTEGER
   * affinity as the columns above.
   */
  public static final String COLUMN_PLAYER_GOALS = "goals";
  public static final String COLUMN_PLAYER_ASSISTS = "assists";
  public static final String COLUMN_PLAYER_OWN_GOALS = "own_goals";
  public static final String COLUMN_PLAYER_PENALTIES = "penalties";
  public static final String COLUMN_PLAYER_YELLOW_CARDS = "yellow_cards";
  public static final String COLUMN_PLAYER_RED_CARDS = "red_cards";
  /**
   * Player projection, with the rowid exposed as _ID.
   */
  public static final String[] COLUMNS_PLAYER = {
      TABLE_PLAYER + ".rowid AS _ID", TABLE_PLAYER + "." + COLUMN_PLAYER_ID, TABLE_PLAYER + "." + COLUMN_PLAYER_NAME,
      TABLE_PLAYER + "." + COLUMN_PLAYER_TEAM_ID, TABLE_PLAYER + "." + COLUMN_PLAYER_HEIGHT,
      TABLE_PLAYER + "." + COLUMN_PLAYER_WEIGHT, TABLE_PLAYER + "." + COLUMN_PLAYER_NATIONALITY,
      TABLE_PLAYER + "." + COLUMN_PLAYER_POSITION, TABLE_PLAYER + "." + COLUMN_PLAYER_PLAYER_NUMBER,
      TABLE_PLAYER + "." + COLUMN_PLAYER_DATE_OF_BIRDTH, TABLE_PLAYER + "." + COLUMN_PLAYER_PICTURE,
      TABLE_PLAYER + "." + COLUMN_PLAYER_GOALS, TABLE_PLAYER + "." + COLUMN_PLAYER_ASSISTS,
      TABLE_PLAYER + "." + COLUMN_PLAYER_OWN_GOALS, TABLE_PLAYER + "." + COLUMN_PLAYER_PENALTIES,
      TABLE_PLAYER + "." + COLUMN_PLAYER_YELLOW_CARDS,
      TABLE_PLAYER + "." + COLUMN_PLAYER_RED_CARDS
  };
  /**
   * Builds the player table keyed by id. team_id is a plain INTEGER with no reference to the team
   * table.
   */
  public static final String CREATE_TABLE_PLAYER_SQL = "CREATE TABLE " + TABLE_PLAYER + " ("
      + COLUMN_PLAYER_ID + " INTEGER , "
      + COLUMN_PLAYER_NAME + " VARCHAR(100) , "
      + COLUMN_PLAYER_TEAM_ID + " INTEGER , "
      + COLUMN_PLAYER_HEIGHT + " FLOAT , "
      + COLUMN_PLAYER_WEIGHT + " FLOAT , "
      + COLUMN_PLAYER_NATIONALITY + " VARCHAR(100) , "
      + COLUMN_PLAYER_POSITION + " VARCHAR(100) , "
      + COLUMN_PLAYER_PLAYER_NUMBER + " INTEGER , "
      + COLUMN_PLAYER_DATE_OF_BIRDTH + " VARCHAR(100) , "
      + COLUMN_PLAYER_PICTURE + " VARCHAR(256) , "
      + COLUMN_PLAYER_GOALS + " Integer , "
      + COLUMN_PLAYER_ASSISTS + " Integer , "
      + COLUMN_PLAYER_OWN_GOALS + " Integer , "
      + COLUMN_PLAYER_PENALTIES + " Integer , "
      + COLUMN_PLAYER_YELLOW_CARDS + " Integer , "
      + COLUMN_PLAYER_RED_CARDS + " Integer , "
      + "creation_timestamp TIMESTAMP NOT NULL DEFAULT current_timestamp, "
      + "PRIMARY KEY (" + COLUMN_PLAYER_ID + ") ) ";

  /**
   * Passes a null cursor factory, so queries use the platform's default cursor. The database file
   * is not opened here. It is opened, and onCreate or onUpgrade run, on the first
   * getReadableDatabase or getWritableDatabase call.
   */
  public DataBaseHelper(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  /**
   * Called by SQLiteOpenHelper only when the file has no schema yet, inside a transaction it
   * manages, so a failing statement leaves no tables behind. No foreign keys are declared, so the
   * order of these statements does not matter. None uses IF NOT EXISTS, so each assumes its table
   * is absent.
   */
  @Override
  public void onCreate(SQLiteDatabase database) {
    database.execSQL(CREATE_TABLE_MATCH_SQL);
    database.execSQL(CREATE_TABLE_MATCH_HOME_LU_DF_SQL);
    database.execSQL(CREATE_TABLE_MATCH_HOME_LU_MD_SQL);
    database.execSQL(CREATE_TABLE_MATCH_HOME_LU_FW_SQL);
    database.execSQL(CREATE_TABLE_MATCH_HOME_LU_SB_SQL);
    database.execSQL(CREATE_TABLE_MATCH_AWAY_LU_DF_SQL);
    database.execSQL(CREATE_TABLE_MATCH_AWAY_LU_MD_SQL);
    database.execSQL(CREATE_TABLE_MATCH_AWAY_LU_FW_SQL);
    database.execSQL(CREATE_TABLE_MATCH_AWAY_LU_SB_SQL);
    database.execSQL(CREATE_TABLE_MATCH_HOME_GOAL_DETAILS_SQL);
    database.execSQL(CREATE_TABLE_MATCH_AWAY_GOAL_DETAILS_SQL);
    database.execSQL(CREATE_TABLE_MATCH_HOME_YELLOW_CARD_DETAILS_SQL);
    database.execSQL(CREATE_TABLE_MATCH_AWAY_YELLOW_CARD_DETAILS_SQL);
    database.execSQL(CREATE_TABLE_MATCH_HOME_RED_CARD_DETAILS_SQL);
    database.execSQL(CREATE_TABLE_MATCH_AWAY_RED_CARD_DETAILS_SQL);
    database.execSQL(CREATE_TABLE_MATCH_HOME_SUB_DETAILS_SQL);
    database.execSQL(CREATE_TABLE_MATCH_AWAY_SUB_DETAILS_SQL);
    database.execSQL(CREATE_TABLE_GOAL_SQL);
    database.execSQL(CREATE_TABLE_CARD_SQL);
    database.execSQL(CREATE_TABLE_SUBSTITUTION_SQL);
    database.execSQL(CREATE_TABLE_TEAM_SQL);
    database.execSQL(CREATE_TABLE_LINE_UP_PLAYER_SQL);
    database.execSQL(CREATE_TABLE_PLAYER_SQL);
  }

  /**
   * Called when the stored version is below DATABASE_VERSION. No rows are migrated: every table is
   * dropped and rebuilt empty, so, for example, going from version 1 to 2 discards all matches,
   * teams and players.
   */
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Warning logged under the class's fully qualified name before the drop begins.
    Log.w(DataBaseHelper.class.getName(),
        "Upgrading database from version " + oldVersion + " to "
            + newVersion + ", which will destroy all old data");
    // IF EXISTS lets each drop succeed even when a table is absent from an older file. A table
    // created in onCreate but missing from this list would make the later CREATE TABLE fail, since
    // those statements do not tolerate an existing table.
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH_HOME_LU_DF);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH_HOME_LU_MD);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH_HOME_LU_FW);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH_HOME_LU_SB);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH_AWAY_LU_DF);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH_AWAY_LU_MD);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH_AWAY_LU_FW);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH_AWAY_LU_SB);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH_HOME_GOAL_DETAILS);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH_AWAY_GOAL_DETAILS);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH_HOME_YELLOW_CARD_DETAILS);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH_AWAY_YELLOW_CARD_DETAILS);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH_HOME_RED_CARD_DETAILS);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH_AWAY_RED_CARD_DETAILS);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH_HOME_SUB_DETAILS);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH_AWAY_SUB_DETAILS);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_GOAL);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_CARD);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_SUBSTITUTION);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_TEAM);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_LINE_UP_PLAYER);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_PLAYER);
    // Rebuilds the full schema once all 23 tables are gone, in the same transaction
    // SQLiteOpenHelper opened for the upgrade.
    onCreate(db);
  }
}
