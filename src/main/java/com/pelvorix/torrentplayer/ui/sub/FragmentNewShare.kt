/*
 * Builds a new share from the user's input and a file or folder they pick. The file or folder
 * comes from the system document picker and is copied into qApp.outDirectory on a background
 * thread. The tracker box is prefilled from the trackers stored on the application. When the user
 * confirms, setTaskNewShareViewModel checks the path and the URL lists, then writes every field
 * into the activity-scoped ViewModelTaskNewShare and sets newFlg. While copyFlg holds "1",
 * confirming is refused, and going back sets stopFlg on the same view model, which the copy
 * helpers also receive.
 */
package com.pelvorix.torrentplayer.ui.sub

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.pelvorix.torrentplayer.R
import com.pelvorix.torrentplayer.databinding.FragmentNewShareBinding
import com.pelvorix.torrentplayer.until.FileUntil
import com.pelvorix.torrentplayer.until.QApp
import com.pelvorix.torrentplayer.until.Utils
import java.io.File

class FragmentNewShare : Fragment() {

    /**
     * Set to null in onDestroyView, so the background copy threads read it only through safe
     * calls, since the view may be gone by the time they finish.
     */
    private var binding: FragmentNewShareBinding? = null
    private var qApp: QApp? = null
    private var viewModelTaskNewShare: ViewModelTaskNewShare? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("TaskDetailFragment onCreate!!!!!!!! ")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewShareBinding.inflate(inflater, container, false)
        val root: View = binding!!.root

        // Because the provider is scoped to the activity, the values written here outlive this
        // fragment and stay visible after navigating up.
        viewModelTaskNewShare = ViewModelProvider(requireActivity()).get(ViewModelTaskNewShare::class.java)
        viewModelTaskNewShare!!.iniData()

        binding!!.data = viewModelTaskNewShare
        // The layout binds to the view model's LiveData, and using the view's lifecycle stops
        // those updates once the view is destroyed.
        binding!!.lifecycleOwner = viewLifecycleOwner

        qApp = activity!!.application as QApp

        //ヘッダーセット
        root.findViewById<View>(R.id.title_back).setOnClickListener {
            // Leaving is still allowed during a copy: the toast warns the user and stopFlg is
            // raised before navigating up.
            if (viewModelTaskNewShare!!.copyFlg.value == "1") {
                Toast.makeText(activity, resources.getString(R.string.share_copy_exit), Toast.LENGTH_SHORT).show()
                viewModelTaskNewShare!!.stopFlg.value = true
            }
            Navigation.findNavController(root).navigateUp()
        }
        root.findViewById<TextView>(R.id.title_text).text = resources.getString(R.string.new_share)
        root.findViewById<View>(R.id.title_set).setOnClickListener {
            println(" titleSetButton click " + binding!!.path.text.toString())
            if (viewModelTaskNewShare!!.copyFlg.value == "1") {
                Toast.makeText(activity, resources.getString(R.string.share_copy_can_not_exit), Toast.LENGTH_SHORT).show()
            } else {
                // The screen closes only when every check passes; otherwise the user stays on the
                // form with the error toast showing.
                val newTaskFlg: Boolean = setTaskNewShareViewModel()
                if (newTaskFlg) {
                    Navigation.findNavController(root).navigateUp()
                }
            }
        }

        binding!!.selectFileButton.setOnClickListener { getPath("FILE") }
        binding!!.selectFolderButton.setOnClickListener { getPath("DIRECTORY") }

        //初期ルールセット
        var trackerText: String = "" + qApp!!.trackerListString?.replace(",", "\n")?.trim()
        //添付tracker部分
        if (qApp!!.userTrackerListString != null && qApp!!.userTrackerListString != "") {
            // User trackers go on the lines after the stored ones. For example, "a,b" and "c" give
            // "a\nb\nc".
            trackerText = "$trackerText\n${qApp!!.userTrackerListString?.replace(",", "\n")?.trim()}"
        }
        binding!!.trackerList.setText(trackerText)
        // The note text is formatted with the app's download directory as its argument.
        binding!!.note.text = requireActivity().getString(R.string.share_copy_note, qApp!!.downloadSaveDirectory)

        return root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        println("TaskDetailFragment onDestroy!!!!!!!! ")
    }

    /**
     * Checks run in order and stop at the first failure with a toast, returning false. Fields
     * written before that point stay in the view model. For example, an existing path with an
     * empty tracker box updates filePath, then returns false.
     */
    fun setTaskNewShareViewModel(): Boolean {
        var s = binding?.path?.text.toString()
        // The path text must name something that exists on the local file system, not a content
        // URI.
        if (!File(s).exists()) {
            s = resources.getString(R.string.new_share_check_path_error)
            Toast.makeText(activity, "$s ${binding?.path?.text}", Toast.LENGTH_SHORT).show()
            return false
        }
        viewModelTaskNewShare?.filePath?.value = binding?.path?.text.toString()

        var listString = binding?.trackerList?.text.toString()
        if (listString.isEmpty()) {
            Toast.makeText(activity, resources.getString(R.string.new_share_check_tracker_error), Toast.LENGTH_SHORT).show()
            return false
        }
        // Each tracker line must pass Utils.isURL; the first failing line is echoed in the toast.
        var list: List<String> = Utils.string2List(listString, "\n")
        for (str in list) {
            if (!Utils.isURL(str)) {
                println("---$str---")
                Toast.makeText(activity, resources.getString(R.string.new_share_check_tracker_format_error) + " " + str, Toast.LENGTH_SHORT).show()
                return false
            }
        }
        viewModelTaskNewShare?.trackerList?.value = list

        if (binding?.privateCheck?.isChecked == true) {
            viewModelTaskNewShare?.privateFlg?.value = true
        } else {
            viewModelTaskNewShare?.privateFlg?.value = false
        }

        viewModelTaskNewShare?.comment?.value = binding?.comment?.text.toString()

        listString = binding?.webSeedUrlList?.text.toString()
        // Web seeds are optional. Empty text gives an empty list, and any non-empty text must
        // contain only lines that pass the URL check.
        if (listString.isEmpty()) {
            list = arrayListOf()
        } else {
            list = Utils.string2List(listString, "\n")
            for (str in list) {
                if (!Utils.isURL(str)) {
                    Toast.makeText(activity, resources.getString(R.string.new_share_check_web_seed_format_error) + " " + str, Toast.LENGTH_SHORT).show()
                    return false
                }
            }
        }
        viewModelTaskNewShare?.webSeedUrlList?.value = list

        // The collection and similar-torrent lists are split by line but not validated.
        listString = binding?.collectionList?.text.toString()
        if (listString.isEmpty()) {
            list = arrayListOf()
        } else {
            list = Utils.string2List(listString, "\n")
        }
        viewModelTaskNewShare?.collectionList?.value = list

        listString = binding?.similarTorrentHashCode40List?.text.toString()
        if (listString.isEmpty()) {
            list = arrayListOf()
        } else {
            list = Utils.string2List(listString, "\n")
        }
        viewModelTaskNewShare?.similarTorrentHashCode40List?.value = list

        // With no else branch, an unticked box leaves whatever superSeeding value the view model
        // already held.
        if (binding?.superSeedingCheck?.isChecked == true) {
            viewModelTaskNewShare?.superSeeding?.value = "1"
        }

        viewModelTaskNewShare?.creator?.value = "TorrentPlayer"

        // Stored as milliseconds since the Unix epoch.
        viewModelTaskNewShare?.creationDate?.value = System.currentTimeMillis()

        // Set last, so every other field is already written when newFlg becomes true.
        viewModelTaskNewShare?.newFlg?.value = true

        return true
    }

    /**
     * "FILE" opens the single-document picker for any MIME type. Any other value opens the folder
     * tree picker.
     */
    fun getPath(fileFolderFlg: String) {
        if (fileFolderFlg == "FILE") {
            //ファイル選択処理
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.type = "*/*"
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startForResultShareFile.launch(intent)
        } else {
            //フォルダ選択処理
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startForResultShareFolder.launch(intent)
        }
    }

    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * activity result API requires.
     */
    private val startForResultShareFile = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            //成功
            val data =
                result.data ?: return@registerForActivityResult Toast.makeText(
                    activity,
                    resources.getString(R.string.file_select_error),
                    Toast.LENGTH_SHORT
                ).show()
            val uri: Uri? = data.data
            if (uri == null) {
                Toast.makeText(activity, resources.getString(R.string.file_select_error), Toast.LENGTH_SHORT).show()
                return@registerForActivityResult
            }
            // The copy runs off the main thread, so the result callback returns at once.
            Thread {
                println("------------------------")
                println("qApp.getInDirectory():" + qApp?.outDirectory)
                val copied = FileUntil.getFileUriPathWithView(uri, qApp?.outDirectory!!, requireActivity(), viewModelTaskNewShare!!)
                //削除チェックボックスフラグチェック (only after a copy that did not fail)
                if (copied != null && binding?.deleteOldCheck?.isChecked == true) {
                    // The source is removed through the document provider, using the
                    // single-document URI the picker returned.
                    val documentFile = DocumentFile.fromSingleUri(requireActivity(), uri)
                    documentFile!!.delete()
                }
            }.start()
        }
    }

    /**
     * Handles the tree picker result with the same null checks as the file handler. It is also
     * registered as a property so it exists before the fragment is created.
     */
    private val startForResultShareFolder = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            //成功
            val data =
                result.data ?: return@registerForActivityResult Toast.makeText(
                    activity,
                    resources.getString(R.string.file_select_error),
                    Toast.LENGTH_SHORT
                ).show()
            val uri: Uri? = data.data
            if (uri == null) {
                Toast.makeText(activity, resources.getString(R.string.file_select_error), Toast.LENGTH_SHORT).show()
                return@registerForActivityResult
            }
            // When the checkbox is ticked, the whole picked tree is deleted after the folder copy
            // call returns, whatever that call produced.
            Thread {
                FileUntil.getFolderUriPathWithView(uri, qApp?.outDirectory, requireActivity(), viewModelTaskNewShare!!)
                //削除チェックボックスフラグチェック
                if (binding?.deleteOldCheck?.isChecked == true) {
                    val documentFile = DocumentFile.fromTreeUri(requireActivity(), uri)
                    documentFile!!.delete()
                }
            }.start()
        }
    }

    companion object {
        private const val READ_REQUEST_CODE = 42
    }
}
