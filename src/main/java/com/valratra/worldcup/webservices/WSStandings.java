/*
 * Fetches "/standings" and has Gson build the team list, the TypeToken keeping the Team element
 * type past erasure; one call covers all groups.
 */
package com.valratra.worldcup.webservices;

import com.google.gson.reflect.TypeToken;
import com.valratra.worldcup.models.Team;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Asks the backend for every team of every group, with its standing.
 */
public class WSStandings extends WebService {

    public ArrayList<Team> request() throws IOException {
        return get("/standings", new TypeToken<ArrayList<Team>>() {}.getType());
    }
}
