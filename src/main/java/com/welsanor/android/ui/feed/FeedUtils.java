/*
 * Turns feed text into styled, clickable text, where mentions are written '@name(id)' with an
 * eight-digit id and topics as '#...#'. formatFeedText first shortens each mention to '@name' with
 * a click span holding the id. It then adds topic spans whose click opens a popup with the topic
 * title, category and description above the topic. setFeedText keeps the raw text for editing,
 * draws each mention as a label, and can color topics.
 */
package com.welsanor.android.ui.feed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welsanor.android.R;
import com.welsanor.android.ui.base.RiceApplication;
import com.welsanor.android.utils.parse.TextViewClickableSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedUtils
{

    /**
     * Non-greedy, so '#a# and #b#' gives two topics, not one.
     */
    static final Pattern TOPIC_PATTERN = Pattern.compile("#[^#]+?#");
    /**
     * Matches '@', a name without '@', and exactly eight digits in parentheses; the non-greedy
     * name ends the match at the first such id.
     */
    static final Pattern AT_PATTERN = Pattern.compile("@[^@]+?\\(\\d{8}\\)"); //@[^@]+?\(\d{8}\)

    /**
     * 分析@的对象
     *
     * @param atText "@名字(id)"格式的字符串
     * @return Pair<String, Integer>  String 返回被@人名字
     * Integer 返回被@人的id
     */

    public static Pair<String, Integer> parseAtUser(String atText)
    {
        // Drops the leading '@' and the trailing ')', so '@Ann(12345678)' becomes 'Ann(12345678'.
        // The input must already match AT_PATTERN, or the index below is out of range.
        atText = atText.substring(1, atText.length() - 1);
        // Splits only at a '(' followed by eight digits and the end, so a name such as 'A(1)'
        // stays whole; eight digits always fit in an Integer.
        String[] atTextArr = atText.split("\\((?=\\d{8}$)");
        return Pair.create(atTextArr[0], Integer.valueOf(atTextArr[1]));
    }

    /**
     * 将"@名字(id)"替换为"@名字"，并为其添加TextViewClickableSpan对象
     *
     * @param context       上下文
     * @param sb            包含@内容的SpannableStringBuilder
     * @return SpannableStringBuilder 设置改变后的SpannableStringBuilder
     */
    private static SpannableStringBuilder addAtSpans(final Context context,
                                                     SpannableStringBuilder sb)
    {

        final String nameSpan = sb.toString();
        if (!TextUtils.isEmpty(nameSpan))
        {
            Matcher matcher = AT_PATTERN.matcher(nameSpan);

            // sourceLen tracks the current length of sb; the original length minus it is how much
            // earlier replacements have shortened the text.
            int sourceLen = nameSpan.length();

            while (matcher.find())
            {
                String group = matcher.group();
                int groupLen = group.length();
                int groupBegin = matcher.start();
                int groupEnd = matcher.end();
                // For '@Ann(12345678)' (length 14), the parentheses sit at 4 and 13, so len_id is
                // 8. The name is chars 0 to 4, '@Ann', and the id is chars 5 to 13, '12345678'.
                int id_ll = group.lastIndexOf(")");
                int id_l = group.lastIndexOf("(");
                int len_id = id_ll - id_l - 1;
                //被@人的名字
                String result_n = group.substring(group.indexOf("@"), groupLen - len_id - 2);
                //被@人的id
                String result_i = group.substring(groupLen - len_id - 1, groupLen - 1).trim();
                TextViewClickableSpan tcs = new TextViewClickableSpan(result_n,
                        context.getResources().getColor(R.color.dialog_bg), new FeedAtClickListener
                        (context, result_i));
                // Matcher positions refer to nameSpan, the unchanged original, so they move back
                // by the shortening so far. After one '@Ann(12345678)' is replaced, a later match
                // starting at 20 lands at 10 in sb.
                groupBegin -= (nameSpan.length() - sourceLen);
                groupEnd = groupEnd - (nameSpan.length() - sourceLen);
                // The span is set over the full match before replace turns the match into the bare
                // '@name'.
                sb.setSpan(tcs, groupBegin, groupEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.replace(groupBegin, groupEnd, result_n);
                sourceLen -= (group.length() - result_n.length());
            }
        }
        return sb;
    }

    /**
     * 为"#...#"内容添加TextViewClickableSpan对象，点击时弹出话题介绍
     *
     * @param tv            显示内容的TextView
     * @param context       上下文
     * @param sb            包含#字符串的内容的SpannableStringBuilder
     * @param topicTitle    话题标题
     * @param topicCategory 话题分类
     * @param topicContent  话题介绍
     * @return SpannableStringBuilder 设置改变后的SpannableStringBuilder
     */
    private static SpannableStringBuilder addTopicSpans(final TextView tv, final Context context,
                                                        SpannableStringBuilder sb,
                                                        final String topicTitle,
                                                        final String topicCategory,
                                                        final String topicContent)
    {
        if (!TextUtils.isEmpty(sb))
        {
            // 查找是否包含#...#格式的文本
            Matcher matcher = TOPIC_PATTERN.matcher(sb);
            // TextView的画笔Paint
            final Paint paint = tv.getPaint();
            while (matcher.find())
            {
                if (TextUtils.isEmpty(matcher.group()))
                {
                    continue;
                }
                // #字符串的起止位置
                final int begin = matcher.start();
                int end = matcher.end();
                // 前半截#所占的像素宽度
                final float frontWidth = paint.measureText(sb, 0, begin);
                // 从开头到topic中点所占的像素宽度
                final float topicCenterWidth = (paint.measureText(sb, 0, end) + frontWidth) / 2.0F;
                // All widths are measured as if the text were one unwrapped line; endWidth is the
                // width of the whole text.
                final float endWidth = paint.measureText(sb, 0, sb.length());
                TextViewClickableSpan tcs = new TextViewClickableSpan(context.getResources().getColor(R.color.dialog_bg),
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {

                                View contentView = View.inflate(context.getApplicationContext(), R.layout.pop_topic,
                                        null);
                                ((TextView) contentView.findViewById(R.id.tv_pop_topic)).setText(topicTitle + "\n" + topicCategory + "\n" + topicContent);

                                PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                popupWindow.setFocusable(true);
                                popupWindow.setOutsideTouchable(true);
                                popupWindow.setBackgroundDrawable(new ColorDrawable());
                                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                                int[] location = new int[2];
                                // 获取TextView的位置，参数存储的是数组索引0的位置是X轴坐标，1的位置是Y轴坐标
                                v.getLocationOnScreen(location);
                                // topicX is the share of the text before the topic; it scales the
                                // view height to pick the vertical point, and the popup's height
                                // is subtracted so it opens above.
                                float topicX = frontWidth / endWidth;
                                // Treats the one-line width as wrapping at each view width. With a
                                // view 300px wide and a topic center at 450px, templateXValue is 1
                                // and xValue is 150, the center's offset within its line.
                                int templateXValue = (int) (topicCenterWidth / (float) v.getMeasuredWidth());
                                float xValue = topicCenterWidth - templateXValue * (float) v.getMeasuredWidth();

                                popupWindow.showAtLocation(v, Gravity.NO_GRAVITY,
                                        location[0] + (int) xValue - contentView.getMeasuredWidth() / 2,
                                        location[1] + (int) (topicX * (float) v.getMeasuredHeight()) - contentView.getMeasuredHeight());

                            }
                        });

                sb.setSpan(tcs, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }

    /**
     * 将正常的String字符变为有标记的字符串
     *
     * @param context       上下文
     * @param content       动态内容
     * @param topicContent  话题内容介绍
     * @param topicCategory 话题分类
     * @param topicTitle    话题标题
     * @return SpannableStringBuilder 设置改变后的SpannableStringBuilder
     */
    public static SpannableStringBuilder formatFeedText(TextView tv, final Context context, CharSequence content,
                                                        final String topicTitle,
                                                        final String topicCategory, final String topicContent)
    {
        SpannableStringBuilder sb = new SpannableStringBuilder(content);
        if (!TextUtils.isEmpty(content))
        {
            // Mentions are rewritten first, so topic spans and their widths use the shortened
            // text, with '@name' in place of '@name(id)'.
            addAtSpans(context, sb);
            // Topic spans are added only if some topic field has text; a '#...#' alone then gets
            // no span.
            if (!TextUtils.isEmpty(topicTitle) || !TextUtils.isEmpty(topicCategory) || !TextUtils.isEmpty(topicContent))
            {
                addTopicSpans(tv, context, sb, topicTitle, topicCategory, topicContent);
            }
        }
        return sb;
    }

    /**
     * 修改EditText的内容
     *
     * @param mEt      需要修改的EditText
     * @param text     EditText的内容
     * @param isClolor 是否改变#...#标识内容的颜色
     */
    public static void setFeedText(EditText mEt, String text, boolean isClolor)
    {
        // Spans go on the raw text, so the EditText keeps every '@name(id)' with its id while each
        // one is drawn as the '@name' label built below.
        SpannableString ss = new SpannableString(text);
        String regex = "@[^@]+?\\(\\d{8}\\)";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        while (m.find())
        {
            TextView mTextView = new TextView(RiceApplication.appContext);
            mTextView.setBackgroundResource(R.color.bg_at_item);
            mTextView.setPadding(2, 0, 2, 0);
            mTextView.setTextSize(14);
            mTextView.setTextColor(RiceApplication.appContext.getResources().getColor(R.color.dialog_bg));
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setMaxLines(1);
            mTextView.setText("@" + FeedUtils.parseAtUser(m.group()).first);
            // 用该TextView绘制的内容替换"@名字(id)"
            FeedDrawalbeSpan imSpan = new FeedDrawalbeSpan(RiceApplication.appContext, mTextView);
            ss.setSpan(imSpan, m.start(0), m.end(0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Topics are only colored, not made clickable, and only when isClolor is set.
        if (isClolor)
        {
            String regex1 = "#[^#]+?#";
            Pattern p1 = Pattern.compile(regex1);
            Matcher m1 = p1.matcher(text);

            while (m1.find())
            {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(RiceApplication
                        .appContext.getResources().getColor(R.color.dialog_bg));
                ss.setSpan(colorSpan, m1.start(0), m1.end(0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        mEt.setText(ss);
    }
}
