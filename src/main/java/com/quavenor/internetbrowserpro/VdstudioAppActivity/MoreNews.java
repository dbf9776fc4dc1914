/*
 * Shows the news_names string array as a plain list. A tap hands the matching news_urls entry back
 * to the caller as a result and closes the screen.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quavenor.internetbrowserpro.R;

/**
 * Lists news sites; a tap returns the site's URL to the screen that asked.
 */
public class MoreNews extends ListActivity {
    public static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.news_names)));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // Indexes news_urls by the tapped row, so the two arrays must list their sites in the same
        // order.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_URL, getResources().getStringArray(R.array.news_urls)[position]));
        finish();
    }
}
