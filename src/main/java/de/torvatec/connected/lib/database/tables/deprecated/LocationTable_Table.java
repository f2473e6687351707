package de.torvatec.connected.lib.database.tables.deprecated;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.c_2;
import com.raizlabs.android.dbflow.f.a.a.a_2;
import com.raizlabs.android.dbflow.f.a.a.b_2;
import com.raizlabs.android.dbflow.f.a.p;
import com.raizlabs.android.dbflow.f.a.r;
import com.raizlabs.android.dbflow.f.a.s;
import com.raizlabs.android.dbflow.h.b.i_2;
import com.raizlabs.android.dbflow.h.b.j_2;
import com.raizlabs.android.dbflow.h.g_2;

public final class LocationTable_Table extends g_2<LocationTable> {
	
	public LocationTable_Table(c_2 databaseDefinition) {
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
	
	public static final b_2<String> locationId = new b_2<String>(LocationTable.class, "locationId");
	
	public static final b_2<String> locationSerialized = new b_2<String>(LocationTable.class, "locationSerialized");
	
	@Override
	public final b_2 getProperty(String columnName) {
		// The case labels are backtick-quoted, so the name is normalized before matching. Any
		// other column throws.
		columnName = com.raizlabs.android.dbflow.f.c_2.c(columnName);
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
	
	public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[] {locationId, locationSerialized};
	
	@Override
	public final a_2[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}
	
	public final void bindToInsertValues(ContentValues values, LocationTable model) {
		
		values.put("`locationId`", model.locationId);
		
		values.put("`locationSerialized`", model.locationSerialized);
		
	}
	
	/**
	 * Values are offset by start, so they land at start + 1 and start + 2, in the order of the
	 * INSERT column list.
	 */
	public final void bindToInsertStatement(com.raizlabs.android.dbflow.h.b.g_2 statement, LocationTable model, int start) {
		
		statement.b(start + 1, model.locationId);
		
		statement.b(start + 2, model.locationSerialized);
		
	}
	
	/**
	 * Positions one and two follow the SET order of the update query. The WHERE key is read from
	 * the same field, so changing locationId on a model makes the update target the row with the
	 * new id rather than the stored one.
	 */
	public final void bindToUpdateStatement(com.raizlabs.android.dbflow.h.b.g_2 statement, LocationTable model) {
		
		statement.b(1, model.locationId);
		
		statement.b(2, model.locationSerialized);
		
		// third parameter is the WHERE key of the update query
		statement.b(3, model.locationId);
		
	}
	
	public final void bindToDeleteStatement(com.raizlabs.android.dbflow.h.b.g_2 statement, LocationTable model) {
		
		statement.b(1, model.locationId);
		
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
		// locationId is the primary key, and IF NOT EXISTS keeps repeated creation from failing.
		return "CREATE TABLE IF NOT EXISTS `LocationTable`(`locationId` TEXT, `locationSerialized` TEXT, PRIMARY KEY(`locationId`))";
	}
	
	public final void loadFromCursor(j_2 cursor, LocationTable model) {
		
		model.locationId = cursor.a("locationId");
		
		model.locationSerialized = cursor.a("locationSerialized");
		
	}
	
	public final boolean exists(LocationTable model, i_2 wrapper) {
		
		return s.b().a(LocationTable.class).a(new r[] {getPrimaryConditionClause(model)}).e(wrapper);
	}
	
	/**
	 * The match is on locationId alone, which is the same key the update and delete queries use.
	 */
	public final p getPrimaryConditionClause(LocationTable model) {
		final p clause = p.i();
		
		clause.b(((b_2) locationId).a(model.locationId));
		return clause;
	}
	
}
