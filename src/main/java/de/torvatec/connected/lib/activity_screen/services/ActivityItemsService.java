/*
 * Supplies the activity screen with one stream of wrapped items built from journey trips and card
 * template contents. The constructor only stores three lazy initializers, so nothing is requested
 * from the repository or the card template source until getAllItems is first called. That call
 * creates the combined stream, which in turn pulls in the trip and content streams through the
 * static accessors. Each lazy value is computed once and returned again on later calls. The stream
 * reflects the latest trip list, filtered by ActiveTripsFilter, together with the latest contents.
 */
package de.torvatec.connected.lib.activity_screen.services;

import de.torvatec.connected.lib.card_templates.CardTemplateContent;
import de.torvatec.connected.lib.card_templates.CardTemplateSource;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Collection;

import org.jacoco.agent.rt.internal.Offline;

public final class ActivityItemsService implements ActivityItemsProvider {
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * Each Lazy holds one Observable. Kotlin's lazy defaults to synchronized mode, so concurrent
     * first calls still run the initializer at most once.
     */
    private final Lazy allItemsSource;
    private final Lazy cardTemplatesContentSource;
    /**
     * Property references for the three lazy-backed properties, indexed 0 for trips, 1 for
     * contents and 2 for all items, matching the getters below.
     */
    static final /* synthetic */ KProperty[] delegates;
    private final Lazy tripsSource;

    public ActivityItemsService(JourneyRepositoryContract journeyRepositoryContract, CardTemplateSource cardTemplateSource, ActivityItemModelWrapper.Factory factory) {
        boolean[] zArr = $jacocoInit();
        // A null argument fails here with an exception naming that parameter, so no lazy ever
        // holds a null dependency.
        Intrinsics.checkParameterIsNotNull(journeyRepositoryContract, "journeyRepository");
        Intrinsics.checkParameterIsNotNull(cardTemplateSource, "cardTemplatesContentRepository");
        Intrinsics.checkParameterIsNotNull(factory, "activityModelWrapperFactory");
        zArr[4] = true;
        zArr[5] = true;
        this.tripsSource = LazyKt.lazy(new ActivityItemsService$tripsSource$2(journeyRepositoryContract));
        zArr[6] = true;
        this.cardTemplatesContentSource = LazyKt.lazy(new ActivityItemsService$cardTemplatesContentSource$2(cardTemplateSource));
        zArr[7] = true;
        // this is handed over before construction ends, but the initializer reads the other two
        // sources only when invoked, by which time all three fields are set.
        this.allItemsSource = LazyKt.lazy(new ActivityItemsService$allItemsSource$2(this, factory));
        zArr[8] = true;
    }

    /**
     * Static accessor that lets the all-items lambda, which is a separate class, reach the private
     * getter.
     */
    public static final /* synthetic */ Observable tripsSourceOf(ActivityItemsService activityItemsService) {
        boolean[] zArr = $jacocoInit();
        Observable<? extends Collection<Trip>> tripsSource2 = activityItemsService.getTripsSource();
        zArr[9] = true;
        return tripsSource2;
    }

    /**
     * Static accessor for the content getter, used for the same reason by the all-items lambda.
     */
    public static final /* synthetic */ Observable cardTemplatesContentSourceOf(ActivityItemsService activityItemsService) {
        boolean[] zArr = $jacocoInit();
        Observable<Collection<CardTemplateContent>> cardTemplatesContentSource2 = activityItemsService.getCardTemplatesContentSource();
        zArr[10] = true;
        return cardTemplatesContentSource2;
    }

    private final Observable<? extends Collection<Trip>> getTripsSource() {
        boolean[] zArr = $jacocoInit();
        Lazy lazyValue = this.tripsSource;
        KProperty $$delegatedProperties = delegates[0];
        // The first call runs the trips initializer; later calls return the same Observable.
        Observable<? extends Collection<Trip>> observable = (Observable) lazyValue.getValue();
        zArr[1] = true;
        return observable;
    }

    private final Observable<Collection<CardTemplateContent>> getCardTemplatesContentSource() {
        boolean[] zArr = $jacocoInit();
        Lazy lazyValue = this.cardTemplatesContentSource;
        KProperty $$delegatedProperties = delegates[1];
        Observable<Collection<CardTemplateContent>> observable = (Observable) lazyValue.getValue();
        zArr[2] = true;
        return observable;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr;
        if ($jacocoData != null) {
            zArr = $jacocoData;
        } else {
            zArr = Offline.getProbes(4845224502367669708L, "de/torvatec/connected/lib/activity_screen/services/ActivityItemsService", 11);
            $jacocoData = zArr;
        }
        return zArr;
    }

    /**
     * Returns the same Observable on every call. The first call also causes the trip and content
     * sources to be created.
     */
    @Override // de.torvatec.connected.lib.activity_screen.services.ActivityItemsProvider
    public Observable<Collection<ActivityItemModelWrapper>> getAllItems() {
        boolean[] zArr = $jacocoInit();
        Lazy lazyValue = this.allItemsSource;
        KProperty $$delegatedProperties = delegates[2];
        Observable<Collection<ActivityItemModelWrapper>> observable = (Observable) lazyValue.getValue();
        zArr[3] = true;
        return observable;
    }

    static {
        boolean[] zArr = $jacocoInit();
        delegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityItemsService.class), "tripsSource", "getTripsSource()Lio/reactivex/Observable;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityItemsService.class), "cardTemplatesContentSource", "getCardTemplatesContentSource()Lio/reactivex/Observable;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityItemsService.class), "allItems", "getAllItems()Lio/reactivex/Observable;"))};
        zArr[0] = true;
    }
}
