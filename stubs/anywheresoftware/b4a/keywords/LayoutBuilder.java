// Stand-in for B4A's LayoutBuilder.
package anywheresoftware.b4a.keywords;

import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) { this.vw = vw; }
	}

	public static void setScaleRate(double rate) { scaleRate = rate; }

	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor v : views.values()) {
			AbsoluteLayout.LayoutParams p = v.vw.params();
			double scale = 1 + scaleRate * (v.vw.getObject().getResources().getDisplayMetrics().density - 1);
			p.x *= scale;
			p.y *= scale;
			p.width *= scale;
			p.height *= scale;
		}
	}
}
