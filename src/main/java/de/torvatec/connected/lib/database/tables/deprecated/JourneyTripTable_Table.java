/*
 * Maps JourneyTripTable objects to and from rows of a SQLite table through DBFlow's ModelAdapter.
 * Each row holds a text trip id, which is the primary key, a JSON text body and two flags stored
 * as integers. Writes go through three binding paths: ContentValues, the insert statement and the
 * update statement. Each path turns the Boolean flags into integers with the BooleanConverter
 * taken from the DatabaseHolder, and loadFromCursor turns them back. A null or missing flag
 * becomes 0 for needsToBePurged and 1 for needsToBeSyncWithTheNetwork, both on write and on read,
 * so the two directions must keep the same defaults.
 */
package de.torvatec.connected.lib.database.tables.deprecated;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

@SuppressWarnings("all")
public final class JourneyTripTable_Table extends ModelAdapter<JourneyTripTable> {
    public static final Property<String> tripId = new Property<String>(JourneyTripTable.class, "tripId");

    public static final Property<String> tripSerializedInJson = new Property<String>(JourneyTripTable.class, "tripSerializedInJson");

    /**
     * The converter is looked up when it is needed by asking FlowManager for the adapter
     * registered for the model class and casting it to this adapter. The property therefore works
     * only after this adapter has been built with its DatabaseHolder.
     */
    public static final TypeConvertedProperty<Integer,Boolean> needsToBePurged = new TypeConvertedProperty<Integer,Boolean>(JourneyTripTable.class, "needsToBePurged", true, new TypeConvertedProperty.TypeConverterGetter(){
          @Override
          public TypeConverter getTypeConverter(Class<?> ttype) {
            return ((JourneyTripTable_Table)FlowManager.getInstanceAdapter(ttype)).global_typeConverterBooleanConverter;
          }
        });

    /**
     * Uses the same lookup as needsToBePurged, so both flags share one BooleanConverter instance.
     */
    public static final TypeConvertedProperty<Integer,Boolean> needsToBeSyncWithTheNetwork = new TypeConvertedProperty<Integer,Boolean>(JourneyTripTable.class, "needsToBeSyncWithTheNetwork", true, new TypeConvertedProperty.TypeConverterGetter(){
          @Override
          public TypeConverter getTypeConverter(Class<?> ttype) {
            return ((JourneyTripTable_Table)FlowManager.getInstanceAdapter(ttype)).global_typeConverterBooleanConverter;
          }
        });

    /**
     * The order here matches the column order of the insert and update SQL and binding positions 1
     * to 4 below.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tripId,tripSerializedInJson,needsToBePurged,needsToBeSyncWithTheNetwork};

    public final Class<JourneyTripTable> getModelClass() {
      return JourneyTripTable.class;
    }

    public final String getTableName() {
      return "`JourneyTripTable`";
    }

    public final JourneyTripTable newInstance() {
      return new JourneyTripTable();
    }

    public final Property getProperty(String columnName) {
      // Quoting first lets callers pass either tripId or `tripId`, and both reach the same case.
      String name = QueryBuilder.quoteIfNeeded(columnName);
      switch (name) {
        case "`tripId`": {
          return tripId;
        }
        case "`tripSerializedInJson`": {
          return tripSerializedInJson;
        }
        case "`needsToBePurged`": {
          return needsToBePurged;
        }
        case "`needsToBeSyncWithTheNetwork`": {
          return needsToBeSyncWithTheNetwork;
        }
        // Any other name, including a column of a different table, throws instead of returning
        // null.
        default:{
          throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
      }
    }

    private final BooleanConverter global_typeConverterBooleanConverter;

    public JourneyTripTable_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
      // Taken from the holder so that every Boolean column uses the converter registered for
      // Boolean in this database.
      global_typeConverterBooleanConverter = (BooleanConverter)holder.getTypeConverterForClass(Boolean.class);
    }

    public final IProperty[] getAllColumnProperties() {
      return ALL_COLUMN_PROPERTIES;
    }

    public final void bindToInsertValues(ContentValues values, JourneyTripTable model) {
      values.put("`tripId`",  model.tripId);
      values.put("`tripSerializedInJson`",  model.tripSerializedInJson);
      // A null flag skips the converter and the column gets 0, so an unset purge flag reads back
      // as false.
      Integer __dbFlowNeedsToBePurged =  model.needsToBePurged  != null ? global_typeConverterBooleanConverter.getDBValue(model.needsToBePurged ) : null;
      values.put("`needsToBePurged`", __dbFlowNeedsToBePurged  != null ? __dbFlowNeedsToBePurged : 0);
      Integer __dbFlowNeedsToBeSyncWithTheNetwork =  model.needsToBeSyncWithTheNetwork  != null ? global_typeConverterBooleanConverter.getDBValue(model.needsToBeSyncWithTheNetwork ) : null;
      // Unlike the purge flag, a null sync flag is stored as 1, so a trip whose flag was never set
      // counts as still needing network sync.
      values.put("`needsToBeSyncWithTheNetwork`", __dbFlowNeedsToBeSyncWithTheNetwork  != null ? __dbFlowNeedsToBeSyncWithTheNetwork : 1);
    }

    /**
     * start is added to each position. With start 0, the four values fill placeholders 1 to 4 of
     * getCompiledStatementQuery, in the same order as ALL_COLUMN_PROPERTIES.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, JourneyTripTable model, int start) {
      statement.bindStringOrNull(start + 1,  model.tripId);
      statement.bindStringOrNull(start + 2,  model.tripSerializedInJson);
      Integer __dbFlowNeedsToBePurged =  model.needsToBePurged  != null ? global_typeConverterBooleanConverter.getDBValue(model.needsToBePurged ) : null;
      if (__dbFlowNeedsToBePurged  != null) {
        statement.bindLong(start + 3, __dbFlowNeedsToBePurged );
      } else {
        // This must stay in step with the 0 default in bindToInsertValues and loadFromCursor, or
        // the same model would be stored differently depending on the write path.
        statement.bindLong(start + 3, 0L);
      }
      Integer __dbFlowNeedsToBeSyncWithTheNetwork =  model.needsToBeSyncWithTheNetwork  != null ? global_typeConverterBooleanConverter.getDBValue(model.needsToBeSyncWithTheNetwork ) : null;
      if (__dbFlowNeedsToBeSyncWithTheNetwork  != null) {
        statement.bindLong(start + 4, __dbFlowNeedsToBeSyncWithTheNetwork );
      } else {
        // The sync flag defaults to 1 here too, matching the other write paths.
        statement.bindLong(start + 4, 1L);
      }
    }

    /**
     * Positions are fixed, not offset: 1 to 4 are the SET values and 5 is the WHERE key of
     * getUpdateStatementQuery.
     */
    public final void bindToUpdateStatement(DatabaseStatement statement, JourneyTripTable model) {
      statement.bindStringOrNull(1,  model.tripId);
      statement.bindStringOrNull(2,  model.tripSerializedInJson);
      Integer __dbFlowNeedsToBePurged =  model.needsToBePurged  != null ? global_typeConverterBooleanConverter.getDBValue(model.needsToBePurged ) : null;
      if (__dbFlowNeedsToBePurged  != null) {
        statement.bindLong(3, __dbFlowNeedsToBePurged );
      } else {
        statement.bindLong(3, 0L);
      }
      Integer __dbFlowNeedsToBeSyncWithTheNetwork =  model.needsToBeSyncWithTheNetwork  != null ? global_typeConverterBooleanConverter.getDBValue(model.needsToBeSyncWithTheNetwork ) : null;
      if (__dbFlowNeedsToBeSyncWithTheNetwork  != null) {
        statement.bindLong(4, __dbFlowNeedsToBeSyncWithTheNetwork );
      } else {
        statement.bindLong(4, 1L);
      }

      // The WHERE placeholder gets the model's current tripId again. The row that is updated is
      // the one whose key equals the value being written in position 1.
      statement.bindStringOrNull(5,  model.tripId);
    }

    public final void bindToDeleteStatement(DatabaseStatement statement, JourneyTripTable model) {
      // Only the key is bound, because the delete query matches on tripId alone.
      statement.bindStringOrNull(1,  model.tripId);
    }

    public final String getCompiledStatementQuery() {
      return "INSERT INTO `JourneyTripTable`(`tripId`,`tripSerializedInJson`,`needsToBePurged`,`needsToBeSyncWithTheNetwork`) VALUES (?,?,?,?)";
    }

    public final String getUpdateStatementQuery() {
      return "UPDATE `JourneyTripTable` SET `tripId`=?,`tripSerializedInJson`=?,`needsToBePurged`=?,`needsToBeSyncWithTheNetwork`=? WHERE `tripId`=?";
    }

    public final String getDeleteStatementQuery() {
      return "DELETE FROM `JourneyTripTable` WHERE `tripId`=?";
    }

    public final String getCreationQuery() {
      // tripId is the primary key, so a plain INSERT of a second row with the same tripId violates
      // the key constraint.
      return "CREATE TABLE IF NOT EXISTS `JourneyTripTable`(`tripId` TEXT, `tripSerializedInJson` TEXT, `needsToBePurged` INTEGER, `needsToBeSyncWithTheNetwork` INTEGER, PRIMARY KEY(`tripId`))";
    }

    public final void loadFromCursor(FlowCursor cursor, JourneyTripTable model) {
      model.tripId = cursor.getStringOrDefault("tripId");
      model.tripSerializedInJson = cursor.getStringOrDefault("tripSerializedInJson");
      // getColumnIndex gives -1 when the cursor does not contain the column. That case and a
      // stored NULL both fall back to the defaults used when writing.
      int index_needsToBePurged = cursor.getColumnIndex("needsToBePurged");
      if(index_needsToBePurged != -1 && !cursor.isNull(index_needsToBePurged)) {
        model.needsToBePurged = global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_needsToBePurged));
      } else {
        model.needsToBePurged = global_typeConverterBooleanConverter.getModelValue((int)0);
      }
      int index_needsToBeSyncWithTheNetwork = cursor.getColumnIndex("needsToBeSyncWithTheNetwork");
      if(index_needsToBeSyncWithTheNetwork != -1 && !cursor.isNull(index_needsToBeSyncWithTheNetwork)) {
        model.needsToBeSyncWithTheNetwork = global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_needsToBeSyncWithTheNetwork));
      } else {
        // The sync flag falls back to 1 on read, matching the write side.
        model.needsToBeSyncWithTheNetwork = global_typeConverterBooleanConverter.getModelValue((int)1);
      }
    }

    public final boolean exists(JourneyTripTable model, DatabaseWrapper wrapper) {
      // Counts rows matching the model's tripId through getPrimaryConditionClause, so existence
      // depends only on the key, not on the other columns.
      return SQLite.selectCountOf().from(JourneyTripTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    public final OperatorGroup getPrimaryConditionClause(JourneyTripTable model) {
      OperatorGroup clause =  OperatorGroup.clause();
      // The key clause is a single equality on tripId; exists uses it to find the row by key.
      clause.and((Operator<String>)tripId.eq( model.tripId ));
      return clause;
    }
  }
