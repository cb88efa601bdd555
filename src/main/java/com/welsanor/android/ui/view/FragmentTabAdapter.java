/*
 * State-saving pager adapter over a given list of fragments that also records in a map which
 * fragment currently backs each position, adding entries when pages are created or restored and
 * removing them when destroyed.
 */
package com.welsanor.android.ui.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentTabAdapter extends FragmentStatePagerAdapter {
	private List<Fragment> fragments;
	private Map<Integer, Fragment> fragmentCache;

	public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
		this.fragmentCache = new HashMap<Integer, Fragment>(fragments.size());
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		fragmentCache.remove(position);
	}

	@Override
	public int getCount() {
		return fragments == null ? 0 : fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = fragments == null ? null : fragments.get(position);
		fragmentCache.put(position, fragment);
		return fragment;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Fragment fragment = (Fragment) super
				.instantiateItem(container, position);
		// The superclass may return a fragment restored from saved state without calling getItem,
		// so the map is updated here with the instance actually shown.
		fragmentCache.put(position, fragment);
		return fragment;
	}
}
