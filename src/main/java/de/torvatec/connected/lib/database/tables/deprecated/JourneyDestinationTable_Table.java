/*
 * Maps JourneyDestinationTable objects to and from a four-column SQLite table keyed by
 * destinationId, through DBFlow's ModelAdapter. Static Property objects name the columns for query
 * building. The two Boolean columns get their converter from the registered adapter instance when
 * it is needed. The constructor must run before any bind or load call, because every one of those
 * reads the Boolean converter it stores. Each bind method must follow the column order of its
 * matching SQL string below. A null Boolean is written, and a missing or NULL column is read back,
 * as 0 for the purge flag and 1 for the sync flag.
 */
package de.torvatec.connected.lib.database.tables.deprecated;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import org.jacoco.agent.rt.internal.Offline;

public final class JourneyDestinationTable_Table extends ModelAdapter<JourneyDestinationTable> {
    /**
     * Coverage probe flags for this class, fetched once by $jacocoInit and shared by every method;
     * each $jacocoInit[n]=true line only marks a branch as reached and has no effect on the
     * mapping.
     */
    private static transient boolean[] $jacocoData;
  
    public static final Property<String> destinationId;
  
    public static final Property<String> destinationSerializedInJson;
  
    public static final TypeConvertedProperty<Integer,Boolean> needsToBePurged;
  
    public static final TypeConvertedProperty<Integer,Boolean> needsToBeSyncWithTheNetwork;
  
    /**
     * Same order as the columns in the insert and update SQL, so entry i here matches placeholder
     * i+1.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;
  
    /**
     * Set once in the constructor from the database holder, then read by every bind and load
     * method and, through FlowManager, by both converted properties.
     */
    private final com.raizlabs.android.dbflow.converter.BooleanConverter global_typeConverterBooleanConverter;

    static {
      // The Property instances are built once when the class loads; they hold only table and
      // column names, so they can exist before any adapter instance does.
      boolean[] $jacocoInit = $jacocoInit();
      destinationId=new Property<>(JourneyDestinationTable.class, "destinationId");
      $jacocoInit[96]=true;
      destinationSerializedInJson=new Property<>(JourneyDestinationTable.class, "destinationSerializedInJson");
      $jacocoInit[97]=true;
      needsToBePurged=new TypeConvertedProperty<>(JourneyDestinationTable.class, "needsToBePurged", true,new TypeConvertedProperty.TypeConverterGetter() {
    private static transient boolean[] $jacocoData;

          {
            $jacocoInit()[0]=true;
          }

          @Override
          public TypeConverter getTypeConverter(Class<?> modelClass) {
    boolean[] $jacocoInit = $jacocoInit();
            // Looks up the registered adapter for the model class instead of keeping a reference,
            // so the converter is available only once FlowManager has built this adapter; the cast
            // requires that registered adapter to be this class.
            JourneyDestinationTable_Table adapter = (JourneyDestinationTable_Table)FlowManager.getInstanceAdapter(modelClass);
            $jacocoInit[1]=true;
            com.raizlabs.android.dbflow.converter.BooleanConverter converter = adapter.global_typeConverterBooleanConverter;
            $jacocoInit[2]=true;
            return converter;
          }
      
          private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
              probes = $jacocoData = Offline.getProbes(-5870781328546632189L, "de/torvatec/connected/lib/database/tables/deprecated/JourneyDestinationTable_Table$1", 3);
            } 
            return probes;
          }
        });
      $jacocoInit[98]=true;
      needsToBeSyncWithTheNetwork=new TypeConvertedProperty<>(JourneyDestinationTable.class, "needsToBeSyncWithTheNetwork", true,new TypeConvertedProperty.TypeConverterGetter() {
    private static transient boolean[] $jacocoData;

          {
            $jacocoInit()[0]=true;
          }

          @Override
          public TypeConverter getTypeConverter(Class<?> modelClass) {
    boolean[] $jacocoInit = $jacocoInit();
            // Same lookup as for needsToBePurged; both Boolean columns share the one converter
            // instance.
            JourneyDestinationTable_Table adapter = (JourneyDestinationTable_Table)FlowManager.getInstanceAdapter(modelClass);
            $jacocoInit[1]=true;
            com.raizlabs.android.dbflow.converter.BooleanConverter converter = adapter.global_typeConverterBooleanConverter;
            $jacocoInit[2]=true;
            return converter;
          }
      
          private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
              probes = $jacocoData = Offline.getProbes(-2319050249334322805L, "de/torvatec/connected/lib/database/tables/deprecated/JourneyDestinationTable_Table$2", 3);
            } 
            return probes;
          }
        });
      ALL_COLUMN_PROPERTIES = new IProperty[]{destinationId,destinationSerializedInJson,needsToBePurged,needsToBeSyncWithTheNetwork};
      $jacocoInit[99]=true;
    }
  
    @Override
    public final Class<JourneyDestinationTable> getModelClass() {
      $jacocoInit()[2]=true;
      return JourneyDestinationTable.class;
    }
  
    @Override
    public final String getTableName() {
      $jacocoInit()[3]=true;
      return "`JourneyDestinationTable`";
    }
  
    @Override
    public final JourneyDestinationTable newInstance() {
      boolean[] $jacocoInit = $jacocoInit();
      JourneyDestinationTable model = new JourneyDestinationTable();
      $jacocoInit[4]=true;
      return model;
    }
  
    @Override
    public final Property getProperty(String columnName) {
      boolean[] $jacocoInit = $jacocoInit();
      // Puts the name in backticked form, so both destinationId and `destinationId` reach the same
      // case below.
      columnName=com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
      $jacocoInit[5]=true;
      int column = -1;
      // The hashCode switch picks a candidate quickly, and the equals check inside each case
      // rejects other strings with the same hash, leaving column at -1.
      switch(columnName.hashCode()) {
        case -1361297940:
          if(!columnName.equals("`needsToBePurged`")) {
            $jacocoInit[11]=true;
            break;
          }
          column = 2;
          $jacocoInit[12]=true;
          break;
        case -390950889:
          if(!columnName.equals("`destinationId`")) {
            $jacocoInit[7]=true;
            break;
          }
          column = 0;
          $jacocoInit[8]=true;
          break;
        case 1011614407:
          if(!columnName.equals("`needsToBeSyncWithTheNetwork`")) {
            $jacocoInit[13]=true;
            break;
          }
          column = 3;
          $jacocoInit[14]=true;
          break;
        case 1229279777:
          if(!columnName.equals("`destinationSerializedInJson`")) {
            $jacocoInit[9]=true;
            break;
          }
          $jacocoInit[10]=true;
          column = 1;
          break;
        default:
          $jacocoInit[6]=true;
          break;
      }
      // Example: getProperty("needsToBePurged") is quoted, matches the first case, sets column 2
      // and returns needsToBePurged; any unknown name reaches the default and throws
      // IllegalArgumentException rather than returning null.
      switch(column) {
        case 0:
          $jacocoInit[15]=true;
          return destinationId;
        case 1:
          $jacocoInit[16]=true;
          return destinationSerializedInJson;
        case 2:
          $jacocoInit[17]=true;
          return needsToBePurged;
        case 3:
          $jacocoInit[18]=true;
          return needsToBeSyncWithTheNetwork;
        default:
          $jacocoInit[19]=true;
          throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  
    @Override
    public final IProperty[] getAllColumnProperties() {
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[20]=true;
      return ALL_COLUMN_PROPERTIES;
    }
  
    @Override
    public final void bindToInsertValues(ContentValues values, JourneyDestinationTable model) {
    boolean[] $jacocoInit = $jacocoInit();
      // The string fields are stored as given, including null; only the Boolean columns get
      // defaults.
      values.put("`destinationId`", model.destinationId);
      $jacocoInit[21]=true;
      values.put("`destinationSerializedInJson`", model.destinationSerializedInJson);
      $jacocoInit[22]=true;
      // Converts the purge flag through the shared BooleanConverter, so true becomes 1 and false
      // becomes 0; a null flag leaves db null and falls through to the default below.
      Integer db = null;
      if(model.needsToBePurged != null) {
        db=global_typeConverterBooleanConverter.getDBValue(model.needsToBePurged);
        $jacocoInit[23]=true;
      } else {
        $jacocoInit[24]=true;
        db=null;
      }
      $jacocoInit[25]=true;
      int value;
      if(db != null) {
        value = db;
        $jacocoInit[26]=true;
      } else {
        // A null purge flag is stored as 0, the same value loadFromCursor uses for a missing or
        // NULL column, so it reads back as false.
        value = 0;
        $jacocoInit[27]=true;
      }
      values.put("`needsToBePurged`", value);
      $jacocoInit[28]=true;
      if(model.needsToBeSyncWithTheNetwork != null) {
        db=global_typeConverterBooleanConverter.getDBValue(model.needsToBeSyncWithTheNetwork);
        $jacocoInit[29]=true;
      } else {
        $jacocoInit[30]=true;
        db=null;
      }
      $jacocoInit[31]=true;
      if(db != null) {
        value = db;
        $jacocoInit[32]=true;
      } else {
        $jacocoInit[33]=true;
        // A null sync flag defaults to 1, the opposite of the purge default, so a row saved
        // without the flag reads back as true.
        value = 1;
      }
      values.put("`needsToBeSyncWithTheNetwork`", value);
      $jacocoInit[34]=true;
    }
  
    @Override
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, JourneyDestinationTable model, int start) {
    boolean[] $jacocoInit = $jacocoInit();
      // Placeholders 1 to 4 follow the column list of getCompiledStatementQuery; start shifts them
      // when this row is bound inside a larger statement, e.g. start 4 binds destinationId at
      // index 5.
      statement.bindStringOrNull(1+start, model.destinationId);
      $jacocoInit[35]=true;
      statement.bindStringOrNull(2+start, model.destinationSerializedInJson);
      $jacocoInit[36]=true;
      // Null handling and defaults match bindToInsertValues: 0 for the purge flag and 1 for the
      // sync flag.
      Integer db = null;
      if(model.needsToBePurged != null) {
        db=global_typeConverterBooleanConverter.getDBValue(model.needsToBePurged);
        $jacocoInit[37]=true;
      } else {
        $jacocoInit[38]=true;
        db=null;
      }
      if(db != null) {
        $jacocoInit[39]=true;
        statement.bindLong(3+start, db);
        $jacocoInit[40]=true;
        } else {
        statement.bindLong(3+start, 0L);
        $jacocoInit[41]=true;
      }
      if(model.needsToBeSyncWithTheNetwork != null) {
        db=global_typeConverterBooleanConverter.getDBValue(model.needsToBeSyncWithTheNetwork);
        $jacocoInit[42]=true;
      } else {
        $jacocoInit[43]=true;
        db=null;
      }
      if(db != null) {
        $jacocoInit[44]=true;
        statement.bindLong(4+start, db);
        $jacocoInit[45]=true;
        } else {
        statement.bindLong(4+start, 1L);
        $jacocoInit[46]=true;
      }
      $jacocoInit[47]=true;
    }
  
    @Override
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, JourneyDestinationTable model) {
    boolean[] $jacocoInit = $jacocoInit();
      // Indexes 1 to 4 fill the SET list of getUpdateStatementQuery in column order.
      statement.bindStringOrNull(1, model.destinationId);
      $jacocoInit[48]=true;
      statement.bindStringOrNull(2, model.destinationSerializedInJson);
      $jacocoInit[49]=true;
      Integer db = null;
      if(model.needsToBePurged != null) {
        db=global_typeConverterBooleanConverter.getDBValue(model.needsToBePurged);
        $jacocoInit[50]=true;
      } else {
        $jacocoInit[51]=true;
        db=null;
      }
      if(db != null) {
        $jacocoInit[52]=true;
        statement.bindLong(3, db);
        $jacocoInit[53]=true;
        } else {
        statement.bindLong(3, 0L);
        $jacocoInit[54]=true;
      }
      if(model.needsToBeSyncWithTheNetwork != null) {
        db=global_typeConverterBooleanConverter.getDBValue(model.needsToBeSyncWithTheNetwork);
        $jacocoInit[55]=true;
      } else {
        $jacocoInit[56]=true;
        db=null;
      }
      if(db != null) {
        $jacocoInit[57]=true;
        statement.bindLong(4, db);
        $jacocoInit[58]=true;
        } else {
        statement.bindLong(4, 1L);
        $jacocoInit[59]=true;
      }
      // Index 5 is the WHERE key. It reads the same field as index 1, so the update targets the
      // row whose id equals the model's current destinationId.
      statement.bindStringOrNull(5, model.destinationId);
      $jacocoInit[60]=true;
    }
  
    @Override
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement,
        JourneyDestinationTable model) {
    boolean[] $jacocoInit = $jacocoInit();
      // Binds the single placeholder of getDeleteStatementQuery; a null id binds NULL, and in
      // SQLite destinationId=NULL matches no row.
      statement.bindStringOrNull(1, model.destinationId);
      $jacocoInit[61]=true;
    }
  
    @Override
    public final String getCompiledStatementQuery() {
      $jacocoInit()[62]=true;
      return "INSERT INTO `JourneyDestinationTable`(`destinationId`,`destinationSerializedInJson`,`needsToBePurged`,`needsToBeSyncWithTheNetwork`) VALUES (?,?,?,?)";
    }
  
    @Override
    public final String getUpdateStatementQuery() {
      $jacocoInit()[63]=true;
      return "UPDATE `JourneyDestinationTable` SET `destinationId`=?,`destinationSerializedInJson`=?,`needsToBePurged`=?,`needsToBeSyncWithTheNetwork`=? WHERE `destinationId`=?";
    }
  
    @Override
    public final String getDeleteStatementQuery() {
      $jacocoInit()[64]=true;
      return "DELETE FROM `JourneyDestinationTable` WHERE `destinationId`=?";
    }
  
    @Override
    public final String getCreationQuery() {
      $jacocoInit()[65]=true;
      // destinationId is the only primary key column, so update, delete, exists and
      // getPrimaryConditionClause all filter on it alone.
      return "CREATE TABLE IF NOT EXISTS `JourneyDestinationTable`(`destinationId` TEXT, `destinationSerializedInJson` TEXT, `needsToBePurged` INTEGER, `needsToBeSyncWithTheNetwork` INTEGER, PRIMARY KEY(`destinationId`))";
    }
  
    @Override
    public final void loadFromCursor(FlowCursor cursor, JourneyDestinationTable model) {
    boolean[] $jacocoInit = $jacocoInit();
      model.destinationId = cursor.getStringOrDefault("destinationId");
      $jacocoInit[66]=true;
      model.destinationSerializedInJson = cursor.getStringOrDefault("destinationSerializedInJson");
      $jacocoInit[67]=true;
      // An index of -1 means the cursor lacks this column; that case and a NULL value both fall
      // back to 0, the insert default, so the purge flag reads as false.
      int index = cursor.getColumnIndex("needsToBePurged");
      $jacocoInit[68]=true;
      if(index == -1) {
        $jacocoInit[69]=true;
        model.needsToBePurged = global_typeConverterBooleanConverter.getModelValue(0);
        $jacocoInit[73]=true;
        } else if(!cursor.isNull(index)) {
        $jacocoInit[71]=true;
        model.needsToBePurged = global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index));
        $jacocoInit[72]=true;
        } else {
        $jacocoInit[70]=true;
        model.needsToBePurged = global_typeConverterBooleanConverter.getModelValue(0);
        $jacocoInit[73]=true;
      }
      // Same fallback rule with 1 as the default, so a missing or NULL sync column reads as true.
      index = cursor.getColumnIndex("needsToBeSyncWithTheNetwork");
      $jacocoInit[74]=true;
      if(index == -1) {
        $jacocoInit[75]=true;
        model.needsToBeSyncWithTheNetwork = global_typeConverterBooleanConverter.getModelValue(1);
        $jacocoInit[79]=true;
        } else if(!cursor.isNull(index)) {
        $jacocoInit[77]=true;
        model.needsToBeSyncWithTheNetwork = global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index));
        $jacocoInit[78]=true;
        } else {
        $jacocoInit[76]=true;
        model.needsToBeSyncWithTheNetwork = global_typeConverterBooleanConverter.getModelValue(1);
        $jacocoInit[79]=true;
      }
      $jacocoInit[80]=true;
    }
  
    @Override
    public final boolean exists(JourneyDestinationTable model,
        DatabaseWrapper wrapper) {
    boolean[] $jacocoInit = $jacocoInit();
      // Builds SELECT COUNT(*) FROM JourneyDestinationTable WHERE destinationId equals the model's
      // id and runs it on the given wrapper; the result is true only when such a row exists.
      Select select = SQLite.selectCountOf();
      $jacocoInit[81]=true;
      com.raizlabs.android.dbflow.sql.language.From from = select.from(JourneyDestinationTable.class);
      $jacocoInit[82]=true;
      Where where = from.where(new SQLOperator[]{getPrimaryConditionClause(model)});
      $jacocoInit[83]=true;
      boolean e = where.hasData(wrapper);
      $jacocoInit[84]=true;
      return e;
    }
  
    @Override
    public final OperatorGroup getPrimaryConditionClause(
        JourneyDestinationTable model) {
    boolean[] $jacocoInit = $jacocoInit();
      // Builds the single-condition key clause destinationId = value, which exists uses to locate
      // this model's row.
      OperatorGroup clause = OperatorGroup.clause();
      $jacocoInit[85]=true;
      clause.and(destinationId.eq(model.destinationId));
      $jacocoInit[86]=true;
      return clause;
    }
  
    public JourneyDestinationTable_Table(DatabaseHolder holder,
        com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
    boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[0]=true;
      // Takes the converter registered for Boolean in the holder; the cast requires it to be a
      // BooleanConverter, otherwise construction fails with ClassCastException.
      global_typeConverterBooleanConverter = (com.raizlabs.android.dbflow.converter.BooleanConverter)holder.getTypeConverterForClass(Boolean.class);
      $jacocoInit[1]=true;
    }

    /**
     * Fetches this class's probe array from the coverage agent on first use and caches it in
     * $jacocoData, so later calls return the same array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = JourneyDestinationTable_Table.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = JourneyDestinationTable_Table.$jacocoData = Offline.getProbes(8767704819592847702L, "de/torvatec/connected/lib/database/tables/deprecated/JourneyDestinationTable_Table", 100);
        } 
        return $jacocoData;
    }
}
