/*
 * Keeps card template content rows in a DBFlow table and exposes them reactively. The writes
 * replaceAll, deleteById and markPendingDelete go through async database helpers and then push a
 * Unit on changeNotifier, which makes allItems subscribers query again. deleteAll on its own does
 * not notify. The database handle and the two select queries are built lazily on first use by
 * three Lazy delegates. Both streams are deferred, so nothing touches the database until something
 * subscribes. Rows flagged isPendingDelete stay in the table and are returned by
 * itemsPendingDelete until a delete removes them.
 */
package de.torvatec.connected.lib.card_templates.database;

import com.jakewharton.rxrelay2.PublishRelay;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Set;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;

import de.torvatec.connected.lib.common.kotlin_extensions.DatabaseExtensionsKt;
import de.torvatec.connected.lib.database.tables.CardTemplateContentTable;
import de.torvatec.connected.lib.database.tables.CardTemplateContentTable_Table;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public final class CardTemplatesContentDb implements CardTemplatesContentStore {
    /**
     * Property references for the three lazy delegates: index 0 is db, 1 is getAllQuery and 2 is
     * getPendingDeletesQuery. The getters below read the array by these indices, so the order must
     * stay as built in the static block.
     */
    static final KProperty[] $$delegatedProperties;
    private final Observable<List<CardTemplateContentTable>> allItems;
    /**
     * Emits one Unit per write. A PublishRelay keeps no last value, so a subscriber sees only
     * notifications sent after it subscribed.
     */
    private final PublishRelay<Unit> changeNotifier = PublishRelay.create();
    private final Lazy dbLazy$delegate;
    private final Lazy getAllQueryLazy$delegate;
    private final Single<List<CardTemplateContentTable>> itemsPendingDelete;
    private final Lazy pendingDeletesQueryLazy$delegate;

    static {
        KProperty dbProperty = (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardTemplatesContentDb.class), "db", "getDb()Lcom/raizlabs/android/dbflow/config/DatabaseDefinition;"));
        KProperty getAllQueryProperty = (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardTemplatesContentDb.class), "getAllQuery", "getGetAllQuery()Lcom/raizlabs/android/dbflow/sql/language/From;"));
        KProperty getPendingDeletesQueryProperty = (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardTemplatesContentDb.class), "getPendingDeletesQuery", "getGetPendingDeletesQuery()Lcom/raizlabs/android/dbflow/sql/language/Where;"));
        $$delegatedProperties = new KProperty[]{dbProperty, getAllQueryProperty, getPendingDeletesQueryProperty};
    }

    public CardTemplatesContentDb() {
        // LazyKt.lazy without a mode is synchronized, so each provider runs at most once per
        // instance, even when first touched from different threads.
        Lazy lazy = LazyKt.lazy(DbProvider.INSTANCE);
        this.dbLazy$delegate = lazy;
        lazy = LazyKt.lazy(GetAllQueryProvider.INSTANCE);
        this.getAllQueryLazy$delegate = lazy;
        lazy = LazyKt.lazy(PendingDeletesQueryProvider.INSTANCE);
        this.pendingDeletesQueryLazy$delegate = lazy;
        // Defer postpones getDb and the query lookup until each subscription, and every subscriber
        // gets its own chain.
        Observable defer = Observable.defer(new Callable<Observable<List<CardTemplateContentTable>>>() {
            @Override
            public Observable<List<CardTemplateContentTable>> call() {
                return createAllItems();
            }

            public final Observable<List<CardTemplateContentTable>> createAllItems() {
                // One query Single is built per subscriber and reused for every notification.
                // switchMapSingle drops a result still in flight when a newer notification
                // arrives, so only the latest query reaches the subscriber.
                Single items = DatabaseExtensionsKt.queryList(CardTemplatesContentDb.this.getDb(), (ModelQueriable) CardTemplatesContentDb.this.getGetAllQuery());
                // Re-run the query on every change notification, starting with the current contents
                return CardTemplatesContentDb.this.changeNotifier.switchMapSingle(new Function<Unit, Single<List<CardTemplateContentTable>>>() {
                    @Override
                    public Single<List<CardTemplateContentTable>> apply(Unit it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return items;
                    }
                }).startWith((ObservableSource) items.toObservable());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(defer, "Observable.defer {\n     …toObservable())\n        }");
        this.allItems = defer;
        // Unlike allItems, this is a one-shot read: each subscription runs the pending-delete
        // query once and does not react to later writes.
        Single deferred = Single.defer(new Callable<Single<List<CardTemplateContentTable>>>() {
            @Override
            public Single<List<CardTemplateContentTable>> call() {
                return createItemsPendingDelete();
            }

            public final Single<List<CardTemplateContentTable>> createItemsPendingDelete() {
                Single queryList = DatabaseExtensionsKt.queryList(CardTemplatesContentDb.this.getDb(), (ModelQueriable) CardTemplatesContentDb.this.getGetPendingDeletesQuery());
                return queryList;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(deferred, "Single.defer { db.queryL…getPendingDeletesQuery) }");
        this.itemsPendingDelete = deferred;
    }

    /**
     * Resolves the lazy DatabaseDefinition on first call and returns the same instance afterwards.
     */
    private final DatabaseDefinition getDb() {
        Lazy lazy = this.dbLazy$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (DatabaseDefinition) lazy.getValue();
    }

    private final From<CardTemplateContentTable> getGetAllQuery() {
        Lazy lazy = this.getAllQueryLazy$delegate;
        KProperty kProperty = $$delegatedProperties[1];
        return (From) lazy.getValue();
    }

    private final Where<CardTemplateContentTable> getGetPendingDeletesQuery() {
        Lazy lazy = this.pendingDeletesQueryLazy$delegate;
        KProperty kProperty = $$delegatedProperties[2];
        return (Where) lazy.getValue();
    }

    @Override
    public Observable<List<CardTemplateContentTable>> getAllItems() {
        return this.allItems;
    }

    @Override
    public Single<List<CardTemplateContentTable>> getItemsPendingDelete() {
        return this.itemsPendingDelete;
    }

    @Override
    public void replaceAll(List<CardTemplateContentTable> list) {
        Intrinsics.checkParameterIsNotNull(list, "contents");
        // The table is cleared before the new rows are saved, and a single notification follows
        // both steps. An empty list leaves the table empty.
        deleteAll();
        DatabaseExtensionsKt.saveItemsAsync(getDb(), CardTemplateContentTable.class, (Collection) list);
        notifyChanged();
    }

    @Override
    public void deleteById(String itemId) {
        Intrinsics.checkParameterIsNotNull(itemId, "itemId");
        // Removes every row whose id column equals itemId. If no row matches, nothing is deleted,
        // but subscribers are still notified.
        DatabaseExtensionsKt.deleteRows(getDb(), CardTemplateContentTable.class, new SQLOperator[]{(SQLOperator) ((Property) CardTemplateContentTable_Table.id).eq((Object) itemId)});
        notifyChanged();
    }

    @Override
    public void markPendingDelete(String itemId) {
        Intrinsics.checkParameterIsNotNull(itemId, "itemId");
        // Flags the row instead of removing it. The row still appears in allItems, whose select
        // has no filter, and now also matches the pending-delete query.
        DatabaseExtensionsKt.performQueryAsync(getDb(), buildMarkPendingDeleteQuery(itemId));
        notifyChanged();
    }

    @Override
    public void deleteAll() {
        // There is no notifyChanged here, so allItems subscribers refresh only when the caller
        // follows up with a write that notifies, as replaceAll does.
        DatabaseExtensionsKt.deleteTableAsync(getDb(), CardTemplateContentTable.class);
    }

    private final void notifyChanged() {
        this.changeNotifier.accept(Unit.INSTANCE);
    }

    private final ModelQueriable<CardTemplateContentTable> buildMarkPendingDeleteQuery(String itemId) {
        // Builds UPDATE ... SET isPendingDelete = true WHERE id = itemId. For example, itemId "a"
        // flags only the row with id "a", or nothing if no such row exists.
        Set update = SQLite.update(CardTemplateContentTable.class).set(new SQLOperator[]{(SQLOperator) CardTemplateContentTable_Table.isPendingDelete.eq(Boolean.valueOf(true))});
        Where updateQuery = update.where(new SQLOperator[]{(SQLOperator) ((Property) CardTemplateContentTable_Table.id).eq((Object) itemId)});
        Intrinsics.checkExpressionValueIsNotNull(updateQuery, "SQLite.update(CardTempla…entTable_Table.id.eq(id))");
        // The Where builder is returned as a ModelQueriable so that performQueryAsync can run it.
        return (ModelQueriable<CardTemplateContentTable>) updateQuery;
    }
}
