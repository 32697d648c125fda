/*
 * Copies files and folder trees picked through the Storage Access Framework into local
 * directories, and also offers helpers for image detection, file size and recursive delete. The
 * folder entry points resolve a tree Uri to a DocumentFile, check the root name with isPlainName,
 * and then hand off to a recursive walk. The walk mirrors each directory with mkdirs and streams
 * each file through a 1024-byte buffer. The WithView variants report progress through
 * viewModelTaskNewShare: they post copyFlg "1", clear stopFlg, post each file name and check
 * stopFlg between reads, then post "---" and copyFlg "2". The plain variants skip the length test
 * and report nothing.
 */
package com.pelvorix.torrentplayer.until

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.pelvorix.torrentplayer.ui.sub.ViewModelTaskNewShare
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileUntil {

    fun isImageFile(filePath: String?): Boolean {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true // 只解析边界，不完全加载图片到内存
        BitmapFactory.decodeFile(filePath, options)
        return options.outWidth != -1 // 如果outWidth不为-1，则说明这是一个图片文件
    }

    /**
     * Returns the byte length of a regular file, or 0 when the path is missing, names a directory
     * or throws. A null path makes the File constructor throw NullPointerException, which the
     * catch also turns into 0.
     */
    fun getFileSize(filePath: String?): Long {
        try {
            val file = File(filePath)
            if (file.exists() && file.isFile) {
                val size = file.length()
                println("文件${file.name}的大小是：${size / 1024}KB")
                return file.length()
            } else {
                return 0
            }
        } catch (e: Exception) {
            return 0
        }
    }


    /**
     * Needs a non-null tree Uri that DocumentFile can resolve, since the !! operators throw
     * otherwise. If the root name fails isPlainName, the method returns an empty map and posts no
     * progress at all.
     */
    fun getFolderUriPathWithView(
        folderUri: Uri?, saveDir: String?, activity: Activity,
        viewModelTaskNewShare: ViewModelTaskNewShare
    ): HashMap<DocumentFile, File> {
        val resultMap = HashMap<DocumentFile, File>()

        val rootDocumentFile = DocumentFile.fromTreeUri(activity, folderUri!!)
        if (!isPlainName(rootDocumentFile!!.name)) {
            return resultMap
        }
        val rootFile = File(saveDir, rootDocumentFile.name)
        // Progress state is set before the walk starts. The walk runs synchronously in this call,
        // so copyFlg "2" is posted only after it returns, whether it finished or was stopped.
        viewModelTaskNewShare.filePath.postValue(rootFile.absolutePath)
        viewModelTaskNewShare.copyFlg.postValue("1")
        viewModelTaskNewShare.stopFlg.postValue(false)
        traverseWithView(rootDocumentFile, rootFile, resultMap, activity, viewModelTaskNewShare)

        viewModelTaskNewShare.copyFileName.postValue("---")
        viewModelTaskNewShare.copyFlg.postValue("2")
        return resultMap
    }

    /**
     * Depth-first walk. A directory entry is mirrored with mkdirs and each child is visited under
     * its own name; a file entry is copied unless the local file already has the same length.
     */
    fun traverseWithView(
        documentFile: DocumentFile?, file: File, resultMap: HashMap<DocumentFile, File>,
        activity: Activity, viewModelTaskNewShare: ViewModelTaskNewShare
    ) {
        println("...............")
        println(documentFile!!.name)
        println(file.absolutePath)


        // The stop flag is checked once per visited node and again between buffer reads. A stop
        // here returns before this node is recorded or any directory is created.
        if(viewModelTaskNewShare.stopFlg.value!!){
            println("stop copy file!")
            return
        }


        // Every visited entry, directory or file, is recorded before it is copied, and a file whose
        // copy fails is taken out again. Entries reached after a stop are left out of the map.
        resultMap[documentFile] = file
        if (documentFile.isDirectory) {
            // 如果是目录，递归遍历下一层
            if (!file.exists()) {
                // 如果目录不存在，则创建
                file.mkdirs()
            }
            for (childDocumentFile in documentFile.listFiles()) {
                // Names that contain a path separator, or are "." or "..", are skipped, so every
                // child target stays inside the mirrored directory.
                if (!isPlainName(childDocumentFile.name)) {
                    continue
                }
                val childFile = File(file, childDocumentFile.name)
                traverseWithView(
                    childDocumentFile,
                    childFile,
                    resultMap,
                    activity,
                    viewModelTaskNewShare
                )
            }
        } else if (documentFile.isFile) {


            viewModelTaskNewShare.copyFileName.postValue(documentFile.name)


            // 如果是文件，则拷贝到本地
            try {
                // Length is the only up-to-date test, and File.length() is 0 for a missing target.
                // A 5000-byte source with no local copy therefore differs and is copied, while an
                // empty source with no local copy compares equal and no file is created.
                if (documentFile.length() != file.length()) {
                    println("copy file start:" + file.absolutePath)
                    val inputStream =
                        activity.contentResolver.openInputStream(documentFile.uri)
                    // use closes both streams even when the loop breaks or a write throws.
                    // FileOutputStream truncates the target first, so a stopped copy leaves a
                    // shorter file, and its entry stays in resultMap.
                    inputStream!!.use { FileOutputStream(file).use { outputStream ->
                        val buffer = ByteArray(1024)
                        var len: Int
                        // read returns up to 1024 bytes, or -1 at the end. Writing only len bytes
                        // keeps a short last chunk, for example 452 bytes of a 2500-byte file,
                        // free of leftover buffer data.
                        while (inputStream.read(buffer).also { len = it } != -1) {

                            if(viewModelTaskNewShare.stopFlg.value!!){
                                println("stop copy file when read inputStream!")
                                break
                            }

                            outputStream.write(buffer, 0, len)
                        }
                    } }
                    println("copy file end:" + file.absolutePath)
                } else {
                    println("do not need to copy file:" + file.absolutePath)
                }
            } catch (e: IOException) {
                // Only IOException is handled, and it drops just this file's entry. Other
                // exception types propagate out of the whole walk.
                e.printStackTrace()
                resultMap.remove(documentFile)
            }

        }

    }

    /**
     * Copies one document to saveDir/<display name> and returns the target's absolute path. It
     * returns null when the Uri cannot be resolved, the name fails isPlainName, the stream cannot
     * be opened, or an IOException occurs.
     */
    fun getFileUriPathWithView(
        fileUri: Uri?, saveDir: String, activity: Activity,
        viewModelTaskNewShare: ViewModelTaskNewShare
    ): String? {
        // 检查目录是否存在
        val directory = File(saveDir)
        if (!directory.exists()) {
            // 如果目录不存在，则创建目录，包括所有必要的但不存在的父目录
            directory.mkdirs()
        }

        var outputFile: String? = null
        try {

            // 创建DocumentFile对象
            val documentFile = DocumentFile.fromSingleUri(activity, fileUri!!)
                ?: return null
            if (!isPlainName(documentFile.name)) {
                return null
            }
            viewModelTaskNewShare.copyFileName.postValue(documentFile.name)
            val outputPath = "$saveDir/${documentFile.name}"
            val fileTarget = File(outputPath)
            viewModelTaskNewShare.filePath.postValue(fileTarget.absolutePath)
            viewModelTaskNewShare.copyFlg.postValue("1")
            viewModelTaskNewShare.stopFlg.postValue(false)


            if (documentFile.length() != fileTarget.length()) {
                println("copy file start:$outputPath")
                val inputStream = activity.contentResolver.openInputStream(fileUri)
                    ?: return null

                // 创建输出文件

                inputStream.use { FileOutputStream(fileTarget).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var len: Int
                    while (inputStream.read(buffer).also { len = it } != -1) {

                        // A stop breaks out of the loop but still reaches the completion posts,
                        // and the path of the partial target is returned.
                        if(viewModelTaskNewShare.stopFlg.value!!){
                            println("stop copy file when read inputStream!")
                            break
                        }

                        outputStream.write(buffer, 0, len)
                    }
                } }
                println("copy file end:$outputPath")
            } else {
                println("do not need to copy file:$outputPath")
            }


            viewModelTaskNewShare.copyFileName.postValue("---")
            viewModelTaskNewShare.copyFlg.postValue("2")

            outputFile = fileTarget.absolutePath

        } catch (e: IOException) {
            e.printStackTrace()
            // The progress state is closed out with "---" and "2" here too. null is returned
            // because outputFile was never assigned.
            viewModelTaskNewShare.copyFileName.postValue("---")
            viewModelTaskNewShare.copyFlg.postValue("2")
        }

        return outputFile
    }

    fun getFolderUriPath(
        folderUri: Uri?,
        saveDir: String?,
        activity: Activity
    ): HashMap<DocumentFile, File> {
        val resultMap = HashMap<DocumentFile, File>()

        val rootDocumentFile = DocumentFile.fromTreeUri(activity, folderUri!!)
        if (!isPlainName(rootDocumentFile!!.name)) {
            return resultMap
        }
        val rootFile = File(saveDir, rootDocumentFile.name)
        traverse(rootDocumentFile, rootFile, resultMap, activity)

        return resultMap
    }


    /**
     * Same walk as traverseWithView, without the stop check or the length test, so each visited
     * file overwrites any existing target.
     */
    fun traverse(
        documentFile: DocumentFile?, file: File,
        resultMap: HashMap<DocumentFile, File>, activity: Activity
    ) {
        println("...............")
        println(documentFile!!.name)
        println(file.absolutePath)
        resultMap[documentFile] = file
        if (documentFile.isDirectory) {
            // 如果是目录，递归遍历下一层
            if (!file.exists()) {
                // 如果目录不存在，则创建
                file.mkdirs()
            }
            for (childDocumentFile in documentFile.listFiles()) {
                if (!isPlainName(childDocumentFile.name)) {
                    continue
                }
                val childFile = File(file, childDocumentFile.name)
                traverse(childDocumentFile, childFile, resultMap, activity)
            }
        } else if (documentFile.isFile) {
            // 如果是文件，则拷贝到本地
            try {
                val inputStream = activity.contentResolver.openInputStream(documentFile.uri)
                inputStream!!.use { FileOutputStream(file).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var len: Int
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        outputStream.write(buffer, 0, len)
                    }
                } }
            } catch (e: IOException) {
                e.printStackTrace()
                resultMap.remove(documentFile)
            }
        }
    }

    /**
     * Always copies the document over any same-named target in saveDir. Each handled failure
     * returns an empty string rather than null.
     */
    fun getFileUriPath(fileUri: Uri?, saveDir: String, activity: Activity): String {
        // 检查目录是否存在
        val directory = File(saveDir)
        if (!directory.exists()) {
            // 如果目录不存在，则创建目录，包括所有必要的但不存在的父目录
            directory.mkdirs()
        }

        try {

            // 创建DocumentFile对象
            val documentFile = DocumentFile.fromSingleUri(activity, fileUri!!)
                ?: return ""

            val fileName = documentFile.name
            if (!isPlainName(fileName)) {
                return ""
            }

            // 获取文件的InputStream，用于读取文件内容
            val inputStream = activity.contentResolver.openInputStream(fileUri)
                ?: return ""

            // 创建输出文件

            val outputFile = "$saveDir/$fileName"
            val fileTarget = File(outputFile)
            inputStream.use { FileOutputStream(fileTarget).use { outputStream ->
                val buffer = ByteArray(1024)
                var len: Int
                while (inputStream.read(buffer).also { len = it } != -1) {
                    outputStream.write(buffer, 0, len)
                }
            } }

            return fileTarget.absolutePath

        } catch (e: IOException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Accepts only a single path component. "a/b" fails because File("a/b").name is "b", and "."
     * and ".." are rejected explicitly because File keeps them as their own name.
     */
    private fun isPlainName(name: String?): Boolean {
        return name != null && name.isNotEmpty() && name != "." && name != ".." &&
                File(name).name == name
    }

    /**
     * Children are deleted before their parent because File.delete cannot remove a non-empty
     * directory. Each result is ignored, so one failed delete also leaves its ancestors in place.
     */
    fun deleteRecursively(file: File) {
        if (file.isDirectory) {
            for (child in file.listFiles()) {
                deleteRecursively(child)
            }
        }
        file.delete()
    }

}
