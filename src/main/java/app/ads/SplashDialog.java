/*
 * Shows a full-screen loading dialog that cycles tip strings with a progress percentage and closes
 * itself when progress reaches 100. It stays up for at least holdSeconds after it was shown.
 * startShow records the start time and starts a main-looper Handler loop (message 0) that rewrites
 * the tip every second. setProgress clamps and displays the value, and at 100 it calls
 * dismissWhenDone, which schedules message 1 to stop the loop and dismiss.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.qmhd.zmcdzz.huawei.R;

import java.util.Objects;

import app.WindowHelper;

public class SplashDialog extends Dialog{
	public long holdSeconds = 2;

	/**
	 * The array starts empty, so the tip loop and setProgress skip text updates until setTips
	 * supplies strings.
	 */
	public String[] tips = new String[0];
	public TextView tipsView;
	public View rootLayout;
	public int tipIndex = 0;
	public long startTime;
	public SplashDialog(Context context) {
		super(context, R.style.Splash);
		WindowHelper.setupWindow(Objects.requireNonNull(getWindow()));
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// The back key is consumed, so it cannot cancel the dialog.
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//设置为布局文件
		setContentView(R.layout.splash_dialog);
		
		tipsView = findViewById(R.id.tipsView);
		rootLayout = findViewById(R.id.layout);
	}
	
	public void setTipColor(int color) {
		tipsView.setTextColor(color);
	}

	//每秒轮换提示文字，收到消息1时停止
	public Handler handler = new Handler(Looper.getMainLooper())
	{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0: {
					int tipCount = tips.length;
					// Any pending tick is removed before rescheduling, so repeated sends of 0
					// still leave a single one-second loop.
					handler.removeMessages(0);
					if (tipCount > 0) {
						// The index wraps: with three tips it shows 0, 1, 2 and then resets to 0.
						if (tipIndex >= tipCount) {
							tipIndex = 0;
						}
						tipsView.setText(tips[tipIndex] + "(" + progress + "%)");
						tipIndex++;
					}
					handler.sendEmptyMessageDelayed(0, 1000);
					break;
				}
				// This stops the tip rotation, drops any queued stop message and dismisses the
				// dialog.
				case 1: {
					handler.removeMessages(0);
					handler.removeMessages(1);
					dismiss();
				}
			}
		}
	};

	//设置加载进度
	public int progress = 0;
	/**
	 * Progress is clamped to 0..100, so 130 becomes 100 and triggers dismissWhenDone, while -5
	 * becomes 0.
	 */
	public void setProgress(int progress) {
		this.progress = progress;
		if(progress > 100) {
			this.progress = 100;
		}
		if(this.progress < 0) {
			this.progress = 0;
		}
		if(tips.length > 0) {
			if(tipIndex >= tips.length) {
				tipIndex = 0;
			}
			// tipIndex is not advanced here; only the one-second tick moves on to the next tip.
			tipsView.setText(tips[tipIndex] + "("+this.progress+"%)");
		}
		
		if(this.progress == 100) {
			dismissWhenDone();
		}
	}
	
	public void setTips(String[] tips) {
		this.tips = tips;
	}
	
	/**
	 * startTime is set here, and dismissWhenDone relies on it to work out the hold time.
	 */
	public void startShow() {
		show();
		startTime = System.currentTimeMillis();
		handler.sendEmptyMessage(0);
	}
	
	public void setRootBackground(int color) {
		rootLayout.setBackgroundColor(color);
	}
	
	public void setTipsVisible(boolean visible) {
		if(visible) {
			tipsView.setVisibility(View.VISIBLE);
		}
		else {
			// INVISIBLE keeps the view's space in the layout, unlike GONE.
			tipsView.setVisibility(View.INVISIBLE);
		}
	}

	public void dismissWhenDone() {
		long dTime = System.currentTimeMillis() - startTime;
		
		// With holdSeconds 2 and 500 ms elapsed, message 1 is delayed by 1500 ms; after 2000 ms or
		// more it is sent at once.
		if(dTime >= holdSeconds*1000) {
			handler.sendEmptyMessage(1);
		}
		else {
			long waitTime = holdSeconds * 1000 - dTime;
			handler.sendEmptyMessageDelayed(1, waitTime);
		}
	}
}
