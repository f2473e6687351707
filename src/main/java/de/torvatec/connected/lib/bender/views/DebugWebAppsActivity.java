/*
 * Lists two debug sections. One starts a UI toolkit screen, and the other starts a GDPR screen and
 * waits for its result. When that GDPR screen returns RESULT_OK under this activity's request
 * code, the returned id array is joined into one line and shown as a long toast. Views come from
 * an id cache, built lazily, that is declared at the end of the class.
 */
package de.torvatec.connected.lib.bender.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.prinolix.bmw.humorbot50.user_interface.gdpr.GdprNavigator;
import de.prinolix.bmw.humorbot50.user_interface.ui_toolkit.UiToolkitNavigator;
import kotlin.collections.ArraysKt;

import java.util.HashMap;

/**
 * Bender activity to access the debug pages of web apps in other modules.
 *
 */
public final class DebugWebAppsActivity extends LoggedInActivity {

    /**
     * Tags the GDPR launch so onActivityResult can tell its result apart from any other.
     */
    private final int requestCode = 1001;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_web_apps);
        bindSectionClicks();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter shadows the field, so the field is read as this.requestCode. Cancelled or
        // unrelated results fall through and nothing is shown.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            String[] consentAndValueIds = GdprNavigator.getResult(this, data);
            // With ids {"a","b"} this produces "Conditions: a - b". A limit of -1 means no
            // truncation, so the "..." marker is never added.
            onProposalConfirmed(ArraysKt.joinToString(consentAndValueIds, " - ", "Conditions: ", "", -1, "...", null));
        }
    }

    private void bindSectionClicks() {
        LinearLayout debugSectionUIToolkit = (LinearLayout) findViewCached(R.id.debug_section_ui_toolkit);
        debugSectionUIToolkit.setOnClickListener(v -> {
            // Started without a request code, so this screen reports nothing back to
            // onActivityResult.
            startActivity(UiToolkitNavigator.createIntent(DebugWebAppsActivity.this));
        });

        LinearLayout debugSectionGDPR = (LinearLayout) findViewCached(R.id.debug_section_gdpr);
        debugSectionGDPR.setOnClickListener( v -> {
            Intent intent = GdprNavigator.createIntent(this);
            startActivityForResult(intent, requestCode);
        });
    }

    private void onProposalConfirmed(final String consentString) {
        Toast.makeText(this, consentString, Toast.LENGTH_LONG).show();
    }

    // Looks up a view by id once and caches it for later calls.
    public View findViewCached(@IdRes final int id) {
        // The map is created on the first lookup, and a null view found for an id is stored as
        // well.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View)viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Keys are boxed int ids, and the annotation silences the lint hint to use a SparseArray
     * instead.
     */
    @SuppressLint("UseSparseArrays")
    private HashMap viewCache;
}
