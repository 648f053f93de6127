/*
 * Keeps one shared GreenDao session over a SQLite database and uses it to add, remove, look up and
 * update followed-city rows. The first getInstance call opens the database with the context
 * supplied by QjDBServerDelegateService. The public methods catch failures themselves and return
 * false, null or 0 in place of throwing. Adding or deleting one city also asks
 * QjAttentionCityHelper to refresh its tag. optionWorkInTransaction wraps caller work in a
 * transaction on the same database the DAOs write to.
 */
package com.component.databasecity.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.component.databasecity.QjDBServerDelegateService;
import com.component.databasecity.QjUpgradeSQLiteOpenHelper;
import com.component.databasecity.utils.QjCityManagerCacheUtils;
import com.service.dbcitys.db.dao.AttentionCityEntityDao;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import unnamed.DateUtils2;
import unnamed.StringDecoder;
import unnamed.Logger2;
import unnamed.DaoMaster;
import unnamed.DaoSession;
import unnamed.TransactionWork;

/**
 * GreenDao操作类
 */
public class QjGreenDaoManager {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Stays null when no context was available at construction, as does the session below.
     */
    private DaoMaster mAttentionCityDaoMaster;
    private DaoSession mAttentionCityDaoSession;
    private static volatile QjGreenDaoManager mInstance;

    /**
     * Same connection the DaoMaster wraps, so DAO calls made inside optionWorkInTransaction join
     * its transaction.
     */
    private SQLiteDatabase database;

    private QjGreenDaoManager() {
        // Always true when reached from getInstance, because mInstance is assigned only after this
        // constructor returns.
        if (null == mInstance) {
            Context context = QjDBServerDelegateService.getInstance().getContext();
            // The early return leaves every field null, yet getInstance still stores this
            // instance.
            if (null == context) {
                return;
            }
            QjUpgradeSQLiteOpenHelper mHelper = new QjUpgradeSQLiteOpenHelper(QjDBServerDelegateService.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            // SQLiteOpenHelper caches its open database, so this call and the next one return the
            // same object.
            database = mHelper.getWritableDatabase();
            mAttentionCityDaoMaster = new DaoMaster(mHelper.getWritableDatabase());
            mAttentionCityDaoSession = mAttentionCityDaoMaster.newSession();
        }
    }

    private void endTransaction() {
        try {
            if (database == null) {
                return;
            }
            // Checking first avoids the IllegalStateException that endTransaction throws when no
            // transaction is open.
            if (database.inTransaction()) {
                database.endTransaction();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static QjGreenDaoManager getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (null == mInstance) {
            synchronized (QjGreenDaoManager.class) {
                if (null == mInstance) {
                    mInstance = new QjGreenDaoManager();
                }
            }
        }
        return mInstance;
    }

    public boolean deleteAttentionCity(@NonNull AttentionCityEntity attentionCityEntity) {
        // Kept despite @NonNull, since callers may still pass null.
        if (null == attentionCityEntity) {
            return false;
        }
        try {
            mAttentionCityDaoSession.getAttentionCityEntityDao().delete(attentionCityEntity);
            QjAttentionCityHelper.INSTANCE.refreshGetuiTag();
            return true;
        } catch(Exception e) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    public boolean directInsertOrReplaceAttentionCitys(@NonNull List<AttentionCityEntity> attentionCityEntities) {
        Logger2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null or empty list does no work and reports false.
        if (null != attentionCityEntities && !attentionCityEntities.isEmpty()) {
            try {
                // Inserts the whole list in one transaction, replacing rows whose key already
                // exists. Unlike single inserts, it does not refresh the tag.
                mAttentionCityDaoSession.getAttentionCityEntityDao().insertOrReplaceInTx(attentionCityEntities);
                return true;
            } catch(Exception e) {
                Logger2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                e.printStackTrace();
            }
        }
        return false;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public boolean insertAttentionCity(@NonNull AttentionCityEntity attentionCityEntity) {
        if (null == attentionCityEntity) {
            return false;
        }
        Logger2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + attentionCityEntity.toString());
        try {
            // If the table is empty, the first city saved becomes the default. A failed count also
            // returns 0, which has the same effect.
            if (QjGreenDaoManager.getInstance().queryHasAttentionedCitys() == 0) {
                attentionCityEntity.setIsDefault(1);
            }
            // Stamps the current time only when the caller left the attention time empty.
            if (TextUtils.isEmpty(attentionCityEntity.getAttentionTime())) {
                attentionCityEntity.setAttentionTime(DateUtils2.getCurrentTime());
            }
            mAttentionCityDaoSession.getAttentionCityEntityDao().insert(attentionCityEntity);
            // Records in the cache that a default city exists, so the flag follows the row that
            // was just saved.
            if (attentionCityEntity.isDefaultCity()) {
                QjCityManagerCacheUtils.saveDefaultAttentionCityFlag(true);
            }
            QjAttentionCityHelper.INSTANCE.refreshGetuiTag();
            return true;
        } catch(Exception e) {
            Logger2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    public void optionWorkInTransaction(TransactionWork work) {
        try {
            // setTransactionSuccessful is reached only if work finishes without throwing.
            // Otherwise endTransaction in finally rolls back everything the work wrote.
            database.beginTransaction();
            if (null != work) {
                work.execute();
            }
            database.setTransactionSuccessful();
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            endTransaction();
        }
    }

    @Nullable
    public AttentionCityEntity queryAttentionCityByAreaCode(@NonNull String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        }
        try {
            // unique() returns null when no row matches. If several rows match it throws, and the
            // catch also turns that into null.
            return mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().where(AttentionCityEntityDao.Properties.AreaCode.eq(areaCode)).unique();
        } catch(Exception e) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public long queryHasAttentionedCitys() {
        try {
            // Returns the row count. Callers cannot tell an empty table from a failed query,
            // because both give 0.
            return mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().count();
        } catch(Exception e) {
            Logger2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
            return 0;
        }
    }

    public List<AttentionCityEntity> selectAllAttentionCity() {
        try {
            // The inner catch handles Exceptions; the outer one also turns Errors into a null
            // result.
            try {
                return mAttentionCityDaoSession.getAttentionCityEntityDao().loadAll();
            } catch(Exception e) {
                Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                e.printStackTrace();
                return null;
            }
        } catch(Throwable e) {
            return null;
        }
    }

    @Nullable
    public AttentionCityEntity selectDefaultAttentionCity() {
        try {
            // Several rows may carry IsDefault 1; the first one the query lists is returned.
            List<AttentionCityEntity> tempList = mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().where(AttentionCityEntityDao.Properties.IsDefault.eq(1)).list();
            if (null != tempList && !tempList.isEmpty()) {
                return tempList.get(0);
            }
        } catch(Exception e) {
            Logger2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public AttentionCityEntity selectLocationedAttentionCity() {
        try {
            // Null when no row, or more than one row, is marked as the position city.
            return mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().where(AttentionCityEntityDao.Properties.IsPosition.eq(1)).unique();
        } catch(Exception e) {
            Logger2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public void updateAttentionCity(AttentionCityEntity entity) {
        Logger2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // The update runs later on an io thread, so this method returns before the row is
            // written. The emitter never emits, so the subscriber lambda never runs. The
            // surrounding try only catches failures that happen while subscribing.
            Observable.create(e -> {
                if (entity != null)
                mAttentionCityDaoSession.getAttentionCityEntityDao().update(entity);
            }).subscribeOn(Schedulers.io()).subscribe(b -> {
            });

        } catch(Exception e) {
            e.printStackTrace();
        }

    }
}
