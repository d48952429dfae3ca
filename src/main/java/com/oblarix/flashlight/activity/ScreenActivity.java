/*
 * Shows a full-screen color at full brightness: the "color" extra sent by MainActivity becomes the
 * background, the window brightness is raised to the maximum, and the cancel button plays a click,
 * then closes with the slide animation.
 */
package com.oblarix.flashlight.activity;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.garvibex.flashlight.R;
import com.umeng.analytics.MobclickAgent;

public class ScreenActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_screen);
		// 设置屏幕背景
		String color = getIntent().getStringExtra("color");
		findViewById(R.id.screen).setBackgroundColor(Color.parseColor(color));

		// 将屏幕亮度设为最大，加强效果
		WindowManager.LayoutParams params = getWindow().getAttributes();
		float f = 255.0f;
		// 255 * (1/255) = 1.0, the highest screenBrightness value, applied to this window only.
		params.screenBrightness = f * (1.0f / 255.0f);
		getWindow().setAttributes(params);
		// 创建返回按钮的事件监听器
		View cancelButton = findViewById(R.id.screenCancelButton);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// 播放音效
				MediaPlayer clickSound = MediaPlayer.create(
						getApplicationContext(), R.raw.click);
				// Each tap creates its own player and releases it when playback completes, not
				// when the activity ends.
				clickSound.setVolume(1, 1);
				clickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer mp) {
						mp.release();
					}
				});
				clickSound.start();

				finish();
				overridePendingTransition(R.anim.slide_in, R.anim.hold);
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();

		MobclickAgent.onPause(this);

		MobclickAgent.onPageEnd(this.toString()); // 用于统计页面的总停留时间
	}
	@Override
	public void onResume() {
		super.onResume();

		MobclickAgent.onPageStart(this.toString()); // 用于统计页面的总停留时间
		MobclickAgent.onResume(this);
	}

}
