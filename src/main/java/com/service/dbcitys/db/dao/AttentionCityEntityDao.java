/*
 * Maps AttentionCityEntity objects to and from rows of one SQLite table through greenDAO's
 * AbstractDao, with a nullable Long id as the primary key. Properties gives each of the 20 columns
 * a fixed ordinal, and that ordinal is the shared layout: bindValues writes a field at statement
 * index ordinal + 1, while readEntity and readKey read it at cursor position offset + ordinal.
 * createTable and dropTable issue schema SQL assembled from decoded text, and the column order in
 * that text must follow the same ordinals. After an insert, updateKeyAfterInsert copies the
 * database row id back into the entity, and getKey and hasKey read that id.
 */
package com.service.dbcitys.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.service.dbcitys.entity.AttentionCityEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.StringDecoder;

/**
 * The key type Long matches Properties.Id, the one property flagged as primary key.
 */
public class AttentionCityEntityDao extends AbstractDao<AttentionCityEntity, Long> {

    /**
     * Computed once when the class initializes, from StringDecoder.decode rather than a literal,
     * so the table name is not visible in this source.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Properties of entity AttentionCityEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, property name, primary-key flag and
         * column name. Only this property passes true as the flag. Ordinals run from 0 to 19 with
         * no gaps, and every bind index and cursor offset in this class is derived from them.
         */
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property AreaCode = new Property(1, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property CityName = new Property(2, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        /**
         * The int.class properties here and below (CityType, LabelType, IsDefault, IsPosition,
         * InsertFrom, DefaultCityFrom) are primitives. They are always bound and read with getInt
         * without a null check, unlike the String columns.
         */
        public final static Property CityType = new Property(3, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property ParentAreaCode = new Property(4, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property SkyCondition = new Property(5, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property SkyDay = new Property(6, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property SkyNight = new Property(7, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property LabelType = new Property(8, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Desc = new Property(9, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property LowestTemperature = new Property(10, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property HighestTemperature = new Property(11, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property WeatherDate = new Property(12, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property AttentionTime = new Property(13, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property IsDefault = new Property(14, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property IsPosition = new Property(15, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property InsertFrom = new Property(16, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property DefaultCityFrom = new Property(17, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property SunRiseTime = new Property(18, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property SunSetTime = new Property(19, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The config and session are passed straight to AbstractDao, which uses them for statements
     * and the session context.
     */
    public AttentionCityEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The decoded clause is added only when ifNotExists is true; otherwise an empty string
        // goes in, so the statement is just the decoded prefix followed by the decoded suffix.
        String constraint = ifNotExists ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}) + constraint +
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // The drop statement is built the same way: a decoded prefix, a decoded clause only when
        // ifExists is true, then a decoded suffix. It runs immediately with execSQL.
        String sql = StringDecoder.decode(new byte[]{}, new byte[]{}) + (ifExists ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "") + StringDecoder.decode(new byte[]{}, new byte[]{});
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AttentionCityEntity entity) {
        // Clearing first is what makes skipped null fields become NULL. Without it, a reused
        // statement would keep old values: an earlier entity's desc "x" would stay at index 10
        // when the next entity's desc is null.
        stmt.clearBindings();

        // A null id leaves index 1 unbound, and so NULL. After the insert, updateKeyAfterInsert
        // stores the returned row id in the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // areaCode and cityName are bound without a null check. Android's SQLiteProgram.bindString
        // throws IllegalArgumentException for a null value, so both fields need to be set before
        // insert or update.
        stmt.bindString(2, entity.getAreaCode());
        stmt.bindString(3, entity.getCityName());
        // The bind index is the property ordinal plus one, because statement parameters are
        // 1-based. CityType has ordinal 3, so it goes to index 4.
        stmt.bindLong(4, entity.getCityType());

        String parentAreaCode = entity.getParentAreaCode();
        if (parentAreaCode != null) {
            stmt.bindString(5, parentAreaCode);
        }

        String skyCondition = entity.getSkyCondition();
        if (skyCondition != null) {
            stmt.bindString(6, skyCondition);
        }

        String skyDay = entity.getSkyDay();
        if (skyDay != null) {
            stmt.bindString(7, skyDay);
        }

        String skyNight = entity.getSkyNight();
        if (skyNight != null) {
            stmt.bindString(8, skyNight);
        }
        // LabelType (ordinal 8) is a primitive int, so it is bound at index 9 without a null
        // check.
        stmt.bindLong(9, entity.getLabelType());

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(10, desc);
        }

        String lowestTemperature = entity.getLowestTemperature();
        if (lowestTemperature != null) {
            stmt.bindString(11, lowestTemperature);
        }

        String highestTemperature = entity.getHighestTemperature();
        if (highestTemperature != null) {
            stmt.bindString(12, highestTemperature);
        }

        String weatherDate = entity.getWeatherDate();
        if (weatherDate != null) {
            stmt.bindString(13, weatherDate);
        }

        String attentionTime = entity.getAttentionTime();
        if (attentionTime != null) {
            stmt.bindString(14, attentionTime);
        }
        // Indexes 15 to 18 carry the four primitive int flags, ordinals 14 to 17, and are always
        // bound.
        stmt.bindLong(15, entity.getIsDefault());
        stmt.bindLong(16, entity.getIsPosition());
        stmt.bindLong(17, entity.getInsertFrom());
        stmt.bindLong(18, entity.getDefaultCityFrom());

        String sunRiseTime = entity.getSunRiseTime();
        if (sunRiseTime != null) {
            stmt.bindString(19, sunRiseTime);
        }

        String sunSetTime = entity.getSunSetTime();
        if (sunSetTime != null) {
            stmt.bindString(20, sunSetTime);
        }
    }

    /**
     * This overload writes the same 20 fields to the same indexes as the DatabaseStatement
     * version, but takes a raw Android SQLiteStatement. A column change has to be made in both
     * methods.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AttentionCityEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getAreaCode());
        stmt.bindString(3, entity.getCityName());
        stmt.bindLong(4, entity.getCityType());

        String parentAreaCode = entity.getParentAreaCode();
        if (parentAreaCode != null) {
            stmt.bindString(5, parentAreaCode);
        }

        String skyCondition = entity.getSkyCondition();
        if (skyCondition != null) {
            stmt.bindString(6, skyCondition);
        }

        String skyDay = entity.getSkyDay();
        if (skyDay != null) {
            stmt.bindString(7, skyDay);
        }

        String skyNight = entity.getSkyNight();
        if (skyNight != null) {
            stmt.bindString(8, skyNight);
        }
        stmt.bindLong(9, entity.getLabelType());

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(10, desc);
        }

        String lowestTemperature = entity.getLowestTemperature();
        if (lowestTemperature != null) {
            stmt.bindString(11, lowestTemperature);
        }

        String highestTemperature = entity.getHighestTemperature();
        if (highestTemperature != null) {
            stmt.bindString(12, highestTemperature);
        }

        String weatherDate = entity.getWeatherDate();
        if (weatherDate != null) {
            stmt.bindString(13, weatherDate);
        }

        String attentionTime = entity.getAttentionTime();
        if (attentionTime != null) {
            stmt.bindString(14, attentionTime);
        }
        stmt.bindLong(15, entity.getIsDefault());
        stmt.bindLong(16, entity.getIsPosition());
        stmt.bindLong(17, entity.getInsertFrom());
        stmt.bindLong(18, entity.getDefaultCityFrom());

        String sunRiseTime = entity.getSunRiseTime();
        if (sunRiseTime != null) {
            stmt.bindString(19, sunRiseTime);
        }

        String sunSetTime = entity.getSunSetTime();
        if (sunSetTime != null) {
            stmt.bindString(20, sunSetTime);
        }
    }

    /**
     * The id is the first column of the entity's block, so it is read at offset + 0. A NULL id
     * yields a null key rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AttentionCityEntity readEntity(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the cursor row, and each field is read
        // at offset + ordinal: with offset 0, sunSetTime is at 19. The argument order must match
        // the AttentionCityEntity constructor's parameter order. Nullable Strings and the id get
        // an isNull check. areaCode, cityName and the int columns are read directly.
        AttentionCityEntity entity = new AttentionCityEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // areaCode
                cursor.getString(offset + 2), // cityName
                cursor.getInt(offset + 3), // cityType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // parentAreaCode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // skyCondition
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // skyDay
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // skyNight
                cursor.getInt(offset + 8), // labelType
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // desc
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lowestTemperature
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // highestTemperature
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // weatherDate
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // attentionTime
                cursor.getInt(offset + 14), // isDefault
                cursor.getInt(offset + 15), // isPosition
                cursor.getInt(offset + 16), // insertFrom
                cursor.getInt(offset + 17), // defaultCityFrom
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sunRiseTime
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // sunSetTime
        );
        // A new instance is built for every call, since this overload never reuses an existing
        // entity.
        return entity;
    }

    /**
     * Reads the same columns as the constructor path but writes them into an existing instance
     * through setters. Every field is overwritten, including id, so the object fully mirrors the
     * current row.
     */
    @Override
    public void readEntity(Cursor cursor, AttentionCityEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAreaCode(cursor.getString(offset + 1));
        entity.setCityName(cursor.getString(offset + 2));
        entity.setCityType(cursor.getInt(offset + 3));
        entity.setParentAreaCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSkyCondition(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSkyDay(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSkyNight(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLabelType(cursor.getInt(offset + 8));
        entity.setDesc(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLowestTemperature(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHighestTemperature(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWeatherDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAttentionTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsDefault(cursor.getInt(offset + 14));
        entity.setIsPosition(cursor.getInt(offset + 15));
        entity.setInsertFrom(cursor.getInt(offset + 16));
        entity.setDefaultCityFrom(cursor.getInt(offset + 17));
        entity.setSunRiseTime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSunSetTime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
    }

    /**
     * rowId is the row id the insert reported. It becomes both the entity's id and the returned
     * key: an insert that reports 42 leaves getId() at 42.
     */
    @Override
    public final Long updateKeyAfterInsert(AttentionCityEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Null-tolerant. It returns null both for a null entity and for an entity whose id has not
     * been assigned yet.
     */
    @Override
    public Long getKey(AttentionCityEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returning true tells AbstractDao that instances of this entity may be written to, which the
     * setters used by updateKeyAfterInsert and the in-place readEntity depend on.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Unlike getKey, this dereferences entity directly, so a null argument throws
     * NullPointerException. An entity counts as keyed only once its id is non-null.
     */
    @Override
    public boolean hasKey(AttentionCityEntity entity) {
        return entity.getId() != null;
    }
}
