/*
 * Sends its first string argument to WSGcmUnregister on a background thread; on the UI thread a
 * non-null ModelBoolean reply is saved through DataProvider and handed to the listener. A failed
 * request yields null, so nothing is saved or reported.
 */
package com.valratra.worldcup;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.valratra.worldcup.models.ModelBoolean;
import com.valratra.worldcup.webservices.WSGcmUnregister;

public class TaskGcmUnregister extends AsyncTask<String, Boolean, ModelBoolean> {
    protected Context mContext;
    protected OnResultsListener<ModelBoolean> mListener;
    protected ProgressDialog mProgress;

    public TaskGcmUnregister(Context context, OnResultsListener<ModelBoolean> iListener) {
        this.mContext = context;
        this.mListener = iListener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(ModelBoolean iResult) {
        if (iResult != null) {
            DataProvider.setGcmUnregister(iResult);
            if (this.mListener != null) {
                this.mListener.OnSuccess(iResult);
            }
        }
        // Runs after success or failure alike, and only acts if a dialog is set and still showing.
        if (this.mProgress != null && this.mProgress.isShowing()) {
            this.mProgress.dismiss();
        }
    }

    @Override
    protected ModelBoolean doInBackground(String... args) {
        ModelBoolean result = null;
        WSGcmUnregister serviceGcmUnregister = new WSGcmUnregister();
        try {
            // args[0] is read inside the try, so running execute with no arguments is caught and
            // ends as a null result.
            result = serviceGcmUnregister.request(args[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
