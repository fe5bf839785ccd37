// Stand-in for the AdBuddiz ad SDK.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.purplebrain.adbuddiz.sdk.network.ResponseListener;
import com.purplebrain.adbuddiz.sdk.network.UpdateConfTask;

public final class AdBuddiz {
	private static AdBuddizDelegate delegate;
	private static Activity activity;
	private static boolean cached;

	/**
	 * Both do nothing in this stub; in the AdBuddiz SDK they turn on test ads and register the
	 * publisher key.
	 */
	public static void setTestModeActive() {}
	public static void setPublisherKey(String key) {}
	public static void setDelegate(AdBuddizDelegate adBuddizDelegate) { delegate = adBuddizDelegate; }
	public static Activity getActivity() { return activity; }
	public static String getVersion() { return "1.0"; }
	public static String getType() { return "b4a"; }
	public static boolean isReadyToShowAd(Activity current) { return cached; }

	public static void cacheAds(Activity current) {
		activity = current;
		UpdateConfTask task = new UpdateConfTask();
		task.setCallback(new ResponseListener() {
			public void onResponseCode(int responseCode) {}

			public void onResponse(String response) {
				activity.runOnUiThread(new Runnable() {
					public void run() {
						cached = true;
						delegate.didCacheAd();
					}
				});
			}
		});
		new Thread(task).start();
	}

	public static void showAd(Activity current) {
		if (!cached) {
			delegate.didFailToShowAd(AdBuddizError.NO_AD_CACHED);
			return;
		}
		cached = false;
		new AlertDialog.Builder(current).setMessage("Ad")
				.setPositiveButton("Open", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) { delegate.didClick(); }
				})
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					public void onDismiss(DialogInterface dialog) { delegate.didHideAd(); }
				}).show();
		delegate.didShowAd();
	}
}
