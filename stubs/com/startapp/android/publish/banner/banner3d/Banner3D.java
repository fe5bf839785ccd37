// Stand-in for the StartApp SDK's 3D banner.
package com.startapp.android.publish.banner.banner3d;

import android.content.Context;
import android.view.View;

public class Banner3D extends View {
	public Banner3D(Context context) {
		super(context);
	}
}
