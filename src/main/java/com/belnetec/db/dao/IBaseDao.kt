package com.belnetec.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * The operations every DAO shares. The raw-query reads run SQL built by the default bodies below
 * against the table that getTableName names; values are bound as parameters. The default deletes
 * go through the @Delete methods, not through doDeleteAll or doDeleteByParams.
 */
interface IBaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(t: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg t: T): LongArray

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tList: List<T>): List<Long>

    @Delete
    fun delete(t: T)

    @Delete
    fun delete(vararg t: T)

    @Delete
    fun delete(tList: List<T>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg t: T): Int

    @RawQuery
    fun doQueryByLimit(query: SupportSQLiteQuery): List<T>

    @RawQuery
    fun doQueryByOrder(query: SupportSQLiteQuery): List<T>

    @RawQuery
    fun doFindAll(query: SupportSQLiteQuery): List<T>

    @RawQuery
    fun doFind(query: SupportSQLiteQuery): T

    @RawQuery
    fun doDeleteAll(query: SupportSQLiteQuery): Int

    @RawQuery
    fun doDeleteByParams(query: SupportSQLiteQuery): Int

    fun getTableName(): String

    /**
     * Room runs a raw query as a read, so the rows go through the @Delete method, which writes in a
     * transaction; the result is the number of rows deleted.
     */
    fun deleteAll(): Int {
        val rows = findAll()
        delete(rows)
        return rows.size
    }

    fun findAll(): List<T> {
        return doFindAll(SimpleSQLiteQuery("SELECT * FROM `" + getTableName() + "`"))
    }

    fun find(id: Long): T {
        return doFind(SimpleSQLiteQuery("SELECT * FROM `" + getTableName() + "` WHERE id = ?", arrayOf<Any>(id)))
    }

    /**
     * params is a column name, value its value: deletes the rows where that column equals value,
     * through the @Delete method as deleteAll does, and gives their number.
     */
    fun deleteByParams(params: String, value: String): Int {
        val rows = doFindAll(SimpleSQLiteQuery("SELECT * FROM `" + getTableName() + "` WHERE `" + params + "` = ?", arrayOf<Any>(value)))
        delete(rows)
        return rows.size
    }

    /**
     * Reads the columns named in string (all when empty), limit rows from offset.
     */
    fun doQueryByLimit(string: Array<String>, limit: Int, offset: Int): List<T> {
        val columns = if (string.isEmpty()) "*" else string.joinToString(",") { "`$it`" }
        return doQueryByLimit(SimpleSQLiteQuery("SELECT " + columns + " FROM `" + getTableName() + "` LIMIT ? OFFSET ?", arrayOf<Any>(limit, offset)))
    }

    /**
     * Reads limit rows from offset, ordered by the columns named in string.
     */
    fun doQueryByOrder(string: Array<String>, limit: Int, offset: Int): List<T> {
        val order = if (string.isEmpty()) "" else " ORDER BY " + string.joinToString(",") { "`$it`" }
        return doQueryByOrder(SimpleSQLiteQuery("SELECT * FROM `" + getTableName() + "`" + order + " LIMIT ? OFFSET ?", arrayOf<Any>(limit, offset)))
    }
}
