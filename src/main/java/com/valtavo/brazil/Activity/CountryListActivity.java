/*
 * Shows the countries held in CountryStore as a vertical list and hands the one the user picks
 * back to the caller as the activity result. onCreate sets up the list, attaches the adapter and
 * fills it in one pass, so the spinner is hidden at once. The adapter calls returnSelectedCountry
 * on this activity, which puts the country's getCountry value under the "country" extra, sets
 * RESULT_OK and finishes.
 */
package com.valtavo.brazil.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.brazil.core.adapter.CountryListAdapter;
import app.brazil.core.data.CountryStore;

import com.valtavo.brazil.vpn.vpn.R;

import e.a.d.c.f.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryListActivity extends AppCompatActivity implements CountryListAdapter.OnCountrySelectedListener {

    public ProgressBar progressBar;
    public RecyclerView regionsRecyclerView;
    public CountryListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list);

        progressBar = (ProgressBar) findViewById(R.id.regions_progress);

        regionsRecyclerView = (RecyclerView) findViewById(R.id.regions_recycler_view);
        // Adapter changes do not change the list's own size, so RecyclerView can skip a full
        // re-layout when rows update.
        regionsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        regionsRecyclerView.setLayoutManager(layoutManager);

        adapter = new CountryListAdapter(CountryListActivity.this, this);
        regionsRecyclerView.setAdapter(adapter);
        progressBar.setVisibility(View.GONE);
        regionsRecyclerView.setVisibility(View.VISIBLE);

        // Fill the adapter with a copy of the stored countries
        List<Country> storedCountries = CountryStore.countries;
        // CountryStore.countries must be non-null here or addAll throws. The new list shares the
        // Country objects, but later adds or removes on the stored list do not reach the adapter.
        ArrayList<Country> countries = new ArrayList<>();
        adapter.countries = countries;
        countries.addAll(storedCountries);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void returnSelectedCountry(Country selectedCountry) {
        // A null selection is ignored, leaving the activity open with no result set.
        if (null != selectedCountry) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("country", selectedCountry.getCountry());
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }
}
