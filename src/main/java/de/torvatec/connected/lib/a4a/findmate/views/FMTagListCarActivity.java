/*
 * Shows the find mate tag list on the car display, switching between a pair of empty-state labels
 * and a list widget. onCreate looks up the widgets on the car thread, then starts a separate
 * thread that injects dependencies, subscribes to four view model streams and calls
 * viewModel.init(). Each stream handler moves to the car thread through execOnCarThread before it
 * touches widgets, the adapter or the notification map. Out-of-range events show a status bar icon
 * or post a localized notification, which is tracked per tag id in activeNotifications. onDestroy
 * hands cleanup to the executor, which disposes the subscriptions, destroys the notifications,
 * deinits the view model and releases the injection component.
 */
package de.torvatec.connected.lib.a4a.findmate.views;

import android.support.annotation.WorkerThread;

import com.sysalio.connected.car.data.VehicleLanguage;
import com.sysalio.connected.internal.ui.NotificationCenter;
import com.sysalio.connected.internal.ui.notifcation.Notification;
import com.sysalio.connected.ui.CarUiException;
import com.sysalio.connected.ui.widget.CarLabel;
import com.sysalio.connected.ui.widget.CarList;
import com.sysalio.connected.ui.widget.CarNotification;
import com.sysalio.connected.util.conversion.LanguageCodeHelper;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.bco.use_cases.views.internal.BCOCarActivity;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.common.annotations.CarThread;
import de.torvatec.connected.lib.a4a.common.connection.A4AConnectionData;
import de.torvatec.connected.lib.a4a.findmate.models.FMImageIdTextStringImageIdContainer;
import de.torvatec.connected.lib.a4a.findmate.view_models.IFMTagListActivityViewModel;
import de.torvatec.connected.lib.a4a.findmate.views.adapters.FMTagListAdapter;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.CarActivityExtensionsKt;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.strings.LocalizedStrings;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Car view showing the current list of find mate tags.
 */
public class FMTagListCarActivity extends BCOCarActivity {

    private static final Logger LOGGER = LoggerFactory.getLogger("app");

    /**
     * Created lazily on the first non-empty list and reused afterwards; while it is still null,
     * single-item updates are dropped.
     */
    private FMTagListAdapter adapter;
    /**
     * Collects every subscription made in subscribeToViewModel, plus each nested vehicle language
     * subscription, and is disposed once in the cleanup task of onDestroy.
     */
    CompositeDisposable compositeDisposable;
    /**
     * Maps a tag id to the notification currently posted for it, so each tag keeps at most one
     * out-of-range notification; it is read and changed inside car-thread blocks.
     */
    private Map<String, Notification> activeNotifications = new HashMap<>();

    /**
     * The package-visible fields below are used only from code that runs after inject(this) has
     * executed on the inject thread.
     */
    IFMTagListActivityViewModel viewModel;
    IA4AHelper a4aHelper;
    ICdsMetaService cdsMetaService;

    private CarLabel noTagsTitleLabel;
    private CarLabel noTagsDescriptionLabel;
    private CarList tagList;

    /**
     * The same value is passed to openState when a notification is clicked, so tapping it reopens
     * this view.
     */
    @Override public int getStateId() {
        return 28;
    }

    /**
     * Widgets are found on the car thread first, so they are already set when later list updates
     * reach the car thread.
     */
    @Override @CarThread public void onCreate() {
        super.onCreate();
        findCarWidgets();

        // Runs injection, then subscription, then init() in that order, so the handlers and the
        // fields they read exist before the view model starts.
        setInjectThread(new Thread(new Runnable() {
            @Override public void run() {
                AppInjector.get().createFindMateOnboardViewComponent().inject(FMTagListCarActivity.this);
                subscribeToViewModel();
                viewModel.init();
            }
        }));

        // If getInjectThread() yields null, nothing is started and the injected fields stay unset.
        if (getInjectThread() == null) {
            return;
        }
        getInjectThread().start();
    }

    @Override public void onDestroy() {
        // Captured before queuing, so the logged duration includes the wait on the executor and
        // the join.
        final long timestamp = System.currentTimeMillis();
        LOGGER.debug("DESTROYED. Cleaning up all objects");

        // Cleanup runs on the executor while super.onDestroy() is called at once without waiting
        // for it.
        getExecutor().execute(new Runnable() {
            @Override public void run() {
                // Cleanup happens only if joinInjectionThread() returns true; otherwise the
                // subscriptions, notifications and view model are left as they are and only a
                // warning is logged.
                if (joinInjectionThread()) {
                    // Disposing first stops further view model emissions from reaching the
                    // handlers before the notifications and the view model are torn down.
                    compositeDisposable.dispose();
                    destroyNotifications();
                    viewModel.deinit();
                    AppInjector.get().releaseFindMateOnboardComponent();
                    LOGGER.debug("All cleaned up. Took: " + (System.currentTimeMillis() - timestamp) + "ms");
                } else {
                    LOGGER.warn("Clean up failed onDestroy, negative response from inject thread");
                }
            }
        });
        super.onDestroy();
    }

    /**
     * Posts the work to the car thread, where the map is otherwise changed; it destroys every
     * tracked notification and then empties the map.
     */
    @WorkerThread private void destroyNotifications() {
        CarActivityExtensionsKt.execOnCarThread(this, new Function0<Unit>() {
            @Override public Unit invoke() {
                LOGGER.debug("Destroying all notifications: " + activeNotifications);
                for (Notification notification : activeNotifications.values()) {
                    a4aHelper.destroyNotification(getCarApplication(), notification);
                }
                activeNotifications.clear();

                return null;
            }
        });
    }

    /**
     * Every stream gets a data consumer and an error consumer; errors are only logged, and each
     * disposable is added to compositeDisposable for onDestroy.
     */
    @WorkerThread private void subscribeToViewModel() {
        Disposable tagListSubscription = viewModel.findMateTagListUpdate().subscribe(new Consumer<List<FMImageIdTextStringImageIdContainer>>() {
            @Override public void accept(final List<FMImageIdTextStringImageIdContainer> tags) {
                CarActivityExtensionsKt.execOnCarThread(FMTagListCarActivity.this, new Function0<Unit>() {
                    @Override public Unit invoke() {
                        // An empty list shows both labels and hides the list; for example, an
                        // emission of [] leaves only the no-tags text visible.
                        if (tags.isEmpty()) {
                            a4aHelper.setElementsVisibility(Arrays.asList(noTagsTitleLabel, noTagsDescriptionLabel), true);
                            a4aHelper.setElementVisibility(tagList, false);
                        } else {
                            a4aHelper.setElementsVisibility(Arrays.asList(noTagsTitleLabel, noTagsDescriptionLabel), false);
                            a4aHelper.setElementVisibility(tagList, true);

                            // The adapter and the click listener are attached only once; a tap
                            // passes the row index i straight to viewModel.onListEntryPressed.
                            if (adapter == null) {
                                adapter = new FMTagListAdapter();
                                a4aHelper.setAdapter(tagList, adapter);
                                tagList.setOnItemClickListener(new CarList.OnItemClickListener() {
                                    @Override public void onItemClick(final CarList carList, final int i) {
                                        viewModel.onListEntryPressed(i);
                                    }
                                });
                            }
                            // Each emission replaces the whole content: the old items are cleared,
                            // the new ones added, then the list is notified.
                            adapter.clear();
                            adapter.addItems(tags);
                            adapter.notifyItemsChanged();
                        }
                        return null;
                    }
                });
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(final Throwable throwable) {
                LOGGER.error("Unable to handle find mate tag list update", throwable);
            }
        });
        compositeDisposable.add(tagListSubscription);

        Disposable tagItemSubscription = viewModel.findMateTagItemUpdate().subscribe(new Consumer<Pair<Integer, FMImageIdTextStringImageIdContainer>>() {
            @Override public void accept(final Pair<Integer, FMImageIdTextStringImageIdContainer> indexTag) {
                CarActivityExtensionsKt.execOnCarThread(FMTagListCarActivity.this, new Function0<Unit>() {
                    @Override public Unit invoke() {
                        // getLeft() is the row index and getRight() the new content for that row.
                        if (adapter != null) {
                            adapter.updateItem(indexTag.getLeft(), indexTag.getRight());
                        } else {
                            LOGGER.debug("Update received before the adapter was setup. Ignoring.");
                        }
                        return null;
                    }
                });
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(final Throwable throwable) {
                LOGGER.error("Unable to handle find mate tag item update", throwable);
            }
        });
        compositeDisposable.add(tagItemSubscription);

        Disposable outOfRangeSubscription = viewModel.tagIsOutOfRangeUpdate().subscribe(new Consumer<FindMateTag>() {
            @Override public void accept(final FindMateTag tag) {
                // The connection type chooses the output; when neither check matches, the event is
                // ignored.
                if (A4AConnectionData.isID4orID4PP()) {
                    CarActivityExtensionsKt.execOnCarThread(FMTagListCarActivity.this, new Function0<Unit>() {
                        @Override public Unit invoke() {
                            a4aHelper.showStatusBarIcon(getCarApplication(), 141);
                            return null;
                        }
                    });
                }else if (A4AConnectionData.isID5()) {
                    CarActivityExtensionsKt.execOnCarThread(FMTagListCarActivity.this, new Function0<Unit>() {
                        @Override public Unit invoke() {
                            // Each out-of-range event subscribes anew to vehicleLanguage(),
                            // converted from RxJava 1 to RxJava 2, and every language it emits
                            // posts a notification.
                            compositeDisposable.add(RxJavaInterop.toV2Observable(cdsMetaService.vehicleLanguage()).subscribe(new Consumer<VehicleLanguage>() {
                                @Override public void accept(final VehicleLanguage vehicleLanguage) {
                                    LOGGER.debug("Will post out of range notification for ID5 for tag " + tag);
                                    // All three strings are looked up for the head unit's ISO
                                    // language code.
                                    final String isoLanguageCode = LanguageCodeHelper.getIsoLanguageCode(vehicleLanguage);

                                    final String title = LocalizedStrings.lookup(295, isoLanguageCode);
                                    String message = LocalizedStrings.lookup(299, isoLanguageCode);
                                    String tagName = LocalizedStrings.lookup(300, isoLanguageCode);
                                    // The tag's own name is used when it is not empty; otherwise
                                    // the localized fallback from lookup 300 is used. For example,
                                    // a tag named "Keys" turns each "%@" in the message into
                                    // "Keys".
                                    if (StringExtensionsKt.isNotEmpty(tag.getName())) {
                                        tagName = tag.getName();
                                    }
                                    message = message.replace("%@", tagName);
                                    final Notification notification = a4aHelper.createNotificationInNotificationCenter(getCarApplication(), title, message,
                                            NotificationCenter.Category.MESSAGE,
                                            142,
                                            3,
                                            295,
                                            new CarNotification.OnNotificationClickListener() {
                                                // Reopens this view, forgets the tag's entry and
                                                // erases the clicked notification; if openState
                                                // throws CarUiException, the removal and the erase
                                                // are both skipped.
                                                @Override public void onNotificationClick(final CarNotification carNotification, final int i, final NotificationCenter.Category category) {
                                                    try {
                                                        getCarApplication().getHmiManager().openState(28);
                                                        activeNotifications.remove(tag.getTagId());
                                                        getCarApplication().getNotificationCenter().eraseAndDestroy(i, category);
                                                    } catch (CarUiException e) {
                                                        LOGGER.warn("Unable to open FindMate car activity from notification selection", e);
                                                    }
                                                }
                                            });
                                    // No notification was created, so there is nothing to track.
                                    if (notification == null) {
                                        return;
                                    }
                                    // An older notification for the same tag id is destroyed
                                    // before it is replaced, so only the latest one stays visible.
                                    if (activeNotifications.containsKey(tag.getTagId())) {
                                        a4aHelper.destroyNotification(getCarApplication(), activeNotifications.get(tag.getTagId()));
                                    }
                                    activeNotifications.put(tag.getTagId(), notification);
                                }
                            }, new Consumer<Throwable>() {
                                @Override public void accept(final Throwable throwable) {
                                    LOGGER.warn("Unable to determine head unit language", throwable);
                                }
                            }));
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(final Throwable throwable) {
                LOGGER.error("Unable to handle find mate tag out of range update", throwable);
            }
        });
        compositeDisposable.add(outOfRangeSubscription);

        // Opens HMI state 9 and then starts guidance to the emitted coordinates with the given
        // name; if openState throws, navigation is not started.
        Disposable navigationSubscription = viewModel.onStartNavigationToIntent().subscribe(new Consumer<Pair<LatLng, String>>() {
            @Override public void accept(final Pair<LatLng, String> p) {
                final LatLng latLng = p.getLeft();
                final String locationName = p.getRight();
                CarActivityExtensionsKt.execOnCarThread(FMTagListCarActivity.this, new Function0<Unit>() {
                    @Override public Unit invoke() {
                        try {
                            getCarApplication().getHmiManager().openState(9);
                            a4aHelper.navigateToLocation(getCarApplication(), latLng.latitude, latLng.longitude, locationName);
                        } catch (CarUiException e) {
                            LOGGER.warn("Unable to open navigation state", e);
                        }
                        return null;
                    }
                });
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(final Throwable throwable) {
                LOGGER.error("Unable to handle start navigation intent", throwable);
            }
        });
        compositeDisposable.add(navigationSubscription);

    }

    /**
     * Casts the widgets found by id to their expected types; a widget of another type would throw
     * ClassCastException here during onCreate.
     */
    @CarThread private void findCarWidgets() {
        noTagsTitleLabel = (CarLabel) findWidgetById(119);
        noTagsDescriptionLabel = (CarLabel) findWidgetById(120);
        tagList = (CarList) findWidgetById(121);
    }
}
