/*
 * Process-wide presenter that forwards every database call to a DataBaseModel after
 * checkViewAttach, and after each write tells the view what changed. The single instance is built
 * lazily on the first getInstance call and paired with a view whose callbacks do nothing. Writes
 * notify the view with the same entity or list they received, whether or not the model's return
 * value reports success. An exception from the model skips the notification.
 */
package com.belnetec.db.database;

import com.belnetec.db.greendao.gen.DaoSession;
import com.belnetec.devpkg.mvp.BasePresenter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class DataBasePresenter extends BasePresenter<DataBaseModel, DataBaseContract.IDataBaseView> implements DataBaseContract.IDataBasePresenter {

    /**
     * Private so that instances come only from the holder.
     */
    private DataBasePresenter(DataBaseModel dataBaseModel, DataBaseContract.IDataBaseView view) {
        super(dataBaseModel, view);
    }

    public static DataBasePresenter getInstance(){
        return DataBaseHolder.mDataBasePresenter;
    }

    /**
     * Holder idiom: the JVM initializes this class, and so creates the presenter, only on the
     * first getInstance call, and class initialization makes that creation thread-safe.
     */
    private static class DataBaseHolder{
        /**
         * By the time the holder is initialized, the outer class's static fields, including
         * dataBaseView, are already set, so the presenter never receives a null view.
         */
        private static final DataBasePresenter mDataBasePresenter = new DataBasePresenter(new DataBaseModel(), dataBaseView);
    }

    /**
     * Default view with empty callbacks, so change notifications from the singleton are discarded.
     */
    private static DataBaseContract.IDataBaseView dataBaseView = new DataBaseContract.IDataBaseView() {
        @Override
        public <T> void onDataBaseChange(T entity, DataBaseContract.DataBaseChange dataBaseChange) {

        }

        @Override
        public <T> void onDataBaseChange(List<T> entities, DataBaseContract.DataBaseChange dataBaseChange) {

        }
    };

    @Override
    public DaoSession getDaoSession() {
        checkViewAttach();
        return getModel().getDaoSession();
    }

    @Override
    public <T> AbstractDao<T, ?> getDao(Class<T> tClass) {
        checkViewAttach();
        return getModel().getDao(tClass);
    }

    @Override
    public <T> T query(Class<T> tClass, WhereCondition where, WhereCondition... whereCondition) {
        checkViewAttach();
        return  getModel().query(tClass, where, whereCondition);
    }

    @Override
    public <T> List<T> queryPage(Class<T> tClass, int offset, int limit, Property property, WhereCondition where, WhereCondition... whereCondition) {
        checkViewAttach();
        return getModel().queryPage(tClass, offset, limit, property, where, whereCondition);
    }

    @Override
    public <T> long insertOrReplace(T entity) {
        checkViewAttach();
        long result = getModel().insertOrReplace(entity);
        // Runs even when the model returned -1 for a null entity or a failed write, so the view is
        // called for failed writes too.
        getView().onDataBaseChange(entity, DataBaseContract.DataBaseChange.insertOrReplace);
        return result;
    }

    @Override
    public <T> long insert(T entity) {
        checkViewAttach();
        // A plain insert is reported as ADD, not with the insertOrReplace tag.
        long result = getModel().insert(entity);
        getView().onDataBaseChange(entity, DataBaseContract.DataBaseChange.ADD);
        return result;
    }

    @Override
    public <T> void insertOrReplaceInTx(List<T> entities) {
        checkViewAttach();
        getModel().insertOrReplaceInTx(entities);
        getView().onDataBaseChange(entities, DataBaseContract.DataBaseChange.insertOrReplace);
    }

    @Override
    public <T> void insertInTx(List<T> entities) {
        checkViewAttach();
        getModel().insertInTx(entities);
        getView().onDataBaseChange(entities, DataBaseContract.DataBaseChange.ADD);
    }

    @Override
    public <T> void delete(T entity) {
        checkViewAttach();
        getModel().delete(entity);
        getView().onDataBaseChange(entity, DataBaseContract.DataBaseChange.DELETE);
    }

    @Override
    public <T> void deleteInTx(List<T> entities) {
        checkViewAttach();
        getModel().deleteInTx(entities);
        getView().onDataBaseChange(entities, DataBaseContract.DataBaseChange.DELETE);
    }

    @Override
    public <T> void update(T entity) {
        checkViewAttach();
        getModel().update(entity);
        getView().onDataBaseChange(entity, DataBaseContract.DataBaseChange.UPDATE);
    }

    @Override
    public <T> void updateInTx(List<T> entities) {
        checkViewAttach();
        getModel().updateInTx(entities);
        getView().onDataBaseChange(entities, DataBaseContract.DataBaseChange.UPDATE);
    }
}
