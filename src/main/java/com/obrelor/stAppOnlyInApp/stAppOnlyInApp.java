/*
 * Wraps a StartApp banner view as a B4A activity object and holds one StartAppAd for interstitial,
 * splash and lifecycle calls. Initialize must run first because it sets up the SDK, the wrapped
 * Banner, the stored BA and the StartAppAd that every other method uses. Ad callbacks become B4A
 * events named by the event prefix plus a lowercase suffix, raised through the stored BA from
 * whatever thread the SDK calls back on. The nested classes only create the standard and 3D banner
 * views or wrap a theme value.
 */
package com.obrelor.stAppOnlyInApp;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.banner.banner3d.Banner3D;
import com.startapp.android.publish.banner.bannerstandard.BannerStandard;
import com.startapp.android.publish.splash.SplashConfig;

@BA.Author("Alex Sample")
@BA.ActivityObject
@BA.ShortName("stAppOnlyInApp")
@BA.Version(1.00f)
public class stAppOnlyInApp extends ViewWrapper<Banner> {
    /**
     * This is static, so every instance shares one event prefix, and the latest Initialize sets
     * the prefix used by all instances' callbacks.
     */
    @BA.Hide
    public static String eventName;
    /**
     * These theme constants are exposed so scripts can pass one to showSplash.
     */
    public SplashConfig.Theme DEEP_BLUE = SplashConfig.Theme.DEEP_BLUE;
    public SplashConfig.Theme SKY = SplashConfig.Theme.SKY;
    public SplashConfig.Theme ASHEN_SKY = SplashConfig.Theme.ASHEN_SKY;
    public SplashConfig.Theme BLAZE = SplashConfig.Theme.BLAZE;
    public SplashConfig.Theme GLOOMY = SplashConfig.Theme.GLOOMY;
    public SplashConfig.Theme OCEAN = SplashConfig.Theme.OCEAN;
    /**
     * These ad modes are exposed for loadAd.
     */
    public StartAppAd.AdMode ADMODE_AUTOMATIC = StartAppAd.AdMode.AUTOMATIC;
    public StartAppAd.AdMode ADMODE_FULLPAGE = StartAppAd.AdMode.FULLPAGE;
    public StartAppAd.AdMode ADMODE_OFFERWALL = StartAppAd.AdMode.OFFERWALL;
    public StartAppAd.AdMode ADMODE_OVERLAY= StartAppAd.AdMode.OVERLAY;
    @BA.Hide
    private StartAppAd startAppAd;
    @BA.Hide
    private BA myba;

    /**
     * The SDK is initialised with the app ID and key before the Banner and StartAppAd are built
     * from the same activity, and the first interstitial load starts at once.
     */
    public void Initialize(BA myba, String AppID, String AppKey, String event){
        StartAppAd.init(myba.activity, AppID, AppKey);
        setObject(new Banner(myba.activity));
        super.Initialize(myba,"");
        this.myba = myba;
        startAppAd = new StartAppAd(this.myba.activity);
        // The prefix is lowercased with BA.cul, so an event of "Ads" raises "ads_onreceivead".
        eventName = event.toLowerCase(BA.cul);
        //load interstitial
        startAppAd.loadAd(new AdEventListener() {
            public void onReceiveAd(Ad ad) {
                stAppOnlyInApp.this.myba.raiseEventFromDifferentThread(null, null, 0, eventName + "_onreceivead", false, null);
            }
            public void onFailedToReceiveAd(Ad ad) {
                stAppOnlyInApp.this.myba.raiseEventFromDifferentThread(null, null, 0, eventName + "_onfailedtoreceivead", false, null);
            }
        });
    }

    /**
     * Shows the ad loaded earlier and then at once starts loading the next one, so a later call
     * can find an ad ready. Display events come as _adhidden and _addisplayed.
     */
    public void interstitial(){
        startAppAd.showAd(new AdDisplayListener() {
            public void adHidden(Ad ad) {
                myba.raiseEventFromDifferentThread(null, null, 0, eventName + "_adhidden", false, null);
            }
            public void adDisplayed(Ad ad) {
                myba.raiseEventFromDifferentThread(null, null, 0 , eventName + "_addisplayed", false, null);
            }
        });
        // This reload raises the same _onreceivead and _onfailedtoreceivead events as the load in
        // Initialize.
        startAppAd.loadAd(new AdEventListener() {
            public void onReceiveAd(Ad ad) {
                myba.raiseEventFromDifferentThread(null, null, 0, eventName + "_onreceivead", false, null);
            }
            public void onFailedToReceiveAd(Ad ad) {
                myba.raiseEventFromDifferentThread(null, null, 0, eventName + "_onfailedtoreceivead", false, null);
            }
        });
    }

    /**
     * Loads an ad of the chosen mode, such as ADMODE_OFFERWALL, and reports it through the same
     * receive and fail events.
     */
    public void loadAd(StartAppAd.AdMode mode) {
        startAppAd.loadAd(mode, new AdEventListener() {
            public void onReceiveAd(Ad ad) {
                myba.raiseEventFromDifferentThread(null, null, 0, eventName + "_onreceivead", false, null);
            }
            public void onFailedToReceiveAd(Ad ad) {
                myba.raiseEventFromDifferentThread(null, null, 0, eventName + "_onfailedtoreceivead", false, null);
            }
        });
    }

    public void onResume(){
        startAppAd.onResume();
    }

    public void Close(){
        startAppAd.close();
    }

    /**
     * Makes the same SDK call as onBackPressed, under a name meant for leaving the app.
     */
    public void onExitApp() {
        startAppAd.onBackPressed();
    }

    public void onPause(){
        startAppAd.onPause();
    }

    /**
     * Check this before interstitial to know whether an ad has finished loading.
     */
    public boolean isReady(){
        return startAppAd.isReady();
    }

    public void onBackPressed() {
        startAppAd.onBackPressed();
    }

    public void showSplash(String appName, String imageName, SplashConfig.Theme theme){
        // imageName is a drawable resource name without its extension, and getIdentifier returns 0
        // when no drawable has that name.
        int appIcon = BA.applicationContext.getResources().getIdentifier(imageName, "drawable", BA.packageName);
        StartAppAd.showSplash(myba.activity, null,
                new SplashConfig().
                        setTheme(theme).
                        setLogo(appIcon).
                        setAppName(appName));
    }



    /**
     * The nested wrappers have only Initialize, which creates the view on the caller's activity.
     */
    @BA.ShortName("StartAppBannerStandard")
    public static class StartAppBannerStandard extends AbsObjectWrapper<BannerStandard> {
        public void Initialize(BA ba) {
            setObject(new BannerStandard(ba.activity));
        }
    }

    @BA.ShortName("StartAppBanner3D")
    public static class StartAppBanner3D extends AbsObjectWrapper<Banner3D> {
        public void Initialize(BA ba) {
            setObject(new Banner3D(ba.activity));
        }
    }

    /**
     * Holds a SplashConfig.Theme value, with no members of its own.
     */
    @BA.ShortName("StartAppThemes")
    public static class StartAppThemes extends AbsObjectWrapper<SplashConfig.Theme> {
    }

}
