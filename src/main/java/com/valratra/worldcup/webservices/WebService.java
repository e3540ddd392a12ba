/*
 * Gives each call one blocking helper: it joins sBackendUrl with a path, checks for status 200,
 * parses the body with Gson into the asked type and always disconnects. Subclasses pass paths that
 * begin with "/", so the base must carry no trailing slash.
 */
package com.valratra.worldcup.webservices;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Base of the web service calls: fetches a path of the backend over HTTP and parses its JSON
 * answer with Gson. Any failure throws, and so does an empty answer.
 */
public abstract class WebService {

    /**
     * The backend's address. The system property "worldcup.backend" sets it; by default it is
     * this machine.
     */
    public static String sBackendUrl = System.getProperty("worldcup.backend", "http://127.0.0.1:8080");

    protected <T> T get(String iPath, Type iType) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(sBackendUrl + iPath).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(iPath + " answered " + connection.getResponseCode());
            }
            // getResponseCode above has already sent the request; the body is read as UTF-8
            // whatever the server declares.
            Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8");
            T result = new Gson().fromJson(reader, iType);
            // Gson returns null when the body holds no JSON at all.
            if (result == null) {
                throw new IOException(iPath + " answered nothing");
            }
            return result;
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Form encoding, so a space becomes "+"; the UnsupportedEncodingException it declares is an
     * IOException.
     */
    protected static String encode(String iValue) throws IOException {
        return URLEncoder.encode(iValue, "UTF-8");
    }
}
