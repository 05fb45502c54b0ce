/*
 * Shows a draggable floating button in a non-modal, non-focusable dialog window placed by absolute
 * x and y offsets from the top-left. A drag moves the window under the finger, and on release
 * updatePostion snaps it to a side edge and a Timer restarts. The timer, through the Handler,
 * fades the button and finally slides half of it past the nearer edge, resetting the touch count.
 * After a slide-out the first press only slides the button back in; a tap (movement under 10 px)
 * opens ContainerActivity with FUNCTION_CODE 6 once at least one earlier press has happened since
 * the last slide-out.
 */
package com.zalneria.qssdk.page.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.zalneria.android.framework.QS;
import com.zalneria.android.framework.common.util.LogUtils;
import com.zalneria.android.framework.common.util.ResourceIdUtil;
import com.zalneria.qssdk.manager.config.ConfigHandler;
import com.zalneria.qssdk.page.activity.ContainerActivity;

import java.util.Timer;
import java.util.TimerTask;

public class ZalneRiaFloatDialog extends Dialog {
    private View view;
    private Activity activity;
    /**
     * Shared by onCreate, the touch handler, the Handler and updatePostion; changes take effect
     * only after getWindow().setAttributes(params).
     */
    private WindowManager.LayoutParams params;//定义浮动窗口布局的参数
    private int mScreenWidth;//屏幕宽度值
    private int mScreenHeight;//屏幕高度值
    private ImageView floatButton;

    private boolean isLandspace;//是否是横屏
    private int sideSafePos;//横屏时贴近的一边
    private int topSafePos;//竖屏时顶部离屏幕的距离
    private Timer timer;//定时器
    /**
     * Reset to 0 when the button slides out; a tap opens the container only when this count is 2
     * or more.
     */
    private int secondTouchOnFloatView = 0;//记录点击悬浮窗次数

    private float initialTouchX;
    private float initialTouchY;
    /**
     * startTimer sets this to 20 before any tick, so the initial 8 is never read by the Handler.
     */
    private int timeCount = 8;

	/**
	 * Initial placement: jh_x equal to 1.0f puts the button at x 0, any other value at the screen
	 * width; jh_y is the fraction of screen height used for y.
	 */
	private float jh_x;
	private float jh_y;
	private int Y_PianYi = 0;//悬浮窗移到顶部时，边界不允许越界，所以数值的y值+Y_PianYi 距离的误差

    public ZalneRiaFloatDialog(Activity activity,float jh_x,float jh_y) {
        super(activity, ResourceIdUtil.getStyle("ZalneRia_Dialog"));
        this.activity = activity;
		this.jh_x = jh_x;
		this.jh_y = jh_y;
    }
    /**
     * 启动timer
     */
    private void startTimer(){
        // Cancels any running timer so only one ever posts ticks.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
		timeCount = 20;
		// After 1500 ms it ticks every 50 ms. The Handler handles tick n with timeCount 20 − n and
		// reaches 1 on tick 19, about 2400 ms after the start.
		timer.schedule(new TimerTask() {
			public void run() {
				Message msg = new Message();
				msg.arg1 = 0;
				// TimerTask runs on the timer's own thread, so it only posts a message; the view
				// changes happen in the Handler on its looper thread.
				handler.sendMessage(msg);
			}
		}, 1500, 50);

    }
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 == 0&&timeCount>0) {
                timeCount--;
				// Alpha falls by 7 per tick: 193 at timeCount 19, 67 at timeCount 1.
				floatButton.getBackground().setAlpha(200 - (20 - timeCount) * 7);
                if (timeCount == 1) {
                    // Slides the view half its width off the nearer edge: left for x at or below
                    // half the screen width, right otherwise. setFillAfter keeps it there.
                    if (params.x <= mScreenWidth/2) {
                        AnimationSet animationSet=new AnimationSet(true);
                        TranslateAnimation translateAnimation=new TranslateAnimation(0,-view.getWidth()/2,0,0);
                        animationSet.setDuration(500);
                        animationSet.addAnimation(translateAnimation);
                        animationSet.setFillAfter(true);
                        view.startAnimation(animationSet);
                    }else if (params.x > mScreenWidth/2) {
						Log.d("kxd","params.x 右"+view.getWidth());
                        AnimationSet animationSet=new AnimationSet(true);
                        TranslateAnimation translateAnimation=new TranslateAnimation(0,view.getWidth()/2,0,0);
                        animationSet.setDuration(500);
                        animationSet.addAnimation(translateAnimation);
                        animationSet.setFillAfter(true);
                        view.startAnimation(animationSet);
                    }
                    // Resets the press count, so the next press only slides the button back in.
                    secondTouchOnFloatView = 0;
                    if (null != timer) {
                        timer.cancel();
                        timer = null;
                    }
                }
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏虚拟按键和状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        view = LayoutInflater.from(activity).inflate(ResourceIdUtil.getLayout("qs_float_dialog"), null);
        setContentView(view);

        floatButton = findViewById(ResourceIdUtil.getId("qs_floatButton"));

        //在不需要刷新的地方设置imageview图片
        try{
            String floatIconUrl = ConfigHandler.getInstance().getQsConfigParamsBean().getRespConfigBean().getIcon_resource().getIcon();
            QS.image().bind(floatButton,floatIconUrl);
        }catch (Exception e){

        }

        floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        floatButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch stops the fade countdown and restores full visibility at alpha 200.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
				floatButton.getBackground().setAlpha(200);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        secondTouchOnFloatView++;
                        // Only on the first press since the last slide-out, the view animates back
                        // in: from 40 px left of its place on the left side, or from its width
                        // minus 30 px on the right.
                        if (secondTouchOnFloatView < 2) {
                            if (params.x <= mScreenWidth/2) {
                                AnimationSet animationSet=new AnimationSet(true);
                                TranslateAnimation translateAnimation=new TranslateAnimation(-1*40,0,0,0);
                                animationSet.setDuration(100);
                                animationSet.addAnimation(translateAnimation);
                                animationSet.setFillAfter(true);
                                view.startAnimation(animationSet);
                            }else{
                                AnimationSet animationSet=new AnimationSet(true);
                                TranslateAnimation translateAnimation=new TranslateAnimation(-1*30+view.getWidth(),0,0,0);
                                animationSet.setDuration(100);
                                animationSet.addAnimation(translateAnimation);
                                animationSet.setFillAfter(true);
                                view.startAnimation(animationSet);
                            }
                        }
						int[] view_xy = new int[2];
						view.getLocationOnScreen(view_xy);
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
						// The distance between the window's y and the view's on-screen y (for
						// example, from a status bar) is kept so a drag doesn't make the button
						// jump vertically.
						Y_PianYi = Math.abs(params.y - view_xy[1]);
                        return false;
                    }
                    case MotionEvent.ACTION_MOVE: {
						// Centres the view under the finger: rawX 500 with a width of 100 gives x
						// 450.
						params.x = (int) event.getRawX() - view.getWidth() / 2;
						params.y = (int) event.getRawY() - view.getHeight() / 2 - Y_PianYi;
                        getWindow().setAttributes(params);
                        return false;
                    }
                    case MotionEvent.ACTION_UP: {
                        updatePostion();
						timeCount = 20;
                        startTimer();
                        // Movement under 10 px on both axes counts as a tap; anything larger is a
                        // drag, and the snap above has already placed it.
                        if (Math.abs(event.getRawX() - initialTouchX) < 10 && Math.abs(event.getRawY() - initialTouchY) < 10) {
                            //点击事件
                            if (secondTouchOnFloatView >= 2) {
                                Intent intent = new Intent();
                                Bundle bundle=new Bundle();
                                bundle.putInt("FUNCTION_CODE", 6);
                                intent.putExtras(bundle);
                                intent.setClass(activity, ContainerActivity.class);
                                activity.startActivity(intent);
                                activity.overridePendingTransition(0,0);
                            }
                        } else {
                            LogUtils.d("button已移动");
                        }
                        return true;
                    }
                    default:
                        return false;
                }
            }
        });


        setCancelable(false);

        Window dialogWindow = getWindow();
        params = dialogWindow.getAttributes();
        params.format = PixelFormat.RGBA_8888;//设置图像的格式
        // Touches outside the button pass to windows behind it, and the dialog never takes key
        // focus from the game.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;//定义浮动窗口的行为
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        // With LEFT|TOP gravity, params.x and params.y are offsets from the screen's top-left
        // corner.
        params.gravity = Gravity.LEFT | Gravity.TOP;//让窗口置于左上方
        //获取屏幕尺寸
        WindowManager wmgr = dialogWindow.getWindowManager();
        Display display = wmgr.getDefaultDisplay();
        mScreenHeight = display.getHeight();
        mScreenWidth = display.getWidth();
        //初始化安全位置
        if (mScreenHeight > mScreenWidth) {
            isLandspace = false;
            topSafePos = ConfigHandler.getInstance().getmTop();
        } else {
            //横屏时左侧安全距离为0则取右侧的
            if (0 == ConfigHandler.getInstance().getmLeft()) {
                sideSafePos = ConfigHandler.getInstance().getmRight();
            } else {
                sideSafePos = ConfigHandler.getInstance().getmLeft();
            }
            isLandspace = true;
        }
        //初始化位置(默认右侧)
		if (jh_x == 1.0f){
	        params.x = 0;
		}else{
			params.x = mScreenWidth;
		}
		// For example, a height of 1920 and jh_y 0.3 gives y 576.
		params.y = (int) (mScreenHeight * jh_y);

		dialogWindow.setAttributes(params);

        // The button starts fading and slides out about 2.4 s after the dialog is created unless
        // it is touched first.
        startTimer();
    }
    /**
     * Snaps after a drag. In portrait, y is clamped and x goes to 0 or the screen width by half.
     * In landscape, only x changes, to sideSafePos on the left or the screen width on the right.
     */
    private void updatePostion() {
		//height/2 指的是离边界的距离
        if (!isLandspace) {
			// With a height of 1920 and a view of 100: params.y 40 gives −10, so y becomes
			// topSafePos; params.y 1900 gives 1850, which is above 1820, so y becomes 1870.
			int y = params.y - view.getHeight() / 2;
			if (y <= 0 ){
				params.y = topSafePos;
			}else if (y > mScreenHeight - view.getHeight()){
				params.y = mScreenHeight - view.getHeight() / 2;
			}
            if (params.x <= mScreenWidth/2) {
                params.x = 0;
				getWindow().setAttributes(params);
            }else{
                params.x = mScreenWidth;
				getWindow().setAttributes(params);
            }
        }else {
            if (params.x <= mScreenWidth/2) {
                params.x = sideSafePos;
                getWindow().setAttributes(params);
            }else {
                params.x = mScreenWidth;
                getWindow().setAttributes(params);
            }
        }

    }

}
