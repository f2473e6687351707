/*
 * Shows the results of a keyword search in a fragment. createIntent stores the keyword and item
 * list under the keys "keyword" and "data_list", and goToDestinations reads them back under the
 * same keys to build the fragment, so the two sets of keys must stay in step.
 */
package de.torvatec.connected.lib.cn_poi_search.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.cn_poi_search.models.PoiItem2;
import de.torvatec.connected.lib.common.LoggedInActivity;

import java.util.ArrayList;

public class CnPoiSearchResultsActivity extends LoggedInActivity {
    public static Intent createIntent(Context context, String keyword, ArrayList<PoiItem2> poiItemList) {
        Intent intent = new Intent(context, CnPoiSearchResultsActivity.class);
        intent.putExtra("keyword", keyword);
        // The list travels as a parcelable extra, so PoiItem2 must be Parcelable.
        intent.putParcelableArrayListExtra("data_list", poiItemList);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_destination_search_results);
        ButterKnife.bind(this);
        goToDestinations();
    }

    private void goToDestinations() {
        // savedInstanceState is not checked, so every onCreate, including recreation, commits a
        // new fragment that replaces any restored one.
        if (getIntent() != null) {
            CnPoiSearchResultsFragment fragment = CnPoiSearchResultsFragment.newInstance(getIntent().getStringExtra("keyword"),
                    getIntent().getParcelableArrayListExtra("data_list"));
            getSupportFragmentManager().beginTransaction().replace(R.id.destination_search_results_container, fragment).commit();
        }
    }
}
