/*
 * Fills the three view fields of a blacklist row holder from the inflated row; reset sets them
 * back to null.
 */
package com.welsanor.android.ui.setting;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

public class BlacklistAdapter$ViewHolder$$ViewInjector
{

    public static void inject(ButterKnife.Finder finder, BlacklistAdapter$ViewHolder viewholder, Object obj)
    {
        // Each lookup fails with the quoted field description if the row layout lacks that id.
        viewholder.headImage = (SimpleDraweeView)finder.findRequiredView(obj, 0x7f0c0217, "field 'headImageSdv'");
        viewholder.cancelText = (TextView)finder.findRequiredView(obj, 0x7f0c00a7, "field 'cancelTv'");
        viewholder.nameText = (TextView)finder.findRequiredView(obj, 0x7f0c0207, "field 'nameTv'");
    }

    public static void reset(BlacklistAdapter$ViewHolder viewholder)
    {
        viewholder.headImage = null;
        viewholder.cancelText = null;
        viewholder.nameText = null;
    }
}
