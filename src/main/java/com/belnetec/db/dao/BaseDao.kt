package com.belnetec.db.dao

/**
 * The base of the DAOs whose tables belong to the app's own data; the DAOs name their table.
 */
interface BaseDao<T> : IBaseDao<T>
