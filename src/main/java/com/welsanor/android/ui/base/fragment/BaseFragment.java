package com.welsanor.android.ui.base.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.volley.RequestManager;

public class BaseFragment extends Fragment {

    public Activity mActivity;

    private Dialog loadingDialog;

    public void showLoading() {
        Methods.showDialog(mActivity, loadingDialog);
    }

    public void hideLoading() {
        Methods.dismissDialog(mActivity, loadingDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here, so mActivity and loadingDialog stay null until onCreate has run. Calling
        // showLoading before that passes nulls.
        mActivity = getActivity();
        loadingDialog = Methods.createLoadingDialog(mActivity);
        // Cancelling the dialog, for example with Back, also cancels every request tagged with
        // this fragment.
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                RequestManager.cancelAll(BaseFragment.this);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are dropped with the view so that their callbacks do not update views
        // that are gone. A stopped fragment keeps its view, so its replies still arrive.
        RequestManager.cancelAll(this);
    }
}
