/*
 * Collects stateless static helpers used across the app: drawable and file Uri building, showing
 * and dismissing dialogs on the UI thread, star-rating rows, input checks for letters, digits and
 * mobile numbers, dp-to-pixel conversion, square JPEG encoding and installed-package lookup. The
 * class has no fields, so each method works only from its arguments.
 */
package com.welsanor.android.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welsanor.android.R;

import java.io.ByteArrayOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Methods {
    public static Uri drawableUri(int resId) {
        return Uri.parse("res://drawable/" + String.valueOf(resId));
    }

    /**
     * context must be an Activity because it is cast without a check, and a null context does
     * nothing. The show is posted to the UI thread and skipped when the dialog is null or already
     * showing, so repeated calls do not stack.
     */
    public static void showDialog(Context context, final Dialog dialog) {
        if (context != null) {
            Activity activity = (Activity) context;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dialog != null && !dialog.isShowing()) {
                        dialog.show();
                    }
                }
            });
        }
    }

    /**
     * Rebuilds the row from scratch. 48, 32 and 16 give three, two and one full stars. Any other
     * value is split into stars / 4 shallow stars followed by stars % 4 plain stars, so 10 gives
     * two shallow and two plain. Negative values add no images, since both counts come out zero or
     * negative.
     */
    public static void drawStars(Context context, LinearLayout linearLayout, int stars) {
        int count1 = 0;
        int count2 = 0;
        int count3 = 0;

        linearLayout.removeAllViews();

        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        int linePadding
                = context.getResources().getDimensionPixelSize(R.dimen.km_app_margin_5dp);
        linearLayout.setPadding(0, linePadding, 0, 0);

        if (stars == 48) {
            count1 = 3;
            count2 = 0;
            count3 = 0;
        } else if (stars == 32) {
            count1 = 2;
            count2 = 0;
            count3 = 0;
        } else if (stars == 16) {
            count1 = 1;
            count2 = 0;
            count3 = 0;
        } else {
            count3 = stars % 4;
            count2 = stars / 4;
        }

        for (int i = 0; i < count1; i++) {
            ImageView imageView
                    = new ImageView(context);
            imageView.setImageResource(R.drawable.km_star_small);
            linearLayout.addView(imageView);
            // Each star gets a right padding equal to the row's top padding, which spaces the
            // stars apart.
            imageView.setPadding(0, 0, linePadding, 0);
        }

        for (int i = 0; i < count2; i++) {
            ImageView imageView
                    = new ImageView(context);
            imageView.setImageResource(R.drawable.km_star_small_shallow);
            linearLayout.addView(imageView);
            imageView.setPadding(0, 0, linePadding, 0);
        }

        for (int i = 0; i < count3; i++) {
            ImageView imageView
                    = new ImageView(context);
            imageView.setImageResource(R.drawable.star_small_n);
            linearLayout.addView(imageView);
            imageView.setPadding(0, 0, linePadding, 0);
        }
    }

    /**
     * True only when the fragment is attached to an activity that is not finishing; a null or
     * detached fragment gives false.
     */
    public static boolean isFragmentActive(Fragment fragment) {
        if (fragment != null) {
            Activity activity = fragment.getActivity();
            if (activity != null && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public static Dialog createLoadingDialog(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewLoading = inflater.inflate(R.layout.loading, null);// 得到加载view
        LinearLayout loadingLayout = (LinearLayout) viewLoading.findViewById(R.id.dialog_loading_view);// 加载布局
        // The dialog's content is the inner dialog_loading_view layout, stretched to fill the
        // dialog, not the inflated root.
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog

        loadingDialog.setCancelable(true);// 可以用“返回键”取消
        loadingDialog.setContentView(loadingLayout,// 设置布局
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));

        return loadingDialog;
    }

    public static boolean isAlphanumeric(String chinese) {
        // Empty or null input gives false; otherwise the whole string must be ASCII letters and
        // digits, so "ab12" passes and "ab-12" fails.
        if (!TextUtils.isEmpty(chinese)) {
            String regx = "[a-zA-Z0-9]*";
            Pattern pattern = Pattern.compile(regx);
            Matcher matcher = pattern.matcher(chinese);
            if (matcher.matches()) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsChinese(String str) {
        boolean result = false;
        // Stops at the first character in the U+4E00 to U+9FA5 range; str must not be null, since
        // its length is read directly.
        for (int i = 0; i < str.length(); i++) {
            String c = String.valueOf(str.charAt(i));
            if (c.matches("[\\u4E00-\\u9FA5]")) {
                result = true;
                break;
            }
        }
        return result;
    }

    public static boolean isDigits(String name) {
        boolean b = false;
        // Empty or null gives false, so the * in the pattern never accepts an empty match here.
        if (!TextUtils.isEmpty(name)) {
            String s = "[0-9]*";
            Pattern p = Pattern.compile(s);
            Matcher m = p.matcher(name);
            b = m.matches();
        }
        return b;
    }

    /**
     * @param str mobile number
     */
    public static boolean isMobileNumber(String str) {
        if (str != null) {
            // Accepts exactly eleven digits starting with 1; a ten-digit string or one containing
            // a space fails.
            if (str.length() == 11 && str.charAt(0) == '1' && isDigits(str)) {
                return true;
            }
        }
        return false;
    }

    public static Uri fileUri(String path) {
        return Uri.parse("file://" + path);
    }

    public static int dipToPixels(Context context, float dipValues) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adds 0.5 before truncating to round to the nearest pixel: 3dp at density 1.5 is 4.5,
        // then 5.0, giving 5.
        return (int) (dipValues * metrics.density + 0.5f);
    }

    public static void dismissDialog(Context context, final Dialog dialog) {
        if (context != null) {
            // Same Activity precondition as showDialog; the dismiss runs on the UI thread only if
            // the dialog is currently showing.
            Activity activity = (Activity) context;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Copies the top-left square of the bitmap and encodes it as JPEG.
     */
    public static byte[] bitmapToSquareJpeg(Bitmap bitmap, boolean recycle) {
        byte[] data = null;

        try {
            int width = 0, height = 0;

            // The square's side is the shorter edge, copied from the top-left corner: an 800 wide
            // by 600 tall bitmap gives its left 600x600, and a 600 by 800 one gives its top
            // 600x600.
            if (bitmap.getHeight() > bitmap.getWidth()) {
                width = bitmap.getWidth();
                height = bitmap.getWidth();
            } else {
                width = bitmap.getHeight();
                height = bitmap.getHeight();
            }

            Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas c = new Canvas(b);
            c.drawBitmap(bitmap, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);

            // The source is recycled only after it has been drawn into the copy, so the copy no
            // longer depends on it.
            if (recycle) {
                bitmap.recycle();
            }

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            b.recycle();
            data = bytes.toByteArray();
            bytes.close();
        } catch (Exception ex) {
            data = null;
        }

        return data;
    }


    public static int dp2px(Context ctx, int dp) {
        // Same rounding as dipToPixels, but for a whole number of dp.
        int pxValue = (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5);
        return pxValue;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean installed = false;

        // Null or empty names return false without a lookup.
        if ((packageName != null) && !"".equals(packageName)) {
            try {
                // GET_UNINSTALLED_PACKAGES also finds packages that were uninstalled with their
                // data kept; a NameNotFoundException leaves installed false.
                context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);

                installed = true;

            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        return installed;
    }
}
