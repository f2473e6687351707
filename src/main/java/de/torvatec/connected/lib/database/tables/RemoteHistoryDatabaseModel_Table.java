/*
 * Maps RemoteHistoryDatabaseModel objects to rows of the `RemoteHistoryDatabaseModel` SQLite table
 * and back, for DBFlow's ModelAdapter machinery. Five static column properties fix one column
 * order: eventId, vin, serviceType, status, initiatedAt. The INSERT, UPDATE and CREATE statements
 * and the insert and update bind methods all follow that order. eventId is the primary key used by
 * update, delete, exists and the primary condition clause. Writing turns null strings into empty
 * strings, except serviceType, which is stored as the enum constant's name or as SQL NULL;
 * loadFromCursor reverses this when reading.
 */
package de.torvatec.connected.lib.database.tables;

import android.content.ContentValues;

import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import org.jacoco.agent.rt.internal.Offline;

/**
 * This is used internally by DBFlow to generate an adapter that contains convenience methods for inserting, deleting and updating
 * this model against the database.
 */
public final class RemoteHistoryDatabaseModel_Table extends ModelAdapter {
    /**
     * Probe flags fetched lazily by $jacocoInit and cached here; each method in the class sets its
     * own fixed slots in this one shared array as it runs.
     */
    private static transient boolean[] $jacocoData = null;
    public static final Property<String> eventId;
    public static final Property<String> vin;
    /**
     * TEXT column holding the ServiceType constant's name; the wrapper pairs the String column
     * type with the enum type used by the model.
     */
    public static final WrapperProperty<String, ServiceType> serviceType;
    public static final Property<String> status;
    public static final Property<String> initiatedAt;
    /**
     * The five properties in table column order; getAllColumnProperties returns this same array
     * rather than a copy, so changing an element would change it for every caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    static {
        // Builds each property against the model class with its unquoted column name; the array
        // comes last because it needs all five properties set first.
        boolean[] $jacocoInit = $jacocoInit();
        eventId = new Property<>(RemoteHistoryDatabaseModel.class, "eventId");
        $jacocoInit[110] = true;
        vin = new Property<>(RemoteHistoryDatabaseModel.class, "vin");
        $jacocoInit[111] = true;
        serviceType = new WrapperProperty<>(RemoteHistoryDatabaseModel.class, "serviceType");
        $jacocoInit[112] = true;
        status = new Property<>(RemoteHistoryDatabaseModel.class, "status");
        $jacocoInit[113] = true;
        initiatedAt = new Property<>(RemoteHistoryDatabaseModel.class, "initiatedAt");
        ALL_COLUMN_PROPERTIES = new IProperty[]{eventId, vin, serviceType, status, initiatedAt};
        $jacocoInit[114] = true;
    }

    /**
     * Takes the definition of the database this table belongs to and hands it to ModelAdapter.
     */
    public RemoteHistoryDatabaseModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        $jacocoInit()[0] = true;
    }

    @Override
    public final Class<RemoteHistoryDatabaseModel> getModelClass() {
        $jacocoInit()[1] = true;
        return RemoteHistoryDatabaseModel.class;
    }

    @Override
    public final String getTableName() {
        $jacocoInit()[2] = true;
        return "`RemoteHistoryDatabaseModel`";
    }

    /**
     * Creates an empty model for loadFromCursor to fill; the untyped newInstance forwards here.
     */
    public final RemoteHistoryDatabaseModel newInstanceModel() {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteHistoryDatabaseModel remoteHistoryDatabaseModel = new RemoteHistoryDatabaseModel();
        $jacocoInit[3] = true;
        return remoteHistoryDatabaseModel;
    }

    /**
     * Resolves a column name to its static property. The name goes through
     * QueryBuilder.quoteIfNeeded so that a plain name can match the backticked strings the cases
     * compare. The hashCode switch narrows the candidate and the equals check confirms it, setting
     * index 0 to 4 in column order. Example: "initiatedAt" becomes "`initiatedAt`", matches its
     * case, gives index 4 and returns initiatedAt. An unknown name, or one whose hash matches but
     * whose text differs, ends in IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String columnNameParam) {
        boolean[] $jacocoInit = $jacocoInit();
        String columnName = QueryBuilder.quoteIfNeeded(columnNameParam);
        $jacocoInit[4] = true;
        // Stays -1 when no case matches, which selects the throwing default of the second switch.
        int index = -1;
        switch (columnName.hashCode()) {
            case -2091056562:
                if (!columnName.equals("`status`")) {
                    $jacocoInit[12] = true;
                    break;
                }
                $jacocoInit[13] = true;
                index = 3;
                break;
            case -2046821615:
                if (!columnName.equals("`serviceType`")) {
                    $jacocoInit[10] = true;
                    break;
                }
                $jacocoInit[11] = true;
                index = 2;
                break;
            case -1438839285:
                if (!columnName.equals("`eventId`")) {
                    $jacocoInit[6] = true;
                    break;
                }
                $jacocoInit[7] = true;
                index = 0;
                break;
            case 92277765:
                if (!columnName.equals("`vin`")) {
                    $jacocoInit[8] = true;
                    break;
                }
                $jacocoInit[9] = true;
                index = 1;
                break;
            case 1722648066:
                if (!columnName.equals("`initiatedAt`")) {
                    $jacocoInit[14] = true;
                    break;
                }
                $jacocoInit[15] = true;
                index = 4;
                break;
            default:
                $jacocoInit[5] = true;
                break;
        }
        switch (index) {
            case 0:
                Property eventIdProperty = eventId;
                $jacocoInit[16] = true;
                return eventIdProperty;
            case 1:
                Property vinProperty = vin;
                $jacocoInit[17] = true;
                return vinProperty;
            case 2:
                Property serviceTypeProperty = serviceType;
                $jacocoInit[18] = true;
                return serviceTypeProperty;
            case 3:
                Property statusProperty = status;
                $jacocoInit[19] = true;
                return statusProperty;
            case 4:
                Property initiatedAtProperty = initiatedAt;
                $jacocoInit[20] = true;
                return initiatedAtProperty;
            default:
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
                $jacocoInit[21] = true;
                throw illegalArgumentException;
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        boolean[] $jacocoInit = $jacocoInit();
        IProperty[] properties = ALL_COLUMN_PROPERTIES;
        $jacocoInit[22] = true;
        return properties;
    }

    /**
     * Fills ContentValues keyed by backticked column names for an insert. eventId, vin, status and
     * initiatedAt fall back to an empty string when their getter returns null, so this method
     * never writes those columns as NULL.
     */
    public final void bindToInsertValues(ContentValues contentValues, RemoteHistoryDatabaseModel remoteHistoryDatabaseModel) {
        boolean[] $jacocoInit = $jacocoInit();
        String eventId;
        if (remoteHistoryDatabaseModel.getEventId() != null) {
            eventId = remoteHistoryDatabaseModel.getEventId();
            $jacocoInit[23] = true;
        } else {
            eventId = "";
            $jacocoInit[24] = true;
        }
        contentValues.put("`eventId`", eventId);
        $jacocoInit[25] = true;
        String vin;
        if (remoteHistoryDatabaseModel.getVin() != null) {
            vin = remoteHistoryDatabaseModel.getVin();
            $jacocoInit[26] = true;
        } else {
            vin = "";
            $jacocoInit[27] = true;
        }
        contentValues.put("`vin`", vin);
        $jacocoInit[28] = true;
        String serviceType;
        // Only serviceType keeps null, which is stored as SQL NULL; otherwise name() is saved and
        // loadFromCursor maps it back with valueOf, so a stored name that is no longer a constant
        // loads as null.
        if (remoteHistoryDatabaseModel.getServiceType() != null) {
            serviceType = remoteHistoryDatabaseModel.getServiceType().name();
            $jacocoInit[29] = true;
        } else {
            serviceType = null;
            $jacocoInit[30] = true;
        }
        $jacocoInit[31] = true;
        contentValues.put("`serviceType`", serviceType);
        $jacocoInit[32] = true;
        String status;
        if (remoteHistoryDatabaseModel.getStatus() != null) {
            status = remoteHistoryDatabaseModel.getStatus();
            $jacocoInit[33] = true;
        } else {
            status = "";
            $jacocoInit[34] = true;
        }
        contentValues.put("`status`", status);
        $jacocoInit[35] = true;
        String initiatedAt;
        if (remoteHistoryDatabaseModel.getInitiatedAt() != null) {
            initiatedAt = remoteHistoryDatabaseModel.getInitiatedAt();
            $jacocoInit[36] = true;
        } else {
            initiatedAt = "";
            $jacocoInit[37] = true;
        }
        contentValues.put("`initiatedAt`", initiatedAt);
        $jacocoInit[38] = true;
    }

    /**
     * Binds the five values for the INSERT from getCompiledStatementQuery. SQLite parameters are
     * 1-based, so positions start+1 to start+5 follow the column order; with start 0, eventId goes
     * to position 1 and initiatedAt to position 5. Null strings become empty strings, as in
     * bindToInsertValues.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, RemoteHistoryDatabaseModel remoteHistoryDatabaseModel, int start) {
        boolean[] $jacocoInit = $jacocoInit();
        if (remoteHistoryDatabaseModel.getEventId() != null) {
            $jacocoInit[39] = true;
            databaseStatement.bindString(start + 1, remoteHistoryDatabaseModel.getEventId());
            $jacocoInit[40] = true;
        } else {
            databaseStatement.bindString(start + 1, "");
            $jacocoInit[41] = true;
        }
        if (remoteHistoryDatabaseModel.getVin() != null) {
            $jacocoInit[42] = true;
            databaseStatement.bindString(start + 2, remoteHistoryDatabaseModel.getVin());
            $jacocoInit[43] = true;
        } else {
            databaseStatement.bindString(start + 2, "");
            $jacocoInit[44] = true;
        }
        String serviceType;
        if (remoteHistoryDatabaseModel.getServiceType() != null) {
            serviceType = remoteHistoryDatabaseModel.getServiceType().name();
            $jacocoInit[45] = true;
        } else {
            serviceType = null;
            $jacocoInit[46] = true;
        }
        $jacocoInit[47] = true;
        // bindStringOrNull writes SQL NULL when no service type is set, unlike the other four
        // columns.
        databaseStatement.bindStringOrNull(start + 3, serviceType);
        $jacocoInit[48] = true;
        if (remoteHistoryDatabaseModel.getStatus() != null) {
            $jacocoInit[49] = true;
            databaseStatement.bindString(start + 4, remoteHistoryDatabaseModel.getStatus());
            $jacocoInit[50] = true;
        } else {
            databaseStatement.bindString(start + 4, "");
            $jacocoInit[51] = true;
        }
        if (remoteHistoryDatabaseModel.getInitiatedAt() != null) {
            $jacocoInit[52] = true;
            databaseStatement.bindString(start + 5, remoteHistoryDatabaseModel.getInitiatedAt());
            $jacocoInit[53] = true;
        } else {
            databaseStatement.bindString(start + 5, "");
            $jacocoInit[54] = true;
        }
        $jacocoInit[55] = true;
    }

    /**
     * Binds the UPDATE from getUpdateStatementQuery. Positions 1 to 5 are the SET values in column
     * order, and position 6 is the WHERE eventId. Both take the same getEventId value, so the row
     * is found by the model's own key and that key is rewritten unchanged; a null id is bound as
     * an empty string in both places.
     */
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, RemoteHistoryDatabaseModel remoteHistoryDatabaseModel) {
        boolean[] $jacocoInit = $jacocoInit();
        if (remoteHistoryDatabaseModel.getEventId() != null) {
            $jacocoInit[56] = true;
            databaseStatement.bindString(1, remoteHistoryDatabaseModel.getEventId());
            $jacocoInit[57] = true;
        } else {
            databaseStatement.bindString(1, "");
            $jacocoInit[58] = true;
        }
        if (remoteHistoryDatabaseModel.getVin() != null) {
            $jacocoInit[59] = true;
            databaseStatement.bindString(2, remoteHistoryDatabaseModel.getVin());
            $jacocoInit[60] = true;
        } else {
            databaseStatement.bindString(2, "");
            $jacocoInit[61] = true;
        }
        String serviceType;
        if (remoteHistoryDatabaseModel.getServiceType() != null) {
            serviceType = remoteHistoryDatabaseModel.getServiceType().name();
            $jacocoInit[62] = true;
        } else {
            serviceType = null;
            $jacocoInit[63] = true;
        }
        $jacocoInit[64] = true;
        databaseStatement.bindStringOrNull(3, serviceType);
        $jacocoInit[65] = true;
        if (remoteHistoryDatabaseModel.getStatus() != null) {
            $jacocoInit[66] = true;
            databaseStatement.bindString(4, remoteHistoryDatabaseModel.getStatus());
            $jacocoInit[67] = true;
        } else {
            databaseStatement.bindString(4, "");
            $jacocoInit[68] = true;
        }
        if (remoteHistoryDatabaseModel.getInitiatedAt() != null) {
            $jacocoInit[69] = true;
            databaseStatement.bindString(5, remoteHistoryDatabaseModel.getInitiatedAt());
            $jacocoInit[70] = true;
        } else {
            databaseStatement.bindString(5, "");
            $jacocoInit[71] = true;
        }
        // Sixth parameter fills the WHERE eventId=? of the update query; it must stay in step with
        // that clause if the SET list changes.
        if (remoteHistoryDatabaseModel.getEventId() != null) {
            $jacocoInit[72] = true;
            databaseStatement.bindString(6, remoteHistoryDatabaseModel.getEventId());
            $jacocoInit[73] = true;
        } else {
            databaseStatement.bindString(6, "");
            $jacocoInit[74] = true;
        }
        $jacocoInit[75] = true;
    }

    /**
     * Binds the single eventId parameter of the DELETE query, with null bound as an empty string,
     * so only the row with that key is removed.
     */
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, RemoteHistoryDatabaseModel remoteHistoryDatabaseModel) {
        boolean[] $jacocoInit = $jacocoInit();
        if (remoteHistoryDatabaseModel.getEventId() != null) {
            $jacocoInit[76] = true;
            databaseStatement.bindString(1, remoteHistoryDatabaseModel.getEventId());
            $jacocoInit[77] = true;
        } else {
            databaseStatement.bindString(1, "");
            $jacocoInit[78] = true;
        }
        $jacocoInit[79] = true;
    }

    /**
     * Five placeholders in the same column order the insert bind method uses; changing the column
     * list means changing both.
     */
    @Override
    public final String getCompiledStatementQuery() {
        $jacocoInit()[80] = true;
        return "INSERT INTO `RemoteHistoryDatabaseModel`(`eventId`,`vin`,`serviceType`,`status`,`initiatedAt`) VALUES (?,?,?,?,?)";
    }

    /**
     * SET covers all five columns, eventId included, and the final placeholder is the key lookup.
     */
    @Override
    public final String getUpdateStatementQuery() {
        $jacocoInit()[81] = true;
        return "UPDATE `RemoteHistoryDatabaseModel` SET `eventId`=?,`vin`=?,`serviceType`=?,`status`=?,`initiatedAt`=? WHERE `eventId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        $jacocoInit()[82] = true;
        return "DELETE FROM `RemoteHistoryDatabaseModel` WHERE `eventId`=?";
    }

    /**
     * Every column is TEXT and eventId is the primary key that the update, delete and exists paths
     * look up by; IF NOT EXISTS leaves an existing table as it is.
     */
    @Override
    public final String getCreationQuery() {
        $jacocoInit()[83] = true;
        return "CREATE TABLE IF NOT EXISTS `RemoteHistoryDatabaseModel`(`eventId` TEXT, `vin` TEXT, `serviceType` TEXT, `status` TEXT, `initiatedAt` TEXT, PRIMARY KEY(`eventId`))";
    }

    /**
     * Copies one cursor row into the given model by column name. For the plain string columns,
     * getStringOrDefault supplies an empty string when the column is absent or NULL. serviceType
     * is resolved by hand: a missing column, a SQL NULL, or a stored name that ServiceType.valueOf
     * rejects all leave the field null instead of aborting the load.
     */
    public final void loadFromCursor(FlowCursor flowCursor, RemoteHistoryDatabaseModel remoteHistoryDatabaseModel) {
        boolean[] $jacocoInit = $jacocoInit();
        remoteHistoryDatabaseModel.setEventId(flowCursor.getStringOrDefault("eventId", ""));
        $jacocoInit[84] = true;
        remoteHistoryDatabaseModel.setVin(flowCursor.getStringOrDefault("vin", ""));
        $jacocoInit[85] = true;
        // getColumnIndex gives -1 when the query that produced the cursor did not select
        // serviceType.
        int columnIndex = flowCursor.getColumnIndex("serviceType");
        $jacocoInit[86] = true;
        if (columnIndex == -1) {
            $jacocoInit[87] = true;
            remoteHistoryDatabaseModel.setServiceType(null);
            $jacocoInit[93] = true;
        } else if (!flowCursor.isNull(columnIndex)) {
            try {
                $jacocoInit[89] = true;
                remoteHistoryDatabaseModel.setServiceType(ServiceType.valueOf(flowCursor.getString(columnIndex)));
                $jacocoInit[90] = true;
            } catch (IllegalArgumentException e) {
                $jacocoInit[91] = true;
                remoteHistoryDatabaseModel.setServiceType(null);
                $jacocoInit[92] = true;
            }
        } else {
            $jacocoInit[88] = true;
            remoteHistoryDatabaseModel.setServiceType(null);
            $jacocoInit[93] = true;
        }
        remoteHistoryDatabaseModel.setStatus(flowCursor.getStringOrDefault("status", ""));
        $jacocoInit[94] = true;
        remoteHistoryDatabaseModel.setInitiatedAt(flowCursor.getStringOrDefault("initiatedAt", ""));
        $jacocoInit[95] = true;
    }

    /**
     * Runs SELECT COUNT over the table, filtered by the primary condition clause, and reports
     * whether it finds data, that is, whether a row with this model's eventId is already stored.
     */
    public final boolean exists(RemoteHistoryDatabaseModel remoteHistoryDatabaseModel, DatabaseWrapper databaseWrapper) {
        boolean[] $jacocoInit = $jacocoInit();
        Select select = SQLite.selectCountOf();
        $jacocoInit[96] = true;
        From from = select.from(RemoteHistoryDatabaseModel.class);
        SQLOperator[] conditionArr = new SQLOperator[1];
        $jacocoInit[97] = true;
        conditionArr[0] = getPrimaryConditionClause(remoteHistoryDatabaseModel);
        Where where = from.where(conditionArr);
        $jacocoInit[98] = true;
        boolean exists = where.hasData(databaseWrapper);
        $jacocoInit[99] = true;
        return exists;
    }

    /**
     * Builds the eventId equals condition that exists uses to target this model's row; unlike the
     * bind methods, it passes getEventId as it is, without the empty-string fallback.
     */
    public final OperatorGroup getPrimaryConditionClause(RemoteHistoryDatabaseModel remoteHistoryDatabaseModel) {
        boolean[] $jacocoInit = $jacocoInit();
        OperatorGroup operatorGroup = OperatorGroup.clause();
        $jacocoInit[100] = true;
        Operator<String> eventIdOperator = RemoteHistoryDatabaseModel_Table.eventId.eq(remoteHistoryDatabaseModel.getEventId());
        operatorGroup.and(eventIdOperator);
        $jacocoInit[101] = true;
        return operatorGroup;
    }

    /**
     * This and each later untyped override casts to RemoteHistoryDatabaseModel and forwards to its
     * typed counterpart; passing any other type throws ClassCastException.
     */
    @Override
    public void bindToDeleteStatement(DatabaseStatement databaseStatement, Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        bindToDeleteStatement(databaseStatement, (RemoteHistoryDatabaseModel) obj);
        $jacocoInit[102] = true;
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement databaseStatement, Object obj, int start) {
        boolean[] $jacocoInit = $jacocoInit();
        bindToInsertStatement(databaseStatement, (RemoteHistoryDatabaseModel) obj, start);
        $jacocoInit[105] = true;
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        bindToInsertValues(contentValues, (RemoteHistoryDatabaseModel) obj);
        $jacocoInit[104] = true;
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement databaseStatement, Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        bindToUpdateStatement(databaseStatement, (RemoteHistoryDatabaseModel) obj);
        $jacocoInit[103] = true;
    }

    @Override
    public boolean exists(Object obj, DatabaseWrapper databaseWrapper) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean exists = exists((RemoteHistoryDatabaseModel) obj, databaseWrapper);
        $jacocoInit[108] = true;
        return exists;
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        OperatorGroup primaryConditionClause = getPrimaryConditionClause((RemoteHistoryDatabaseModel) obj);
        $jacocoInit[107] = true;
        return primaryConditionClause;
    }

    @Override
    public void loadFromCursor(FlowCursor flowCursor, Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        loadFromCursor(flowCursor, (RemoteHistoryDatabaseModel) obj);
        $jacocoInit[109] = true;
    }

    @Override
    public Object newInstance() {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteHistoryDatabaseModel newInstanceModel = newInstanceModel();
        $jacocoInit[106] = true;
        return newInstanceModel;
    }

    /**
     * Fetches the probe array once from the JaCoCo runtime, keyed by the class id and class name,
     * then caches it in $jacocoData. The array is sized 115, covering slots 0 to 114 used in this
     * class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(8618118810356943063L, "de/torvatec/connected/lib/database/tables/RemoteHistoryDatabaseModel_Table",
                    115);
            $jacocoData = probes;
        }
        return probes;
    }
}
