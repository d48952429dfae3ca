/*
 * Gathers static helpers for several jobs: launching, uninstalling and installing packages,
 * storage and traffic figures, bit masks, torch control, and dp, brightness and string
 * conversions. The install helpers check getSignIsNotSameMap first, then the root install
 * preference, then the root task list. A package already in that list gets only a toast and no new
 * root job. Instances also carry a YyyService. onShake uses it to vibrate, flip the torch through
 * the static torch helpers, and send a broadcast.
 */
package com.oblarix.flashlight.tools;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.Vibrator;
import android.view.ScaleGestureDetector;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.oblarix.flashlight.service.YyyService;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.dialog.SignDialogFragmentAct;
import com.calnera.netmarketsdk.R;
import com.zenrivo.ApkInstallUtil;
import com.zenrivo.Logger;
import com.zenrivo.RootInstallListener;
import com.zenrivo.RootInstallPathListener;
import com.zenrivo.RootUninstallListener;
import com.zenrivo.RootUninstallThread;
import com.zaldafen.data.UpdateAppInfo;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.utility.FileUtil;
import com.zaldafen.utility.PreferenceUtil;

import java.io.Closeable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import u.aly.bm;
import u.aly.br;

public class DensityUtil {

	/**
	 * Any exception from looking up or starting the activity is swallowed. A null launch intent
	 * shows only a toast, because getLaunchIntentForPackage returns null when the package has no
	 * launchable activity or is not installed.
	 */
	public static void apkLaunch(Context context, String packageName) {
		try {
			Intent intent = context.getPackageManager()
					.getLaunchIntentForPackage(packageName);
			if (intent == null) {
				Toast.makeText(context, "", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			context.startActivity(intent);
			
			return;
		} catch (Exception e) {
		}
	}

	public static void apkUninstall(Context context,
			String packageName, String appName) {
		// getPackageInfo throws for a package that is not installed, so in that case the method
		// returns without doing anything.
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (Exception e) {
			return;
		}
		// With root install on, a package already in the root task list gets only an
		// "uninstalling" toast. Otherwise a RootUninstallThread is started for it. Without root
		// install, the job is handed to ApkInstallUtil.uninstall.
		if (PreferenceUtil.get().isRootInstall()) {
			if (ZaldaFenApplication.getInstance().getRootInstallTasks()
					.contains(packageName)) {
				Toast.makeText(
						context.getApplicationContext(),
						String.format("%s正在卸载中，请等待...", new Object[] { appName }),
						Toast.LENGTH_SHORT).show();
			} else {
				RootUninstallListener uninstallListener = new RootUninstallListener(
						packageName, appName, context);
				RootUninstallThread uninstallThread = new RootUninstallThread(
						uninstallListener, packageName);
				uninstallThread.start();
			}
		} else
			ApkInstallUtil.uninstall(context, packageName);
	}
	
    /**
     * Set only by the constructors. onShake reads the vibrator and camera through it, so it must
     * be non-null there.
     */
    public final YyyService service;

	/**
	 * Installs the downloaded file named by FileUtil.getApkDownName. If isApkExistByAppGeneralData
	 * is false, the type 3 SignDialogFragmentAct is opened and nothing else runs. If the package
	 * is in getSignIsNotSameMap and root install is off, the type 1 dialog is shown and the method
	 * stops. With root install on, the existing package is uninstalled first and the install
	 * continues.
	 */
	public static void doInstall(Context context, AppGeneralData appGeneralData) {
		if (FileUtil.isApkExistByAppGeneralData(appGeneralData)) {
			if (UpdateAppInfo.instance().getSignIsNotSameMap()
					.contains(appGeneralData.getPkgName())) {
				if (!PreferenceUtil.get().isRootInstall()) {
					Intent intent = new Intent();
					intent.setClass(
							ZaldaFenApplication.get(),
							SignDialogFragmentAct.class);
					intent.putExtra("appGeneralData", appGeneralData);
					intent.putExtra("signDialogType", 1);
					// NEW_TASK is needed because the activity is started from the application
					// context, not from an Activity.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					ZaldaFenApplication.get().startActivity(intent);
					return;
				}
				// apkUninstall returns as soon as its thread is started, so the root install below
				// is called without waiting for it.
				apkUninstall(context, appGeneralData.getPkgName(),
						appGeneralData.getName());
			}
			if (PreferenceUtil.get().isRootInstall()) {
				if (ZaldaFenApplication.getInstance().getRootInstallTasks()
						.contains(appGeneralData.getPkgName())) {
					Toast.makeText(
							context.getApplicationContext(),
							String.format("%s正在安装中，请等待...", new Object[] { appGeneralData.getName() }),
							Toast.LENGTH_SHORT).show();
				} else {
					RootInstallListener installListener = new RootInstallListener(
							appGeneralData);
					ApkInstallUtil.rootInstall(
							FileUtil.getApkDownName(appGeneralData
									.getPkgName()),
							appGeneralData.getPkgName(),
							installListener);
				}
			} else {
				ApkInstallUtil.install(
						context,
						FileUtil.getApkDownName(appGeneralData
								.getPkgName()));
			}
			
		} else {
			Intent intent = new Intent();
			intent
					.setClass(ZaldaFenApplication.get(),
							SignDialogFragmentAct.class);
			intent.putExtra("appGeneralData", appGeneralData);
			intent.putExtra("signDialogType", 3);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ZaldaFenApplication.get().startActivity(intent);
		}
	}

	/**
	 * Installs from a caller-given apkPath and does not check that the file exists. Unlike the
	 * other overload, a package in getSignIsNotSameMap always gets the type 1 dialog, even with
	 * root install on, and nothing is uninstalled.
	 */
	public static void doInstall(Context context, AppGeneralData appGeneralData,
			String apkPath) {
		if (UpdateAppInfo.instance().getSignIsNotSameMap()
				.contains(appGeneralData.getPkgName())) {
			Intent intent = new Intent();
			intent.setClass(ZaldaFenApplication.get(),
					SignDialogFragmentAct.class);
			intent.putExtra("appGeneralData", appGeneralData);
			intent.putExtra("signDialogType", 1);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ZaldaFenApplication.get().startActivity(intent);
		} else if (PreferenceUtil.get().isRootInstall()) {
			if (ZaldaFenApplication.getInstance().getRootInstallTasks()
					.contains(appGeneralData.getPkgName())) {
				Toast.makeText(
						context.getApplicationContext(),
						String.format("%s正在安装中，请等待...", new Object[] { appGeneralData.getName() }),
						Toast.LENGTH_SHORT).show();
			} else {
				RootInstallPathListener installListener = new RootInstallPathListener(
						appGeneralData, apkPath);
				ApkInstallUtil.rootInstall(apkPath,
						appGeneralData.getPkgName(),
						installListener);
			}
		} else {
			ApkInstallUtil.install(context, apkPath);
		}
	}

	/**
	 * The two SDK checks never overlap. API 9 and later uses the APPLICATION_DETAILS_SETTINGS
	 * action with a package: URI. API 8 and lower targets the settings InstalledAppDetails
	 * activity with a pkg extra.
	 */
	public static void RemoveAppPackage(Context context, String packageName) {
		Intent intent = new Intent();
		int sdkInt = Build.VERSION.SDK_INT;
		if (sdkInt >= Build.VERSION_CODES.GINGERBREAD) {
			intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
			intent.setData(Uri.fromParts("package", packageName, null));

		}
		if (sdkInt <= Build.VERSION_CODES.FROYO) {
			intent.setAction("android.intent.action.VIEW");
			intent
					.setClassName("com.android.settings",
							"com.android.settings.InstalledAppDetails");
			intent.putExtra("pkg", packageName);

		}
		context.startActivity(intent);
	}

    public DensityUtil() {
        this.service = null;
    }

    public DensityUtil(YyyService service) {
        this.service = service;
    }

    /**
     * Shift binds tighter than ^, so the mask is (1 << bit) ^ -1, which is the inverted bit. For
     * example, value 0b1011 with bit 1 gives 0b1001. The shift uses bit mod 32.
     */
    public static byte clearBit(byte value, int bit)
    {
      return (byte)(value & (1 << bit ^ 0xFFFFFFFF));
    }

    public static int clearBit(int value, int bit)
    {
      return value & (1 << bit ^ 0xFFFFFFFF);
    }

    /**
     * Null is ignored, and any Throwable thrown by close, including Errors, is discarded.
     */
    public static void closeQuietly(Closeable closeable)
    {
      if (closeable != null)
      {
        try
        {
          closeable.close();
        }
        catch (Throwable e)
        {
        }
      }
    }

    /**
     * Before API 11 the detector only offers a combined span, so both the X and Y helpers fall
     * back to getCurrentSpan.
     */
    @TargetApi(11)
    public static float getCurrentSpanX(ScaleGestureDetector detector)
    {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? detector.getCurrentSpanX() : detector.getCurrentSpan();
    }

    @TargetApi(11)
    public static float getCurrentSpanY(ScaleGestureDetector detector)
    {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? detector.getCurrentSpanY() : detector.getCurrentSpan();
    }

    /**
     * This is the same preferences file that getTrafficData uses to keep its last totals.
     */
    public static SharedPreferences getGeneralPreferences(Context context)
    {
      return getPreferences(context, "umeng_general_config");
    }

    public static String getPhoneAvailableSize(Context context)
    {
      StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
      // Free bytes are block size times available blocks. The product is taken in double so that
      // two int factors cannot overflow before the cast to long.
      return getSizeStr(context, (long)(statFs.getBlockSize() * (double)statFs.getAvailableBlocks()));
    }

    public static int getPhoneUseProgress()
    {
      StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
      // Used percentage is (total − available) / total × 100, truncated toward zero. For example,
      // 1000 blocks with 250 available gives 75.
      return (int)(((double)statFs.getBlockCount() * statFs.getBlockSize() - (double)statFs.getAvailableBlocks() * statFs.getBlockSize()) / (statFs.getBlockSize() * (double)statFs.getBlockCount()) * 100.0D);
    }

    public static String getPhoneUsedSize(Context context)
    {
      StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
      return getSizeStr(context, (long)(statFs.getBlockSize() * (double)statFs.getBlockCount() - (double)statFs.getAvailableBlocks() * statFs.getBlockSize()));
    }

    public static SharedPreferences getPreferences(Context context, String name)
    {
      return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The three SD card helpers apply the same formulas as the phone helpers, but to external
     * storage.
     */
    public static String getSdcardAvailableSize(Context context)
    {
      StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
      return getSizeStr(context, (long)(statFs.getBlockSize() * (double)statFs.getAvailableBlocks()));
    }

    public static int getSdcardUseProgress()
    {
      StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
      return (int)(((double)statFs.getBlockCount() * statFs.getBlockSize() - (double)statFs.getAvailableBlocks() * statFs.getBlockSize()) / (statFs.getBlockSize() * (double)statFs.getBlockCount()) * 100.0D);
    }

    public static String getSdcardUsedSize(Context context)
    {
      StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
      return getSizeStr(context, (long)(statFs.getBlockSize() * (double)statFs.getBlockCount() - (double)statFs.getAvailableBlocks() * statFs.getBlockSize()));
    }

    /**
     * Divides by 1024 each time the value exceeds 900, so units switch early: 1000 bytes becomes
     * 0.98 KB. There are at most three steps, so anything over 900 MB is shown in GB. The rounded
     * value is passed as an Integer when whole and as a Float otherwise, together with the unit
     * text from resources.
     */
    public static String getSizeStr(Context context, long bytes)
    {
      float size = (float)bytes;
      int unitRes = R.string.text_unit_byte;
      if (size > 900.0F)
      {
        size /= 1024.0F;
        unitRes = R.string.text_unit_kb;
      }
      if (size > 900.0F)
      {
        size /= 1024.0F;
        unitRes = R.string.text_unit_mb;
      }
      if (size > 900.0F)
      {
        size /= 1024.0F;
        unitRes = R.string.text_unit_gb;
      }
      // Rounded to two decimal places
      float rounded = Math.round(100.0F * size) / 100.0F;
      if (rounded == (int)rounded)
        return String.format("", new Object[] { Integer.valueOf((int)rounded), context.getText(unitRes).toString() });
      if (rounded < 100.0F)
        return String.format("", new Object[] { Float.valueOf(rounded), context.getText(unitRes).toString() });
      return String.format("", new Object[] { Float.valueOf(rounded), context.getText(unitRes).toString() });
    }

    /**
     * Uses the same scaling thresholds, rounding and branch choices as getSizeStr.
     */
    public static String getSizeStrOne(Context context, long bytes)
    {
      float size = (float)bytes;
      int unitRes = R.string.text_unit_byte;
      if (size > 900.0F)
      {
        size /= 1024.0F;
        unitRes = R.string.text_unit_kb;
      }
      if (size > 900.0F)
      {
        size /= 1024.0F;
        unitRes = R.string.text_unit_mb;
      }
      if (size > 900.0F)
      {
        size /= 1024.0F;
        unitRes = R.string.text_unit_gb;
      }
      float rounded = Math.round(100.0F * size) / 100.0F;
      if (rounded == (int)rounded)
        return String.format("", new Object[] { Integer.valueOf((int)rounded), context.getText(unitRes).toString() });
      if (rounded < 100.0F)
        return String.format("", new Object[] { Float.valueOf(rounded), context.getText(unitRes).toString() });
      return String.format("", new Object[] { Float.valueOf(rounded), context.getText(unitRes).toString() });
    }

    // Stores the current totals and returns the traffic since the previous call, or null
    public static bm getTrafficData(Context context)
    {
      bm trafficData;
      try
      {
        trafficData = new bm();
        // TrafficStats is reached by reflection. Any failure ends in the catch and a null result.
        // This includes uid -1, where the null array is indexed in the check below.
        Class<?> trafficStats = Class.forName("android.net.TrafficStats");
        Method rxBytesMethod = trafficStats.getMethod("getUidRxBytes", new Class[] { Integer.TYPE });
        Method txBytesMethod = trafficStats.getMethod("getUidTxBytes", new Class[] { Integer.TYPE });
        int uid = context.getApplicationInfo().uid;
        long[] trafficBytes;
        if (uid == -1)
          trafficBytes = null;
        else
          trafficBytes = new long[] { ((Long)rxBytesMethod.invoke(null, new Object[] { Integer.valueOf(uid) })).longValue(), ((Long)txBytesMethod.invoke(null, new Object[] { Integer.valueOf(uid) })).longValue() };
        // Both totals must be positive, and they are saved before the previous ones are compared.
        // On the first call the stored defaults are -1, so the values are only recorded and the
        // method returns null.
        if ((trafficBytes[0] > 0L) && (trafficBytes[1] > 0L))
        {
          SharedPreferences preferences = getGeneralPreferences(context);
          long lastSent = preferences.getLong("uptr", -1L);
          long lastReceived = preferences.getLong("", -1L);
          preferences.edit().putLong("uptr", trafficBytes[1]).putLong("", trafficBytes[0]).commit();
          if ((lastSent > 0L) && (lastReceived > 0L))
          {
            // Example: stored values received 5000 and sent 2000, current values 8000 and 2600,
            // give deltas 3000 and 600. If either delta is not positive, null is returned, but the
            // new totals are already saved.
            trafficBytes[0] -= lastReceived;
            trafficBytes[1] -= lastSent;
            if ((trafficBytes[0] > 0L) && (trafficBytes[1] > 0L))
            {
              // Deltas are narrowed to int; the received delta goes to c and the sent delta to a.
              trafficData.c((int)trafficBytes[0]);
              trafficData.a((int)trafficBytes[1]);
            }
            else
              trafficData = null;
          }
          else
            trafficData = null;
        }
        else
          trafficData = null;
      }
      catch (Exception e)
      {
        br.e("MobclickAgent", "sdk less than 2.2 has get no traffic");
        trafficData = null;
      }
      return trafficData;
    }

    // Received and sent bytes of this app's uid
    public static long[] getUidTrafficBytes(Context context) throws Exception
    {
      // Uses the same reflective lookup as getTrafficData but stores nothing. Returns {received,
      // sent}, returns null for uid -1, and lets reflection exceptions reach the caller.
      Class<?> trafficStats = Class.forName("android.net.TrafficStats");
      Method rxBytesMethod = trafficStats.getMethod("getUidRxBytes", new Class[] { Integer.TYPE });
      Method txBytesMethod = trafficStats.getMethod("getUidTxBytes", new Class[] { Integer.TYPE });
      int uid = context.getApplicationInfo().uid;
      return uid == -1 ? null
          : new long[] { ((Long)rxBytesMethod.invoke(null, new Object[] { Integer.valueOf(uid) })).longValue(), ((Long)txBytesMethod.invoke(null, new Object[] { Integer.valueOf(uid) })).longValue() };
    }

    public static boolean isBitSet(byte value, int bit)
    {
      // A byte is sign-extended before masking, so for a negative byte, bits 8 to 31 also read as
      // set.
      return (value & 1 << bit) != 0;
    }

    public static boolean isBitSet(int value, int bit)
    {
      return (value & 1 << bit) != 0;
    }
    
    /**
     * Reports on only when the flash mode is exactly "torch". A null camera is reported as on, so
     * onShake then calls turnLightOff, which does nothing for null.
     */
    public static boolean isTurnLightOpen(Camera camera)
    {
      boolean isOpen;
      if (camera == null)
      {
        System.out.println("");
        isOpen = true;
      }
      else
      {
        isOpen = "torch".equals(camera.getParameters().getFlashMode());
      }
      return isOpen;
    }

    public static byte setBit(byte b, int n, boolean value) {
		// Example: setBit(0b0101, 1, true) gives 0b0111, and setBit(0b0101, 2, false) gives
		// 0b0001. The byte version drops any bits above 7 when it casts back.
		return (byte) (value ? b | (1 << n) : b & (~(1 << n)));
	}

	public static int setBit(int i, int n, boolean value) {
		return value ? i | (1 << n) : i & (~(1 << n));
	}

	public static void setBrightness(Activity activity, int brightness)
    {
      WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
      // The factor 0.003921569 is about 1/255, so 255 maps to 1.0, the top of screenBrightness,
      // and 128 maps to about 0.502. The new value applies only after setAttributes.
      layoutParams.screenBrightness = Float.valueOf(brightness) * 0.003921569F;
      activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Minimum and maximum are set to the same pixel values, so the view is held at that size.
     */
    public static void setImageSize(Context context, ImageView imageView, int widthDp, int heightDp)
    {
      imageView.setAdjustViewBounds(true);
      imageView.setMinimumWidth(dpToPx(context, widthDp));
      imageView.setMinimumHeight(dpToPx(context, heightDp));
      imageView.setMaxWidth(dpToPx(context, widthDp));
      imageView.setMaxHeight(dpToPx(context, heightDp));
    }

    public static byte[] sha1(String text)
    {
      byte[] digest;
      try
      {
        // The bytes come from the platform default charset, and the result is a 20-byte digest.
        // The method returns null only if SHA-1 is unavailable.
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
        messageDigest.update(text.getBytes());
        digest = messageDigest.digest();
      }
      catch (NoSuchAlgorithmException e)
      {
        Logger.error("FlurryAgent", "Unsupported SHA1: " + e.getMessage());
        digest = null;
      }
      return digest;
    }

    public static String truncate(String text, int maxLength)
    {
      // Null becomes an empty string. A longer text is cut with substring, which throws if
      // maxLength is negative.
      if (text == null)
        text = "";
      else if (text.length() > maxLength)
        text = text.substring(0, maxLength);
      return text;
    }

    public static String urlEncode(String text)
    {
      String str;
      try
      {
        // This is form encoding, so spaces become '+'. UTF-8 is a charset every Java platform must
        // support, so the fallback to an empty string is not expected to run.
        str = URLEncoder.encode(text, "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
        Logger.warn("FlurryAgent", "Cannot encode '" + text + "'");
        str = "";
      }
      return str;
    }

    public static int dip2px(Context context, float dpValue) {    
        final float scale = context.getResources().getDisplayMetrics().density;    
        // Adding 0.5 before truncation rounds positive results to the nearest pixel. For example,
        // 3 dp at density 1.5 gives 4.5 + 0.5, which is 5.
        return (int) (dpValue * scale + 0.5f);    
    }    
    
    public static int dpToPx(Context context, int dpValue)
    {
      // Same rounding as dip2px, but for whole-number dp input.
      return (int)(0.5F + dpValue * context.getResources().getDisplayMetrics().density);
    }

    public static void turnLightOff(Camera camera)
    {
      if (camera != null)
      {
        Camera.Parameters parameters = camera.getParameters();
        if (parameters != null)
        {
          List flashModes = parameters.getSupportedFlashModes();
          String flashMode = parameters.getFlashMode();
          // Parameters are written only when the mode is not already "off" and the device lists
          // "off". A null supported list leaves the camera untouched.
          if ((flashModes != null) && (!"off".equals(flashMode)))
            if (flashModes.contains("off"))
            {
              parameters.setFlashMode("off");
              camera.setParameters(parameters);
            }
        }
      }
    }

    public static void turnLightOn(Camera camera)
    {
      if (camera != null)
      {
        Camera.Parameters parameters = camera.getParameters();
        if (parameters != null)
        {
          List flashModes = parameters.getSupportedFlashModes();
          String flashMode = parameters.getFlashMode();
          // Same guards as turnLightOff. A device that does not list "torch" only reaches the
          // println branch and keeps its current mode.
          if ((flashModes != null) && (!"torch".equals(flashMode)))
            if (flashModes.contains("torch"))
            {
              parameters.setFlashMode("torch");
              camera.setParameters(parameters);
            }
            else
            {
              System.out.println("");
            }
        }
      }
    }
    
    public void onShake() {
		// Looks up the vibrator on every shake and stores it in the service, where onDestroy
		// cancels it. The pattern {0, 300} vibrates for 300 ms with no delay, and repeat -1 means
		// it plays once.
		YyyService.setVibrator(service,(Vibrator) service.getSystemService(Context.VIBRATOR_SERVICE));
		YyyService.getVibrator(service).vibrate(new long[] { 0, 300 }, -1);
		if (isTurnLightOpen(YyyService.getCamera(service))) {
			turnLightOff(YyyService.getCamera(service));
		} else {
			turnLightOn(YyyService.getCamera(service));
		}
		// After the torch flips, the change is announced with a CHANGETURNLIGHT broadcast.
		service.sendBroadcast(new Intent("CHANGETURNLIGHT"));
	}
    
}
