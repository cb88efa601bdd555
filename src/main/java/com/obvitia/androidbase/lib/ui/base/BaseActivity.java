package com.obvitia.androidbase.lib.ui.base;

/**
 * The plain activity base of the app's screens: BaseFragmentActivity's stack, background check
 * and keyboard handling.
 */
public class BaseActivity extends BaseFragmentActivity {
}
