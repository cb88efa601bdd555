package com.welsanor.android.ui.bet;
