/*
 * Fetches "/matches/live" and has Gson build the list, with the TypeToken keeping the Match
 * element type past erasure.
 */
package com.valratra.worldcup.webservices;

import com.google.gson.reflect.TypeToken;
import com.valratra.worldcup.models.Match;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Asks the backend for the matches being played.
 */
public class WSLiveResults extends WebService {

    public ArrayList<Match> request() throws IOException {
        return get("/matches/live", new TypeToken<ArrayList<Match>>() {}.getType());
    }
}
