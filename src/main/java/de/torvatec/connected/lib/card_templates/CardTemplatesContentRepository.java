/*
 * Keeps a local store of card template contents in step with the driver API's notifications and
 * exposes the stored rows as contents. The constructor builds the stream that reads every stored
 * row, drops rows marked pending delete and turns the rest into contents through the factory.
 * refresh() subscribes to app events and to the manual signal; each event downloads notifications,
 * replaces the stored rows and retries server deletions for rows still marked. deleteCardTemplate
 * marks a row, deletes it on the server and only then removes the row, while a logout event wipes
 * the store.
 */
package de.torvatec.connected.lib.card_templates;

import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.apis.driver.IDriverApi;
import de.torvatec.connected.lib.apis.driver.notification.Notification;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.card_templates.database.CardTemplatesContentStore;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.database.tables.CardTemplateContentTable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

public final class CardTemplatesContentRepository implements CardTemplateSource {
    private final Observable<Collection<CardTemplateContent>> contents;
    /**
     * Manual trigger merged with app events in subscribeToAppEvents. A PublishRelay drops values
     * that have no observers, so it has an effect only after refresh() has subscribed. It starts
     * the same download and sync as an app event, not a wipe.
     */
    private final PublishRelay<Object> clearSignal;
    private final Logger logger;
    private final UserProfile userProfile;
    private final IDriverApi api;
    private final CardTemplateContentTable.Factory tableFactory;
    private final CardTemplatesContentStore db;
    private final CardTemplateContent.Factory cardTemplateContentFactory;
    private final EventsSource eventsProvider;
    /**
     * Holds the subscriptions made by refresh(); they are cleared before each resubscribe so that
     * repeated refresh calls do not stack handlers.
     */
    private final CompositeDisposable appEventSubscriptions = new CompositeDisposable();


    public CardTemplatesContentRepository(IDriverApi api,
                                          CardTemplatesContentStore db,
                                          EventsSource eventsProvider,
                                          CardTemplateContent.Factory cardTemplateContentFactory,
                                          CardTemplateContentTable.Factory cardTemplateContentTableFactory,
                                          UserProfile userProfile) {
        super();
        this.api = api;
        this.db = db;
        this.eventsProvider = eventsProvider;
        this.cardTemplateContentFactory = cardTemplateContentFactory;
        this.tableFactory = cardTemplateContentTableFactory;
        this.userProfile = userProfile;

        this.logger = LoggerFactory.getLogger("console");
        PublishRelay<Object> listUpdateSignal = PublishRelay.create();
        this.clearSignal = listUpdateSignal;
        // Store reads go through the IO subscription helper, so the mapping below does not run on
        // the subscriber's thread.
        Observable dbItemsObservable = RxJavaExtensionsKt.subscribeObservableOnIo(db.getAllItems());
        Observable allContents = dbItemsObservable.map((Function) new Function() {

            @Override
            public Object apply(Object dbItems) {
                // Each list the store emits is mapped again, so subscribers get a new collection
                // per emission rather than updates to one list.
                List list = this.mapToContents((List) dbItems);
                return list;
            }

            // Filters first, then converts. For example, rows A, B (pending) and C give contents
            // for A and C, in that order.
            public final List<CardTemplateContent> mapToContents(List<CardTemplateContentTable> dbItemList) {
                // Items that are pending deletion are not exposed as contents.
                List<CardTemplateContentTable> activeItems = new ArrayList<>();
                Iterator<CardTemplateContentTable> iterator = dbItemList.iterator();
                while (iterator.hasNext()) {
                    CardTemplateContentTable item = iterator.next();
                    if (!item.isPendingDelete()) {
                        activeItems.add(item);
                    }
                }
                // collectionSizeOrDefault returns the size of any Collection, so the capacity is
                // the filtered count; 10 applies only to non-collections.
                List<CardTemplateContent> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeItems, 10));
                Iterator<CardTemplateContentTable> activeIterator = activeItems.iterator();
                while (activeIterator.hasNext()) {
                    CardTemplateContentTable item = activeIterator.next();
                    CardTemplateContent cardTemplateContent = cardTemplateContentFactory.create(item);
                    result.add(cardTemplateContent);
                }
                return result;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(allContents, "db.allItems.subscribeOnI…) }\n                    }");
        this.contents = allContents;
    }

    @Override
    public Observable<Collection<CardTemplateContent>> getCardTemplateContents() {
        // Returns the stream built in the constructor; it is the same instance on every call.
        return this.contents;
    }

    @Override
    public void refresh() {
        // Makes no API call itself; a download happens only when the merged event stream emits.
        this.subscribeToAppEvents();
    }

    @Override
    public void clear() {
        // With a subscription from refresh() active, this runs updateDbItems and
        // syncPendingDeletes; the stored rows are not deleted here.
        this.clearSignal.accept(new Object());
    }

    @Override
    public void deleteCardTemplate(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // Mark the item locally, delete it on the server and then remove it from the store.
        Single observable = Single.fromCallable((Callable) new Callable<Unit>() {

            @Override
            public Unit call() {
                db.markPendingDelete(id);
                return Unit.INSTANCE;
            }
        });
        Completable completable = observable.flatMapCompletable((Function) new Function() {

            @Override
            public Object apply(Object it) {
                Completable completable = this.deleteOnServer((Unit) it);
                return completable;
            }

            public final Completable deleteOnServer(Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The server call starts only after the mark succeeded; if marking throws, the
                // error handler logs and no request is sent.
                Completable apiCompletable = api.deleteNotification(userProfile.getUsid(), id);
                return apiCompletable;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Single.fromCallable { db…n(userProfile.usid, id) }");
        // On success the row is removed. On failure it stays marked and hidden, and
        // syncPendingDeletes retries it on the next app event.
        RxJavaExtensionsKt.subscribeCompletableOnIo(completable).subscribe((Action) new Action() {

            @Override
            public final void run() {
                db.deleteById(id);
            }
        }, (Consumer) new Consumer<Throwable>() {

            @Override
            public final void accept(Throwable error) {
                logger.debug("failed to sync deletion for id " + id, error);
            }
        });
    }

    private final void subscribeToAppEvents() {
        // Either source runs the same handler, so a manual signal and an app event are
        // indistinguishable here.
        Observable<Object> appEvents = this.clearSignal.mergeWith(this.eventsProvider.appEvents());
        // Disposes any earlier subscriptions before adding new ones.
        this.appEventSubscriptions.clear();
        this.appEventSubscriptions.add(appEvents.subscribe((Consumer) new Consumer<Object>() {

            @Override
            public final void accept(Object it) {
                // Both calls start their own asynchronous subscriptions and return at once, so the
                // replace and the delete sync are not ordered against each other.
                updateDbItems();
                syncPendingDeletes();
            }
        }, (Consumer) new Consumer<Throwable>() {

            @Override
            public final void accept(Throwable error) {
                // An error terminates this subscription, and further events are ignored until
                // refresh() is called again.
                logger.error("unexpected error on refresh content update", error);
            }
        }));
        this.appEventSubscriptions.add(this.eventsProvider.loggedOutEvents().subscribe((Consumer) new Consumer<Unit>() {

            @Override
            public final void accept(Unit it) {
                // Wipes every row, including those still pending delete, so their server deletions
                // are never retried.
                db.deleteAll();
            }
        }, (Consumer) new Consumer<Throwable>() {

            @Override
            public final void accept(Throwable error) {
                logger.error("unexpected error on clear content update", error);
            }
        }));
    }

    private final void updateDbItems() {
        // Downloads all notifications for the current user's usid.
        Single observable = RxJavaExtensionsKt.subscribeSingleOnIo(this.api.getNotifications(this.userProfile.getUsid()));
        observable.subscribe((Consumer) new Consumer<List<Notification>>() {

            @Override
            public final void accept(List<Notification> notificationResponseList) {
                CardTemplatesContentStore cardTemplatesContentStore = db;
                Intrinsics.checkExpressionValueIsNotNull(notificationResponseList, "notificationResponseList");
                // Notifications the factory cannot turn into a table row are skipped.
                List<CardTemplateContentTable> tables = new ArrayList<>();
                Iterator<Notification> iterator = notificationResponseList.iterator();
                while (iterator.hasNext()) {
                    Notification notification = iterator.next();
                    // The factory may return null for a notification; such notifications are left
                    // out of the replacement.
                    CardTemplateContentTable cardTemplateContentTable = tableFactory.create(notification);
                    if (cardTemplateContentTable != null) {
                        tables.add(cardTemplateContentTable);
                    }
                }
                // Runs only after a successful download; a failed request leaves the store
                // untouched.
                cardTemplatesContentStore.replaceAll(tables);
            }
        }, (Consumer) new Consumer<Throwable>() {

            @Override
            public final void accept(Throwable error) {
                logger.debug("error retrieving card templates content", error);
            }
        });
    }

    private final void syncPendingDeletes() {
        Single pendingItems = RxJavaExtensionsKt.subscribeSingleOnIo(this.db.getItemsPendingDelete());
        // Flattens the single list of marked rows into one id per emission.
        Observable idsToDelete = pendingItems.flattenAsObservable((Function) PendingDeleteIdMapper.INSTANCE);
        // The delayErrors flag (true) keeps one failing request from cancelling the others. For
        // ids x, y and z where y throws, x and z are still handled, and y's error reaches the
        // final error handler after all have finished.
        Observable responses = idsToDelete.flatMapSingle((Function) new Function() {

            @Override
            public Object apply(Object idToDelete) {
                Single single = this.deleteOnServer((String) idToDelete);
                return single;
            }

            public final Single deleteOnServer(String idToDelete) {
                Intrinsics.checkParameterIsNotNull(idToDelete, "idToDelete");
                Single<Response<Void>> request = api.deleteNotificationAsResponse(userProfile.getUsid(), idToDelete);
                Single<Response<Void>> handled = request.doOnSuccess((Consumer) new Consumer<Response<Void>>() {

                    @Override
                    public final void accept(Response<Void> response) {
                        Intrinsics.checkExpressionValueIsNotNull(response, "response");
                        // A 404 is handled like a successful deletion; other failures keep the item.
                        if (!response.isSuccessful() && response.code() != 404) {
                            logger.debug("failed to delete id " + idToDelete + " with response code" + response.code()
                                    + ": keep item in the database");
                            return;
                        }
                        db.deleteById(idToDelete);
                    }
                });
                // Only logs; the error still propagates into flatMapSingle.
                Single<Response<Void>> result = handled.doOnError((Consumer) new Consumer<Throwable>() {

                    @Override
                    public final void accept(Throwable error) {
                        logger.debug("failed to delete id " + idToDelete, error);
                    }
                });
                return result;
            }
        }, true);
        responses.subscribe((Consumer) new Consumer<Response<Void>>() {

            @Override
            public final void accept(Response<Void> response) {
                // Logs the Response object, not the id.
                logger.debug("successfully deleted id " + response);
            }
        }, (Consumer) new Consumer<Throwable>() {

            @Override
            public final void accept(Throwable error) {
                logger.debug("some error occurred while syncing pending deletes", error);
            }
        });
    }

}
