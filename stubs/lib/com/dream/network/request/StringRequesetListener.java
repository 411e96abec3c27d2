/*
 * Stand-in for the com.dream.network HTTP library, which no registry serves: the callbacks of a
 * StringRequest, called on the main thread.
 */
package com.dream.network.request;

import com.dream.network.HttpError;

public interface StringRequesetListener {

    void onResponse(String response);

    void onFailure(HttpError error);
}
