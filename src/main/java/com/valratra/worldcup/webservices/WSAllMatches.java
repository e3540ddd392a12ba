/*
 * Fetches "/matches" and lets Gson build the list; the anonymous TypeToken keeps the Match element
 * type that erasure would drop.
 */
package com.valratra.worldcup.webservices;

import com.google.gson.reflect.TypeToken;
import com.valratra.worldcup.models.Match;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Asks the backend for all matches.
 */
public class WSAllMatches extends WebService {

    public ArrayList<Match> request() throws IOException {
        return get("/matches", new TypeToken<ArrayList<Match>>() {}.getType());
    }
}
