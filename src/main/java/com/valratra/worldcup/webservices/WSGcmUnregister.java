/*
 * Sends the id form-encoded as the regId query value, just as the register call does, and parses
 * the answer as one ModelBoolean.
 */
package com.valratra.worldcup.webservices;

import com.valratra.worldcup.models.ModelBoolean;

import java.io.IOException;

/**
 * Asks the backend to forget this device's push registration id; the answer tells whether it knew it.
 */
public class WSGcmUnregister extends WebService {

    public ModelBoolean request(String iRegId) throws IOException {
        return get("/gcm/unregister?regId=" + encode(iRegId), ModelBoolean.class);
    }
}
