/*
 * Declares the model, view and presenter roles for generic greenDAO access. The model and
 * presenter expose the same query and write methods, and each picks the DAO from an entity's
 * class. After each write the presenter also calls the view's onDataBaseChange, tagged with a
 * DataBaseChange value.
 */
package com.belnetec.db.database;

import com.belnetec.db.greendao.gen.DaoSession;
import com.belnetec.devpkg.mvp.IBaseModel;
import com.belnetec.devpkg.mvp.IBaseView;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public interface DataBaseContract {

    interface IDataBaseModel extends IBaseModel{

        DaoSession getDaoSession();

        <T> AbstractDao<T, ?> getDao(Class<T> tClass);

        <T> T query(Class<T> tClass, WhereCondition where, WhereCondition... whereCondition);

        <T> List<T> queryPage(Class<T> tClass, int offset, int limit, Property property, WhereCondition where, WhereCondition... whereCondition);

        <T> long insertOrReplace(final T entity);

        <T> void insertOrReplaceInTx(final List<T> entities);

        <T> long insert(final T entity);

        <T> void insertInTx(final List<T> entities);

        <T> void delete(final T entity);

        <T> void deleteInTx(final List<T> entities);

        <T> void update(final T entity);

        <T> void updateInTx(final List<T> entities);

    }

    /**
     * Kind of write reported to the view. insertOrReplace covers both the single and the batch
     * insert-or-replace calls, while plain inserts report ADD.
     */
    enum DataBaseChange{
        ADD, DELETE, UPDATE, insertOrReplace
    }

    /**
     * Listener for writes. One overload receives a single entity, and the other receives the whole
     * list passed to an InTx method.
     */
    interface IDataBaseView extends IBaseView {
        <T> void onDataBaseChange(final T entity, DataBaseChange dataBaseChange);

        <T> void onDataBaseChange(final List<T> entities, DataBaseChange dataBaseChange);
    }

    interface IDataBasePresenter{

        DaoSession getDaoSession();

        <T> AbstractDao<T, ?> getDao(Class<T> tClass);

        <T> T query(Class<T> tClass, WhereCondition where, WhereCondition... whereCondition);

        <T> List<T> queryPage(Class<T> tClass, int offset, int limit, Property property, WhereCondition where, WhereCondition... whereCondition);

        <T> long insertOrReplace(final T entity);

        <T> void insertOrReplaceInTx(final List<T> entities);

        <T> long insert(final T entity);

        <T> void insertInTx(final List<T> entities);

        <T> void delete(final T entity);

        <T> void deleteInTx(final List<T> entities);

        <T> void update(final T entity);

        <T> void updateInTx(final List<T> entities);

    }
}
