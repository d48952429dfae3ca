/*
 * Shows one screenshot whose address arrives in the "url" argument. It loads the image through
 * ImageHostLoader with the application's snapshot display options. While loading, only the
 * progress bar is visible. On success the bitmap fills the snapshot view. On failure or cancel the
 * progress bar hides and both the default image and the snapshot view are shown. With no url, no
 * load starts and the views keep their layout defaults.
 */
package com.zenrivo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarketsdk.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

public class SnapshotFragment extends Fragment {
    private ImageView snapshotView;
    ImageView defaultView;
    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_detail_snapshot, null);

        snapshotView = (ImageView) view.findViewById(R.id.img_snapshot);
        progressBar = (ProgressBar)view.findViewById(R.id.loading_progress_bar);
        defaultView = (ImageView) view.findViewById(R.id.img_default);

        // An arguments bundle is required; SnapshotPagerAdapter always supplies one with the "url"
        // key.
        Bundle bundle = getArguments();
        String imagePath = bundle.getString("url");
        if (imagePath != null) {
            // The view captured here is the one the listener updates, whatever the field holds
            // later.
            final ImageView imageView = snapshotView;
            ImageHostLoader.getInstance().loadImage(imagePath,
                    ZaldaFenApplication.getInstance().snapshotDisplayOptsT,
                    new ImageLoadingListener() {

                        @Override
                        public void onLoadingStarted(String url, View v) {
                            progressBar.setVisibility(View.VISIBLE);
                            defaultView.setVisibility(View.GONE);
                            imageView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingFailed(String url, View v, FailReason arg) {
                            // Failure leaves the same visible state as cancel: progress hidden,
                            // default and snapshot views both shown.
                            progressBar.setVisibility(View.GONE);
                            defaultView.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onLoadingComplete(String url, View v, Bitmap b) {
                            // The bitmap is set before the view is made visible, so it never shows
                            // empty after a successful load.
                            imageView.setImageBitmap(b);
                            progressBar.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);
                            defaultView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingCancelled(String url, View v) {
                            progressBar.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);
                            defaultView.setVisibility(View.VISIBLE);
                        }

                    },
                    0);
        }
        return view;
    }



}
