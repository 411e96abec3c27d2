/*
 * Stand-in for the com.dream.network HTTP library, which no registry serves: what went wrong with a
 * request (a failed connection or an error status).
 */
package com.dream.network;

public class HttpError extends Exception {

    public HttpError(String message) {
        super(message);
    }
}
