/*
 * Base activity that builds its layout from the view-binding class given as its type argument and
 * then calls the subclass's setView, setData and setClick hooks in that order. onCreate sets the
 * window to pan for the keyboard, locks portrait, styles the status bar, inflates the binding by
 * reflection and registers the activity with AppManager, which onDestroy pairs with. Helpers cover
 * the back button and title bar, and several overloads start other activities by class or class
 * name. Two overrides change global behaviour: getResources can pin the font scale through
 * fontSize, and dispatchTouchEvent hides the keyboard when a touch lands outside the focused
 * EditText.
 */
package com.welsalia.common.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.welsalia.common.AHZYApplication;
import com.welsalia.common.R;
import com.welsalia.common.util.AppManager;
import com.welsalia.common.util.StatusBarUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseViewbindingActivity<T extends ViewBinding> extends AppCompatActivity {
    /**
     * Filled in onCreate before setView runs; it stays null if the reflective inflate fails,
     * because those exceptions are only printed.
     */
    public T viewBinding;
    public AHZYApplication application;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        // The manifest's application must be AHZYApplication or this cast throws
        // ClassCastException.
        application = (AHZYApplication) getApplication();
        //设置当前屏幕为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //设置状态栏
        setStatusBar();
        //设置activity布局
        Class<T> clazz = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // View-binding classes have a static inflate(LayoutInflater), so it is invoked with a
            // null receiver.
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            viewBinding = (T) method.invoke(null, getLayoutInflater());
            setContentView(viewBinding.getRoot());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        //加入应用管理器
        AppManager.getInstance().addActivity(this);
        // The hooks run after setContentView, so they can use viewBinding and findViewById.
        setView();//视图
        setData();//设置数据
        setClick();//点击事件
    }


    protected void setBack(int icon) {
        // The layout must contain img_back, otherwise findViewById returns null and the next call
        // throws.
        ImageView img_back = fvbi(R.id.img_back);
        img_back.setVisibility(View.VISIBLE);
        img_back.setImageResource(icon);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void setTitle(String title) {
        TextView tv_title = fvbi(R.id.tv_title);
        tv_title.setText(title);
    }

    private void setStatusBar() {
        // Below API 23 the status bar is left at the theme's default.
        if (Build.VERSION.SDK_INT >= 23) {//版本大于等于23：安卓6.0
            if (isUseFullScreenMode()) {
                StatusBarUtil.transparencyBar(this);
            } else {
                StatusBarUtil.setStatusBarColor(this, getStatusBarColor());
            }
            if (isUseBlackFontWithStatusBar()) {
                StatusBarUtil.setLightStatusBar(this, true, isUseFullScreenMode());
            }
        }
    }

    /**
     * //设置是否需要全面屏
     *
     * @return
     */
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @ColorInt
    protected int getStatusBarColor() {
        // As an ARGB int, 0xFFFFFF has alpha 0; it is only used when a subclass makes
        // isUseFullScreenMode return false.
        return 0xFFFFFF;
    }


    /**
     * //状态栏的字体是否需要变黑
     *
     * @return
     */
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }


    /**
     * 跳转页面
     */
    public void toClass(Context context, String className) {
        Intent intent = new Intent();
        intent.setClassName(context, className);
        startActivity(intent);
    }

    public void toClass(Context context, String className, Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClassName(context, className);
        startActivity(intent);
    }

    public void toClass(Context context, Class<? extends BaseActivity> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void toClass(Context context, Class<? extends BaseActivity> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Unlike the toClass overloads, two of these start through the given context, while the
     * requestCode overload uses this activity so the result comes back to its onActivityResult.
     */
    public void toCalss(Context context, String className) {
        Intent intent = new Intent();
        intent.setClassName(context, className);
        context.startActivity(intent);
    }

    public void toCalss(Context context, String className, int requestCode) {
        Intent intent = new Intent();
        intent.setClassName(context, className);
        startActivityForResult(intent, requestCode);
    }

    public void toCalss(Context context, String className, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClassName(context, className);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void toClass(Context context, Class<? extends BaseActivity> clazz, int requestCode) {
        Intent intent = new Intent(context, clazz);
        startActivityForResult(intent, requestCode);
    }

    /**
     * The return type is inferred from the assignment, so a wrong view type only fails at the
     * caller's cast, and a missing id gives null.
     */
    protected <T extends View> T fvbi(int id) {
        return findViewById(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().finishActivity(this);
    }

    //设置view
    protected abstract void setView();

    //设置数据
    protected abstract void setData();

    //设置点击事件
    protected abstract void setClick();


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    //setting系统字体大小
    protected float fontSize;

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // The Configuration object is changed in place and applied on every resource lookup.
        Configuration config = res.getConfiguration();
        // Values of 0.5 and below, including the default 0, leave fontScale untouched.
        if (fontSize > 0.5) {
            config.fontScale = fontSize; //1 设置正常字体大小的倍数
        }
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * 隐藏键盘
     *
     * @param event
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the initial press is checked, and the event is always passed on afterwards, so the
        // tapped view still gets it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, event)) {
                hideKeyboard(v.getWindowToken());
                // The cast holds because isShouldHideKeyboard only returns true for an EditText;
                // focus stays on it and only the cursor is hidden.
                EditText editText = (EditText) v;
                editText.setCursorVisible(false);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // Window coordinates are compared with the activity-level touch coordinates.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            EditText editText = (EditText) v;
            // The cursor is shown on every press while an EditText has focus, and the caller hides
            // it again if the touch is outside.
            editText.setCursorVisible(true);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on the edge counts as outside; for
            // example, with left 100 and width 200, x = 300 hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏键盘
     *
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        // A view that is not attached has no token, in which case nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
