/*
 * Manages the APK download folder on external storage and the files in it, keyed by package name:
 * each package maps to a finished "<pkg>.apk" and an in-progress "<pkg>.eoe" under Download plus
 * KDOWNLOADAPKPATH. The name builders create the folders while building a path, so callers can
 * write to the returned path at once. The ByPkName, ByFile and ByPath delete helpers check
 * existence on the calling thread and post the delete to the shared thread handler, so they return
 * before the file is gone. The two deleteFile overloads work synchronously and recursively
 * instead. Other helpers derive cache file names from URLs, check APK archives, rename files and
 * dump strings to text files.
 */
package com.zaldafen.utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;

import com.calnera.netmarket.ZaldaFenApplication;
import com.zenrivo.AppConfig;
import com.zenrivo.HandlerHolder;
import com.zaldafen.protocols.data.AppGeneralData;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class FileUtil {

    /**
     * Subfolder of Download that holds every .apk and .eoe file;
     * MyUtil.isNewUserForInstallNecessary checks the same folder through its own literal path.
     */
    public static final String KDOWNLOADAPKPATH = "/eoe";

    /**
     * Seeded from milliseconds since boot when the class loads, so runs started at different
     * uptimes get different sequences.
     */
    public static Random sRandom = new Random(SystemClock.uptimeMillis());

    /**
     * Creates Download first and then the subfolder, because mkdir makes only one level and needs
     * the parent to exist. mkdir results are ignored, so the path is returned even if creation
     * failed.
     */
    public final static String apkDownPathSystemStorage() {
        File file = new File(Environment.getExternalStorageDirectory() + "/Download");
        if (!file.exists()) {
            file.mkdir();
        }

        file = new File(Environment.getExternalStorageDirectory() + "/Download" + "/" + KDOWNLOADAPKPATH);
        if (!file.exists()) {
            file.mkdir();
        }

        return file.getAbsolutePath();
    }

    /**
     * Both branches return the same folder, so callers get the external storage path whether or
     * not the media reports mounted.
     */
    public static String apkDownPath() {

        String state = Environment.getExternalStorageState();

        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return apkDownPathSystemStorage();
        } else {
            return apkDownPathSystemStorage();
        }
    }

    /**
     * Runs on the thread handler, so the call returns at once. Only direct children of the cache
     * dir are removed; a subdirectory that still holds files stays, because File.delete does not
     * remove a non-empty directory.
     */
    public static void cleanCache(final Context context) {
        HandlerHolder.getThreadHandler().post(new Runnable() {

            @Override
            public void run() {
                File dir = context.getCacheDir();
                if (dir != null && dir.exists() && dir.isDirectory()) {
                    for (File child : dir.listFiles()) {
                        child.delete();
                    }
                }
            }
        });
    }

    /**
     * Replaces whatever is at the path first, since deleteFile also removes a whole directory
     * tree. It then makes any missing parents and creates an empty file. createNewFile returns
     * false if the path reappeared in between, and throws IOException if the file cannot be made.
     */
    public static boolean createFile(File file) throws IOException {

        if (file.exists()) {
            deleteFile(file);
        }

        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }

        return file.createNewFile();
    }

    /**
     * Works depth first: children go before their directory, because a directory can be removed
     * only once it is empty. A failure does not stop the walk. Results are AND-ed, so one stuck
     * child makes the call return false while the rest are still removed. A null listing, from an
     * unreadable directory, skips the children.
     */
    public static final boolean deleteFile(File file) {

        boolean ret = true;

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    ret &= deleteFile(files[i]);
                }
            }
        }

        ret &= file.delete();

        return ret;
    }

    /**
     * Each file is checked now and deleted later on the thread handler. A file created after this
     * check is not touched.
     */
    public static void deleteApkAndTempFileByPkName(String pkgName) {

        String apkFileName = FileUtil.getApkDownName(pkgName);
        final File apkFile = new File(apkFileName);
        if (apkFile.exists()) {
            HandlerHolder.getThreadHandler().post(new Runnable() {

                @Override
                public void run() {
                    apkFile.delete();
                }
            });
        }

        String eoeFileName = FileUtil.getApkDownTempName(pkgName);
        final File tempFile = new File(eoeFileName);
        if (tempFile.exists()) {
            HandlerHolder.getThreadHandler().post(new Runnable() {

                @Override
                public void run() {
                    tempFile.delete();
                }
            });
        }
    }

    public static void deleteApkFileByPkName(String pkgName) {

        String apkFileName = FileUtil.getApkDownName(pkgName);
        final File apkFile = new File(apkFileName);
        if (apkFile.exists()) {
            HandlerHolder.getThreadHandler().post(new Runnable() {

                @Override
                public void run() {
                    apkFile.delete();
                }
            });
        }

    }

    public static void deleteEoeTempFileByPkName(String pkgName) {

        String eoeFileName = FileUtil.getApkDownTempName(pkgName);
        final File tempFile = new File(eoeFileName);

        if (tempFile.exists()) {
            HandlerHolder.getThreadHandler().post(new Runnable() {

                @Override
                public void run() {
                    tempFile.delete();
                }
            });
        }

    }

    /**
     * Applies the same walk as the File overload to the top level; subdirectories recurse through
     * deleteFile(File).
     */
    public static final boolean deleteFile(String path) {
        File file = new File(path);

        boolean ret = true;

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    ret &= deleteFile(files[i]);
                }
            }
        }

        ret &= file.delete();

        return ret;
    }

    public static void deleteFileByFile(final File file) {

        if (file.exists()) {
            HandlerHolder.getThreadHandler().post(new Runnable() {

                @Override
                public void run() {
                    file.delete();
                }
            });
        }
    }

    public static void deleteFileByPath(String path) {
        final File file = new File(path);

        if (file.exists()) {
            HandlerHolder.getThreadHandler().post(new Runnable() {

                @Override
                public void run() {
                    file.delete();
                }
            });
        }
    }

    public static boolean fileExist(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        }

        return false;
    }

    public static String getApkDownName(String packageName) {

        return apkDownPath() + "/" + packageName + ".apk";
    }

    public static String getApkDownTempName(String packageName) {

        return apkDownPath() + "/" + packageName + ".eoe";
    }

    /**
     * Counts the bytes downloaded so far. The .eoe temp size wins, and the .apk size is used only
     * when the temp file is missing or empty. Example: temp 0 bytes with apk 2048 gives 2048; temp
     * 500 gives 500 whatever the apk holds. With neither file present the result is 0.
     */
    public static long getApkProgressByPkName(String pkgName) {
        long progress = 0;

        String eoeTempName = getApkDownTempName(pkgName);
        File file = new File(eoeTempName);
        if (file.exists()) {
            progress = getFileSize(eoeTempName);
        }

        String apkName = getApkDownName(pkgName);
        file = new File(apkName);
        if (file.exists()) {
            if (progress == 0) {
                progress = getFileSize(apkName);
            }
        }
        return progress;
    }

    /**
     * Returns null for a string that URL cannot parse instead of throwing.
     */
    public static String getCacheFileName(String urlString) {
        String cacheFileName = null;
        URL url = null;

        try {
            url = new URL(urlString);
            cacheFileName = getCacheFileName(url);
        } catch (MalformedURLException exception) {
            cacheFileName = null;
        }

        return cacheFileName;
    }

    public static String getCacheFileName(URL url) {
        String cacheFileName = null;
        String encodedFileName = null;
        String host = url.getHost();
        String file = url.getFile();

        try {
            encodedFileName = URLEncoder.encode(String.format("%s%s", host, file), "utf-8");
        } catch (UnsupportedEncodingException exception) {
            return cacheFileName;
        }
        // Reads the application singleton's cache dir, so the application object must exist before
        // this runs.
        cacheFileName = String.format("%s/%s",
                ZaldaFenApplication.yMarketApplication.getCacheDir(),
                encodedFileName);

        return cacheFileName;
    }

    /**
     * Returns the text after the last dot: "a/b.tar.gz" gives "gz" and a trailing dot gives "".
     * Null or empty input, or a path with no dot, gives null. A dot in a folder name also counts,
     * so "dir.v2/file" gives "v2/file".
     */
    public static String getFileExtention(String path) {
        String extention = null;

        if (!TextUtils.isEmpty(path)) {
            int index = path.lastIndexOf(".");
            if (index != -1) {
                extention = path.substring(index + 1);
            }
        }

        return extention;
    }

    /**
     * File.length returns 0 for a missing file, so a missing file and an empty one read the same.
     */
    public static long getFileSize(String path) {
        File file = new File(path);
        return file.length();
    }

    /**
     * Drops the last four characters of the file name, which fits the ".apk" and ".eoe" suffixes:
     * "/x/com.foo.bar.eoe" gives "com.foo.bar". A name shorter than four characters throws
     * StringIndexOutOfBoundsException.
     */
    public static String getPkgNameFromTempApkName(String tempApkName) {
        File file = new File(tempApkName);
        String name = file.getName();
        name = name.substring(0, name.length() - 4);

        return name;
    }

    /**
     * Creates the same two folders as apkDownPathSystemStorage, without returning the path.
     */
    public static void initDownloadDir() {
        File file = new File(Environment.getExternalStorageDirectory() + "/Download/");
        if (!file.exists()) {
            file.mkdir();
        }

        file = new File(Environment.getExternalStorageDirectory() + "/Download/"
                + KDOWNLOADAPKPATH + "/");
        if (!file.exists()) {
            file.mkdir();
        }
    }

    /**
     * Checks only that the .apk exists; isPackageSrcFileExist below also checks that it parses.
     */
    public static boolean isApkExistByAppGeneralData(AppGeneralData appGeneralData) {
        String pkgName = appGeneralData.getPkgName();
        String apkName = getApkDownName(pkgName);
        File file = new File(apkName);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true only when the path exists and PackageManager can read it as a package archive.
     * A null context, an empty path, a parse failure or any exception gives false.
     */
    public static boolean isPackageSrcFileExist(Context context, String fileFullPath) {
        boolean exist = false;
        if (context != null && !TextUtils.isEmpty(fileFullPath)) {
            try {
                File file = new File(fileFullPath);
                // 先测试文件是不是存在
                if (file.exists()) {
                    // 再校验文件的完整性
                    PackageInfo packageInfo = null;
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        packageInfo = packageManager.getPackageArchiveInfo(fileFullPath, 0);
                        if (packageInfo != null) {
                            exist = true;
                        } else {
                            exist = false;
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return exist;
    }

    /**
     * Removes the target first, since File.renameTo may refuse to overwrite it. The rename's
     * result is ignored, so on failure the old file stays where it was and the target has already
     * been deleted.
     */
    public static void renameFile(String oldPath, String newPath) {
        File newFile = new File(newPath);
        if (newFile.exists()) {
            newFile.delete();
        }

        File oldFile = new File(oldPath);
        oldFile.renameTo(newFile);
    }

    /**
     * Writes the string to a text file on external storage and returns true, or false on an
     * IOException.
     */
    public static boolean string2File(String jsonString, String JsonType) {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/"
                + "oblarixJson");
        if (!dir.exists()) {
            dir.mkdir();
        }

        // hh is a 12-hour field and there is no AM/PM marker. Two calls with the same type and
        // channel in the same second build the same name, and FileWriter overwrites the earlier
        // file.
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日hh时mm分ss");

        long l = System.currentTimeMillis();
        Date now = new Date(l);

        // The name is JsonType, then the timestamp, then the channel tag, then ".txt", inside the
        // "eoe4_0Log_test" folder; that folder's parents are created just below.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/"
                + "eoe4_0Log_test" + "/" + JsonType + formatter.format(now)
                + AppConfig.getChannelTag() + ".txt");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        BufferedReader in = null;
        BufferedWriter out = null;
        try {
            in = new BufferedReader(new StringReader(jsonString));
            out = new BufferedWriter(new FileWriter(file));
            int c;
            char[] buffer = new char[1024];
            // Copies in 1024-character chunks until read returns -1.
            while ((c = in.read(buffer)) != -1) {
                out.write(buffer, 0, c);
            }
            out.flush();
            in.close();
            out.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
