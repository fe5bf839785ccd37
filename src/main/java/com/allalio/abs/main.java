/*
 * Builds a screen in code: an image and a text view on an absolute layout, placed by
 * LS_listitem.LS_general from the screen's pixel size and density. It then starts the AdBuddiz and
 * StartApp wrappers with a BA that targets this activity, and forwards resume, pause and back
 * presses to StartApp.
 */
package com.allalio.abs;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.adbuddizwrapper.adbuddizwrapper;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.allalio.abs.designerscripts.LS_listitem;
import com.obrelor.stAppOnlyInApp.stAppOnlyInApp;

import java.util.LinkedHashMap;

public class main extends Activity {
	public ViewWrapper<ImageView> _imageview1 = new ViewWrapper<>();
	public ViewWrapper<TextView> _label1 = new ViewWrapper<>();
	public adbuddizwrapper _adbuddiz = new adbuddizwrapper();
	public stAppOnlyInApp _startapp = new stAppOnlyInApp();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BA ba = new BA(this, this);
		AbsoluteLayout layout = new AbsoluteLayout(this);
		setContentView(layout);
		_imageview1.setObject(new ImageView(this));
		_label1.setObject(new TextView(this));
		layout.addView(_imageview1.getObject());
		layout.addView(_label1.getObject());
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		views.put("imageview1", new ViewWrapperAndAnchor(_imageview1));
		views.put("label1", new ViewWrapperAndAnchor(_label1));
		DisplayMetrics screen = getResources().getDisplayMetrics();
		// On the 320x470 test screen this gives the image x 0, width 96 and the label x 96, width
		// 224, both 470 tall.
		LS_listitem.LS_general(views, screen.widthPixels, screen.heightPixels, screen.density);
		_adbuddiz.Initialize(ba, "adbuddiz", "TEST_PUBLISHER_KEY", true);
		_startapp.Initialize(ba, "APP_ID", "APP_KEY", "startapp");
		layout.addView(_startapp.getObject());
	}

	@Override
	protected void onResume() {
		super.onResume();
		_startapp.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		_startapp.onPause();
	}

	@Override
	public void onBackPressed() {
		// StartApp gets the press first, since super by default finishes the activity.
		_startapp.onBackPressed();
		super.onBackPressed();
	}

	/**
	 * Raised once AdBuddiz has an ad cached; showing it at once uses that ad up.
	 */
	public void _adbuddiz_didcachead() {
		_adbuddiz.showAd();
	}
}
