/*
 * Shows the splash layout and runs SplashAnonymousRunnable with this activity.
 */
package com.valtavo.brazil.Activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.brazil.listeners.SplashAnonymousRunnable;

import com.valtavo.brazil.vpn.vpn.R;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        try {
            // onCreate runs on the UI thread, so runOnUiThread runs the runnable at once and its
            // exceptions land in this catch, which shows them as a toast.
            runOnUiThread(new SplashAnonymousRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
