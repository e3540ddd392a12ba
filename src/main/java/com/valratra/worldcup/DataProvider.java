/*
 * Holds the app's matches, standings, players and the selected player in static fields shared
 * across the process, and offers lookups over them. setAllMatches stores the full match list and
 * derives two lists from it: upcoming matches, dated after now, and live matches, with status
 * PLAYING and a date within the last three hours. getMatch searches the live list, then the
 * upcoming list, then the full list. The team, standings and player lookups scan their lists one
 * by one and dereference them without null checks, so their setters must run first.
 */
package com.valratra.worldcup;

import com.valratra.worldcup.models.Match;
import com.valratra.worldcup.models.ModelBoolean;
import com.valratra.worldcup.models.Player;
import com.valratra.worldcup.models.Team;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * DataProvider
 * Provide static access to most necessary data
 *
 */
public class DataProvider {

    private static ArrayList<Match> mMatches;
    private static ArrayList<Match> mLiveMatches;
    private static ArrayList<Match> mAllMatches;
    private static ArrayList<Team>  mStandings;

    private static ArrayList<Player>  mPlayers;
    private static Player  mSelectedPlayer;

    private static Boolean mReady = false;

    public static Boolean isReady(){ return mReady; }
    public static void setReady(){ mReady = true; }

    public static ArrayList<Match> getNextFixtures(){ return mMatches; }
    public static void setNextFixtures(ArrayList<Match>iMatches){ mMatches = iMatches; }

    public static ArrayList<Match> getLiveResults(){ return mLiveMatches; }
    public static void setLiveResults(ArrayList<Match>iMatches){ mLiveMatches = iMatches; }

    public static ArrayList<Match> getAllMatches(){return mAllMatches;}
    public static ArrayList<Match> getAllMatchesForTeam(int iTeamId){

        ArrayList<Match> lResult = new ArrayList<Match>();
        // mAllMatches is null until setAllMatches runs, so calling this earlier throws. A team
        // that appears in no match gets a new empty list.
        for(int i=0; i < mAllMatches.size(); i++){
            Match lMatch = mAllMatches.get(i);
            if(isTeamOnMatch(iTeamId, lMatch)){
                lResult.add(lMatch);
            }
        }
        return lResult;
    }
    /**
     * A match counts when the team plays on either side.
     */
    public static boolean isTeamOnMatch (int iTeamId, Match iMatch){
        return iMatch.getHomeTeam_Id() == iTeamId || iMatch.getAwayTeam_Id() == iTeamId;
    }

    public static void setAllMatches(ArrayList<Match>iAllMatches){
        mAllMatches = iAllMatches;

        // Each call builds new derived lists, so lists already handed out by getNextFixtures or
        // getLiveResults keep their old contents.
        mMatches = new ArrayList<Match>();
        mLiveMatches = new ArrayList<Match>();
        Date lNow = new Date();

        // three hours ago
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Calendar.HOUR with -3 subtracts three hours, so at 18:00 the threshold is 15:00.
        c.add(Calendar.HOUR, -3);
        Date lThreshold = c.getTime();

        for(int i=0; i < iAllMatches.size(); i++){
            Match lMatch = iAllMatches.get(i);
            // The comparison is strict, so a match dated exactly now is not upcoming. Upcoming
            // matches keep the input order, and getNextMatch relies on that order.
            if(lMatch.getDateObject().after(lNow)){
                mMatches.add(lMatch);
            }
            // At 18:00, a PLAYING match dated 16:00 is live, while one dated 14:30 is left out
            // despite its status. A PLAYING match dated in the future lands in both lists.
            if( lMatch.getStatus().equals("PLAYING") && lThreshold.before(lMatch.getDateObject()) ) {
                mLiveMatches.add(lMatch);
            }
        }
    }

    /**
     * Each list is null-checked, so before setAllMatches this returns null instead of throwing.
     */
    public static Match getMatch(int iMatchId){

        if(mLiveMatches != null){
            for(int i=0; i < mLiveMatches.size(); i++){
                if(mLiveMatches.get(i).getId() == iMatchId){
                    return mLiveMatches.get(i);
                }
            }
        }

        if(mMatches != null){
            for(int i=0; i < mMatches.size(); i++){
                if(mMatches.get(i).getId() == iMatchId){
                    return mMatches.get(i);
                }
            }
        }

        if(mAllMatches != null){
            for(int i=0; i < mAllMatches.size(); i++){
                if(mAllMatches.get(i).getId() == iMatchId){
                    return mAllMatches.get(i);
                }
            }
        }

        return null;
    }

    public static Match getNextMatch() {
        // This throws when there is no upcoming match, and also before setAllMatches has run.
        return mMatches.get(0);
    }

    /**
     * The first upcoming match in list order that involves the team, or null if there is none.
     */
    public static Match getNextMatch(int iTeamId) {
        Match lResult = null;
        for(int i=0; i < mMatches.size(); i++){
            Match lMatch = mMatches.get(i);
            if(isTeamOnMatch(iTeamId,lMatch)){
                lResult =  mMatches.get(i);
                break;
            }
        }
        return lResult;
    }

    public static ArrayList<Team> getStandings(){
        return mStandings;
    }
    public static ArrayList<Team> getStandings(String iGroupName){
        ArrayList<Team> lResult = new ArrayList<Team>();
        for(int i=0; i < mStandings.size(); i++){
            Team lTeam = mStandings.get(i);
            // The group-name match is case-sensitive.
            if(lTeam.getGroupName().equals(iGroupName)){
                lResult.add(mStandings.get(i));
            }
        }
        return lResult;
    }
    public static Team getTeam(int iTeamId){
        Team lResult = null;
        for(int i=0; i < mStandings.size(); i++){
            lResult = mStandings.get(i);
            if(iTeamId == lResult.getTeamId()){
                break;
            }
            // lResult is reset after every mismatch, so an unknown id returns null rather than the
            // last team scanned.
            lResult = null;
        }
        return lResult;
    }

    public static void setStandings(ArrayList<Team>iStandings){ mStandings = iStandings; }

    public static Player getSelectedPlayer(Integer iPlayerId){
        Player lResult;
        // With a null id or no selection, this returns the current selection, which may itself be
        // null. Otherwise it returns the selection only when the ids match.
        if(iPlayerId == null || mSelectedPlayer == null || iPlayerId == mSelectedPlayer.getId()){
            lResult = mSelectedPlayer;
        }else{
            lResult = null;
        }
        return lResult;
    }
    public static void setSelectedPlayer(Player iSelectedPlayer){ mSelectedPlayer = iSelectedPlayer; }

    public static ArrayList<Player> getPlayers(){ return mPlayers; }
    public static ArrayList<Player> getPlayersForTeam(int iTeamId){
        ArrayList<Player> lPlayers = new ArrayList<Player>();
        for(int i= 0; i< mPlayers.size(); i++){
            if(mPlayers.get(i).getTeamId() == iTeamId){
                lPlayers.add(mPlayers.get(i));
            }
        }
        return lPlayers;
    }
    public static void setPlayers(ArrayList<Player>iPlayers){ mPlayers = iPlayers; }

    public static void setGcmRegister(ModelBoolean iResult) {
    }
    public static void setGcmUnregister(ModelBoolean iResult) {
    }

}
