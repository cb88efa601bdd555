/*
 * Response item extending BaseItem that carries an upload token and an upload URL through plain
 * getters and setters.
 */
package com.welsanor.android.utils.qiniu;

import com.welsanor.android.utils.volley.BaseItem;

public class QiniuItem extends BaseItem {

    private String uptoken;
    private String upurl;

    public String getUptoken() {

        return uptoken;
    }

    public String getUpurl() {

        return upurl;
    }

    public void setUptoken(String uptoken) {

        this.uptoken = uptoken;
    }

    public void setUpurl(String upurl) {

        this.upurl = upurl;
    }
}
