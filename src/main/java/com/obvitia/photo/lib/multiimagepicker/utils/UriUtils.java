package com.obvitia.photo.lib.multiimagepicker.utils;

import android.net.Uri;

import java.io.File;

/**
 * Turns local file paths into the file:// URIs the image pipeline loads.
 */
public class UriUtils {

    public static Uri pathToUri(String path) {
        return Uri.fromFile(new File(path));
    }
}
