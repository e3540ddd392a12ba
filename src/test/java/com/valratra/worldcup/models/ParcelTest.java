/*
 * Writes each model to a Parcel and reads it back with its creator, requiring the copy to
 * serialize to the same Gson JSON as the original. A second test checks which icon and description
 * Card and Goal report.
 */
package com.valratra.worldcup.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valratra.worldcup.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileReader;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    private final Gson mGson = new Gson();

    @Test
    public void modelsSurviveParcelling() throws Exception {
        JsonObject data = JsonParser.parseReader(new FileReader("src/test/resources/test-data.json")).getAsJsonObject();
        Match match = mGson.fromJson(data.getAsJsonArray("Matches").get(0), Match.class);
        // The error and the extra red card add values that the JSON data lacks, so those fields
        // and a filled list go through the parcel too.
        match.setError("late", 3);
        Card red = new Card();
        red.setPlayer("Olic");
        red.setExpulsion(true);
        match.getAwayTeamRedCardDetails().add(red);
        roundTrip(match, Match.CREATOR::createFromParcel);
        roundTrip(mGson.fromJson(data.getAsJsonArray("Players").get(0), Player.class), Player.CREATOR::createFromParcel);
        // An empty Player checks that unset fields survive the trip.
        roundTrip(new Player(), Player.CREATOR::createFromParcel);
        roundTrip(mGson.fromJson(data.getAsJsonArray("Teams").get(0), Team.class), Team.CREATOR::createFromParcel);
        // MatchEvent is rebuilt with its Parcel constructor rather than a CREATOR.
        roundTrip(new MatchEvent(45, "End of the first half", R.drawable.end_1st_half, false), MatchEvent::new);
        // An unset ModelBoolean must come back as null, not false.
        assertNull(roundTrip(new ModelBoolean(), ModelBoolean.CREATOR::createFromParcel).getValue());
    }

    @Test
    public void eventsShowTheirIconAndPlayer() {
        Card card = new Card();
        card.setPlayer("Olic");
        assertEquals(R.drawable.yellow_card, card.getIcon());
        // Marking the card as an expulsion switches its icon from yellow to red.
        card.setExpulsion(true);
        assertEquals(R.drawable.red_card, card.getIcon());
        assertEquals("Olic", card.getEventDescription());
        Goal goal = new Goal();
        goal.setPlayer("Neymar");
        assertEquals(R.drawable.goal, goal.getIcon());
        assertEquals("Neymar", goal.getEventDescription());
    }

    // Gson writes every field, the lists' elements included, so equal JSON means nothing was lost.
    private <T extends Parcelable> T roundTrip(T iModel, Function<Parcel, T> iCreator) {
        Parcel parcel = Parcel.obtain();
        iModel.writeToParcel(parcel, 0);
        // Rewinds to the start, where the creator must begin reading.
        parcel.setDataPosition(0);
        T copy = iCreator.apply(parcel);
        // Recycled only after the creator has read everything it needs from the parcel.
        parcel.recycle();
        assertEquals(mGson.toJson(iModel), mGson.toJson(copy));
        return copy;
    }
}
