/*
 * Receives the result of the Umeng update check started by AboutFragment.checkUpdate and turns its
 * status code into either the library's update dialog or a short message.
 */
package com.welsanor.android.ui.setting;

import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class AboutFragment$1
    implements UmengUpdateListener
{

    final AboutFragment fragment;

    @Override
    public void onUpdateReturned(int i, UpdateResponse updateresponse)
    {
        switch (i)
        {
            case 0: // has update
                // The dialog is shown over the fragment's current activity, so getActivity() must
                // be non-null when the result arrives.
                UmengUpdateAgent.showUpdateDialog(fragment.getActivity(), updateresponse);
                break;
            case 1: // has no update
                AppMethods.showMessage("\u60A8\u5DF2\u7ECF\u662F\u6700\u65B0\u7248\u672C\u4E86!");
                break;
            // Codes 2 and 3 share one message, and any other code is ignored.
            case 2:
            case 3:
                AppMethods.showMessage("\u8BF7\u68C0\u67E5\u60A8\u7684\u7F51\u7EDC\u8BBE\u7F6E!");
                break;
            default:
                break;
        }
    }

    AboutFragment$1(AboutFragment aboutfragment)
    {
        fragment = aboutfragment;
    }
}
