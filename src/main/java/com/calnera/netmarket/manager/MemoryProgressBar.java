/*
 * Shows used and free space for the internal data directory or external storage as text plus a
 * percentage bar. The constructor inflates the layout and finds its three views. freshData then
 * picks the storage by type constant, sets a coloured progress drawable, fills the size text from
 * DensityUtil and computes the used share from StatFs block counts.
 */
package com.calnera.netmarket.manager;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarketsdk.R;

public class MemoryProgressBar extends RelativeLayout implements View.OnClickListener {

    /**
     * Type codes accepted by freshData; any other value matches no case and leaves the views
     * unchanged.
     */
    public static final int SDCARDMEMORY = 1;
    public static final int PHONEMEMORY = 0;

    private Context context;
    private ProgressBar progressBar;
    private TextView nameText;
    private TextView sizeText;
    public String analyName;

    public MemoryProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.memory_proessbar, this);
        nameText = (TextView) findViewById(R.id.memory_name);
        sizeText = (TextView) findViewById(R.id.memory_size);
        progressBar = (ProgressBar) findViewById(R.id.m_progressbar);
    }

    /**
     * Storage figures are read from the file system on each call, and nothing refreshes them
     * afterwards.
     */
    public void freshData(int MemoryType) {
        switch (MemoryType) {
            case MemoryProgressBar.PHONEMEMORY: {
                progressBar.setProgressDrawable(context.getResources().getDrawable(
                        R.drawable.memory_progressbar_orange));
                sizeText.setText(String.format("已用：%s，剩余：%s", DensityUtil.getPhoneUsedSize(context),
                        DensityUtil.getPhoneAvailableSize(context)));
                // 按已用空间占总空间的百分比显示进度
                StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
                // Counts are widened to double before multiplying so large volumes cannot overflow
                // int. With 1000 blocks of 4096 bytes and 250 available, the result is
                // (4096000-1024000)/4096000*100 = 75. The int cast truncates any fraction, and a
                // zero block count gives NaN, which casts to 0.
                double available = (double) stat.getAvailableBlocks() * stat.getBlockSize();
                progressBar.setProgress((int) (((double) stat.getBlockCount() * stat.getBlockSize() - available)
                        / ((double) stat.getBlockCount() * stat.getBlockSize()) * 100.0));
                nameText.setText("手机内存");
                break;
            }
            case MemoryProgressBar.SDCARDMEMORY: {
                progressBar.setProgressDrawable(context.getResources().getDrawable(
                        R.drawable.memory_progressbar_green));
                sizeText.setText(String.format("已用：%s，剩余：%s", DensityUtil.getSdcardUsedSize(context),
                        DensityUtil.getSdcardAvailableSize(context)));
                // Same used-percentage calculation, applied to the external storage directory.
                StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                double available = (double) stat.getAvailableBlocks() * stat.getBlockSize();
                progressBar.setProgress((int) (((double) stat.getBlockCount() * stat.getBlockSize() - available)
                        / ((double) stat.getBlockCount() * stat.getBlockSize()) * 100.0));
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int view = v.getId();
        if (view == R.id.download_root) {
            // 点击暂不处理
        }
    }

}
