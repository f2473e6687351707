/*
 * Screen for writing a comment on a service news item. It reads the news item from its launch
 * intent and builds a ContentViewModel for that item's third-party news id. It then connects the
 * text field, submit button, loading dialog and result dialog to the view model through Rx
 * subscriptions. Text edits flow into the view model, the view model drives whether submit is
 * enabled, and each submit result opens an alert whose success variant closes the screen. All
 * subscriptions, the view model and the injected component are released in onDestroy.
 */
package de.torvatec.connected.lib.discover.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceNews;
import de.torvatec.connected.lib.common.BaseActivity;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.common.rx_bindings.widgets.RxTextView;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.discover.viewmodels.ContentViewModel;
import de.torvatec.connected.lib.discover.viewmodels.ContentViewModelFactory;
import de.torvatec.connected.lib.di.AppInjector;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ServiceNewsCommentActivity extends BaseActivity {
    /**
     * Injected fields stay null until the inject call in onCreate, and initPresenter and the
     * binding methods use them from then on.
     */
    @Inject
    ContentViewModelFactory presenterFactory;
    @Inject
    CompositeSubscription subscriptions;
    @Inject
    AlertDialogFactory dialogManager;
    private ContentViewModel presenter;
    private LoadingDialog loadingDialog;
    @BindView(R.id.service_news_comment_edit_text)
    EditText serviceNewsCommentEditText;
    @BindView(R.id.service_news_comment_submit_button)
    Button serviceNewsCommentSubmitButton;
    private String serviceNewsId;
    /**
     * Kept outside the composite subscriptions so that releaseLoading can end it separately.
     */
    private Subscription loadingSubscription;

    /**
     * The ServiceNews is stored under the key that onCreate reads back with getSerializableExtra,
     * so both sides must use the same key.
     */
    public static Intent newIntent(Context context, ServiceNews serviceNews) {
        Intent intent = new Intent(context, ServiceNewsCommentActivity.class);
        intent.putExtra("serviceNews", serviceNews);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the bound views exist. Injection must
        // come before initPresenter because the factory is used there.
        setContentView(R.layout.activity_service_news_comment);
        AppInjector.get().createDiscoverComponent().inject(this);
        ButterKnife.bind(this);
        ServiceNews serializableExtra = (ServiceNews) getIntent().getSerializableExtra("serviceNews");
        // serviceNewsId must be set before initPresenter, which passes it to the factory.
        serviceNewsId = serializableExtra.getThirdPartyNewsId();
        // The dialog is created before dismissSafetyScreen subscribes, because the loading-state
        // callback shows and dismisses it.
        loadingDialog = LoadingDialog.newInstance(getString(R.string.loading), true);
        initPresenter();
        // Both binding calls read presenter, so they must follow initPresenter.
        showSafetyScreen();
        dismissSafetyScreen();
        goToDestinations();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The action bar's up button finishes this activity.
            case android.R.id.home:
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    protected void onDestroy() {
        // Subscriptions end before the view model is deinitialised, so no UI callback fires while
        // it is torn down. The injected component is released last.
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        presenter.deinit();
        releaseLoading();
        AppInjector.get().releaseDiscoverComponent();
        super.onDestroy();
    }

    /** Sets up the action bar with an up button and the screen title. */
    private void goToDestinations() {
        // getSupportActionBar returns null when the theme has no action bar, in which case the
        // title and up button are skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.service_news_comment_title);
        }
    }

    private void initPresenter() {
        // Without an intent the activity finishes and presenter stays null, which showSafetyScreen
        // checks before binding.
        if (getIntent() != null) {
            presenter = presenterFactory.create(this.serviceNewsId);
            presenter.init();
        } else {
            finish();
        }
    }

    private void releaseLoading() {
        // loadingSubscription is null until dismissSafetyScreen subscribes.
        if (loadingSubscription != null && !loadingSubscription.isUnsubscribed()) {
            loadingSubscription.unsubscribe();
        }
        loadingDialog.onPause();
    }

    /** Binds the comment input and submit button to the view model. */
    private void showSafetyScreen() {
        if (presenter != null) {
            // The submit button is enabled or disabled by presenter.isSubmitEnabled().
            subscriptions.add(presenter.isSubmitEnabled().subscribe(RxView.enabled(this.serviceNewsCommentSubmitButton)));
            // Each click asks the view model to submit the current comment, and the outcome comes
            // back through getSubmitResults.
            subscriptions.add(RxView.clicks(this.serviceNewsCommentSubmitButton)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        onSubmit(aVoid);
                    }

                    public void onSubmit(Void aVoid) {
                        presenter.submitComment();
                    }
                }));
            // Each submit result is taken as a post outcome and opens a dialog: true means
            // success, false means failure.
            subscriptions.add(presenter.getSubmitResults().subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean postResult) {
                    onPostResult(postResult);
                }

                public void onPostResult(Boolean postResult) {
                    showPostResult(postResult);
                }
            }));
            // Every edit is pushed to presenter.getCommentText(), so the view model always holds the
            // current comment text.
            subscriptions.add(RxTextView.textChanges(this.serviceNewsCommentEditText).subscribe(presenter.getCommentText()));
        }
    }

    private void showPostResult(Boolean postResult) {
        AlertDialogInformation alertDialogInfo;
        if (postResult) {
            // Closes the screen once the success dialog is confirmed
            alertDialogInfo = dialogManager.create(getString(R.string.service_news_comment_post_success),
                getString(R.string.service_news_comment_close), new AlertDialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        finish();
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
        } else {
            // The failure dialog has only a close button and no callback, so closing it leaves the
            // activity open.
            alertDialogInfo = dialogManager.create(getString(R.string.service_news_comment_post_failed),
                getString(R.string.service_news_comment_close));
        }
        // AlertDialogUtils turns the information object into a builder for this activity, and the
        // dialog is shown at once.
        AlertDialog.Builder dialogBuilder = AlertDialogUtils.createAlertDialogBuilder(this, alertDialogInfo);
        dialogBuilder.create().show();
    }

    /** Shows or hides the loading dialog according to the view model's loading state. */
    private void dismissSafetyScreen() {
        Observable<LoadingState> loadingStates = presenter.getLoadingState();
        Action1<LoadingState> loadingStateAction = new Action1<LoadingState>() {
            @Override
            public void call(LoadingState loadingState) {
                onLoadingStateChanged(loadingState);
            }

            public void onLoadingStateChanged(LoadingState loadingState) {
                // INIT_LOADING shows the dialog only if it is not already added, so repeated start
                // states don't add it twice. Each of the four completed states dismisses it, and
                // any other state leaves it as it is.
                switch (loadingState) {
                    case INIT_LOADING:
                        if (!loadingDialog.isAdded()) {
                            loadingDialog.show(getSupportFragmentManager(), "ServiceNewsCommentActivity");
                        }
                        break;
                    case LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE:
                    case LOADING_COMPLETED:
                    case LOADING_COMPLETED_WITH_ERROR:
                    case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE:
                        loadingDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
        loadingSubscription = loadingStates.subscribe(loadingStateAction);
    }
}
