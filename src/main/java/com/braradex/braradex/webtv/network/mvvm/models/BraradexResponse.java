package com.braradex.braradex.webtv.network.mvvm.models;

/**
 * The server's answer to every call: its own status code, a message and the payload.
 */
public class BraradexResponse<T> {
    public int status_code;
    public String extra_data;
    public T response_object;
    /** False when no answer came from the server; not part of the JSON. */
    private transient boolean successful = true;

    /** An answer for a call that reached no server, with the reason as its message. */
    public static <T> BraradexResponse<T> failure(String message) {
        BraradexResponse<T> response = new BraradexResponse<>();
        response.successful = false;
        response.extra_data = message;
        return response;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
