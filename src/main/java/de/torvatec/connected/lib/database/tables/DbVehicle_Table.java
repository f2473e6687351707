/*
 * Maps DbVehicle objects to rows of the DbVehicle SQLite table for DBFlow. Static column
 * properties describe the four columns, the bind methods fill the insert, update and delete
 * statements in the column order their SQL strings declare, and loadFromCursor reads a row back
 * into a model. The a4aStatus column passes through an A4AStatusConverter held by each adapter
 * instance, which the static a4aStatus property reaches by asking FlowManager for the adapter of
 * the model class. The vin column is the primary key and is the match for update, delete, exists
 * and the primary condition clause.
 */
package de.torvatec.connected.lib.database.tables;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import de.torvatec.connected.lib.database.converters.A4AStatusConverter;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle.A4AStatus;

public final class DbVehicle_Table extends ModelAdapter {
  public static final Property<String> vin =
      new Property<String>(DbVehicle.class, "vin");

  /**
   * The getter casts whatever adapter FlowManager returns for the model class to DbVehicle_Table,
   * so it only works for a class registered with this adapter; the converter it returns is created
   * in the constructor.
   */
  public static final TypeConvertedProperty<String, A4AStatus> a4aStatus =
      new TypeConvertedProperty<String, A4AStatus>(DbVehicle.class, "a4aStatus", true,
          new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          return ((DbVehicle_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterA4AStatusConverter;
        }
      });

  public static final Property<Boolean> isActive =
      new Property<Boolean>(DbVehicle.class, "isActive");

  public static final Property<String> vehicleSerialized =
      new Property<String>(DbVehicle.class, "vehicleSerialized");

  /**
   * Same order as the columns in the insert and creation queries, which is also the order the bind
   * methods use.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{vin, a4aStatus, isActive, vehicleSerialized};

  /**
   * Turns an A4AStatus into the String stored in the TEXT column and back; it is per instance, so
   * the static a4aStatus property has to fetch it through the adapter.
   */
  private final A4AStatusConverter typeConverterA4AStatusConverter;

  /**
   * Each Object-typed override casts to DbVehicle and delegates to the typed method of the same
   * name, so passing a model of another class throws ClassCastException.
   */
  @Override
  public void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object model) {
    bindToDeleteStatement(statement, (DbVehicle) model);
  }

  @Override
  public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object model, int start) {
    bindToInsertStatement(statement, (DbVehicle) model, start);
  }

  @Override
  public void bindToInsertValues(ContentValues values, Object model) {
    bindToInsertValues(values, (DbVehicle) model);
  }

  @Override
  public void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object model) {
    bindToUpdateStatement(statement, (DbVehicle) model);
  }

  @Override
  public boolean exists(Object model, DatabaseWrapper wrapper) {
    return exists((DbVehicle) model, wrapper);
  }

  @Override
  public OperatorGroup getPrimaryConditionClause(Object model) {
    return getPrimaryConditionClause((DbVehicle) model);
  }

  @Override
  public void loadFromCursor(FlowCursor cursor, Object model) {
    loadFromCursor(cursor, (DbVehicle) model);
  }

  @Override
  public Object newInstance() {
    return newDbVehicle();
  }

  public DbVehicle_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    typeConverterA4AStatusConverter = new A4AStatusConverter();
  }

  @Override
  public final Class<DbVehicle> getModelClass() {
    return DbVehicle.class;
  }

  @Override
  public final String getTableName() {
    return "`DbVehicle`";
  }

  public final DbVehicle newDbVehicle() {
    return new DbVehicle();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both "vin" and "`vin`" hit the backticked case labels; any name not among
    // the four columns throws.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`vin`": {
        return vin;
      }
      case "`a4aStatus`": {
        return a4aStatus;
      }
      case "`isActive`": {
        return isActive;
      }
      case "`vehicleSerialized`": {
        return vehicleSerialized;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  public final void bindToInsertValues(ContentValues values, DbVehicle model) {
    // Null strings are stored as SQL NULL, a4aStatus is converted only when not null, and the
    // boolean becomes INTEGER 1 or 0.
    values.put("`vin`", model.vin != null ? model.vin : null);
    values.put("`a4aStatus`", model.a4aStatus != null ? typeConverterA4AStatusConverter.getDBValue(model.a4aStatus) : null);
    values.put("`isActive`", model.isActive ? 1 : 0);
    values.put("`vehicleSerialized`", model.vehicleSerialized != null ? model.vehicleSerialized : null);
  }

  /**
   * The offset start shifts every index, so the four values fill placeholders start+1 to start+4;
   * with start 0 they fill the four placeholders of getCompiledStatementQuery in order.
   */
  public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DbVehicle model, int start) {
    statement.bindStringOrNull(1 + start, model.vin != null ? model.vin : null);
    statement.bindStringOrNull(2 + start, model.a4aStatus != null ? typeConverterA4AStatusConverter.getDBValue(model.a4aStatus) : null);
    statement.bindLong(3 + start, model.isActive ? 1L : 0L);
    statement.bindStringOrNull(4 + start, model.vehicleSerialized != null ? model.vehicleSerialized : null);
  }

  public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DbVehicle model) {
    statement.bindStringOrNull(1, model.vin != null ? model.vin : null);
    statement.bindStringOrNull(2, model.a4aStatus != null ? typeConverterA4AStatusConverter.getDBValue(model.a4aStatus) : null);
    statement.bindLong(3, model.isActive ? 1L : 0L);
    statement.bindStringOrNull(4, model.vehicleSerialized != null ? model.vehicleSerialized : null);
    // Index 5 is the WHERE vin=? placeholder of getUpdateStatementQuery; it takes the same vin as
    // index 1, so the row is located by the model's current vin.
    statement.bindStringOrNull(5, model.vin != null ? model.vin : null);
  }

  public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DbVehicle model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.vin != null ? model.vin : null);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DbVehicle`(`vin`,`a4aStatus`,`isActive`,`vehicleSerialized`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `DbVehicle` SET `vin`=?,`a4aStatus`=?,`isActive`=?,`vehicleSerialized`=? WHERE `vin`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DbVehicle` WHERE `vin`=?";
  }

  @Override
  public final String getCreationQuery() {
    // vin is both UNIQUE ON CONFLICT FAIL and the primary key, so inserting a second row with an
    // existing vin fails rather than replacing the row.
    return "CREATE TABLE IF NOT EXISTS `DbVehicle`(`vin` TEXT UNIQUE ON CONFLICT FAIL, `a4aStatus` TEXT, `isActive` INTEGER, `vehicleSerialized` TEXT, PRIMARY KEY(`vin`))";
  }

  public final void loadFromCursor(FlowCursor cursor, DbVehicle model) {
    model.vin = cursor.getStringOrDefault("vin");
    int index_a4aStatus = cursor.getColumnIndex("a4aStatus");
    // A missing column (index -1) or a NULL value still goes through the converter, with null, so
    // the converter decides the model value for an absent status.
    if(index_a4aStatus != -1 && !cursor.isNull(index_a4aStatus)) {
      model.a4aStatus = typeConverterA4AStatusConverter.getModelValue(cursor.getString(index_a4aStatus));
    } else { model.a4aStatus = typeConverterA4AStatusConverter.getModelValue(null); }
    int index_isActive = cursor.getColumnIndex("isActive");
    // A missing or NULL isActive reads as false, the same value the bind methods write as 0.
    if(index_isActive != -1 && !cursor.isNull(index_isActive)) {
      model.isActive = cursor.getBoolean(index_isActive);
    } else { model.isActive = false; }
    model.vehicleSerialized = cursor.getStringOrDefault("vehicleSerialized");
  }

  public final boolean exists(DbVehicle model, DatabaseWrapper wrapper) {
    // Runs a count query on the given wrapper, limited by the vin clause from
    // getPrimaryConditionClause.
    return SQLite.selectCountOf().from(DbVehicle.class)
        .where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  public final OperatorGroup getPrimaryConditionClause(DbVehicle model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only vin goes into the clause; since vin is the primary key, the clause matches at most one
    // row.
    clause.and(vin.eq(model.vin != null ? model.vin : null));
    return clause;
  }
}
