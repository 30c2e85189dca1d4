package net.tordevio.android.shadows;

import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphRequestBatch;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Facebook's Graph API as the SDK sees it: a request sent with executeAsync is answered with [answer], the JSON
 * the test gives for Facebook's server, and the SDK reads it and calls the request's callback as it would.
 */
@Implements(GraphRequest.class)
public class ShadowGraphRequest {
    public static String answer = "{}";

    @RealObject
    private GraphRequest request;

    @Implementation
    protected GraphRequestAsyncTask executeAsync() throws Exception {
        HttpURLConnection answered = new HttpURLConnection(new URL("https://graph.facebook.com/me")) {
            @Override
            public int getResponseCode() {
                return HTTP_OK;
            }

            @Override
            public InputStream getInputStream() {
                return new ByteArrayInputStream(answer.getBytes(StandardCharsets.UTF_8));
            }

            @Override
            public void connect() {
            }

            @Override
            public void disconnect() {
            }

            @Override
            public boolean usingProxy() {
                return false;
            }
        };
        GraphRequest.executeConnectionAndWait(answered, new GraphRequestBatch(request));
        return null;
    }
}
