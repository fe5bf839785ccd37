// Stand-in for the StartApp ad SDK.
package com.startapp.android.publish;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd extends Ad {
	public enum AdMode { AUTOMATIC, FULLPAGE, OFFERWALL, OVERLAY }

	private static String appId;
	private boolean ready, paused;
	private AdDisplayListener shown;

	public StartAppAd(Activity activity) {}

	public static void init(Activity activity, String id, String key) { appId = id; }
	public void loadAd(AdEventListener listener) { loadAd(AdMode.AUTOMATIC, listener); }
	public boolean isReady() { return ready; }
	public void onPause() { paused = true; }
	public void onResume() { paused = false; }
	public void onBackPressed() { close(); }

	/**
	 * Calls back at once here, succeeding only for a non-empty app id; StartApp's SDK fetches the
	 * ad over the network and calls back later.
	 */
	public void loadAd(AdMode mode, AdEventListener listener) {
		ready = appId != null && appId.length() > 0;
		if (ready) listener.onReceiveAd(this);
		else listener.onFailedToReceiveAd(this);
	}

	public void showAd(AdDisplayListener listener) {
		if (!ready || paused) return;
		ready = false;
		shown = listener;
		listener.adDisplayed(this);
	}

	public void close() {
		if (shown == null) return;
		shown.adHidden(this);
		shown = null;
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
		TextView splash = new TextView(activity);
		splash.setText(config.appName);
		splash.setCompoundDrawablesWithIntrinsicBounds(0, config.logo, 0, 0);
		activity.setContentView(splash);
	}
}
