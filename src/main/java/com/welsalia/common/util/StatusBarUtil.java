package com.welsalia.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** Status bar colour and icon shade. */
public class StatusBarUtil {
    /** Content is drawn under a transparent status bar. */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** Dark icons on a light bar, or light icons; a full-screen layout is kept. */
    public static void setLightStatusBar(Activity activity, boolean dark, boolean fullScreen) {
        View decor = activity.getWindow().getDecorView();
        int flags = fullScreen ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : 0;
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
