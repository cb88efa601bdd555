/*
 * Holds the payload of a type 14 attention message: the acting user's name, picture and grade, and
 * the message text split into segments. Each segment carries its own text and colour, to be shown
 * in list order.
 */
package com.welsanor.android.ui.message.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.List;

/**
 * The data of a type 14 attention message: who did it, and its text in coloured segments.
 */
public class AttentionMessageFeedItem extends BaseItem {
    private String user_name;
    private String user_logo;
    private int grade;
    private List<ContentModel> content;

    public String getUser_name() {
        return user_name;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public int getGrade() {
        return grade;
    }

    public List<ContentModel> getContent() {
        return content;
    }

    /**
     * One segment of the message text; the text and its colour always come as a pair.
     */
    public static class ContentModel extends BaseItem {
        private String text;
        private int color;

        public String getText() {
            return text;
        }

        public int getColor() {
            return color;
        }
    }
}
