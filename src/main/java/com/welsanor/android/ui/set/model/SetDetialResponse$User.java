/*
 * User name, logo and grade, each bound to the identically named key.
 */
package com.welsanor.android.ui.set.model;

public class SetDetialResponse$User
{

    public String user_name;
    public String user_logo;
    public int grade;
}
