/*
 * A download progress row fills a bar and size labels from two sources: the download model's
 * current byte count for the package, and the APK's total size. It also shows a status word chosen
 * by the download's status code. The caller drives it by calling updateProgress each time new
 * progress should appear.
 */
package com.calnera.netmarket.download;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarketsdk.R;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.models.ModelCreator;

public class DownloadProgressUI extends RelativeLayout {
    private ProgressBar progressBar;
    private TextView progressText;
    private TextView sizeText;
    private TextView percentText;
    private Context context;



    public DownloadProgressUI(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.download_progress_ui, this);
        progressBar = (ProgressBar) findViewById(R.id.download_progressbar);
        progressText = (TextView) findViewById(R.id.download_progress_tv);
        sizeText = (TextView) findViewById(R.id.download_size_tv);
        percentText = (TextView) findViewById(R.id.download_progress_percent_tv);
    }


    /**
     * The bar's maximum is the total size and its progress is the bytes fetched so far, both cast
     * to int. Example: a size of 10,000,000 and progress of 2,500,000 fill a quarter of the bar,
     * and the text shows the fetched size, then a slash and the total.
     */
    public final void updateProgress(DownloadApkAttribute attribute) {
        long process = ModelCreator.yModelCreator.getDownLoadAPKModel().getCurDownloadProgress(
                attribute.yApkData.getPkgName());
        long size = attribute.yApkData.getSize();
        progressBar.setMax((int) size);
        progressBar.setProgress((int) process);
        progressText.setText(DensityUtil.getSizeStr(context, process));
        sizeText.setText(String.format("/%s", DensityUtil.getSizeStr(context, size)));
        progressBar.requestFocus();
        // postInvalidate queues a redraw of the bar and of this view through the UI thread's
        // message queue.
        progressBar.postInvalidate();
        this.postInvalidate();

        // The bottom label shows a status word, not a percentage: codes 1, 2, 5 and 7 each have
        // their own text.
        if (attribute.yStatus == 1) {
            percentText.setText("下载中");
        } else if (attribute.yStatus == 2) {
            percentText.setText("暂停中");
        } else if (attribute.yStatus == 5) {
            percentText.setText("下载失败");
        } else if (attribute.yStatus == 7) {
            percentText.setText("校验中");
        } else {
            // waiting (6) and any other status
            percentText.setText("等待中");
        }

    }
}
