/*
 * Options list screen with ident "Fo" on the "FilterOptions" layout, holding a filter button and a
 * list. onCreate binds the list and forwards row clicks. Each click sends the chosen row to the
 * sender as a one-element array for the current ident. setOptionsList fills a TextItemAdapter on
 * the calling thread, then on the car thread sets the button text and hands the adapter to the
 * list.
 */
package com.sysalio.connected.core.car.hmi.activity;

import android.os.Bundle;

import com.sysalio.connected.car.internal.remoting.res.CarResourceProvider;
import com.sysalio.connected.core.car.hmi.model.TextItemAdapter;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.widget.CarButton;
import com.sysalio.connected.ui.widget.CarList;
import com.sysalio.connected.ui.widget.CarView;

import java.util.ArrayList;

/**
 * Activity holding Options list.
 */
public class FilterOptionsListCarActivity extends BaseCarActivity {

    private static final Logger sLogger = Logger.getLogger("connected.car.core");

    /**
     * Key used to store the options list in the instance state
     */
    static final String OPTIONS_LIST = "OPTIONS_LIST";

    /**
     * Set in onCreate; setOptionsList and the click listener both depend on it.
     */
    private CarList mOptionsCarList;

    private ArrayList<String> mOptions;

    @Override
    public int getStateId() {
        return CarResourceProvider.getVersion(getCoreManager().getVersionId())
                .getLayout("FilterOptions");
    }

    @Override
    public String getIdent() {
        return "Fo";
    }

    @Override
    protected void registerWidgets() {
        // Both widgets are stored under "<current ident>$<resource id>", as in the other screens.
        getCoreManager().putObject(
                String.format(
                        "%s$%d",
                        getCoreManager().getCurrentIdent(),
                        CarResourceProvider
                                .getVersion(getCoreManager().getVersionId())
                                .getId("bt_filter")),
                findWidgetById(CarResourceProvider.getVersion(
                        getCoreManager().getVersionId()).getId("bt_filter")));

        getCoreManager()
                .putObject(
                        String.format(
                                "%s$%d",
                                getCoreManager().getCurrentIdent(),
                                CarResourceProvider
                                        .getVersion(
                                                getCoreManager().getVersionId())
                                        .getId("list_filtered")),
                        findWidgetById(CarResourceProvider.getVersion(
                                getCoreManager().getVersionId()).getId(
                                "list_filtered")));

    }

    @Override
    protected CarView getLayoutView() {
        return (CarView) findWidgetById(CarResourceProvider.getVersion(
                getCoreManager().getVersionId()).getLayout("FilterOptions"));
    }

    @Override
    public void onStart(final Bundle savedInstanceState) {
        super.onStart(savedInstanceState);
        if (savedInstanceState != null) {
            mOptions = savedInstanceState.getStringArrayList(OPTIONS_LIST);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Cast and used without a null check, so the layout must contain the list_filtered widget.
        mOptionsCarList = (CarList) findWidgetById(CarResourceProvider
                .getVersion(getCoreManager().getVersionId()).getId(
                        "list_filtered"));
        mOptionsCarList.setOnItemClickListener(new CarList.OnItemClickListener() {

            @Override
            public void onItemClick(final CarList carList, final int position) {
                handleOnOptionSelected(position);
            }
        });
    }

    private void handleOnOptionSelected(final int position) {
        sLogger.d("handleOnOptionSelected(%d)", position);
        // Only a single position is sent; for example, clicking row 3 sends {3}.
        mSender.onOptionsSelected(getCoreManager().getCurrentIdent(), new int[] { position });
    }

    /**
     * Provide the options list.
     * 
     * @param header Title to show
     * @param options Options to show
     * @param optionsState optionsState
     * @param customState customState
     * @param defaultselection default selection
     */
    public void setOptionsList(final String header, final String[] options,
            final boolean[] optionsState, final byte[] customState,
            final byte[] defaultselection) {
        // A header given is the filter button's word; the rows are the options, each selected one checked.
        final CarButton filterButton = (CarButton) findWidgetById(CarResourceProvider.getVersion(
                getCoreManager().getVersionId()).getId("bt_filter"));
        // The adapter is built on the calling thread; only the widget changes are posted to the
        // car thread.
        final TextItemAdapter adapter = new TextItemAdapter(getCoreManager().getVersionId());
        // optionsState must have at least as many entries as options. For example, options
        // {"A","B"} with states {false,true} adds both rows and checks row 1.
        for (int i = 0; i < options.length; i++) {
            adapter.addItem(options[i]);
            if (optionsState[i]) {
                adapter.checkItem(i);
            }
        }
        runOnCarThread(new Runnable() {

            @Override
            public void run() {
                // A null header leaves the button's current text in place.
                if (header != null) {
                    filterButton.setText(header);
                }
                mOptionsCarList.setAdapter(adapter);
            }
        });
    }
}
