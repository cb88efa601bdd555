/*
 * Fills BindPhoneFragment's four view fields from the inflated layout and attaches the two click
 * forwarders. reset clears the same fields. inject must run before the fragment touches any of
 * these fields.
 */
package com.welsanor.android.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.ui.view.CountDownTextView;
import com.welsanor.android.R;

// Found by ButterKnife through its class name
public class BindPhoneFragment$$ViewInjector {

   /**
    * Every lookup is required, so a layout missing one of these ids fails here instead of leaving
    * a null field. The quoted text only labels the failure message.
    */
   public static void inject(ButterKnife.Finder finder, BindPhoneFragment bindphonefragment, Object object) {
       bindphonefragment.phoneEt = (EditText)finder.findRequiredView(object, R.id.phoneEt, "field \'phoneEt\'");
       bindphonefragment.verifyCodeEt = (EditText)finder.findRequiredView(object, R.id.verifyCodeEt, "field \'verifyCodeEt\'");
       View view = finder.findRequiredView(object, R.id.getVerifyCodeCdtv, "field \'getVerifyCodeCdtv\' and method \'clickGetVerifyCodeCdtv\'");
       bindphonefragment.getVerifyCodeCdtv = (CountDownTextView)view;
       view.setOnClickListener(new BindPhoneFragment$$ViewInjector$1(bindphonefragment));

      // view is reused for the second lookup, so the first listener must already be attached
      // before view is reassigned.
      view = finder.findRequiredView(object, R.id.bindTv, "field \'bindTv\' and method \'clickBindTv\'");
      bindphonefragment.bindTv = (TextView)view;
      view.setOnClickListener(new BindPhoneFragment$$ViewInjector$2(bindphonefragment));
    }

   /**
    * Only the fields are nulled; the listeners stay on the detached views.
    */
   public static void reset(BindPhoneFragment bindphonefragment) {
      bindphonefragment.phoneEt = null;
      bindphonefragment.verifyCodeEt = null;
      bindphonefragment.getVerifyCodeCdtv = null;
      bindphonefragment.bindTv = null;
    }
}
