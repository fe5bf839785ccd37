// Stand-in for B4A's ViewWrapper.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/**
	 * Empty here; B4A's Initialize creates the view and binds its events.
	 */
	public void Initialize(BA ba, String eventName) {}

	public AbsoluteLayout.LayoutParams params() {
		return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
	}

	public int getLeft() { return params().x; }
	public int getWidth() { return params().width; }
	public void setLeft(int left) { params().x = left; }
	public void setTop(int top) { params().y = top; }
	public void setWidth(int width) { params().width = width; }
	public void setHeight(int height) { params().height = height; }
}
