package com.sysalio.connected;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;

import com.sysalio.connected.internal.ui.resource.AppInfoJsonParser;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.internal.util.VersionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Singleton providing access to the installed car apps and their status.
 */
public class CarApplicationStore {

   private static final String DATABASE_NAME = "applications.db";

   private static final String TABLE_NAME = "applications";

   private static final Logger sLogger = Logger.getLogger("connected.util.db");

   /**
    * Ordinals double as cursor column indexes. Queries here use a null projection, which returns
    * columns in table order, and createDb builds the table from COLUMNS in this same order. Keep
    * this enum, COLUMNS and the schema aligned. MAX_COLUMN is only the count (13) and names no
    * column.
    */
   enum ColumnIdx {
      // @formatter:off
      ID,
      VERSION,
      INFO,
      STATUS,
      APP_ICON,
      RHMI_APP_ICON,
      MAIN_ACTION,
      SETTINGS_ACTION,
      LAUNCH_ACTION,
      HASH_VALUE,
      TIMESTAMP,
      PKG_NAME,
      RHMI_VERSION,
      /**
       * Must stay last so that its ordinal equals the number of real columns.
       */
      MAX_COLUMN,
      // @formatter:on
   }

   /**
    * One schema entry: its ColumnIdx, SQL column name and SQL type clause.
    */
   static class Column {
      ColumnIdx mIdx;

      String mName;

      String mType;

      Column(ColumnIdx idx, String name, String type) {
         mIdx = idx;
         mName = name;
         mType = type;
      }
   }

   private static class DatabaseHelper extends SQLiteOpenHelper {

      private static DatabaseHelper sInstance;

      /**
       * Holds the application context, so the process-wide helper never keeps an Activity alive.
       */
      public static synchronized DatabaseHelper getInstance(Context context) {
         if (sInstance == null) {
            sInstance = new DatabaseHelper(context.getApplicationContext());
         }
         return sInstance;
      }

      private DatabaseHelper(Context context) {
         // The schema version is the app's version code. Running a build with a different code,
         // newer or older, therefore triggers onUpgrade or onDowngrade.
         super(context, DATABASE_NAME, null, VersionHelper
               .getVersionCode(context));
      }

      /**
       * Builds the DDL from COLUMNS, e.g. "CREATE TABLE applications (id TEXT PRIMARY KEY, version
       * TEXT, ..., thmiVersion TEXT);". A comma follows every column but the last, and the last
       * one closes the statement.
       */
      private void createDb(SQLiteDatabase db) {
         int idx = ColumnIdx.ID.ordinal();
         String query = "CREATE TABLE " + TABLE_NAME + " (";
         while (idx < ColumnIdx.MAX_COLUMN.ordinal()) {
            query += COLUMNS[idx].mName + " " + COLUMNS[idx].mType;
            if (idx + 1 < ColumnIdx.MAX_COLUMN.ordinal()) {
               query += ", ";
            }
            else {
               query += ");";
            }
            idx++;
         }
         db.execSQL(query);
      }

      @Override
      public void onCreate(SQLiteDatabase db) {
         createDb(db);
      }

      @Override
      protected void finalize() throws Throwable {
         if (sInstance == this) {
            SQLiteDatabase db = sInstance.getWritableDatabase();
            db.close();
            sInstance.close();
         }
         super.finalize();
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
         sLogger.i("Upgrading database from version %d to %d", oldVer, newVer);
         // Drops the table rather than migrating it, so every stored app, icon and status is lost
         // and must be registered again.
         db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
         createDb(db);
      }

      @Override
      public void onDowngrade(SQLiteDatabase db, int oldVer, int newVer) {
         sLogger.i("Downgrading database from version %d to %d", oldVer,
               newVer);
         // Same as an upgrade: the table is rebuilt empty.
         db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
         createDb(db);
      }
   }

   /**
    * Entry i must hold the column whose ColumnIdx ordinal is i, because createDb and every cursor
    * lookup index this array by ordinal.
    */
   private static final Column[] COLUMNS = {
         new Column(ColumnIdx.ID, "id", "TEXT PRIMARY KEY"),
         new Column(ColumnIdx.VERSION, "version", "TEXT"),
         new Column(ColumnIdx.INFO, "info", "TEXT"),
         new Column(ColumnIdx.STATUS, "status", "TEXT"),
         new Column(ColumnIdx.APP_ICON, "icon", "BLOB"),
         new Column(ColumnIdx.RHMI_APP_ICON, "appIcon", "BLOB"),
         new Column(ColumnIdx.MAIN_ACTION, "mainAction", "TEXT"),
         new Column(ColumnIdx.SETTINGS_ACTION, "settingsAction", "TEXT"),
         new Column(ColumnIdx.LAUNCH_ACTION, "launchAction", "TEXT"),
         new Column(ColumnIdx.HASH_VALUE, "hashValue", "TEXT"),
         new Column(ColumnIdx.TIMESTAMP, "timestamp", "INTEGER"),
         new Column(ColumnIdx.PKG_NAME, "pkgName", "TEXT"),
         new Column(ColumnIdx.RHMI_VERSION, "thmiVersion", "TEXT") };

   private static CarApplicationStore sInstance;

   // Status for apps that do not have a row in the DB yet, used when the row
   // is created
   // statusMap.get(id) == 'status'
   private static Map<String, String> statusMap = null;

   // Cached, already sorted list of app names
   private List<String> mSortedAppNames;

   private final Context mContext;

   private HashSet<OnInstalledAppsChangedListener> mListeners;

   /**
    * Don't construct instances. Access database content via
    * {@link #getInstance(Context)}.
    */
   private CarApplicationStore(Context context) {
      sLogger.d("CarApplicationStore()");
      mContext = context;
   }

   /**
    * Keeps the application context, not the caller's, for the life of the process.
    */
   public static CarApplicationStore getInstance(Context context) {
      if (sInstance == null) {
         sInstance = new CarApplicationStore(context.getApplicationContext());
      }

      return sInstance;
   }

   /**
    * Logs one line per stored app. The header and footer print only around the first and last
    * rows, so an empty table logs nothing. A missing table surfaces as a caught SQLiteException.
    */
   public void printAppSummary() {

      SQLiteDatabase db = DatabaseHelper.getInstance(mContext).getReadableDatabase();
      Cursor cursor = null;

      SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
      queryBuilder.setTables(TABLE_NAME);

      try {
         cursor = queryBuilder.query(db, null, null, null, null, null, null);

         while (cursor.moveToNext()) {
            if (cursor.isFirst()) {
               sLogger.i("===== Registered Feature Apps =====");
            }
            String id = cursor.getString(ColumnIdx.ID.ordinal());
            String status = cursor.getString(ColumnIdx.STATUS.ordinal());
            String appInfoJson = cursor.getString(ColumnIdx.INFO.ordinal());

            AppInfoJsonParser appInfoParser = new AppInfoJsonParser(appInfoJson);

            if (appInfoParser != null) {
               String appName = appInfoParser.getName();
               sLogger.i("%s, %s, %s", id, appName, status);
            }
            else {
               sLogger.i("%s, %s", id, status);
            }
            if (cursor.isLast()) {
               sLogger.i("==================================");
            }
         }

      }
      catch (SQLiteException e) {
         sLogger.w("printAppSummary - Error querying table %s", TABLE_NAME);
      }
      finally {
         if (cursor != null) {
            cursor.close();
         }
      }

   }

   /**
    * Update the status of an installed car application.
    * 
    * @param id
    *           Identifier of car application.
    * @param status
    *           New status of car application.
    */
   public void updateAppStatus(String id, String status) {
      // Unknown ids are ignored: no row is inserted and listeners are not notified. The status is
      // not checked against isValidCarAppStatus here.
      if (hasAppStatus(id)) {
         SQLiteDatabase db = DatabaseHelper.getInstance(mContext)
               .getWritableDatabase();
         db.execSQL("UPDATE " + TABLE_NAME //
               + " SET " + COLUMNS[ColumnIdx.STATUS.ordinal()].mName //
               + " = ?" //
               + " WHERE " + COLUMNS[ColumnIdx.ID.ordinal()].mName //
               + " = ?", new Object[] { status, id });

         notifyOnInstalledAppsChangedListeners();
      }
   }

   /**
    * Get the package name of the application association to the input app ID
    * 
    * @param id
    *           Identifier of car application.
    * 
    * @return package name of the car application
    */
   public String getPkgName(String id) {
      return getString(id, ColumnIdx.PKG_NAME.ordinal());
   }

   /**
    * Get the app info (JSON) for a car application.
    * 
    * @param id
    *           Identifier of car application.
    * 
    * @return appInfo JSON string of the car application
    */
   public String getAppInfo(String id) {
      return getString(id, ColumnIdx.INFO.ordinal());
   }

   /**
    * Get an AppInfoParser from an application ID
    * 
    * @param id
    *           value of the application
    * @return app info parser
    */
   public AppInfoJsonParser getAppInfoParser(String id) {

      AppInfoJsonParser appInfoParser = null;
      String appInfo = getAppInfo(id);

      // Returns null for an unknown id and for a row whose info is null or empty, so callers must
      // check.
      if (appInfo != null && !appInfo.isEmpty()) {
         appInfoParser = new AppInfoJsonParser(appInfo);
      }

      return appInfoParser;
   }

   /**
    * Get the identifier of all installed car applications.
    * 
    * @return List of ids.
    */
   public List<String> getAppIds() {
      // Never returns null. The list is empty when the table is missing or the query fails.
      SQLiteDatabase db = DatabaseHelper.getInstance(mContext)
            .getReadableDatabase();
      List<String> results = new ArrayList<String>();

      if (isTableExisting(db)) {
         Cursor cursor = null;

         SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
         queryBuilder.setTables(TABLE_NAME);

         try {
            cursor = queryBuilder.query(db, null, null, null, null, null, null);
            while (cursor.moveToNext()) {
               results.add(cursor.getString(ColumnIdx.ID.ordinal()));
            }

         }
         catch (SQLiteException e) {
            sLogger.w("getAppIds - Error querying table %s", TABLE_NAME);
         }
         finally {
            if (cursor != null) {
               cursor.close();
            }
         }
      }
      return results;
   }

   /**
    * Get the sorted App Names as a list of all installed car applications.
    * 
    * @return sorted list of AppNames
    */
   public List<String> getSortedAppNames() {
      // The cache is dropped on every change to the store and is also checked against the id count.
      // Ids without parseable info are skipped below. For example, 5
      // ids with 1 missing info give 4 names, and the list is rebuilt on every call.
      boolean useCache = (mSortedAppNames != null && mSortedAppNames.size() == getAppIds()
         .size());
      List<String> results = new ArrayList<String>();

      if (useCache) {
         // Returns the cached list itself, so a caller that modifies it also changes the cache.
         results = mSortedAppNames;
      } else {
         List<String> appIds = getAppIds();

         for (String id : appIds) {
            AppInfoJsonParser tAppInfoparser = getAppInfoParser(id);

            if (tAppInfoparser != null) {
               results.add(tAppInfoparser.getName());
            } else {
               sLogger.i("getSortedAppNames() - Could not get appInfo of %s",
                  id);
            }
         }
         Collections.sort(results);
         // write to cache
         mSortedAppNames = results;
      }

      return results;
   }

   /**
    * Get the status of an installed car application.
    * 
    * @param id
    *           Identifier of car application.
    * @return Status of car application.
    */
   public String getAppStatus(String id) {
      String status = getString(id, ColumnIdx.STATUS.ordinal());
      return status;
   }

   /**
    * Get the icon of a car application.
    * 
    * @param id
    *           Identifier of car application.
    * @return Icon blob.
    */
   public byte[] getAppIcon(String id) {
      return getBlob(id, ColumnIdx.APP_ICON.ordinal());
   }

   /**
    * Get the rhmi icon of a car application.
    * 
    * @param id
    *           Identifier of rhmi car application.
    * @return Icon blob.
    */
   public byte[] getRhmiAppIcon(String id) {
      return getBlob(id, ColumnIdx.RHMI_APP_ICON.ordinal());
   }

   /**
    * Get the main action of an installed car application.
    * 
    * @param id
    *           Identifier of car application.
    * @return Main action of car application.
    */
   public String getAppMainAction(String id) {
      return getString(id, ColumnIdx.MAIN_ACTION.ordinal());
   }

   /**
    * Get the settings action of an installed car application.
    * 
    * @param id
    *           Identifier of car application.
    * @return Settings action of car application.
    */
   public String getAppSettingsAction(String id) {
      return getString(id, ColumnIdx.SETTINGS_ACTION.ordinal());
   }

   /**
    * Get the launch action of an installed car application.
    * 
    * @param id
    *           Identifier of car application.
    * @return Launch action of car application.
    */
   public String getAppLaunchAction(String id) {
      return getString(id, ColumnIdx.LAUNCH_ACTION.ordinal());
   }

   /**
    * Get the hash value of an installed car application.
    * 
    * @param id
    *           Identifier of car application.
    * @return Hash value of car application.
    */
   public String getAppHashValue(String id) {
      return getString(id, ColumnIdx.HASH_VALUE.ordinal());
   }

   /**
    * Get the version of an installed car application.
    * 
    * @param id
    *           Identifier of car application.
    * @return Version of car application.
    */
   public String getAppVersion(String id) {
      return getString(id, ColumnIdx.VERSION.ordinal());
   }

   /**
    * Get the RHMI version of an installed car application.
    * 
    * @param id
    *           Identifier of car application.
    * @return RHMI version of car application.
    */
   public String getRhmiVersion(String id) {
      return getString(id, ColumnIdx.RHMI_VERSION.ordinal());
   }

   /**
    * Update the data of a car application. Data is added to database if it is
    * not present. Otherwise it is overwritten.
    * 
    * @param id
    *           Identifier of car application.
    * @param version
    *           Version of car application or <code>null</code> if no update is
    *           desired.
    * @param pkgName
    *           Package name of car application or <code>null</code> if no
    *           update is desired.
    * @param info
    *           Info of car application or <code>null</code> if no update is
    *           desired.
    * @param status
    *           Status of car application or <code>null</code> if no update is
    *           desired.
    * @param blob
    *           Icon blob of car application or <code>null</code> if no update
    *           is desired.
    * @param rhmiBlob
    *           Rhmi icon of car application or <code>null</code> if no update
    *           is desired.
    * @param mainAction
    *           Main action of car application or <code>null</code> if no update
    *           is desired.
    * @param settingsAction
    *           Settings action of car application or <code>null</code> if no
    *           update is desired.
    * @param launchAction
    *           Launch action of car application or <code>null</code> if no
    *           update is desired.
    * @param hashValue
    *           Hash value of car application or <code>null</code> if no update
    *           is desired.
    * @param timestampRegistration
    *           Modification timestamp in millis since epoch as
    *           {@link System#currentTimeMillis()}.
    * @param rhmiVersion
    *           RHMI version of car application or <code>null</code> if no
    *           update is desired.
    * @return <code>true</code> if car app was added to or updated in the
    *         database. <code>false</code> otherwise.
    */
   public boolean updateApp(String id, String version, String pkgName, String info, String status,
      byte[] blob, byte[] rhmiBlob, String mainAction, String settingsAction,
      String launchAction, String hashValue, long timestampRegistration, String rhmiVersion) {
      boolean result = false;
      SQLiteDatabase db = DatabaseHelper.getInstance(mContext)
            .getWritableDatabase();
      ContentValues values = new ContentValues();

      // Invalid ids return false with nothing written and no listener notified.
      if (isValidId(id)) {
         // Missing icons only log a warning. The row is still written.
         if (blob == null || blob.length < 1) {
            sLogger
                  .w("updateApp(): Invalid app icon while creating new Database entry for %s %s",
                        id, info);
         }
         if (rhmiBlob == null || rhmiBlob.length < 1) {
            sLogger
                  .w("updateApp(): Invalid rhmi app icon while creating new Database entry for %s %s",
                        id, info);
         }

         // A null status counts as valid. A non-null status outside the known set rejects the
         // whole call, and nothing is written or notified.
         if (!isValidCarAppStatus(status)) {
            sLogger
                  .w("updateApp(): Invalid app status while creating new Database entry for %s %s",
                        id, info);
         }
         else {
            result = true;
            // For an existing row, only non-null arguments overwrite. Passing null keeps the
            // stored value.
            if (hasAppStatus(id)) {
               if (version != null) {
                  values.put(COLUMNS[ColumnIdx.VERSION.ordinal()].mName,
                        version);
               }
               if (info != null) {
                  values.put(COLUMNS[ColumnIdx.INFO.ordinal()].mName, info);
               }
               if (status != null) {
                  values.put(COLUMNS[ColumnIdx.STATUS.ordinal()].mName, status);
               }
               if (blob != null) {
                  values.put(COLUMNS[ColumnIdx.APP_ICON.ordinal()].mName, blob);
               }
               if (rhmiBlob != null) {
                  values.put(COLUMNS[ColumnIdx.RHMI_APP_ICON.ordinal()].mName,
                        rhmiBlob);
               }
               if (mainAction != null) {
                  values.put(COLUMNS[ColumnIdx.MAIN_ACTION.ordinal()].mName,
                        mainAction);
               }
               if (settingsAction != null) {
                  values
                        .put(COLUMNS[ColumnIdx.SETTINGS_ACTION.ordinal()].mName,
                              settingsAction);
               }
               if (launchAction != null) {
                  values.put(COLUMNS[ColumnIdx.LAUNCH_ACTION.ordinal()].mName,
                        launchAction);
               }
               if (hashValue != null) {
                  values.put(COLUMNS[ColumnIdx.HASH_VALUE.ordinal()].mName,
                        hashValue);
               }
               // A timestamp of 0 or less keeps the stored timestamp.
               if (timestampRegistration > 0) {
                  values.put(COLUMNS[ColumnIdx.TIMESTAMP.ordinal()].mName,
                        timestampRegistration);
               }
               if (pkgName != null) {
                  values.put(COLUMNS[ColumnIdx.PKG_NAME.ordinal()].mName,
                        pkgName);
               }
               if (rhmiVersion != null) {
                  values.put(COLUMNS[ColumnIdx.RHMI_VERSION.ordinal()].mName,
                        rhmiVersion);
               }
               if (values.size() > 0) {
                  db.update(TABLE_NAME,
                        values,
                        COLUMNS[ColumnIdx.ID.ordinal()].mName + " = ?",
                        new String[] { id });
               }
            }
            else {
               // For a new row every column is written, so null arguments are stored as NULL and
               // the timestamp is stored as given.
               values.put(COLUMNS[ColumnIdx.ID.ordinal()].mName, id);
               values.put(COLUMNS[ColumnIdx.VERSION.ordinal()].mName, version);
               values.put(COLUMNS[ColumnIdx.INFO.ordinal()].mName, info);
               // A status queued for this id overrides the argument and is then removed, so it
               // applies only to this first insert.
               if (statusMap != null && statusMap.containsKey(id)) {
                  status = statusMap.get(id);
                  statusMap.remove(id);
               }
               // Keeps the stored status non-null, which hasAppStatus relies on to see the row as
               // present.
               status = (status != null) ? status : "DEACTIVATED";

               values.put(COLUMNS[ColumnIdx.STATUS.ordinal()].mName, status);
               values.put(COLUMNS[ColumnIdx.APP_ICON.ordinal()].mName, blob);
               values
                     .put(COLUMNS[ColumnIdx.RHMI_APP_ICON.ordinal()].mName, rhmiBlob);
               values.put(COLUMNS[ColumnIdx.MAIN_ACTION.ordinal()].mName,
                     mainAction);
               values.put(COLUMNS[ColumnIdx.SETTINGS_ACTION.ordinal()].mName,
                     settingsAction);
               values.put(COLUMNS[ColumnIdx.LAUNCH_ACTION.ordinal()].mName,
                     launchAction);
               values.put(COLUMNS[ColumnIdx.HASH_VALUE.ordinal()].mName,
                     hashValue);
               values
                     .put(COLUMNS[ColumnIdx.TIMESTAMP.ordinal()].mName, timestampRegistration);
               values.put(COLUMNS[ColumnIdx.PKG_NAME.ordinal()].mName,
                     pkgName);
               values.put(COLUMNS[ColumnIdx.RHMI_VERSION.ordinal()].mName,
                     rhmiVersion);
               db.insert(TABLE_NAME, null, values);
            }

            // Runs after both insert and update, even when no column value was supplied.
            notifyOnInstalledAppsChangedListeners();
         }
      }

      return result;
   }

   private boolean isValidId(String id) {
      // Rejects null, empty strings and ids starting with ".", for example ".hidden".
      return (id != null && !id.isEmpty() && !id.startsWith("."));
   }

   /**
    * Delete a car application.
    * 
    * @param id
    *           Identifier of car application.
    */
   public void deleteApp(String id) {
      sLogger.d("deleteApp(%s)", id);
      SQLiteDatabase db = DatabaseHelper.getInstance(mContext)
            .getWritableDatabase();

      // Listeners are notified even if no row matched the id.
      db.delete(TABLE_NAME, COLUMNS[ColumnIdx.ID.ordinal()].mName + " = ?",
            new String[] { id });
      notifyOnInstalledAppsChangedListeners();
   }

   /**
    * Add a listener to the CarApplicationStore to be notified of changes in the
    * state of installed car apps.
    * 
    * @param listener
    *           Listener to be registered.
    */
   public void
         registerOnInstalledAppsChangedListener(OnInstalledAppsChangedListener listener) {
      // Created lazily. Being a HashSet, registering the same listener twice keeps one entry.
      if (mListeners == null) {
         mListeners = new HashSet<OnInstalledAppsChangedListener>();
      }
      mListeners.add(listener);
   }

   /**
    * Remove a listener from the CarApplicationStore.
    * 
    * @param listener
    *           Listener to be unregistered.
    */
   public void
         unregisterOnInstalledAppsChangedListener(OnInstalledAppsChangedListener listener) {
      if (mListeners != null) {
         mListeners.remove(listener);
      }
   }

   /**
    * Notify listeners of state changes.
    */
   private void notifyOnInstalledAppsChangedListeners() {
      mSortedAppNames = null;
      if (mListeners != null) {
         // Each listener gets a freshly queried list of models. Registering or unregistering from
         // inside the callback changes the set during iteration, which throws
         // ConcurrentModificationException.
         for (OnInstalledAppsChangedListener listener : mListeners) {
            listener.OnInstalledAppsChanged(getAppModels());
         }
      }
   }

   /**
    * @param id
    *           Identifier of car app.
    * @return <code>true</code> if car app is installed. <code>false</code>
    *         otherwise.
    */
   private boolean hasAppStatus(String id) {
      // Presence is inferred from a non-null status, so a row whose status column is NULL reads as
      // absent.
      return getAppStatus(id) != null;
   }

   private boolean isValidCarAppStatus(String status) {
      // Matching ignores case, but the status is stored exactly as passed, not normalized.
      boolean isValid = status == null
            || status.equalsIgnoreCase("ACTIVATED")
            || status.equalsIgnoreCase("ACTIVATED_AND_LOGGED_OUT")
            || status.equalsIgnoreCase("DEACTIVATED")
            || status.equalsIgnoreCase("DEACTIVATED_AND_LOGGED_OUT")
            || status.equalsIgnoreCase("READ_DISCLAIMER")
            || status.equalsIgnoreCase("LOGGED_OUT")
            || status.equalsIgnoreCase("NOT_CONFIGURED")
            || status.equalsIgnoreCase("NOT_INSTALLED");

      return isValid;
   }

   /**
    * Get a BLOB type of row from the column.
    * 
    * @param carAppId
    *           Identifier of car application.
    * @param column
    *           Column ordinal.
    * @return BLOB type from column and row.
    */
   private byte[] getBlob(String carAppId, int column) {
      // Returns null when the table is missing, no row matches, the query fails, or the cell is
      // NULL. The column argument is an ordinal into the full row.
      byte[] value = null;

      SQLiteDatabase db = DatabaseHelper.getInstance(mContext)
            .getReadableDatabase();

      if (isTableExisting(db)) {
         Cursor cursor = null;
         try {
            SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
            queryBuilder.setTables(TABLE_NAME);
            cursor = queryBuilder.query(db, null,
                  COLUMNS[ColumnIdx.ID.ordinal()].mName + " = ?",
                  new String[] { carAppId }, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
               value = cursor.getBlob(column);
            }
         }
         catch (SQLiteException e) {
            sLogger.w(e, "Error querying table %s", TABLE_NAME);
         }
         finally {
            if (cursor != null) {
               cursor.close();
            }
         }
      }

      return value;
   }

   /**
    * Get a String type of row from the column.
    * 
    * @param carAppId
    *           Identifier of car application.
    * @param column
    *           Column ordinal.
    * @return String type from column and row.
    * 
    */
   private String getString(String carAppId, int column) {
      // Same null cases as getBlob. The column argument is an ordinal into the full row.
      String value = null;
      SQLiteDatabase db = DatabaseHelper.getInstance(mContext)
            .getReadableDatabase();

      if (isTableExisting(db)) {
         Cursor cursor = null;
         try {
            SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
            queryBuilder.setTables(TABLE_NAME);
            cursor = queryBuilder.query(db, null,
                  COLUMNS[ColumnIdx.ID.ordinal()].mName + " = ?",
                  new String[] { carAppId }, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
               value = cursor.getString(column);
            }
         }
         catch (SQLiteException e) {
            sLogger.w(e, "Error querying table %s", TABLE_NAME);
         }
         finally {
            if (cursor != null) {
               cursor.close();
            }
         }
      }

      return value;
   }

   private boolean isTableExisting(SQLiteDatabase db) {
      Cursor cursor = null;
      boolean ret = false;
      try {
         // Checks sqlite_master so that readers can run before the table exists without raising an
         // exception.
         String selectQuery = "select DISTINCT tbl_name from sqlite_master where tbl_name = '"
               + TABLE_NAME + "'";
         cursor = db.rawQuery(selectQuery, null);
         if (cursor != null) {
            if (cursor.getCount() > 0) {
               ret = true;
               cursor.close();
            }
            else {
               cursor.close();
            }
         }
      }
      catch (Exception e) {
         // Any failure is logged and reported as if the table were missing.
         if (cursor != null) {
            cursor.close();
         }
         sLogger.e(e.getCause(), "Error creating database cursor.");
      }

      return ret;
   }

   /**
    * Builds one model per row for listener callbacks. The list is empty when the table is missing
    * or the query fails.
    */
   private List<CarApplicationModel> getAppModels() {
      SQLiteDatabase db = DatabaseHelper.getInstance(mContext)
            .getReadableDatabase();
      List<CarApplicationModel> appModels = new ArrayList<CarApplicationModel>();

      if (isTableExisting(db)) {
         Cursor cursor = null;
         try {
            SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
            queryBuilder.setTables(TABLE_NAME);

            cursor = queryBuilder.query(db, null, null, null, null, null, null);

            while (cursor.moveToNext()) {

               String id = cursor.getString(ColumnIdx.ID.ordinal());
               String rhmiVersion = cursor.getString(ColumnIdx.RHMI_VERSION
                     .ordinal());
               String version = cursor.getString(ColumnIdx.VERSION.ordinal());
               byte[] iconBlob = cursor.getBlob(ColumnIdx.APP_ICON.ordinal());
               String appInfo = cursor.getString(ColumnIdx.INFO.ordinal());

               CarApplicationModel model = new CarApplicationModel(id,
                     rhmiVersion, version, iconBlob/* icon */, appInfo);
               appModels.add(model);
            }
         }
         catch (SQLiteException e) {
            sLogger.w("getAppIds - Error querying table %s", TABLE_NAME);
         }
         finally {
            if (cursor != null) {
               cursor.close();
            }
         }
      }
      return appModels;
   }
}
