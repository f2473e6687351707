/*
 * Shows an upgrade prompt when the view model yields a non-empty url, and otherwise hands control
 * back to the host. The injector fills the fields during onCreate, onCreateView binds the progress
 * bar, and onViewCreated starts the subscription. Injection must therefore happen before the view
 * is created, or the uninitialized-property checks throw. The host activity becomes the listener
 * only if it implements AppUpgradeNavigator; with no listener, every continue path does nothing.
 * onDestroyView dismisses any open dialog, and onDetach disposes the subscription and releases the
 * injection component.
 */
package de.torvatec.connected.lib.app_upgrade.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.app_upgrade.AppUpgradeNavigator;
import de.torvatec.connected.lib.app_upgrade.view_models.AppUpgradeViewModel;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.di.AppInjector;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AppUpgradeFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;
    /**
     * Holds the upgrade check subscription; it is disposed in onDetach so a late result is no
     * longer delivered to a detached fragment.
     */
    public CompositeDisposable disposable;
    public AlertDialogFactory alertDialogInformationFactory;
    /**
     * Kept so onDestroyView can dismiss it; null when no dialog has been created or after it was
     * dismissed there.
     */
    private AlertDialog alertDialog;
    private AppUpgradeNavigator listener;
    public AppUpgradeViewModel viewModel;
    private ProgressBar progressBar;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor and ignores the marker argument, which is how the
         * single Companion instance is built with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Takes no arguments and sets no bundle; every input comes from injection and from the
         * host.
         */
        public final AppUpgradeFragment newInstance() {
            return new AppUpgradeFragment();
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppUpgradeNavigator) {
            this.listener = (AppUpgradeNavigator) context;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInjector.get().createAppUpgradeComponent().inject(this);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_app_upgrade, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
        bindViews(inflate);
        return inflate;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        bindViewsToViewModel();
    }

    public void onDetach() {
        CompositeDisposable compositeDisposable = this.disposable;
        if (compositeDisposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("disposable");
        }
        // After dispose, the CompositeDisposable disposes any later add at once, so a new
        // subscription on this same instance would never deliver.
        compositeDisposable.dispose();
        // Pairs with createAppUpgradeComponent in onCreate.
        AppInjector.get().releaseAppUpgradeComponent();
        super.onDetach();
    }

    private final void bindViews(View view) {
        View findViewById = view.findViewById(R.id.app_upgrade_progress_bar);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.app_upgrade_progress_bar)");
        // The cast throws ClassCastException if the layout's view with this id is not a
        // ProgressBar.
        this.progressBar = (ProgressBar) findViewById;
    }

    private final void bindViewsToViewModel() {
        CompositeDisposable compositeDisposable = this.disposable;
        if (compositeDisposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("disposable");
        }
        AppUpgradeViewModel appUpgradeViewModel = this.viewModel;
        if (appUpgradeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // A failed fetch and an empty or null url both lead to onContinueWithoutUpgrade, so a failed check
        // does not hold the app on this screen when a listener is set.
        compositeDisposable.add(appUpgradeViewModel.shouldShowUpgradeDialog()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String url) {
                        // Show the dialog only for a non-empty upgrade url, otherwise continue
                        if (StringExtensionsKt.isNotEmpty(url)) {
                            showAppUpgradeDialog(url);
                        } else {
                            AppUpgradeNavigator navigator = listener;
                            if (navigator != null) {
                                navigator.onContinueWithoutUpgrade();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Any error from the fetch or the url mapping, including a null source url,
                    // arrives here.
                    @Override
                    public void accept(Throwable throwable) {
                        AppUpgradeNavigator navigator = listener;
                        if (navigator != null) {
                            navigator.onContinueWithoutUpgrade();
                        }
                    }
                }));
    }

    private final void showAppUpgradeDialog(String str) {
        // The activity is passed as the dialog context, so the dialog is shown in the host
        // activity's window.
        Context context = getActivity();
        AlertDialogFactory alertDialogFactory = this.alertDialogInformationFactory;
        if (alertDialogFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialogInformationFactory");
        }
        // Title, message and button labels come from string resources, and the callback decides
        // what each button does; setCancelable(false) means back or an outside tap cannot dismiss
        // the dialog, so the user leaves only through one of the two buttons.
        this.alertDialog = AlertDialogUtils.createAlertDialogBuilder(context, alertDialogFactory.create(getString(R.string.app_upgrade_title), getString(R.string.app_upgrade_message), getString(R.string.confirm), getString(R.string.cancel), null, new AlertDialogCallback() {
            @Override
            public void onPositiveClick() {
                // Open the upgrade url outside the app
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
            }

            // Declining the upgrade lets the host move on, the same as an empty url would.
            @Override
            public void onNegativeClick() {
                AppUpgradeNavigator navigator = listener;
                if (navigator != null) {
                    navigator.onContinueWithoutUpgrade();
                }
            }
        })).setCancelable(false).create();
        // Reads back the dialog just stored from create(), and skips show if it is null.
        AlertDialog alertDialog = this.alertDialog;
        if (alertDialog != null) {
            alertDialog.show();
        }
    }

    public void _$_clearFindViewByIdCache() {
        // Null-guarded because the cache map may never have been created.
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    public void onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view; clearing the field stops a
        // later onDestroyView from dismissing it a second time.
        AlertDialog alertDialog = this.alertDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
            this.alertDialog = null;
        }
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
