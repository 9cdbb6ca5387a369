/*
 * Lists saved recordings from the model and plays one at a time through a single MediaPlayManager,
 * with a per-row menu to rename, open in another app, export to the download folder or delete.
 * Each entity's audio file is found in the "Record" folder under filesDir by its file name. The
 * playing row is tracked by three shared fields: the row index, the elapsed time and the view
 * showing that row. Row binding, click handlers and player listeners all read these fields and
 * reset them together. initView builds the adapter before the player listeners that read
 * adapter.data are attached.
 */
package com.example.module_luyin.d0105

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.listener.OnProgressListener
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.MediaPlayManager
import com.example.lib_dialog_common.DialogCommonUtils
import com.example.module_luyin.R
import com.example.module_luyin.databinding.ActivityLy0105WenJianBinding
import com.example.module_luyin.databinding.ItemLy0105WenJianBinding
import com.example.module_luyin.model.LYEntity
import com.example.module_luyin.model.LYViewModel
import com.example.module_luyin.utils.DateTimeUtils.toTimeRoundShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class LY0105WenJianActivity :
    BaseActivity<LYViewModel, ActivityLy0105WenJianBinding>(ActivityLy0105WenJianBinding::inflate, LYViewModel::class.java) {
    /**
     * Created on first use; the folder is made if it is missing, so later paths are built under a
     * directory that has been created.
     */
    private val recordBaseFile by lazy { File(filesDir, "Record").also { if (it.exists().not()) it.mkdirs() } }
    private lateinit var adapter: BindingRvAdapter<LYEntity, ItemLy0105WenJianBinding>
    override fun initView() = binding.run {
        setTopView(titleBar)
        initInformationFlowAd(adFlow)
        initAdapter()
        initMedia()
    }

    /**
     * Null when no visible view shows the playing row, so progress updates are then skipped while
     * the position is still tracked.
     */
    private var audioViewBinding: ItemLy0105WenJianBinding? = null
    /**
     * Elapsed playback time reported by the player, reset to 0 whenever playback restarts or
     * stops.
     */
    private var audioPass = 0L
    /**
     * -1 means no row is loaded in the player; any other value is an adapter index into data.
     */
    private var audioPosition = -1
    private val audioPlayer = MediaPlayManager()
    private fun initAdapter() {
        adapter = object : BindingRvAdapter<LYEntity, ItemLy0105WenJianBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: Any) {
                val itemData = item as LYEntity
                // Captured at bind time; the click handlers below use this value, which stays
                // right until the list changes and rows are rebound.
                val position = holder.bindingAdapterPosition
                val itemBinding = holder.binding as ItemLy0105WenJianBinding
                itemBinding.run {
                    tvName.text = itemData.fileName
                    // Views are recycled, so the active row re-captures its binding here, and a view
                    // that now shows another row lets it go. Progress updates then reach the view
                    // that currently shows that row.
                    if (audioPosition == position) {
                        // The playing row shows elapsed and total time, for example
                        // "elapsed/total", while other rows show only the total.
                        tvDuration.text = "${toTimeRoundShort(audioPass)}/${toTimeRoundShort(itemData.duration)}"
                        ivState.isSelected = audioPlayer.isPlaying
                        audioViewBinding = itemBinding
                    } else {
                        tvDuration.text = "时长：${toTimeRoundShort(itemData.duration)}"
                        ivState.isSelected = false
                        if (audioViewBinding === itemBinding) audioViewBinding = null
                    }
                    // The lambda given to showMenu runs only after the delete dialog is confirmed.
                    ivMenu.setOnClickListener {
                        showMenu(itemData) {
                            // 删除会改变列表的位置：先停止播放，回到"未播放"状态，每行重新显示时长
                            audioPlayer.pause()
                            audioViewBinding = null
                            audioPosition = -1
                            audioPass = 0L
                            // The delete path uses the entity's own extension, while the other
                            // menu actions build the path with ".aac".
                            val file = File(recordBaseFile, "${itemData.fileName}.${itemData.extension}")
                            file.delete()
                            model.delete(itemData)
                        }
                    }
                    ivState.setOnClickListener {
                        audioViewBinding = holder.binding as ItemLy0105WenJianBinding
                        // Tapping the loaded row only toggles pause or play on the current source,
                        // without loading it again.
                        if (audioPosition == position) {
                            if (audioPlayer.isPlaying) {
                                audioPlayer.pause()
                                ivState.isSelected = false
                            } else {
                                audioPlayer.play()
                                ivState.isSelected = true
                            }
                        } else {
                            // The previous row is reset here only if its view is on screen; an
                            // off-screen row shows the plain duration when it is bound again,
                            // because audioPosition no longer matches it.
                            if (audioPosition != -1) {
                                // Reset the row that was playing before
                                binding.rv.findViewHolderForAdapterPosition(audioPosition)?.itemView?.run {
                                    val beforeItemData = data[audioPosition]
                                    ItemLy0105WenJianBinding.bind(this).apply {
                                        tvDuration.text = "时长：${toTimeRoundShort(beforeItemData.duration)}"
                                        ivState.isSelected = false
                                    }
                                }
                            }
                            audioViewBinding = itemBinding
                            audioPosition = position
                            // Loads the new source; playback starts in the prepared listener,
                            // which also zeroes the elapsed time.
                            audioPlayer.setup(File(recordBaseFile, "${itemData.fileName}.${itemData.extension}").path)
                            ivState.isSelected = true
                        }
                    }
                }
            }

            override fun getItemBinding(parent: ViewGroup) =
                ItemLy0105WenJianBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        adapter.setEmptyView(R.layout.item_ly_0105_wen_jian_empty)
        binding.rv.adapter = adapter
        // Each emission replaces the whole list, and the empty view shows when it has no items.
        model.getDataFlow {
            adapter.setNewData(it)
        }
    }

    private fun initMedia() {
        // Updates only the bound view, if there is one; the row's total duration still comes from
        // adapter.data at the playing index.
        audioPlayer.setOnTimeUpdateListener {
            audioPass = it
            val itemData = adapter.data[audioPosition]
            audioViewBinding?.run {
                tvDuration.text = "${toTimeRoundShort(audioPass)}/${toTimeRoundShort(itemData.duration)}"
            }
        }
        // Returns to the state with no row loaded, so the next tap on any row sets up its file
        // again.
        audioPlayer.setOnCompletionListener {
            audioViewBinding?.run {
                val itemData = adapter.data[audioPosition]
                tvDuration.text = "时长：${toTimeRoundShort(itemData.duration)}"
                ivState.isSelected = false
            }
            audioViewBinding = null
            audioPosition = -1
            audioPass = 0L
        }
        // The player starts on its own once the source is ready, so setup needs no separate play
        // call.
        audioPlayer.setOnPreparedListener {
            audioPlayer.play()
            audioPass = 0L
        }
    }

    override fun onDestroy() {
        // Leaving the screen for good stops the playback and its time updates, and frees the player.
        audioPlayer.release()
        super.onDestroy()
    }

    /**
     * The callback gets the index of the chosen entry, in the same order as the list above.
     */
    private fun showMenu(itemData: LYEntity, delete: () -> Unit) {
        DialogCommonUtils.dialogMenu(
            "请选择功能",
            listOf(
                "重命名" to "#333333",
                "其他方式打开" to "#333333",
                "导出至手机" to "#333333",
                "删除" to "#CF2B2B"
            )
        ) {
            when (it) {
                0 -> showRenamePicker(itemData)
                1 -> {
                    val file = File(recordBaseFile, "${itemData.fileName}.aac")
                    openFileInFileManager(this@LY0105WenJianActivity, file.path)
                }

                2 -> {
                    val recordFile = File(recordBaseFile, "${itemData.fileName}.aac")
                    val exportFile = File(FileUtils.downloadFile, "${itemData.fileName}.aac")
                    // A new export is copied at once; an existing file is overwritten only after
                    // the user confirms.
                    if (exportFile.exists().not()) copyRecord(recordFile, exportFile)
                    else
                        DialogCommonUtils.dialogTip("提示", "文件已存在\n是否覆盖原文件?", "取消", "确认") { apply ->
                            if (apply) copyRecord(recordFile, exportFile)
                        }
                }

                3 -> showDeleteDialog(delete)
            }
        }
    }

    /**
     * The copy runs on the IO dispatcher; the loading state shown first is cleared in both the
     * success and the failure callback.
     */
    private fun copyRecord(recordFile: File, exportFile: File) {
        showLoading("正在导出")
        lifecycleScope.launch(Dispatchers.IO) {
            FileUtils.copyFile(recordFile, exportFile, object : OnProgressListener {
                override fun onSuccess() {
                    super.onSuccess()
                    stopLoading()
                    DialogCommonUtils.dialogTip("保存成功", "文件已保存至:${exportFile.path}", "确定", null) {}
                }

                override fun onFail(throwable: Throwable) {
                    super.onFail(throwable)
                    stopLoading()
                    showToast("保存失败，请重试")
                }
            })
        }
    }

    private fun showRenamePicker(itemData: LYEntity) {
        DialogCommonUtils.dialogEditText(itemData.fileName) {
            // Empty names are ignored. The recording is copied to the new name, the renamed entity
            // is saved, and only then is the old file deleted. Kotlin's copyTo without overwrite
            // throws if the target exists, so the catch shows the error toast and nothing is
            // saved.
            if (it.isNotEmpty())
                try {
                    val file = File(recordBaseFile, "${itemData.fileName}.aac")
                    file.copyTo(File(recordBaseFile, "$it.aac"))
                    model.save(itemData.copy(fileName = it))
                    showToast("保存成功")
                    file.delete()
                } catch (e: Exception) {
                    showToast("保存失败，请检查文件名是否重复或包含非法字符")
                }
        }
    }

    private fun showDeleteDialog(delete: () -> Unit) {
        // The delete action runs only when the dialog reports a positive choice.
        DialogCommonUtils.dialogTip(img = R.mipmap.ly_0105_pic_del) {
            if (it) delete()
        }
    }

    /**
     * Opens the file through a FileProvider content Uri with a read grant. It starts an activity
     * only when one can handle the intent, does nothing when the file is missing, and runCatching
     * drops any exception.
     */
    private fun openFileInFileManager(context: Context, filePath: String) {
        runCatching {
            val file = File(filePath)
            if (file.exists()) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                val packageManager = context.packageManager
                val list = packageManager.queryIntentActivities(intent, 0)
                if (list.isEmpty().not()) {
                    context.startActivity(intent)
                }
            }
        }
    }
}
