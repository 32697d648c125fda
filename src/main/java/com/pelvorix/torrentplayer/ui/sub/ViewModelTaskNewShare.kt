/*
 * Holds the form state of a new-share task as observable LiveData fields, covering the file path,
 * trackers, web seeds, metadata and several flags. An observer sees each change to a field, and
 * iniData puts every field back to a known default.
 */
package com.pelvorix.torrentplayer.ui.sub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ViewModelTaskNewShare : ViewModel() {
    var newFlg = MutableLiveData<Boolean>()
    var filePath = MutableLiveData<String>()
    var privateFlg = MutableLiveData<Boolean>()
    var trackerList = MutableLiveData<List<String>>()
    var webSeedUrlList = MutableLiveData<List<String>>()
    var creator = MutableLiveData<String>()
    var comment = MutableLiveData<String>()
    var creationDate = MutableLiveData<Long>()
    var similarTorrentHashCode40List = MutableLiveData<List<String>>()
    var collectionList = MutableLiveData<List<String>>()
    var superSeeding = MutableLiveData<String>()
    var copyFlg = MutableLiveData<String>()
    var copyFileName = MutableLiveData<String>()
    var stopFlg = MutableLiveData<Boolean>()

    /**
     * A MutableLiveData built with no argument holds null, so call this before anything reads the
     * fields. It sets all fourteen fields, with empty mutable lists, empty strings, false and 0L.
     */
    fun iniData() {
        newFlg.value = false
        filePath.value = ""
        privateFlg.value = false
        trackerList.value = mutableListOf()
        webSeedUrlList.value = mutableListOf()
        creator.value = ""
        comment.value = ""
        creationDate.value = 0L
        similarTorrentHashCode40List.value = mutableListOf()
        collectionList.value = mutableListOf()
        // superSeeding and copyFlg are string flags that start at "0", and copyFileName starts at
        // "---" rather than an empty string.
        superSeeding.value = "0"
        copyFlg.value = "0"
        copyFileName.value = "---"
        stopFlg.value = false
    }
}
