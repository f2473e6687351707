/*
 * Shows the remote history list and reacts to three streams from an injected view model: the row
 * list, detail-screen routes and the loading state. onCreate injects `viewModel` and
 * `disposables`, inflates the layout and attaches the adapter, which is built in the constructor,
 * to the recycler view. onResume subscribes to all three streams and onPause clears those
 * subscriptions, so they are live only while the activity is resumed. Row clicks go from the
 * adapter to `onHistoryItemClicked`, and the error snackbar's retry calls `refresh`. View lookups
 * go through a per-id cache.
 */
package de.torvatec.connected.lib.remote_history.view;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateRecyclerView;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateView;
import de.torvatec.connected.lib.common.widgets.recycler_view.ItemDividerDecorator;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilder;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.remote_history.model.RemoteHistoryDetail;
import de.torvatec.connected.lib.remote_history.model.RemoteHistoryRowDisplay;
import de.torvatec.connected.lib.remote_history.switchmap.RemoteHistoryViewModelContract;
import de.torvatec.connected.lib.remote_services.view.RemoteServiceErrorDetailsIntents;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RemoteHistoryActivity extends LoggedInActivity {
      /**
       * Set by the injector in onCreate; any read before that throws
       * UninitializedPropertyAccessException through the null check.
       */
      public RemoteHistoryViewModelContract viewModel;
   /**
    * Injected container for the subscriptions made in onResume; it is cleared rather than disposed
    * in onPause, so the same container can take new subscriptions on the next resume.
    */
   public CompositeDisposable disposables;
      /**
       * Maps view id to View, created lazily on the first lookup.
       */
      private HashMap _$_findViewCache;
      private final Logger logger = LoggerFactory.getLogger("app");
      /**
       * Built in the constructor, so it already exists when setupRecyclerView attaches it in
       * onCreate.
       */
      private final RemoteHistoryAdapter adapter;

   /**
    * Used by the click callbacks, which run only after injection; calling it before onCreate would
    * throw.
    */
   public final RemoteHistoryViewModelContract getViewModel() {
            RemoteHistoryViewModelContract remoteHistoryViewModelContract = this.viewModel;
            if (remoteHistoryViewModelContract == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }
            return remoteHistoryViewModelContract;
      }

   @Override
   protected void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            // Must run before onResume, which reads both `viewModel` and `disposables`.
            AppInjector.get().createRemoteViewComponent().inject(this);
            // The layout must be set before setupRecyclerView, because the cached lookups use
            // findViewById and would find no views before it.
            setContentView(R.layout.activity_remote_history);
            setupRecyclerView();
      }

   @Override
   protected void onResume() {
            super.onResume();
            CompositeDisposable compositeDisposable = this.disposables;
            if (compositeDisposable == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("disposables");
            }
            // A fresh set of three subscriptions is created on every resume, so each resume
            // re-subscribes to all three streams.
            Disposable[] disposableArr = new Disposable[3];
            disposableArr[0] = subscribeToHistoryList();
            disposableArr[1] = subscribeToDetailRoute();
            disposableArr[2] = subscribeToLoadingStatus();
            compositeDisposable.addAll(disposableArr);
      }

   @Override
   protected void onPause() {
            CompositeDisposable compositeDisposable = this.disposables;
            if (compositeDisposable == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("disposables");
            }
            // Disposes all three subscriptions, so no stream callback reaches the activity while
            // it is paused.
            compositeDisposable.clear();
            super.onPause();
      }

      /**
       * Each emitted list replaces the adapter's rows. An error is only logged, and by RxJava
       * rules it ends this subscription until the next resume.
       */
      private final Disposable subscribeToHistoryList() {
            RemoteHistoryViewModelContract remoteHistoryViewModelContract = this.viewModel;
            if (remoteHistoryViewModelContract == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }
            Observable<List<RemoteHistoryRowDisplay>> historyList = remoteHistoryViewModelContract.historyList();
            Consumer<List<RemoteHistoryRowDisplay>> historyListConsumer = new Consumer<List<RemoteHistoryRowDisplay>>() {
                   @Override
                   public final void accept(List<RemoteHistoryRowDisplay> list) {
                            RemoteHistoryAdapter historyAdapter = RemoteHistoryActivity.this.adapter;
                            // Fails fast with an IllegalStateException naming `historyModelList`
                            // if the emitted list is null.
                            Intrinsics.checkExpressionValueIsNotNull(list, "historyModelList");
                            historyAdapter.setRowData(list);
                   }
            };
            Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
                   @Override
                   public final void accept(Throwable error) {
                            RemoteHistoryActivity.this.logger.debug("Problem fetching history list", error);
                   }
            };
            Disposable subscribe = historyList.subscribe(historyListConsumer, errorConsumer);
            // Only checks that subscribe returned a non-null Disposable; the string is just the
            // label used in the failure message.
            Intrinsics.checkExpressionValueIsNotNull(subscribe, "viewModel.historyList().\u2026 history list\", error) })");
            return subscribe;
      }

      /**
       * Every emitted detail starts one new detail activity, so two emissions open two screens.
       */
      private final Disposable subscribeToDetailRoute() {
            RemoteHistoryViewModelContract remoteHistoryViewModelContract = this.viewModel;
            if (remoteHistoryViewModelContract == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }
            Observable<RemoteHistoryDetail> historyDetailRoute = remoteHistoryViewModelContract.historyDetailRoute();
            Consumer<RemoteHistoryDetail> detailRouteConsumer = new Consumer<RemoteHistoryDetail>() {
                   @Override
                   public final void accept(RemoteHistoryDetail remoteHistoryDetail) {
                            RemoteHistoryActivity remoteHistoryActivity = RemoteHistoryActivity.this;
                            Intrinsics.checkExpressionValueIsNotNull(remoteHistoryDetail, "it");
                            remoteHistoryActivity.startDetailScreen(remoteHistoryDetail);
                   }
            };
            Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
                   @Override
                   public final void accept(Throwable error) {
                            RemoteHistoryActivity.this.logger.debug("Problem fetching remote history detail", error);
                   }
            };
            Disposable subscribe = historyDetailRoute.subscribe(detailRouteConsumer, errorConsumer);
            Intrinsics.checkExpressionValueIsNotNull(subscribe, "viewModel.historyDetailR\u2026istory detail\", error) })");
            return subscribe;
      }

      /**
       * Translates LoadingState values into the progress bar and the error snackbar.
       */
      private final Disposable subscribeToLoadingStatus() {
            RemoteHistoryViewModelContract remoteHistoryViewModelContract = this.viewModel;
            if (remoteHistoryViewModelContract == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }
            Observable<LoadingState> loadProgress = remoteHistoryViewModelContract.loadProgress();
            Consumer<LoadingState> loadingStateConsumer = new Consumer<LoadingState>() {
                   @Override
                   public final void accept(LoadingState loadingState) {
                            // The two returns stop the handled states from reaching the snackbar
                            // call below. For example, INIT_LOADING shows the bar, and a later
                            // LOADING_COMPLETED hides it.
                            if (loadingState != null) {
                                  switch (loadingState) {
                                        case INIT_LOADING:
                                              RemoteHistoryActivity.this.showLoadingProgress();
                                              return;
                                        case LOADING_COMPLETED:
                                              RemoteHistoryActivity.this.hideLoadingProgress();
                                              return;
                                  }
                            }
                            // Any other or missing state is treated as a failed load
                            RemoteHistoryActivity.this.showNetworkErrorSnack();
                   }
            };
            Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
                   @Override
                   public final void accept(Throwable error) {
                            RemoteHistoryActivity.this.logger.debug("Problem loading status", error);
                   }
            };
            Disposable subscribe = loadProgress.subscribe(loadingStateConsumer, errorConsumer);
            Intrinsics.checkExpressionValueIsNotNull(subscribe, "viewModel.loadingStatus(\u2026oading status\", error) })");
            return subscribe;
      }

      /**
       * The intent comes from RemoteServiceErrorDetailsIntents, with this activity as the context
       * and the emitted detail passed along.
       */
      private final void startDetailScreen(RemoteHistoryDetail remoteHistoryDetail) {
            startActivity(RemoteServiceErrorDetailsIntents.createIntent(this, remoteHistoryDetail));
      }

      private final void showLoadingProgress() {
            ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.remote_history_loading_progress);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "remote_history_loading_progress");
            // Makes the progress bar visible while the first load is running.
            progressBar.setVisibility(View.VISIBLE);
      }

      private final void hideLoadingProgress() {
            ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.remote_history_loading_progress);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "remote_history_loading_progress");
            // GONE, unlike INVISIBLE, also frees the bar's space in the layout.
            progressBar.setVisibility(View.GONE);
      }

      private final void showNetworkErrorSnack() {
            // Stops a failed load from leaving the progress bar spinning behind the snackbar.
            hideLoadingProgress();
            // The root layout anchors the snackbar.
            LinearLayout remote_history_root = (LinearLayout) _$_findCachedViewById(R.id.remote_history_root);
            String message = getResources().getString(R.string.remote_history_network_error);
            SnackbarBuilder snackbarBuilder = new SnackbarBuilder(remote_history_root, message);
            // -2: the snackbar stays until dismissed or the retry action is used
            Snackbar snackbar = snackbarBuilder.setAction(getResources().getString(R.string.retry), new View.OnClickListener() {
                   @Override
                   public final void onClick(View view) {
                            // Retry only asks the view model to refresh; the activity does nothing
                            // else here.
                            RemoteHistoryActivity.this.getViewModel().refresh();
                   }
            }).setDuration(-2).getSnackbar();
            snackbar.show();
      }

      /**
       * Sets up a vertical list with dividers, the shared adapter and the view that
       * EmptyStateRecyclerView uses for its empty state.
       */
      private final void setupRecyclerView() {
            EmptyStateRecyclerView emptyStateRecyclerView = (EmptyStateRecyclerView) _$_findCachedViewById(R.id.remote_history_results_recycler_view);
            // The LinearLayoutManager uses its default vertical orientation.
            emptyStateRecyclerView.setLayoutManager(new LinearLayoutManager(emptyStateRecyclerView.getContext()));
            emptyStateRecyclerView.addItemDecoration(new ItemDividerDecorator(emptyStateRecyclerView.getContext(), 1));
            emptyStateRecyclerView.setAdapter(this.adapter);
            emptyStateRecyclerView.setEmptyStateView((EmptyStateView) _$_findCachedViewById(R.id.remote_history_results_empty_view));
      }

   /**
    * The adapter's click callback receives the row's item id and forwards it to the view model. It
    * returns Unit.INSTANCE because a Function1 must return a value.
    */
   public RemoteHistoryActivity() {
            this.adapter = new RemoteHistoryAdapter((Function1<String, Unit>) itemId -> {
                  getViewModel().onHistoryItemClicked(itemId);
                  return Unit.INSTANCE;
            });
      }

      /**
       * The first call for an id runs findViewById and stores the result; later calls return the
       * stored view. For example, showLoadingProgress looks up the progress bar, and
       * hideLoadingProgress then gets it from the map. A stored null counts as a miss, so the next
       * call looks the view up again.
       */
      public View _$_findCachedViewById(int viewId) {
            if (this._$_findViewCache == null) {
                  this._$_findViewCache = new HashMap();
            }
            View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
            if (view == null) {
                  view = findViewById(viewId);
                  this._$_findViewCache.put(Integer.valueOf(viewId), view);
            }
            return view;
      }
}
