// Stand-in for B4A's BA.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Locale;

public class BA {
	public @interface Author { String value(); }
	public @interface Version { float value(); }
	public @interface ShortName { String value(); }
	public @interface ActivityObject {}
	public @interface Hide {}

	public static Locale cul = Locale.US;
	public static Context applicationContext;
	public static String packageName;
	public Activity activity;
	private Object target;

	public BA(Activity activity, Object target) {
		this.activity = activity;
		this.target = target;
		applicationContext = activity.getApplicationContext();
		packageName = activity.getPackageName();
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		Log.i("B4A", event + Arrays.toString(params));
		try {
			for (Method sub : target.getClass().getMethods()) {
				if (sub.getName().equals("_" + event)) return sub.invoke(target, params);
			}
			return null;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * This stub ignores sender, container, taskId and throwErrorIfMissingSub, so a missing sub
	 * just gives null; B4A can report a missing sub when that flag is true.
	 */
	public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params == null ? new Object[0] : params);
			}
		});
	}
}
