// Stand-in for the StartApp SDK's splash settings.
package com.startapp.android.publish.splash;

public class SplashConfig {
	public enum Theme { DEEP_BLUE, SKY, ASHEN_SKY, BLAZE, GLOOMY, OCEAN }

	public int logo;
	public String appName;

	/**
	 * Ignores theme, unlike StartApp, which applies it.
	 */
	public SplashConfig setTheme(Theme theme) { return this; }
	public SplashConfig setLogo(int logo) { this.logo = logo; return this; }
	public SplashConfig setAppName(String appName) { this.appName = appName; return this; }
}
