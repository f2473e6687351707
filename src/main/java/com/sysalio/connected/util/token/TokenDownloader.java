package com.sysalio.connected.util.token;

import android.text.TextUtils;

import com.sysalio.connected.internal.util.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Downloads an access token for the user's e-mail and password (the OAuth password grant), in the
 * form of the {@link TokenRefresher}'s request.
 */
public class TokenDownloader {

    protected static final Logger sLogger = Logger.getLogger(TokenHelper.class.getSimpleName());

    private static final String DEFAULT_VIN = "H007120";

    /**
     * Posts the login and reports the answer: the response body on success, a refused login
     * (400/401) or a disabled account (403), or no connection when the server can't be reached.
     */
    public void download(String url, String userEmail, String userPassword, String authorization,
            String vin, ProfileLoginHandler handler) {
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost post = new HttpPost(url);
        post.setHeader("Authorization", "Basic " + authorization);
        post.setHeader("Content-Type", "application/x-www-form-urlencoded");
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        pairs.add(new BasicNameValuePair("grant_type", "password"));
        pairs.add(new BasicNameValuePair("username", userEmail));
        pairs.add(new BasicNameValuePair("password", userPassword));
        pairs.add(new BasicNameValuePair("vin", TextUtils.isEmpty(vin) ? DEFAULT_VIN : vin));
        try {
            post.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
            HttpResponse response = httpclient.execute(post);
            int status = response.getStatusLine().getStatusCode();
            String body = response.getEntity() != null
                    ? EntityUtils.toString(response.getEntity(), "UTF-8") : "";
            if (status == 200) {
                handler.onSuccess(body);
            } else if (status == 403) {
                handler.onAccountDisabled();
            } else {
                sLogger.d("Token download refused with status %d", status);
                handler.onLoginFailed();
            }
        } catch (IOException e) {
            sLogger.e(e, e.getMessage());
            handler.onNoConnection();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
    }
}
