/*
 * Shows the welcome offer that the main screen opens for a result under request code 1100, and
 * gives its one-month, cancel and dismiss buttons each a listener built with this activity.
 */
package com.valtavo.brazil.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.brazil.listeners.WelcomeCancelListener;
import app.brazil.listeners.WelcomeDismissListener;
import app.brazil.listeners.WelcomeOneMonthListener;

import com.valtavo.brazil.vpn.vpn.R;

public class WelcomeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        findViewById(R.id.btn_one_month).setOnClickListener(new WelcomeOneMonthListener(this));
        findViewById(R.id.btn_cancel).setOnClickListener(new WelcomeCancelListener(this));
        findViewById(R.id.btn_dismiss).setOnClickListener(new WelcomeDismissListener(this));
    }
}
