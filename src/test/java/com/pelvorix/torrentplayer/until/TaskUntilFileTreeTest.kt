/*
 * Tests TaskUntil's file-tree rules on the plain JVM, with no activity. A TorrentTbl is built
 * directly around a fileInfo JSON array, and TaskUntil turns it into a folder tree, toggles a
 * file, a folder, all files or one type, and writes the selected size and tri-state boxes into a
 * ViewModelTaskDetail. A checked state is 0 for off, 1 for partly and 2 for fully checked, and a
 * toggle takes the current state: it checks from 0 or 1 and unchecks from 2. Utils' formatters and
 * magnet parsers are checked as well.
 */
package com.pelvorix.torrentplayer.until

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.pelvorix.torrentplayer.db.bean.TorrentTbl
import com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Before
import org.junit.Test

/**
 * The files tab's rules in TaskUntil: the folder tree built from fileInfo, toggling a file, a
 * folder, all files or one type, and the selected size and tri-state boxes that follow.
 */
class TaskUntilFileTreeTest {

    /**
     * Plain JVM: LiveData values are set on the test thread, taken as the main thread.
     */
    @Before
    fun liveDataOnTestThread() {
        // Runs LiveData's work inline and reports every thread as main, so a value set without a
        // looper can be read straight back.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    private fun fileInfo(vararg files: Pair<String, Long>): String {
        val array = JSONArray()
        // Each entry carries its array position as index, zero bytes received and checked 2, so
        // every file starts selected.
        files.forEachIndexed { i, (path, size) ->
            array.put(JSONObject().put("index", i).put("path", path).put("size", size)
                .put("receivedSize", 0L).put("checked", "2"))
        }
        return array.toString()
    }

    /**
     * Positional constructor; only fileInfo differs between tests.
     */
    private fun torrent(fileInfo: String) = TorrentTbl("", "file", "", "", "1", "", "", "T", 0, 0, 0, 0,
        0.0, 0, "0".repeat(40), "20240102030405", "0", "1", fileInfo, "0", "0", "0", "0", "", "", "0")

    /**
     * The sizes sum to 126: 100 + 20 + 5 + 1.
     */
    private val info = fileInfo("T/a.mkv" to 100L, "T/sub/b.mp3" to 20L, "T/sub/c.jpg" to 5L, "T/d.txt" to 1L)

    @Test
    fun treeListsFoldersLevelByLevel() {
        val tree = TaskUntil.getFileTreeJson(info)
        val top = TaskUntil.getChildrenListBean(tree)
        assertEquals(listOf("T"), top.map { it.path })
        // fileType 0 marks a folder, and a folder's size is the total of the files under it.
        assertEquals("0", top[0].fileType)
        assertEquals(126L, top[0].size)
        val inT = TaskUntil.getChildrenListBean(tree, "T").associate { it.name to it.fileType }
        // Types by extension: mkv 1, mp3 2, jpg 3, txt 4.
        assertEquals(mapOf("a.mkv" to "1", "sub" to "0", "d.txt" to "4"), inT)
        val inSub = TaskUntil.getChildrenListBean(tree, "T/sub").associate { it.name to it.fileType }
        assertEquals(mapOf("b.mp3" to "2", "c.jpg" to "3"), inSub)
        assertEquals("", Utils.getParentFolder("T"))
        assertEquals("T", Utils.getParentFolder("T/sub"))
    }

    @Test
    fun fileFolderAndTypeToggles() {
        val vm = ViewModelTaskDetail()
        val t = torrent(info)
        vm.torrent.value = t
        TaskUntil.getSelectSizeAndCheckStatusNow(vm)
        assertEquals(126L, vm.selectedSizeNow.value)
        assertEquals("2", vm.allSelectAll.value)

        // one file off: its folder shows partly checked
        TaskUntil.updateCheckedStatus(t, "T/sub/b.mp3", 2, "2", false, "", "")
        TaskUntil.getSelectSizeAndCheckStatusNow(vm)
        assertEquals(106L, vm.selectedSizeNow.value)
        val all = TaskUntil.getAllListBean(TaskUntil.getFileTreeJson(t.fileInfo))
        val sub = TaskUntil.getChildrenListBean(TaskUntil.getFileTreeJson(t.fileInfo), "T").first { it.name == "sub" }
        assertEquals(1, TaskUntil.getCheckedStatus(all, sub))
        assertEquals("1", vm.allSelectAll.value)
        assertEquals("0", vm.allSelectAudio.value)

        // partly checked folder checks every file under it
        TaskUntil.updateCheckedStatus(t, "T/sub", 1, "0", false, "", "")
        TaskUntil.getSelectSizeAndCheckStatusNow(vm)
        assertEquals(126L, vm.selectedSizeNow.value)

        // select-all unchecks everything, then video checks the video only
        TaskUntil.updateCheckedStatus(t, "", vm.allSelectAll.value!!.toInt(), "0", false, "", "")
        TaskUntil.getSelectSizeAndCheckStatusNow(vm)
        assertEquals(0L, vm.selectedSizeNow.value)
        assertEquals("0", vm.allSelectAll.value)
        // A type toggle from 0 checks only that type: the mkv gives 100, video becomes 2 and all
        // becomes 1.
        TaskUntil.updateCheckedStatus(t, "", 0, "0", true, "video", vm.allSelectVideo.value!!)
        TaskUntil.getSelectSizeAndCheckStatusNow(vm)
        assertEquals(100L, vm.selectedSizeNow.value)
        assertEquals("2", vm.allSelectVideo.value)
        assertEquals("1", vm.allSelectAll.value)
        // other adds only d.txt, 100 + 1 = 101, so the jpg is not counted as other.
        TaskUntil.updateCheckedStatus(t, "", 0, "0", true, "other", vm.allSelectOther.value!!)
        TaskUntil.getSelectSizeAndCheckStatusNow(vm)
        assertEquals(101L, vm.selectedSizeNow.value)
    }

    @Test
    fun folderMatchesOnlyItsOwnFilesNotASiblingSharingItsName() {
        val t = torrent(fileInfo("T/sub/b.mp3" to 20L, "T/sub2/e.mkv" to 7L))
        // T/sub must not match T/sub2 by prefix: only b.mp3 is unchecked, while sub2 keeps state 2
        // and size 7.
        TaskUntil.updateCheckedStatus(t, "T/sub", 2, "0", false, "", "")
        val tree = TaskUntil.getFileTreeJson(t.fileInfo)
        val inT = TaskUntil.getChildrenListBean(tree, "T").associateBy { it.name }
        assertEquals(0, inT["sub"]!!.checked)
        assertEquals(2, inT["sub2"]!!.checked)
        assertEquals(7L, inT["sub2"]!!.size)
        assertEquals(2, TaskUntil.getCheckedStatus(TaskUntil.getAllListBean(tree), inT["sub2"]!!))
        assertEquals(0, TaskUntil.getCheckedStatus(TaskUntil.getAllListBean(tree), inT["sub"]!!))
    }

    @Test
    fun playableAreTheCheckedMediaFilesFullyReceived() {
        val array = JSONArray()
        // a.mkv is checked and complete, b.mp3 checked with 20 of 50 bytes, c.mp4 unchecked and
        // d.txt not media, so only the first two appear in the map.
        listOf(Triple("T/a.mkv", 100L, "2"), Triple("T/b.mp3", 50L, "2"), Triple("T/c.mp4", 60L, "0"),
            Triple("T/d.txt", 10L, "2")).forEachIndexed { i, (path, size, checked) ->
            array.put(JSONObject().put("index", i).put("path", path).put("size", size)
                .put("receivedSize", if (path == "T/b.mp3") 20L else size).put("checked", checked))
        }
        // without a handle a partly received file is not playable
        assertEquals(mapOf("T/a.mkv" to true, "T/b.mp3" to false), TaskUntil.getPlayableMap(torrent(array.toString()), null))
    }

    @Test
    fun utilsFormats() {
        assertEquals("MKV", Utils.getFileExtension("T/x.y/a.mkv"))
        assertEquals("", Utils.getFileExtension("T/noext"))
        assertEquals("1.50 KB", Utils.formatSize(1536))
        assertEquals("25.00%", Utils.formatProcess(0.25))
        // 90061 seconds is one day of 86400 plus 3661, which is 1 hour, 1 minute and 1 second;
        // days are padded to four digits, the rest to two.
        assertArrayEquals(arrayOf("0001", "01", "01", "01"), Utils.formatTimeSecondString(90061))
        // The 14 digits are split into year, month and day joined by slashes, then hour, minute
        // and second joined by colons.
        assertEquals("2024/01/02 03:04:05", Utils.formatTimeString14("20240102030405"))
        val magnet = "magnet:?xt=urn:btih:ABCDEF0123456789ABCDEF0123456789ABCDEF01&dn=My%20File&tr=udp%3A%2F%2Fx"
        // The btih hash comes back lower-cased and dn URL-decoded; a link without btih gives an
        // empty string.
        assertEquals("abcdef0123456789abcdef0123456789abcdef01", Utils.getHashFromUrl(magnet))
        assertEquals("My File", Utils.getDnFromUrl(magnet))
        assertEquals("", Utils.getHashFromUrl("magnet:?dn=x"))
        assertEquals(0, Utils.string2JsonArray("bad").length())
        // A host and port with no scheme is not taken as a URL.
        assertEquals(true, Utils.isURL("udp://tracker.example.org:1337/announce"))
        assertEquals(false, Utils.isURL("tracker.example.org"))
        // The trailing separator yields no empty last item.
        assertEquals(listOf("a", "b"), Utils.string2List("a\nb\n", "\n"))
    }
}
