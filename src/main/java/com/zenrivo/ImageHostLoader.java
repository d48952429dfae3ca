/*
 * Wraps the shared Universal Image Loader so relative image paths are fetched from a list of image
 * hosts, falling back to the next host whenever a load fails. getInstance lazily creates the
 * singleton together with the wrapped ImageLoader and keeps the static hostCount in step with the
 * global host list. Each load method prefixes the relative path with the host at index. Its
 * failure callback calls the same method again with index plus one until that reaches hostCount.
 * Paths that already start with http bypass the host list and get no retry.
 */
package com.zenrivo;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.zaldafen.protocols.data.HostListProtocolData;

public final class ImageHostLoader {
    /**
     * Volatile so a thread that sees it non-null also sees the constructed object and the
     * imageLoader assigned before it.
     */
    static volatile ImageHostLoader instance = null;
    /**
     * Assigned only inside getInstance, so the load methods rely on getInstance having run first.
     */
    private static ImageLoader imageLoader = null;
    /**
     * Number of hosts to try. getInstance sets it to the size of the global list whenever that
     * list is non-empty; until then it stays 2.
     */
    static int hostCount = 2; // 默认是两个地址


    public static ImageHostLoader getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two instances.
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    imageLoader = ImageLoader.getInstance();
                    instance = new ImageHostLoader();
                }
            }
        }

        // Refreshed on every call, so retries follow a host list that arrived after the first.
        if (HostListProtocolData.globalImgHostList().size() != 0)
            hostCount = HostListProtocolData.globalImgHostList().size();
        return instance;
    }

    /**
     * Callers start with index 0. With three hosts, a failure at 0 retries at 1, then 2; a failure
     * at 2 gives nextIndex 3, which is not below hostCount, so the retries stop without notifying
     * anyone.
     */
    public final void displayImage(final String uri, final ImageView view, final DisplayImageOptions options, final int index) {
        // A null uri does nothing; getInstance never sets hostCount to 0, since it copies only a
        // non-zero list size.
        if (hostCount == 0 || uri == null) {
            return;
        } else if (uri.startsWith("http")) {
            imageLoader.displayImage(uri, view, options);
        } else {
            // index must be a valid position in the global host list, since get throws for any
            // other value.
            String combineUri = HostListProtocolData.globalImgHostList().get(index) + uri;
            imageLoader.displayImage(combineUri, view, options, new ImageLoadingListener() {
                public final void onLoadingCancelled(String imageUri, View targetView) {
                }

                public final void onLoadingComplete(String imageUri, View targetView, Bitmap loadedImage) {
                }

                public final void onLoadingFailed(String imageUri, View targetView, FailReason failReason) {
                    // 当前图片服务器加载失败时，换下一个地址重试
                    int nextIndex = index + 1;
                    if (nextIndex < hostCount) {
                        // Retries through the static instance with the original relative uri, so
                        // each attempt builds its URL afresh from the next host.
                        instance.displayImage(uri, view, options, nextIndex);
                    }
                }

                public final void onLoadingStarted(String imageUri, View targetView) {
                }
            });
        }
    }

    /**
     * Unlike displayImage, this wraps the caller's listener. Started, complete and cancelled are
     * forwarded on every attempt, while onLoadingFailed reaches the caller only after the last
     * host fails, carrying that last combined URL.
     */
    public final void loadImage(final String uri, final DisplayImageOptions options, final ImageLoadingListener listen, final int index) {
        if (hostCount == 0 || uri == null)
            return;
        else if (uri.startsWith("http"))
            imageLoader.loadImage(uri, options, listen);
        else {
            imageLoader.loadImage(
                    HostListProtocolData
                            .globalImgHostList().get(index)
                            + uri,
                    options,
                    new ImageLoadingListener() {

                        public final void onLoadingStarted(String imageUri, View view) {
                            listen.onLoadingStarted(imageUri, view);
                        }

                        public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            int nextIndex = index + 1;
                            if (nextIndex < hostCount)
                                instance.loadImage(uri, options, listen, nextIndex);
                            else
                                listen.onLoadingFailed(imageUri, view, failReason);
                        }

                        public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            listen.onLoadingComplete(imageUri, view, loadedImage);
                        }

                        public final void onLoadingCancelled(String imageUri, View view) {
                            listen.onLoadingCancelled(imageUri, view);
                        }
                    }
            );
        }
    }

    /**
     * Same host fallback as loadImage, with the target ImageSize passed along on every retry.
     */
    public final void loadImageSized(final String uri, final ImageSize size, final DisplayImageOptions options, final ImageLoadingListener listen, final int index) {
        if (hostCount == 0 || uri == null)
            return;
        else if (uri.startsWith("http"))
            imageLoader.loadImage(uri, size, options, listen);
        else {
            imageLoader.loadImage(HostListProtocolData.globalImgHostList().get(index) + uri, size, options, new ImageLoadingListener() {
                public final void onLoadingStarted(String imageUri, View view) {
                    listen.onLoadingStarted(imageUri, view);
                }

                public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    int nextIndex = index + 1;
                    if (nextIndex < hostCount)
                        instance.loadImageSized(uri, size, options, listen, nextIndex);
                    else
                        listen.onLoadingFailed(imageUri, view, failReason);
                }

                public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    listen.onLoadingComplete(imageUri, view, loadedImage);
                }

                public final void onLoadingCancelled(String imageUri, View view) {
                    listen.onLoadingCancelled(imageUri, view);
                }
            });
        }
    }

}
