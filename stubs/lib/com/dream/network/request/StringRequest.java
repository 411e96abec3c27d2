/*
 * Stand-in for the com.dream.network HTTP library, which no registry serves: a small working HTTP
 * client. Method 1 is a POST with form-encoded (UTF-8) parameters, 0 a GET. execute() runs the
 * request on its own thread with HttpURLConnection and hands the body, or an HttpError on a failed
 * connection or an error status, to the listener on the main thread.
 */
package com.dream.network.request;

import android.os.Handler;
import android.os.Looper;

import com.dream.network.HttpError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class StringRequest {
    private final int method;
    private final String url;
    private final StringRequesetListener listener;
    private Map<String, String> postParameters;

    public StringRequest(int method, String url, StringRequesetListener listener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
    }

    public void setPostParameters(Map<String, String> postParameters) {
        this.postParameters = postParameters;
    }

    public void execute() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = perform();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(body);
                        }
                    });
                } catch (final HttpError error) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(error);
                        }
                    });
                }
            }
        }).start();
    }

    private String perform() throws HttpError {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (method == 1) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                StringBuilder form = new StringBuilder();
                if (postParameters != null) {
                    for (Map.Entry<String, String> parameter : postParameters.entrySet()) {
                        if (form.length() > 0) {
                            form.append('&');
                        }
                        form.append(URLEncoder.encode(parameter.getKey(), "UTF-8")).append('=')
                                .append(URLEncoder.encode(parameter.getValue(), "UTF-8"));
                    }
                }
                OutputStream out = connection.getOutputStream();
                out.write(form.toString().getBytes("UTF-8"));
                out.close();
            }
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new HttpError("HTTP " + status + " from " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } catch (IOException e) {
            throw new HttpError(e.toString());
        }
    }
}
