/*
 * Fills the 21 view fields of a SetBoughtHolder from one inflated row, and reset clears them
 * again. Each field except setRunDaysProgress is looked up by the id of the same name and cast to
 * the type the holder declares.
 */
package com.welsanor.android.ui.set;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welsanor.android.R;

public class SetBoughtAdapter$SetBoughtHolder$$ViewInjector
{
    /**
     * Reached through ButterKnife.inject from the holder's constructor, once for each newly
     * inflated row; recycled rows reuse the holder kept in the view's tag and skip this.
     */
    public static void inject(final ButterKnife.Finder finder, final SetBoughtAdapter$SetBoughtHolder setBoughtHolder, final Object o) {
        // If the row layout lacks any of these ids, findRequiredView throws and the row cannot be
        // built, so this list and the layout must change together.
        setBoughtHolder.setIconView = (SimpleDraweeView)finder.findRequiredView(o, R.id.setIconView, "field 'setIconView'");
        setBoughtHolder.setCost = (TextView)finder.findRequiredView(o, R.id.setCost, "field 'setCost'");
        setBoughtHolder.setName = (TextView)finder.findRequiredView(o, R.id.setName, "field 'setName'");
        // bindHolder passes this container to Methods.drawStars together with the user's level.
        setBoughtHolder.setLevelArea = (LinearLayout)finder.findRequiredView(o, R.id.setLevelArea, "field 'setLevelArea'");
        // bindHolder gives this frame a background drawable for each status, while setStatus holds
        // the status text.
        setBoughtHolder.setStatusLayout = (FrameLayout)finder.findRequiredView(o, R.id.setStatusLayout, "field 'setStatusLayout'");
        setBoughtHolder.setStatus = (TextView)finder.findRequiredView(o, R.id.setStatus, "field 'setStatus'");
        setBoughtHolder.setRecommend = (TextView)finder.findRequiredView(o, R.id.setRecommend, "field 'setRecommend'");
        setBoughtHolder.setCurrentWinCount = (TextView)finder.findRequiredView(o, R.id.setCurrentWinCount, "field 'setCurrentWinCount'");
        setBoughtHolder.setCurrentWinRate = (TextView)finder.findRequiredView(o, R.id.setCurrentWinRate, "field 'setCurrentWinRate'");
        setBoughtHolder.setRunDays = (TextView)finder.findRequiredView(o, R.id.setRunDays, "field 'setRunDays'");
        // The id and the quoted label are spelled setRunDaydProgress while the field is
        // setRunDaysProgress, so a rename on one side must keep the other in step.
        setBoughtHolder.setRunDaysProgress = (ProgressBar)finder.findRequiredView(o, R.id.setRunDaydProgress, "field 'setRunDaydProgress'");
        setBoughtHolder.setLimitFieldCount = (TextView)finder.findRequiredView(o, R.id.setLimitFieldCount, "field 'setLimitFieldCount'");
        setBoughtHolder.setTargetWinRate = (TextView)finder.findRequiredView(o, R.id.setTargetWinRate, "field 'setTargetWinRate'");
        setBoughtHolder.setTargetWinCount = (TextView)finder.findRequiredView(o, R.id.setTargetWinCount, "field 'setTargetWinCount'");
        setBoughtHolder.setServiceDays = (TextView)finder.findRequiredView(o, R.id.setServiceDays, "field 'setServiceDays'");
        // setSingleAction and setDoubleActionArea take turns: for statuses 1 and 2 bindHolder
        // shows the single button, and for 3 to 5 it shows the area, where setContinueBook and
        // setApplyRefund are also set.
        setBoughtHolder.setSingleAction = (Button)finder.findRequiredView(o, R.id.setSingleAction, "field 'setSingleAction'");
        setBoughtHolder.setDoubleActionArea = (LinearLayout)finder.findRequiredView(o, R.id.setDoubleActionArea, "field 'setDoubleActionArea'");
        setBoughtHolder.setContinueBook = (Button)finder.findRequiredView(o, R.id.setContinueBook, "field 'setContinueBook'");
        setBoughtHolder.setApplyRefund = (Button)finder.findRequiredView(o, R.id.setApplyRefund, "field 'setApplyRefund'");
        setBoughtHolder.setOrderCreateTime = (TextView)finder.findRequiredView(o, R.id.setOrderCreateTime, "field 'setOrderCreateTime'");
        setBoughtHolder.setOrderId = (TextView)finder.findRequiredView(o, R.id.setOrderId, "field 'setOrderId'");
    }
    
    /**
     * Nulls every field injected above; a holder used after this without another inject would
     * throw NullPointerException in bindHolder.
     */
    public static void reset(final SetBoughtAdapter$SetBoughtHolder setBoughtHolder) {
        setBoughtHolder.setIconView = null;
        setBoughtHolder.setCost = null;
        setBoughtHolder.setName = null;
        setBoughtHolder.setLevelArea = null;
        setBoughtHolder.setStatusLayout = null;
        setBoughtHolder.setStatus = null;
        setBoughtHolder.setRecommend = null;
        setBoughtHolder.setCurrentWinCount = null;
        setBoughtHolder.setCurrentWinRate = null;
        setBoughtHolder.setRunDays = null;
        setBoughtHolder.setRunDaysProgress = null;
        setBoughtHolder.setLimitFieldCount = null;
        setBoughtHolder.setTargetWinRate = null;
        setBoughtHolder.setTargetWinCount = null;
        setBoughtHolder.setServiceDays = null;
        setBoughtHolder.setSingleAction = null;
        setBoughtHolder.setDoubleActionArea = null;
        setBoughtHolder.setContinueBook = null;
        setBoughtHolder.setApplyRefund = null;
        setBoughtHolder.setOrderCreateTime = null;
        setBoughtHolder.setOrderId = null;
    }
}
