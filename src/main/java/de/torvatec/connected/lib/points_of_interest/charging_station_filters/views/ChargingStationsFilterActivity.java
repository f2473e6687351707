/*
 * Shows a screen of charging-station filters, with a toolbar switch and five sections of toggle
 * options all wired both ways to an injected view model through RxJava 1 streams. onCreate binds
 * views, injects dependencies, initialises the view model and fills each section with option
 * labels taken from view-model getters. The streams are bound only once the options menu exists,
 * because the main switch lives in a menu action view. View-model streams set the switch, each
 * section's visibility and the checked state of options, while checked changes on the switch and
 * on each option go back to view-model setters keyed by option label. Every subscription goes into
 * one injected CompositeSubscription, which onDestroy ends together with the view model and its DI
 * component.
 */
package de.torvatec.connected.lib.points_of_interest.charging_station_filters.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.viewmodels.ChargingStationFiltersViewModel;

import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import static de.torvatec.connected.lib.common.rx_bindings.views.RxView.checked;
import static de.torvatec.connected.lib.common.rx_bindings.views.RxView.checkedChanges;
import static de.torvatec.connected.lib.common.rx_bindings.views.RxView.visibility;

public class ChargingStationsFilterActivity extends LoggedInActivity {


    private static final Logger LOG = LoggerFactory.getLogger("app");

    /**
     * Filled by the inject call in onCreate, not by ButterKnife; every option getter, setter and
     * stream on this screen goes through it.
     */
    @Inject
    ChargingStationFiltersViewModel presenter;

    /**
     * Collects every subscription made by bindStreams and its helpers, so the single unsubscribe
     * in onDestroy ends them all at once.
     */
    @Inject
    CompositeSubscription subscriptions;

    /**
     * The five sections are given their buttons by bindFilterSections, and those buttons are later
     * found again by passing the same label strings to getFilterOption.
     */
    @BindView(R.id.connector_filter_section)
    ChargingStationFilterSectionView connectorFilterSection;

    @BindView(R.id.operator_filter_section)
    ChargingStationFilterSectionView operatorFilterSection;

    @BindView(R.id.authentication_method_filter_section)
    ChargingStationFilterSectionView authenticationMethodFilterSection;

    @BindView(R.id.payment_method_filter_section)
    ChargingStationFilterSectionView paymentMethodFilterSection;

    @BindView(R.id.preferred_partner_filter_section)
    ChargingStationFilterSectionView preferredPartnerFilterSection;

    /**
     * Its visibility follows observeAvailableFilters, and the empty-state layout below follows
     * observeFiltersEnabled.
     */
    @BindView(R.id.charging_stations_filter_container)
    View filtersContainer;

    @BindView(R.id.no_filters_layout)
    View filtersEmptyState;


    /**
     * Stays null until onCreateOptionsMenu finds it, which is why no stream is bound before then.
     */
    private CompoundButton mainSwitch;
    /**
     * Serves as the displayed text of the single preferred-partner option and also as the key for
     * looking its button up again.
     */
    private String preferredPartnerLabel;

    public static Intent createIntent(Context context) {
        return new Intent(context, ChargingStationsFilterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charging_stations_filter);
        // Views must be bound before bindFilterSections touches the sections, and presenter.init()
        // runs before the getters that supply the option labels.
        ButterKnife.bind(this);
        AppInjector.get().createChargingStationFilterComponent().inject(this);
        presenter.init();
        bindFilterSections();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_charging_stations_filter_toolbar, menu);
        // The switch sits inside the menu item's action view, so it only exists once the menu has
        // been inflated.
        mainSwitch = (CompoundButton) menu.findItem(R.id.filter_main_switch_menu_item).getActionView()
                .findViewById(R.id.charging_stations_filter_main_switch);
        // Called here rather than in onCreate because the first subscription needs mainSwitch, and
        // because the section buttons added in onCreate must already exist for the lookups.
        bindStreams();
        return true;
    }

    @Override
    protected void onDestroy() {
        presenter.deinit();
        subscriptions.unsubscribe();
        AppInjector.get().releaseChargingStationFilterComponent();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returns true for any item, so items other than Up are also reported as handled.
        return true;
    }

    @Override
    public void onBackPressed() {
        // The choices are saved before they are compared with those the screen opened with, so the
        // result tells the caller whether the filters in effect changed.
        presenter.saveFilters();
        // The result sent to the caller depends only on areFiltersEnabled(): RESULT_OK when it is
        // true, RESULT_CANCELED when it is false.
        if(presenter.areFiltersEnabled()){
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }

        super.onBackPressed();

        // Called after super.onBackPressed(), which finishes the activity, so that this enter and
        // exit pair replaces the default closing animation.
        overridePendingTransition(R.anim.nothing, R.anim.slide_down);
    }

    private void bindFilterSections() {
        // The label goes through the same addFilterOption call as the other options, so the
        // preferred-partner switch is a one-option section.
        preferredPartnerLabel = getString(R.string.charging_station_filter_show_only_preferred_partner);
        preferredPartnerFilterSection.addFilterOption(preferredPartnerLabel);
        // Each getter here is the same one the matching bind*Options method iterates later; for
        // example, a label "A" from getAvailableNames becomes a connector button, and
        // bindConnectorOptions then finds it under "A".
        connectorFilterSection.addFilterOptions(presenter.getAvailableNames());
        operatorFilterSection.addFilterOptions(presenter.getSelectedNames());
        authenticationMethodFilterSection.addFilterOptions(presenter.getAvailablePlugs());
        paymentMethodFilterSection.addFilterOptions(presenter.getAvailableColors());
    }

    private void bindStreams() {
        // The main switch's checked state follows the booleans emitted by
        // presenter.observeLoading().
        subscriptions.add(
                presenter.observeLoading()
                        .subscribe(checked(mainSwitch)));

        // Checked changes the user makes on the main switch go to setFiltersEnabled; an error from
        // this stream is logged and ends only this subscription.
        subscriptions.add(
                checkedChanges(mainSwitch)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean itemChecked) {
                                presenter.setFiltersEnabled(itemChecked);

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                LOG.error("Unable to get logout request", throwable);
                            }
                        })
        );

        // Each of these streams drives the visibility of one view through RxView.visibility, with
        // View.GONE passed in.
        subscriptions.add(
                presenter.observeAvailableFilters()
                        .subscribe(visibility(filtersContainer, View.GONE))
        );

        subscriptions.add(
                presenter.observeFiltersEnabled()
                        .subscribe(visibility(filtersEmptyState, View.GONE))
        );

        subscriptions.add(
                presenter.observeSelectedFilters()
                        .subscribe(visibility(connectorFilterSection, View.GONE))
        );

        subscriptions.add(
                presenter.observePlugFilters()
                        .subscribe(visibility(operatorFilterSection, View.GONE))
        );

        subscriptions.add(
                presenter.observeColorFilters()
                        .subscribe(visibility(authenticationMethodFilterSection, View.GONE))
        );

        subscriptions.add(
                presenter.observeNameFilters()
                        .subscribe(visibility(paymentMethodFilterSection, View.GONE))
        );

        // The preferred-partner button follows observeError, and each section's buttons follow a
        // list-of-pairs stream.
        bindSectionToggle(preferredPartnerFilterSection, preferredPartnerLabel, presenter.observeError());
        bindSectionOptions(connectorFilterSection, presenter.observeAvailableOptions());
        bindSectionOptions(operatorFilterSection, presenter.observeSelectedOptions());
        bindSectionOptions(authenticationMethodFilterSection, presenter.observeSelectedPlugs());
        bindSectionOptions(paymentMethodFilterSection, presenter.observeSelectedColors());

        // The listeners that write back to the presenter are attached last, after the streams that
        // set the buttons' states.
        bindAllOptions();
    }

    /**
     * Looks the toggle up by its label; if the section has no such button, nothing is subscribed.
     */
    private void bindSectionToggle(ChargingStationFilterSectionView sectionView, String toggleId, Observable<Boolean> option) {
        CompoundButton toggle = sectionView.getFilterOption(toggleId);
        if (toggle == null) {
            return;
        }
        subscriptions.add(option.subscribe(checked(toggle)));
    }

    /**
     * Each emitted list is applied in full, button by button; a list that is empty changes
     * nothing.
     */
    private void bindSectionOptions(final ChargingStationFilterSectionView filterSectionView, Observable<List<Pair<String,Boolean>>> filteredOptions) {
        subscriptions.add(filteredOptions.subscribe(new Action1<List<Pair<String, Boolean>>>() {
            @Override
            public void call(List<Pair<String, Boolean>> options) {
                for (Pair<String, Boolean> pair : options) {
                    // The left value is the option label used to find the button, and the right
                    // value is its state, so ("A", true) checks the button labelled "A".
                    CompoundButton button = filterSectionView.getFilterOption(pair.getLeft());
                    button.setChecked(pair.getRight());
                }
            }
        }, new Action1<Throwable>() {

            @Override
            public void call(Throwable throwable) {
                // Logging here ends this section's subscription, but the other sections keep
                // running.
                LOG.error("Unable to get dynamic options value", throwable);
            }
        }));
    }

    private void bindAllOptions() {
        bindPreferredPartnerToggle();
        bindConnectorOptions();
        bindOperatorOptions();
        bindAuthenticationOptions();
        bindPaymentOptions();
    }

    /**
     * Mirrors bindSectionToggle, but in the opposite direction: user changes to the
     * preferred-partner button go to the presenter.
     */
    private void bindPreferredPartnerToggle() {
        CompoundButton slider = preferredPartnerFilterSection.getFilterOption(preferredPartnerLabel);
        if (slider == null) {
            return;
        }
        subscriptions.add(
                checkedChanges(slider)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean selected) {
                                // The preferred-partner button's state is passed to setSelectAll.
                                presenter.setSelectAll(selected);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                LOG.error("Unable to get show only preferred partner button status change", throwable);
                            }
                        }));
    }

    private void bindConnectorOptions() {
        // Uses the list that filled this section in bindFilterSections; if the getter returns
        // null, the section gets no listeners.
        final List<String> options = presenter.getAvailableNames();
        if (options == null) {
            return;
        }
        for (final String connector : options) {
            CompoundButton sectionFilter = connectorFilterSection.getFilterOption(connector);
            // A label with no button is skipped, so the labels that remain are still bound.
            if (sectionFilter == null) {
                continue;
            }

            subscriptions.add(checkedChanges(sectionFilter)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean checked) {
                                    // The label is captured per loop pass, so checking "A" calls
                                    // setAvailableFilter("A", true), and unchecking it calls
                                    // setAvailableFilter("A", false).
                                    presenter.setAvailableFilter(connector, checked);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    LOG.error("Unable to get connector options button status change", throwable);
                                }
                            })
            );

        }
    }

    private void bindOperatorOptions() {
        // Iterates the list from getSelectedNames that filled the operator section, so each
        // operator button reports to setSelectedFilter under its own label.
        final List<String> options = presenter.getSelectedNames();
        if (options == null) {
            return;
        }
        for (final String operator : options) {
            CompoundButton sectionFilter = operatorFilterSection.getFilterOption(operator);
            if (sectionFilter == null) {
                continue;
            }

            subscriptions.add(checkedChanges(sectionFilter)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean checked) {
                                    presenter.setSelectedFilter(operator, checked);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    LOG.error("Unable to get operator filter section status change", throwable);
                                }
                            })
            );

        }
    }

    private void bindAuthenticationOptions() {
        // The authentication-method buttons come from getAvailablePlugs, and their changes go to
        // setPlugFilter keyed by the same label.
        final List<String> options = presenter.getAvailablePlugs();
        if (options == null) {
            return;
        }
        for (final String method : options) {
            CompoundButton sectionFilter = authenticationMethodFilterSection.getFilterOption(method);
            if (sectionFilter == null) {
                continue;
            }

            subscriptions.add(checkedChanges(sectionFilter)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean checked) {
                                    presenter.setPlugFilter(method, checked);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    LOG.error("Unable to get authentication method filter section status change", throwable);
                                }
                            })
            );

        }
    }

    private void bindPaymentOptions() {
        // The payment-method buttons come from getAvailableColors, and their changes go to
        // setColorFilter keyed by the same label.
        final List<String> options = presenter.getAvailableColors();
        if (options == null) {
            return;
        }
        for (final String method : options) {
            CompoundButton sectionFilter = paymentMethodFilterSection.getFilterOption(method);
            if (sectionFilter == null) {
                continue;
            }

            subscriptions.add(checkedChanges(sectionFilter)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean checked) {
                                    presenter.setColorFilter(method, checked);
                                }    
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    LOG.error("Unable to get payment filter section status change", throwable);
                                }
                            })
            );

        }
    }
}
