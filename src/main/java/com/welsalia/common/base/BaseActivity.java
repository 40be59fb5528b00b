package com.welsalia.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welsalia.common.AHZYApplication;
import com.welsalia.common.util.AppManager;

/** Base of the library's screens without a view binding: the application at hand, and AppManager. */
public abstract class BaseActivity extends AppCompatActivity {
    public AHZYApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (AHZYApplication) getApplication();
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().finishActivity(this);
    }
}
