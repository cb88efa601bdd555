/*
 * Edits one set's terms: service days of 7 or 30, a limit on fields, a target win count chosen on
 * a seek bar, and a cost. onCreate loads values from saved state or from the arguments built by
 * open. onCreateView binds the views, and setUpViews wires the listeners and then fills the form
 * from any loaded values. Editing the limit drives the bar, the bar drives targetWinCount and
 * targetWinRate, and submit reads the cost and sends the request. onSaveInstanceState writes the
 * same keys that onCreate reads.
 */
package com.welsanor.android.ui.set;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BaseFragment;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;

public class SetUpdateFragment extends BaseFragment {
    TopActionBar titleBar;
    TextView sevenDayText;
    TextView thirtyDayText;
    EditText fieldCountEdit;
    TextView targetWinCountText;
    SeekBar targetWinBar;
    TextView targetWinRateText;
    EditText setCostEdit;

    /**
     * Changed only by selectServiceDays or loaded from a bundle; setUpViews sets it to -1 briefly.
     */
    private int serviceDays = 7;
    /**
     * A value of 0 means no valid limit has been entered, and submit refuses it.
     */
    int limitCount = 0;
    int targetWinRate;
    /**
     * Derived as limitCount * progress / 100 with integer division, so it rounds down.
     */
    int targetWinCount = 0;
    /**
     * Read from setCostEdit only in submit, so it holds the last loaded or submitted value. That
     * value, not any unsubmitted text, is what onSaveInstanceState saves.
     */
    private int cost = 0;
    /**
     * Sent unchanged to addEditPackage; it stays -1 unless a bundle supplies a value.
     */
    private int setId = -1;
    /**
     * Tells setUpViews whether onCreate found a bundle to fill the form from.
     */
    private boolean hasInitialValues = false;

    /**
     * Returns at once when days is already the chosen value. A value of 7 picks the seven-day
     * option, and any other value picks thirty. The chosen option gets white text on the accent
     * colour, and the other gets accent-coloured text on the selector drawable.
     */
    final void selectServiceDays(int days) {
        if (days == serviceDays) {
            return;
        }
        if (days == 7) {
            serviceDays = 7;
            sevenDayText.setTextColor(Color.WHITE);
            sevenDayText.setBackgroundColor(getResources().getColor(R.color.se7en_80abe8));
            thirtyDayText.setTextColor(getResources().getColor(R.color.se7en_80abe8));
            thirtyDayText.setBackgroundResource(R.drawable.set_day_selector);
        } else {
             serviceDays = 30;
            thirtyDayText.setTextColor(Color.WHITE);
            thirtyDayText.setBackgroundColor(getResources().getColor(R.color.se7en_80abe8));
            sevenDayText.setTextColor(getResources().getColor(R.color.se7en_80abe8));
            sevenDayText.setBackgroundResource(R.drawable.set_day_selector);
        }

    }

    /**
     * Only shows a toast, on success or failure; the form stays open either way.
     */
    ApiRequestListener requestListener = new ApiRequestListener() {

        @Override
        public void onResponse(Object response) {
            Toast.makeText(mActivity, getString(R.string.add_create_package_success), Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onErrorResponse(VolleyError error) {
            Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_SHORT).show();

        }
    };

    final void submit() {
        try {
            // Empty, non-numeric or overflowing text throws and is read as 0.
            cost = Integer.valueOf(setCostEdit.getText().toString().trim());
        } catch (final Exception e) {
            cost = 0;
        }
        // The limit is checked before the cost, so only one message shows at a time. The request
        // carries targetWinCount; targetWinRate is not sent.
        if (limitCount <= 0) {
            Toast.makeText(mActivity, "请输入限定场数", Toast.LENGTH_SHORT).show();
        } else if (cost <= 0) {
            Toast.makeText(mActivity, "请输入套餐价格", Toast.LENGTH_SHORT).show();
        } else {
            ApiRequestFactory.addEditPackage(mActivity, setId, serviceDays, limitCount, targetWinCount, cost, requestListener);
        }
    }

    /**
     * The keys here must match those read in onCreate. TerminalActivity.start is given the
     * fragment class and this bundle.
     */
    public static void open(final Context context, int setId, int serviceDays, int limitCount, int targetWinRate, int cost) {
        Bundle data = new Bundle();
        data.putInt("set_id", setId);
        data.putInt("service_days", serviceDays);
        data.putInt("limit_count", limitCount);
        data.putInt("target_win_rate", targetWinRate);
        data.putInt("cost", cost);
        TerminalActivity.start(context, SetUpdateFragment.class, data);
    }

    public void setUpViews() {
        this.titleBar.setRightButtonClickListener(new TopActionBar.OnRightButtonClickListener() {
            @Override
            public void onRightButtonClick(View v) {
                SetUpdateFragment.this.submit();
            }
        });

        this.sevenDayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetUpdateFragment.this.selectServiceDays(7);
            }
        });

        this.thirtyDayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetUpdateFragment.this.selectServiceDays(30);
            }
        });

        // The bar stays disabled until a positive limit is typed.
        this.targetWinBar.setEnabled(false);
        this.targetWinBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                // For example, limitCount 10 and progress 60 give a count of 6. The rate is then
                // (10 + 6) / 2 / 10 * 100 = 80, so it runs from 50% at progress 0 to 100% at
                // progress 100. With limitCount 0 the float division gives NaN, which casts to 0.
                SetUpdateFragment.this.targetWinCount = (SetUpdateFragment.this.limitCount * progress / 100);

                SetUpdateFragment.this.targetWinRate = (int) ((1F * SetUpdateFragment.this.limitCount + targetWinCount) / 2F / SetUpdateFragment.this.limitCount * 100F);
                SetUpdateFragment.this.targetWinRateText.setText(SetUpdateFragment.this.targetWinRate + "%");

                SetUpdateFragment.this.targetWinCountText.setText(SetUpdateFragment.this.targetWinCount + "场");
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {

            }
        });

        this.fieldCountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Empty, non-numeric or out-of-range text sets limitCount to 0. The bar is
                // enabled here but never disabled again.
                if (SetUpdateFragment.this.fieldCountEdit.getText().length() > 0) {
                    try {
                        SetUpdateFragment.this.limitCount = Integer.valueOf(SetUpdateFragment.this.fieldCountEdit.getText().toString());
                        if (SetUpdateFragment.this.limitCount > 0) {
                            SetUpdateFragment.this.targetWinBar.setEnabled(true);
                        }
                    } catch (final Exception e) {
                        SetUpdateFragment.this.limitCount = 0;
                    }

                } else {
                    SetUpdateFragment.this.limitCount = 0;
                }
                // Only a shrinking limit is handled. For example, limitCount 10 at progress 60
                // holds a count of 6; typing 4 makes 6 > 4, so the count becomes 4 * 60 / 100 = 2.
                // The rate text is not recomputed here, and a larger limit leaves the count
                // unchanged.
                if (SetUpdateFragment.this.targetWinCount > SetUpdateFragment.this.limitCount) {
                    SetUpdateFragment.this.targetWinCount = SetUpdateFragment.this.limitCount * SetUpdateFragment.this.targetWinBar.getProgress() / 100;
                    SetUpdateFragment.this.targetWinCountText.setText(SetUpdateFragment.this.targetWinCount + "场");
                }
            }
        });

        if (hasInitialValues) {
            // Cleared first, so the loaded choice is styled (selectServiceDays skips the current one).
            final int days = serviceDays;
            serviceDays = -1;
            this.selectServiceDays(days);
            // The watcher is already registered, so this setText runs afterTextChanged, which
            // reparses limitCount and enables the bar when it is positive. Unlike the bar
            // listener, this count text has no unit suffix.
            this.fieldCountEdit.setText("" + this.limitCount);
            this.targetWinCountText.setText("" + this.targetWinCount);
            if (this.limitCount > 0) {
                this.targetWinRateText.setText(this.targetWinRate + "%");
            } else {
                this.targetWinRateText.setText("0");
            }
            this.setCostEdit.setText("" + this.cost);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the arguments. Bundle.getInt gives 0 for any absent
        // key.
        Bundle data = savedInstanceState;
        if (data == null) {
            data = getArguments();
        }
        if (data != null) {
            serviceDays = data.getInt("service_days");
            limitCount = data.getInt("limit_count");
            targetWinRate = data.getInt("target_win_rate");
            cost = data.getInt("cost");
            setId = data.getInt("set_id");
            // The rate is a whole percent, so the count is rounded: limitCount 7 at rate 71 gives 5.
            targetWinCount = Math.round(this.limitCount * targetWinRate / 100F);
            hasInitialValues = true;
        } else {
            hasInitialValues = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_set_update, container, false);
        // Binding must come before setUpViews, which uses every bound view.
        ButterKnife.inject(this, root);
        this.setUpViews();
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same keys as open, so onCreate reads either bundle the same way.
        outState.putInt("service_days", serviceDays);
        outState.putInt("limit_count", limitCount);
        outState.putInt("target_win_rate", targetWinRate);
        outState.putInt("cost", cost);
        outState.putInt("set_id", setId);

        super.onSaveInstanceState(outState);
    }
}
