/*
 * Builds file locations for the app. One method gives a timestamped JPEG path in the public
 * Pictures directory when external storage is mounted, or in the internal cache when it is not.
 * The other gives a named cache subdirectory, creating it if it is absent.
 */
package com.obvitia.androidbase.lib.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

	/**
	 * 创建一个存放拍照临时文件
	 * @return
	 */
	public static File createImageFile(Context context) {
		File image = null;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File storageDir = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
			String imageFileName = "image_" + timeStamp;
			// Only a File object is built and nothing is written, so two calls in the same second
			// yield the same name.
			image = new File(storageDir, imageFileName + ".jpg");
		} else {
			File cacheDir = context.getCacheDir();
			String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
			String imageFileName = "image_" + timeStamp;
			image = new File(cacheDir, imageFileName + ".jpg");
		}
		return image;
	}

	/**
	 * Returns the absolute path of the subdirectory named param under the external cache. It falls
	 * back to the internal cache when the external cache is missing or the folder is not both
	 * readable and writable, and returns null if neither works.
	 */
	public static String getDiskCacheDir(Context context, String param){
		String cachePath = null;
		// 外存可用
		File externalCacheDir = context.getExternalCacheDir();
		if(externalCacheDir != null){
			File file = new File(externalCacheDir, param);
			if(!file.exists()) file.mkdirs();
			// mkdirs may fail quietly; this check then rejects the folder.
			if(file.canRead() && file.canWrite())
				cachePath = file.getAbsolutePath();
		}
		if(cachePath == null){
			File cacheDir = context.getCacheDir();
			if(cacheDir != null){
				File file = new File(cacheDir, param);
				if(!file.exists()) file.mkdirs();
				if(file.canRead() && file.canWrite())
					cachePath = file.getAbsolutePath();
			}
		}
		return cachePath;
	}
}
