/*
 * Fetches "/players" with the team id as a plain query value; a null id is written as "null". The
 * TypeToken keeps the Player element type.
 */
package com.valratra.worldcup.webservices;

import com.google.gson.reflect.TypeToken;
import com.valratra.worldcup.models.Player;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Asks the backend for the players of one team.
 */
public class WSPlayers extends WebService {

    public ArrayList<Player> request(Integer iTeamId) throws IOException {
        return get("/players?teamId=" + iTeamId, new TypeToken<ArrayList<Player>>() {}.getType());
    }
}
