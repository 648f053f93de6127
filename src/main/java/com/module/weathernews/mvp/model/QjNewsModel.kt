/*
 * News data model that hands the repository manager to BaseModel, implements NewsModel, and adds
 * only a decoded tag constant.
 */
package com.module.weathernews.mvp.model

import com.jess.arms.mvp.BaseModel
import unnamed.NewsModel
import unnamed.RepositoryManager
import unnamed.StringDecoder

/**
 * Model层 - 新闻数据仓库
 */
class QjNewsModel(repositoryManager: RepositoryManager?) :BaseModel(repositoryManager), NewsModel{
    companion object{
        private val TAG = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())
    }

}
