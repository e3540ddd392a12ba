/*
 * Checks DataProvider's static lists with hand-built models: the live and next split on the clock,
 * and the lookups by id, team and group that give null on a miss. Match dates are written relative
 * to now, so the outcome does not depend on when the test runs.
 */
package com.valratra.worldcup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.valratra.worldcup.models.Match;
import com.valratra.worldcup.models.Player;
import com.valratra.worldcup.models.Team;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {

    /**
     * One minute in milliseconds, a long so products with minute counts cannot overflow int.
     */
    private static final long MINUTE = 60 * 1000;

    /**
     * Started 179 minutes ago, one under the three-hour cut of 180, so it is live.
     */
    private final Match mLive = match(1, -179, "PLAYING", 1, 2);
    /**
     * Started 181 minutes ago, past the cut, so it is in neither list although its status still
     * reads PLAYING.
     */
    private final Match mOver = match(2, -181, "PLAYING", 1, 3);
    /**
     * Starts in an hour with team 4 at home, so it is the only next fixture.
     */
    private final Match mNext = match(3, 60, "NOT STARTED", 4, 2);

    @Test
    public void setAllMatchesSplitsNextAndLiveAtThreeHours() {
        DataProvider.setAllMatches(new ArrayList<Match>(Arrays.asList(mLive, mOver, mNext)));
        assertEquals(Arrays.asList(mLive), DataProvider.getLiveResults());
        assertEquals(Arrays.asList(mNext), DataProvider.getNextFixtures());
    }

    @Test
    public void lookUpsFilterAndMissWithNull() {
        DataProvider.setAllMatches(new ArrayList<Match>(Arrays.asList(mLive, mOver, mNext)));
        assertSame(mOver, DataProvider.getMatch(2));
        assertNull(DataProvider.getMatch(9));
        // Team 4 plays only in the coming match; team 3 plays only in the finished one, so it has
        // no next match.
        assertSame(mNext, DataProvider.getNextMatch(4));
        assertNull(DataProvider.getNextMatch(3));
        // Team 2 is away in the first and third matches, which come back in list order.
        assertEquals(Arrays.asList(mLive, mNext), DataProvider.getAllMatchesForTeam(2));

        Team brazil = team(1, "Group A");
        Team spain = team(5, "Group B");
        DataProvider.setStandings(new ArrayList<Team>(Arrays.asList(brazil, spain, team(2, "Group A"))));
        assertSame(spain, DataProvider.getTeam(5));
        assertNull(DataProvider.getTeam(9));
        assertEquals(Arrays.asList(spain), DataProvider.getStandings("Group B"));

        Player neymar = player(10, 1);
        Player modric = player(20, 2);
        DataProvider.setPlayers(new ArrayList<Player>(Arrays.asList(neymar, modric, player(11, 1))));
        assertEquals(Arrays.asList(modric), DataProvider.getPlayersForTeam(2));
        DataProvider.setSelectedPlayer(neymar);
        assertSame(neymar, DataProvider.getSelectedPlayer(10));
        // The selection answers only for its own id; id 20 exists in the players list yet gives
        // null.
        assertNull(DataProvider.getSelectedPlayer(20));
    }

    // Dates are written in GMT+1, as the backend sends them.
    private static Match match(int iId, int iMinutesFromNow, String iStatus, int iHome, int iAway) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT+1"));
        Match match = new Match();
        match.setId(iId);
        match.setDate(format.format(new Date(System.currentTimeMillis() + iMinutesFromNow * MINUTE)));
        match.setStatus(iStatus);
        match.setHomeTeam_Id(iHome);
        match.setAwayTeam_Id(iAway);
        return match;
    }

    private static Team team(int iId, String iGroup) {
        Team team = new Team();
        team.setTeamId(iId);
        team.setGroupName(iGroup);
        return team;
    }

    private static Player player(int iId, int iTeamId) {
        Player player = new Player();
        player.setId(iId);
        player.setTeamId(iTeamId);
        return player;
    }
}
