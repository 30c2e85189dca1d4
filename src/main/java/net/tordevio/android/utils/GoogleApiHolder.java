package net.tordevio.android.utils;

import android.annotation.SuppressLint;

public class GoogleApiHolder {
	@SuppressLint("StaticFieldLeak")
	private static final GoogleApiHolder instance = new GoogleApiHolder();
	private com.google.android.gms.common.api.f googleApiClient;
	public static int signInRequestCode = 9001;

	private GoogleApiHolder() {

	}

	public static GoogleApiHolder getInstance() {
		return instance;
	}

	public boolean isConnected() {
		// A null client counts as not connected, so connect() calls e() only when isConnected() is
		// false.
		return googleApiClient != null && googleApiClient.j();
	}

	public void connect() {
		if (!isConnected()) googleApiClient.e();
	}
}
