/*
 * Extends the greenDAO open helper so that a schema version change migrates data instead of
 * discarding it. MigrationHelper receives the two DAO classes and a listener that drops and
 * recreates every table through DaoMaster.
 */
package com.component.databasecity

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.service.dbcitys.db.dao.AttentionCityEntityDao
import com.service.dbcitys.db.dao.CityMapsDao
import org.greenrobot.greendao.database.Database
import unnamed.DaoMaster
import unnamed.MigrationHelper

class QjUpgradeSQLiteOpenHelper constructor(
        private val mContext: Context,
        name: String?,
        factory: SQLiteDatabase.CursorFactory?)
    : DaoMaster.DaoOpenHelper(mContext, name, factory) {

    /**
     * The version numbers are never inspected, so every upgrade, whatever the old and new values,
     * migrates both tables the same way.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        MigrationHelper.migrate(db, object : MigrationHelper.ReCreateAllTableListener {
            override fun onCreateAllTables(db: Database, ifNotExists: Boolean) {
                DaoMaster.createAllTables(db, ifNotExists)
            }

            override fun onDropAllTables(db: Database, ifExists: Boolean) {
                DaoMaster.dropAllTables(db, ifExists)
            }
        },
                AttentionCityEntityDao::class.java,
                CityMapsDao::class.java)
    }
}
