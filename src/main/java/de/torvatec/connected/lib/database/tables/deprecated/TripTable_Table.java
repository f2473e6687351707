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

public final class TripTable_Table extends g_2<TripTable> {
	
	public TripTable_Table(c_2 databaseDefinition) {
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
	
	public static final b_2<String> tripId = new b_2<String>(TripTable.class, "tripId");
	
	public static final b_2<String> tripSerialized = new b_2<String>(TripTable.class, "tripSerialized");
	
	@Override
	public final b_2 getProperty(String columnName) {
		// The case labels are backtick-quoted, so the name is normalized before matching. Unknown
		// columns throw.
		columnName = com.raizlabs.android.dbflow.f.c_2.c(columnName);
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
	 * This is kept in the same order as the INSERT and CREATE column lists.
	 */
	public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[] {tripId, tripSerialized};
	
	@Override
	public final a_2[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}
	
	public final void bindToInsertValues(ContentValues values, TripTable model) {
		
		values.put("`tripId`", model.tripId);
		
		values.put("`tripSerialized`", model.tripSerialized);
		
	}
	
	/**
	 * Values go to start + 1 and start + 2, in the INSERT column order.
	 */
	public final void bindToInsertStatement(com.raizlabs.android.dbflow.h.b.g_2 statement, TripTable model, int start) {
		
		statement.b(start + 1, model.tripId);
		
		statement.b(start + 2, model.tripSerialized);
		
	}
	
	/**
	 * Positions one and two follow the SET order of the update query. The WHERE key is read from
	 * the same field, so a changed tripId targets the row with the new id.
	 */
	public final void bindToUpdateStatement(com.raizlabs.android.dbflow.h.b.g_2 statement, TripTable model) {
		
		statement.b(1, model.tripId);
		
		statement.b(2, model.tripSerialized);
		
		// third parameter is the WHERE key of the update query
		statement.b(3, model.tripId);
		
	}
	
	public final void bindToDeleteStatement(com.raizlabs.android.dbflow.h.b.g_2 statement, TripTable model) {
		
		statement.b(1, model.tripId);
		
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
		return "CREATE TABLE IF NOT EXISTS `TripTable`(`tripId` TEXT, `tripSerialized` TEXT, PRIMARY KEY(`tripId`))";
	}
	
	/**
	 * This reads unquoted column names, while the write paths use backtick-quoted ones.
	 */
	public final void loadFromCursor(j_2 cursor, TripTable model) {
		
		model.tripId = cursor.a("tripId");
		
		model.tripSerialized = cursor.a("tripSerialized");
		
	}
	
	public final boolean exists(TripTable model, i_2 wrapper) {
		
		return s.b().a(TripTable.class).a(new r[] {getPrimaryConditionClause(model)}).e(wrapper);
	}
	
	/**
	 * Only tripId identifies a row, which matches the update and delete queries.
	 */
	public final p getPrimaryConditionClause(TripTable model) {
		final p clause = p.i();
		
		clause.b(((b_2) tripId).a(model.tripId));
		return clause;
	}
	
}
