// Stand-in for the StartApp SDK's display listener.
package com.startapp.android.publish;

public interface AdDisplayListener {
	void adHidden(Ad ad);
	void adDisplayed(Ad ad);
}
