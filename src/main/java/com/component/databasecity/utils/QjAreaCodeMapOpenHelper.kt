/*
 * Subclasses the greenDAO DaoMaster.DaoOpenHelper and passes the context, database name and cursor
 * factory straight to it. The subclass also keeps the context as a private property.
 */
package com.component.databasecity.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import org.greenrobot.greendao.database.Database

import unnamed.DaoMaster
import unnamed.StringDecoder

class QjAreaCodeMapOpenHelper(private val mContext: Context, name: String?, factory: SQLiteDatabase.CursorFactory?) :
        DaoMaster.DaoOpenHelper(mContext, name, factory) {



    /**
     * Calls the parent's onUpgrade with the same old and new versions and adds no steps of its
     * own.
     */
    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        super.onUpgrade(db, oldVersion, newVersion)
    }

    companion object
    {
        private val TAG = StringDecoder.decode(byteArrayOf(),byteArrayOf())
    }
}
