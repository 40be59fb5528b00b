package com.welsalia.common.module;

import android.os.Bundle;
import android.view.ViewGroup;

import com.welsalia.common.R;
import com.welsalia.common.activity.LaunchActivity;

/**
 * The app's splash screen: shows getLayoutId(), whose splashAdContainer holds the splash ad, and
 * runs LaunchActivity's flow, which ends in onSplashClosed().
 */
public abstract class AhzySplashActivity extends LaunchActivity {
    protected abstract int getLayoutId();

    /** A launch from the launcher is cold; a return from the background passes isHotLaunch. */
    protected boolean isHotLaunch() {
        return getIntent().getBooleanExtra("isHotLaunch", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        launch(getClass());
    }

    @Override
    public ViewGroup getAdContainer() {
        return findViewById(R.id.splashAdContainer);
    }
}
