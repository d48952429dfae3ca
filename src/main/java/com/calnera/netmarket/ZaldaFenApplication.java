/*
 * Holds app-wide market state in a lazily created singleton whose fields are mostly static: screen
 * metrics, dp/px conversion, shared image display options, the shared ImageLoader setup, a stack
 * of open activities and a few one-time UI flags. init must run once, after yContext is set, to
 * fill the metrics, build the display options, configure the ImageLoader and create the Handler
 * that makeToast posts to. Activities register through addActivity and are then looked up, removed
 * or finished through the stack methods. A shared touch listener uses a static flag so that only
 * one press can begin at a time across every view that uses it.
 */
package com.calnera.netmarket;

import android.app.Application;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.oblarix.netmarket.Conjunction;
import com.calnera.netmarket.main.SearchResultFragmentAct;
import com.calnera.netmarketsdk.R;
import com.zenrivo.AppIconImageDownloader;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Stack;

public class ZaldaFenApplication {

    /**
     * Read from this class's own package when the class loads, so it follows the package
     * declaration above.
     */
    public static String PACKAGE_NAME = ZaldaFenApplication.class.getPackage().getName();

    /**
     * Reference density that getFitPX assumes its input sizes were measured at; 1.5 is the Android
     * density of a 240 dpi screen.
     */
    public static float BASE_DENSITY = 1.5f;
    /**
     * Shared through getRootInstallTasks, which hands out this same set, so changes made by any
     * caller are seen by all callers.
     */
    private static HashSet<String> rootInstallTasks = new HashSet<String>();
    public static boolean yHadShowDownloadWarning = false;
    public static boolean yHadShowUpdateNotification = false;
    public static boolean yHadShowUpdateDialog = false;
    public static boolean yShowMainActivity = false;
    public static boolean yActivityStartShowing = false;

    public static boolean yNewUser = false;
    /**
     * Static, so one press gate covers every view using yOnTouchListener; it is set on ACTION_DOWN
     * and cleared on ACTION_UP or ACTION_CANCEL of a view that carries TAGFORONTOUCH.
     */
    public static boolean yClickOnce = false;
    public static boolean hasInit = false;

    /**
     * View tag key that marks views which have started a press through yOnTouchListener; the tag
     * is never removed, so once a view is marked it stays marked.
     */
    public final int TAGFORONTOUCH = R.id.normal;
    public View.OnTouchListener yOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The first down claims the gate and tags the view. A later down while the
                    // gate is held returns true, which consumes the event so the view's own touch
                    // handling never sees it.
                    if (yClickOnce == false) {
                        yClickOnce = true;
                        v.setTag(TAGFORONTOUCH, true);
                        break;
                    } else {
                        return true;
                    }
                case MotionEvent.ACTION_CANCEL:
                    // Only a view that was tagged on some earlier down may reset the flag, so an
                    // up or cancel on a view never pressed through this listener leaves a press in
                    // progress alone.
                    if (v.getTag(TAGFORONTOUCH) != null) {
                        yClickOnce = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (v.getTag(TAGFORONTOUCH) != null) {
                        yClickOnce = false;
                    }
                    break;
            }
            // Returning false lets the view handle the event normally, including its click.
            return false;
        }
    };

    /**
     * Creates the instance on the first call and returns the same one afterwards; because the
     * constructor is private, no other code can create one.
     */
    public static ZaldaFenApplication getInstance() {
        if(instance == null)
            instance = new ZaldaFenApplication();
        return instance;
    }

    public static Application getyMarketApplication() {
        return yMarketApplication;
    }

    public static void setyMarketApplication(Application yMarketApplication) {
        ZaldaFenApplication.yMarketApplication = yMarketApplication;
    }

    public static ZaldaFenApplication instance = null;
    public static Application yMarketApplication = null;
    /**
     * Must be set before init, which takes the cache directory and the placeholder bitmap from
     * this context rather than from its own argument.
     */
    public static Context yContext = null;
    private ZaldaFenApplication() {}

    /**
     * Reads the same field as getyMarketApplication; Conjunction.makeToast takes its application
     * context from here.
     */
    public static Application get() {
        return yMarketApplication;
    }
    public static ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * 屏宽
     */
    public static int WIDTH;
    public static int HEIGHT;
    public static float DENSITY;
    public static int DPI;

    /**
     * Scales a size given at BASE_DENSITY to this screen. For example, 90 px at DENSITY 3.0 gives
     * 90 / 1.5 = 60 dp, then 60 * 3 + 0.5 = 180.5, which truncates to 180.
     */
    public static int getFitPX(int px) {
        return dip2px((px / BASE_DENSITY));

    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest integer: 11 dp at 1.5
     * gives 16.5 + 0.5 = 17. Before init DENSITY is 0, so every input gives 0.
     */
    public static int dip2px(float dpValue) {
        final float scale = DENSITY;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dip2px with the same rounding: 45 px at 2.0 gives 22.5 + 0.5 = 23. Before init
     * DENSITY is 0, and the division yields infinity or NaN.
     */
    public static int px2dip(float pxValue) {
        final float scale = DENSITY;
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * Set as the ImageLoader default, so it applies to display calls that pass no options; it has
     * no placeholder images.
     */
    public static DisplayImageOptions defaultDisplayOpts;


    public static DisplayImageOptions iconDisplayOpts;
    public static DisplayImageOptions avatarIconDisplayOpts;
    public static DisplayImageOptions snapshotDisplayOpts;
    public static DisplayImageOptions snapshotDisplayOptsDetail;
    public static DisplayImageOptions snapshotDisplayOptsT;
    public static DisplayImageOptions smallIconDisplayOpts;

    public static DisplayImageOptions options;


    /**
     * Fills the static screen metrics, builds the shared display options, then configures and
     * initialises the shared ImageLoader. hasInit is set first, so it reads true even if a later
     * step throws.
     */
    public void init(Context context) {
        hasInit = true;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        WIDTH = displayMetrics.widthPixels;
        HEIGHT = displayMetrics.heightPixels;
        DENSITY = displayMetrics.density;
        DPI = displayMetrics.densityDpi;

        defaultDisplayOpts = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading()  // 设置图片在加载前是否重置、复位
                .cacheInMemory()// 设置下载的图片是否缓存在内存中
                .cacheOnDisc() // 设置下载的图片是否缓存在磁盘中
                .build();

        iconDisplayOpts = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.icon_placeholder)          // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.icon_placeholder)
                .showImageOnFail(R.drawable.icon_placeholder)
                .resetViewBeforeLoading()  // 设置图片在加载前是否重置、复位
                .cacheInMemory()// 设置下载的图片是否缓存在内存中
                .cacheOnDisc() // 设置下载的图片是否缓存在磁盘中
                .build();

        // The same placeholder is shown while loading, for an empty URI and on failure.
        // IN_SAMPLE_POWER_OF_2 decodes with a power-of-two sample factor, whereas the two EXACTLY
        // builders below decode to the target size.
        snapshotDisplayOpts = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.snapshot_placeholder)          // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.snapshot_placeholder)
                .showImageOnFail(R.drawable.snapshot_placeholder)
                .resetViewBeforeLoading()  // 设置图片在加载前是否重置、复位
                .cacheInMemory()// 设置下载的图片是否缓存在内存中
                .cacheOnDisc()
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .build();

        snapshotDisplayOptsDetail = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.snapshot_placeholder)          // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.snapshot_placeholder)
                .showImageOnFail(R.drawable.snapshot_placeholder)
                .resetViewBeforeLoading()
                .cacheInMemory()
                .cacheOnDisc().imageScaleType(ImageScaleType.EXACTLY).build();

        // Built the same way as snapshotDisplayOptsDetail, so the two fields behave alike.
        snapshotDisplayOptsT = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.snapshot_placeholder)          // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.snapshot_placeholder)
                .showImageOnFail(R.drawable.snapshot_placeholder)
                .resetViewBeforeLoading()
                .cacheInMemory()
                .cacheOnDisc().imageScaleType(ImageScaleType.EXACTLY).build();

        smallIconDisplayOpts = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.class_icon_default)          // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.class_icon_default)
                .showImageOnFail(R.drawable.class_icon_default)
                .resetViewBeforeLoading()  // 设置图片在加载前是否重置、复位
                .cacheInMemory()// 设置下载的图片是否缓存在内存中
                .cacheOnDisc() // 设置下载的图片是否缓存在磁盘中
                .build();

        avatarIconDisplayOpts = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.avatar_default)          // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.avatar_default)
                .showImageOnFail(R.drawable.avatar_default)
                .resetViewBeforeLoading()  // 设置图片在加载前是否重置、复位
                .cacheInMemory()// 设置下载的图片是否缓存在内存中
                .cacheOnDisc() // 设置下载的图片是否缓存在磁盘中
                .build();


        // 内存缓存取应用最大可用内存的 1/8，至少 2MB
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 8);
        // For example, a 64 MB heap gives 8 MB, while a 12 MB heap gives 1.5 MB, which is raised
        // to 2 MB.
        int memoryCacheSize = maxMemory < (2 * 1024 * 1024) ? (2 * 1024 * 1024) : maxMemory;

        File cacheDir = new File(yContext.getCacheDir(), "download");
        cacheDir.mkdirs();

        // The pool holds half the cores plus one thread, so 4 cores give 3 threads and 1 core
        // gives 1. denyCacheImageMultipleSizesInMemory keeps only one decoded size of each image
        // in memory.
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration
                .Builder(context.getApplicationContext())
                .threadPoolSize(Runtime.getRuntime().availableProcessors() / 2 + 1)
                .threadPriority(Thread.MIN_PRIORITY)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory();

        // Above Honeycomb, an LruMemoryCache of that byte size is supplied. Otherwise only the
        // size is passed, and the builder chooses its own cache.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            builder.memoryCache(new LruMemoryCache(memoryCacheSize));
        } else {
            builder.memoryCacheSize(memoryCacheSize);
        }

        // The disc cache has no size cap and names its files by the hash code of the image URI.
        // AppIconImageDownloader fetches every image, and BaseImageDecoder(true) turns on decoder
        // logging.
        final ImageLoaderConfiguration config = builder
                .discCache(new UnlimitedDiscCache(cacheDir))
                .discCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .imageDownloader(new AppIconImageDownloader(context.getApplicationContext()))
                .imageDecoder(new BaseImageDecoder(true))
                .defaultDisplayImageOptions(defaultDisplayOpts)
                .build();

        imageLoader.init(config);

        // Decoded once here, so getIconDefault9 returns null until init has run.
        iconDefault9 = new BitmapDrawable(BitmapFactory.decodeResource(yContext.getResources(), R.drawable.snapshot_placeholder));

        // Bound to the looper of the thread that calls init, so makeToast shows its toast on that
        // thread; makeToast called before init meets a null handler.
        handler = new Handler();

    }



    /**
     * Created on the first addActivity call. currentActivity and finishActivity() throw if called
     * before that or while the stack is empty.
     */
    private static Stack<FragmentActivity> activityStack;

    public void addActivity(FragmentActivity fa) {
        if (activityStack == null) {
            activityStack = new Stack<FragmentActivity>();
        }
        activityStack.add(fa);
    }

    public FragmentActivity currentActivity() {
        return activityStack.lastElement();
    }

    public void finishActivity() {
        finishActivity(activityStack.lastElement());
    }

    /**
     * Only drops the activity from the stack; it does not call finish on it.
     */
    public void finishActivity(FragmentActivity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    public void finishActivity(Class<?> cls) {
        // iterate over a copy, entries are removed from the stack inside the loop
        for (FragmentActivity activity : new ArrayList<FragmentActivity>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Calls finish on each activity from the bottom of the stack to the top, then empties the
     * stack. If the stack was never created this throws, and AppExit discards that exception.
     */
    public void finishAllActivity() {
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            if (activityStack.get(i) != null) {
                activityStack.get(i).finish();

            }
        }
        activityStack.clear();
    }

    /**
     * Any exception thrown by finishAllActivity is discarded.
     */
    public void AppExit() {
        try {
            finishAllActivity();
        } catch (Exception e) {
        }
    }

    private static BitmapDrawable iconDefault9;


    public BitmapDrawable getIconDefault9() {
        return iconDefault9;
    }

    private Handler handler;

    public HashSet<String> getRootInstallTasks() {
        return rootInstallTasks;
    }

    public void makeToast(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Conjunction.makeToast(data);
            }
        });
    }

    /**
     * Checks the entry just below the top. With [Main, SearchResult, Detail] the index is 1 and
     * the result is true; with a single entry the index is -1 and the result is false.
     */
    public boolean parentActIsSearchAct() {
        if (activityStack == null) {
            return false;
        }
        int size = activityStack.size();
        int index = size - 2;
        if (index < 0) {
            return false;
        }
        return activityStack.get(index).getClass().equals(SearchResultFragmentAct.class);
    }

}
