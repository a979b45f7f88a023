/*
 * Room database with one table of FileTransferInfo rows at schema version 1, reached through
 * FileInfoDao.
 */
package com.melneto.landrop.repository.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.melneto.landrop.entity.FileTransferInfo
import com.melneto.landrop.repository.db.dao.FileInfoDao

@Database(entities = [FileTransferInfo::class], version = 1)
abstract class SQLDatabase : RoomDatabase() {

     abstract fun fileInfoDao(): FileInfoDao

}
