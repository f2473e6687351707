/*
 * Activity whose home/up button finishes the screen with a slide animation, and which caches view
 * lookups by id in a lazily built map so that repeated findCachedView calls reuse the first
 * findViewById result.
 */
package de.torvatec.connected.lib.bender;

import android.view.MenuItem;
import android.view.View;

import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.utils.CustomAnimationUtils;

import java.util.HashMap;

public class AppDebugActivity extends LoggedInActivity {

    /**
     * Closes the screen with a slide animation when the home button is pressed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            CustomAnimationUtils.slideInFromLeft(this);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private HashMap viewCache;

    public View findCachedView(int id) {
        if(this.viewCache != null) {
            ;
        } else {
            this.viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key; a null from findViewById is stored as well, but
        // get still returns null for it, so such an id is looked up again on every call.
        View view = (View)this.viewCache.get(id);
        if(view != null) {
            ;
        } else {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
