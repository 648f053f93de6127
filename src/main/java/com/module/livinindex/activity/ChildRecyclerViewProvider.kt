/*
 * Gives the parent list its nested child list by asking the LifeIndexManager singleton, and
 * returns null when that singleton is absent.
 */
package com.module.livinindex.activity

import com.comm.widget.recyclerview.ChildRecyclerView
import com.comm.widget.recyclerview.ParentRecyclerView
import unnamed.LifeIndexManager
import unnamed.StringDecoder

class ChildRecyclerViewProvider: ParentRecyclerView.EnableListener {
    override fun getChildRecyclerView(): ChildRecyclerView? {
        return LifeIndexManager.getInstance()?.getChildRecyclerView(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
