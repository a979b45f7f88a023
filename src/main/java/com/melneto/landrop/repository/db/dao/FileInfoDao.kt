/*
 * Room DAO over the file_info table, with single and list forms of delete, insert and update plus
 * a read of every row.
 */
package com.melneto.landrop.repository.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.melneto.landrop.entity.FileTransferInfo

/**
 * Inserts replace any row that has the same primary key. Delete and update match rows by primary
 * key and return the number of rows changed, so an unmatched entity yields 0.
 */
@Dao
interface FileInfoDao {

    /***
     * 删除一条记录
     */
    @Delete
    fun delete(infoEntity: FileTransferInfo?):Int


    /***
     * 删除一组数据
     */
    @Delete
    fun deleteList(infoEntity: MutableList<FileTransferInfo>?): Int

    /***
     * 添加一条记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(infoEntity: FileTransferInfo?)


    /***
     * 添加一组数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertListData(infoEntity: MutableList<FileTransferInfo>?)

    /***
     * 表格更新一条记录
     */
    @Update
    fun update(infoEntity: FileTransferInfo?):Int


    /***
     * 表格更新一组记录
     */
    @Update
    fun updateList(infoEntity: MutableList<FileTransferInfo>?):Int

    /***
     * 查询所有记录
     */
    @Query("select * from file_info")
    fun queryAll(): MutableList<FileTransferInfo>



}
