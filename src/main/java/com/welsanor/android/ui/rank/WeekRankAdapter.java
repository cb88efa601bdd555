/*
 * Feeds a weekly ranking list: it holds WeekRankItem rows, inflates item_rank_week rows and fills
 * one WeekRankViewHolder per row through getView and bindItem. setItems replaces the rows and
 * addItems extends them, and both call notifyDataSetChanged. A follow or unfollow click sends a
 * request, and on success it posts an AttentionEvent on the default EventBus. The fragment hands
 * that event back to onAttentionChanged, which updates the matching row's is_attention and redraws
 * it. Each item's hasShowedAnim flag keeps its progress bars animating until a bind finishes while
 * the list is not measuring.
 */
package com.welsanor.android.ui.rank;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.ui.rank.model.AttentionEvent;
import com.welsanor.android.ui.rank.model.WeekRankItem;
import com.welsanor.android.ui.profile.PersonalProfileFragement;
import com.welsanor.android.ui.view.InnerListView;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.user.UserInfo;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;
import com.welsanor.android.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WeekRankAdapter extends BaseAdapter {
	final private LayoutInflater mInflater;
	/**
	 * Set only when the list passed in is an InnerListView, otherwise null. With null,
	 * hasShowedAnim is never set, so every bind animates the progress bars.
	 */
	private final InnerListView listView;
	final Context mContext;
	/**
	 * The adapter owns this list. setItems and addItems copy the references in, so later changes
	 * to the caller's collection do not change what is shown.
	 */
	private ArrayList<WeekRankItem> items = new ArrayList<WeekRankItem>();// 要显示的数据

	/**
	 * Throws IndexOutOfBoundsException when position is outside 0..getCount()-1.
	 */
	public WeekRankItem getRankItem(int position) {
		return items.get(position);
	}

	public void onAttentionChanged(AttentionEvent attentionEvent) {
		// Matches the userid string against the event's long in decimal form. For example, userId
		// 42 matches "42" but not "042". Because of the break, only the first match is updated and
		// redrawn, and when nothing matches nothing is redrawn.
		for (WeekRankItem item : items) {
			if (item.getUserid().equals(String.valueOf(attentionEvent.userId))) {
				item.setIs_attention(attentionEvent.attention ? 1 : 0);
				notifyDataSetChanged();
				break;
			}
		}
	}

	/**
	 * The list is cleared first, so the result never keeps earlier rows, and a null collection
	 * leaves it empty.
	 */
	public void setItems(Collection<WeekRankItem> items) {
		this.items.clear();
		if (items != null) {
			this.items.addAll(items);
		}
		notifyDataSetChanged();
	}

	
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getRankItem(position);
	}
	/**
	 * Appends after the existing rows. A null collection adds nothing but still triggers a redraw.
	 */
	public void addItems(Collection<WeekRankItem> items) {
		if (items != null) {
			this.items.addAll(items);
		}
		notifyDataSetChanged();
	}
	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids shift when rows are replaced or reordered.
		return position;
	}

	WeekRankAdapter(Context _context, ListView view) {
		mContext = _context;
		mInflater = LayoutInflater.from(mContext);
		if (view instanceof InnerListView) {
			listView = (InnerListView) view;
		} else {
			listView=null;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.d("zhangsan", "week getview @" + position);
		final WeekRankViewHolder holder;
		final WeekRankItem item = getRankItem(position);
		// A recycled row keeps its holder in the tag, so views are looked up only when a row is
		// first inflated. bindItem must then reset every view, because a recycled row still shows
		// an earlier item.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_rank_week, null);
			holder = new WeekRankViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (WeekRankViewHolder) convertView.getTag();
		}
		bindItem(item,holder);
		return convertView;
	}

	// recent results: 1 = draw, 2 = win, 3 = loss
	private int countRecent(int matchResult, List<Integer> recent) {
		// Example: recent [2, 2, 1, 3] gives 2 for code 2, 1 for code 1 and 1 for code 3. A null
		// list gives 0.
		int count = 0;
		if (recent != null) {
			for (Integer integer : recent) {
				if (integer == matchResult) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * An index past the end of the list, or a code other than 1, 2 or 3, gets img_0173, so a list
	 * of 4 fills slots 5 to 10 with it. recent must not be null here.
	 */
	private int getRecentIconRes(List<Integer> recent, int index) {
		if (index >= 0 && index < recent.size()) {
			switch (recent.get(index)) {
			case 1:
				return R.drawable.img_0172;
			case 2:
				return R.drawable.img_0175;
			case 3:
				return R.drawable.img_0174;
			}
		}
		return R.drawable.img_0173;
	}

	private void bindItem(final WeekRankItem item, WeekRankViewHolder holder) {
		// An empty logo still sets an empty Uri, so a recycled row drops the previous user's
		// picture.
		if (!TextUtils.isEmpty(item.getUser_logo())) {
			holder.headSdv.setImageURI(Uri.parse(item.getUser_logo()));
		} else {
			holder.headSdv.setImageURI(Uri.parse(""));
		}

		// Counts above 99 show "...": 150 shows "..." and 7 shows "7". Zero or less hides the
		// view.
		if (item.getNot_beginning_num() > 0) {
			holder.notBeginningNumTv
					.setText(""
							+ (item.getNot_beginning_num() > 99 ? "..."
									: item.getNot_beginning_num()));
			holder.notBeginningNumTv.setVisibility(View.VISIBLE);
		} else {
			holder.notBeginningNumTv.setVisibility(View.GONE);
		}
		holder.nameTv.setText(item.getUser_name());
		holder.funsCountTv.setText(mContext.getString(R.string.week_rank_funs_count,
				item.getFuns_num()));

		Methods.drawStars(mContext, holder.levelLl, item.getGrade());
		// Every branch sets the visibility of both rankIv and rankTv, so a recycled row never
		// shows both. Rankings 1 to 3 use images, and any other value, including 0, is shown as
		// text.
		switch (item.getRanking()) {
		case 1:
			holder.rankIv.setVisibility(View.VISIBLE);
			holder.rankTv.setVisibility(View.GONE);
			holder.rankIv.setBackgroundResource(R.drawable.img_00db);
			break;
		case 2:
			holder.rankIv.setVisibility(View.VISIBLE);
			holder.rankTv.setVisibility(View.GONE);
			holder.rankIv.setBackgroundResource(R.drawable.img_00dc);
			break;
		case 3:
			holder.rankIv.setVisibility(View.VISIBLE);
			holder.rankTv.setVisibility(View.GONE);
			holder.rankIv.setBackgroundResource(R.drawable.img_00dd);
			break;
		default:
			holder.rankIv.setVisibility(View.GONE);
			holder.rankTv.setVisibility(View.VISIBLE);
			holder.rankTv.setText(item.getRanking() + "");
			break;
		}
		// The first binds animate. Once hasShowedAnim has been set at the end of bindItem, later
		// binds of the same item set the progress directly.
		if (item.hasShowedAnim) {
			holder.winRateRpb.setProgress(item.getWin_rate());
			holder.profitRateRpb.setProgress(item.getProfit_margin());
		} else {
			holder.winRateRpb.setProgressWithAnim(item.getWin_rate());
			holder.profitRateRpb.setProgressWithAnim(item
					.getProfit_margin());
		}
		holder.recentWinCountTv.setText(countRecent(2, item.getRecent()) + "胜");
		holder.recentDrawCountTv.setText(countRecent(1, item.getRecent()) + "平");
		holder.recentLoseCountTv
				.setText(countRecent(3, item.getRecent()) + "负");

		// When recent is null, the ten icons show the fallback icon.
		if (item.getRecent() != null) {
			holder.recentIv1.setBackgroundResource(getRecentIconRes(
					item.getRecent(), 0));
			holder.recentIv2.setBackgroundResource(getRecentIconRes(
					item.getRecent(), 1));
			holder.recentIv3.setBackgroundResource(getRecentIconRes(
					item.getRecent(), 2));
			holder.recentIv4.setBackgroundResource(getRecentIconRes(
					item.getRecent(), 3));
			holder.recentIv5.setBackgroundResource(getRecentIconRes(
					item.getRecent(), 4));
			holder.recentIv6.setBackgroundResource(getRecentIconRes(
					item.getRecent(), 5));
			holder.recentIv7.setBackgroundResource(getRecentIconRes(
					item.getRecent(), 6));
			holder.recentIv8.setBackgroundResource(getRecentIconRes(
					item.getRecent(), 7));
			holder.recentIv9.setBackgroundResource(getRecentIconRes(
					item.getRecent(), 8));
			holder.recentIv10.setBackgroundResource(getRecentIconRes(
					item.getRecent(), 9));
		} else {
			holder.recentIv1.setBackgroundResource(R.drawable.img_0173);
			holder.recentIv2.setBackgroundResource(R.drawable.img_0173);
			holder.recentIv3.setBackgroundResource(R.drawable.img_0173);
			holder.recentIv4.setBackgroundResource(R.drawable.img_0173);
			holder.recentIv5.setBackgroundResource(R.drawable.img_0173);
			holder.recentIv6.setBackgroundResource(R.drawable.img_0173);
			holder.recentIv7.setBackgroundResource(R.drawable.img_0173);
			holder.recentIv8.setBackgroundResource(R.drawable.img_0173);
			holder.recentIv9.setBackgroundResource(R.drawable.img_0173);
			holder.recentIv10.setBackgroundResource(R.drawable.img_0173);
		}

		// The listeners are replaced on every bind and capture this item, so a click acts on the
		// row's current item. The icon does not change on click; it changes only after a
		// successful response posts an AttentionEvent that comes back through onAttentionChanged.
		if (item.getIs_attention() == 1) {
			holder.attentionIv.setImageDrawable(mContext.getResources()
					.getDrawable(R.drawable.img_00c0));
			holder.attentionIv.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ApiRequestFactory.attentionUser(mContext,
							Long.parseLong(item.getUserid()), false, null,
							new ApiRequestListener() {

								@Override
								public void onResponse(Object response) {
									AppMethods.showToast(mContext
											.getString(R.string.cancel_attention_success));
									EventBus.getDefault()
											.post(new AttentionEvent(
													Long.parseLong(item
															.getUserid()), false));
								}

								@Override
								public void onErrorResponse(VolleyError error) {
									AppMethods
											.showToast(mContext
													.getString(R.string.cancel_attention_fail));
								}
							});
				}
			});
		} else {
			holder.attentionIv.setImageDrawable(mContext.getResources()
					.getDrawable(R.drawable.img_00c1));
			holder.attentionIv.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ApiRequestFactory.attentionUser(mContext,
							Long.parseLong(item.getUserid()), true, null,
							new ApiRequestListener() {

								@Override
								public void onErrorResponse(VolleyError error) {
									AppMethods
											.showToast(mContext
													.getString(R.string.attention_failed));
								}

								@Override
								public void onResponse(Object response) {
									AppMethods
											.showToast(mContext
													.getString(R.string.attention_success));
									EventBus.getDefault()
											.post(new AttentionEvent(
													Long.parseLong(item
															.getUserid()), true));
								}
							});
				}
			});
		}
		// Compares the logged-in user id with the row's id. On the user's own row the follow icon
		// becomes INVISIBLE, which keeps its space in the layout, unlike GONE. userid must parse
		// as a long here and in the click handlers, or parseLong throws NumberFormatException.
		if (UserInfo.getInstance().getUserId() == Long.parseLong(item
				.getUserid())) {
			holder.attentionIv.setVisibility(View.INVISIBLE);
		} else {
			holder.attentionIv.setVisibility(View.VISIBLE);
		}
		holder.weekRankItemLl.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PersonalProfileFragement.start(mContext,
						Long.parseLong(item.getUserid()),item.getUser_logo());
			}
		});
		holder.recommendWinCountTv.setText(String.valueOf(item.getWin_count()));
		holder.weekRecommendCountTv.setText(String.valueOf(item
				.getRecommend_count()));
		holder.averageLevelTv.setText(String.valueOf(item.getWater_level()));
		// The flag is set only after every view is bound, so the current bind still animates.
		// While listView reports isMeasuring, the flag stays unset and the next bind animates
		// again.
		if(listView!=null&&!listView.isMeasuring()){
			Log.d("zhangsan", "set anim show tag true");
			item.hasShowedAnim=true;
		}
	}
}
