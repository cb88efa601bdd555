/*
 * Builds the five-tab home screen on the base home activity. getTabs supplies each tab's tag,
 * fragment class and inflated indicator view, and keeps the message tab's badge view. onCreate
 * hooks the tab host so that tapping the already-shown first tab posts HomeEvent with position 0.
 * It also registers with the default EventBus until onDestroy, so RedBubbleEvent updates the badge
 * on the main thread. The tab index constants depend on the order in which getTabs adds the tabs.
 */
package com.welsanor.android.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsanor.android.R;
import com.welsanor.android.ui.home.model.HomeEvent;
import com.welsanor.android.ui.home.model.RedBubbleEvent;
import com.welsanor.android.ui.profile.PersonalProfileFragement;
import com.welsanor.android.ui.view.FragmentTabHost;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

/**
 * The home screen: five tabs (tips, scores, rankings, messages, own profile). Re-tapping the tips
 * tab posts HomeEvent(0); RedBubbleEvent sets the badge on the messages tab.
 */
public class HomeActivity extends com.obvitia.androidbase.lib.ui.base.HomeActivity {
    /**
     * Positions in the list getTabs builds; reordering the tabs there means changing these too.
     */
    private static final int MESSAGE_TAB = 3;
    private static final int PROFILE_TAB = 4;
    /**
     * Found in getTabs from the message tab's indicator; it stays null until getTabs has run,
     * which the event handler checks.
     */
    private TextView messageBadge;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public ArrayList<HomeTab> getTabs() {
        ArrayList<HomeTab> tabs = new ArrayList<>();
        tabs.add(tab("feed", R.string.tab_feed, R.drawable.tab_feed, FeedFragment.class));
        tabs.add(tab("bet", R.string.tab_bet, R.drawable.tab_bet, BetFragment.class));
        tabs.add(tab("rank", R.string.tab_rank, R.drawable.tab_rank, RankFragment.class));
        tabs.add(tab("message", R.string.tab_message, R.drawable.tab_message, MessageCenterFragment.class));
        tabs.add(tab("profile", R.string.tab_profile, R.drawable.tab_profile, PersonalProfileFragement.class));
        // Reads the badge by list index, so this relies on the message tab being the fourth one
        // added above.
        messageBadge = (TextView) tabs.get(MESSAGE_TAB).view.findViewById(R.id.tab_badge);
        return tabs;
    }

    private HomeTab tab(String tag, int label, int icon, Class fragmentClass) {
        HomeTab tab = new HomeTab();
        tab.tag = tag;
        tab.fragmentClass = fragmentClass;
        // Each tab gets its own indicator view from home_tab_indicator, with the icon and label
        // resource set on it.
        tab.view = LayoutInflater.from(this).inflate(R.layout.home_tab_indicator, null);
        ((ImageView) tab.view.findViewById(R.id.tab_icon)).setImageResource(icon);
        ((TextView) tab.view.findViewById(R.id.tab_label)).setText(label);
        return tab;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTabHost tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        tabHost.setOnClickTabListener(new FragmentTabHost.OnClickTabListener() {
            @Override
            public void onTabClick(int index, boolean isClickedCurrentTab) {
                // Only a second tap on the first tab while it is already shown sends the event;
                // switching to it from another tab does not.
                if (index == 0 && isClickedCurrentTab) {
                    HomeEvent event = new HomeEvent();
                    event.setPosition(0);
                    EventBus.getDefault().post(event);
                }
            }
        });
        // Registered after super.onCreate and unregistered in onDestroy before the base class
        // tears down, so events stop with the activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEventMainThread(RedBubbleEvent event) {
        if (messageBadge != null) {
            // A count of 0 or less hides the badge; above 99 the text becomes "..." instead of the
            // number, e.g. 5 shows "5" and 120 shows "...".
            messageBadge.setVisibility(event.bubbleCount > 0 ? View.VISIBLE : View.GONE);
            messageBadge.setText(event.bubbleCount > 99 ? "..." : String.valueOf(event.bubbleCount));
        }
    }

    /** The menu button of the tips tab opens the user's own page. */
    public void openMenu() {
        // Index 4 is the profile tab, the last one added in getTabs.
        selectTab(PROFILE_TAB);
    }
}
