/*
 * Room database implementation for a single table, file_info, with 23 columns such as paths,
 * sizes, flags and transfer state. Room calls createOpenHelper to build the SQLite helper, and its
 * delegate creates, drops, validates and opens the schema. onOpen hands the live database to the
 * invalidation tracker, which watches file_info alone. The DAO is created lazily and shared per
 * database instance, and clearAllTables empties the table off the main thread.
 */
package com.melneto.landrop.repository.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melneto.landrop.repository.db.dao.FileInfoDao;

import dao.FileInfoDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SQLDatabase_Impl extends SQLDatabase {
    /**
     * Volatile, so a DAO published inside the synchronized block is seen by threads that take the
     * unlocked fast path in fileInfoDao.
     */
    public volatile FileInfoDao _fileInfoDao;

    @Override // com.melneto.landrop.repository.db.SQLDatabase
    public FileInfoDao fileInfoDao() {
        FileInfoDao fileInfoDao;
        // Double-checked locking: the unlocked read returns an existing DAO cheaply, and the check
        // repeats under the lock so two racing first callers still create only one
        // FileInfoDaoImpl.
        if (this._fileInfoDao != null) {
            return this._fileInfoDao;
        }
        synchronized (this) {
            if (this._fileInfoDao == null) {
                this._fileInfoDao = new FileInfoDaoImpl(this);
            }
            fileInfoDao = this._fileInfoDao;
        }
        return fileInfoDao;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room rejects a call from the main thread here, unless the database was configured to
        // allow it, because the delete and vacuum below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Removes every row but keeps the table and its schema in place.
            writableDatabase.execSQL("DELETE FROM `file_info`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when the delete throws, so the transaction is always closed; if
            // setTransactionSuccessful was not reached, ending it rolls the delete back.
            super.endTransaction();
            // A full WAL checkpoint moves logged changes into the main database file before it is
            // compacted; the cursor is closed at once since only the side effect matters.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no table maps to a shadow table and no view is tracked, so only
        // file_info changes notify observers.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "file_info");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 1 given to the delegate is the schema version that RoomOpenHelper compares against
        // the stored version to decide whether migrations run.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // This column list must match the map built in onValidateSchema; a column added
                // here but not there fails validation on every open.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `file_info` (`number` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isSelect` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, `state` INTEGER NOT NULL, `currentRootPath` TEXT NOT NULL, `currentParentPath` TEXT NOT NULL, `currentParentName` TEXT NOT NULL, `fileType` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileMimeType` TEXT NOT NULL, `fileLength` INTEGER NOT NULL, `fileSize` TEXT NOT NULL, `isFile` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `openFilePath` TEXT NOT NULL, `fileSuffix` TEXT NOT NULL, `fileLastModified` INTEGER NOT NULL, `process` INTEGER NOT NULL, `base64AppIcon` TEXT NOT NULL, `pkgName` TEXT NOT NULL, `isInstallApk` INTEGER NOT NULL, `transmissionTime` INTEGER NOT NULL, `byteImage` BLOB NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity hash, which equals the first hash passed to
                // RoomOpenHelper below; Room compares the two on open to detect a changed schema.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64044a5421c2c83a28f4bcff3ea57fdb')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Used for destructive migration: the table is dropped and each registered
                // callback is told through onDestructiveMigration.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `file_info`");
                if (SQLDatabase_Impl.this.mCallbacks != null) {
                    int size = SQLDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) SQLDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (SQLDatabase_Impl.this.mCallbacks != null) {
                    int size = SQLDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) SQLDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database field and invalidation tracker are set before user callbacks run,
                // so a callback that queries or observes finds them ready.
                SQLDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                SQLDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (SQLDatabase_Impl.this.mCallbacks != null) {
                    int size = SQLDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) SQLDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes any FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Expected shape of file_info, one entry per column. Each Column takes a name,
                // affinity, not-null flag, primary-key position, default and origin. number is the
                // only column with position 1, which makes it the sole primary key.
                HashMap hashMap = new HashMap(23);
                hashMap.put("number", new TableInfo.Column("number", "INTEGER", true, 1, null, 1));
                hashMap.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0, null, 1));
                hashMap.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, 1));
                hashMap.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                hashMap.put("currentRootPath", new TableInfo.Column("currentRootPath", "TEXT", true, 0, null, 1));
                hashMap.put("currentParentPath", new TableInfo.Column("currentParentPath", "TEXT", true, 0, null, 1));
                hashMap.put("currentParentName", new TableInfo.Column("currentParentName", "TEXT", true, 0, null, 1));
                hashMap.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0, null, 1));
                hashMap.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
                hashMap.put("fileMimeType", new TableInfo.Column("fileMimeType", "TEXT", true, 0, null, 1));
                hashMap.put("fileLength", new TableInfo.Column("fileLength", "INTEGER", true, 0, null, 1));
                hashMap.put("fileSize", new TableInfo.Column("fileSize", "TEXT", true, 0, null, 1));
                hashMap.put("isFile", new TableInfo.Column("isFile", "INTEGER", true, 0, null, 1));
                hashMap.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
                hashMap.put("openFilePath", new TableInfo.Column("openFilePath", "TEXT", true, 0, null, 1));
                hashMap.put("fileSuffix", new TableInfo.Column("fileSuffix", "TEXT", true, 0, null, 1));
                hashMap.put("fileLastModified", new TableInfo.Column("fileLastModified", "INTEGER", true, 0, null, 1));
                hashMap.put("process", new TableInfo.Column("process", "INTEGER", true, 0, null, 1));
                hashMap.put("base64AppIcon", new TableInfo.Column("base64AppIcon", "TEXT", true, 0, null, 1));
                hashMap.put("pkgName", new TableInfo.Column("pkgName", "TEXT", true, 0, null, 1));
                hashMap.put("isInstallApk", new TableInfo.Column("isInstallApk", "INTEGER", true, 0, null, 1));
                hashMap.put("transmissionTime", new TableInfo.Column("transmissionTime", "INTEGER", true, 0, null, 1));
                hashMap.put("byteImage", new TableInfo.Column("byteImage", "BLOB", true, 0, null, 1));
                // No foreign keys or indices are expected, so a table that has either fails the
                // equality check.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("file_info", hashMap, hashSet, hashSet2);
                // Reads the table's actual structure from the open database for comparison.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "file_info");
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // The failure message names the entity class and prints the expected and found
                // structures side by side.
                return new RoomOpenHelper.ValidationResult(false, "file_info(com.melneto.landrop.entity.FileTransferInfo).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "64044a5421c2c83a28f4bcff3ea57fdb", "9f0aafa6f5f530677d379945a62bfb1e");
        // The RoomOpenHelper is passed as the SQLite callback, so create, upgrade and open events
        // reach the delegate above; the file name comes from the configuration.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name).callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO class to the type converters it needs, so Room can check that they were
        // supplied.
        hashMap.put(FileInfoDao.class, FileInfoDaoImpl.getRequiredConverters());
        return hashMap;
    }
}
