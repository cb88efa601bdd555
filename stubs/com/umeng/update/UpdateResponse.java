// Stand-in for Umeng's com.umeng.update.UpdateResponse (update service). Plain stand-in, not the
// SDK: details of a new version; the stand-in never has one.
package com.umeng.update;

public class UpdateResponse {
}
