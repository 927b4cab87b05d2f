/*
 * Runs generic greenDAO reads and writes against the session taken from GreenDaoManager when the
 * model is built. Each call looks up the DAO by the entity's class, or by the first list element's
 * class for batches. It casts that DAO to the raw AbstractDao so one method serves every entity
 * type. queryPage sorts, pages and filters before listing, and query expects at most one match.
 */
package com.belnetec.db.database;

import com.belnetec.db.greendao.gen.DaoSession;
import com.belnetec.db.util.GreenDaoManager;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Wraps the shared greenDAO session; write methods catch every exception and print it; insertOrReplace
 * and insert then return -1, the others rethrow it.
 */
public class DataBaseModel implements DataBaseContract.IDataBaseModel {

    /**
     * Fetched once in the constructor and kept for the life of the model.
     */
    private final DaoSession daoSession;

    public DataBaseModel() {
        this.daoSession = GreenDaoManager.getInstance().getDaoSession();
        // These are static flags on QueryBuilder, so turning off SQL and value logging here
        // affects every query builder in the process.
        QueryBuilder.LOG_SQL = false;
        QueryBuilder.LOG_VALUES = false;
    }

    /**
     * 分页查询
     *
     * @param tClass         用于确定dao
     * @param offset         偏移量 > -1
     * @param limit          每页加载限制条数 > 0
     * @param property       排序规则
     * @param where          查询条件
     * @param whereCondition 查询条件
     */
    @Override
    public <T> List<T> queryPage(Class<T> tClass, int offset, int limit, Property property, WhereCondition where, WhereCondition... whereCondition) {
        QueryBuilder<T> queryBuilder = getDao(tClass).queryBuilder();
        if (property != null) {
            // Sorting is always descending on the given property; with null the row order is left
            // to the database.
            queryBuilder.orderDesc(property);
        }
        // offset is a page index, not a row count: offset 2 with limit 20 skips 2 * 20 = 40 rows
        // and returns rows 41 to 60. A negative offset or a limit of 0 leaves the query unpaged.
        if (offset > -1 && limit > 0) {
            queryBuilder.offset(offset * limit).limit(limit);
        }
        queryBuilder.where(where, whereCondition);
        return queryBuilder.list();
    }

    @Override
    public DaoSession getDaoSession() {
        return daoSession;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> AbstractDao<T, ?> getDao(Class<T> tClass) {
        return (AbstractDao<T, ?>) daoSession.getDao(tClass);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T query(Class<T> tClass, WhereCondition where, WhereCondition... whereCondition) {
        // unique() returns null when nothing matches and throws when more than one row matches.
        return (T) daoSession.getDao(tClass).queryBuilder().where(where, whereCondition).build().unique();
    }

    /**
     * 从数据库中添加或添加/更新一条数据,主键相同时进行替换
     *
     * @param entity 数据源
     * @return <0        添加失败
     * >0        添加成功
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> long insertOrReplace(final T entity) {
        if (entity == null) {
            return -1;
        }

        try {
            // The raw cast lets any entity object reach its DAO without a typed class. greenDAO
            // returns the row id of the written row.
            return ((AbstractDao) daoSession.getDao(entity.getClass())).insertOrReplace(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> long insert(T entity) {
        if (entity == null) {
            return -1;
        }

        try {
            return ((AbstractDao) daoSession.getDao(entity.getClass())).insert(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }


    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> void insertOrReplaceInTx(final List<T> entities) {
        if (entities == null || entities.size() == 0) {
            return;
        }

        // The DAO is chosen from the first element's class, so every element must be of that
        // class; a null first element throws before the try.
        T t = entities.get(0);
        try {
            ((AbstractDao) daoSession.getDao(t.getClass())).insertOrReplaceInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrowing the caught Exception compiles without a throws clause because the try
            // body throws only unchecked exceptions.
            throw e;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> void insertInTx(final List<T> entities) {
        if (entities == null || entities.size() == 0) {
            return;
        }
        T t = entities.get(0);
        try {
            ((AbstractDao) daoSession.getDao(t.getClass())).insertInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> void delete(final T entity) {
        if (entity == null) {
            return;
        }

        try {
            ((AbstractDao) daoSession.getDao(entity.getClass())).delete(entity);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> void deleteInTx(final List<T> entities) {
        if (entities == null || entities.size() == 0) {
            return;
        }
        T t = entities.get(0);
        try {
            ((AbstractDao) daoSession.getDao(t.getClass())).deleteInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> void update(final T entity) {
        if (entity == null) {
            return;
        }

        try {
            ((AbstractDao) daoSession.getDao(entity.getClass())).update(entity);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> void updateInTx(final List<T> entities) {
        if (entities == null || entities.size() == 0) {
            return;
        }
        T t = entities.get(0);
        try {
            ((AbstractDao) daoSession.getDao(t.getClass())).updateInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
