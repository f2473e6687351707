/*
 * Maps CardTemplateContentTable models to and from rows of one SQLite table through DBFlow's
 * ModelAdapter contract. Static Property objects describe the sixteen columns, and the SQL strings
 * fix their order. Every bind method writes values in that same order, so the column list,
 * ALL_COLUMN_PROPERTIES and the bind positions must change together. The type enum is stored by
 * constant name, the boolean as 1 or 0, and both Date fields as Long through a DateConverter taken
 * from the DatabaseHolder in the constructor. Rows are keyed by id, which is written as an empty
 * string when the model's id is null.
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
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class CardTemplateContentTable_Table extends ModelAdapter<CardTemplateContentTable> {
    public static final Property<String> id;
    /**
     * The column holds a String while the model holds a TemplateType; the bind methods convert
     * with name() and loadFromCursor converts back with valueOf.
     */
    public static final WrapperProperty<String,TemplateType> type;
    public static final Property<Boolean> isPendingDelete;
    /**
     * The column holds a Long, while query values are given as Date and converted by the getter
     * set up in the static block.
     */
    public static final TypeConvertedProperty<Long,Date> creationDate;
    public static final Property<String> actionName;
    public static final Property<String> actionUrl;
    public static final Property<String> title;
    public static final Property<String> imageUrl;
    public static final Property<String> title1;
    public static final Property<String> title2;
    public static final Property<String> subtitle;
    public static final TypeConvertedProperty<Long,Date> dateTime;
    public static final Property<String> data1;
    public static final Property<String> data2;
    public static final Property<String> dataLabel1;
    public static final Property<String> dataLabel2;
    /**
     * Lists the columns in the same order as the INSERT and UPDATE placeholders and the CREATE
     * TABLE definition.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;
    /**
     * One converter serves both date columns. The bind and load methods use it, and the static
     * properties reach it through the adapter instance that FlowManager holds.
     */
    private final DateConverter global_typeConverterDateConverter;

    public CardTemplateContentTable_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The cast requires the holder's converter for Date to be a DateConverter; any other
        // registered type makes construction fail with ClassCastException.
        this.global_typeConverterDateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<CardTemplateContentTable> getModelClass() {
        return CardTemplateContentTable.class;
    }

    @Override
    public final String getTableName() {
        return "`CardTemplateContentTable`";
    }

    public final CardTemplateContentTable newInstance() {
        return new CardTemplateContentTable();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets callers pass either id or `id`, since both become `id` before
        // matching.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        char c = '\uFFFF';
        switch(columnName.hashCode()) {
            case -2037912615:
                if(columnName.equals("`data1`")) {
                    c = 12;
                }
                break;
            case -2037912584:
                if(columnName.equals("`data2`")) {
                    c = 13;
                }
                break;
            case -2037370663:
                if(columnName.equals("`dataLabel1`")) {
                    c = 14;
                }
                break;
            case -2037370632:
                if(columnName.equals("`dataLabel2`")) {
                    c = 15;
                }
                break;
            case -1944768571:
                if(columnName.equals("`dateTime`")) {
                    c = 11;
                }
                break;
            case -1572445848:
                if(columnName.equals("`title`")) {
                    c = 6;
                }
                break;
            case -1501182393:
                if(columnName.equals("`title1`")) {
                    c = 8;
                }
                break;
            case -1501182362:
                if(columnName.equals("`title2`")) {
                    c = 9;
                }
                break;
            case -1435724794:
                if(columnName.equals("`type`")) {
                    c = 1;
                }
                break;
            case -1148821848:
                if(columnName.equals("`isPendingDelete`")) {
                    c = 2;
                }
                break;
            case -1136352536:
                if(columnName.equals("`subtitle`")) {
                    c = 10;
                }
                break;
            case 2964037:
                if(columnName.equals("`id`")) {
                    c = 0;
                }
                break;
            case 617854579:
                if(columnName.equals("`creationDate`")) {
                    c = 3;
                }
                break;
            case 1074519615:
                if(columnName.equals("`actionName`")) {
                    c = 4;
                }
                break;
            case 1143265415:
                if(columnName.equals("`actionUrl`")) {
                    c = 5;
                }
                break;
            case 1731415148:
                if(columnName.equals("`imageUrl`")) {
                    c = 7;
                }
                break;
        }
        switch(c) {
            case 0:
                return CardTemplateContentTable_Table.id;
            case 1:
                return CardTemplateContentTable_Table.type;
            case 2:
                return CardTemplateContentTable_Table.isPendingDelete;
            case 3:
                return CardTemplateContentTable_Table.creationDate;
            case 4:
                return CardTemplateContentTable_Table.actionName;
            case 5:
                return CardTemplateContentTable_Table.actionUrl;
            case 6:
                return CardTemplateContentTable_Table.title;
            case 7:
                return CardTemplateContentTable_Table.imageUrl;
            case 8:
                return CardTemplateContentTable_Table.title1;
            case 9:
                return CardTemplateContentTable_Table.title2;
            case 10:
                return CardTemplateContentTable_Table.subtitle;
            case 11:
                return CardTemplateContentTable_Table.dateTime;
            case 12:
                return CardTemplateContentTable_Table.data1;
            case 13:
                return CardTemplateContentTable_Table.data2;
            case 14:
                return CardTemplateContentTable_Table.dataLabel1;
            case 15:
                return CardTemplateContentTable_Table.dataLabel2;
            default:
                // Any unknown name, including a column of another table, ends here instead of
                // returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return CardTemplateContentTable_Table.ALL_COLUMN_PROPERTIES;
    }

    public final void bindToInsertValues(ContentValues values, CardTemplateContentTable model) {
        // A null id is written as an empty string, and all four bind methods make the same
        // substitution, so every model without an id shares one primary key value.
        String id = "";
        if(model.getId() != null) {
            id = model.getId();
        }

        values.put("`id`", id);
        // A null type stays SQL NULL rather than being replaced by a default name.
        String typeName = null;
        if(model.getType() != null) {
            typeName = model.getType().name();
        }

        values.put("`type`", typeName);
        // The boolean is kept as 1 or 0 to suit the INTEGER column, and loadFromCursor reads it
        // back with getBoolean.
        values.put("`isPendingDelete`", Integer.valueOf(model.isPendingDelete() ? 1 : 0));
        Long creationDateValue = null;
        if(model.getCreationDate() != null) {
            creationDateValue = this.global_typeConverterDateConverter.getDBValue(model.getCreationDate());
        }

        values.put("`creationDate`", creationDateValue);
        // Only id and actionName replace null with an empty string; the remaining string columns
        // pass null through as SQL NULL.
        String actionNameValue = "";
        if(model.getActionName() != null) {
            actionNameValue = model.getActionName();
        }

        values.put("`actionName`", actionNameValue);
        values.put("`actionUrl`", model.getActionUrl());
        values.put("`title`", model.getTitle());
        values.put("`imageUrl`", model.getImageUrl());
        values.put("`title1`", model.getTitle1());
        values.put("`title2`", model.getTitle2());
        values.put("`subtitle`", model.getSubtitle());
        Long dateTimeValue = null;
        if(model.getDateTime() != null) {
            dateTimeValue = this.global_typeConverterDateConverter.getDBValue(model.getDateTime());
        }

        values.put("`dateTime`", dateTimeValue);
        values.put("`data1`", model.getData1());
        values.put("`data2`", model.getData2());
        values.put("`dataLabel1`", model.getDataLabel1());
        values.put("`dataLabel2`", model.getDataLabel2());
    }

    /**
     * index shifts every placeholder, so these values can follow earlier arguments in the same
     * statement. With index 0, id binds to 1 and dataLabel2 to 16, matching the column order of
     * getCompiledStatementQuery.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, CardTemplateContentTable model, int index) {
        if(model.getId() != null) {
            statement.bindString(1 + index, model.getId());
        } else {
            statement.bindString(1 + index, "");
        }

        String typeName = null;
        if(model.getType() != null) {
            typeName = model.getType().name();
        }

        statement.bindStringOrNull(2 + index, typeName);
        statement.bindLong(index + 3, model.isPendingDelete() ? 1L : 0L);
        Long creationDateValue = null;
        if(model.getCreationDate() != null) {
            creationDateValue = this.global_typeConverterDateConverter.getDBValue(model.getCreationDate());
        }

        // bindNumberOrNull keeps a missing date as NULL instead of storing 0.
        statement.bindNumberOrNull(index + 4, creationDateValue);
        if(model.getActionName() != null) {
            statement.bindString(index + 5, model.getActionName());
        } else {
            statement.bindString(index + 5, "");
        }

        statement.bindStringOrNull(6 + index, model.getActionUrl());
        statement.bindStringOrNull(index + 7, model.getTitle());
        statement.bindStringOrNull(index + 8, model.getImageUrl());
        statement.bindStringOrNull(index + 9, model.getTitle1());
        statement.bindStringOrNull(10 + index, model.getTitle2());
        statement.bindStringOrNull(11 + index, model.getSubtitle());
        Long dateTimeValue = null;
        if(model.getDateTime() != null) {
            dateTimeValue = this.global_typeConverterDateConverter.getDBValue(model.getDateTime());
        }

        statement.bindNumberOrNull(index + 12, dateTimeValue);
        statement.bindStringOrNull(13 + index, model.getData1());
        statement.bindStringOrNull(14 + index, model.getData2());
        statement.bindStringOrNull(index + 15, model.getDataLabel1());
        statement.bindStringOrNull(index + 16, model.getDataLabel2());
    }

    /**
     * Positions 1 to 16 follow the SET order of getUpdateStatementQuery, with id itself rewritten
     * in the SET list. Position 17 is the WHERE key.
     */
    public final void bindToUpdateStatement(DatabaseStatement statement, CardTemplateContentTable model) {
        if(model.getId() != null) {
            statement.bindString(1, model.getId());
        } else {
            statement.bindString(1, "");
        }

        String typeName = null;
        if(model.getType() != null) {
            typeName = model.getType().name();
        }

        statement.bindStringOrNull(2, typeName);
        statement.bindLong(3, model.isPendingDelete() ? 1L : 0L);
        Long creationDateValue = null;
        if(model.getCreationDate() != null) {
            creationDateValue = this.global_typeConverterDateConverter.getDBValue(model.getCreationDate());
        }

        statement.bindNumberOrNull(4, creationDateValue);
        if(model.getActionName() != null) {
            statement.bindString(5, model.getActionName());
        } else {
            statement.bindString(5, "");
        }

        statement.bindStringOrNull(6, model.getActionUrl());
        statement.bindStringOrNull(7, model.getTitle());
        statement.bindStringOrNull(8, model.getImageUrl());
        statement.bindStringOrNull(9, model.getTitle1());
        statement.bindStringOrNull(10, model.getTitle2());
        statement.bindStringOrNull(11, model.getSubtitle());
        Long dateTimeValue = null;
        if(model.getDateTime() != null) {
            dateTimeValue = this.global_typeConverterDateConverter.getDBValue(model.getDateTime());
        }

        statement.bindNumberOrNull(12, dateTimeValue);
        statement.bindStringOrNull(13, model.getData1());
        statement.bindStringOrNull(14, model.getData2());
        statement.bindStringOrNull(15, model.getDataLabel1());
        statement.bindStringOrNull(16, model.getDataLabel2());
        // WHERE `id`=?
        if(model.getId() != null) {
            // The WHERE value uses the same null-to-empty substitution as position 1, so the
            // update targets the row an insert of this model would have keyed.
            statement.bindString(17, model.getId());
        } else {
            statement.bindString(17, "");
        }
    }

    /**
     * id is the only placeholder of getDeleteStatementQuery, so a model with a null id addresses
     * the row keyed by the empty string.
     */
    public final void bindToDeleteStatement(DatabaseStatement statement, CardTemplateContentTable model) {
        if(model.getId() != null) {
            statement.bindString(1, model.getId());
        } else {
            statement.bindString(1, "");
        }
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The sixteen placeholders correspond one to one with bindToInsertStatement positions
        // index+1 to index+16.
        return "INSERT INTO `CardTemplateContentTable`(`id`,`type`,`isPendingDelete`,`creationDate`,`actionName`,`actionUrl`,`title`,`imageUrl`,`title1`,`title2`,`subtitle`,`dateTime`,`data1`,`data2`,`dataLabel1`,`dataLabel2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // This holds sixteen SET placeholders plus a seventeenth for the WHERE key, all filled by
        // bindToUpdateStatement.
        return "UPDATE `CardTemplateContentTable` SET `id`=?,`type`=?,`isPendingDelete`=?,`creationDate`=?,`actionName`=?,`actionUrl`=?,`title`=?,`imageUrl`=?,`title1`=?,`title2`=?,`subtitle`=?,`dateTime`=?,`data1`=?,`data2`=?,`dataLabel1`=?,`dataLabel2`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CardTemplateContentTable` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run repeatedly without error. id is the sole primary key. TEXT
        // columns hold strings and the type name, and INTEGER columns hold the flag and both dates
        // in the form the bind methods write.
        return "CREATE TABLE IF NOT EXISTS `CardTemplateContentTable`(`id` TEXT, `type` TEXT, `isPendingDelete` INTEGER, `creationDate` INTEGER, `actionName` TEXT, `actionUrl` TEXT, `title` TEXT, `imageUrl` TEXT, `title1` TEXT, `title2` TEXT, `subtitle` TEXT, `dateTime` INTEGER, `data1` TEXT, `data2` TEXT, `dataLabel1` TEXT, `dataLabel2` TEXT, PRIMARY KEY(`id`))";
    }

    /**
     * Columns are looked up by unquoted name, and a column absent from the cursor is handled like
     * a NULL one.
     */
    public final void loadFromCursor(FlowCursor cursor, CardTemplateContentTable model) {
        // A missing or NULL id becomes an empty string, mirroring the bind methods.
        model.setId(cursor.getStringOrDefault("id", ""));
        // When the type column is absent or NULL, setType is not called and the model keeps its
        // previous value.
        int index = cursor.getColumnIndex("type");
        if(index != -1 && !cursor.isNull(index)) {
            try {
                // valueOf needs the exact constant name, so renaming or removing a TemplateType
                // constant makes older rows load with a null type through the catch below instead
                // of throwing.
                model.setType(TemplateType.valueOf(cursor.getString(index)));
            }
            catch(IllegalArgumentException ignored) {
                // Unknown enum constant stored in the database
                model.setType(null);
            }
        }

        // An absent column and a NULL value both reset the flag to false, so a reused model never
        // keeps a stale true.
        index = cursor.getColumnIndex("isPendingDelete");
        if(index != -1) {
            if(!cursor.isNull(index)) {
                model.setPendingDelete(cursor.getBoolean(index));
            }else {
                model.setPendingDelete(false);
            }
        }else {
            model.setPendingDelete(false);
        }

        // Unlike isPendingDelete, a NULL or absent creationDate leaves the model's current value
        // untouched.
        index = cursor.getColumnIndex("creationDate");
        if(index != -1 && !cursor.isNull(index)) {
            model.setCreationDate(this.global_typeConverterDateConverter.getModelValue(cursor.getLong(index)));
        }

        model.setActionName(cursor.getStringOrDefault("actionName", ""));
        // Unlike id and actionName, these string columns get no empty-string default when missing
        // or NULL.
        model.setActionUrl(cursor.getStringOrDefault("actionUrl"));
        model.setTitle(cursor.getStringOrDefault("title"));
        model.setImageUrl(cursor.getStringOrDefault("imageUrl"));
        model.setTitle1(cursor.getStringOrDefault("title1"));
        model.setTitle2(cursor.getStringOrDefault("title2"));
        model.setSubtitle(cursor.getStringOrDefault("subtitle"));
        index = cursor.getColumnIndex("dateTime");
        if(index != -1 && !cursor.isNull(index)) {
            model.setDateTime(this.global_typeConverterDateConverter.getModelValue(cursor.getLong(index)));
        }else {
            // Here the absent or NULL case still calls setDateTime, passing null through the
            // converter. Unlike creationDate, this overwrites whatever the model already held.
            model.setDateTime(this.global_typeConverterDateConverter.getModelValue(null));
        }

        model.setData1(cursor.getStringOrDefault("data1"));
        model.setData2(cursor.getStringOrDefault("data2"));
        model.setDataLabel1(cursor.getStringOrDefault("dataLabel1"));
        model.setDataLabel2(cursor.getStringOrDefault("dataLabel2"));
    }

    /**
     * Runs a SELECT COUNT over the id condition from getPrimaryConditionClause and reports whether
     * it finds any data.
     */
    public final boolean exists(CardTemplateContentTable model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf().from(CardTemplateContentTable.class).where(this.getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * The condition compares the id column with model.getId() exactly as returned.
     */
    public final OperatorGroup getPrimaryConditionClause(CardTemplateContentTable model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(CardTemplateContentTable_Table.id.eq(model.getId()));
        return clause;
    }

    static {
        // These properties are created once when the class loads and are shared by every adapter
        // instance and every query built on them.
        id = new Property(CardTemplateContentTable.class, "id");
        type = new WrapperProperty<>(CardTemplateContentTable.class, "type");
        isPendingDelete = new Property(CardTemplateContentTable.class, "isPendingDelete");
        // The converter is looked up from the adapter registered for the model class
        creationDate = new TypeConvertedProperty(CardTemplateContentTable.class, "creationDate", true, new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
                // The lookup and cast happen only when a query asks for the converter, so
                // FlowManager must already hold a CardTemplateContentTable_Table instance for the
                // model class by then.
                return ((CardTemplateContentTable_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
            }
        });
        actionName = new Property(CardTemplateContentTable.class, "actionName");
        actionUrl = new Property(CardTemplateContentTable.class, "actionUrl");
        title = new Property(CardTemplateContentTable.class, "title");
        imageUrl = new Property(CardTemplateContentTable.class, "imageUrl");
        title1 = new Property(CardTemplateContentTable.class, "title1");
        title2 = new Property(CardTemplateContentTable.class, "title2");
        subtitle = new Property(CardTemplateContentTable.class, "subtitle");
        // dateTime uses the same lookup as creationDate, so both columns share the adapter's
        // single DateConverter.
        dateTime = new TypeConvertedProperty(CardTemplateContentTable.class, "dateTime", true, new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
                return ((CardTemplateContentTable_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
            }
        });
        data1 = new Property(CardTemplateContentTable.class, "data1");
        data2 = new Property(CardTemplateContentTable.class, "data2");
        dataLabel1 = new Property(CardTemplateContentTable.class, "dataLabel1");
        dataLabel2 = new Property(CardTemplateContentTable.class, "dataLabel2");
        // This array is built last because it reads the fields assigned above; building it earlier
        // would fill it with nulls.
        ALL_COLUMN_PROPERTIES = new IProperty[]{CardTemplateContentTable_Table.id, CardTemplateContentTable_Table.type, CardTemplateContentTable_Table.isPendingDelete, CardTemplateContentTable_Table.creationDate, CardTemplateContentTable_Table.actionName, CardTemplateContentTable_Table.actionUrl, CardTemplateContentTable_Table.title, CardTemplateContentTable_Table.imageUrl, CardTemplateContentTable_Table.title1, CardTemplateContentTable_Table.title2, CardTemplateContentTable_Table.subtitle, CardTemplateContentTable_Table.dateTime, CardTemplateContentTable_Table.data1, CardTemplateContentTable_Table.data2, CardTemplateContentTable_Table.dataLabel1, CardTemplateContentTable_Table.dataLabel2};
    }
}
