/*
 * Stores and reads FileTransferInfo records in the SQLite table file_info through Room, mapping 23
 * entity properties to columns by fixed position. The constructor builds three prepared-statement
 * adapters on one shared RoomDatabase: insert-or-replace, delete by number, and update by number.
 * Each write method runs its adapter call inside its own transaction, and queryAll reads every row
 * of the table through a cursor, rebuilding one entity per row. The INSERT column list, the UPDATE
 * SET list, the SELECT list, the cursor indexes and the FileTransferInfo constructor arguments
 * must all keep the same column order, or values land in the wrong fields.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melneto.landrop.entity.FileTransferInfo;
import com.melneto.landrop.repository.db.dao.FileInfoDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements FileInfoDao by pairing each interface method with one of the three adapters below, or
 * with a raw query for reads.
 */
public final class FileInfoDaoImpl implements FileInfoDao {
    /**
     * Every adapter is built on this database, and every method begins and ends its transaction or
     * query on it, so all of them share its connection handling.
     */
    public final RoomDatabase database;

    /**
     * Binds all 23 columns of an entity into the INSERT OR REPLACE statement; slot numbers follow
     * the column list in createQuery.
     */
    public final EntityInsertionAdapter<FileTransferInfo> insertionAdapter;

    /**
     * Binds only the number column, so a deletion matches on number alone and ignores every other
     * field of the entity passed in.
     */
    public final EntityDeletionOrUpdateAdapter<FileTransferInfo> deletionAdapter;

    /**
     * Binds 24 slots: the 23 SET values in insert order, then the number again for the WHERE
     * clause.
     */
    public final EntityDeletionOrUpdateAdapter<FileTransferInfo> updateAdapter;

    /**
     * Only wires the adapters to the given database; none of the write methods can run before this
     * has finished, since they read these final fields.
     */
    public FileInfoDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<FileTransferInfo>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final FileTransferInfo entity) {
                // The query wraps this slot in nullif(?, 0), so a number of 0 reaches the table as
                // NULL while any other value is stored as given; for example 0 inserts NULL and 7
                // inserts 7.
                statement.bindLong(1, entity.getNumber());
                // SQLite has no boolean type, so each flag is stored as 1 or 0, and queryAll turns
                // any nonzero value back into true.
                final int _tmp = entity.isSelect() ? 1 : 0;
                statement.bindLong(2, _tmp);
                final int _tmp_1 = entity.isGroup() ? 1 : 0;
                statement.bindLong(3, _tmp_1);
                final int _tmp_2 = entity.getState() ? 1 : 0;
                statement.bindLong(4, _tmp_2);
                // Each nullable text column checks for null first and binds SQL NULL explicitly,
                // because bindString is not given null values here; queryAll mirrors this with
                // isNull checks.
                if (entity.getCurrentRootPath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCurrentRootPath());
                }
                if (entity.getCurrentParentPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCurrentParentPath());
                }
                if (entity.getCurrentParentName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCurrentParentName());
                }
                if (entity.getFileType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getFileType());
                }
                if (entity.getFileName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getFileName());
                }
                if (entity.getFileMimeType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getFileMimeType());
                }
                // fileLength comes from a primitive long getter, so it is bound directly with no
                // null branch and can never be stored as NULL by this adapter.
                statement.bindLong(11, entity.getFileLength());
                if (entity.getFileSize() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getFileSize());
                }
                final int _tmp_3 = entity.isFile() ? 1 : 0;
                statement.bindLong(13, _tmp_3);
                if (entity.getFilePath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getFilePath());
                }
                if (entity.getOpenFilePath() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getOpenFilePath());
                }
                if (entity.getFileSuffix() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getFileSuffix());
                }
                // fileLastModified and process are bound as integers straight from their getters;
                // process is later read back with getInt, so values outside the int range would
                // not survive a round trip.
                statement.bindLong(17, entity.getFileLastModified());
                statement.bindLong(18, entity.getProcess());
                if (entity.getBase64AppIcon() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getBase64AppIcon());
                }
                if (entity.getPkgName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getPkgName());
                }
                final int _tmp_4 = entity.isInstallApk() ? 1 : 0;
                statement.bindLong(21, _tmp_4);
                statement.bindLong(22, entity.getTransmissionTime());
                // The image bytes are stored as a BLOB, with a null array stored as SQL NULL and
                // returned as null by queryAll.
                if (entity.getByteImage() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindBlob(23, entity.getByteImage());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite delete any existing row that conflicts on a unique
                // constraint before inserting, so repeating an insert for the same key overwrites
                // instead of failing.
                return "INSERT OR REPLACE INTO `file_info` (`number`,`isSelect`,`isGroup`,`state`,`currentRootPath`,`currentParentPath`,`currentParentName`,`fileType`,`fileName`,`fileMimeType`,`fileLength`,`fileSize`,`isFile`,`filePath`,`openFilePath`,`fileSuffix`,`fileLastModified`,`process`,`base64AppIcon`,`pkgName`,`isInstallApk`,`transmissionTime`,`byteImage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FileTransferInfo>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final FileTransferInfo entity) {
                // Slot 1 is the only parameter in the DELETE statement below.
                statement.bindLong(1, entity.getNumber());
            }

            @Override
            public String createQuery() {
                // If no row has this number the statement changes nothing and the adapter reports
                // 0.
                return "DELETE FROM `file_info` WHERE `number` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<FileTransferInfo>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final FileTransferInfo entity) {
                // Slots 1 to 23 match the insert binding exactly, so any change to one bind method
                // must be repeated in the other.
                statement.bindLong(1, entity.getNumber());
                final int _tmp = entity.isSelect() ? 1 : 0;
                statement.bindLong(2, _tmp);
                final int _tmp_1 = entity.isGroup() ? 1 : 0;
                statement.bindLong(3, _tmp_1);
                final int _tmp_2 = entity.getState() ? 1 : 0;
                statement.bindLong(4, _tmp_2);
                if (entity.getCurrentRootPath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCurrentRootPath());
                }
                if (entity.getCurrentParentPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCurrentParentPath());
                }
                if (entity.getCurrentParentName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCurrentParentName());
                }
                if (entity.getFileType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getFileType());
                }
                if (entity.getFileName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getFileName());
                }
                if (entity.getFileMimeType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getFileMimeType());
                }
                statement.bindLong(11, entity.getFileLength());
                if (entity.getFileSize() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getFileSize());
                }
                final int _tmp_3 = entity.isFile() ? 1 : 0;
                statement.bindLong(13, _tmp_3);
                if (entity.getFilePath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getFilePath());
                }
                if (entity.getOpenFilePath() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getOpenFilePath());
                }
                if (entity.getFileSuffix() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getFileSuffix());
                }
                statement.bindLong(17, entity.getFileLastModified());
                statement.bindLong(18, entity.getProcess());
                if (entity.getBase64AppIcon() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getBase64AppIcon());
                }
                if (entity.getPkgName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getPkgName());
                }
                final int _tmp_4 = entity.isInstallApk() ? 1 : 0;
                statement.bindLong(21, _tmp_4);
                statement.bindLong(22, entity.getTransmissionTime());
                if (entity.getByteImage() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindBlob(23, entity.getByteImage());
                }
                // Slot 24 feeds the WHERE clause; because slot 1 sets number to the same value,
                // the key stays the same, e.g. number 5 gives SET number = 5 ... WHERE number = 5.
                statement.bindLong(24, entity.getNumber());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw; the calling method then skips
                // setTransactionSuccessful, so endTransaction rolls the transaction back.
                return "UPDATE OR ABORT `file_info` SET `number` = ?,`isSelect` = ?,`isGroup` = ?,`state` = ?,`currentRootPath` = ?,`currentParentPath` = ?,`currentParentName` = ?,`fileType` = ?,`fileName` = ?,`fileMimeType` = ?,`fileLength` = ?,`fileSize` = ?,`isFile` = ?,`filePath` = ?,`openFilePath` = ?,`fileSuffix` = ?,`fileLastModified` = ?,`process` = ?,`base64AppIcon` = ?,`pkgName` = ?,`isInstallApk` = ?,`transmissionTime` = ?,`byteImage` = ? WHERE `number` = ?";
            }
        };
    }

    /**
     * Inserts one entity in its own transaction; setTransactionSuccessful is reached only if the
     * insert does not throw, and endTransaction in finally then commits or rolls back.
     */
    @Override
    public void insertData(final FileTransferInfo fileTransferInfo) {
        // Room's check that this blocking call is not made inside a suspending transaction; every
        // method here makes it before touching the database.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(fileTransferInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts all list items in a single transaction, so if any insert throws, none of them is
     * committed; an empty list commits nothing.
     */
    @Override
    public void insertListData(final List<FileTransferInfo> fileTransferInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The list overload inserts the items one by one on the same compiled statement, each
            // with its own OR REPLACE handling.
            insertionAdapter.insert(fileTransferInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns how many rows were deleted, which is 1 when a row with the entity's number exists
     * and 0 when none does.
     */
    @Override
    public int delete(final FileTransferInfo fileTransferInfo) {
        database.assertNotSuspendingTransaction();
        int _total = 0;
        database.beginTransaction();
        try {
            // handle runs the DELETE once and returns the count of changed rows; the += on a zero
            // start simply passes that count through.
            _total += deletionAdapter.handle(fileTransferInfo);
            database.setTransactionSuccessful();
            // The return value is computed before finally runs, so the count is returned only
            // after endTransaction has committed.
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes every listed entity in one transaction and returns the total rows removed; for
     * example three entities of which two match existing rows return 2.
     */
    @Override
    public int deleteList(final List<FileTransferInfo> fileTransferInfo) {
        database.assertNotSuspendingTransaction();
        int _total = 0;
        database.beginTransaction();
        try {
            // handleMultiple binds and runs the DELETE once per entity and adds up the changed-row
            // counts.
            _total += deletionAdapter.handleMultiple(fileTransferInfo);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns 1 when a row with the entity's number was updated and 0 when none exists; a missing
     * row is not inserted.
     */
    @Override
    public int update(final FileTransferInfo fileTransferInfo) {
        database.assertNotSuspendingTransaction();
        int _total = 0;
        database.beginTransaction();
        try {
            // A conflict from OR ABORT throws here, before setTransactionSuccessful, so nothing is
            // written.
            _total += updateAdapter.handle(fileTransferInfo);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Updates all listed entities in one transaction and returns the summed count of changed rows;
     * one failing update rolls back every update in the list.
     */
    @Override
    public int updateList(final List<FileTransferInfo> fileTransferInfo) {
        database.assertNotSuspendingTransaction();
        int _total = 0;
        database.beginTransaction();
        try {
            _total += updateAdapter.handleMultiple(fileTransferInfo);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reads every row with no WHERE or ORDER BY, so result order is whatever SQLite returns; an
     * empty table gives an empty list, never null.
     */
    @Override
    public List<FileTransferInfo> queryAll() {
        // Each column is aliased to its own name in a fixed order, which is what lets the index
        // constants below be hard-coded instead of looked up by name.
        final String _sql = "select `file_info`.`number` AS `number`, `file_info`.`isSelect` AS `isSelect`, `file_info`.`isGroup` AS `isGroup`, `file_info`.`state` AS `state`, `file_info`.`currentRootPath` AS `currentRootPath`, `file_info`.`currentParentPath` AS `currentParentPath`, `file_info`.`currentParentName` AS `currentParentName`, `file_info`.`fileType` AS `fileType`, `file_info`.`fileName` AS `fileName`, `file_info`.`fileMimeType` AS `fileMimeType`, `file_info`.`fileLength` AS `fileLength`, `file_info`.`fileSize` AS `fileSize`, `file_info`.`isFile` AS `isFile`, `file_info`.`filePath` AS `filePath`, `file_info`.`openFilePath` AS `openFilePath`, `file_info`.`fileSuffix` AS `fileSuffix`, `file_info`.`fileLastModified` AS `fileLastModified`, `file_info`.`process` AS `process`, `file_info`.`base64AppIcon` AS `base64AppIcon`, `file_info`.`pkgName` AS `pkgName`, `file_info`.`isInstallApk` AS `isInstallApk`, `file_info`.`transmissionTime` AS `transmissionTime`, `file_info`.`byteImage` AS `byteImage` from file_info";
        // The statement takes 0 arguments and comes from Room's shared pool, which is why it must
        // be released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // The false and null arguments ask for no cursor copy and pass no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Indexes 0 to 22 match the SELECT list positions; reordering the SELECT without these
            // constants would read values into the wrong fields.
            final int _cursorIndexOfNumber = 0;
            final int _cursorIndexOfIsSelect = 1;
            final int _cursorIndexOfIsGroup = 2;
            final int _cursorIndexOfState = 3;
            final int _cursorIndexOfCurrentRootPath = 4;
            final int _cursorIndexOfCurrentParentPath = 5;
            final int _cursorIndexOfCurrentParentName = 6;
            final int _cursorIndexOfFileType = 7;
            final int _cursorIndexOfFileName = 8;
            final int _cursorIndexOfFileMimeType = 9;
            final int _cursorIndexOfFileLength = 10;
            final int _cursorIndexOfFileSize = 11;
            final int _cursorIndexOfIsFile = 12;
            final int _cursorIndexOfFilePath = 13;
            final int _cursorIndexOfOpenFilePath = 14;
            final int _cursorIndexOfFileSuffix = 15;
            final int _cursorIndexOfFileLastModified = 16;
            final int _cursorIndexOfProcess = 17;
            final int _cursorIndexOfBase64AppIcon = 18;
            final int _cursorIndexOfPkgName = 19;
            final int _cursorIndexOfIsInstallApk = 20;
            final int _cursorIndexOfTransmissionTime = 21;
            final int _cursorIndexOfByteImage = 22;
            // Sizing the list with getCount avoids regrowth while rows are added.
            final List<FileTransferInfo> _result = new ArrayList<FileTransferInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FileTransferInfo _item;
                final long _tmpNumber;
                _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
                final boolean _tmpIsSelect;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
                // Any nonzero stored value becomes true, so 1 gives true and 0 gives false.
                _tmpIsSelect = _tmp != 0;
                final boolean _tmpIsGroup;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroup);
                _tmpIsGroup = _tmp_1 != 0;
                final boolean _tmpState;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfState);
                _tmpState = _tmp_2 != 0;
                final String _tmpCurrentRootPath;
                // Checking isNull first keeps a stored NULL as a Java null instead of reading it
                // as a string.
                if (_cursor.isNull(_cursorIndexOfCurrentRootPath)) {
                    _tmpCurrentRootPath = null;
                } else {
                    _tmpCurrentRootPath = _cursor.getString(_cursorIndexOfCurrentRootPath);
                }
                final String _tmpCurrentParentPath;
                if (_cursor.isNull(_cursorIndexOfCurrentParentPath)) {
                    _tmpCurrentParentPath = null;
                } else {
                    _tmpCurrentParentPath = _cursor.getString(_cursorIndexOfCurrentParentPath);
                }
                final String _tmpCurrentParentName;
                if (_cursor.isNull(_cursorIndexOfCurrentParentName)) {
                    _tmpCurrentParentName = null;
                } else {
                    _tmpCurrentParentName = _cursor.getString(_cursorIndexOfCurrentParentName);
                }
                final String _tmpFileType;
                if (_cursor.isNull(_cursorIndexOfFileType)) {
                    _tmpFileType = null;
                } else {
                    _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
                }
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                final String _tmpFileMimeType;
                if (_cursor.isNull(_cursorIndexOfFileMimeType)) {
                    _tmpFileMimeType = null;
                } else {
                    _tmpFileMimeType = _cursor.getString(_cursorIndexOfFileMimeType);
                }
                final long _tmpFileLength;
                // fileLength is a primitive long on the read side too, matching the direct
                // bindLong on write.
                _tmpFileLength = _cursor.getLong(_cursorIndexOfFileLength);
                final String _tmpFileSize;
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                    _tmpFileSize = null;
                } else {
                    _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
                }
                final boolean _tmpIsFile;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFile);
                _tmpIsFile = _tmp_3 != 0;
                final String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                final String _tmpOpenFilePath;
                if (_cursor.isNull(_cursorIndexOfOpenFilePath)) {
                    _tmpOpenFilePath = null;
                } else {
                    _tmpOpenFilePath = _cursor.getString(_cursorIndexOfOpenFilePath);
                }
                final String _tmpFileSuffix;
                if (_cursor.isNull(_cursorIndexOfFileSuffix)) {
                    _tmpFileSuffix = null;
                } else {
                    _tmpFileSuffix = _cursor.getString(_cursorIndexOfFileSuffix);
                }
                final long _tmpFileLastModified;
                _tmpFileLastModified = _cursor.getLong(_cursorIndexOfFileLastModified);
                final int _tmpProcess;
                // process is read with getInt, matching the int field the entity constructor
                // expects.
                _tmpProcess = _cursor.getInt(_cursorIndexOfProcess);
                final String _tmpBase64AppIcon;
                if (_cursor.isNull(_cursorIndexOfBase64AppIcon)) {
                    _tmpBase64AppIcon = null;
                } else {
                    _tmpBase64AppIcon = _cursor.getString(_cursorIndexOfBase64AppIcon);
                }
                final String _tmpPkgName;
                if (_cursor.isNull(_cursorIndexOfPkgName)) {
                    _tmpPkgName = null;
                } else {
                    _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
                }
                final boolean _tmpIsInstallApk;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsInstallApk);
                _tmpIsInstallApk = _tmp_4 != 0;
                final long _tmpTransmissionTime;
                _tmpTransmissionTime = _cursor.getLong(_cursorIndexOfTransmissionTime);
                final byte[] _tmpByteImage;
                if (_cursor.isNull(_cursorIndexOfByteImage)) {
                    _tmpByteImage = null;
                } else {
                    // getBlob returns the stored bytes as a byte array for a non-NULL image
                    // column.
                    _tmpByteImage = _cursor.getBlob(_cursorIndexOfByteImage);
                }
                // Arguments are passed in column order, which must match the parameter order of
                // FileTransferInfo's constructor.
                _item = new FileTransferInfo(_tmpNumber,_tmpIsSelect,_tmpIsGroup,_tmpState,_tmpCurrentRootPath,_tmpCurrentParentPath,_tmpCurrentParentName,_tmpFileType,_tmpFileName,_tmpFileMimeType,_tmpFileLength,_tmpFileSize,_tmpIsFile,_tmpFilePath,_tmpOpenFilePath,_tmpFileSuffix,_tmpFileLastModified,_tmpProcess,_tmpBase64AppIcon,_tmpPkgName,_tmpIsInstallApk,_tmpTransmissionTime,_tmpByteImage);
                _result.add(_item);
            }
            return _result;
        } finally {
            // finally closes the cursor and returns the statement to the pool even when mapping a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed for this DAO.
    public static List<Class<?>> getRequiredConverters() {
        // Collections.emptyList returns a shared immutable list, so callers cannot add to it.
        return Collections.emptyList();
    }
}
