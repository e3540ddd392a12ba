package com.valratra.worldcup;

/**
 * OnResultsListener
 * Notify success on operation result
 *
 */
public interface OnResultsListener<T> {
    /**
     * Only success is reported; this interface declares no failure callback.
     */
    public void OnSuccess(T iResult);
}
