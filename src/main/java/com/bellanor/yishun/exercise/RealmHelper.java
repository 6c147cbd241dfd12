/*
 * Wraps one Realm instance from the default configuration for the exercise screens. It inserts,
 * deletes, updates and queries UserExericiseBean, UserExericiseBean4 and ExamRecordBean. Each
 * write runs in its own transaction, either by hand with begin/commit or through
 * executeTransaction. Reads return unmanaged copies made with copyFromRealm, so callers may keep
 * and change the lists after close(). Each helper holds its own Realm reference, which close()
 * must release on the thread that created the helper.
 */
package com.bellanor.yishun.exercise;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.List;

/**
 * 描述：数据库辅助类
 */

public class RealmHelper {
    public static final String DB_NAME = "myRealm.realm";
    //获取Realm实例
    private Realm mRealm;
    /**
     * Overwritten by every getInstance call and not read anywhere else in this class.
     */
    private static RealmHelper instance;

    public RealmHelper() {
        // Each call opens another reference on the current thread. That reference is tied to this
        // thread and must be balanced by close().
        mRealm = Realm.getDefaultInstance();
    }

    public static RealmHelper getInstance() {
        // Builds a fresh helper each time, so two calls give two Realm references and both need
        // close().
        instance = new RealmHelper();
        return instance;
    }

    //--------------------------------部分一
    /**
     * 插入数据 第一个
     *
     * @param bean 需要保存的对象
     */
    public void insert(UserExericiseBean bean) {
        //开启事务
        mRealm.beginTransaction();
        //数据操作
        mRealm.copyToRealm(bean);
        //提交事务
        mRealm.commitTransaction();
    }

    /**
     * 插入数据 第三个
     *
     * @param list
     */
    public void insert3(List<? extends RealmObject> list) {
        // Realm.insert writes the list without returning managed objects, unlike copyToRealm in
        // insert. The list may hold any RealmObject subclasses.
        mRealm.beginTransaction();
        mRealm.insert(list);
        mRealm.commitTransaction();
    }

    /**
     * 插入数据
     *
     * @param bean
     */
    public void insertTestRecord(ExamRecordBean bean) {
        //开启事务
        mRealm.beginTransaction();
        //数据操作
        mRealm.insert(bean);
        //提交事务
        mRealm.commitTransaction();
    }

    /**
     * 插入数据 第四个
     *
     * @param bean 需要保存的对象
     */
    public void insert4(UserExericiseBean4 bean) {
        //开启事务
        mRealm.beginTransaction();
        //数据操作
        mRealm.insert(bean);
        //提交事务
        mRealm.commitTransaction();
    }

    /**
     * 通过结果集删除 第一个
     */
    public void deleteAllData1() {
        // The query runs before the transaction. The results are captured as final so the inner
        // Transaction can delete them. Deleting needs a write transaction, which
        // executeTransaction supplies and commits.
        final RealmResults<UserExericiseBean> realmResults = mRealm.where(UserExericiseBean.class).findAll();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realmResults.deleteAllFromRealm();
            }
        });
    }

    /**
     * 通过结果集删除 第四个
     */
    public void deleteAllData4() {
        // Same as deleteAllData1, but for the UserExericiseBean4 table.
        final RealmResults<UserExericiseBean4> realmResults = mRealm.where(UserExericiseBean4.class).findAll();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realmResults.deleteAllFromRealm();
            }
        });
    }

    /**
     * 修改上次保存的题号
     *
     * @param lastNumber
     */
    public void updateLastNumber(final int lastNumber) {
        // Always targets the row with my_question_id 1, so the last-done number lives on that
        // single row. If no such row exists, findFirst returns null and the setter throws;
        // executeTransaction then cancels the write and rethrows.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // executeTransaction passes this same Realm as realm, so querying mRealm inside it
                // reads within the open transaction.
                UserExericiseBean userExericiseBean = mRealm.where(UserExericiseBean.class)
                        .equalTo("my_question_id", 1)//一个参数  一般  按序号去找
                        .findFirst();//找出第一条数据
                // The object is managed, so the setter writes straight to the database and is
                // committed when execute returns.
                userExericiseBean.setLastDoNumber(lastNumber);
            }
        });
    }

    /**
     * 修改是否是精准题库的题目
     *
     * @param myQuestionId
     * @param isPuttingError
     */
    public void updateIsPuttingError(final int myQuestionId, final int isPuttingError) {
        // Changes one row, picked by my_question_id. A missing id makes findFirst return null and
        // the transaction is cancelled by the exception.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                UserExericiseBean userExericiseBean = mRealm.where(UserExericiseBean.class)
                        .equalTo("my_question_id", myQuestionId)//一个参数  一般  按序号去找
                        .findFirst();//找出第一条数据
                userExericiseBean.setIs_putting_error(isPuttingError);
            }
        });
    }

    /**
     * 修改是否是精准题库的题目 第四个
     *
     * @param myQuestionId
     * @param isPuttingError
     */
    public void updateIsPuttingError4(final int myQuestionId, final int isPuttingError) {
        // Same as updateIsPuttingError, but for the UserExericiseBean4 table.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                UserExericiseBean4 userExericiseBean = mRealm.where(UserExericiseBean4.class)
                        .equalTo("my_question_id", myQuestionId)//一个参数  一般  按序号去找
                        .findFirst();//找出第一条数据
                userExericiseBean.setIs_putting_error(isPuttingError);
            }
        });
    }

    /**
     * 修改模式 学习模式
     *
     * @param myQuestionId
     * @param isStudyMode
     */
    public void updateIsStudyMode(final int myQuestionId, final boolean isStudyMode) {
        // Sets the study-mode flag on one row, picked by my_question_id, inside a single write
        // transaction.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                UserExericiseBean userExericiseBean = mRealm.where(UserExericiseBean.class)
                        .equalTo("my_question_id", myQuestionId)//一个参数  一般  按序号去找
                        .findFirst();//找出第一条数据

                //修改数据
                userExericiseBean.setIs_study_mode(isStudyMode);
            }
        });
    }

    /**
     * 修改模式 学习模式 第四个
     *
     * @param myQuestionId
     * @param isStudyMode
     */
    public void updateIsStudyMode4(final int myQuestionId, final boolean isStudyMode) {
        // Same as updateIsStudyMode, but for the UserExericiseBean4 table.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                UserExericiseBean4 userExericiseBean = mRealm.where(UserExericiseBean4.class)
                        .equalTo("my_question_id", myQuestionId)//一个参数  一般  按序号去找
                        .findFirst();//找出第一条数据

                //修改数据
                userExericiseBean.setIs_study_mode(isStudyMode);
            }
        });
    }

    /**
     * 获取所有试题数据 第一个
     *
     * @return
     */
    public List<UserExericiseBean> selectAll() {
        //查询指定表下的所有对象
        RealmResults<UserExericiseBean> realmResults = mRealm.where(UserExericiseBean.class).findAll();
        //返回realmResults的非托管副本
        return mRealm.copyFromRealm(realmResults);
    }

    /**
     * 获取所有试题数据 第四个
     *
     * @return
     */
    public List<UserExericiseBean4> selectAll4() {
        //查询指定表下的所有对象
        RealmResults<UserExericiseBean4> realmResults = mRealm.where(UserExericiseBean4.class).findAll();
        //返回realmResults的非托管副本
        return mRealm.copyFromRealm(realmResults);
    }

    /**
     * 获取所有答题记录 第一个
     *
     * @return
     */
    public List<ExamRecordBean> selectRecordAll() {
        //查询指定表下的所有对象
        RealmResults<ExamRecordBean> realmResults = mRealm.where(ExamRecordBean.class).findAll();
        //返回realmResults的非托管副本
        return mRealm.copyFromRealm(realmResults);
    }

    /**
     * 更新其他参数 第一个
     *
     * @param myQuestionId
     * @param isAlreadyDo
     * @param is_choose_answer_right
     * @param is_putting_error
     * @param user_choose_answer
     */
    public void updateDtParams(final int myQuestionId, final int isAlreadyDo,
                               final boolean is_choose_answer_right,
                               final int is_putting_error,
                               final String user_choose_answer) {
        // All four fields change in one transaction, so either every change commits or, if the row
        // lookup or a setter throws, none does.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                UserExericiseBean userExericiseBean = mRealm.where(UserExericiseBean.class)
                        .equalTo("my_question_id", myQuestionId)//一个参数  一般  按序号去找
                        .findFirst();//找出第一条数据

                //修改数据
                userExericiseBean.setIs_already_do(isAlreadyDo);
                userExericiseBean.setIs_choose_answer_right(is_choose_answer_right);
                userExericiseBean.setIs_putting_error(is_putting_error);
                userExericiseBean.setUser_choose_answer(user_choose_answer);
            }
        });
    }

    /**
     * 更新其他参数 第四个
     *
     * @param myQuestionId
     * @param isAlreadyDo
     * @param is_choose_answer_right
     * @param is_putting_error
     * @param user_choose_answer
     */
    public void updateDtParams4(final int myQuestionId, final int isAlreadyDo,
                                final boolean is_choose_answer_right,
                                final int is_putting_error,
                                final String user_choose_answer) {
        // Same four-field update as updateDtParams, but on UserExericiseBean4.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                UserExericiseBean4 userExericiseBean = mRealm.where(UserExericiseBean4.class)
                        .equalTo("my_question_id", myQuestionId)//一个参数  一般  按序号去找
                        .findFirst();//找出第一条数据

                //修改数据
                userExericiseBean.setIs_already_do(isAlreadyDo);
                userExericiseBean.setIs_choose_answer_right(is_choose_answer_right);
                userExericiseBean.setIs_putting_error(is_putting_error);
                userExericiseBean.setUser_choose_answer(user_choose_answer);
            }
        });
    }

    /**
     * 获取一个字段的所有试题数据 第一个
     *
     * @return
     */
    public List<UserExericiseBean> selectOneParamsAll(String coloumName, int coloumValue) {
        //查询指定表下的所有对象
        RealmResults<UserExericiseBean> realmResults = mRealm.where(UserExericiseBean.class).equalTo(coloumName, coloumValue).findAll();
        //返回realmResults的非托管副本
        return mRealm.copyFromRealm(realmResults);
    }

    /**
     * 获取一个字段的所有试题数据
     *
     * @return
     */
    public List<UserExericiseBean4> selectOneParamsAll4(String coloumName, int coloumValue) {
        //查询指定表下的所有对象
        RealmResults<UserExericiseBean4> realmResults = mRealm.where(UserExericiseBean4.class).equalTo(coloumName, coloumValue).findAll();
        //返回realmResults的非托管副本
        return mRealm.copyFromRealm(realmResults);
    }

    /**
     * 获取两个字段的所有答题记录
     *
     * @return
     */
    public List<ExamRecordBean> selectRecordOneParamsAll(String coloumName1, int coloumValue1,
                                                         String coloumName2, int coloumValue2) {
        //查询指定表下的所有对象
        RealmResults<ExamRecordBean> realmResults = mRealm.where(ExamRecordBean.class).
                equalTo(coloumName1, coloumValue1).
                equalTo(coloumName2, coloumValue2).
                findAll();
        //返回realmResults的非托管副本
        return mRealm.copyFromRealm(realmResults);
    }
//------------------------------------------------------------


    /**
     * 获取Realm实例
     */
    public Realm getRealm() {
        // Returns the same instance that close() releases, so it stays valid only while this
        // helper is open.
        return mRealm;
    }

    /**
     * 关闭释放Realm
     */
    public void close() {
        // Lets close() run on a helper without an error about a missing instance.
        if (mRealm != null) {
            // Must run on the thread that created the helper. Copies returned earlier by the
            // select methods stay usable afterwards because they are unmanaged.
            mRealm.close();
        }
    }

}
