/*
 * Base launch screen that gates the splash ad behind privacy consent and hands control to the
 * subclass when the splash ends. A subclass calls launch: if consent is already stored, the splash
 * step runs after 2 seconds; otherwise the privacy dialog is shown, and accepting it starts the
 * SDKs, saves consent and then waits the same 2 seconds. The splash step reads the application's
 * "splash_ad" switch and either closes at once or loads the ad into the subclass's container,
 * closing when no ad is available or when it is dismissed. Closing calls onSplashClosed and
 * finishes the activity. The screen also reports its foreground or background state through
 * PageStateProvider.
 */
package com.welsalia.common.activity;

import android.os.Handler;
import android.view.ViewGroup;

import com.welsalia.common.base.BaseActivity;
import com.welsalia.common.myinterface.PrivacyPolicyInterface;
import com.welsalia.common.util.SPUtils;
import com.welsalia.common.view.PrivacyPolicyDialog;
import com.welsalia.topon.module.common.PageState;
import com.welsalia.topon.module.common.PageStateProvider;
import com.welsalia.topon.module.splash.SimpleATSplashAdListener;
import com.welsalia.topon.module.splash.SplashAdHelper;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;

public abstract class LaunchActivity extends BaseActivity implements PageStateProvider {

    /**
     * Runs the delayed splash step; pending callbacks are removed in onDestroy.
     */
    Handler mHandler = new Handler();
    // 开屏广告加载帮助类
    private SplashAdHelper mSplashAdHelper;

    /**
     * 跳转广告
     *
     * @param baseActivity
     */
    protected void launch(Class baseActivity) {
        //判断是否同意过
        boolean isAgreed = (boolean) SPUtils.get(this, "isAgress", false);
        // Reads the same consent key that the application checks at startup and that the dialog
        // below writes.
        if (isAgreed) {
            // The switch is read only after this wait, so an ad-config response that arrives
            // within 2 seconds can turn the splash on, while a later one leaves it off for this
            // launch.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //显示开屏广告
                    showAd(baseActivity);
                }
            }, 2000);
        } else {
            //弹出个人隐私弹出框
            showDialog(baseActivity);
        }
    }

    /**
     * Navigation is left entirely to the subclass's onSplashClosed; the launch screen then
     * finishes so it is not kept on the back stack.
     */
    private void splashClose(Class activityClass) {
        //跳转
        onSplashClosed();
        finish();
    }

    /**
     * 开屏广告
     *
     * @param activity
     */
    private void showAd(Class activity) {
        //判断开关是否开启
        boolean isShow = application.getIsShowAd("splash_ad");
        // False also when the ad configuration has not loaded yet, in which case the screen goes
        // straight on.
        if (!isShow) {
            //跳转
            splashClose(activity);
            return;
        }
        // 实例化SplashAdHelper类，加载开屏广告
        mSplashAdHelper = new SplashAdHelper(this, this, "",
                getPlacementId(), null, 5000, new SimpleATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
            }

            @Override
            public void onNoAdError(AdError adError) {
                //跳转
                splashClose(activity);
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                //跳转
                splashClose(activity);
            }

            @Override
            public void onAdLoadTimeout() {
            }
        });
        // 在广告容器中加载并展示开屏广告
        mSplashAdHelper.show(getAdContainer(), false);
    }

    private void showDialog(Class baseActivity) {
        // Accepting consent runs the SDK start first, which also issues the ad-config request, and
        // then stores the flag so the next cold start initializes in the application; if the
        // dialog is never accepted, this screen neither shows a splash nor moves on.
        PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(this, new PrivacyPolicyInterface() {
            @Override
            public void onPrivacyPolicy() {
                application.openGS();
                SPUtils.put(LaunchActivity.this, "isAgress", true);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //显示开屏广告
                        showAd(baseActivity);
                    }
                }, 2000);
            }
        });

        privacyPolicyDialog.show();
    }

    //设置开屏广告存放的ViewGroup
    public abstract ViewGroup getAdContainer();

    // 开屏广告位
    public abstract String getPlacementId();

    // 开屏结束后的去向
    protected abstract void onSplashClosed();


    /**
     * Starts as FOREGROUND and is flipped by onResume and onPause, so the ad helper can see
     * whether the screen is visible.
     */
    private PageState mPageState = PageState.FOREGROUND;

    @Override
    public PageState getPageState() {
        return mPageState;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPageState = PageState.FOREGROUND;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPageState = PageState.BACKGROUND;
    }

    @Override
    protected void onDestroy() {
        //保证及时释放Activity资源，避免内存泄露
        if (mSplashAdHelper != null) {
            // The helper exists only if the switch was on, so it may be null here.
            mSplashAdHelper.release();
        }
        // A wait for the splash ad that has not run yet is dropped with the screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
