/*
 * Shows a rating prompt with close, rate and later buttons, each handled by its own listener class
 * that is given this activity. buildStoreIntent builds a view intent that opens a store page for
 * this app's package.
 */
package com.valtavo.brazil.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import app.brazil.listeners.RatingCloseListener;
import app.brazil.listeners.RatingLaterListener;
import app.brazil.listeners.RatingRateListener;

import com.valtavo.brazil.vpn.vpn.R;

public class RatingActivity extends AppCompatActivity {

    public ImageButton close_btn;
    public Button rate_yes_btn, no_btn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);

        close_btn = (ImageButton) findViewById(R.id.ib_close);
        rate_yes_btn = (Button) findViewById(R.id.btn_yes_rate);
        no_btn = (Button) findViewById(R.id.btn_no);

        close_btn.setOnClickListener(new RatingCloseListener(this));
        rate_yes_btn.setOnClickListener(new RatingRateListener(this));
        no_btn.setOnClickListener(new RatingLaterListener(this));
    }

    public final Intent buildStoreIntent(String storeUriTemplate) {
        // The template must carry no query string of its own: a template T and package p give
        // "T?id=p".
        String uri = String.format("%s?id=%s", storeUriTemplate, getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // No-history keeps the store screen off the back stack once the user leaves it, and
        // new-document with multiple-task opens it in a fresh task each time.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }
}
