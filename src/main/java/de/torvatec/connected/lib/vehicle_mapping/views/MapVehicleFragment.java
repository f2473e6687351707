/*
 * A screen where the user confirms a vehicle to map: it shows the model, short VIN and image, lets
 * the user pick a driver role, a country and a language, and then continue. onCreateView injects a
 * presenter from a component built with the isBaVehicle argument and binds the views.
 * onViewCreated connects view events to presenter inputs and presenter streams to view setters,
 * then starts the presenter. View-lifetime subscriptions sit in the injected CompositeSubscription
 * until onDestroyView. The loading-dialog and navigation streams are subscribed in onResume and
 * dropped in onPause, so navigation reaches the listener only while the fragment is resumed.
 */
package de.torvatec.connected.lib.vehicle_mapping.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.common.widgets.edit_text.SpinnerEditText;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.routes.AppScreen;
import de.torvatec.connected.lib.vehicle_mapping.view_models.VehicleMappingView;

import java.io.File;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Action1;
import rx.Subscription;

public class MapVehicleFragment extends VehicleMappingFragment {
    /**
     * Shared by every error handler in this class and assigned once, in the static initializer at
     * the end of the class, to the logger named "app".
     */
    private static final Logger LOG;

    /**
     * Injected in onCreateView from the component created there, so it is null before that call.
     * Every stream and every user input on this screen goes through it.
     */
    @Inject
    VehicleMappingView presenter;

    /**
     * Holds every subscription made in subscribeViewModel, one per binding. onDestroyView calls
     * clear(), which in RxJava 1 unsubscribes and removes them all while leaving the composite
     * usable for later adds.
     */
    @Inject
    rx.subscriptions.CompositeSubscription subscriptions;

    @BindView(R.id.vh_model_text_mv)
    TextView vehicleModelText;

    @BindView(R.id.vin_number_text)
    TextView vinNumberText;

    @BindView(R.id.vh_image_view_mv)
    ImageView vehicleImageView;

    @BindView(R.id.rb_roles_radio_group)
    RadioGroup rolesRadioGroup;

    @BindView(R.id.rb_primary_driver)
    RadioButton primaryDriverButton;

    @BindView(R.id.rb_secondary_driver)
    RadioButton secondaryDriverButton;

    @BindView(R.id.btn_roles_info)
    Button rolesInfoButton;

    @BindView(R.id.country_choice_spinner_mv)
    SpinnerEditText countryChoiceSpinner;

    @BindView(R.id.language_choice_spinner_mv)
    SpinnerEditText languageChoiceSpinner;

    @BindView(R.id.btn_continue)
    Button continueButton;


    /**
     * Created anew in every onCreateView with the mapping message. The loading stream shows and
     * dismisses it, and onPause forwards the pause to it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Replaced on every onResume and unsubscribed in onPause, so at most one loading subscription
     * is live while the fragment is resumed.
     */
    private Subscription loadingSubscription;
    /**
     * Same lifecycle as loadingSubscription: set in onResume and unsubscribed in onPause if it is
     * still active.
     */
    private Subscription nextFragmentSubscription;


    /**
     * Equivalent to newInstance(false).
     */
    public static MapVehicleFragment newInstance() {
        MapVehicleFragment fragment = MapVehicleFragment.newInstance(false);
        return fragment;
    }

    /**
     * Stores isBaVehicle under the key "loadingStateArg". onCreateView reads that key back to
     * decide which component to create, so a fragment built with new MapVehicleFragment() and no
     * arguments fails there.
     */
    public static MapVehicleFragment newInstance(boolean isBaVehicle) {
        MapVehicleFragment fragment = new MapVehicleFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("loadingStateArg", isBaVehicle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_vehicle, container,
                false);
        // The arguments are never null only when the fragment was built through one of the
        // newInstance methods; a fragment created any other way throws here. The key must match the one
        // written in newInstance.
        boolean isBaVehicle = getArguments().getBoolean("loadingStateArg");

        // The component is created with the flag and released again in onDestroyView, so each view
        // lifetime has one create/release pair. Injection happens before binding so that the
        // presenter exists before onViewCreated uses it.
        AppInjector.get()
                .createMapVehicleFragmentComponent(isBaVehicle)
                .inject(this);
        ButterKnife.bind(this, view);
        // getString needs the fragment to be attached, which holds during onCreateView. A new
        // dialog instance is made per view, replacing any one held before.
        loadingDialog = LoadingDialog.newInstance(getString(R.string
                .complete_profile_mapping_vehicle));
        return view;
    }

    @SuppressWarnings("InnerClassTooDeep")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keep this order. Spinner listeners and stream subscriptions are set up before
        // presenter.init() and requestVehicleImage(), so whatever those calls trigger already finds the
        // views bound.
        setupSpinnerListeners();
        subscribeViewModel();
        presenter.init();
        requestVehicleImage();
    }

    @SuppressWarnings({"ObjectAllocationInLoop"})
    @Override
    public void onResume() {
        super.onResume();
        // Loading states and navigation are subscribed only from resume to pause, so dialog
        // transactions and listener calls happen while the fragment is resumed.
        subscribeLoadingDialog();
        subscribeNextFragment();
    }

    @Override
    public void onPause() {
        // The null check covers a pause that comes before any resume has set the field. The
        // isUnsubscribed check skips a subscription that has already ended.
        if (nextFragmentSubscription != null && !nextFragmentSubscription.isUnsubscribed()) {
            nextFragmentSubscription.unsubscribe();
        }
        if (loadingSubscription != null) {
            loadingSubscription.unsubscribe();
        }
        // Runs before super.onPause, after both resume-time subscriptions have stopped, so no
        // further loading state can reach the dialog during the pause.
        loadingDialog.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The views are about to go away, so every binding that writes into them is dropped first.
        // The presenter is then deinitialised and the component released, and the next
        // onCreateView builds a new one.
        subscriptions.clear();
        presenter.deinit();
        AppInjector.get().releaseMapVehicleFragmentComponent();
        super.onDestroyView();
    }

    private void subscribeLoadingDialog() {
        // Maps each LoadingState to a dialog action. INIT_LOADING shows the dialog,
        // LOADING_COMPLETED dismisses it, and the error state shows the presenter's error text.
        // The confirmation state and any other value leave the dialog unchanged. If the stream
        // errors, the error is only logged and, by the Rx contract, no more states arrive until
        // the next onResume subscribes again.
        rx.Observable<LoadingState> loadingStates = presenter.getViewLoadingState();
        Action1<LoadingState> onLoadingState = new Action1<LoadingState>() {

            @Override
            public void call(LoadingState loadingState) {
                handleLoadingState(loadingState);
            }

            public void handleLoadingState(LoadingState loadingState) {
                switch (loadingState) {
                    case INIT_LOADING: {
                        // Showing a dialog fragment that is already added would make the
                        // FragmentManager throw, so a repeated INIT_LOADING while the dialog is up
                        // is ignored.
                        if (!loadingDialog.isAdded()) {
                            loadingDialog.show(getFragmentManager(), "MapVehicle");
                        }
                        break;
                    }
                    case LOADING_COMPLETED: {
                        loadingDialog.dismiss();
                        break;
                    }
                    case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE: {
                        // The error text shown comes from presenter.getErrorText(), not from the
                        // stream's throwable.
                        loadingDialog.showError(presenter.getErrorText());
                        break;
                    }
                    // A confirmation message leaves the dialog as it is; no show, dismiss or error
                    // call is made.
                    case LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE: {
                        break;
                    }
                    default: {
                        //Do nothing
                    }
                }
            }

        };
        Action1<Throwable> onLoadingStateError = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logLoadingDialogError(throwable);
            }

            public void logLoadingDialogError(Throwable throwable) {
                LOG.error("Unable to display loading dialog", throwable);
            }
        };

        loadingSubscription = loadingStates.subscribe(onLoadingState, onLoadingStateError);
    }

    @SuppressWarnings("InnerClassTooDeep")
    private void subscribeNextFragment() {
        // Each AppScreen the presenter emits goes straight to getListener().onNextVehicleMapping.
        // Because this runs only between onResume and onPause, the listener is called only while
        // the fragment is resumed. A stream error is logged and ends navigation until the next
        // resume.
        rx.Observable<AppScreen> navigation = presenter.getVehicleNavigation();
        Action1<AppScreen> onNavigation = new Action1<AppScreen>() {
            @Override
            public void call(AppScreen appScreen) {
                handleVehicleMapping(appScreen);
            }

            public void handleVehicleMapping(AppScreen appScreen) {
                getListener().onNextVehicleMapping(appScreen);
            }
        };
        Action1<Throwable> onNavigationError = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logNextFragmentError(throwable);
            }

            public void logNextFragmentError(Throwable throwable) {
                LOG.error("Unable to handle next vehicle mapping fragment", throwable);
            }
        };
        nextFragmentSubscription = navigation.subscribe(onNavigation, onNavigationError);
    }

    @SuppressWarnings("all")
    private void subscribeViewModel() {
        // Every binding made here lives in subscriptions until onDestroyView. Presenter streams
        // are subscribed with setters that write into the bound views. View event streams from
        // RxView are subscribed with actions the presenter supplies, so the presenter receives raw
        // clicks and checked changes and decides what follows. Each error handler only logs, and
        // after an error that binding stays inactive for the rest of the view lifetime.
        subscriptions.add(
                presenter.getVehicleModel().subscribe(new Action1<String>() {
                    @Override
                    public void call(String hint) {
                        showVehicleModel(hint);
                    }

                    public void showVehicleModel(String hint) {
                        vehicleModelText.setText(hint);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logVehicleModelError(throwable);
                    }

                    public void logVehicleModelError(Throwable throwable) {
                        LOG.error("Unable to get vehicle view model", throwable);
                    }
                })
        );

        subscriptions.add(
                presenter.getShortVin().subscribe(new Action1<String>() {
                    @Override
                    public void call(String vin) {
                        showVin(vin);
                    }

                    public void showVin(String vin) {
                        vinNumberText.setText(vin);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logVinError(throwable);
                    }

                    public void logVinError(Throwable throwable) {
                        LOG.error("Unable to get short VIN", throwable);
                    }
                })
        );

        // The radio group's checked-change events go unchanged into the presenter's role-selection
        // action.
        subscriptions.add(
                RxView.radioGroupCheckedChanges(rolesRadioGroup).subscribe(
                        presenter.getRoleSelections(),
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                logRolesRadioError(throwable);
                            }

                            public void logRolesRadioError(Throwable throwable) {
                                LOG.error("Unable to handle role radio group button status " +
                                        "change", throwable);
                            }
                        })
        );
        // The continue button's enabled state comes only from the presenter. This binding has no
        // error action of its own.
        subscriptions.add(
                presenter.getContinueEnabled().subscribe(
                        RxView.enabled(continueButton)
                )
        );
        // Two-way binding. Changes to the primary driver button flow into getPrimaryDriverChecks, and
        // isPrimaryDriverChecked drives the same button's checked state further down.
        subscriptions.add(
                RxView.checkedChanges(primaryDriverButton).subscribe(
                        presenter.getPrimaryDriverChecks(),
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                logPrimaryDriverError(throwable);
                            }

                            public void logPrimaryDriverError(Throwable throwable) {
                                LOG.error("Unable to handle primary driver button status " +
                                        "change", throwable);
                            }
                        })
        );
        // Two-way binding. Changes to the secondary driver button flow into getSecondaryDriverChecks, and
        // isSecondaryDriverChecked drives the same button's checked state further down.
        subscriptions.add(
                RxView.checkedChanges(secondaryDriverButton).subscribe(
                        presenter.getSecondaryDriverChecks(),
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                logSecondaryDriverError(throwable);
                            }

                            public void logSecondaryDriverError(Throwable throwable) {
                                LOG.error("Unable to handle secondary driver button status " +
                                        "change", throwable);
                            }
                        })
        );
        // The info button does not open the dialog directly. Clicks go to the presenter, and the
        // dialog appears only when getRolesInfoRequests emits.
        subscriptions.add(
                RxView.clicks(rolesInfoButton).subscribe(
                        presenter.getRolesInfoClicks(),
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                logRolesInfoButtonError(throwable);
                            }

                            public void logRolesInfoButtonError(Throwable throwable) {
                                LOG.error("Unable to handle roles info button click", throwable);
                            }
                        })
        );
        subscriptions.add(
                presenter.getRolesInfoRequests().subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        showRolesInfoDialog(aVoid);
                    }

                    public void showRolesInfoDialog(Void aVoid) {
                        createRolesInfoDialog().show();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logRolesInfoDialogError(throwable);
                    }

                    public void logRolesInfoDialogError(Throwable throwable) {
                        LOG.error("Unable to display roles info dialog", throwable);
                    }
                })
        );
        // Continue clicks are forwarded to the presenter; whether the button can be pressed is
        // driven by getContinueEnabled above.
        subscriptions.add(
                RxView.clicks(continueButton).subscribe(
                        presenter.getContinueClicks(),
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                logContinueButtonError(throwable);
                            }

                            public void logContinueButtonError(Throwable throwable) {
                                LOG.error("Unable to handle continue button click", throwable);
                            }
                        }));
        // Picasso uses the same placeholder drawable while loading and on failure, so a missing or
        // unreadable file still leaves a vehicle picture in the view. Each new file emitted starts
        // a new load into the same ImageView.
        subscriptions.add(
                presenter.getImageFile().subscribe(new Action1<File>() {
                    @Override
                    public void call(File imageFile) {
                        loadVehicleImage(imageFile);
                    }

                    public void loadVehicleImage(File imageFile) {
                        Picasso.with(getContext()).load(imageFile)
                                .placeholder(R.drawable.ic_vehicle_placeholder)
                                .error(R.drawable.ic_vehicle_placeholder)
                                .into(vehicleImageView);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logVehicleImageError(throwable);
                    }

                    public void logVehicleImageError(Throwable throwable) {
                        LOG.error("Unable to get refreshed vehicle image", throwable);
                    }
                }));
        // Every warning emitted opens a new market-change dialog. Its buttons report the user's
        // answer back through acceptMarketChange or cancelMarketChange.
        subscriptions.add(
                presenter.getMarketChangeWarnings()
                        .subscribe(new Action1<Void>() {
                                   @Override
                                   public void call(Void aVoid) {
                                       showMarketChangeDialogOnEvent(aVoid);
                                   }

                                   public void showMarketChangeDialogOnEvent(Void aVoid) {
                                       showMarketChangeDialog();
                                   }
                               },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        logMarketChangeDialogError(throwable);
                                    }

                                    public void logMarketChangeDialogError(Throwable throwable) {
                                        LOG.error("Unable to display show market change dialog",
                                                throwable);
                                    }
                                })
        );
        // The next six bindings let the presenter control the visibility of each optional control:
        // the role group, both driver buttons, the info button and both spinners. Each passes
        // View.GONE as the second argument to RxView.visibility.
        subscriptions.add(
                presenter.isRoleGroupVisible().subscribe(RxView.visibility(rolesRadioGroup, View.GONE))
        );
        subscriptions.add(
                presenter.isPrimaryDriverVisible().subscribe(RxView.visibility(primaryDriverButton, View.GONE))
        );
        subscriptions.add(
                presenter.isSecondaryDriverVisible().subscribe(RxView.visibility(secondaryDriverButton, View.GONE))
        );
        subscriptions.add(
                presenter.isRolesInfoVisible().subscribe(RxView.visibility(rolesInfoButton, View.GONE))
        );
        subscriptions.add(
                presenter.isCountryVisible().subscribe(RxView.visibility(countryChoiceSpinner, View.GONE))
        );
        subscriptions.add(
                presenter.isLanguageVisible().subscribe(RxView.visibility(languageChoiceSpinner, View.GONE))
        );
        // Moves the country spinner's selection to the value the presenter reports. The user's own
        // choices come in through the listener set in setupSpinnerListeners.
        subscriptions.add(
                presenter.getChosenCountry().subscribe(new Action1<String>() {
                    @Override
                    public void call(String chosenCountry) {
                        selectCountry(chosenCountry);
                    }

                    public void selectCountry(String chosenCountry) {
                        countryChoiceSpinner.setSelectedItem(chosenCountry);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logChosenCountryError(throwable);
                    }

                    public void logChosenCountryError(Throwable throwable) {
                        LOG.error("Unable to get chosen countrye", throwable);
                    }
                })
        );
        // Moves the language spinner's selection to the value the presenter reports, mirroring the
        // country binding above.
        subscriptions.add(
                presenter.getChosenLanguage().subscribe(new Action1<String>() {
                    @Override
                    public void call(String chosenLanguage) {
                        selectLanguage(chosenLanguage);
                    }

                    public void selectLanguage(String chosenLanguage) {
                        languageChoiceSpinner.setSelectedItem(chosenLanguage);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logChosenLanguageError(throwable);
                    }

                    public void logChosenLanguageError(Throwable throwable) {
                        LOG.error("Unable to  get chosen language", throwable);
                    }
                })
        );
        // Replaces the country spinner's items with each label array the presenter emits.
        subscriptions.add(
                presenter.getCountryLabels().subscribe(new Action1<String[]>() {
                    @Override
                    public void call(String[] items) {
                        setCountryItems(items);
                    }

                    public void setCountryItems(String[] items) {
                        countryChoiceSpinner.setItems(items);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logSupportedCountriesError(throwable);
                    }

                    public void logSupportedCountriesError(Throwable throwable) {
                        LOG.error("Unable to get all supported countries", throwable);
                    }
                })
        );
        // Replaces the language spinner's items with each label array emitted. The error log ties
        // this list to the selected country.
        subscriptions.add(
                presenter.getLanguageLabels().subscribe(new Action1<String[]>() {
                    @Override
                    public void call(String[] items) {
                        setLanguageItems(items);
                    }

                    public void setLanguageItems(String[] items) {
                        languageChoiceSpinner.setItems(items);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logSupportedLanguageError(throwable);
                    }

                    public void logSupportedLanguageError(Throwable throwable) {
                        LOG.error("Unable to get support language for selected country",
                                throwable);
                    }
                })
        );
        // The output halves of the two-way driver bindings: the presenter sets the checked state
        // of each button, while the checkedChanges subscriptions above report the user's toggles.
        subscriptions.add(
                presenter.isPrimaryDriverChecked().subscribe(
                        RxView.checked(primaryDriverButton)
                )
        );
        subscriptions.add(
                presenter.isSecondaryDriverChecked().subscribe(
                        RxView.checked(secondaryDriverButton)
                )
        );
    }

    /**
     * Called from onViewCreated before presenter.init. These listeners are plain callbacks, not Rx
     * subscriptions, so clearing subscriptions in onDestroyView does not remove them.
     */
    private void setupSpinnerListeners() {
        // A country selection is passed to presenter.selectCountry, a language selection to
        // presenter.selectLanguage, each with the chosen item text.
        countryChoiceSpinner.setOnItemSelectedListener(new SpinnerEditText
                .OnItemSelectedListener() {
            @Override
            public void onItemSelected(String item) {
                presenter.selectCountry(item);
            }
        });
        languageChoiceSpinner.setOnItemSelectedListener(new SpinnerEditText
                .OnItemSelectedListener() {
            @Override
            public void onItemSelected(String item) {
                presenter.selectLanguage(item);
            }
        });
    }

    /**
     * Builds a new dialog with getContext() every time it is called, and shows it at once. The
     * presenter learns the answer only through acceptMarketChange or cancelMarketChange.
     */
    private void showMarketChangeDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.vehicle_mapping_market_change_dialog_title)
                .setMessage(R.string.vehicle_mapping_market_change_dialog_message)
                .setPositiveButton(R.string.vehicle_mapping_continue,
                        new DialogInterface.OnClickListener() {
                            // Continuing hands control back to the presenter through acceptMarketChange;
                            // the dialog closes through the builder's default button handling.
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.acceptMarketChange();
                            }
                        })
                .setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling calls cancelMarketChange before dismissing the dialog.
                                presenter.cancelMarketChange();
                                dialog.dismiss();
                            }
                        }).show();
    }

    /**
     * The image is not returned here. The presenter emits it on getImageFile, which
     * subscribeViewModel has already bound to vehicleImageView.
     */
    private void requestVehicleImage() {
        presenter.loadVehicleImage();
    }

    /**
     * Built from getActivity() with a title and text but no buttons. Because it is cancelable, the
     * user closes it with back or a tap outside. A new instance is created for each request.
     */
    private AlertDialog createRolesInfoDialog() {
        @SuppressWarnings("ConstantConditions")
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.vehicle_mapping_user_roles))
                .setMessage(R.string.vehicle_mapping_driver_roles_info_dialog_text)
                .setCancelable(true)
                .create();
        return alertDialog;
    }

    static {
        // Runs once when the class loads, so LOG is set before any instance's error handler can
        // use it.
        LOG = LoggerFactory.getLogger("app");
    }

}
