/*
 * Gives callers one shared way into FileInfoDao through the lazily created singleton, which opens
 * file_info.db. The single-row and list insert, delete and update calls run on the caller's
 * thread. deleteList and queryAll switch to the IO dispatcher themselves.
 */
package com.melneto.landrop.repository.db

import androidx.room.Room

import com.easy.frame.base.BaseApp
import com.melneto.landrop.entity.FileTransferInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SQLDatabaseHelp {

    /**
     * Built once per instance from the application context held in BaseApp, so the singleton keeps
     * one open handle.
     */
    var database: SQLDatabase? = Room.databaseBuilder(
        BaseApp.mBaseAppContext, SQLDatabase::class.java, "file_info.db"
    ).build()


    fun insertData(infoEntity: FileTransferInfo?) {
        database?.fileInfoDao()?.insertData(infoEntity)
    }

    fun insertListData(infoEntity: MutableList<FileTransferInfo>?) {
        database?.fileInfoDao()?.insertListData(infoEntity)
    }

    fun delete(infoEntity: FileTransferInfo?): Int {
        // -1 means the database reference was null. Otherwise the DAO returns how many rows it
        // removed, so an entity with no matching row gives 0.
        return database?.fileInfoDao()?.delete(infoEntity) ?: -1
    }

    suspend fun deleteList(infoEntity: MutableList<FileTransferInfo>?): Int =
        withContext(Dispatchers.IO) {
            database?.fileInfoDao()?.deleteList(infoEntity) ?: -1
        }

    fun update(infoEntity: FileTransferInfo?): Int {
        return database?.fileInfoDao()?.update(infoEntity) ?: -1
    }

    fun updateList(infoEntity: MutableList<FileTransferInfo>?): Int {
        return database?.fileInfoDao()?.updateList(infoEntity) ?: -1
    }

    suspend fun queryAll(): MutableList<FileTransferInfo> = withContext(Dispatchers.IO) {
        database?.fileInfoDao()?.queryAll() ?: arrayListOf()
    }


    companion object {
        val singleton by lazy {
            SQLDatabaseHelp()
        }
    }

}
