/*
 * Serializable holder for one photo's remote URL and optional local file path; PhotoPagerAdapter
 * prefers a non-empty local path and uses the URL as its fallback.
 */
package com.obvitia.photo.lib.viewer;

import java.io.Serializable;

public class Image implements Serializable {

    private String url;

    private String localPath;

    public Image() {

    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
