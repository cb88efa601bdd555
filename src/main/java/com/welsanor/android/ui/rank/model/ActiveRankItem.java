/*
 * Holds one row of the activity ranking list: who the user is, their overall ranking, score and
 * grade, and a count and a score for each kind of activity. Every field is private and has one
 * plain getter and one plain setter, with no checks and no values derived from other fields.
 */
package com.welsanor.android.ui.rank.model;

import com.welsanor.android.utils.volley.BaseItem;

/**
 * 活跃度排行榜 listItem
 */
public class ActiveRankItem extends BaseItem {
    /**
     * Counts and scores come in separate _num and _score pairs for active, comment, invite,
     * praise, publish and share. An int that was never set reads as 0, so a missing value looks
     * the same as a real zero.
     */
    private int active_num;
    private int active_score;
    private int comment_num;
    private int comment_score;
    private int grade;
    private int invite_num;
    private int invite_score;
    private int praise_num;
    private int praise_score;
    private int publish_num;
    private int publish_score;
    private int ranking;
    /**
     * score is stored on its own and is not summed from the per-activity scores, so it holds only
     * what setScore was given.
     */
    private int score;
    private int share_num;
    private int share_score;
    /**
     * Both strings stay null until set, so anything that displays them must handle null.
     */
    private String user_logo;
    private String user_name;
    /**
     * userid is an int here, while the week and month items keep it as a String and AttentionEvent
     * uses a long.
     */
    private int userid;

    /**
     * Getters return the stored values as they are, with no defaults beyond Java's own (0 or
     * null).
     */
    public int getActive_num() {
        return active_num;
    }

    public int getActive_score() {
        return active_score;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getComment_score() {
        return comment_score;
    }

    public int getGrade() {
        return grade;
    }

    public int getInvite_num() {
        return invite_num;
    }

    public int getInvite_score() {
        return invite_score;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public int getPraise_score() {
        return praise_score;
    }

    public int getPublish_num() {
        return publish_num;
    }

    public int getPublish_score() {
        return publish_score;
    }

    public int getRanking() {
        return ranking;
    }

    public int getScore() {
        return score;
    }

    public int getShare_num() {
        return share_num;
    }

    public int getShare_score() {
        return share_score;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getUserid() {
        return userid;
    }

    /**
     * Setters accept any int, including negatives, and overwrite the previous value without
     * checking it.
     */
    public void setActive_num(int active_num) {
        this.active_num = active_num;
    }

    public void setActive_score(int active_score) {
        this.active_score = active_score;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setComment_score(int comment_score) {
        this.comment_score = comment_score;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setInvite_num(int invite_num) {
        this.invite_num = invite_num;
    }

    public void setInvite_score(int invite_score) {
        this.invite_score = invite_score;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public void setPraise_score(int praise_score) {
        this.praise_score = praise_score;
    }

    public void setPublish_num(int publish_num) {
        this.publish_num = publish_num;
    }

    public void setPublish_score(int publish_score) {
        this.publish_score = publish_score;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public void setShare_score(int share_score) {
        this.share_score = share_score;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
