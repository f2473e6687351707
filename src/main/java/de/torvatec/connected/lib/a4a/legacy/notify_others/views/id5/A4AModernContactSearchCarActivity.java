/*
 * Runs a contact search on the car screen with a single text input. Each key, delete or clear-all
 * updates a query string held in this activity. After every change the query goes to the view
 * model as a contact filter and is posted back to the input widget. onCreate injects dependencies,
 * finds the widget, attaches listeners and then calls viewModel.init. View model resume and pause
 * follow onStart and onStop, and deinit runs in onDestroy.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.views.id5;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.widget.CarInput;

import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.common.annotations.CarThread;
import de.torvatec.connected.lib.a4a.gen.CarR;
import de.torvatec.connected.lib.a4a.legacy.notify_others.view_models.IA4AContactSearchViewModel;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.di.AppInjector;

/**
 * {@link A4AModernContactSearchCarActivity} realises the HMI search mechanic by using a single
 * {@link CarInput}. On change, the contact name list is filtered by the current query.
 */

public class A4AModernContactSearchCarActivity extends CarActivity {

    /**
     * Filled by injection in onCreate, so it is null until then; the listeners and
     * setNewContactSearchInput rely on it.
     */
    IA4AHelper a4aHelper;

    /**
     * Injected in onCreate together with a4aHelper; init, filtering and lifecycle calls all go
     * through it.
     */
    IA4AContactSearchViewModel viewModel;

    private CarInput contactSearchInput;

    /**
     * The query shown in the input is always this string, posted by setNewContactSearchInput, so
     * the activity holds the current search text.
     */
    private String currentContactQuery = "";

    public static Bundle getA4AModernContactSearchBundle() {
        return new Bundle();
    }

    @Override
    public int getStateId() {
        return 13;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before setListeners and viewModel.init, because both use the injected fields.
        AppInjector.get().getAppComponent().inject(this);
        findCarWidgets();
        setListeners();
        viewModel.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume empties the query and sends the empty string as the filter, so a search from
        // an earlier visit does not carry over.
        resetSearchInput();
    }

    @Override
    public void onStart(Bundle bundle) {
        super.onStart(bundle);
        // The view model's resume and pause are tied to onStart and onStop, not to onResume.
        viewModel.onResume();
    }

    @Override
    public void onStop() {
        viewModel.onPause();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        viewModel.deinit();
        super.onDestroy();
    }

    @CarThread
    private void findCarWidgets() {
        contactSearchInput = (CarInput) findWidgetById(CarR.id.contact_search_modern_speller);
    }

    @CarThread
    private void setListeners() {
        a4aHelper.setOnInputKeyListener(contactSearchInput, new CarInput.OnInputKeyListener() {
            @Override
            public void onInputKey(CarInput carInput, String s) {
                // Appends the key text as given, so a key that sends several characters adds all
                // of them; "an" plus "n" gives "ann".
                currentContactQuery = currentContactQuery + s;
                setNewContactSearchInput(carInput);
            }

            @Override
            public void onInputDelete(CarInput carInput) {
                // Without this guard, deleting from an empty query would call substring(0, -1) and
                // throw; instead the key is ignored and nothing is re-posted.
                if (StringExtensionsKt.isNotEmpty(currentContactQuery)) {
                    currentContactQuery = currentContactQuery.substring(0,
                                currentContactQuery.length() - 1);
                    setNewContactSearchInput(carInput);
                }
            }

            @Override
            public void onInputDeleteAll(CarInput carInput) {
                currentContactQuery = "";
                setNewContactSearchInput(carInput);
            }
        });
    }

    @CarThread
    private void resetSearchInput() {
        currentContactQuery = "";
        setNewContactSearchInput(contactSearchInput);
    }

    @CarThread
    private void setNewContactSearchInput(@NonNull CarInput input) {
        // Filters first, then posts the same string to the widget, so the list and the shown text
        // match.
        viewModel.filterContactList(currentContactQuery);
        a4aHelper.postMessage(input, currentContactQuery);
    }
}
