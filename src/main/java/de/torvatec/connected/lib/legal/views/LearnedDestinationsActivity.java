/*
 * Shows the user's learned destinations in a list and reacts to a view model that supplies the
 * destinations once, a stream of loading states and a stream of navigation routes. onCreate
 * injects the view model and a CompositeDisposable, builds the loading dialog, then subscribes to
 * all three sources. onDestroy disposes those subscriptions before releasing the injected
 * component. Tapping a row passes the destination to the view model's selectDestination, and a
 * TypicalArrivalTimes route arriving on the route stream opens the typical arrival times screen
 * for its destination.
 */
package de.torvatec.connected.lib.legal.views;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateRecyclerView;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateView;
import de.torvatec.connected.lib.common.widgets.recycler_view.ItemDividerDecorator;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.legal.adapters.LearnedDestinationsAdapter;
import de.torvatec.connected.lib.legal.models.LearnedDestination;
import de.torvatec.connected.lib.legal.viewmodel.learneddestinations.LearnedDestinationsSource;
import de.torvatec.connected.lib.routes.LearnedDestinationsRoute;
import de.torvatec.connected.lib.routes.TypicalArrivalTimes;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LearnedDestinationsActivity
  extends LoggedInActivity
{
  private final Logger logger = LoggerFactory.getLogger("app");
  private LoadingDialog loadingDialog;
  /**
   * Lazily created cache of views keyed by boxed view id, filled only by findCachedView.
   */
  private HashMap viewsById;
  /**
   * Public so the component's inject(this) call in onCreate can set them; they stay null until
   * that call.
   */
  @Inject
  public io.reactivex.disposables.CompositeDisposable disposables;
  @Inject
  public LearnedDestinationsSource viewModel;
  
  private final void setupRecyclerView(List<LearnedDestination> destinations)
  {
    // Row clicks reach DestinationClickHandler, which forwards the chosen destination to the view
    // model.
    LearnedDestinationsAdapter adapter = new LearnedDestinationsAdapter(destinations, (kotlin.jvm.functions.Function1)new DestinationClickHandler());
    ((EmptyStateRecyclerView)findCachedView(R.id.learned_destinations_recycler_view)).setEmptyStateView((EmptyStateView)findCachedView(R.id.learned_destinations_empty_state_view));
    EmptyStateRecyclerView recyclerView = (EmptyStateRecyclerView)findCachedView(R.id.learned_destinations_recycler_view);
    recyclerView.setAdapter((RecyclerView.Adapter)adapter);
    ((EmptyStateRecyclerView)findCachedView(R.id.learned_destinations_recycler_view)).addItemDecoration((RecyclerView.ItemDecoration)new ItemDividerDecorator((Context)this, 1));
    adapter.notifyDataSetChanged();
  }
  
  public final LearnedDestinationsSource getViewModel()
  {
    return this.viewModel;
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The layout must be set before any findCachedView lookup. Injection must precede
    // subscribeToAll because it supplies viewModel and disposables.
    setContentView(R.layout.activity_learned_destinations);
    AppInjector.get().createLegalComponent().inject(this);
    // Created before subscribing because the loading state consumer calls show, dismiss and
    // showError on this dialog.
    this.loadingDialog = LoadingDialog.newInstance(getString(R.string.loading), true);
    subscribeToAll();
  }
  
  @Override
  protected void onDestroy()
  {
    // Disposing first stops all three subscriptions from touching the dialog or views once the
    // component is released and the activity is torn down.
    this.disposables.dispose();
    AppInjector.get().releaseLegalComponent();
    super.onDestroy();
  }
  
  private final void subscribeToAll()
  {
    // All three disposables go into one CompositeDisposable so onDestroy can cancel them with a
    // single call.
    this.disposables.addAll(new io.reactivex.disposables.Disposable[] { subscribeToLoadingState(), subscribeToLearnedDestinations(), subscribeToNextRoute() });
  }
  
  private final io.reactivex.disposables.Disposable subscribeToLearnedDestinations()
  {
    Single<List<LearnedDestination>> learnedDestinations = this.viewModel.getLearnedDestinations();
    io.reactivex.functions.Consumer<List<LearnedDestination>> onDestinations = new io.reactivex.functions.Consumer<List<LearnedDestination>>()
    {
      @Override
      public void accept(List<LearnedDestination> destinations)
      {
        LearnedDestinationsActivity.this.setupRecyclerView(destinations);
      }
    };
    io.reactivex.functions.Consumer<Throwable> onError = new io.reactivex.functions.Consumer<Throwable>()
    {
      @Override
      public void accept(Throwable throwable)
      {
        LearnedDestinationsActivity.this.logger.warn("Failed when pulling learned destinations: " + throwable);
      }
    };
    // A Single delivers one list or one error; an error is only logged and leaves the list unset.
    return learnedDestinations.subscribe(onDestinations, onError);
  }
  
  private final io.reactivex.disposables.Disposable subscribeToLoadingState()
  {
    Observable<LoadingState> loadingStates = this.viewModel.observeLoadingState();
    io.reactivex.functions.Consumer<LoadingState> onLoadingState = new io.reactivex.functions.Consumer<LoadingState>()
    {
      @Override
      public void accept(LoadingState loadingState)
      {
        // The null check comes first because switching on a null enum throws a
        // NullPointerException.
        if (loadingState == null)
        {
          LearnedDestinationsActivity.this.logger.warn("Loading state not supported by Learned Destinations");
          return;
        }
        switch (loadingState)
        {
        // INIT_LOADING shows the dialog under the fragment tag LearnedDestinations.
        // LOADING_COMPLETED dismisses it, and LOADING_COMPLETED_WITH_ERROR hands the try-again
        // string to showError.
        case INIT_LOADING:
          LearnedDestinationsActivity.this.loadingDialog.show(LearnedDestinationsActivity.this.getSupportFragmentManager(), "LearnedDestinations");
          break;
        case LOADING_COMPLETED:
          LearnedDestinationsActivity.this.loadingDialog.dismiss();
          break;
        case LOADING_COMPLETED_WITH_ERROR:
          LearnedDestinationsActivity.this.loadingDialog.showError(LearnedDestinationsActivity.this.getString(R.string.something_went_wrong_please_try_again));
          break;
        default:
          LearnedDestinationsActivity.this.logger.warn("Loading state not supported by Learned Destinations");
          break;
        }
      }
    };
    io.reactivex.functions.Consumer<Throwable> onError = new io.reactivex.functions.Consumer<Throwable>()
    {
      @Override
      public void accept(Throwable throwable)
      {
        LearnedDestinationsActivity.this.logger.warn("Failed when pulling loading state: " + throwable);
      }
    };
    return loadingStates.subscribe(onLoadingState, onError);
  }
  
  private final io.reactivex.disposables.Disposable subscribeToNextRoute()
  {
    Observable<LearnedDestinationsRoute> nextRoute = this.viewModel.observeNextRoute();
    io.reactivex.functions.Consumer<LearnedDestinationsRoute> onRoute = new io.reactivex.functions.Consumer<LearnedDestinationsRoute>()
    {
      @Override
      public void accept(LearnedDestinationsRoute route)
      {
        // Only TypicalArrivalTimes routes act; any other route is dropped without logging.
        if (route instanceof TypicalArrivalTimes)
        {
          LearnedDestinationsActivity.this.startActivity(TypicalArrivalTimesActivityKt.newIntent(LearnedDestinationsActivity.this, ((TypicalArrivalTimes)route).getLearnedDestination()));
        }
      }
    };
    io.reactivex.functions.Consumer<Throwable> onError = new io.reactivex.functions.Consumer<Throwable>()
    {
      @Override
      public void accept(Throwable throwable)
      {
        LearnedDestinationsActivity.this.logger.warn("Failed when pulling next route: " + throwable);
      }
    };
    return nextRoute.subscribe(onRoute, onError);
  }
  
  // Caches looked-up views by id so repeated lookups skip findViewById.
  public View findCachedView(int viewId)
  {
    if (this.viewsById == null)
    {
      this.viewsById = new HashMap();
    }
    View view = (View)this.viewsById.get(Integer.valueOf(viewId));
    // A missing id is stored as null, so it misses the cache and is looked up again on every call.
    if (view == null)
    {
      view = findViewById(viewId);
      this.viewsById.put(Integer.valueOf(viewId), view);
    }
    return view;
  }
  
  /**
   * Implements Kotlin's Function1 so the adapter can take it as its click callback; the 1 passed
   * to Lambda is its arity.
   */
  private final class DestinationClickHandler
    extends Lambda
    implements kotlin.jvm.functions.Function1
  {
    DestinationClickHandler()
    {
      super(1);
    }
    
    @Override
    public Object invoke(Object destination)
    {
      onDestinationSelected((LearnedDestination)destination);
      // Returns Unit.INSTANCE because a Unit-returning Kotlin function must still return an object
      // when implemented from Java.
      return Unit.INSTANCE;
    }
    
    public final void onDestinationSelected(LearnedDestination selectedLearnedDestination)
    {
      LearnedDestinationsActivity.this.getViewModel().selectDestination(selectedLearnedDestination);
    }
  }
}
