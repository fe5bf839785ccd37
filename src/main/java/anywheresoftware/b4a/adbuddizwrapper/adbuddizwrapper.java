/*
 * Wraps the ad SDK for B4A code. Initialize stores the BA in a static field, sets test mode and
 * the publisher key, starts caching, and registers a delegate that turns each SDK callback into an
 * event named after the given prefix. The other methods pass the stored activity to the SDK, so
 * Initialize must run first.
 */
package anywheresoftware.b4a.adbuddizwrapper;

import anywheresoftware.b4a.BA;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizDelegate;
import com.purplebrain.adbuddiz.sdk.AdBuddizError;

@BA.Author("Sample Developer")
@BA.Version(1.1f)
@BA.ShortName("BAadbuddiz")
@BA.ActivityObject
public class adbuddizwrapper {
	@BA.Hide
	
	public static BA myba;
	private String eventName;
	
	public void Initialize(final BA ba, String EventName, String PublisherKey, boolean TestMode) 
    { 
		myba = ba;
		// For example, EventName "Ad" gives events such as "ad_didshowad" and "ad_didclick".
		eventName = EventName.toLowerCase(BA.cul);
        if(TestMode) AdBuddiz.setTestModeActive(); 
        
        AdBuddiz.setPublisherKey(PublisherKey);
        AdBuddiz.cacheAds(myba.activity); 
        
        AdBuddiz.setDelegate(new AdBuddizDelegate() { 

      	  @Override
  	      public void didShowAd() { 
  	    	  myba.raiseEvent(myba, eventName + "_didshowad");
  	      } 

  	      @Override
  	      public void didFailToShowAd(AdBuddizError error) {
  	    	  // The error enum's name is passed as the event's single string argument.
  	    	  myba.raiseEvent(myba, eventName + "_didfailtoshowad", error.name());
  	      } 

  	      @Override
  	      public void didClick() { 
  	    	  // Raised with a null sender, unlike the other callbacks, which pass myba.
  	    	  myba.raiseEventFromDifferentThread(null, null, 0, eventName + "_didclick", false, null); 
  	      } 

  	      @Override
  	      public void didHideAd() { 
  	    	  myba.raiseEventFromDifferentThread(null, null, 0, eventName + "_didhidead", false, null);  
  	      } 
  	      
  	      @Override
  	      public void didCacheAd() { 
  	    	  myba.raiseEvent(myba, eventName + "_didcachead");  
  	      } 
  	}); 
   } 
	
	public void showAd() 
    { 
        AdBuddiz.showAd(myba.activity); 
    } 
	
	public void cacheAds() 
    { 
        AdBuddiz.cacheAds(myba.activity); 
    } 
	
	public boolean isReadyToShowAd() 
    { 
        return AdBuddiz.isReadyToShowAd(myba.activity);
    } 
  }
