package de.torvatec.connected.lib.database.tables;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.c_2;
import com.raizlabs.android.dbflow.f.a.a.a_2;
import com.raizlabs.android.dbflow.f.a.a.b_2;
import com.raizlabs.android.dbflow.f.a.p;
import com.raizlabs.android.dbflow.f.a.r;
import com.raizlabs.android.dbflow.f.a.s;
import com.raizlabs.android.dbflow.h.b.i_2;
import com.raizlabs.android.dbflow.h.b.j_2;
import com.raizlabs.android.dbflow.h.g_2;

public final class TripIntermediateStopDatabaseModel_Table extends g_2<TripIntermediateStopDatabaseModel> {

     public final static b_2<Long> _id =
    new b_2<Long>(TripIntermediateStopDatabaseModel.class, "_id");

     public final static b_2<String> tripId_tripId =
    new b_2<String>(TripIntermediateStopDatabaseModel.class, "tripId_tripId");

     public final static b_2<String> intermediateStop_destinationId =
    new b_2<String>(TripIntermediateStopDatabaseModel.class, "intermediateStop_destinationId");

     public final static b_2<Integer> orderInJourney =
    new b_2<Integer>(TripIntermediateStopDatabaseModel.class, "orderInJourney");

    /**
     * The order matches the table's column order: _id, trip, destination, then position in the
     * journey.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = {_id,tripId_tripId,intermediateStop_destinationId,orderInJourney};
    public TripIntermediateStopDatabaseModel_Table(c_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<TripIntermediateStopDatabaseModel> getModelClass() {
        return TripIntermediateStopDatabaseModel.class;
    }

    @Override
    public final String getTableName() {
        return "`TripIntermediateStopDatabaseModel`";
    }

    @Override
    public final TripIntermediateStopDatabaseModel newInstance() {
        return new TripIntermediateStopDatabaseModel();
    }

    @Override public final b_2 getProperty(String columnName) {
     // The cases match only the backtick-quoted form, and any other column name throws.
     columnName = com.raizlabs.android.dbflow.f.c_2.c(columnName);
        switch (columnName) {
            case "`_id`" : {
                    return _id;
                }
            case "`tripId_tripId`" : {
                    return tripId_tripId;
                }
            case "`intermediateStop_destinationId`" : {
                    return intermediateStop_destinationId;
                }
            case "`orderInJourney`" : {
                    return orderInJourney;
                }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        
}
}

    public final void updateAutoIncrement(TripIntermediateStopDatabaseModel model, Number id) {
        model._id = id.longValue();
    }

    public final Number getAutoIncrementingId(TripIntermediateStopDatabaseModel model) {
        return model._id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "_id";
    }

    @Override
    public final com.raizlabs.android.dbflow.f.d.c_2<TripIntermediateStopDatabaseModel> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.f.d.a_2<TripIntermediateStopDatabaseModel>();
    }

    /**
     * Saves the referenced destination first so its destinationId row can exist before this row
     * points to it. With no intermediate stop, nothing is saved and the column is written as NULL.
     */
    public final void saveForeignKeys(TripIntermediateStopDatabaseModel model, i_2 wrapper) {
        if (model.intermediateStop != null) {
             FlowManager.h(DestinationDatabaseModel.class).save(model.intermediateStop, wrapper);
        }
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * _id is left out so the database's AUTOINCREMENT assigns it on insert.
     */
    public final void bindToInsertValues(ContentValues values, TripIntermediateStopDatabaseModel model) {
        values.put("`tripId_tripId`", model.tripId);
        if (model.intermediateStop != null) {
            values.put("`intermediateStop_destinationId`", model.intermediateStop.destinationId);
        } else {
            values.putNull("`intermediateStop_destinationId`");
        }
        values.put("`orderInJourney`", model.orderInJourney);
    }

    /**
     * Unlike bindToInsertValues, this includes _id, for writes that must keep an existing key.
     */
    public final void bindToContentValues(ContentValues values, TripIntermediateStopDatabaseModel model) {
        values.put("`_id`", model._id);
        bindToInsertValues(values, model);
    }

    /**
     * Parameters are bound from start + 1, so with start 0 they fill the three placeholders of
     * getInsertStatementQuery. With start 1 (from bindToStatement), _id takes slot 1 and tripId,
     * destination and order take 2, 3 and 4.
     */
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.h.b.g_2 statement,
    TripIntermediateStopDatabaseModel model,
    int start) {
        statement.b(start + 1, model.tripId);
        if (model.intermediateStop != null) {
            statement.b(start + 2, model.intermediateStop.destinationId);
        } else {
            statement.a(start + 2);
        }
        statement.a(start + 3, model.orderInJourney);
    }

    public final void bindToStatement(com.raizlabs.android.dbflow.h.b.g_2 statement, TripIntermediateStopDatabaseModel model) {
        statement.a(1, model._id);
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Slots 1 to 4 follow the SET list of getUpdateStatementQuery and slot 5 is its WHERE `_id`=?.
     * Reordering the query columns means renumbering here.
     */
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.h.b.g_2 statement, TripIntermediateStopDatabaseModel model) {
        statement.a(1, model._id);
        statement.b(2, model.tripId);
        if (model.intermediateStop != null) {
            statement.b(3, model.intermediateStop.destinationId);
        } else {
            statement.a(3);
        }
        statement.a(4, model.orderInJourney);
        // _id is bound a second time so the WHERE clause targets the row being updated.
        statement.a(5, model._id);
    }

    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.h.b.g_2 statement, TripIntermediateStopDatabaseModel model) {
        statement.a(1, model._id);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `TripIntermediateStopDatabaseModel`(`tripId_tripId`,`intermediateStop_destinationId`,`orderInJourney`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `TripIntermediateStopDatabaseModel`(`_id`,`tripId_tripId`,`intermediateStop_destinationId`,`orderInJourney`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `TripIntermediateStopDatabaseModel` SET `_id`=?,`tripId_tripId`=?,`intermediateStop_destinationId`=?,`orderInJourney`=? WHERE `_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TripIntermediateStopDatabaseModel` WHERE `_id`=?";
    }

    @Override
    public final String getCreationQuery() {
    // ON DELETE NO ACTION means removing a trip or destination does not remove the stop rows that
    // reference it.
    return "CREATE TABLE IF NOT EXISTS `TripIntermediateStopDatabaseModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `tripId_tripId` TEXT, `intermediateStop_destinationId` TEXT, `orderInJourney` INTEGER, FOREIGN KEY(`tripId_tripId`) REFERENCES " + FlowManager.a(TripDatabaseModel.class) + "(`tripId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`intermediateStop_destinationId`) REFERENCES " + FlowManager.a(DestinationDatabaseModel.class) + "(`destinationId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    public final void loadFromCursor(j_2 cursor, TripIntermediateStopDatabaseModel model) {
        model._id = cursor.c("_id");
        model.tripId = cursor.a("tripId_tripId");
        // The index is -1 when the cursor's projection lacks this column. That case, like a NULL
        // value, leaves intermediateStop null.
        int index_intermediateStop = cursor.getColumnIndex("intermediateStop_destinationId");
        if(index_intermediateStop != -1 && !cursor.isNull(index_intermediateStop)) {
            // Look up the referenced destination by its stored id
            model.intermediateStop = s.a(new a_2[0])
            .a(DestinationDatabaseModel.class)
            .a(new r[0])
            .a(DestinationDatabaseModel_Table.destinationId.a(cursor.getString(index_intermediateStop)))
            .e();
        }
        else {
            model.intermediateStop = null;
        }
        model.orderInJourney = cursor.b("orderInJourney");
    }

    public final boolean exists(TripIntermediateStopDatabaseModel model, i_2 wrapper) {
        // A non-positive _id counts as never saved and skips the database lookup.
        return model._id > 0 && s.b(new a_2[0])
        .a(TripIntermediateStopDatabaseModel.class)
        .a(getPrimaryConditionClause(model)).e(wrapper);
    }

    public final p getPrimaryConditionClause(TripIntermediateStopDatabaseModel model) {
        p clause = p.i();
        clause.b(_id.a(model._id));
        return clause;
    }
}
