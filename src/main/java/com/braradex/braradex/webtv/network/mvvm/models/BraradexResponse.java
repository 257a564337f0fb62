/*
 * Envelope of every account answer; isSuccessful checks the body's status_code (200 to 299), not
 * the HTTP status.
 */
package com.braradex.braradex.webtv.network.mvvm.models;

public class BraradexResponse<T> {
    public int status_code;
    public String extra_data;
    public T response_object;

    public boolean isSuccessful() {
        return status_code >= 200 && status_code < 300;
    }
}
