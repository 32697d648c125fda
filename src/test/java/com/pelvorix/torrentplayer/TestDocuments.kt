package com.pelvorix.torrentplayer

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.provider.OpenableColumns
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.leinardi.android.speeddial.FabWithLabelView
import com.leinardi.android.speeddial.SpeedDialView
import com.pelvorix.torrentplayer.db.RoomDB
import com.pelvorix.torrentplayer.db.bean.TorrentTbl
import java.io.File
import java.nio.file.Files
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The system's part of the document picker: documents and trees under a folder, the document id
 * being the path under it. Answers query (display name, size, MIME type, document id, children of
 * a tree document) and the delete call, as a documents provider does. A document's content is
 * registered with the content resolver when its URI is made: a ParcelFileDescriptor from openFile
 * can't be closed in this JVM (Robolectric's descriptor interceptor needs java.io opened).
 */
class TestDocuments : ContentProvider() {
    override fun onCreate() = true

    private fun file(uri: Uri): File {
        val segments = uri.pathSegments
        val id = if (segments.last() == "children") segments[segments.size - 2] else segments.last()
        return if (id == ".") root else File(root, id)
    }

    private fun id(file: File) = file.relativeTo(root).path.ifEmpty { "." }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID, OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, Document.COLUMN_MIME_TYPE)
        val cursor = MatrixCursor(columns)
        val target = file(uri)
        val files = if (uri.pathSegments.last() == "children") target.listFiles()!!.sorted() else listOf(target)
        for (f in files.filter { it.exists() }) {
            cursor.addRow(columns.map {
                when (it) {
                    Document.COLUMN_DOCUMENT_ID -> id(f)
                    OpenableColumns.DISPLAY_NAME -> names[id(f)] ?: f.name
                    OpenableColumns.SIZE -> f.length()
                    Document.COLUMN_MIME_TYPE -> if (f.isDirectory) Document.MIME_TYPE_DIR else "application/octet-stream"
                    Document.COLUMN_FLAGS -> Document.FLAG_SUPPORTS_DELETE
                    Document.COLUMN_LAST_MODIFIED -> f.lastModified()
                    else -> null
                }
            })
        }
        return cursor
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        @Suppress("DEPRECATION")
        if (method == "android:deleteDocument") file(extras!!.getParcelable<Uri>(DocumentsContract.EXTRA_URI)!!).deleteRecursively()
        return null
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        const val AUTHORITY = "com.pelvorix.torrentplayer.testdocuments"
        lateinit var root: File
        /** Display names given instead of the file's own, by document id. */
        val names = mutableMapOf<String, String>()

        /** A new empty folder of documents, with the provider registered; call after launch(). */
        fun install(): File {
            root = Files.createTempDirectory("documents").toFile()
            names.clear()
            Robolectric.buildContentProvider(TestDocuments::class.java).create(AUTHORITY)
            return root
        }

        private fun readable(uri: Uri, file: File): Uri {
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
            return uri
        }

        fun documentUri(file: File): Uri = readable(DocumentsContract.buildDocumentUri(AUTHORITY, file.relativeTo(root).path), file)

        fun treeUri(folder: File): Uri {
            val tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, folder.relativeTo(root).path)
            folder.walk().filter { it.isFile }.forEach { readable(DocumentsContract.buildDocumentUriUsingTree(tree, it.relativeTo(root).path), it) }
            return tree
        }
    }
}

/** Opens the task list's speed dial and clicks the action labelled with the string label. */
fun AppTest.speedDial(label: Int) {
    val speedDial = activity.findViewById<SpeedDialView>(R.id.speedDial)
    speedDial.mainFab.performClick()
    idle(300)
    val actions = (0 until speedDial.childCount).map { speedDial.getChildAt(it) }.filterIsInstance<FabWithLabelView>()
    actions.first { it.speedDialActionItem.getLabel(activity) == activity.getString(label) }.fab.performClick()
    idle(300)
}

/** The tasks stored in TorrentTbl, read off the main thread as Room requires. */
fun AppTest.storedTasks(): List<TorrentTbl> {
    var tasks: List<TorrentTbl> = emptyList()
    val reader = Thread { tasks = RoomDB.getInstance(activity)!!.torrentDao().getAll() }
    reader.start()
    reader.join()
    return tasks
}

/** Each task row on screen as its name and status. */
fun AppTest.rows(): List<Pair<String, String>> {
    val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
    return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.torrent_name) != null }
        .map { it.findViewById<TextView>(R.id.torrent_name).text.toString() to it.findViewById<TextView>(R.id.downLoad_status).text.toString() }
}
