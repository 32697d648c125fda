/*
 * Holds the magnet address for a new task as LiveData, which iniData resets to an empty string.
 */
package com.pelvorix.torrentplayer.ui.sub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ViewModelAddTask : ViewModel() {

    /**
     * 新任务地址
     */
    var magnetUrl = MutableLiveData<String>()

    /**
     * 初始化参数
     */
    fun iniData() {
        magnetUrl.value = ""
    }
}
