/*
 * Shows a user's profile page, either for the signed-in user or for someone else, and loads its
 * data from the server. onCreate reads the user id and head URL from the arguments and decides
 * isSelf. onCreateView injects the views, and initViews wires the own-profile or other-profile
 * layout. onViewCreated shows a loading view and calls requestProfile; the reply reaches
 * onResponse, which stores profileData and calls bindProfile to fill the header, set the click
 * listeners and show the week period. The three period tabs go through selectTab to showPeriod,
 * which fills the stats, the radar chart and either the recent-ten bars or the profit line chart.
 */
package com.welsanor.android.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BaseFragment;
import com.welsanor.android.ui.feed.MyFavoriteFeedListFragment;
import com.welsanor.android.ui.feed.UserFeedListFragment;
import com.welsanor.android.ui.mine.PersonalInfoFragment;
import com.welsanor.android.ui.profile.model.ProfileData;
import com.welsanor.android.ui.rank.model.AttentionEvent;
import com.welsanor.android.ui.set.OtherSetFragment;
import com.welsanor.android.ui.set.PrivateSetFragment;
import com.welsanor.android.ui.setting.SettingFragment;
import com.welsanor.android.ui.share.Share;
import com.welsanor.android.ui.share.ShareActivity;
import com.welsanor.android.ui.view.ChartMarkView;
import com.welsanor.android.ui.view.RoundProgressBar;
import com.welsanor.android.ui.view.SwipeRefreshLayout;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.user.UserInfo;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ApiRequestListener so it can be passed directly as the listener for the profile
 * request. The praise and follow calls use their own anonymous listeners instead, so their replies
 * never reach onResponse here.
 */
public class PersonalProfileFragement extends BaseFragment implements ApiRequestListener {
    /**
     * Axis labels of the radar chart. fillRadarChart pairs label i with the entry whose x index is
     * i, so this order must match the order in which entries are added there.
     */
    private static final String[] radarLabels = new String[]{"胜率", "ROI", "大小", "竞彩", "亚盘", "稳定"};
    /**
     * Package-visible view fields like this one are written by
     * PersonalProfileFragement$$ViewInjector.inject and cleared by its reset, which is why they
     * cannot be private.
     */
    TopActionBar titleBar;
    /**
     * Comes from the "user_id" argument. It stays 0 when the fragment has no arguments. The
     * other-profile request, the follow calls and the other-user screens use it.
     */
    long userId;
    SwipeRefreshLayout refresh;
    TextView dataTitle;
    TextView smgWinRateTv;
    TextView averageRecommendLevelTv;
    TextView serialWinCountTv;
    TextView stabilityTv;
    TextView recommandTitleTv;
    LinearLayout last7DayArea;
    TextView lastTenResultTv;
    LinearLayout lastTenResultBarChart;
    RelativeLayout last3090DayAreaRl;
    TextView titleProfitTv;
    LineChart klineChart;
    LinearLayout selfAreaLl;
    RelativeLayout privateSetRl;
    RelativeLayout myDynamicRl;
    RelativeLayout myAccountRl;
    LinearLayout otherProfileActionArea;
    TextView followOtherTv;
    Button otherPrivateSetBtn;
    TextView otherDynamicTv;
    /**
     * Null until the first successful onResponse. bindProfile and selectTab read it without a
     * check; shareProfile checks it itself.
     */
    ProfileData profileData;
    /**
     * Set to true only when the argument id equals the signed-in user's id. initViews then shows
     * the title bar's left button. An own profile opened without arguments keeps it false, so the
     * left button stays hidden.
     */
    boolean ownProfileOpened = false;
    /**
     * Starts as true, so a fragment created without arguments shows the signed-in user.
     * readArguments clears it when the argument id differs from the signed-in id.
     */
    boolean isSelf = true;
    /**
     * Tracks the highlighted period tab together with its title and underline. initViews sets all
     * three to the 7-day tab before any click, and selectTab dereferences the old title and
     * underline without a null check.
     */
    private RelativeLayout selectedTab;
    private TextView selectedTitleTv;
    private View selectedUnderlineView;
    /**
     * Guards the near-ten block in showPeriod so it is filled once per loaded profile.
     */
    private  boolean recentTenBuilt = false;
    /**
     * Local copy of the server's praise state, set in bindProfile. A successful praise updates
     * both fields so the new count shows without reloading the profile.
     */
    boolean praised = false;
    int praiseCount = 0;
    SimpleDraweeView userHeadView;
    LinearLayout zanCountArea;
    ImageView zanCountIcon;
    TextView zanCountTv;
    TextView userNameTv;
    LinearLayout userLevelArea;
    TextView followTv;
    TextView fansCountTv;
    TextView collectTv;

    RelativeLayout last7TabRl;
    TextView last7TitleTv;
    View last7UnderlineView;
    RelativeLayout last30TabRl;
    TextView last30TitleTv;
    View last30UnderlineView;
    RelativeLayout last90TabRl;
    TextView last90TitleTv;
    View last90UnderlineView;
    TextView recommandWinTv;
    TextView weekRecommandCountTv;
    RoundProgressBar winRateProgressBar;
    RoundProgressBar profitRateBar;
    RadarChart detailWinRadarChart;
    TextView asianWinRateTv;
    TextView sizeBallWinRateTv;
    /**
     * Read from the "head_url" argument, falling back to an empty string when that argument is
     * absent. It is used only in initViews for another user's profile.
     */
    private String headUrl = "";

    /**
     * Maps a score onto the radar range 20..100. Negatives become 0, then 0.8 × data + 20 is
     * truncated and capped at 100. Examples: -5 gives 20; 50 gives 60; 33 gives 26.4, truncated to
     * 26, so 46; 120 gives 116, capped to 100. Every axis therefore keeps a visible minimum of 20.
     */
    private int toRadarValue(int data) {
        if (data < 0) {
            data = 0;
        }
        data = (int) (0.8 * data) + 20;
        return data <= 100 ? data : 100;
    }

    /**
     * Stores the id and head URL under the keys that readArguments reads, then has
     * TerminalActivity.start open this fragment class with that bundle.
     */
    public static void start(Context context, long userId, String headUrl) {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", userId);
        bundle.putString("head_url", headUrl);
        TerminalActivity.start(context, PersonalProfileFragement.class, bundle);
    }

    private void updatePeriodStats(ProfileData.PeriodData data) {
        // The win count and "/" plus the recommend count sit in two views next to each other, so 6
        // wins out of 10 read as 6/10.
        recommandWinTv.setText("" + data.win_count);
        weekRecommandCountTv.setText("/" + data.recommend_count);
        winRateProgressBar.setProgressWithAnim(data.win_rate);
        profitRateBar.setProgressWithAnim(data.profit_margin);
    }

    /**
     * Always refreshes the stats and the radar chart for the given period. isWeek then chooses
     * which lower area is visible: the recent-ten block for the week, or the profit line chart
     * with the margin sum for the 30- and 90-day periods.
     */
    private void showPeriod(ProfileData.PeriodData data, boolean isWeek) {
        updatePeriodStats(data);
        updateWinRateViews(data);
        if (isWeek) {
            last7DayArea.setVisibility(View.VISIBLE);
            last3090DayAreaRl.setVisibility(View.GONE);
            // Filled only the first time week data of a loaded profile is shown. Later calls keep
            // the first text and bars until the next profile arrives.
            if(!recentTenBuilt) {
                // Codes in recent_ten are 1 for draw, 2 for win and 3 for loss, the same coding
                // drawRecentTen uses. Any other code is counted in none of the three. Example: [2,
                // 2, 1, 3, 2] gives 3 wins, 1 draw and 1 loss. The format arguments are passed
                // win, draw, loss to match the order of the text.
                int winCount = 0;
                int loseCount = 0;
                int drawCount = 0;
                for (int item : data.recent_ten) {
                    if (item == 1) {
                        drawCount++;
                    } else if (item == 2) {
                        winCount++;
                    } else if (item == 3) {
                        loseCount++;
                    }
                }
                lastTenResultTv.setText(Html.fromHtml(String.format("近10场推荐情况， <font color=#DE3C26>%d胜</font> <font color=#84CC00>%d平</font> <font color=#666666>%d负</font>", winCount, drawCount, loseCount)));
                drawRecentTen(data.recent_ten);
                recentTenBuilt = true;
            }
        } else {
            last7DayArea.setVisibility(View.GONE);
            last3090DayAreaRl.setVisibility(View.VISIBLE);
            // Joins the localized profit label with the period's margin_sum, for example "<label>:
            // 120".
            titleProfitTv.setText(String.format("%s: %d", mActivity.getString(R.string.profit_txt), data.margin_sum));
            showProfitChart(data.recent);
        }
    }

    /**
     * Each rate is shown in the win colour once it reaches its threshold and in black otherwise.
     * The thresholds are 70 for the three rates, 1 for water_level, 3 for max_continuous_win and
     * 50 for stability. For example, win_rate_yp 70 is coloured and 69 is black.
     */
    private void updateWinRateViews(ProfileData.PeriodData data) {
        asianWinRateTv.setText(data.win_rate_yp + "%");
        if (data.win_rate_yp >= 70) {
            asianWinRateTv.setTextColor(getResources().getColor(R.color.result_win_text));
        } else {
            asianWinRateTv.setTextColor(Color.BLACK);
        }
        sizeBallWinRateTv.setText(data.win_rate_dx + "%");
        if (data.win_rate_dx >= 70) {
            sizeBallWinRateTv.setTextColor(getResources().getColor(R.color.result_win_text));
        } else {
            sizeBallWinRateTv.setTextColor(Color.BLACK);
        }
        smgWinRateTv.setText(data.win_rate_jc + "%");
        if (data.win_rate_jc >= 70) {
            smgWinRateTv.setTextColor(getResources().getColor(R.color.result_win_text));
        } else {
            smgWinRateTv.setTextColor(Color.BLACK);
        }
        averageRecommendLevelTv.setText("" + data.water_level);
        if (data.water_level >= 1) {
            averageRecommendLevelTv.setTextColor(getResources().getColor(R.color.result_win_text));
        } else {
            averageRecommendLevelTv.setTextColor(Color.BLACK);
        }
        serialWinCountTv.setText("" + data.max_continuous_win);
        if (data.max_continuous_win >= 3) {
            serialWinCountTv.setTextColor(getResources().getColor(R.color.result_win_text));
        } else {
            serialWinCountTv.setTextColor(Color.BLACK);
        }
        stabilityTv.setText(data.stability + "%");
        if (data.stability >= 50) {
            stabilityTv.setTextColor(getResources().getColor(R.color.result_win_text));
        } else {
            stabilityTv.setTextColor(Color.BLACK);
        }

        // The radar styling is applied again on every period switch, before fillRadarChart sets
        // the new data. Touch and rotation are turned off, so the chart is display-only.
        detailWinRadarChart.setDescription("");
        detailWinRadarChart.setWebAlpha(127);
        detailWinRadarChart.setWebLineWidth(1f);
        detailWinRadarChart.setWebColor(getResources().getColor(R.color.chart_xy_axes));
        detailWinRadarChart.setDrawMarkerViews(false);
        detailWinRadarChart.setTouchEnabled(false);
        detailWinRadarChart.setRotationEnabled(false);
        XAxis xAxis = detailWinRadarChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setTextColor(getResources().getColor(R.color.chart_axes_text));
        xAxis.aP(2);
        YAxis yAxis = detailWinRadarChart.getYAxis();
        yAxis.x(true);
        yAxis.setEnabled(false);
        yAxis.u(100f);
        yAxis.t(0f);
        yAxis.d(0, true);
        detailWinRadarChart.getLegend().setEnabled(false);
        fillRadarChart(data);
    }

    /**
     * Builds six entries with x indexes 0 to 5, in the order win rate, profit margin, dx, jc, yp,
     * stability. Each value passes through toRadarValue first, so for example a stability of 50 is
     * plotted at 60.
     */
    private void fillRadarChart(ProfileData.PeriodData data) {
        ArrayList<Entry> entries = new ArrayList<Entry>(5);

        entries.add(new Entry(toRadarValue(data.win_rate), 0));
        entries.add(new Entry(toRadarValue(data.profit_margin), 1));
        entries.add(new Entry(toRadarValue(data.win_rate_dx), 2));
        entries.add(new Entry(toRadarValue(data.win_rate_jc), 3));
        entries.add(new Entry(toRadarValue(data.win_rate_yp), 4));
        entries.add(new Entry(toRadarValue(data.stability), 5));
        ArrayList<String> labels = new ArrayList<String>(5);
        for (String tmp : radarLabels) {
            labels.add(tmp);
        }
        RadarDataSet dataSet = new RadarDataSet(entries, "Set 2");
        dataSet.setColor(getResources().getColor(R.color.chart_line_zoiro));
        dataSet.B(true);
        dataSet.B(0f);
        dataSet.aZ(255);
        dataSet.y(false);
        ArrayList<RadarDataSet> dataSets = new ArrayList<RadarDataSet>();
        dataSets.add(dataSet);
        // A single data set is wrapped with the six labels. setData replaces the previous period's
        // data, and invalidate redraws the chart with it.
        RadarData radarData = new RadarData(labels, dataSets);
        radarData.v(9f);
        radarData.aT(getResources().getColor(R.color.chart_axes_text));
        radarData.y(false);
        detailWinRadarChart.setData(radarData);
        detailWinRadarChart.invalidate();
    }

    /**
     * Same as start, with an empty head URL, so initViews shows no early head image for another
     * user.
     */
    public static void startWithDefaultHead(Context context, long userId) {
        start(context, userId, "");
    }

    /**
     * The own profile uses the endpoint without an id. Both paths report to this fragment's
     * onResponse and onErrorResponse.
     */
    final void requestProfile() {
        // isSelf is already fixed by readArguments here. This runs from onViewCreated and from a
        // swipe refresh.
        if (!isSelf) {
            ApiRequestFactory.getPersonalCenter(mActivity, userId, ProfileData.class, this);
        } else {
            ApiRequestFactory.getOwnPersonalCenter(mActivity, ProfileData.class, this);
        }
    }

    /**
     * Runs in onCreate, before initViews branches on isSelf, ownProfileOpened and headUrl. When
     * getArguments returns null, all three keep their defaults, so the page is treated as the
     * signed-in user's own profile.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getLong("user_id");
            headUrl = bundle.getString("head_url", "");
            if (userId != UserInfo.getInstance().getUserId()) {
                isSelf = false;
            } else {
                ownProfileOpened = true;
            }
        }
    }

    /**
     * Does nothing until a profile with a user has loaded. An empty user name makes both the title
     * and the description fall back to the same fixed text.
     */
    final void shareProfile() {
        if (profileData != null && profileData.user != null) {
            Share mShare = new Share();
            if (TextUtils.isEmpty(profileData.user.user_name)) {
                mShare.title = "收米啦";
                mShare.description = "收米啦";
            } else {
                mShare.title = profileData.user.user_name;
                mShare.description = profileData.user.user_name;
            }
            mShare.linkUrl = profileData.share_url;

            Intent mIntent = new Intent(getContext(), ShareActivity.class);
            // ShareActivity receives the share data, the target user id and its flags through
            // these static setters, not through the Intent, which carries no extras. All of them
            // run before startActivity.
            ShareActivity.initResultHandler();
            // 初始化分享所含的数据
            ShareActivity.setShareInfo(mShare);
            // The cast assumes the fragment is hosted by an Activity; the same assumption is made
            // for overridePendingTransition below.
            ShareActivity.setActivity((Activity) getContext());
            ShareActivity.setNeedRetry(false);
            ShareActivity.setProfileMode(true);
            ShareActivity.setTargetId(profileData.user.userid);
            getContext().startActivity(mIntent);
            ((Activity) getContext()).overridePendingTransition(R.anim.actionsheet_dialog_in, 0);
        }
    }

    /**
     * Called from onResponse with a freshly stored profileData. It dereferences profileData.user
     * without a check, so the reply must contain a user.
     */
    private void bindProfile() {
        userNameTv.setText(profileData.user.user_name);
        zanCountTv.setText("" + profileData.user.user_praise_num);
        praised = profileData.user.is_praise == 1;
        praiseCount = profileData.user.user_praise_num;
        if (praised) {
            zanCountIcon.setImageResource(R.drawable.feed_zan_pressed);
        } else {
            zanCountIcon.setImageResource(R.drawable.feed_zan_normal);
        }
        // Praising works only on another user's profile that is not already praised. Inside that
        // branch !praised is always true, so the request always asks to praise. Clicks on one's
        // own profile, or after a praise, do nothing.
        zanCountArea.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isSelf && !praised) {
                    ApiRequestFactory.praiseUser(mActivity, profileData.user.userid, !praised, new ApiRequestListener() {
                        @Override
                        public void onResponse(Object response) {
                            praised = true;
                            zanCountIcon.setImageResource(R.drawable.feed_zan_pressed);
                            // Advances the count locally instead of reloading the profile; for
                            // example 12 becomes 13.
                            praiseCount += 1;
                            zanCountTv.setText("" + praiseCount);
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (error instanceof ApiError) {
                                AppMethods.showToast(error.getMessage());
                            }
                        }
                    });
                }
            }
        });
        // The profile's user_logo replaces any head image that initViews set from headUrl.
        Uri uri = Uri.parse(profileData.user.user_logo);
        userHeadView.setImageURI(uri);
        followTv.setText(String.format("%s: %d", getResources().getString(R.string.follow_txt), profileData.user.attention_num));
        fansCountTv.setText(String.format("%s: %d", getResources().getString(R.string.fans_txt), profileData.user.funs_num));
        collectTv.setText(String.format("%s: %d", getResources().getString(R.string.collect_txt), profileData.user.favorite_num));
        Methods.drawStars(mActivity, userLevelArea, profileData.user.grade);
        if (!isSelf) {
            // Which action the button performs is decided once from is_attention: 1 installs the
            // unfollow listener and anything else installs the follow listener. The chosen
            // listener stays until the next bindProfile replaces it.
            if (profileData.user.is_attention == 1) {
                followOtherTv.setText(getResources().getString(R.string.unfollow_txt));
                followOtherTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_follow_notallow), null, null, null);
                followOtherTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApiRequestFactory.attentionUser(mActivity, userId, false, null, new ApiRequestListener() {
                            @Override
                            public void onResponse(Object response) {
                                AppMethods.showToast(mActivity.getString(R.string.unattention_success_txt));
                                followOtherTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                // Posts the change on the default EventBus so that subscribers
                                // elsewhere in the app can update their own follow state for this
                                // user.
                                EventBus.getDefault().post(new AttentionEvent(userId, false));
                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                if (error instanceof ApiError) {
                                    AppMethods.showToast(error.getMessage());
                                }
                            }
                        });
                    }
                });
            } else {
                followOtherTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApiRequestFactory.attentionUser(mActivity, userId, true, null, new ApiRequestListener() {
                            @Override
                            public void onResponse(Object response) {
                                AppMethods.showToast(mActivity.getString(R.string.attention_success_txt));
                                followOtherTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_follow_notallow), null, null, null);
                                EventBus.getDefault().post(new AttentionEvent(userId, true));
                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                if (error instanceof ApiError) {
                                    AppMethods.showToast(error.getMessage());
                                }
                            }
                        });
                    }
                });
            }

            otherPrivateSetBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OtherSetFragment.start(mActivity, String.valueOf(userId), profileData.user.user_name);
                }
            });
            otherDynamicTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserFeedListFragment.start(mActivity, userId, profileData.user.user_name);
                }
            });
        } else {
            // On one's own profile, the follow, fans and collect counts open the matching lists
            // instead of following anyone.
            followTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AttentionListFragment.launch(mActivity);
                }
            });
            fansCountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FansListFragement.launch(mActivity);
                }
            });
            collectTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyFavoriteFeedListFragment.start(mActivity);
                }
            });
        }
        // The tab listeners are set here, so the tabs only respond once a profile has loaded, and
        // selectTab always finds a non-null profileData. setOnClickListener replaces the listener
        // on each bind, so repeated binds do not stack listeners.
        last7TabRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(v);
            }
        });
        last30TabRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(v);
            }
        });
        last90TabRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(v);
            }
        });
        // Shows the week data to match the 7-day tab, which initViews selects first and which a
        // refresh reselects before sending the request.
        showPeriod(profileData.week, true);
    }

    /**
     * Bar i is child i of lastTenResultBarChart, so the list must not be longer than the
     * container's child count. Code 2 gives a 64dp bar, 1 a 44dp bar and 3 a 24dp bar. Any other
     * code only makes the existing bar visible, unchanged.
     */
    private void drawRecentTen(List<Integer> result) {
        //1平2胜3输
        for (int i = 0; i < result.size(); i++) {
            View v = lastTenResultBarChart.getChildAt(i);
            v.setVisibility(View.VISIBLE);
            switch (result.get(i)) {
                case 1:
                    v.setBackgroundResource(R.color.v_ff84cc00_bg);
                    ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                    layoutParams.height = Methods.dp2px(mActivity, 44);
                    layoutParams.width = Methods.dipToPixels(mActivity, 19.0f);
                    v.setLayoutParams(layoutParams);
                    break;
                case 3:
                    v.setBackgroundResource(R.color.v_ff666666_bg);
                    layoutParams = v.getLayoutParams();
                    layoutParams.height = Methods.dp2px(mActivity, 24);
                    layoutParams.width = Methods.dipToPixels(mActivity, 19.0f);
                    v.setLayoutParams(layoutParams);
                    break;
                case 2:
                    // A win bar goes back to the layout's colour and 64dp, since a redraw after a
                    // refresh may find a draw or loss bar here.
                    v.setBackgroundResource(R.color.result_win_text);
                    layoutParams = v.getLayoutParams();
                    layoutParams.height = Methods.dp2px(mActivity, 64);
                    v.setLayoutParams(layoutParams);
                    break;
            }
        }
    }

    /**
     * Restyles the line chart on every call and attaches a new marker. The x axis sits at the
     * bottom and the right y axis is off. fillProfitChart then supplies the data, and invalidate
     * redraws.
     */
    private void showProfitChart(List<ProfileData.DailyProfit> data) {
        ChartMarkView marker = new ChartMarkView(mActivity, R.layout.list_item_kline_tip_layout);

        // set the marker to the chart
        klineChart.setMarkerView(marker);

        // no description text
        klineChart.setDescription("");

        // enable touch gestures
        klineChart.setTouchEnabled(true);

        // disable horizontal scaling and dragging
        klineChart.setScaleXEnabled(false);
        klineChart.setDragEnabled(false);

        klineChart.setGridBackgroundColor(Color.WHITE);

        XAxis xAxis = klineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setTextColor(getResources().getColor(R.color.chart_axes_text));
        xAxis.setTextSize(9f);
        xAxis.s(1f);
        xAxis.aO(getResources().getColor(R.color.chart_line_gray));
        xAxis.a(XAxis.XAxisPosition.BOTTOM);

        YAxis rightAxis = klineChart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = klineChart.getAxisLeft();
        leftAxis.d(6, false);
        leftAxis.x(true);
        leftAxis.setTextColor(getResources().getColor(R.color.chart_axes_text));
        leftAxis.setTextSize(9f);
        leftAxis.setEnabled(true);
        leftAxis.s(1f);
        leftAxis.aO(getResources().getColor(R.color.chart_line_gray));
        klineChart.getLegend().setEnabled(false);
        fillProfitChart(data);
        // redraw
        klineChart.invalidate();

        klineChart.aJ(2000);

    }

    /**
     * Point i gets x index i, its profit as the y value and its date as the x label. For example,
     * two days with profits 30 and -10 give the points (0, 30) and (1, -10). An empty list gives
     * an empty data set.
     */
    private void fillProfitChart(List<ProfileData.DailyProfit> data) {
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        for(int i = 0; i < data.size(); ++i) {
            xVals.add(data.get(i).date);
            Entry ls = new Entry(data.get(i).profit,i);
            ls.n(data.get(i).date);
            yVals.add(ls);
        }
        LineDataSet dataSet = new LineDataSet(yVals, "DataSet 1");
        dataSet.w(0.2f);
        dataSet.z(false);
        dataSet.B(1.0f);
        dataSet.A(5.0f);
        dataSet.setColor(getResources().getColor(R.color.chart_line_blue));
        dataSet.aY(getResources().getColor(R.color.color_e53f2a));
        dataSet.A(false);

        LineData lineData = new LineData(xVals, dataSet);
        lineData.y(false);
        klineChart.setData(lineData);
    }

    /**
     * Clicking the tab that is already selected does nothing. Otherwise the old tab is greyed and
     * its underline hidden, the period is chosen by comparing the view's identity, and the new tab
     * is highlighted. Any view that is neither the 7-day nor the 30-day tab is treated as the
     * 90-day tab.
     */
    final void selectTab(View v) {
        if (v != selectedTab) {
            selectedTitleTv.setTextColor(getResources().getColor(R.color.tab_normal_text));
            selectedUnderlineView.setVisibility(View.GONE);
            selectedTab = (RelativeLayout) v;
            if (selectedTab == last7TabRl) {
                recommandTitleTv.setText("推荐胜/周推荐");
                selectedTitleTv = last7TitleTv;
                selectedUnderlineView = last7UnderlineView;
                showPeriod(profileData.week, true);
            } else if (selectedTab == last30TabRl) {
                recommandTitleTv.setText("推荐胜/月推荐");
                selectedTitleTv = last30TitleTv;
                selectedUnderlineView = last30UnderlineView;
                showPeriod(profileData.month, false);
            } else {
                recommandTitleTv.setText("推荐胜/季推荐");
                selectedTitleTv = last90TitleTv;
                selectedUnderlineView = last90UnderlineView;
                showPeriod(profileData.ninety, false);
            }
            selectedTitleTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            selectedUnderlineView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run after ButterKnife.inject, because it uses the view fields, and after readArguments,
     * because it branches on isSelf.
     */
    public void initViews() {
        refresh.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        refresh.setOnRefreshListener(new android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Switches back to the week tab first, so the visible period matches the week data
                // that bindProfile will show when the reply arrives. If the week tab is already
                // selected, this does nothing.
                selectTab(last7TabRl);
                requestProfile();
            }
        });
        // Selects the 7-day tab as the initial state. selectTab needs these three fields to be
        // non-null the first time it runs.
        selectedTab = last7TabRl;
        selectedTitleTv = last7TitleTv;
        selectedUnderlineView = last7UnderlineView;

        if (isSelf) {
            dataTitle.setText(getResources().getString(R.string.my_title));
            otherProfileActionArea.setVisibility(View.GONE);
            selfAreaLl.setVisibility(View.VISIBLE);
            userHeadView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PersonalInfoFragment.start(mActivity);
                }
            });

            titleBar.setRightButtonClickListener(new TopActionBar.OnRightButtonClickListener() {
                @Override
                public void onRightButtonClick(View view) {
                    SettingFragment.show(mActivity);
                }
            });
            // Only a profile opened with the signed-in user's own id gets a left button. A
            // fragment without arguments hides it.
            if (ownProfileOpened) {
                titleBar.setLeftVisibility(View.VISIBLE);
            } else {
                titleBar.setLeftVisibility(View.GONE);
            }

            privateSetRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrivateSetFragment.start(mActivity);
                }
            });
            myDynamicRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserFeedListFragment.startCurrentUser(mActivity);
                }
            });
            myAccountRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AccountFragment.launch(mActivity);
                }
            });
        } else {
            // For another user, the right button shares the profile and the left button closes the
            // host activity.
            titleBar.setRightButtonImage(R.drawable.icon_share, 0x04);
            dataTitle.setText(getResources().getString(R.string.other_title));
            otherProfileActionArea.setVisibility(View.VISIBLE);
            selfAreaLl.setVisibility(View.GONE);
            titleBar.setRightButtonClickListener(new TopActionBar.OnRightButtonClickListener() {
                @Override
                public void onRightButtonClick(View view) {
                    shareProfile();
                }
            });
            titleBar.setLeftVisibility(View.VISIBLE);
            titleBar.setLeftButtonClickListener(new TopActionBar.OnLeftButtonClickListener() {
                @Override
                public void onLeftButtonClick(View view) {
                    getActivity().finish();
                }
            });
            // Shows headUrl from the arguments early when it is non-empty. bindProfile later
            // replaces it with user_logo.
            userHeadView.setImageURI(Uri.parse(""));
            if (!TextUtils.isEmpty(headUrl)) {
                userHeadView.setImageURI(Uri.parse(headUrl));
            }
        }
    }

    @Override
    public void onResponse(Object response) {
        // Stops whichever indicator is active: the swipe spinner if a refresh started this
        // request, otherwise the loading view from onViewCreated.
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        } else {
            hideLoading();
        }
        // Safe to cast because requestProfile always passes ProfileData.class.
        profileData = (ProfileData) response;
        // Cleared before bindProfile so that its showPeriod call rebuilds the recent-ten text and
        // bars from the new data.
        recentTenBuilt = false;
        bindProfile();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Stops the indicator in the same way as onResponse. profileData is left unchanged, so a
        // failed refresh keeps the previous data on screen.
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        } else {
            hideLoading();
        }
        AppMethods.showToast("获取数据失败");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so initViews sees the final isSelf, ownProfileOpened and
        // headUrl.
        readArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_old_profile_layout, container, false);
        // Must come before initViews, which uses the injected fields right away.
        ButterKnife.inject(this, view);
        initViews();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading view is hidden again in onResponse or onErrorResponse.
        showLoading();
        // The request is sent only after the view exists, because its reply binds straight into
        // the views.
        requestProfile();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For one's own profile, reloads the head from UserInfo on every resume. A later
        // bindProfile may still replace it with the profile's user_logo.
        if (isSelf) {
            userHeadView.setImageURI(Uri.parse(UserInfo.getInstance().getUserHeadUrl()));
        }
    }
}
