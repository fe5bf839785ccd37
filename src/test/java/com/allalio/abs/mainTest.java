package com.allalio.abs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.adbuddizwrapper.adbuddizwrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.obrelor.stAppOnlyInApp.stAppOnlyInApp;
import com.purplebrain.adbuddiz.sdk.ConfServer;
import com.purplebrain.adbuddiz.sdk.network.ResponseListener;
import com.purplebrain.adbuddiz.sdk.network.ServerErrorException;
import com.purplebrain.adbuddiz.sdk.network.UpdateConfTask;
import com.purplebrain.adbuddiz.sdk.util.ServerUrls;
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
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    HttpServer confServer(int status) throws Exception {
        HttpServer server = ConfServer.start(status);
        System.setProperty(ServerUrls.SERVER, "http://localhost:" + server.getAddress().getPort());
        return server;
    }

    // the B4A events raised since the last call, waiting up to 5 s for the last one expected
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

    String place(ViewWrapper<?> view) {
        AbsoluteLayout.LayoutParams place = view.params();
        return place.x + " " + place.y + " " + place.width + " " + place.height;
    }

    @Test
    public void startsLaysOutTheListItemAndShowsTheAds() throws Exception {
        confServer(200);
        main main = Robolectric.buildActivity(main.class).setup().get();
        // the screen is 320 x 470
        assertEquals("0 0 96 470", place(main._imageview1));
        assertEquals("96 0 224 470", place(main._label1));
        assertEquals("startapp_onreceivead[] adbuddiz_didcachead[] adbuddiz_didshowad[] ", events("didshowad[] "));
    }

    @Test
    public void adBuddizCachesShowsAndHidesAdsAndPostsTheDevice() throws Exception {
        confServer(200);
        adbuddizwrapper adbuddiz = new adbuddizwrapper();
        adbuddiz.Initialize(new BA(activity, activity), "ab", "KEY", true);
        assertFalse(adbuddiz.isReadyToShowAd());
        events("ab_didcachead[] ");
        assertTrue(adbuddiz.isReadyToShowAd());
        adbuddiz.showAd();
        ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
        adbuddiz.showAd();
        assertEquals("ab_didshowad[] ab_didfailtoshowad[NO_AD_CACHED] ab_didclick[] ab_didhidead[] ", events("didhidead[] "));

        Settings.Secure.putString(activity.getContentResolver(), "advertising_id", "ad-id");
        final List<Object> answers = new ArrayList<>();
        UpdateConfTask task = new UpdateConfTask();
        task.setCallback(new ResponseListener() {
            public void onResponseCode(int responseCode) { answers.add(responseCode); }
            public void onResponse(String response) { answers.add(response); }
        });
        task.run();
        JSONObject sent = new JSONObject((String) answers.get(1));
        assertEquals("com.allalio.abs 1.0 ad-id 35 en_US 320x470", sent.get("p") + " " + sent.get("pk") + " " + sent.get("ai") + " " + sent.get("v") + " " + sent.get("l") + " " + sent.get("s"));
        HttpServer failing = confServer(500);
        task.run();
        failing.stop(0);
        task.run();
        assertEquals("[500, -1]", answers.subList(2, 4).toString());
        List<ShadowLog.LogItem> failures = ShadowLog.getLogsForTag("AdBuddiz");
        assertTrue(failures.get(0).throwable instanceof ServerErrorException);
        assertTrue(failures.get(1).throwable instanceof ConnectException);
    }

    @Test
    public void startAppLoadsShowsAndHidesAdsAndShowsTheSplash() throws Exception {
        stAppOnlyInApp startapp = new stAppOnlyInApp();
        startapp.Initialize(new BA(activity, activity), "", "KEY", "sa");
        startapp.Initialize(new BA(activity, activity), "ID", "KEY", "sa");
        startapp.onPause();
        startapp.interstitial();
        startapp.onResume();
        startapp.interstitial();
        startapp.Close();
        startapp.loadAd(startapp.ADMODE_OFFERWALL);
        assertTrue(startapp.isReady());
        assertEquals("sa_onfailedtoreceivead[] sa_onreceivead[] sa_onreceivead[] sa_addisplayed[] sa_onreceivead[] sa_adhidden[] sa_onreceivead[] ", events(""));

        startapp.showSplash("Allalio", "icon", startapp.SKY);
        TextView splash = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Allalio", splash.getText().toString());
        int icon = activity.getResources().getIdentifier("icon", "drawable", "com.allalio.abs");
        assertNotEquals(0, icon);
        assertEquals(icon, shadowOf(splash.getCompoundDrawables()[1]).getCreatedFromResId());
    }
}
