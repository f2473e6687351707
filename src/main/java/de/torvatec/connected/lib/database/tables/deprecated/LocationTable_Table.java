/*
 * Maps LocationTable objects to a SQLite table with two TEXT columns, a key and a serialized
 * payload, for the DBFlow ModelAdapter base class. The base class takes the insert, update and
 * delete SQL from the query getters and fills their ? placeholders through the matching bind
 * methods, so each bind's positions must follow its query's column order. Rows read back go
 * through loadFromCursor, while exists and getPrimaryConditionClause find rows by locationId
 * alone.
 */
package de.torvatec.connected.lib.database.tables.deprecated;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class LocationTable_Table extends ModelAdapter<LocationTable> {
	
	public LocationTable_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
		
	}
	
	@Override
	public final Class<LocationTable> getModelClass() {
		return LocationTable.class;
	}
	
	@Override
	public final String getTableName() {
		return "`LocationTable`";
	}
	
	public final LocationTable newInstance() {
		return new LocationTable();
	}
	
	public static final Property<String> locationId = new Property<String>(LocationTable.class, "locationId");
	
	public static final Property<String> locationSerialized = new Property<String>(LocationTable.class, "locationSerialized");
	
	@Override
	public final Property getProperty(String columnName) {
		columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
		switch (columnName) {
		case "`locationId`": {
			return locationId;
		}
		case "`locationSerialized`": {
			return locationSerialized;
		}
		default:
			throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}
	
	/**
	 * The order matches the column order of the insert and creation queries, so keep all of them
	 * in step when adding a column.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[] {locationId, locationSerialized};
	
	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}
	
	/**
	 * The keys carry backticks to match the quoted column names used in the queries.
	 */
	public final void bindToInsertValues(ContentValues values, LocationTable model) {
		
		values.put("`locationId`", model.locationId);
		
		values.put("`locationSerialized`", model.locationSerialized);
		
	}
	
	/**
	 * The start offset lets these values follow other bound parameters; with start 0 they fill
	 * positions 1 and 2, the two placeholders of getCompiledStatementQuery.
	 */
	public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, LocationTable model, int start) {
		
		statement.bindStringOrNull(start + 1, model.locationId);
		
		statement.bindStringOrNull(start + 2, model.locationSerialized);
		
	}
	
	public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, LocationTable model) {
		
		// Positions 1 and 2 follow the SET order of getUpdateStatementQuery.
		statement.bindStringOrNull(1, model.locationId);
		
		statement.bindStringOrNull(2, model.locationSerialized);
		
		// third parameter is the WHERE key of the update query
		statement.bindStringOrNull(3, model.locationId);
		
	}
	
	/**
	 * Binds only the key, the single placeholder of getDeleteStatementQuery.
	 */
	public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, LocationTable model) {
		
		statement.bindStringOrNull(1, model.locationId);
		
	}
	
	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `LocationTable`(`locationId`,`locationSerialized`) VALUES (?,?)";
	}
	
	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE `LocationTable` SET `locationId`=?,`locationSerialized`=? WHERE `locationId`=?";
	}
	
	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `LocationTable` WHERE `locationId`=?";
	}
	
	@Override
	public final String getCreationQuery() {
		// locationId is the only primary key, so inserting a second row with the same id through
		// the plain INSERT query breaks the key constraint.
		return "CREATE TABLE IF NOT EXISTS `LocationTable`(`locationId` TEXT, `locationSerialized` TEXT, PRIMARY KEY(`locationId`))";
	}
	
	public final void loadFromCursor(FlowCursor cursor, LocationTable model) {
		
		// Columns are looked up by name, so the cursor's column order does not matter here.
		model.locationId = cursor.getStringOrDefault("locationId");
		
		model.locationSerialized = cursor.getStringOrDefault("locationSerialized");
		
	}
	
	public final boolean exists(LocationTable model, DatabaseWrapper wrapper) {
		
		// Builds a SELECT COUNT restricted by the key clause below and reports whether the query
		// finds a matching row.
		return SQLite.selectCountOf().from(LocationTable.class).where(new SQLOperator[] {getPrimaryConditionClause(model)}).hasData(wrapper);
	}
	
	public final OperatorGroup getPrimaryConditionClause(LocationTable model) {
		final OperatorGroup clause = OperatorGroup.clause();
		
		// Only the key column goes into the clause; the serialized payload plays no part in
		// matching.
		clause.and(((Property) locationId).eq(model.locationId));
		return clause;
	}
	
}
