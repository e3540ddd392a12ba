package com.valratra.worldcup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.valratra.worldcup.database.DataBaseHelper;
import com.valratra.worldcup.database.ModelFactory;
import com.valratra.worldcup.models.Match;
import com.valratra.worldcup.models.ModelBoolean;
import com.valratra.worldcup.models.Player;
import com.valratra.worldcup.models.Team;
import com.valratra.worldcup.webservices.WebService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DataTasksTest {

    /**
     * The three tables are parallel: index i names a table, the ModelFactory type that reads its
     * rows and its column list, so an entry added to one needs the same index in the others.
     */
    private static final String[] TABLES = {"matches", "line_up_player", "goals", "card", "substitution", "team", "player"};
    private static final int[] TYPES = {ModelFactory.Model_MATCH, ModelFactory.Model_LINE_UP_PLAYER,
            ModelFactory.Model_GOAL, ModelFactory.Model_CARD, ModelFactory.Model_SUBSTITUTION,
            ModelFactory.Model_TEAM, ModelFactory.Model_PLAYER};
    private static final String[][] COLUMNS = {DataBaseHelper.COLUMNS_MATCH, DataBaseHelper.COLUMNS_LINE_UP_PLAYER,
            DataBaseHelper.COLUMNS_GOAL, DataBaseHelper.COLUMNS_CARD, DataBaseHelper.COLUMNS_SUBSTITUTION,
            DataBaseHelper.COLUMNS_TEAM, DataBaseHelper.COLUMNS_PLAYER};

    private final Context mContext = RuntimeEnvironment.getApplication();
    /**
     * Every listener here is mResult::set; await polls for a non-null value and clears it, so the
     * next await waits for a fresh answer.
     */
    private final AtomicReference<Object> mResult = new AtomicReference<Object>();
    private Process mBackend;
    private SQLiteDatabase mDb;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own backend process, and startBackend repoints WebService at it.
        mBackend = Start.startBackend("src/test/resources/test-data.json");
        // Opened first so the tables exist before a task's own helper writes to them.
        mDb = new DataBaseHelper(mContext).getReadableDatabase();
    }

    @After
    public void tearDown() {
        mDb.close();
        mBackend.destroy();
    }

    @Test
    public void allMatchesStoresMatchesAndTheirDetails() throws Exception {
        // Expects matches 1, 4 and 5 in that order, with only 5 still to come.
        List<Match> matches = runMatchTask(new TaskAllMatches(mContext, mResult::set), 1, 4, 5);
        assertSame(matches, DataProvider.getAllMatches());
        assertEquals(Arrays.asList(5), ids(DataProvider.getNextFixtures()));
        Match first = matches.get(0);
        assertEquals("Brazil 3-1 Croatia", first.getHometeam() + " " + first.getHomeGoals() + "-"
                + first.getAwayGoals() + " " + first.getAwayteam());
        // Index 1 is the second home goal of the first match.
        assertEquals("Neymar 71", first.getHomeGoalDetails().get(1).getPlayer() + " " + first.getHomeGoalDetails().get(1).getMinute());
        assertEquals("Hulk", first.getHomeSubDetails().get(0).getPlayerOut());
        assertEquals("Olic FW", first.getAwayLineupForward().get(0).getName() + " " + first.getAwayLineupForward().get(0).getPosition());
    }

    @Test
    public void liveResultsStoresThePlayingMatch() throws Exception {
        List<Match> matches = runMatchTask(new TaskLiveResults(mContext, mResult::set), 4);
        assertSame(matches, DataProvider.getLiveResults());
        assertEquals("Vazquez", matches.get(0).getAwayTeamYellowCardDetails().get(0).getPlayer());
    }

    @Test
    public void nextFixturesStoresTheComingMatch() throws Exception {
        assertSame(runMatchTask(new TaskNextFixtures(mContext, mResult::set), 5), DataProvider.getNextFixtures());
    }

    @Test
    public void standingsStoresTheTeams() throws Exception {
        new TaskStandings(mContext, mResult::set).execute();
        List<Team> teams = await();
        assertSame(teams, DataProvider.getStandings());
        // Index 3 is the fourth team in the backend's order.
        assertEquals("Cameroon Group A 1", teams.get(3).getTeam() + " " + teams.get(3).getGroupName() + " " + teams.get(3).getRedCards());
        assertStored(teams);
    }

    @Test
    public void playersStoresTheTeamsPlayers() throws Exception {
        new TaskPlayers(mContext, mResult::set).execute(1);
        List<Player> players = await();
        assertSame(players, DataProvider.getPlayers());
        assertEquals(Arrays.asList(10, 11), players.stream().map(Player::getId).collect(Collectors.toList()));
        assertEquals("Oscar 1.8", players.get(1).getName() + " " + players.get(1).getHeight());
        assertStored(players);
    }

    @Test
    public void gcmRegisterKeepsTheIdUntilUnregistered() throws Exception {
        new TaskGcmRegister(mContext, mResult::set).execute("device-1");
        assertTrue(this.<ModelBoolean>await().getValue());
        new TaskGcmUnregister(mContext, mResult::set).execute("device-1");
        assertTrue(this.<ModelBoolean>await().getValue());
        // The id was already removed by the first unregister, so the backend now answers false.
        new TaskGcmUnregister(mContext, mResult::set).execute("device-1");
        assertEquals(false, this.<ModelBoolean>await().getValue());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void failingWebServiceLeavesTheListenerUncalled() throws Exception {
        WebService.sBackendUrl = "http://127.0.0.1:1";
        OnResultsListener listener = iResult -> fail("listener called with " + iResult);
        List<AsyncTask> tasks = Arrays.asList(new TaskAllMatches(mContext, listener).execute(),
                new TaskLiveResults(mContext, listener).execute(), new TaskNextFixtures(mContext, listener).execute(),
                new TaskStandings(mContext, listener).execute(), new TaskPlayers(mContext, listener).execute(1),
                new TaskGcmRegister(mContext, listener).execute("x"), new TaskGcmUnregister(mContext, listener).execute("x"));
        // Done once every task reports FINISHED, which AsyncTask sets after its completion step
        // has run on the main thread.
        assertTrue(Start.idleUntil(() -> tasks.stream().allMatch(t -> t.getStatus() == AsyncTask.Status.FINISHED), 10000));
    }

    @Test
    public void everyProjectionQueriesItsTable() {
        for (int i = 0; i < TABLES.length; i++) {
            // Querying with a column the table lacks throws, so each projection is checked against
            // its table; the cursor is closed straight away.
            mDb.query(TABLES[i], COLUMNS[i], null, null, null, null, null).close();
        }
    }

    /**
     * Starts a task that takes no arguments and checks the ids. It then gathers the matches plus
     * all elements of every collection field a Match declares, since each of those rows must be
     * stored too.
     */
    private List<Match> runMatchTask(AsyncTask<Void, ?, ?> iTask, Integer... iIds) throws Exception {
        iTask.execute();
        List<Match> matches = await();
        assertEquals(Arrays.asList(iIds), ids(matches));
        List<Object> models = new ArrayList<Object>(matches);
        for (Match match : matches) {
            for (Field field : Match.class.getDeclaredFields()) {
                if (Collection.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    models.addAll((Collection<?>) field.get(match));
                }
            }
        }
        assertStored(models);
        return matches;
    }

    @SuppressWarnings("unchecked")
    private <T> T await() throws InterruptedException {
        assertTrue(Start.idleUntil(() -> mResult.get() != null, 10000));
        // getAndSet(null) hands back the answer and clears the slot in one step.
        return (T) mResult.getAndSet(null);
    }

    private static List<Integer> ids(List<Match> iMatches) {
        return iMatches.stream().map(Match::getId).collect(Collectors.toList());
    }

    // The rows are written by a task of their own after the listener ran, so wait for them.
    private void assertStored(List<?> iModels) throws Exception {
        // Sets ignore order and repeats, so two models with equal fields count once on each side.
        Set<String> expected = new HashSet<String>();
        for (Object model : iModels) {
            expected.add(fields(model));
        }
        // A timeout is not reported here; the equality check below then shows what is missing or
        // extra.
        Start.idleUntil(() -> stored().size() >= expected.size(), 10000);
        assertEquals(expected, stored());
    }

    // Every row of every table, read back through ModelFactory with the columns it reads, in order.
    private Set<String> stored() {
        Set<String> rows = new HashSet<String>();
        for (int i = 0; i < TABLES.length; i++) {
            // Starting the copy at index 1 leaves the first listed column out of the query; e.g. a
            // list of five names queries the last four.
            Cursor cursor = mDb.query(TABLES[i], Arrays.copyOfRange(COLUMNS[i], 1, COLUMNS[i].length),
                    null, null, null, null, null);
            while (cursor.moveToNext()) {
                // The row is rebuilt into a model of the table's type and reduced to the same text
                // as the expected models.
                rows.add(fields(ModelFactory.createFromCursor(TYPES[i], cursor)));
            }
            cursor.close();
        }
        return rows;
    }

    private static String fields(Object iModel) {
        // Produces the class's simple name followed by " name=value" for each field the class
        // itself declares, leaving out static and collection fields. Inherited fields are not
        // included, because getDeclaredFields lists only the class's own.
        StringBuilder text = new StringBuilder(iModel.getClass().getSimpleName());
        try {
            for (Field field : iModel.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Collection.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    text.append(' ').append(field.getName()).append('=').append(field.get(iModel));
                }
            }
        } catch (IllegalAccessException e) {
            // setAccessible was called just before, so this is not expected; it is turned into an
            // assertion failure.
            throw new AssertionError(e);
        }
        return text.toString();
    }
}
