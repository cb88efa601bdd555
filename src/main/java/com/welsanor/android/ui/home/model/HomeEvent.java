/*
 * Carries a position for a home event; it reads -1 until setPosition is called.
 */
package com.welsanor.android.ui.home.model;

/**
 * Description 主页事件
 */
public class HomeEvent {
    private int position=-1;

    public void setPosition(int position){
        this.position=position;
    }

    public int getPosition(){
        return position;
    }

}
