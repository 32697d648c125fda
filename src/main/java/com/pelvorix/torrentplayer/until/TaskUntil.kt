/*
 * Keeps a torrent's per-file selection and progress as a JSON array string in TorrentTbl.fileInfo,
 * and moves that state between the database row, the task-detail view model and a libtorrent4j
 * TorrentHandle. getFileInfoStringFromTi creates the flat array from the metainfo and
 * updateFileInfo refreshes receivedSize from the handle. getFileTreeJson turns the flat array into
 * a tree whose folder entries point to each other through parentFolder, with the root folder ""
 * pointing at "-1". The tree is then mapped to BeanFile lists, where fileType "0" is a folder and
 * "1" to "4" are video, audio, picture and other, and checked 0, 1 and 2 mean none, partial and
 * all. applySetPriorityDb pushes every stored setting onto a handle, applySetPriorityEdit pushes
 * only what differs between an edited row and its backup copy, and database writes each run on a
 * new thread and return at once.
 */
package com.pelvorix.torrentplayer.until

import android.content.Context
import androidx.core.util.Pair
import com.pelvorix.torrentplayer.db.RoomDB
import com.pelvorix.torrentplayer.db.bean.TorrentTbl
import com.pelvorix.torrentplayer.ui.sub.BeanFile
import com.pelvorix.torrentplayer.ui.sub.BeanUrl
import com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail
import java.io.File
import kotlin.math.ceil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.libtorrent4j.AnnounceEntry
import org.libtorrent4j.FileStorage
import org.libtorrent4j.Priority
import org.libtorrent4j.TorrentFlags
import org.libtorrent4j.TorrentHandle
import org.libtorrent4j.TorrentInfo
import org.libtorrent4j.swig.torrent_flags_t

/**
 * Holds no state of its own; every result comes from the arguments, the shared Utils and Constant
 * helpers, the Room database or the handle passed in.
 */
object TaskUntil {
    /**
     * check the Torrent Info exists on a list or not
     * @return true exists false not exists
     */
    fun checkTorrentListExist(torrentList: List<TorrentTbl?>, hashCode40: String?): Boolean {
        // A plain linear scan that returns on the first match. A null entry yields a null hash, so
        // a null hashCode40 argument also matches any null entry or any row whose hash is null.
        for (eachTorrent in torrentList) {
            if (eachTorrent?.hashCode40 == hashCode40) {
                return true
            }
        }
        return false
    }

    /**
     * @return Wanted file of task finish receivedSize
     */
    fun getWantedDoneSize(torrent: TorrentTbl, torrentHandle: TorrentHandle): Long {
        var wantedDoneSize: Long = 0
        try {
            // The stored array keeps one object per torrent file; its "index" field, not its array
            // position, picks the slot in the handle's fileProgress array, which holds the bytes
            // downloaded for each file.
            val fileInfoJsonArray = JSONArray(torrent.fileInfo)
            val status = torrentHandle.fileProgress()
            if (fileInfoJsonArray.length() > 0) {
                var i = 0
                val l = fileInfoJsonArray.length()
                while (i < l) {
                    val jsonObject = fileInfoJsonArray.getJSONObject(i)
                    // Only fully selected files count. Example: index 0 checked "2" with 700 bytes
                    // done and index 1 checked "0" with 300 bytes done give 700.
                    if (jsonObject.getString("checked") == "2") {
                        wantedDoneSize += status[jsonObject.getInt("index")]
                    }
                    i++
                }
            }
        } catch (e: JSONException) {
            // A malformed entry ends the loop, and the sum gathered up to that point is returned
            // rather than zero.
            e.printStackTrace()
        }
        return wantedDoneSize
    }

    /**
     * @return file info json string with the current receivedSize of each file
     */
    fun updateFileInfo(torrent: TorrentTbl, torrentHandle: TorrentHandle): String {
        // Builds a fresh array instead of editing fileInfo in place; each object keeps its other
        // keys, so the string returned can replace fileInfo directly. If parsing fails midway,
        // only the objects handled before the failure are returned.
        val rsJsonArray = JSONArray()
        try {
            val fileInfoJsonArray = JSONArray(torrent.fileInfo)
            val status = torrentHandle.fileProgress()
            val l = fileInfoJsonArray.length()
            if (fileInfoJsonArray.length() > 0) {
                var i = 0
                while (i < l) {
                    val jsonObject = fileInfoJsonArray.getJSONObject(i)
                    // The "index" value is cast straight to Int, so it must come out of parsing as
                    // an Int; receivedSize is overwritten with the handle's byte count for that
                    // file.
                    jsonObject.put("receivedSize", status[jsonObject["index"] as Int])
                    rsJsonArray.put(jsonObject)
                    i++
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return rsJsonArray.toString()
    }

    /**
     * Each file of the metainfo becomes one object whose index equals its array position, with
     * receivedSize 0 and checked "2", so a new task starts with every file selected. checked is
     * stored as the string "2", which matches the string comparisons used by the other methods,
     * while size is stored as a number and later read back through getString.
     */
    fun getFileInfoStringFromTi(ti: TorrentInfo): String {
        val rsJsonArray = JSONArray()
        try {
            val numFiles = ti.files().numFiles()
            for (fileIndex in 0 until numFiles) {
                val jsonObject = JSONObject()
                jsonObject.put("index", fileIndex)
                jsonObject.put("path", ti.files().filePath(fileIndex))
                jsonObject.put("size", ti.files().fileSize(fileIndex))
                jsonObject.put("receivedSize", 0L)
                jsonObject.put("checked", "2")
                rsJsonArray.put(jsonObject)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return Utils.jsonArray2String(rsJsonArray)
    }

    /**
     * Recomputes the selected byte total and the five tri-state select switches (all files, then
     * video, audio, picture and other) from the torrent's fileInfo, and writes the results into
     * the view model's values.
     */
    fun getSelectSizeAndCheckStatusNow(viewModelTaskDetail: ViewModelTaskDetail) {
        var selectedSize: Long = 0
        // The tree holds both file and folder entries; folders are skipped via folderFlg because a
        // folder's size already sums its selected files and would count those bytes twice.
        val fileTreeJsonArray = getFileTreeJson(viewModelTaskDetail.torrent.value?.fileInfo)
        try {
            var i = 0
            val l = fileTreeJsonArray.length()
            while (i < l) {
                val jsonObject = fileTreeJsonArray.getJSONObject(i)
                if (jsonObject.getString("checked") == "2") {
                    if (jsonObject.getString("folderFlg") != "1") {
                        // Tree entries carry size as text, hence the parse to Long.
                        selectedSize += jsonObject.getString("size").toLong()
                    }
                }
                i++
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModelTaskDetail.selectedSizeNow.value = selectedSize
        var allNoneUnchecked = true
        var allNoneChecked = true
        var allNoneUncheckedVideo = true
        var allNoneCheckedVideo = true
        var allNoneUncheckedAudio = true
        var allNoneCheckedAudio = true
        var allNoneUncheckedPicture = true
        var allNoneCheckedPicture = true
        var allNoneUncheckedOther = true
        var allNoneCheckedOther = true
        // The tree is built a second time from fileInfo, this time to get BeanFile entries with
        // their fileType codes.
        val beanFileAllList =
            getAllListBean(getFileTreeJson(viewModelTaskDetail.torrent.value?.fileInfo))
        for (eachBeanFile in beanFileAllList) {
            // Folders are left out, so the switches depend on files alone; the methods here only
            // ever set a file's checked to 0 or 2, so the partial value 1 is not expected for a
            // file.
            if (eachBeanFile.fileType != "0") {
                when (eachBeanFile.checked) {
                    0 -> {
                        allNoneUnchecked = false
                    }
                    2 -> {
                        allNoneChecked = false
                    }
                }
                when (eachBeanFile.fileType) {
                    "1" -> {
                        when (eachBeanFile.checked) {
                            0 -> {
                                allNoneUncheckedVideo = false
                            }
                            2 -> {
                                allNoneCheckedVideo = false
                            }
                        }
                    }
                    "2" -> {
                        when (eachBeanFile.checked) {
                            0 -> {
                                allNoneUncheckedAudio = false
                            }
                            2 -> {
                                allNoneCheckedAudio = false
                            }
                        }
                    }
                    "3" -> {
                        when (eachBeanFile.checked) {
                            0 -> {
                                allNoneUncheckedPicture = false
                            }
                            2 -> {
                                allNoneCheckedPicture = false
                            }
                        }
                    }
                    "4" -> {
                        when (eachBeanFile.checked) {
                            0 -> {
                                allNoneUncheckedOther = false
                            }
                            2 -> {
                                allNoneCheckedOther = false
                            }
                        }
                    }
                }
            }
        }
        // Each switch is decided by two flags: no unchecked file gives "2", no checked file gives
        // "0", and a mix gives "1". A category with no files keeps both flags true, so "2" is
        // written and then replaced by "0". Example: two video files, one at 0 and one at 2, clear
        // both video flags and allSelectVideo becomes "1".
        if (allNoneUnchecked) {
            viewModelTaskDetail.allSelectAll.value = "2"
        }
        if (allNoneChecked) {
            viewModelTaskDetail.allSelectAll.value = "0"
        }
        if (!allNoneUnchecked &&
            !allNoneChecked) {
            viewModelTaskDetail.allSelectAll.value = "1"
        }

        if (allNoneUncheckedVideo) {
            viewModelTaskDetail.allSelectVideo.value = "2"
        }
        if (allNoneCheckedVideo) {
            viewModelTaskDetail.allSelectVideo.value = "0"
        }
        if (!allNoneUncheckedVideo &&
            !allNoneCheckedVideo) {
            viewModelTaskDetail.allSelectVideo.value = "1"
        }

        if (allNoneUncheckedAudio) {
            viewModelTaskDetail.allSelectAudio.value = "2"
        }
        if (allNoneCheckedAudio) {
            viewModelTaskDetail.allSelectAudio.value = "0"
        }
        if (!allNoneUncheckedAudio &&
            !allNoneCheckedAudio) {
            viewModelTaskDetail.allSelectAudio.value = "1"
        }

        if (allNoneUncheckedPicture) {
            viewModelTaskDetail.allSelectPicture.value = "2"
        }
        if (allNoneCheckedPicture) {
            viewModelTaskDetail.allSelectPicture.value = "0"
        }
        if (!allNoneUncheckedPicture &&
            !allNoneCheckedPicture) {
            viewModelTaskDetail.allSelectPicture.value = "1"
        }

        if (allNoneUncheckedOther) {
            viewModelTaskDetail.allSelectOther.value = "2"
        }
        if (allNoneCheckedOther) {
            viewModelTaskDetail.allSelectOther.value = "0"
        }
        if (!allNoneUncheckedOther &&
            !allNoneCheckedOther) {
            viewModelTaskDetail.allSelectOther.value = "1"
        }
    }

    /**
     * Toggles the checked state of one file or of a whole folder, then writes the result back into
     * torrentTbl.fileInfo. With fileType "0", path is a folder and every entry under it ("" is the
     * root) changes. Otherwise only the entry equal to path changes. The same object is mutated
     * and returned.
     */
    fun updateCheckedStatus(
        torrentTbl: TorrentTbl,
        path: String,
        checkedStatus: Int,
        fileType: String,
        selectFileTypeFlg: Boolean,
        selectFileType: String?,
        selectFileTypeStatus: String
    ): TorrentTbl {
        val jsonArray = Utils.string2JsonArray(torrentTbl.fileInfo)
        try {
            var i = 0
            val l = jsonArray.length()
            while (i < l) {
                val jsonObject = jsonArray.getJSONObject(i)
                // fileType is the same on every pass, so all entries go through the same branch;
                // the folder branch walks the whole array, while the file branch stops at its
                // first match.
                if (fileType == "0") {
                    //folder
                    val path = if (path == "") path else "$path/"
                    // In category mode only entries whose extension belongs to selectFileType are
                    // changed and the rest are skipped; the counter has to be advanced by hand
                    // before each continue, or the while loop would revisit the same entry
                    // forever.
                    if (selectFileTypeFlg) {
                        when (selectFileType) {
                            "video" -> {
                                if (!Constant.VIDEO_EXTENSION.contains(Utils.getFileExtension(
                                        jsonObject.getString("path")))) {
                                    i++
                                    continue
                                }
                            }
                            "audio" -> {
                                if (!Constant.AUDIO_EXTENSION.contains(Utils.getFileExtension(
                                        jsonObject.getString("path")))) {
                                    i++
                                    continue
                                }
                            }
                            "picture" -> {
                                if (!Constant.PICTURE_EXTENSION.contains(Utils.getFileExtension(
                                        jsonObject.getString("path")))) {
                                    i++
                                    continue
                                }
                            }
                            "other" -> {
                                // "other" means an extension found in none of the video, audio or
                                // picture lists.
                                if (Constant.VIDEO_EXTENSION.contains(Utils.getFileExtension(
                                        jsonObject.getString("path"))) ||
                                    Constant.AUDIO_EXTENSION.contains(Utils.getFileExtension(
                                        jsonObject.getString("path"))) ||
                                    Constant.PICTURE_EXTENSION.contains(Utils.getFileExtension(
                                        jsonObject.getString("path")))
                                ) {
                                    i++
                                    continue
                                }
                            }
                            else -> {
                                i++
                                continue
                            }
                        }
                        // selectFileTypeStatus is the switch's current state: "0" or "1" selects
                        // the matching entries under the folder and "2" clears them; any other
                        // value changes nothing.
                        when (selectFileTypeStatus) {
                            "0", "1" -> {
                                //None or Partial Select change to be All Select
                                if (jsonObject.getString("path").startsWith(path)) {
                                    jsonObject.put("checked", "2")
                                }
                            }
                            "2" -> {
                                //All Select change to be None Select
                                if (jsonObject.getString("path").startsWith(path)) {
                                    jsonObject.put("checked", "0")
                                }
                            }
                        }
                    } else {
                        // checkedStatus is the folder's current state, so both none (0) and
                        // partial (1) lead to all, and all (2) leads to none. Example: folder "a"
                        // at 1 sets every path under "a/" to "2".
                        when (checkedStatus) {
                            0 -> {
                                //None Select change to be All Select
                                if (jsonObject.getString("path").startsWith(path)) {
                                    jsonObject.put("checked", "2")
                                }
                            }
                            1 -> {
                                //Partial Select change to be All Select
                                if (jsonObject.getString("path").startsWith(path)) {
                                    jsonObject.put("checked", "2")
                                }
                            }
                            2 -> {
                                //All Select change to be None Select
                                if (jsonObject.getString("path").startsWith(path)) {
                                    jsonObject.put("checked", "0")
                                }
                            }
                        }
                    }
                } else {
                    //file
                    when (checkedStatus) {
                        // A file only toggles between 0 and 2, so checkedStatus 1 leaves it
                        // unchanged; the path must match exactly, and the loop ends at the first
                        // hit.
                        0 -> {
                            //None Select change to be All Select
                            if (jsonObject.getString("path") == path) {
                                jsonObject.put("checked", "2")
                                break
                            }
                        }
                        2 -> {
                            //All Select change to be None Select
                            if (jsonObject.getString("path") == path) {
                                jsonObject.put("checked", "0")
                                break
                            }
                        }
                    }
                }
                i++
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The array is written back even after a JSONException, so changes made before the failure
        // are kept.
        torrentTbl.fileInfo = Utils.jsonArray2String(jsonArray)
        return torrentTbl
    }

    /**
     * Builds the tree used by the BeanFile mappers: one entry per stored file, followed by one per
     * folder. All values are copied as strings, so numeric sizes become text that readers parse
     * with toLong. The "index" field is not copied, so tree entries cannot be matched back to
     * handle file indices.
     */
    fun getFileTreeJson(jsonStr: String?): JSONArray {
        val fileJsonArray = JSONArray()
        val folderJsonArray = JSONArray()
        try {
            val jsonArray = JSONArray(jsonStr)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val path = jsonObject.getString("path")
                // Only each file's direct parent is collected in this loop; higher ancestors are
                // filled in after it.
                val parentFolder = Utils.getParentFolder(jsonObject.getString("path"))
                val pathJson = JSONObject()
                pathJson.put("path", path)
                pathJson.put("size", jsonObject.getString("size"))
                pathJson.put("receivedSize", jsonObject.getString("receivedSize"))
                pathJson.put("checked", jsonObject.getString("checked"))
                pathJson.put("parentFolder", parentFolder)
                pathJson.put("folderFlg", "0")
                fileJsonArray.put(pathJson)
                // Folders are de-duplicated by path with a linear search, so this step grows with
                // files times folders.
                if (!isExistPathJSONArray(parentFolder, folderJsonArray)) {
                    val folderJson = JSONObject()
                    folderJson.put("path", parentFolder)
                    // Size "0" and checked "2" are placeholders that
                    // updateJsonArrayFolderCheckedStatus replaces.
                    folderJson.put("size", "0")
                    folderJson.put("receivedSize", "0")
                    folderJson.put("checked", "2")
                    // The root folder "" gets parent "-1", so it is never listed among the
                    // children of "", which are the top-level entries.
                    if (parentFolder == "") {
                        folderJson.put("parentFolder", "-1")
                    } else {
                        folderJson.put("parentFolder", Utils.getParentFolder(parentFolder))
                    }
                    folderJson.put("folderFlg", "1")
                    folderJsonArray.put(folderJson)
                }
            }
            // Adds the ancestors missing from the direct-parent list before states and sizes are
            // computed, so those ancestors get totals too.
            val allParentFolderMainJsonArray = getAllParentFolderMain(folderJsonArray)
            val newFolderJsonArray =
                updateJsonArrayFolderCheckedStatus(allParentFolderMainJsonArray, fileJsonArray)
            // Folders are appended after all files, so the result lists files first, then folders.
            for (i in 0 until newFolderJsonArray.length()) {
                fileJsonArray.put(newFolderJsonArray.getJSONObject(i))
            }
        } catch (e: JSONException) {
            // On a parse failure, the file entries gathered so far are returned without any folder
            // entries.
            e.printStackTrace()
        }
        return fileJsonArray
    }

    /**
     * Sets each folder's state and sizes from every file under the folder ("" is the root),
     * nested files included. Sizes count only selected files, so a folder shows the bytes chosen
     * for download. Example: files of 10 bytes ("2") and 5 bytes ("0") give checked "1" and size
     * 10. A folder with no matching files ends up "0". The array is changed in place and also
     * returned.
     */
    fun updateJsonArrayFolderCheckedStatus(
        folderInfoJsonArray: JSONArray,
        fileInfoJsonArray: JSONArray
    ): JSONArray {
        try {
            for (i in 0 until folderInfoJsonArray.length()) {
                val folderJsonObject = folderInfoJsonArray.getJSONObject(i)
                var allSelection = true
                var noneSelection = true
                var childrenSize: Long = 0
                var childrenReceivedSize: Long = 0
                // Every folder rescans every file, so the cost is folders times files; this array
                // holds files only, which is why the partial value "1" has no branch below.
                for (j in 0 until fileInfoJsonArray.length()) {
                    val fileJsonObject = fileInfoJsonArray.getJSONObject(j)
                    if (fileJsonObject.getString("path").startsWith(folderJsonObject.getString("path").let { if (it == "") it else "$it/" })) {
                        if (fileJsonObject.getString("checked") == "0") {
                            allSelection = false
                        } else if (fileJsonObject.getString("checked") == "2") {
                            noneSelection = false
                            childrenSize += fileJsonObject.getString("size").toLong()
                            childrenReceivedSize += fileJsonObject.getString("receivedSize").toLong()
                        }
                    }
                }
                if (allSelection) {
                    folderJsonObject.put("checked", "2")
                }
                if (noneSelection) {
                    folderJsonObject.put("checked", "0")
                }
                if (!allSelection && !noneSelection) {
                    folderJsonObject.put("checked", "1")
                }
                // Sizes are stored back as strings to match the other tree fields.
                folderJsonObject.put("size", childrenSize.toString())
                folderJsonObject.put("receivedSize", childrenReceivedSize.toString())
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return folderInfoJsonArray
    }

    /**
     * Top-level entries are those whose parentFolder is ""; the root folder itself is excluded by
     * its "-1" parent.
     */
    fun getChildrenJsonArray(fileTreeJson: JSONArray): JSONArray {
        return getChildrenJsonArray(fileTreeJson, "")
    }

    fun getChildrenJsonArray(
        fileTreeJson: JSONArray,
        parentPath: String
    ): JSONArray {
        val jsonArray = JSONArray()
        try {
            var i = 0
            val l = fileTreeJson.length()
            while (i < l) {
                val jsonObject = fileTreeJson.getJSONObject(i)
                // The match is exact, so only direct children are returned, not deeper
                // descendants; the JSONObjects put into the result are the same objects held by
                // the input array.
                if (parentPath == jsonObject.getString("parentFolder")) {
                    jsonArray.put(jsonObject)
                }
                i++
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonArray
    }

    /**
     * Lists the top-level entries as BeanFile objects, in tree order.
     */
    fun getChildrenListBean(fileTreeJson: JSONArray): List<BeanFile> {
        return getChildrenListBean(fileTreeJson, "")
    }

    /**
     * Uses the same filter as getChildrenJsonArray, but turns each direct child into a BeanFile
     * with a download fraction and a fileType code.
     */
    fun getChildrenListBean(
        fileTreeJson: JSONArray,
        parentPath: String
    ): List<BeanFile> {
        val beanFileList: MutableList<BeanFile> = ArrayList()
        try {
            var i = 0
            val l = fileTreeJson.length()
            while (i < l) {
                val jsonObject = fileTreeJson.getJSONObject(i)
                if (parentPath == jsonObject.getString("parentFolder")) {
                    val beanFile = BeanFile()
                    beanFile.path = jsonObject.getString("path")
                    beanFile.name = Utils.getFileName(jsonObject.getString("path"))
                    beanFile.parentFolder = jsonObject.getString("parentFolder")
                    beanFile.size = jsonObject.getString("size").toLong()
                    beanFile.receivedSize = jsonObject.getString("receivedSize").toLong()
                    // process is a fraction from 0 to 1, and a zero size gives 0 rather than
                    // dividing by zero. Example: 250 of 1000 bytes gives 0.25.
                    if (beanFile.size == 0L) {
                        beanFile.process = 0.0
                    } else {
                        beanFile.process = beanFile.receivedSize.toDouble() / beanFile.size.toDouble()
                    }
                    // checked is stored as text, so "0", "1" or "2" is parsed into an Int here.
                    beanFile.checked = jsonObject.getString("checked").toInt()
                    if (jsonObject.getString("folderFlg") == "1") {
                        beanFile.fileType = "0"
                    } else {
                        val name = beanFile.name
                        // The type is decided by the name's extension, checked against video, then
                        // audio, then picture; an extension present in several lists takes the
                        // first. A null name leaves fileType unassigned here.
                        if (name != null) {
                            if (Constant.VIDEO_EXTENSION.contains(Utils.getFileExtension(name))
                            ) {
                                beanFile.fileType = "1"
                            } else if (Constant.AUDIO_EXTENSION.contains(
                                    Utils.getFileExtension(
                                        name
                                    )
                                )
                            ) {
                                beanFile.fileType = "2"
                            } else if (Constant.PICTURE_EXTENSION.contains(
                                    Utils.getFileExtension(
                                        name
                                    )
                                )
                            ) {
                                beanFile.fileType = "3"
                            } else {
                                beanFile.fileType = "4"
                            }
                        }
                    }
                    beanFileList.add(beanFile)
                }
                i++
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return beanFileList
    }

    /**
     * Maps every tree entry, folders and the root included, with the same rules as
     * getChildrenListBean; a change to one mapping has to be made in the other too, or the two
     * lists will disagree.
     */
    fun getAllListBean(fileTreeJson: JSONArray): List<BeanFile> {
        val beanFileList: MutableList<BeanFile> = ArrayList()
        try {
            var i = 0
            val l = fileTreeJson.length()
            while (i < l) {
                val jsonObject = fileTreeJson.getJSONObject(i)
                val beanFile = BeanFile()
                beanFile.path = jsonObject.getString("path")
                beanFile.name = Utils.getFileName(jsonObject.getString("path"))
                beanFile.parentFolder = jsonObject.getString("parentFolder")
                beanFile.size = jsonObject.getString("size").toLong()
                beanFile.receivedSize = jsonObject.getString("receivedSize").toLong()
                if (beanFile.size == 0L) {
                    beanFile.process = 0.0
                } else {
                    beanFile.process = beanFile.receivedSize.toDouble() / beanFile.size.toDouble()
                }
                beanFile.checked = jsonObject.getString("checked").toInt()
                if (jsonObject.getString("folderFlg") == "1") {
                    beanFile.fileType = "0"
                } else {
                    val name = beanFile.name
                    if (name != null) {
                        if (Constant.VIDEO_EXTENSION.contains(Utils.getFileExtension(name))
                        ) {
                            beanFile.fileType = "1"
                        } else if (Constant.AUDIO_EXTENSION.contains(Utils.getFileExtension(name))
                        ) {
                            beanFile.fileType = "2"
                        } else if (Constant.PICTURE_EXTENSION.contains(
                                Utils.getFileExtension(
                                    name
                                )
                            )
                        ) {
                            beanFile.fileType = "3"
                        } else {
                            beanFile.fileType = "4"
                        }
                    }
                }
                beanFileList.add(beanFile)
                i++
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return beanFileList
    }

    /**
     * Returns the given folders plus every ancestor reached by walking Utils.getParentFolder
     * upward from each of them, with no path added twice.
     */
    fun getAllParentFolderMain(jsonArray: JSONArray): JSONArray {
        var rsJsonArray = JSONArray()
        try {
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                if (!isExistPathJSONArray(jsonObject.getString("path"), rsJsonArray)) {
                    rsJsonArray.put(jsonObject)
                }
                // getAllParentFolder appends to rsJsonArray and returns that same array, so this
                // reassignment keeps the same object.
                rsJsonArray = getAllParentFolder(jsonObject, rsJsonArray)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return rsJsonArray
    }

    /**
     * Recursive: each newly added parent is passed in again, and the walk stops at the first
     * computed parent already in the array, which has had its own ancestors walked when it was
     * added. New folders get the same placeholder fields as in getFileTreeJson, to be filled in
     * later.
     */
    fun getAllParentFolder(jsonObject: JSONObject, rsJsonArray: JSONArray): JSONArray {
        try {
            val parentFolder = Utils.getParentFolder(jsonObject.getString("path"))
            if (!isExistPathJSONArray(parentFolder, rsJsonArray)) {
                val folderJson = JSONObject()
                folderJson.put("path", parentFolder)
                folderJson.put("size", "0")
                folderJson.put("receivedSize", "0")
                folderJson.put("checked", "2")
                if (parentFolder == "") {
                    folderJson.put("parentFolder", "-1")
                } else {
                    folderJson.put("parentFolder", Utils.getParentFolder(parentFolder))
                }
                folderJson.put("folderFlg", "1")
                rsJsonArray.put(folderJson)
                return getAllParentFolder(folderJson, rsJsonArray)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return rsJsonArray
    }

    /**
     * A linear search by exact path. A malformed entry stops the search and false is returned,
     * even if a later entry has the path.
     */
    fun isExistPathJSONArray(path: String, pathJSONArray: JSONArray): Boolean {
        for (i in 0 until pathJSONArray.length()) {
            try {
                val jsonObject = pathJSONArray.getJSONObject(i)
                if (jsonObject.getString("path") == path) {
                    return true
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                break
            }
        }
        return false
    }

    /**
     * For a folder, derives 0, 1 or 2 from every descendant in beanFileList: the paths under it,
     * the folder itself excluded. A single partial descendant makes the folder partial. A
     * folder with no descendants returns 2 here, whereas updateJsonArrayFolderCheckedStatus marks
     * it "0". Files return their stored state. A null path throws at the !! checks.
     */
    fun getCheckedStatus(beanFileList: List<BeanFile>, beanFile: BeanFile): Int {
        var allSelection = true
        var noneSelection = true
        var checkedStatus = 0
        if (beanFile.fileType == "0") {
            for (eachBeanFile in beanFileList) {
                // The trailing slash keeps "a" from matching "ab/x"; the root "" gets no slash, so
                // every entry matches it, and the second test then drops the root itself.
                if (eachBeanFile.path!!.startsWith(beanFile.path!!.let { if (it == "") it else "$it/" }) &&
                    eachBeanFile.path != beanFile.path) {
                    if (eachBeanFile.checked == 0) {
                        allSelection = false
                    } else if (eachBeanFile.checked == 1) {
                        allSelection = false
                        noneSelection = false
                    } else if (eachBeanFile.checked == 2) {
                        noneSelection = false
                    }
                }
            }
            if (allSelection) {
                checkedStatus = 2
            } else if (noneSelection) {
                checkedStatus = 0
            } else if (!allSelection && !noneSelection) {
                checkedStatus = 1
            }
        } else {
            checkedStatus = beanFile.checked
        }
        return checkedStatus
    }

    /**
     * Builds a fresh flag set for adding a task: it is always auto-managed, gets seed mode when
     * asked, and gets sequential download or super seeding only when the matching string is
     * exactly "1".
     */
    fun getNewShareTorrentFlags(
        superSeeding: String,
        sequentialDownload: String,
        seedMode: Boolean
    ): torrent_flags_t {
        var newTorrentFlags = torrent_flags_t().or_(TorrentFlags.AUTO_MANAGED)
        if (seedMode) {
            newTorrentFlags = newTorrentFlags.or_(TorrentFlags.SEED_MODE)
        }
        newTorrentFlags =
            if (sequentialDownload == "1") {
                newTorrentFlags.or_(TorrentFlags.SEQUENTIAL_DOWNLOAD)
            } else {
                // Any value other than "1" clears the bit; since the set starts without it, the
                // result simply lacks the flag.
                newTorrentFlags.and_(TorrentFlags.SEQUENTIAL_DOWNLOAD.inv())
            }
        newTorrentFlags =
            if (superSeeding == "1") {
                newTorrentFlags.or_(TorrentFlags.SUPER_SEEDING)
            } else {
                newTorrentFlags.and_(TorrentFlags.SUPER_SEEDING.inv())
            }
        return newTorrentFlags
    }

    /**
     * Fire and forget: the insert runs on a new thread and the caller gets no signal when it ends,
     * so a read made right after may not yet see the row. A null context or torrent throws inside
     * the thread and is only printed.
     */
    fun insertTorrentTbl(context: Context?, torrent: TorrentTbl?) {
        // Room rejects queries on the main thread unless it is configured otherwise, hence the
        // separate thread.
        val thread = Thread {
            try {
                val db = RoomDB.getInstance(context!!)
                val dao = db.torrentDao()
                dao.insert(torrent!!)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        thread.start()
    }

    /**
     * Same pattern as insertTorrentTbl. Each call starts its own thread, so two updates made in
     * quick succession are not guaranteed to reach the database in call order.
     */
    fun updateTorrentTbl(context: Context?, torrent: TorrentTbl?) {
        val thread = Thread {
            try {
                val db = RoomDB.getInstance(context!!)
                val dao = db.torrentDao()
                dao.update(torrent!!)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        thread.start()
    }

    /**
     * Deletes the row first, then removes the given file or folder tree from disk on the same
     * background thread, skipping the disk step when filePath is empty. If the row delete throws,
     * the files are left in place.
     */
    fun deleteTorrentTbl(context: Context?, filePath: String, torrent: TorrentTbl?) {
        val thread = Thread {
            try {
                val db = RoomDB.getInstance(context!!)
                val dao = db.torrentDao()
                dao.delete(torrent!!)
                if (filePath != "") {
                    println("!!!!!!!!!!!!!!!delete filePath : " + filePath)
                    val fileOrDirectory = File(filePath)
                    FileUntil.deleteRecursively(fileOrDirectory)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        thread.start()
    }

    /**
     * Rewrites the pieces at both ends of every non-ignored file and sends the whole piece array
     * back in one call. With enabled, those pieces get TOP_PRIORITY; without it, they get the
     * file's own priority again, undoing an earlier boost. Pieces of ignored files keep their
     * current priority.
     */
    fun updateFileFirstLastPiecePriority(th: TorrentHandle, enabled: Boolean) {
        val filePriorities = th.filePriorities()
        val filePriorityList = PriorityConverter.convert(filePriorities)
        val piecePriorities = th.piecePriorities()
        val info = th.torrentFile()
        val storage: FileStorage = info.files() //Torrent FileTree
        val fileCount = filePriorityList.size
        var i = 0
        while (i < fileCount) {
            var filePriority = filePriorityList[i]
            if (filePriority != Priority.IGNORE) {
                if (enabled) {
                    filePriority = Priority.TOP_PRIORITY
                }
                // filePriorityList may hold null, which then becomes a null piece priority.
                val piecePriority = filePriority?.let { PriorityConverter.convert(it) }
                val filePiecePair = getFilePieces(info, i)
                if (filePiecePair != null) {
                    // first and last 1% of the file's pieces
                    val calculatedPieces = ceil(0.01 * storage.fileSize(i) / info.pieceLength())
                    var x = 0
                    while (x < calculatedPieces) {
                        // The first index counts up from the file's first piece and the second
                        // counts down from its last; a piece shared with a neighbouring file is
                        // rewritten as well.
                        piecePriorities[filePiecePair.first + x] = piecePriority
                        piecePriorities[filePiecePair.second - x] = piecePriority
                        x++
                    }
                }
            }
            i++
        }
        th.prioritizePieces(piecePriorities)
    }

    /**
     * Maps the file's byte range to its first and last piece index by integer division. Example:
     * piece length 262144, offset 300000 and size 500000 give first 1 and last 799999 / 262144 =
     * 3. For a zero-byte file the last index can fall below the first, and an out-of-range index
     * gives null.
     */
    private fun getFilePieces(ti: TorrentInfo, fileIndex: Int): Pair<Int, Int>? {
        if (fileIndex < 0 || fileIndex >= ti.numFiles()) {
            return null
        }
        val storage = ti.files()
        val fileSize = storage.fileSize(fileIndex)
        val fileOffset = storage.fileOffset(fileIndex)
        return Pair(
            (fileOffset / ti.pieceLength()).toInt(),
            ((fileOffset + fileSize - 1) / ti.pieceLength()).toInt()
        )
    }

    /**
     * Metainfo trackers come first, tagged "self", then the extras from the "|"-separated string,
     * tagged "extra"; duplicates between the two are kept. Only trailing empty pieces are dropped,
     * so "a||b|" yields "a", "" and "b".
     */
    fun getAllTrackerList(ti: TorrentInfo, torrent: TorrentTbl): List<BeanUrl?> {
        val trackerList: MutableList<BeanUrl?> = ArrayList()
        for (tracker in ti.trackers()) {
            val beanUrl = BeanUrl()
            beanUrl.url = tracker.url()
            beanUrl.type = "self"
            trackerList.add(beanUrl)
        }
        if (torrent.extraTrackerListString != null &&
            torrent.extraTrackerListString != "") {
            for (eachTracker in torrent.extraTrackerListString!!.split("|").dropLastWhile { it.isEmpty() }
                .toTypedArray()) {
                val beanUrl = BeanUrl()
                beanUrl.url = eachTracker
                beanUrl.type = "extra"
                trackerList.add(beanUrl)
            }
        }
        return trackerList
    }

    /**
     * Built the same way as getAllTrackerList, applied to web seeds.
     */
    fun getAllWebSeedList(ti: TorrentInfo, torrent: TorrentTbl): List<BeanUrl?> {
        val webSeedList: MutableList<BeanUrl?> = ArrayList()
        for (webSeed in ti.webSeeds()) {
            val beanUrl = BeanUrl()
            beanUrl.url = webSeed.url()
            beanUrl.type = "self"
            webSeedList.add(beanUrl)
        }
        if (torrent.extraWebSeedListString != null &&
            torrent.extraWebSeedListString != "") {
            for (eachWebSeed in torrent.extraWebSeedListString!!.split("|")
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()) {
                val beanUrl = BeanUrl()
                beanUrl.url = eachWebSeed
                beanUrl.type = "extra"
                webSeedList.add(beanUrl)
            }
        }
        return webSeedList
    }

    fun isExistTracker(url: String?, ti: TorrentInfo, torrent: TorrentTbl): Boolean {
        for (tracker in getAllTrackerList(ti, torrent)) {
            if (tracker?.url == url) {
                return true
            }
        }
        return false
    }

    /**
     * The same exact-string check, run against the web seed list.
     */
    fun isExistWebSeed(url: String?, ti: TorrentInfo, torrent: TorrentTbl): Boolean {
        for (webseed in getAllWebSeedList(ti, torrent)) {
            if (webseed?.url == url) {
                return true
            }
        }
        return false
    }

    /**
     * True means the combined URLs are too long: they are joined with no separator and the total
     * length is compared with the limit. A null URL adds the four characters "null".
     */
    fun checkTrackerListLength(ti: TorrentInfo, torrent: TorrentTbl): Boolean {
        val allTrackerList: List<BeanUrl?> = getAllTrackerList(ti, torrent)
        val sb = StringBuffer()
        for (bu in allTrackerList) {
            sb.append(bu?.url)
        }
        return sb.length > Constant.EDIT_TRACKER_LENGTH_CHECK
    }

    /**
     * The same length test for web seed URLs, with its own limit.
     */
    fun checkWebSeedListLength(ti: TorrentInfo, torrent: TorrentTbl): Boolean {
        val allWebSeedList: List<BeanUrl?> = getAllWebSeedList(ti, torrent)
        val sb = StringBuffer()
        for (bu in allWebSeedList) {
            sb.append(bu?.url)
        }
        return sb.length > Constant.EDIT_WEBSEED_LENGTH_CHECK
    }

    /**
     * Sends to the live handle only the settings that differ between the edited row torrent and
     * its backup copy torrentBack; settings that are equal are not touched.
     */
    fun applySetPriorityEdit(
        torrent: TorrentTbl,
        torrentBack: TorrentTbl,
        torrentHandle: TorrentHandle
    ) {
        //check sequentialDownload change
        if (torrent.sequentialDownload != torrentBack.sequentialDownload) {
            if (torrent.sequentialDownload == "1") {
                torrentHandle.setFlags(TorrentFlags.SEQUENTIAL_DOWNLOAD)
            } else {
                torrentHandle.unsetFlags(TorrentFlags.SEQUENTIAL_DOWNLOAD)
            }
        }
        //check firstLastPieceDownload change
        if (torrent.firstLastPieceDownload != torrentBack.firstLastPieceDownload) {
            // Both branches rewrite the first and last pieces: "1" boosts them, and any other
            // value returns them to the file's priority.
            if (torrent.firstLastPieceDownload == "1") {
                updateFileFirstLastPiecePriority(torrentHandle, true)
            } else {
                updateFileFirstLastPiecePriority(torrentHandle, false)
            }
        }
        //check superSeeding change
        if (torrent.superSeeding != torrentBack.superSeeding) {
            if (torrent.superSeeding == "1") {
                torrentHandle.setFlags(TorrentFlags.SUPER_SEEDING)
            } else {
                torrentHandle.unsetFlags(TorrentFlags.SUPER_SEEDING)
            }
        }
        //check fileInfo change
        if (torrent.fileInfo != torrentBack.fileInfo) {
            //jsonInfoDb to torrentHandle
            val torrentPriorityJsonArray: JSONArray = Utils.string2JsonArray(torrent.fileInfo)
            // Priorities are placed by each entry's stored index, with DEFAULT for selected files
            // and IGNORE for all others. The indices must lie in 0 until the entry count, and a
            // malformed entry ends the loop, leaving the remaining slots null.
            val priorities = arrayOfNulls<Priority>(torrentPriorityJsonArray.length())
            for (i in 0 until torrentPriorityJsonArray.length()) {
                try {
                    val eachTorrentPriorityJsonObject = torrentPriorityJsonArray.getJSONObject(i)
                    if (eachTorrentPriorityJsonObject.getString("checked") == "2") {
                        priorities[eachTorrentPriorityJsonObject.getInt("index")] = Priority.DEFAULT
                    } else {
                        priorities[eachTorrentPriorityJsonObject.getInt("index")] = Priority.IGNORE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    break
                }
            }
            // All file priorities are applied in one call, one slot per stored entry.
            torrentHandle.prioritizeFiles(priorities)
        }
        //check extraTrackerListString
        val extraTrackerListString = torrent.extraTrackerListString ?: ""
        val extraTrackerListStringBack = torrentBack.extraTrackerListString ?: ""
        if (extraTrackerListString != extraTrackerListStringBack) {
            if (extraTrackerListString == "") {
                //removeALl
                torrentHandle.trackers().let {
                    for (eachTracker in extraTrackerListStringBack.split("|")
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()) {
                        it.remove(AnnounceEntry(eachTracker))
                    }
                    torrentHandle.replaceTrackers(it)
                }
            } else if (extraTrackerListStringBack == "") {
                //addAll
                for (eachTracker in extraTrackerListString.split("|")
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()) {
                    // With no extras in the backup, every new extra tracker is simply added to the
                    // handle.
                    torrentHandle.addTracker(AnnounceEntry(eachTracker))
                }
            } else {
                // Neither string is empty, so the two lists are compared entry by entry. Example:
                // backup "a|b" and new "b|c" add c and remove a, and b is left as it is.
                val extraTrackerListStringArray = extraTrackerListString.split(
                    "|").dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val extraTrackerListStringBackArray =
                    extraTrackerListStringBack.split("|").dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                torrentHandle.trackers().let {
                    //add All torrent.getExtraTrackerListString() does not exist in torrentBack.getExtraTrackerListString()
                    for (extraTrackerString in extraTrackerListStringArray) {
                        var existFlg = false
                        for (extraTrackerStringBack in extraTrackerListStringBackArray) {
                            if (extraTrackerString == extraTrackerStringBack) {
                                existFlg = true
                                break
                            }
                        }
                        if (!existFlg) {
                            it.add(AnnounceEntry(extraTrackerString))
                        }
                    }
                    //remove All torrentBack.getExtraTrackerListString() does not exist in torrent.getExtraTrackerListString()
                    for (extraTrackerStringBack in extraTrackerListStringBackArray) {
                        var existFlg = false
                        for (extraTrackerString in extraTrackerListStringArray) {
                            if (extraTrackerStringBack == extraTrackerString) {
                                existFlg = true
                                break
                            }
                        }
                        if (!existFlg) {
                            it.remove(AnnounceEntry(extraTrackerStringBack))
                        }
                    }
                    torrentHandle.replaceTrackers(it)
                }
            }
        }
        //check extraWebSeedListString
        val extraWebSeedListString = torrent.extraWebSeedListString ?: ""
        val extraWebSeedListStringBack = torrentBack.extraWebSeedListString ?: ""
        if (extraWebSeedListString != extraWebSeedListStringBack) {
            // Web seeds are added and removed on the handle one at a time, so no list replacement
            // is needed.
            if (extraWebSeedListString == "") {
                //remove All
                for (eachWebSeed in extraWebSeedListStringBack.split("|")
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()) {
                    torrentHandle.removeUrlSeed(eachWebSeed)
                }
            } else if (extraWebSeedListStringBack == "") {
                //add All
                for (eachWebSeed in extraWebSeedListString.split("|")
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()) {
                    torrentHandle.addUrlSeed(eachWebSeed)
                }
            } else {
                // The same nested comparison as for trackers; each check scans the other list, so
                // the cost is the product of both lengths.
                val extraWebSeedListStringArray = extraWebSeedListString.split("|")
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val extraWebSeedListStringBackArray = extraWebSeedListStringBack.split("|")
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                //add All torrent.getExtraWebSeedListString does not exist in torrentBack.getExtraWebSeedListString
                for (extraWebSeedString in extraWebSeedListStringArray) {
                    var existFlg = false
                    for (extraWebSeedStringBack in extraWebSeedListStringBackArray) {
                        if (extraWebSeedString == extraWebSeedStringBack) {
                            existFlg = true
                            break
                        }
                    }
                    if (!existFlg) {
                        torrentHandle.addUrlSeed(extraWebSeedString)
                    }
                }
                //remove All torrentBack.getExtraWebSeedListString does not exist in torrent.getExtraWebSeedListString
                for (extraWebSeedStringBack in extraWebSeedListStringBackArray) {
                    var existFlg = false
                    for (extraWebSeedString in extraWebSeedListStringArray) {
                        if (extraWebSeedStringBack == extraWebSeedString) {
                            existFlg = true
                            break
                        }
                    }
                    if (!existFlg) {
                        torrentHandle.removeUrlSeed(extraWebSeedStringBack)
                    }
                }
            }
        }
    }

    /**
     * Applies a stored row to a handle in full. Sequential download and super seeding are only
     * set, never cleared, when the value is not "1". The first and last pieces are always
     * rewritten, file priorities follow checked, and every extra tracker and web seed is added
     * without checking whether the handle already has it.
     */
    fun applySetPriorityDb(torrent: TorrentTbl, torrentHandle: TorrentHandle) {
        //apply sequentialDownload
        if (torrent.sequentialDownload == "1") {
            torrentHandle.setFlags(TorrentFlags.SEQUENTIAL_DOWNLOAD)
        }
        //apply firstLastPieceDownload
        if (torrent.firstLastPieceDownload == "1") {
            updateFileFirstLastPiecePriority(torrentHandle, true)
        } else {
            updateFileFirstLastPiecePriority(torrentHandle, false)
        }
        //apply superSeeding
        if (torrent.superSeeding == "1") {
            torrentHandle.setFlags(TorrentFlags.SUPER_SEEDING)
        }
        //jsonInfoDb to torrentHandle
        val torrentPriorityJsonArray: JSONArray = Utils.string2JsonArray(torrent.fileInfo)
        // Filled by stored index as in applySetPriorityEdit: DEFAULT for "2", IGNORE otherwise,
        // and a malformed entry leaves the later slots null.
        val priorities = arrayOfNulls<Priority>(torrentPriorityJsonArray.length())
        for (i in 0 until torrentPriorityJsonArray.length()) {
            try {
                val eachTorrentPriorityJsonObject = torrentPriorityJsonArray.getJSONObject(i)
                if (eachTorrentPriorityJsonObject.getString("checked") == "2") {
                    priorities[eachTorrentPriorityJsonObject.getInt("index")] = Priority.DEFAULT
                } else {
                    priorities[eachTorrentPriorityJsonObject.getInt("index")] = Priority.IGNORE
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                break
            }
        }
        torrentHandle.prioritizeFiles(priorities)
        //add All extraTrackerListString
        if (torrent.extraTrackerListString != null &&
            torrent.extraTrackerListString != "") {
            for (eachTracker in torrent.extraTrackerListString!!.split("|")
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()) {
                torrentHandle.addTracker(AnnounceEntry(eachTracker))
            }
        }
        //add All extraWebSeedListString
        if (torrent.extraWebSeedListString != null &&
            torrent.extraWebSeedListString != "") {
            for (eachWebSeed in torrent.extraWebSeedListString!!.split("|")
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()) {
                torrentHandle.addUrlSeed(eachWebSeed)
            }
        }
    }

    /**
     * Builds a new extra tracker string from the app-wide tracker list, split on commas, keeping
     * only the entries Utils.isURL accepts and joining them with "|". If any were kept, the row's
     * extra trackers are replaced rather than merged, the row is saved on a background thread, and
     * each tracker is added to the handle; otherwise nothing changes.
     */
    fun zeroTrackerAddTracker(
        torrent: TorrentTbl,
        torrentHandle: TorrentHandle,
        qApp: QApp,
        context: Context?
    ) {
        println("**********************")
        println("qApp.getTrackerListString():" + qApp.trackerListString)
        var adapterUpdateFlg = false
        var extraTrackerListString = ""
        for (eachTracker in Utils.string2List(qApp.trackerListString.toString(), ",")) {
            println("eachTracker:$eachTracker")
            println("isURL(eachTracker):" + Utils.isURL(eachTracker))
            if (Utils.isURL(eachTracker)) {
                if (extraTrackerListString == "") {
                    extraTrackerListString = eachTracker
                } else {
                    extraTrackerListString = "$extraTrackerListString|$eachTracker"
                }
                // adapterUpdateFlg is only set when an entry was appended, so it means the new
                // string is not empty.
                adapterUpdateFlg = true
            }
        }
        println("extraTrackerListString:$extraTrackerListString")
        println("adapterUpdateFlg:$adapterUpdateFlg")
        if (adapterUpdateFlg) {
            torrent.extraTrackerListString = extraTrackerListString
            // The save runs on its own thread while the handle is updated right away on this one.
            updateTorrentTbl(context, torrent)
            if (extraTrackerListString != "") {
                for (eachTracker in extraTrackerListString.split("|")
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()) {
                    torrentHandle.addTracker(AnnounceEntry(eachTracker))
                }
            }
        }
        println("torrent.getExtraTrackerListString():" + torrent.extraTrackerListString)
    }

    /**
     * Returns, for each selected audio or video file, whether playback can start: true when fully
     * downloaded, otherwise true only if every piece in the first 5% of the file is present. Files
     * that are unselected or of another type get no key, so looking them up yields null.
     */
    fun getPlayableMap(torrent: TorrentTbl, torrentHandle: TorrentHandle?): Map<String, Boolean?> {
        val playableMap: MutableMap<String, Boolean?> = HashMap()
        val fileDownloadJsonArray: JSONArray = Utils.string2JsonArray(torrent.fileInfo)
        if (fileDownloadJsonArray.length() > 0) {
            for (j in 0 until fileDownloadJsonArray.length()) {
                try {
                    val jsonObject = fileDownloadJsonArray.getJSONObject(j)
                    if (jsonObject.getString("checked") == "2") {
                        if (Constant.VIDEO_EXTENSION.contains(
                                Utils.getFileExtension(
                                    Utils.getFileName(
                                        jsonObject.getString(
                                            "path"
                                        )
                                    )
                                )
                            ) || Constant.AUDIO_EXTENSION.contains(
                                Utils.getFileExtension(Utils.getFileName(jsonObject.getString("path")))
                            )
                        ) {
                            // size and receivedSize come from the stored fileInfo, so when
                            // receivedSize lags behind the handle, the piece check below decides
                            // instead.
                            if (jsonObject.getInt("size") == jsonObject.getInt("receivedSize")) {
                                playableMap[jsonObject.getString("path")] = true
                            } else {
                                if (torrentHandle?.torrentFile() != null) {
                                    // playable once the first 5% of the file's pieces are present
                                    var piecePlayFlg = true
                                    // mapFile turns a byte offset inside the file into a position
                                    // in the torrent; piece() gives the piece holding the file's
                                    // last byte here and its first byte below.
                                    val endIndex = torrentHandle.torrentFile().files().mapFile(
                                        jsonObject.getInt("index"),
                                        torrentHandle.torrentFile().files()
                                            .fileSize(jsonObject.getInt("index")) - 1L,
                                        0
                                    ).piece()
                                    var startIndex =
                                        torrentHandle.torrentFile().files().mapFile(
                                            jsonObject.getInt("index"),
                                            0,
                                            0
                                        ).piece()
                                    // Example: a file on pieces 10 to 49 (40 pieces) gives
                                    // ceil(2.0) = 2, so pieces 10 and 11 must be present; a file
                                    // on a single piece checks that one piece.
                                    val end = startIndex + ceil(((endIndex - startIndex + 1) * 0.05)).toInt()
                                    while (startIndex < end) {
                                        if (!torrentHandle.havePiece(startIndex)) {
                                            piecePlayFlg = false
                                            break
                                        }
                                        startIndex++
                                    }
                                    playableMap[jsonObject.getString("path")] = piecePlayFlg
                                } else {
                                    // Without a handle or its metainfo, pieces cannot be checked,
                                    // so a partly downloaded file counts as not playable.
                                    playableMap[jsonObject.getString("path")] = false
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // The catch sits inside the loop, so a malformed entry is skipped and the
                    // remaining files are still checked.
                    e.printStackTrace()
                }
            }
        }
        return playableMap
    }
}
