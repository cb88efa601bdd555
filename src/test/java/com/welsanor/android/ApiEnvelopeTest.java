/*
 * Sends two real calls through ApiRequestFactory to the server AppTest starts. Each test waits in
 * idle() until the reply has been delivered on the main looper, then checks what the shared
 * listener recorded.
 */
package com.welsanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.VolleyError;
import com.welsanor.android.utils.encrypt.RSAItem;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;

import org.junit.Test;

/** The reply envelope: a good reply reaches onResponse typed, an error code reaches onErrorResponse as ApiError. */
public class ApiEnvelopeTest extends AppTest {
    /**
     * The listener writes these on the main looper during idle(); each test checks only the one
     * its call should fill.
     */
    private Object reply;
    private VolleyError error;

    private final ApiRequestListener listener = new ApiRequestListener() {
        @Override
        public void onResponse(Object response) {
            reply = response;
        }

        @Override
        public void onErrorResponse(VolleyError e) {
            error = e;
        }
    };

    @Test
    public void goodReplyIsParsedIntoTheDataClass() {
        // RSAItem.class makes parse build the model with Gson. The check on rkey shows that the
        // fields were filled in, not just that the type is right.
        ApiRequestFactory.getEncryptionKey(this, RSAItem.class, listener);
        idle();
        assertTrue(reply instanceof RSAItem);
        assertNotNull(((RSAItem) reply).getRkey());
    }

    @Test
    public void errorCodeReachesTheListenerAsApiError() {
        // freshApp leaves the app signed out, and the server is expected to refuse with code 401
        // and its message, which must arrive at onErrorResponse and not as a reply.
        ApiRequestFactory.getUserDetail(this, null, listener);
        idle();
        assertTrue(error instanceof ApiError);
        assertEquals(401, ((ApiError) error).getErrorCode());
        assertEquals("请先登录", error.getMessage());
    }
}
