/*
 * Sends the id form-encoded as the regId query value, so spaces or ampersands cannot break the
 * URL, and parses one ModelBoolean.
 */
package com.valratra.worldcup.webservices;

import com.valratra.worldcup.models.ModelBoolean;

import java.io.IOException;

/**
 * Hands the backend this device's push registration id; the answer tells whether it was kept.
 */
public class WSGcmRegister extends WebService {

    public ModelBoolean request(String iRegId) throws IOException {
        return get("/gcm/register?regId=" + encode(iRegId), ModelBoolean.class);
    }
}
