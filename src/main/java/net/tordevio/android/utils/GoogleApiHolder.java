package net.tordevio.android.utils;

import android.annotation.SuppressLint;

public class GoogleApiHolder {
	@SuppressLint("StaticFieldLeak")
	private static final GoogleApiHolder instance = new GoogleApiHolder();
	private com.google.android.gms.common.api.GoogleApiClient googleApiClient;
	public static int signInRequestCode = 9001;

	private GoogleApiHolder() {

	}

	public static GoogleApiHolder getInstance() {
		return instance;
	}

	public boolean isConnected() {
		// A null client counts as not connected; connect() has no client to connect then.
		return googleApiClient != null && googleApiClient.isConnected();
	}

	public void connect() {
		if (!isConnected() && googleApiClient != null) googleApiClient.connect();
	}
}
