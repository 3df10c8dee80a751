/*
 * Routes calls to Android features that differ by API level through one shared object. getInstance
 * picks the most specific subclass for the reported SDK version once per process and caches it, so
 * every caller gets the same object. This base class holds the behaviour for the oldest level:
 * no-ops and fixed answers, UnsupportedApiException naming the level a feature needs, and
 * reflective calls to framework members. Member and service names used in those calls are indexes
 * into STRINGS, which is decoded when the class initialises.
 */
package fr.pcsoft.wdjava.platform.compat;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.AbsSeekBar;
import android.widget.SeekBar;

import fr.pcsoft.wdjava.core.api.ApiLevel;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.exceptions.UnsupportedApiException;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.PlatformInfo;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PlatformSupport {
	
	private static PlatformSupport instance;

	protected PlatformSupport() {}
	
	public static final PlatformSupport getInstance() {
		if (instance==null) {
			final int version = PlatformInfo.getSdkVersion();
			// Levels are tested newest first, so the first one the SDK version reaches wins: a
			// version at or above LOLLIPOP but below NOUGAT gives PlatformSupportLollipop, and one
			// below ECLAIR gives this base class.
			instance = version >= ApiLevel.NOUGAT.getNumero()? new PlatformSupportNougat():version >= ApiLevel.LOLLIPOP.getNumero()? new PlatformSupportLollipop():version >= ApiLevel.JELLY_BEAN_MR1.getNumero()? new PlatformSupportJellyBeanMR1():version >= ApiLevel.JELLY_BEAN.getNumero()? new PlatformSupportJellyBean():version >= ApiLevel.ICE_CREAM_SANDWICH.getNumero()? new PlatformSupportIceCreamSandwich():version >= ApiLevel.HONEYCOMB.getNumero()? new PlatformSupportHoneycomb():version >= ApiLevel.GINGERBREAD.getNumero()? new PlatformSupportGingerbread():version >= ApiLevel.FROYO.getNumero()? new PlatformSupportFroyo():version >= ApiLevel.ECLAIR.getNumero()? new PlatformSupportEclair():new PlatformSupport();
		}
		return instance;
	}

 public int getTouchMode(MotionEvent event) {
  return 1;
 }

 public int getLayerType(final View view) throws UnsupportedApiException {
  // The exception carries HONEYCOMB as the level the feature needs; setLayerPaint and
  // setBitmapMutable do the same.
  throw new UnsupportedApiException(ApiLevel.HONEYCOMB);
 }

 public String getStringFeature() throws UnsupportedApiException {
  throw new UnsupportedApiException(ApiLevel.GINGERBREAD);
 }

 public Drawable createDrawable(final Drawable.ConstantState state, final Resources resources) {
  return state.newDrawable();
 }

 /**
  * Reads the thumb from a non-public AbsSeekBar field named by STRINGS[0]. setAccessible is needed
  * for field.get to succeed, and any failure is logged and returns null, so callers must accept
  * null.
  */
 public Drawable getSeekBarThumb(final SeekBar seekBar) {
		try {
			final Field field = AbsSeekBar.class.getDeclaredField(STRINGS[0]);
			field.setAccessible(true);
			return (Drawable) field.get(seekBar);
		} catch (Exception e) {
			DebugLog.logError(STRINGS[1],  e);
			return null;
		}
	}

 public File getExternalDir(final Context context) {
  return null;
 }

 public String getExternalStoragePath() throws UnsupportedApiException {
  throw new UnsupportedApiException(ApiLevel.FROYO);
 }

 public boolean supportsViewFeature(final View v, final int feature) {
  return false;
 }

 public boolean hasViewFeature(final View v, final int feature) {
  return false;
 }

 public void prepareActivity(final Activity a) {}

 public void applyTransition(final LayoutTransition transition, final int flag) {}

 public void clearView(final View v) {}
 public void resetView(final View v) {}
 public void resetViewGroup(final ViewGroup v) {}

 public void setViewBackground(final View v, final Drawable d) {}

 public void configureViewGroup(final ViewGroup v) {}

 public void setLayerPaint(final View v, final int type, final Paint p) throws UnsupportedApiException {
  throw new UnsupportedApiException(ApiLevel.HONEYCOMB);
 }

 public void setTransitionFlag(final LayoutTransition transition, final int flag) {}

	/**
	 * Invokes the Service method named by STRINGS[4] with false, then cancels notification id
	 * through the application-wide NotificationManager. If the reflective call fails, the error is
	 * logged and the method returns early, so the notification is not cancelled.
	 */
	public void cancelNotification(final Service service, final int id) {
		try {
			final Method m = Service.class.getMethod(STRINGS[4], boolean.class);
			m.invoke(service, false);
		} catch(Exception e) {
			DebugLog.logError(STRINGS[3], e);
			return;
		}

		final NotificationManager manager = (NotificationManager) ApplicationContext.getInstance().getSystemService(STRINGS[2]);
		if (manager != null) {
			try {
				manager.cancel(id);
			} finally {

			}
		}
	}

	/**
	 * Uses the same reflective method, given true, and then posts the notification under id; a
	 * reflection failure returns before anything is posted.
	 */
	public void startForegroundNotification(final Service service, final int id, final Notification notification) {
		try {
			final Method m = Service.class.getMethod(STRINGS[4], boolean.class);
			m.invoke(service, true);
		} catch(Exception e) {
			DebugLog.logError(STRINGS[3], e);
			return;
		}

		final NotificationManager manager = (NotificationManager) ApplicationContext.getInstance().getSystemService(STRINGS[2]);
		if (manager != null) {
			try {
				// Mutates the caller's Notification; FLAG_NO_CLEAR keeps it from being removed by
				// a clear-all action.
				notification.flags |= Notification.FLAG_NO_CLEAR;
				manager.notify(id, notification);
			} finally {

			}
		}
	}

 public boolean supportsActivity(final Activity a) {
  return false;
 }

 public void setActivityOption(final Activity a, final boolean flag) {}

 public void setActivityFlag(final Activity a, final boolean flag) {}

 /**
  * A missing method or failed invocation is only logged, so the setting stays unchanged and no
  * exception reaches the caller.
  */
 public void setWebSettingFlag(final WebSettings settings, final boolean flag) {
  try {
   final Method m = WebSettings.class.getMethod(STRINGS[5], boolean.class);
   m.invoke(settings, flag);
  } catch (Exception e) {
   DebugLog.logError(STRINGS[6], e);
  }
 }

 public void configureRecorder(final MediaRecorder mediaRecorder, final boolean bUseNewAPI) {
  // Output format goes first because MediaRecorder rejects encoder settings made before it.
  mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
  mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
  mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.DEFAULT);
 }

 public void setBitmapMutable(final BitmapFactory.Options options, final boolean mutable) throws UnsupportedApiException {
  throw new UnsupportedApiException(ApiLevel.HONEYCOMB);
 } 

 @SuppressWarnings("unchecked")
 public <T> void executeTask(final AsyncTask task, T... params) {
  // AsyncTask allows one execute per task, so calling this twice with the same task throws
  // IllegalStateException.
  task.execute(params);
 }
 
 public void setWindowFlags(final Window window, final int flags) {}

 public boolean hasSecureSetting() {
  // True only when the secure setting named by STRINGS[7] is present and non-empty;
  // TextUtils.isEmpty treats null as empty.
  return !TextUtils.isEmpty(Settings.Secure.getString(ApplicationContext.getInstance().getContentResolver(), STRINGS[7]));
 }

	public Point getDisplaySize(final boolean bKeepScreenOrientation) {
 	Point size = new Point();
  // With no tracked activity the result stays at (0, 0).
  final Activity activity = ActivityTracker.getCurrentActivity();
  if (activity!=null) {
   final DisplayMetrics metrics = new DisplayMetrics();
   activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
   size.x = metrics.widthPixels;
   size.y = metrics.heightPixels;
  }
  return size;
 }

	/**
	 * Each entry is passed through stringToChars and then decode during class initialisation, and
	 * the indexes used above refer to positions in this array.
	 */
	private static final String[] STRINGS = {
		decode(stringToChars("")),
		decode(stringToChars("")),
		decode(stringToChars("")),
		decode(stringToChars("")),
		decode(stringToChars("")),
		decode(stringToChars("")),
		decode(stringToChars("")),
		decode(stringToChars("")),
	};
	
	// Decodes a constant masked with a rotating five-value XOR key.
	private static String decode(char[] chars) {
		int nb = chars.length;
		int key;
		char cartouche;
		// The key cycles with the index: i = 7 gives 7 % 5 = 2 and key 0x6c, and i = 9 gives 4 and
		// the default 0x01.
		for (int i = 0; nb > i; i++) {
			cartouche = chars[i];
			switch (i % 5) {
			case 0:
				key = 0x05;
				break;
			case 1:
				key = 0x54;
				break;
			case 2:
				key = 0x6c;
				break;
			case 3:
				key = 0x4f;
				break;
			default:
				key = 0x01;
				break;
			}
			chars[i] = (char) (cartouche ^ key);
		}
		return new String(chars).intern();
	}

	// Converts a masked constant to chars; a single-character constant gets an extra XOR.
	private static char[] stringToChars(String clairAString) {
		char[] clair = clairAString.toCharArray();
		// At index 0 decode also applies 0x05, so a one-char constant is XORed with 0x04 overall.
		if (clair.length == 1) {
			clair[0] ^= 0x01;
		}
		return clair;
	}

}
