/*
 * Robolectric tests of the main screen, of the AdBuddiz configuration request and of the StartApp
 * wrapper. BA logs every raised event under the B4A tag, and events joins those lines into one
 * string, so each assertion also checks the order in which events fired.
 */
package com.allalio.abs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.obrelor.stAppOnlyInApp.stAppOnlyInApp;
import com.purplebrain.adbuddiz.sdk.ConfServer;
import com.purplebrain.adbuddiz.sdk.network.ResponseListener;
import com.purplebrain.adbuddiz.sdk.network.ServerErrorException;
import com.purplebrain.adbuddiz.sdk.network.UpdateConfTask;
import com.sun.net.httpserver.HttpServer;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class mainTest {
	/**
	 * Sleeps 10 ms and idles the main looper each round so posted events run, collecting B4A
	 * messages until the text ends with last or 500 rounds pass; waits == 0 forces one round.
	 */
	String events(String last) throws Exception {
		String events = "";
		for (int waits = 0; waits == 0 || !events.endsWith(last) && waits < 500; waits++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A")) events += item.msg + " ";
			ShadowLog.clear();
		}
		return events;
	}

	@Test
	public void startsLaysOutTheListItemAndShowsTheAds() throws Exception {
		ConfServer.start(200);
		main main = Robolectric.buildActivity(main.class).setup().get();
		View image = main._imageview1.getObject();
		View label = main._label1.getObject();
		assertEquals("0 0 96 470", image.getLeft() + " " + image.getTop() + " " + image.getWidth() + " " + image.getHeight());
		assertEquals("96 0 224 470", label.getLeft() + " " + label.getTop() + " " + label.getWidth() + " " + label.getHeight());
		assertEquals("startapp_onreceivead[] adbuddiz_didcachead[] adbuddiz_didshowad[] ", events("didshowad[] "));
		// Open raises didclick and closing the dialog raises didhidead, but both run only once
		// events idles the main looper.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The first show cleared AdBuddiz's cached flag, so this fails with NO_AD_CACHED, logged
		// before the queued click.
		main._adbuddiz.showAd();
		assertEquals("adbuddiz_didfailtoshowad[NO_AD_CACHED] adbuddiz_didclick[] adbuddiz_didhidead[] ", events("didhidead[] "));
	}

	@Test
	public void updateConfTaskPostsTheDeviceAndHandsOnTheAnswer() throws Exception {
		ConfServer.start(200);
		Robolectric.buildActivity(main.class).setup();
		// Building the activity fills BA's static context fields; waiting for didshowad lets its
		// own configuration request finish first.
		events("didshowad[] ");
		List<Object> answers = new ArrayList<>();
		UpdateConfTask task = new UpdateConfTask();
		task.setCallback(new ResponseListener() {
			public void onResponseCode(int responseCode) { answers.add(responseCode); }
			public void onResponse(String response) { answers.add(response); }
		});
		task.run();
		// Answers hold the status, then the body the server echoes, so index 1 is the JSON the
		// task posted.
		JSONObject sent = new JSONObject((String) answers.remove(1));
		assertEquals("com.allalio.abs 1.0 35 en_US 320x470", sent.get("p") + " " + sent.get("pk") + " " + sent.get("v") + " " + sent.get("l") + " " + sent.get("s"));
		// Starting a server repoints the server setting, so the next run posts here and gets 500.
		HttpServer failing = ConfServer.start(500);
		task.run();
		failing.stop(0);
		task.run();
		// With the server stopped the connection is refused, reported as -1 with no body.
		assertEquals("[200, 500, -1]", answers.toString());
		assertTrue(ShadowLog.getLogsForTag("AdBuddiz").get(0).throwable instanceof ServerErrorException);
		// One log per failing run shows this task does not retry.
		assertTrue(ShadowLog.getLogsForTag("AdBuddiz").get(1).throwable instanceof ConnectException);
	}

	@Test
	public void startAppLoadsShowsAndHidesAdsAndShowsTheSplash() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		BA ba = new BA(activity, activity);
		stAppOnlyInApp startapp = new stAppOnlyInApp();
		startapp.Initialize(ba, "", "KEY", "sa");
		startapp.Initialize(ba, "ID", "KEY", "sa");
		// Shows are refused while paused, so only the interstitial after onResume yields
		// sa_addisplayed.
		startapp.onPause();
		startapp.interstitial();
		startapp.onResume();
		startapp.interstitial();
		startapp.Close();
		startapp.loadAd(startapp.ADMODE_OFFERWALL);
		assertEquals("sa_onfailedtoreceivead[] sa_onreceivead[] sa_onreceivead[] sa_addisplayed[] sa_onreceivead[] sa_adhidden[] sa_onreceivead[] ", events(""));
		startapp.showSplash("Allalio", "icon", startapp.SKY);
		TextView splash = (TextView) shadowOf(activity).getContentView();
		assertEquals("Allalio", splash.getText().toString());
		int icon = activity.getResources().getIdentifier("icon", "drawable", "com.allalio.abs");
		assertEquals(icon, shadowOf(splash.getCompoundDrawables()[1]).getCreatedFromResId());
	}
}
