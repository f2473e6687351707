/*
 * Maps TripIntermediateStopDatabaseModel objects to rows of a SQLite table through DBFlow's
 * ModelAdapter. Each row ties a trip id to a destination id at a position in the journey. On save,
 * saveForeignKeys stores the referenced destination first, and then the stop's fields are bound
 * into the insert, update or delete SQL built here. Insert leaves out the auto-increment _id, and
 * updateAutoIncrement writes the assigned key back onto the model. Loading reads the columns from
 * a cursor and fetches the destination with a second query.
 */
package de.torvatec.connected.lib.database.tables;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class TripIntermediateStopDatabaseModel_Table extends ModelAdapter<TripIntermediateStopDatabaseModel> {

     /**
      * Auto-increment primary key; the update, delete, exists and primary-clause code all match
      * rows on this column.
      */
     public final static Property<Long> _id =
    new Property<Long>(TripIntermediateStopDatabaseModel.class, "_id");

     /**
      * Holds the trip's id, declared in getCreationQuery as a foreign key to TripDatabaseModel's
      * tripId column.
      */
     public final static Property<String> tripId_tripId =
    new Property<String>(TripIntermediateStopDatabaseModel.class, "tripId_tripId");

     /**
      * Stores only the destination's destinationId, not the destination object itself.
      */
     public final static Property<String> intermediateStop_destinationId =
    new Property<String>(TripIntermediateStopDatabaseModel.class, "intermediateStop_destinationId");

     public final static Property<Integer> orderInJourney =
    new Property<Integer>(TripIntermediateStopDatabaseModel.class, "orderInJourney");

    /**
     * Same column order as getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {_id,tripId_tripId,intermediateStop_destinationId,orderInJourney};
    public TripIntermediateStopDatabaseModel_Table(DatabaseDefinition databaseDefinition) {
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

    @Override public final Property getProperty(String columnName) {
     // quoteIfNeeded wraps the name in backticks, so both "_id" and "`_id`" reach the first case;
     // any other name throws.
     columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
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

    /**
     * Receives the key SQLite assigned after an insert; any Number type is narrowed with
     * longValue().
     */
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
    public final com.raizlabs.android.dbflow.sql.saveable.ModelSaver<TripIntermediateStopDatabaseModel> createSingleModelSaver() {
        // Uses the DBFlow saver for tables whose key is assigned on insert rather than by the
        // model.
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<TripIntermediateStopDatabaseModel>();
    }

    public final void saveForeignKeys(TripIntermediateStopDatabaseModel model, DatabaseWrapper wrapper) {
        // A missing destination is skipped; a present one is saved through the same wrapper before
        // the stop row refers to it.
        if (model.intermediateStop != null) {
             FlowManager.getModelAdapter(DestinationDatabaseModel.class).save(model.intermediateStop, wrapper);
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * _id is left out so that SQLite assigns the key; keys are backticked column names as in the
     * SQL strings.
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
     * Full row including _id, for cases where the key is already known.
     */
    public final void bindToContentValues(ContentValues values, TripIntermediateStopDatabaseModel model) {
        values.put("`_id`", model._id);
        bindToInsertValues(values, model);
    }

    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement,
    TripIntermediateStopDatabaseModel model,
    int start) {
        // Placeholders are offset by start: with start 0 they fill positions 1–3 of
        // getInsertStatementQuery, and bindToStatement passes 1 so they fill 2–4 after _id.
        statement.bindStringOrNull(start + 1, model.tripId);
        if (model.intermediateStop != null) {
            statement.bindStringOrNull(start + 2, model.intermediateStop.destinationId);
        } else {
            statement.bindNull(start + 2);
        }
        // The int position is widened to long for binding; reading it back uses getIntOrDefault.
        statement.bindLong(start + 3, model.orderInJourney);
    }

    public final void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, TripIntermediateStopDatabaseModel model) {
        statement.bindLong(1, model._id);
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Five placeholders: the four SET values and then _id again for the WHERE. For a model with
     * _id 7, the value 7 is bound at positions 1 and 5.
     */
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, TripIntermediateStopDatabaseModel model) {
        statement.bindLong(1, model._id);
        statement.bindStringOrNull(2, model.tripId);
        if (model.intermediateStop != null) {
            statement.bindStringOrNull(3, model.intermediateStop.destinationId);
        } else {
            statement.bindNull(3);
        }
        statement.bindLong(4, model.orderInJourney);
        statement.bindLong(5, model._id);
    }

    /**
     * Only the key is needed because the delete matches on _id alone.
     */
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, TripIntermediateStopDatabaseModel model) {
        statement.bindLong(1, model._id);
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
    // The referenced table names are looked up through FlowManager when this runs. NO ACTION means
    // that changing or deleting a trip or destination does not cascade to these rows.
    return "CREATE TABLE IF NOT EXISTS `TripIntermediateStopDatabaseModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `tripId_tripId` TEXT, `intermediateStop_destinationId` TEXT, `orderInJourney` INTEGER, FOREIGN KEY(`tripId_tripId`) REFERENCES " + FlowManager.getTableName(TripDatabaseModel.class) + "(`tripId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`intermediateStop_destinationId`) REFERENCES " + FlowManager.getTableName(DestinationDatabaseModel.class) + "(`destinationId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    public final void loadFromCursor(FlowCursor cursor, TripIntermediateStopDatabaseModel model) {
        // The OrDefault readers fall back to a default value instead of failing when the column is
        // absent or null.
        model._id = cursor.getLongOrDefault("_id");
        model.tripId = cursor.getStringOrDefault("tripId_tripId");
        // An index of -1 means the cursor's projection lacks this column; together with the null
        // check, the stop is then left null.
        int index_intermediateStop = cursor.getColumnIndex("intermediateStop_destinationId");
        if(index_intermediateStop != -1 && !cursor.isNull(index_intermediateStop)) {
            // Look up the referenced destination by its stored id
            model.intermediateStop = SQLite.select(new IProperty[0])
            .from(DestinationDatabaseModel.class)
            .where(new SQLOperator[0])
            .and(DestinationDatabaseModel_Table.destinationId.eq(cursor.getString(index_intermediateStop)))
            .querySingle();
        }
        else {
            // Cleared explicitly so that a reused model instance does not keep the destination
            // from an earlier row.
            model.intermediateStop = null;
        }
        model.orderInJourney = cursor.getIntOrDefault("orderInJourney");
    }

    public final boolean exists(TripIntermediateStopDatabaseModel model, DatabaseWrapper wrapper) {
        // A key of 0 or below marks an unsaved model, so the count query is skipped and the result
        // is false.
        return model._id > 0 && SQLite.selectCountOf(new IProperty[0])
        .from(TripIntermediateStopDatabaseModel.class)
        .where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    public final OperatorGroup getPrimaryConditionClause(TripIntermediateStopDatabaseModel model) {
        // The row's identity is _id alone, and this clause supplies the match used by exists.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(_id.eq(model._id));
        return clause;
    }
}
