/*
 * Shows the subscription plans and gives the one-month, six-month, one-year and cancel buttons
 * each its own listener, built with this activity; what a choice returns to the caller is decided
 * by those listeners.
 */
package com.valtavo.brazil.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.brazil.listeners.SubscriptionCancelListener;
import app.brazil.listeners.SubscriptionOneMonthListener;
import app.brazil.listeners.SubscriptionOneYearListener;
import app.brazil.listeners.SubscriptionSixMonthListener;

import com.valtavo.brazil.vpn.vpn.R;

public class SubscriptionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);

        findViewById(R.id.btn_one_month).setOnClickListener(new SubscriptionOneMonthListener(this));
        findViewById(R.id.btn_six_month).setOnClickListener(new SubscriptionSixMonthListener(this));
        findViewById(R.id.btn_one_year).setOnClickListener(new SubscriptionOneYearListener(this));
        findViewById(R.id.btn_cancel).setOnClickListener(new SubscriptionCancelListener(this));
    }
}
