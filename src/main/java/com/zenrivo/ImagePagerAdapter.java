/*
 * Feeds the activity's image list into a ViewPager as an endlessly scrolling banner. It builds one
 * clickable ImageView per page and lets the activity's bitmap utility load that page's picture.
 */
package com.zenrivo;

import com.garvibex.flashlight.R;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.oblarix.flashlight.activity.MainActivity;
import com.oblarix.flashlight.domain.ImgList;

/**
 * 自定义图片轮播器的适配器
 */
public final class ImagePagerAdapter extends PagerAdapter {
    private MainActivity activity;

    public ImagePagerAdapter(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * instantiateItem folds every one of these positions back onto the real list, so the count
     * only needs to be large.
     */
    @Override
    public final int getCount() {
        // 设定一个足够大的值运行左右翻页
        return Integer.MAX_VALUE;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // 从容器中移除图片
        container.removeView((View) object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Wraps the position onto the list: with 3 images, position 7 maps to index 1. An empty
        // list makes this modulo throw ArithmeticException, so the list must hold an image before
        // any page is built.
        int curIndex = position % MainActivity.getImgList(activity).size();
        ImageView iv = new ImageView(activity);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setBackgroundResource(R.drawable.banner_default_bg);
        // 从list集合中根据辅助角标拿到对应图片url
        String imgUrl = ((ImgList) MainActivity.getImgList(activity).get(curIndex))
                .getImgUrl();
        // 给图片设置点击监听
        iv.setOnClickListener(activity.downloadClickListener);

        MainActivity.getBitmapUtils(activity).display(iv,
                imgUrl);
        // 将图片添加到Container容器中显示
        container.addView(iv);
        // 返回的iv作为该页面的标记
        return iv;
    }
}
