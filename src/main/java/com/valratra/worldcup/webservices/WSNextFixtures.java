/*
 * Fetches "/matches/next" and has Gson build the list, with the TypeToken keeping the Match
 * element type past erasure.
 */
package com.valratra.worldcup.webservices;

import com.google.gson.reflect.TypeToken;
import com.valratra.worldcup.models.Match;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Asks the backend for the matches still to come.
 */
public class WSNextFixtures extends WebService {

    public ArrayList<Match> request() throws IOException {
        return get("/matches/next", new TypeToken<ArrayList<Match>>() {}.getType());
    }
}
