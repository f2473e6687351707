/*
 * Sends a refresh-token grant as a URL-encoded form POST and returns the response body as one
 * string. Callers set the refresh token, and optionally the VIN, before calling refresh with the
 * URL and an optional Basic credential. The result is null when the URL or refresh token is
 * missing, the status is not 200, or every attempt throws an IOException.
 */
package com.sysalio.connected.util.token;

import android.text.TextUtils;

import com.sysalio.connected.internal.util.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class TokenRefresher {

	protected static final Logger sLogger = Logger.getLogger(TokenHelper.class
			.getSimpleName());

	private String mRefreshToken;
	/**
	 * Holds "fail" before the attempts, the body on success, and null once an attempt throws; a
	 * non-200 status leaves whatever the previous attempt set.
	 */
	private String mData;
	private final int RETRIES = 3;
	private String mVin;
	private static final String DEFAULT_VIN = "H007120";
	private static final String HEADER_CONTENT_TYPE = "Content-Type";
	private static final String HEADER_AUTHORIZATION = "Authorization";

	public String refresh(String... params) {
		String result = null;
		if (params != null && params.length > 0) {
			String url = params[0];
			String authorization = "";

			sLogger.d("Url " + params[0]);

			// With no refresh token, no request is built or sent and null is returned.
			if (!TextUtils.isEmpty(mRefreshToken)) {
				if (params.length > 1) {
					authorization = params[1];
					// The credentials themselves are not written to the log.
					sLogger.d("Authorization provided");
				}
				mData = "fail";
				StringBuilder data = new StringBuilder();
				HttpClient httpclient = new DefaultHttpClient();
				HttpPost post = new HttpPost(url);
				List<NameValuePair> pairs = new ArrayList<NameValuePair>();
				try {
					// If no second parameter is given, the header is "Basic " followed by nothing.
					post.setHeader(HEADER_AUTHORIZATION, "Basic "
							+ authorization);
					post.setHeader(HEADER_CONTENT_TYPE,
							"application/x-www-form-urlencoded");
					pairs.add(new BasicNameValuePair("grant_type",
							"refresh_token"));
					pairs.add(new BasicNameValuePair("refresh_token",
							mRefreshToken));
					pairs.add(new BasicNameValuePair("vin", getVin()));
					post.setEntity(new UrlEncodedFormEntity(pairs));
				} catch (UnsupportedEncodingException e) {
					sLogger.e(e, e.getMessage());
				}
				sLogger.d("Request =%s", post.getRequestLine());
				// Only an IOException leads to another attempt, up to three in total; a non-200
				// status ends the loop at once, leaving result null.
				for (int i = 0; i < RETRIES; ++i) {
					try {
						// Clears any partial body left by an attempt that failed while reading.
						data.setLength(0);
						HttpResponse response = httpclient.execute(post);
						if (response.getStatusLine().getStatusCode() != 200) {
							break;
						}
						BufferedReader in = new BufferedReader(
								new InputStreamReader(response.getEntity()
										.getContent()));
						try {
							String line = "";
							// The response carries tokens, so its lines are not logged.
							while ((line = in.readLine()) != null) {
								data.append(line);
							}
						} finally {
							in.close();
						}
						mData = data.toString();
						result = mData;
						break;
					} catch (IOException e) {
						sLogger.e(e, e.getMessage());
						mData = null;
					}
				}
				// The client is created per call and shut down after the loop.
				httpclient.getConnectionManager().shutdown();

			} else {
				sLogger.d("Refresh token is null !");
			}
		} else {
			sLogger.d("Url is null !");
		}

		return result;
	}

	public void setVIN(String vin) {
		mVin = vin;
	}

	private String getVin() {
		// A null or empty VIN falls back to the default.
		return TextUtils.isEmpty(mVin) ? DEFAULT_VIN : mVin;
	}

	public void setRefreshToken(String refreshToken) {
		mRefreshToken = refreshToken;
	}
}
