/*
 * Detail fragment model that adds no data calls of its own; it holds lateinit Gson and Application
 * fields and leaves teardown to BaseModel.
 */
package com.module.livinindex.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import unnamed.LifeIndexDetailData
import unnamed.xq

/**
 * 生命指标详情
 */
class QjLifeIndexDetailFragmentModel(repositoryManager: xq) :
    BaseModel(repositoryManager), LifeIndexDetailData {
    lateinit var mGson: Gson

    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }
}
