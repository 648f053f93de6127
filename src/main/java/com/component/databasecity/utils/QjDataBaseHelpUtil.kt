/*
 * Provides two static helpers that discard stored data. deleteDbFile builds a folder path from
 * decoded text and the package name, appends the given file name, and deletes that file if it
 * exists. deleteTable runs a statement made from decoded text and the table name on a greenDAO
 * Database. Both write log lines under the shared TAG.
 */
package com.component.databasecity.utils

import android.content.Context
import android.util.Log

import java.io.File

import kotlin.jvm.JvmStatic

import org.greenrobot.greendao.database.Database

import unnamed.StringDecoder

class QjDataBaseHelpUtil {
    companion object {

        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * 删除数据库文件(慎用，谨慎使用，会删除该用户所有表)
         */
        @JvmStatic
        fun deleteDbFile(context: Context, db_name: String) {
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            //默认路径
            var path = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + context.packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            try {
                Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + db_name + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val dbFile = File(path + db_name)
                val defaultFolder = File(path)
                // The folder is created when missing, so a call can leave an empty folder even
                // though no file was deleted.
                if (!defaultFolder.exists()) {
                    defaultFolder.mkdirs()
                }
                if (dbFile.exists()) {
                    // The Boolean result of delete is not checked, and nothing is logged when it
                    // returns false.
                    dbFile.delete()
                }
            } catch (e: SecurityException) {
                Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                e.printStackTrace()
            } catch (e: Exception) {
                Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                e.printStackTrace()
            }
        }

        /**
         * 删除表
         * @param tableName 表名
         */
        @JvmStatic
        fun deleteTable(database:Database, tableName:String) {
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            //删除表的sql
            val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tableName+";"
            //执行删除表的sql语句
            database.execSQL(sql)
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
