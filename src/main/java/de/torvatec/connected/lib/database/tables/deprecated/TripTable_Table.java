/*
 * Maps TripTable objects to a SQLite table of two TEXT columns, tripId and tripSerialized, for
 * DBFlow's ModelAdapter. The query getters supply the insert, update and delete SQL, and the bind
 * methods fill those statements' ? placeholders by position, so the two must agree on column
 * order. loadFromCursor rebuilds a model from a row, and exists uses getPrimaryConditionClause to
 * match on tripId only.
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

public final class TripTable_Table extends ModelAdapter<TripTable> {
	
	public TripTable_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
		
	}
	
	@Override
	public final Class<TripTable> getModelClass() {
		return TripTable.class;
	}
	
	@Override
	public final String getTableName() {
		return "`TripTable`";
	}
	
	public final TripTable newInstance() {
		return new TripTable();
	}
	
	public static final Property<String> tripId = new Property<String>(TripTable.class, "tripId");
	
	public static final Property<String> tripSerialized = new Property<String>(TripTable.class, "tripSerialized");
	
	@Override
	public final Property getProperty(String columnName) {
		columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
		switch (columnName) {
		case "`tripId`": {
			return tripId;
		}
		case "`tripSerialized`": {
			return tripSerialized;
		}
		default:
			throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}
	
	/**
	 * Kept in the same order as the columns in the insert and creation queries.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[] {tripId, tripSerialized};
	
	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}
	
	public final void bindToInsertValues(ContentValues values, TripTable model) {
		
		values.put("`tripId`", model.tripId);
		
		values.put("`tripSerialized`", model.tripSerialized);
		
	}
	
	/**
	 * With start 0 the id fills position 1 and the payload position 2, matching the VALUES order
	 * of getCompiledStatementQuery.
	 */
	public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, TripTable model, int start) {
		
		statement.bindStringOrNull(start + 1, model.tripId);
		
		statement.bindStringOrNull(start + 2, model.tripSerialized);
		
	}
	
	/**
	 * Position 3 binds the model's current tripId as the WHERE key, so after changing the id on
	 * the model, the update looks for a row with the new id, not the old one.
	 */
	public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, TripTable model) {
		
		statement.bindStringOrNull(1, model.tripId);
		
		statement.bindStringOrNull(2, model.tripSerialized);
		
		// third parameter is the WHERE key of the update query
		statement.bindStringOrNull(3, model.tripId);
		
	}
	
	/**
	 * Only the key is bound, for the single placeholder of the delete query.
	 */
	public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, TripTable model) {
		
		statement.bindStringOrNull(1, model.tripId);
		
	}
	
	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `TripTable`(`tripId`,`tripSerialized`) VALUES (?,?)";
	}
	
	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE `TripTable` SET `tripId`=?,`tripSerialized`=? WHERE `tripId`=?";
	}
	
	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `TripTable` WHERE `tripId`=?";
	}
	
	@Override
	public final String getCreationQuery() {
		// tripId alone is the primary key, so a repeated id makes the plain INSERT fail on the key
		// constraint.
		return "CREATE TABLE IF NOT EXISTS `TripTable`(`tripId` TEXT, `tripSerialized` TEXT, PRIMARY KEY(`tripId`))";
	}
	
	public final void loadFromCursor(FlowCursor cursor, TripTable model) {
		
		// Values are read by column name, not by position.
		model.tripId = cursor.getStringOrDefault("tripId");
		
		model.tripSerialized = cursor.getStringOrDefault("tripSerialized");
		
	}
	
	public final boolean exists(TripTable model, DatabaseWrapper wrapper) {
		
		// Counts rows whose tripId equals the model's and reports whether the query finds one.
		return SQLite.selectCountOf().from(TripTable.class).where(new SQLOperator[] {getPrimaryConditionClause(model)}).hasData(wrapper);
	}
	
	public final OperatorGroup getPrimaryConditionClause(TripTable model) {
		final OperatorGroup clause = OperatorGroup.clause();
		
		// The clause holds just the key comparison; tripSerialized is never compared.
		clause.and(((Property) tripId).eq(model.tripId));
		return clause;
	}
	
}
