/*
 * Keeps a window of active task IDs picked from AppConfig3.getTaskIds(). The picks skip IDs
 * recorded in a persisted list and IDs removed since the last rebuild. rebuildTaskStack fills the
 * window up to a size, removeTask drops one ID and backfills one, and moveTaskToTop takes an ID
 * out and records it persistently so later fills skip it. isTopTask checks the window's head. Both
 * lists live in the companion object and are shared by every caller, and each mutating method does
 * nothing unless isMainProcess() is true.
 */
package unnamed

class TaskStack { 
    companion object {
        // 存储已经被移除的任务ID
        private val removedTasks = ArrayList<String>()
        // 存储当前激活的任务ID
        private val activeTasks = ArrayList<String>()

        /**
         * 获取当前激活的任务列表
         */
        fun getActiveTasks(): ArrayList<String> {
            // Returns the live list, not a copy, so changes made by a caller alter what removeTask
            // and isTopTask see.
            return activeTasks
        }

        /**
         * 获取已移除的任务列表
         */
        fun getRemovedTasks(): ArrayList<String> {
            return removedTasks
        }
        
        /**
         * 从持久化存储中加载任务ID列表
         */
        fun loadTaskIds(): MutableList<String> {
            // 获取保存的任务ID字符串
            val taskIdsJson = PreferenceStore2.Instance.get().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            // 如果字符串为空，则新建一个list
            return if (taskIdsJson.isNullOrEmpty()) {
                // A null or empty stored string yields a new mutable list, so callers can add to
                // or clear the result either way.
                ArrayList()
            } else {
                // 将字符串拆分为List
                taskIdsJson.split(*emptyArray<String>()).toMutableList() 
            }
        }

        /**
         * 保存任务ID列表到持久化存储
         * @param taskIds 任务ID列表
         */
        fun saveTaskIds(taskIds: List<String>) {
            // An empty list joins to an empty string, which loadTaskIds reads back as an empty
            // list.
            PreferenceStore2.Instance.get().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), taskIds.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
        
        /**
         * @return 当AppConfig3.getTaskMode()为0时返回true，否则返回false
         */
        fun isMainProcess(): Boolean {
            return AppConfig3.getTaskMode() == 0
        }
        
        /**
         * 移除特定taskId，并从全部任务ID中补充一个新的任务
         * @param oldTaskId 要移除的任务ID
         */
        fun removeTask(oldTaskId: String) {
            if (!isMainProcess()) return
            
            // Only the first matching entry is removed; an ID that is not active is still recorded
            // in removedTasks below.
            activeTasks.remove(oldTaskId)
            // 将已删除的任务ID加入到removedTasks中（如果不存在）
            if (!removedTasks.contains(oldTaskId)) {
                removedTasks.add(oldTaskId)
            }
            
            // A null result makes fill add nothing.
            val allTaskIds = AppConfig3.getTaskIds()
            // 从持久化存储中获取当前的任务ID列表
            val deldTasks = loadTaskIds()
            
            // 候选任务ID列表，以当前激活列表为基础
            val candidateTaskIds = ArrayList<String>()
            candidateTaskIds.addAll(activeTasks)
            
            // 补充一个未激活、未记录且未被移除的任务ID
            val fill: () -> Unit = {
                val next = allTaskIds?.firstOrNull {
                    !candidateTaskIds.contains(it) && !deldTasks.contains(it) && !removedTasks.contains(it)
                }
                if (next != null) {
                    candidateTaskIds.add(next)
                }
            }
            // Example: active [B] after removing A, all [A,B,C,D], persisted [C], removed [A]. A
            // is removed, B is active and C is recorded, so D is appended, giving [B,D].
            fill()
            
            // 没有补充到任务时清空记录后重试
            if (candidateTaskIds.size == activeTasks.size) {
                deldTasks.clear()
                fill()
            }
            
            // 更新内部任务列表为候选列表
            activeTasks.clear()
            // Surviving IDs keep their order and any backfilled ID goes last.
            activeTasks.addAll(candidateTaskIds)
        }
        /**
         * 将taskId从激活列表中移除并记录到持久化列表，taskId不在激活列表中时不做处理
         * @param taskId 要处理的任务ID
         */
        fun moveTaskToTop(taskId: String) {
            if (!isMainProcess()) return
            // 从持久化存储中获取当前的任务ID列表
            val deldTasks = loadTaskIds()
            
            // 在activeTasks列表中找到与taskId匹配的项
            val correspondingItem = activeTasks.firstOrNull { it == taskId }
            
            // If taskId is not active, nothing changes, not even the stored list.
            correspondingItem?.let {
                // 先从activeTasks中移除
                activeTasks.remove(it)
                
                // 如果持久化列表中已包含该taskId，先清空再添加
                if (deldTasks.contains(it)) {
                    // When the ID is already recorded, the whole record resets; for example, a
                    // stored [X,Y] with Y moved becomes [Y], not [X,Y,Y].
                    deldTasks.clear()
                }
                deldTasks.add(it)
                saveTaskIds(deldTasks)
            }
        }
        /**
         * 从全部任务ID中重建激活任务列表
         */
        fun rebuildTaskStack(listSize: Int) {
            if (!isMainProcess()) return
            
            // With no configured IDs, both lists stay as they were.
            val allTaskIds = AppConfig3.getTaskIds() ?: return
            
            // 从持久化存储中获取当前的任务ID列表
            val deldTasks = loadTaskIds()
            
            // 创建新的任务ID列表用于重建
            val rebuiltTasks = ArrayList<String>()
            
            // 选取未记录的任务ID，直到达到listSize
            val function: () -> Unit = {
                for (id in allTaskIds) {
                    // The size check caps the window at listSize; a listSize of zero or less
                    // leaves it empty.
                    if (rebuiltTasks.size >= listSize) break
                    if (!deldTasks.contains(id) && !rebuiltTasks.contains(id)) {
                        rebuiltTasks.add(id)
                    }
                }
            }
            // Example: all [A,B,C], persisted [A,B], listSize 2. The first pass gives [C], and the
            // retry with the record ignored appends A, giving [C,A].
            function() 
            // 数量不足时清空记录后重试
            if (rebuiltTasks.size < listSize) {
                deldTasks.clear()
                
                // The retry appends after the first pass's picks and skips IDs already taken, so
                // unrecorded IDs come first.
                function() 
            }
            
            // 清空现有列表并添加重建的任务ID
            activeTasks.clear()
            // After the rebuild, removedTasks is cleared, so previously removed IDs can be picked
            // again by removeTask.
            activeTasks.addAll(rebuiltTasks)
            
            // 清除已移除任务列表
            removedTasks.clear()
        }

        /**
         * 检查taskId是否为激活列表的第一个
         * @param taskId 要检查的任务ID
         * @return isMainProcess()为false或taskId为第一个时返回true，否则返回false
         */
        fun isTopTask(taskId: String): Boolean {
            // Outside the main process, every ID counts as top.
            if (!isMainProcess()) return true
            
            // 从activeTasks列表中获取第一个元素
            val topTaskId = activeTasks.getOrNull(0)
            // An empty window gives null here, so any taskId is reported as not on top.
            return topTaskId == taskId
        }
    }
}
