// Stand-in for the StartApp ad SDK's Banner3D view.
package com.startapp.android.publish.banner.banner3d;

import android.content.Context;
import android.view.View;

public class Banner3D extends View {
    public Banner3D(Context context) {
        super(context);
    }
}
