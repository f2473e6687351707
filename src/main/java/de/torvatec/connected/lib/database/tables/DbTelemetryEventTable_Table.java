/*
 * Maps DbTelemetryEventTable objects to rows of a SQLite table for DBFlow. Static Property objects
 * describe the three columns for building queries. The adapter methods bind model fields to
 * insert, update and delete statements and read them back from a cursor. The timestamp column
 * stores a Date as an INTEGER through a DateConverter that the constructor takes from the database
 * holder. Rows are matched by id alone, which drives the update and delete WHERE clauses and
 * exists().
 */
package de.torvatec.connected.lib.database.tables;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class DbTelemetryEventTable_Table extends ModelAdapter<DbTelemetryEventTable>
{
  public static final Property<Long> id =
      new Property<>(DbTelemetryEventTable.class, "id");

  public static final Property<String> serializedEvent =
      new Property<>(DbTelemetryEventTable.class, "serializedEvent");

  /**
   * A converter getter is used because a static field cannot reach the converter held by an
   * adapter instance, so the converter is looked up from the registered adapter when it is needed.
   */
  public static final TypeConvertedProperty<Long,Date> timestamp =
      new TypeConvertedProperty<>(DbTelemetryEventTable.class, "timestamp",true,new TypeConvertedProperty.TypeConverterGetter(){

        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          DbTelemetryEventTable_Table adapter = (DbTelemetryEventTable_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.dateConverter;
        }
      });

  /**
   * The order id, serializedEvent, timestamp matches the column order of the insert, update and
   * creation queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,serializedEvent,timestamp};

  private final DateConverter dateConverter;

  @Override
 public final Class<DbTelemetryEventTable> getModelClass() {
    return DbTelemetryEventTable.class;
  }

  @Override
 public final String getTableName() {
    return "`DbTelemetryEventTable`";
  }

  @Override
  public final DbTelemetryEventTable newInstance() {
    return new DbTelemetryEventTable();
  }

  @Override
 public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either id or `id` and still hit the same case; any other
    // name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`serializedEvent`": {
        return serializedEvent;
      }
      case "`timestamp`": {
        return timestamp;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you " +
                  "are calling the correct table's column");
      }
    }
  }

  @Override
 public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  public final void bindToInsertValues(ContentValues values, DbTelemetryEventTable model) {
    values.put("`id`", model.getId());
    // A null serializedEvent is written as an empty string, so it reads back as "" rather than
    // null; both statement binders do the same.
    values.put("`serializedEvent`", model.getSerializedEvent() != null ? model.getSerializedEvent() : "");
    // A null timestamp stays NULL in the column instead of being converted.
    values.put("`timestamp`", model.getTimestamp() != null ? dateConverter.getDBValue(model.getTimestamp()) : null);
  }

  public final void bindToInsertStatement(DatabaseStatement statement, DbTelemetryEventTable model, int start) {
    // Positions are offset by start: with start 0 the values fill parameters 1, 2 and 3 of VALUES
    // (?,?,?).
    statement.bindLong(1 + start, model.getId());
    if(model.getSerializedEvent() != null) statement.bindString(2 + start, model.getSerializedEvent());
    else statement.bindString(2 + start, "");
    statement.bindNumberOrNull(3 + start, model.getTimestamp() != null ? dateConverter.getDBValue(model.getTimestamp()) : null);

  }

  public final void bindToUpdateStatement(DatabaseStatement statement, DbTelemetryEventTable model) {
    // Parameters 1 to 3 fill the SET list, and parameter 4 fills WHERE `id`=?, so the same id both
    // finds the row and is written back unchanged.
    statement.bindLong(1, model.getId());
    if(model.getSerializedEvent() != null) statement.bindString(2 , model.getSerializedEvent());
    else statement.bindString(2 , "");
    statement.bindNumberOrNull(3 , model.getTimestamp() != null ? dateConverter.getDBValue(model.getTimestamp()) : null);

    statement.bindLong(4,model.getId());
  }

  public final void bindToDeleteStatement(DatabaseStatement statement, DbTelemetryEventTable model) {
    // Binds the single parameter of the delete query, so the row is chosen by id alone.
    statement.bindLong(1,model.getId());

  }

  @Override
 public final String getCompiledStatementQuery() {
    return "INSERT INTO `DbTelemetryEventTable`(`id`,`serializedEvent`,`timestamp`) VALUES (?,?,?)";
  }

  @Override
 public final String getUpdateStatementQuery() {
    return "UPDATE `DbTelemetryEventTable` SET `id`=?,`serializedEvent`=?,`timestamp`=? WHERE `id`=?";
  }

  @Override
 public final String getDeleteStatementQuery() {
    return "DELETE FROM `DbTelemetryEventTable` WHERE `id`=?";
  }

  @Override
 public final String getCreationQuery() {
    // id is the only key column, matching the id-only condition used by exists, update and delete.
    return "CREATE TABLE IF NOT EXISTS `DbTelemetryEventTable`(`id` INTEGER, `serializedEvent` TEXT, `timestamp` INTEGER, PRIMARY KEY(`id`))";
  }

  public final void loadFromCursor(FlowCursor cursor, DbTelemetryEventTable model) {
    model.setId(cursor.getLongOrDefault("id"));
    // A missing or null column gives an empty string, matching what the binders write for a null
    // value.
    model.setSerializedEvent(cursor.getStringOrDefault("serializedEvent", ""));
    // The timestamp is read by index so that a missing column (-1) or SQL NULL can be told apart
    // from a stored 0; in both cases null is handed to the converter.
    int index_Timestamp = cursor.getColumnIndex("timestamp");
    if(index_Timestamp != -1 && !cursor.isNull(index_Timestamp)) {
      model.setTimestamp(dateConverter.getModelValue(cursor.getLong(index_Timestamp)));
    } else {
      model.setTimestamp(dateConverter.getModelValue((Long) null));
    }
  }

  public final boolean exists(DbTelemetryEventTable model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id and reports whether any were found.
    return SQLite.selectCountOf().from(DbTelemetryEventTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  public final OperatorGroup getPrimaryConditionClause(DbTelemetryEventTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  public DbTelemetryEventTable_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The converter is fetched once here; the cast assumes the holder's converter for Date is a
    // DateConverter.
    dateConverter = (DateConverter)holder.getTypeConverterForClass(java.util.Date.class);
  }
}
