/*
 * Binds each Country in the public list to a row that shows its English display name and a flag
 * drawable looked up by country code, and hands the Country of a tapped row to the listener given
 * at construction. getItemCount and onBindViewHolder read the countries field directly, so a
 * caller that assigns a new list must notify the adapter before the rows change.
 */
package app.brazil.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.brazil.core.data.CountryStore;

import com.valtavo.brazil.vpn.vpn.R;

import e.a.d.c.f.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.CountryViewHolder> {

    public interface OnCountrySelectedListener {
        void returnSelectedCountry(Country selectedCountry);
    }

    /**
     * Starts empty, so no rows show until a caller assigns a list.
     */
    public List<Country> countries = new ArrayList<>();
    public final Context context;
    public final OnCountrySelectedListener listener;

    public CountryListAdapter(Context context, OnCountrySelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new CountryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_country, parent, false));
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        Country country = countries.get(position);
        holder.nameText.setText(CountryStore.nameOf(country.getCountry()));
        // Flags are found by "drawable/" plus the country code, as on the main screen.
        holder.flagImage.setImageResource(context.getResources().getIdentifier("drawable/" + country.getCountry(), "drawable", context.getPackageName()));
        // The lambda captures this row's Country, and a recycled holder gets a new listener at
        // each bind, so a tap reports the country now shown.
        holder.itemView.setOnClickListener(view -> listener.returnSelectedCountry(country));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final ImageView flagImage;

        public CountryViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.country_name);
            flagImage = (ImageView) itemView.findViewById(R.id.country_flag);
        }
    }
}
