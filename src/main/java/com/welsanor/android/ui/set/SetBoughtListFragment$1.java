/*
 * Applies one loaded page to SetBoughtListFragment, posted by handleData to AppInfo's handler. The
 * fragment's setList is replaced or extended, and then the whole list goes to the adapter;
 * setItems clears its own copy first, so passing only the new page would drop the earlier ones.
 */
package com.welsanor.android.ui.set;

import com.welsanor.android.ui.set.model.SetBoughtResponse;

class SetBoughtListFragment$1 implements Runnable {
    final SetBoughtListFragment fragment;
    final boolean refresh;
    final SetBoughtResponse response;

    SetBoughtListFragment$1(SetBoughtListFragment fragment, boolean refresh, SetBoughtResponse setBoughtResponse) {
        this.fragment = fragment;
        this.refresh = refresh;
        this.response = setBoughtResponse;
    }

    @Override
    public void run() {
        // a refresh replaces the list, otherwise the new page is appended
        if (this.refresh) {
            this.fragment.setList.clear();
            this.fragment.setList.addAll(this.response.setBoughtList);
        } else {
            this.fragment.setList.addAll(this.response.setBoughtList);
        }
        ((SetBoughtAdapter) this.fragment.getAdapter()).setItems(this.fragment.setList);
    }
}
