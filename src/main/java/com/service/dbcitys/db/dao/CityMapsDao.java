/*
 * A greenDAO DAO that maps CityMaps entities to a table of three string columns keyed by the area
 * code. The bindValues overloads write an entity into statement parameters 1 to 3. The readEntity
 * methods read the same three columns from a cursor starting at the given offset. The table and
 * column names are produced by StringDecoder.decode when the class is loaded.
 */
package com.service.dbcitys.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.service.dbcitys.entity.CityMaps;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.StringDecoder;

public class CityMapsDao extends AbstractDao<CityMaps, String> {

    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Properties of entity CityMaps.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property ordinal matches the column order that the bind and read methods use; only
         * AreaCode is marked as the primary key.
         */
        public final static Property AreaCode = new Property(0, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property NewAreaCode = new Property(1, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property NewAreaName = new Property(2, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public CityMapsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CityMaps entity) {
        // Clearing first means a null new area name leaves parameter 3 unbound, which stores NULL
        // instead of a value from an earlier entity.
        stmt.clearBindings();
        // The area code and the new area code are bound without a null check, so both must be
        // non-null when an entity is written.
        stmt.bindString(1, entity.getAreaCode());
        stmt.bindString(2, entity.getNewAreaCode());

        String newAreaName = entity.getNewAreaName();
        if (newAreaName != null) {
            stmt.bindString(3, newAreaName);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CityMaps entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getAreaCode());
        stmt.bindString(2, entity.getNewAreaCode());

        String newAreaName = entity.getNewAreaName();
        if (newAreaName != null) {
            stmt.bindString(3, newAreaName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column, read as a string.
        return cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public CityMaps readEntity(Cursor cursor, int offset) {
        CityMaps entity = new CityMaps( //
                cursor.getString(offset + 0), // areaCode
                cursor.getString(offset + 1), // newAreaCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // newAreaName
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, CityMaps entity, int offset) {
        entity.setAreaCode(cursor.getString(offset + 0));
        entity.setNewAreaCode(cursor.getString(offset + 1));
        entity.setNewAreaName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public final String updateKeyAfterInsert(CityMaps entity, long rowId) {
        // The key is the entity's own area code, so the SQLite row id is ignored.
        return entity.getAreaCode();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(CityMaps entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getAreaCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CityMaps entity) {
        // Every call throws, so no caller can ask whether an entity has a key.
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
