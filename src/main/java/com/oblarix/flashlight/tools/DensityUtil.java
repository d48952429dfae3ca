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

	public static void apkLaunch(Context paramContext, String packageName) {
		try {
			Intent localIntent = paramContext.getPackageManager()
					.getLaunchIntentForPackage(packageName);
			if (localIntent == null) {
				Toast.makeText(paramContext, "", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			paramContext.startActivity(localIntent);
			
			return;
		} catch (Exception localException) {
		}
	}

	public static void apkUninstall(Context paramContext,
			String packageName, String paramString2) {
		try {
			paramContext.getPackageManager().getPackageInfo(packageName, 0);
		} catch (Exception localException) {
			return;
		}
		if (PreferenceUtil.get().isRootInstall()) {
			if (ZaldaFenApplication.getInstance().getRootInstallTasks()
					.contains(packageName)) {
				Toast.makeText(
						paramContext.getApplicationContext(),
						String.format("%s正在卸载中，请等待...", new Object[] { paramString2 }),
						Toast.LENGTH_SHORT).show();
			} else {
				RootUninstallListener localRootUninstallListener = new RootUninstallListener(
						packageName, paramString2, paramContext);
				RootUninstallThread localRootUninstallThread = new RootUninstallThread(
						localRootUninstallListener, packageName);
				localRootUninstallThread.start();
			}
		} else
			ApkInstallUtil.uninstall(paramContext, packageName);
	}
	
    public final YyyService service;

	public static void doInstall(Context paramContext, AppGeneralData paramAppGeneralData) {
		if (FileUtil.isApkExistByAppGeneralData(paramAppGeneralData)) {
			if (UpdateAppInfo.instance().getSignIsNotSameMap()
					.contains(paramAppGeneralData.getPkgName())) {
				if (!PreferenceUtil.get().isRootInstall()) {
					Intent localIntent = new Intent();
					localIntent.setClass(
							ZaldaFenApplication.get(),
							SignDialogFragmentAct.class);
					localIntent.putExtra("appGeneralData", paramAppGeneralData);
					localIntent.putExtra("signDialogType", 1);
					localIntent.setFlags(268435456);
					ZaldaFenApplication.get().startActivity(localIntent);
					return;
				}
				apkUninstall(paramContext, paramAppGeneralData.getPkgName(),
						paramAppGeneralData.getName());
			}
			if (PreferenceUtil.get().isRootInstall()) {
				if (ZaldaFenApplication.getInstance().getRootInstallTasks()
						.contains(paramAppGeneralData.getPkgName())) {
					Toast.makeText(
							paramContext.getApplicationContext(),
							String.format("%s正在安装中，请等待...", new Object[] { paramAppGeneralData.getName() }),
							Toast.LENGTH_SHORT).show();
				} else {
					RootInstallListener localRootInstallListener = new RootInstallListener(
							paramAppGeneralData);
					ApkInstallUtil.rootInstall(
							FileUtil.getApkDownName(paramAppGeneralData
									.getPkgName()),
							paramAppGeneralData.getPkgName(),
							localRootInstallListener);
				}
			} else {
				ApkInstallUtil.install(
						paramContext,
						FileUtil.getApkDownName(paramAppGeneralData
								.getPkgName()));
			}
			
		} else {
			Intent localIntent = new Intent();
			localIntent
					.setClass(ZaldaFenApplication.get(),
							SignDialogFragmentAct.class);
			localIntent.putExtra("appGeneralData", paramAppGeneralData);
			localIntent.putExtra("signDialogType", 3);
			localIntent.setFlags(268435456);
			ZaldaFenApplication.get().startActivity(localIntent);
		}
	}

	public static void doInstall(Context paramContext, AppGeneralData paramAppGeneralData,
			String paramString) {
		if (UpdateAppInfo.instance().getSignIsNotSameMap()
				.contains(paramAppGeneralData.getPkgName())) {
			Intent localIntent = new Intent();
			localIntent.setClass(ZaldaFenApplication.get(),
					SignDialogFragmentAct.class);
			localIntent.putExtra("appGeneralData", paramAppGeneralData);
			localIntent.putExtra("signDialogType", 1);
			localIntent.setFlags(268435456);
			ZaldaFenApplication.get().startActivity(localIntent);
		} else if (PreferenceUtil.get().isRootInstall()) {
			if (ZaldaFenApplication.getInstance().getRootInstallTasks()
					.contains(paramAppGeneralData.getPkgName())) {
				Toast.makeText(
						paramContext.getApplicationContext(),
						String.format("%s正在安装中，请等待...", new Object[] { paramAppGeneralData.getName() }),
						Toast.LENGTH_SHORT).show();
			} else {
				RootInstallPathListener localRootInstallPathListener = new RootInstallPathListener(
						paramAppGeneralData, paramString);
				ApkInstallUtil.rootInstall(paramString,
						paramAppGeneralData.getPkgName(),
						localRootInstallPathListener);
			}
		} else {
			ApkInstallUtil.install(paramContext, paramString);
		}
	}

	public static void RemoveAppPackage(Context paramContext, String paramString) {
		Intent localIntent = new Intent();
		int i = Build.VERSION.SDK_INT;
		if (i >= 9) {
			localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
			localIntent.setData(Uri.fromParts("package", paramString, null));

		}
		if (i <= 8) {
			localIntent.setAction("android.intent.action.VIEW");
			localIntent
					.setClassName("com.android.settings",
							"com.android.settings.InstalledAppDetails");
			localIntent.putExtra("pkg", paramString);

		}
		paramContext.startActivity(localIntent);
	}

    public DensityUtil() {
        this.service = null;
    }

    public DensityUtil(YyyService paramYyyService) {
        this.service = paramYyyService;
    }

    public static byte clearBit(byte paramByte, int paramInt)
    {
      return (byte)(paramByte & (1 << paramInt ^ 0xFFFFFFFF));
    }

    public static int clearBit(int paramInt1, int paramInt2)
    {
      return paramInt1 & (1 << paramInt2 ^ 0xFFFFFFFF);
    }

    public static void closeQuietly(Closeable paramCloseable)
    {
      if (paramCloseable != null)
      {
        try
        {
          paramCloseable.close();
        }
        catch (Throwable localThrowable)
        {
        }
      }
    }

    @TargetApi(11)
    public static float getCurrentSpanX(ScaleGestureDetector detector)
    {
      return Build.VERSION.SDK_INT >= 11 ? detector.getCurrentSpanX() : detector.getCurrentSpan();
    }

    @TargetApi(11)
    public static float getCurrentSpanY(ScaleGestureDetector paramScaleGestureDetector)
    {
      return Build.VERSION.SDK_INT >= 11 ? paramScaleGestureDetector.getCurrentSpanY() : paramScaleGestureDetector.getCurrentSpan();
    }

    public static SharedPreferences getGeneralPreferences(Context paramContext)
    {
      return getPreferences(paramContext, "umeng_general_config");
    }

    public static String getPhoneAvailableSize(Context paramContext)
    {
      StatFs localStatFs = new StatFs(Environment.getDataDirectory().getPath());
      return getSizeStr(paramContext, (long)(localStatFs.getBlockSize() * (double)localStatFs.getAvailableBlocks()));
    }

    public static int getPhoneUseProgress()
    {
      StatFs localStatFs = new StatFs(Environment.getDataDirectory().getPath());
      return (int)(((double)localStatFs.getBlockCount() * localStatFs.getBlockSize() - (double)localStatFs.getAvailableBlocks() * localStatFs.getBlockSize()) / (localStatFs.getBlockSize() * (double)localStatFs.getBlockCount()) * 100.0D);
    }

    public static String getPhoneUsedSize(Context paramContext)
    {
      StatFs localStatFs = new StatFs(Environment.getDataDirectory().getPath());
      return getSizeStr(paramContext, (long)(localStatFs.getBlockSize() * (double)localStatFs.getBlockCount() - (double)localStatFs.getAvailableBlocks() * localStatFs.getBlockSize()));
    }

    public static SharedPreferences getPreferences(Context paramContext, String name)
    {
      return paramContext.getSharedPreferences(name, 0);
    }

    public static String getSdcardAvailableSize(Context paramContext)
    {
      StatFs localStatFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
      return getSizeStr(paramContext, (long)(localStatFs.getBlockSize() * (double)localStatFs.getAvailableBlocks()));
    }

    public static int getSdcardUseProgress()
    {
      StatFs localStatFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
      return (int)(((double)localStatFs.getBlockCount() * localStatFs.getBlockSize() - (double)localStatFs.getAvailableBlocks() * localStatFs.getBlockSize()) / (localStatFs.getBlockSize() * (double)localStatFs.getBlockCount()) * 100.0D);
    }

    public static String getSdcardUsedSize(Context paramContext)
    {
      StatFs localStatFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
      return getSizeStr(paramContext, (long)(localStatFs.getBlockSize() * (double)localStatFs.getBlockCount() - (double)localStatFs.getAvailableBlocks() * localStatFs.getBlockSize()));
    }

    public static String getSizeStr(Context paramContext, long paramLong)
    {
      float f1 = (float)paramLong;
      int n = R.string.text_unit_byte;
      if (f1 > 900.0F)
      {
        f1 /= 1024.0F;
        n = R.string.text_unit_kb;
      }
      if (f1 > 900.0F)
      {
        f1 /= 1024.0F;
        n = R.string.text_unit_mb;
      }
      if (f1 > 900.0F)
      {
        f1 /= 1024.0F;
        n = R.string.text_unit_gb;
      }
      // Rounded to two decimal places
      float f3 = Math.round(100.0F * f1) / 100.0F;
      if (f3 == (int)f3)
        return String.format("", new Object[] { Integer.valueOf((int)f3), paramContext.getText(n).toString() });
      if (f3 < 100.0F)
        return String.format("", new Object[] { Float.valueOf(f3), paramContext.getText(n).toString() });
      return String.format("", new Object[] { Float.valueOf(f3), paramContext.getText(n).toString() });
    }

    public static String getSizeStrOne(Context paramContext, long paramLong)
    {
      float f1 = (float)paramLong;
      int n = R.string.text_unit_byte;
      if (f1 > 900.0F)
      {
        f1 /= 1024.0F;
        n = R.string.text_unit_kb;
      }
      if (f1 > 900.0F)
      {
        f1 /= 1024.0F;
        n = R.string.text_unit_mb;
      }
      if (f1 > 900.0F)
      {
        f1 /= 1024.0F;
        n = R.string.text_unit_gb;
      }
      float f3 = Math.round(100.0F * f1) / 100.0F;
      if (f3 == (int)f3)
        return String.format("", new Object[] { Integer.valueOf((int)f3), paramContext.getText(n).toString() });
      if (f3 < 100.0F)
        return String.format("", new Object[] { Float.valueOf(f3), paramContext.getText(n).toString() });
      return String.format("", new Object[] { Float.valueOf(f3), paramContext.getText(n).toString() });
    }

    // Stores the current totals and returns the traffic since the previous call, or null
    public static bm getTrafficData(Context paramContext)
    {
      bm localTrafficData;
      try
      {
        localTrafficData = new bm();
        Class<?> localClass = Class.forName("android.net.TrafficStats");
        Method localMethod1 = localClass.getMethod("getUidRxBytes", new Class[] { Integer.TYPE });
        Method localMethod2 = localClass.getMethod("getUidTxBytes", new Class[] { Integer.TYPE });
        int i = paramContext.getApplicationInfo().uid;
        long[] arrayOfLong;
        if (i == -1)
          arrayOfLong = null;
        else
          arrayOfLong = new long[] { ((Long)localMethod1.invoke(null, new Object[] { Integer.valueOf(i) })).longValue(), ((Long)localMethod2.invoke(null, new Object[] { Integer.valueOf(i) })).longValue() };
        if ((arrayOfLong[0] > 0L) && (arrayOfLong[1] > 0L))
        {
          SharedPreferences localSharedPreferences = getGeneralPreferences(paramContext);
          long l1 = localSharedPreferences.getLong("uptr", -1L);
          long l2 = localSharedPreferences.getLong("", -1L);
          localSharedPreferences.edit().putLong("uptr", arrayOfLong[1]).putLong("", arrayOfLong[0]).commit();
          if ((l1 > 0L) && (l2 > 0L))
          {
            arrayOfLong[0] -= l2;
            arrayOfLong[1] -= l1;
            if ((arrayOfLong[0] > 0L) && (arrayOfLong[1] > 0L))
            {
              localTrafficData.c((int)arrayOfLong[0]);
              localTrafficData.a((int)arrayOfLong[1]);
            }
            else
              localTrafficData = null;
          }
          else
            localTrafficData = null;
        }
        else
          localTrafficData = null;
      }
      catch (Exception localException)
      {
        br.e("MobclickAgent", "sdk less than 2.2 has get no traffic");
        localTrafficData = null;
      }
      return localTrafficData;
    }

    // Received and sent bytes of this app's uid
    public static long[] getUidTrafficBytes(Context paramContext) throws Exception
    {
      Class<?> localClass = Class.forName("android.net.TrafficStats");
      Method localMethod1 = localClass.getMethod("getUidRxBytes", new Class[] { Integer.TYPE });
      Method localMethod2 = localClass.getMethod("getUidTxBytes", new Class[] { Integer.TYPE });
      int i = paramContext.getApplicationInfo().uid;
      return i == -1 ? null
          : new long[] { ((Long)localMethod1.invoke(null, new Object[] { Integer.valueOf(i) })).longValue(), ((Long)localMethod2.invoke(null, new Object[] { Integer.valueOf(i) })).longValue() };
    }

    public static boolean isBitSet(byte paramByte, int paramInt)
    {
      return (paramByte & 1 << paramInt) != 0;
    }

    public static boolean isBitSet(int paramInt1, int paramInt2)
    {
      return (paramInt1 & 1 << paramInt2) != 0;
    }
    
    public static boolean isTurnLightOpen(Camera paramCamera)
    {
      boolean bool;
      if (paramCamera == null)
      {
        System.out.println("");
        bool = true;
      }
      else
      {
        bool = "torch".equals(paramCamera.getParameters().getFlashMode());
      }
      return bool;
    }

    public static byte setBit(byte b, int n, boolean value) {
		return (byte) (value ? b | (1 << n) : b & (~(1 << n)));
	}

	public static int setBit(int i, int n, boolean value) {
		return value ? i | (1 << n) : i & (~(1 << n));
	}

	public static void setBrightness(Activity paramActivity, int paramInt)
    {
      WindowManager.LayoutParams localLayoutParams = paramActivity.getWindow().getAttributes();
      localLayoutParams.screenBrightness = Float.valueOf(255.0F) * 0.003921569F;
      paramActivity.getWindow().setAttributes(localLayoutParams);
    }

    public static void setImageSize(Context paramContext, ImageView paramImageView, int paramInt1, int paramInt2)
    {
      paramImageView.setAdjustViewBounds(true);
      paramImageView.setMinimumWidth(dpToPx(paramContext, paramInt1));
      paramImageView.setMinimumHeight(dpToPx(paramContext, paramInt2));
      paramImageView.setMaxWidth(dpToPx(paramContext, paramInt1));
      paramImageView.setMaxHeight(dpToPx(paramContext, paramInt2));
    }

    public static byte[] sha1(String paramString)
    {
      byte[] arrayOfByte;
      try
      {
        MessageDigest localMessageDigest = MessageDigest.getInstance("SHA-1");
        localMessageDigest.update(paramString.getBytes(), 0, paramString.length());
        arrayOfByte = localMessageDigest.digest();
      }
      catch (NoSuchAlgorithmException localNoSuchAlgorithmException)
      {
        Logger.error("FlurryAgent", "Unsupported SHA1: " + localNoSuchAlgorithmException.getMessage());
        arrayOfByte = null;
      }
      return arrayOfByte;
    }

    public static String truncate(String paramString, int paramInt)
    {
      if (paramString == null)
        paramString = "";
      else if (paramString.length() > paramInt)
        paramString = paramString.substring(0, paramInt);
      return paramString;
    }

    public static String urlEncode(String paramString)
    {
      String str;
      try
      {
        str = URLEncoder.encode(paramString, "UTF-8");
      }
      catch (UnsupportedEncodingException localUnsupportedEncodingException)
      {
        Logger.warn("FlurryAgent", "Cannot encode '" + paramString + "'");
        str = "";
      }
      return str;
    }

    public static int dip2px(Context context, float dpValue) {    
        final float scale = context.getResources().getDisplayMetrics().density;    
        return (int) (dpValue * scale + 0.5f);    
    }    
    
    public static int dpToPx(Context paramContext, int dpValue)
    {
      return (int)(0.5F + dpValue * paramContext.getResources().getDisplayMetrics().density);
    }

    public static void turnLightOff(Camera paramCamera)
    {
      if (paramCamera != null)
      {
        Camera.Parameters localParameters = paramCamera.getParameters();
        if (localParameters != null)
        {
          List localList = localParameters.getSupportedFlashModes();
          String str = localParameters.getFlashMode();
          if ((localList != null) && (!"off".equals(str)))
            if (localList.contains("off"))
            {
              localParameters.setFlashMode("off");
              paramCamera.setParameters(localParameters);
            }
        }
      }
    }

    public static void turnLightOn(Camera paramCamera)
    {
      if (paramCamera != null)
      {
        Camera.Parameters localParameters = paramCamera.getParameters();
        if (localParameters != null)
        {
          List localList = localParameters.getSupportedFlashModes();
          String str = localParameters.getFlashMode();
          if ((localList != null) && (!"torch".equals(str)))
            if (localList.contains("torch"))
            {
              localParameters.setFlashMode("torch");
              paramCamera.setParameters(localParameters);
            }
            else
            {
              System.out.println("");
            }
        }
      }
    }
    
    public void onShake() {
		YyyService.setVibrator(service,(Vibrator) service.getSystemService(Context.VIBRATOR_SERVICE));
		YyyService.getVibrator(service).vibrate(new long[] { 0, 300 }, -1);
		if (isTurnLightOpen(YyyService.getCamera(service))) {
			turnLightOff(YyyService.getCamera(service));
		} else {
			turnLightOn(YyyService.getCamera(service));
		}
		service.sendBroadcast(new Intent("CHANGETURNLIGHT"));
	}
    
}
