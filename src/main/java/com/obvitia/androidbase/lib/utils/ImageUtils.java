/*
 * Turns an image file into JPEG bytes. getImageBytes decodes the file downsampled to about the
 * screen size, turns the pixels to match the EXIF orientation tag, then recompresses at quality
 * 80. A decode failure ends as null bytes, and an unreadable EXIF tag leaves the bitmap unturned;
 * neither throws.
 */
package com.obvitia.androidbase.lib.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.obvitia.androidbase.lib.utils.app.AppInfo;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Decodes in two passes over the same Options object. The first pass, with inJustDecodeBounds,
     * fills outWidth and outHeight without allocating pixels; calculateSampleOptions then turns
     * those sizes into a sample factor for the real decode through a file descriptor.
     */
    private static Bitmap decodeSampledBitmap(String pathName, int reqWidth,
                                              int reqHeight) {
        if (TextUtils.isEmpty(pathName))
            return null;

        // First decode with
        // inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        Bitmap result = null;
        FileInputStream fis = null;
        // Decode bitmap with inSampleSize set
        try {
            // This bounds-only call returns null by design; its result lands in options.
            BitmapFactory.decodeFile(pathName, options);
            fis = new FileInputStream(pathName);
            result = BitmapFactory.decodeFileDescriptor(fis.getFD(), null,
                    calculateSampleOptions(options, reqWidth, reqHeight));
        } catch (Exception e) {
            // A missing or unreadable file is only logged, so the caller gets null, and the stream
            // is still closed below.
            Log.e("ImageUtils", "decodeFile - " + e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
        return result;
    }

    /**
     * Takes the larger of the height and width ratios, rounded up, so both sides fit the box.
     * Example: a 4000x3000 image in a 1080x1920 box gives ceil(3000/1920)=2 and ceil(4000/1080)=4,
     * so inSampleSize is 4. The decoder rounds non-powers of two down, so a factor of 3 acts as 2.
     */
    private static BitmapFactory.Options calculateSampleOptions(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        if (options == null)
            options = new BitmapFactory.Options();
        // optimized of the Bitmap
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inSampleSize = 1;
        if (options.outHeight > reqHeight)
            options.inSampleSize = (int) Math.ceil((float) options.outHeight
                    / (float) reqHeight);
        if (options.outWidth > reqWidth)
            options.inSampleSize = Math.max(options.inSampleSize,
                    (int) Math.ceil((float) options.outWidth / (float) reqWidth));
        return options;
    }

    /**
     * Encodes as JPEG at the given quality (0 to 100). Any exception, a null bitmap included, is
     * printed and gives null.
     */
    private static byte[] compressBitmap(Bitmap bitmap, int iBitmapQuality) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bitmapByteArray = null;
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, iBitmapQuality,
                    byteArrayOutputStream);
            bitmapByteArray = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.flush();
                    byteArrayOutputStream.close();
                } catch (Exception e) {
                }
            }
        }
        return bitmapByteArray;
    }


    /**
     * 如果是相机拍摄的照片，经常会有角度的倾斜，这里需要旋转修正
     *
     * @param imagePath
     */
    private static Bitmap rotateImage(String imagePath, Bitmap bitmap) {
        // A null bitmap stays null, and an empty path returns the bitmap as is. Orientations with
        // no case below, such as undefined or transverse, also leave it unchanged.
        if (null == bitmap)
            return null;
        if (TextUtils.isEmpty(imagePath))
            return bitmap;
        ExifInterface exif;
        try {
            exif = new ExifInterface(imagePath);
            // 读取图片中相机方向信息
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

            // l and w start as the source width and height and become the size of the output
            // canvas.
            int l = bitmap.getWidth();
            int w = bitmap.getHeight();
            int centerX = l >> 1;
            int centerY = w >> 1;
            Matrix matrix = null;
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix = new Matrix();
                    matrix.postRotate(90.0F, centerX, centerY);
                    // Rotating about the centre leaves a non-square image off the origin, and this
                    // shift puts it back. For 400x300 the centre is (200,150), and the rotated
                    // image spans x 50 to 350 and y -50 to 350. The shift (-50, 50) fits it
                    // exactly onto the 300x400 canvas.
                    matrix.postTranslate(centerY - centerX, centerX - centerY);
                    l = bitmap.getHeight();
                    w = bitmap.getWidth();
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix = new Matrix();
                    matrix.setRotate(180.0F, centerX, centerY);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix = new Matrix();
                    matrix.postRotate(270.0F, centerX, centerY);
                    matrix.postTranslate(centerY - centerX, centerX - centerY);
                    l = bitmap.getHeight();
                    w = bitmap.getWidth();
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    matrix = new Matrix();
                    // preScale mirrors x into negative space first, then the translate by the
                    // width brings it back to 0 to width.
                    matrix.setTranslate(l, 0.0F);
                    matrix.preScale(-1.0F, 1.0F);
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    matrix = new Matrix();
                    matrix.setTranslate(0.0F, w);
                    matrix.preScale(1.0F, -1.0F);
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    matrix = new Matrix();
                    // Rotating about the origin maps (x, y) to (-y, x), and the mirror then gives
                    // (y, x). This transpose already lands inside the swapped canvas, so no
                    // translate is needed.
                    matrix.setRotate(90.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    l = bitmap.getHeight();
                    w = bitmap.getWidth();
                    break;
            }
            // The source is recycled once drawn, so callers must not reuse the bitmap they passed
            // in when a new one is returned.
            if ((null != matrix) && !matrix.isIdentity()) {
                Bitmap rect = Bitmap.createBitmap(l, w,
                        bitmap.getConfig());
                Canvas canvas = new Canvas(rect);
                canvas.drawBitmap(bitmap, matrix, new Paint());
                bitmap.recycle();
                return rect;
            }

            return bitmap;
        } catch (IOException e) {
            return bitmap;
        }
    }


    /**
     * Bitmap to Byte [] .
     *
     * @param bitmap the bitmap
     * @return the byte[]
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        return compressBitmap(bitmap, 80);
    }

    /**
     * Uses the screen's pixel size as the target box. AppInfo.init must have run, or getContext
     * throws a NullPointerException that escapes getImageBytes.
     */
    private static Bitmap decodeFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        Resources resources = AppInfo.getContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return decodeSampledBitmap(path, dm.widthPixels, dm.heightPixels);
    }

    public static byte[] getImageBytes(String path){
        return bitmapToBytes(rotateImage(path, decodeFile(path)));
    }

}
