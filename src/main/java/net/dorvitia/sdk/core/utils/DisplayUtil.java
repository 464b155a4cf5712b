package net.dorvitia.sdk.core.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtil {
    /**
     * dp 단위의 높이를 픽셀 단위로 변환하는 메소드.
     *
     * @param context 컨텍스트
     * @param dp      dp 단위의 높이
     * @return 픽셀 단위의 높이
     */
    public static int getDipHeight(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The cast truncates. For example, 10 dp at density 2.75 gives 27.5 px, returned as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * dp 단위의 너비를 픽셀 단위로 변환하는 메소드.
     *
     * @param context 컨텍스트
     * @param dp      dp 단위의 너비
     * @return 픽셀 단위의 너비
     */
    public static int getDipWidth(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Same conversion as getDipHeight, since dp scaling does not depend on the axis.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public static Point getDisplaySize(Context context) {
        if (context == null) return new Point(0, 0);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics gives the area available to the app window, which can exclude system
        // decoration. getRealMetrics below does not exclude it.
        display.getMetrics(dm);

        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /**
     * 실제 디스플레이의 크기를 구하는 함수
     *
     * @param context 컨텍스트
     * @return 상태 표시줄과 내비게이션 바 높이를 뺀 디스플레이 크기
     */
    public static Point getRealDisplaySize(Context context) {
        if (context == null) return new Point(0, 0);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // Full physical size of the display, including system bars.
        display.getRealMetrics(dm);

        // The landscape dimen names are used when the display is wider than it is tall.
        boolean isLandscape = dm.widthPixels > dm.heightPixels;

        int statusBarHeight = 0;
        int idStatusBar = isLandscape ?
                context.getResources().getIdentifier("status_bar_height_landscape", "dimen", "android")
                : context.getResources().getIdentifier("status_bar_height", "dimen", "android");

        // getIdentifier returns 0 when the platform has no such resource, and the height then
        // stays 0.
        if (idStatusBar > 0) statusBarHeight = context.getResources().getDimensionPixelSize(idStatusBar);

        int navigationBarHeight = 0;
        int idNavigationBar = isLandscape ?
                context.getResources().getIdentifier("navigation_bar_height_landscape", "dimen", "android")
                : context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");

        if (idNavigationBar > 0) navigationBarHeight = context.getResources().getDimensionPixelSize(idNavigationBar);

        // 상태 표시줄과 내비게이션 바 높이를 전체 높이에서 뺀다
        dm.heightPixels = dm.heightPixels - statusBarHeight;
        // Only the height is reduced. Example: 1080×2400 with a 63 px status bar and a 126 px
        // navigation bar returns 1080×2211.
        dm.heightPixels = dm.heightPixels - navigationBarHeight;

        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /**
     * Check if Tablet.
     *
     * @param context Context
     * @return true if tablet
     */
    public static boolean isTablet(Context context) {
        // 4 is the value of Configuration.SCREENLAYOUT_SIZE_XLARGE. The result depends on the
        // configured size class, not on pixel dimensions.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }
}
