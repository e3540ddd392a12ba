package com.valratra.worldcup.database;

//======================================================================
//============== C L A S S   D A T A B A S E   H E L P E R ==============
//======================================================================


public class DataBaseHelperCommon 
{

	// Main Column Constants

	public static final String COLUMN_ID					= "_ID";
	/**
	 * These indexes assume a query lists _ID first and _QUERY_STATE second. If a projection puts
	 * columns in a different order, these constants must change with it.
	 */
	public static final int    COLUMN_ID_INDEX			= 0;   
	public static final String COLUMN_DATA				= "_CDATA";	// Container for other columns
	public static final String COLUMN_QUERY_STATE		= "_QUERY_STATE";	// Container for QUERY STATE
	public static final int    COLUMN_QUERY_STATE_INDEX	= 1;	// Container for QUERY STATE
	public static final int    COLUMN_CONTENT_COLUMNS_OFFSET	= 0;

	// Foreign columns (may be unused)
	public static final String COLUMN_LEFT_FOREIGN_ID	= "_LEFT_FOREIGN_ID";
	public static final String COLUMN_RIGHT_FOREIGN_ID	= "_RIGHT_FOREIGN_ID";

	// Constant values
	public static final int    QUERY_STATE_PENDING		= 0;
	public static final int    QUERY_STATE_READY			= 1;

};
