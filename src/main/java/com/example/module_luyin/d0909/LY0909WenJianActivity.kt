/*
 * Shows the recordings that the view model streams as a list and plays one of them at a time
 * inside its own row. Each row has a menu to rename, open or delete its file. Three fields tie the
 * player to one row: audioPosition marks which row is active (-1 means none), audioViewBinding
 * holds that row's views if it is on screen, and audioPass holds the elapsed time. The row click
 * handlers write these fields, and the player callbacks set up in initMedia read and reset them.
 * Every file is resolved inside one Record folder under the app's private files directory.
 */
package com.example.module_luyin.d0909

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.MediaPlayManager
import com.example.module_luyin.R
import com.example.module_luyin.databinding.ActivityLy0909WenJianBinding
import com.example.module_luyin.databinding.DialogLy0819MenuBinding
import com.example.module_luyin.databinding.DialogLy0909RenameBinding
import com.example.module_luyin.databinding.DialogLy0909TipBinding
import com.example.module_luyin.databinding.ItemLy0909WenJianBinding
import com.example.module_luyin.model.LYEntity
import com.example.module_luyin.model.LYViewModel
import com.example.module_luyin.utils.DateTimeUtils.toTimeRoundShort
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.io.File
import java.lang.reflect.Method

class LY0909WenJianActivity : BaseActivity<LYViewModel, ActivityLy0909WenJianBinding>(ActivityLy0909WenJianBinding::inflate, LYViewModel::class.java) {

    /**
     * Assigned in initAdapter, which initView runs before initMedia registers the player callbacks
     * that index adapter.data.
     */
    private lateinit var adapter: BindingRvAdapter<LYEntity, ItemLy0909WenJianBinding>

    //最新点击播放的子类
    private var audioViewBinding: ItemLy0909WenJianBinding? = null

    //最新点击播放的音频
    private var audioPosition = -1

    //播放的音频时长
    private var audioPass: Long = 0L

    //录音播放器
    private val audioPlayer: MediaPlayManager = MediaPlayManager()

    //录音基础文件夹
    private val recordBaseFile by lazy {
        // Created on first use; a row named "a" with extension "aac" maps to Record/a.aac in here
        // for playing and deleting.
        File(filesDir, "Record").apply {
            if (!exists()) mkdirs()
        }
    }

    override fun initView() {
        //添加标题视图
        setTopView(binding.titleBar)
        //添加信息流
        initInformationFlowAd(binding.adFlow)
        initAdapter()
        initMedia()
    }

    private fun initAdapter() {
        adapter = object : BindingRvAdapter<LYEntity, ItemLy0909WenJianBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: Any) {
                // The position is captured when the row binds, so the click handlers below compare
                // against this snapshot and rely on a rebind after the list changes.
                val bindingAdapterPosition = holder.bindingAdapterPosition
                val data = item as LYEntity
                val itemBinding = holder.binding as ItemLy0909WenJianBinding
                itemBinding.tvName.text = data.fileName

                // Only the row whose position matches audioPosition shows elapsed/total time.
                // Because rows are recycled, audioViewBinding is re-pointed to whichever holder
                // binds that position, and let go when its holder binds another one.
                if (audioPosition == bindingAdapterPosition) {
                    itemBinding.tvDuration.text =
                        toTimeRoundShort(audioPass) + "/" + toTimeRoundShort(data.duration)
                    // The selected icon follows the player's real state, so a paused current row
                    // keeps its elapsed/total text but shows the idle icon.
                    itemBinding.ivState.isSelected = audioPlayer.isPlaying()
                    audioViewBinding = itemBinding
                } else {
                    itemBinding.tvDuration.text = "时长：${toTimeRoundShort(data.duration)}"
                    itemBinding.ivState.isSelected = false
                    if (audioViewBinding === itemBinding) audioViewBinding = null
                }

                // The delete action closes over this row's entity and removes the file from disk
                // before asking the model to drop the record.
                itemBinding.ivMenu.setOnClickListener {
                    showMenu(data, action = {
                        // 删除会改变列表的位置：先停止播放，回到"未播放"状态，每行重新显示时长
                        audioPlayer.pause()
                        audioViewBinding = null
                        audioPosition = -1
                        audioPass = 0L
                        // 对应的录音文件
                        val recordFile = File(recordBaseFile, "${data.fileName}.${data.extension}")
                        recordFile.delete()
                        model.delete(data)
                    })
                }

                //设置状态
                itemBinding.ivState.setOnClickListener {
                    audioViewBinding = (holder.binding as ItemLy0909WenJianBinding)
                    // Clicking the active row only pauses or resumes the loaded source; clicking
                    // any other row switches the source.
                    if (audioPosition == bindingAdapterPosition) {
                        if (audioPlayer.isPlaying()) {
                            audioPlayer.pause()
                            itemBinding.ivState.isSelected = false
                        } else {
                            audioPlayer.play()
                            itemBinding.ivState.isSelected = true
                        }
                    } else {
                        // The check on -1 skips the reset when nothing has been played yet.
                        if (audioPosition != -1) {
                            // The previous row is reset only if it is on screen. Otherwise it is
                            // left to be redrawn the next time it binds.
                            binding.rv.findViewHolderForAdapterPosition(audioPosition)?.itemView?.let {
                                val old = this.data[audioPosition]
                                // bind wraps the views that already exist in the old row instead
                                // of inflating new ones.
                                val oldItemBinding = ItemLy0909WenJianBinding.bind(it)
                                oldItemBinding.tvDuration.text = "时长：${toTimeRoundShort(old.duration)}"
                                oldItemBinding.ivState.isSelected = false
                            }
                        }
                        audioViewBinding = itemBinding
                        // The position is updated before setup so that time callbacks index the
                        // new row's entity, not the previous one.
                        audioPosition = bindingAdapterPosition

                        // Once the player reports it is prepared, the listener from initMedia
                        // calls play and zeroes audioPass.
                        File(recordBaseFile, "${data.fileName}.${data.extension}").apply {
                            audioPlayer.setup(this.path)
                        }
                        // The icon is marked as playing right away, before preparation finishes.
                        itemBinding.ivState.isSelected = true
                    }
                }
            }

            //通过反射调用 inflate 创建子项视图
            override fun getItemBinding(parent: ViewGroup): ItemLy0909WenJianBinding {
                // javaPrimitiveType selects the primitive boolean parameter of the generated
                // static inflate; the boxed Boolean class would not match and getMethod would
                // throw NoSuchMethodException.
                val method: Method = ItemLy0909WenJianBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The receiver is null because inflate is static; attachToParent is false because
                // RecyclerView attaches item views itself.
                return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemLy0909WenJianBinding
            }
        }.apply { setEmptyView(R.layout.item_ly_0909_wen_jian_empty) }
        binding.rv.adapter = adapter
        // Each emission replaces the whole list through setNewData, so positions can shift, which
        // is why deletion resets the playback fields first.
        model.getDataFlow { adapter.setNewData(it) }
    }

    private fun initMedia() {
        // The elapsed time is always stored, but it is written to a row only while that row's
        // binding is held; a row scrolled off screen picks it up on its next bind.
        audioPlayer.setOnTimeUpdateListener { currentPosition ->
            audioPass = currentPosition
            val data = adapter.data[audioPosition]
            audioViewBinding?.tvDuration?.text =
                "${toTimeRoundShort(audioPass)}/${toTimeRoundShort(data.duration)}"
        }
        // Completion puts the row back to the duration-only text and clears all three fields, the
        // same idle state that deletion sets.
        audioPlayer.setOnCompletionListener {
            audioViewBinding?.let {
                val data = adapter.data[audioPosition]
                it.tvDuration.text = "时长：${toTimeRoundShort(data.duration)}"
                it.ivState.isSelected = false
            }
            audioViewBinding = null
            audioPosition = -1
            audioPass = 0L
        }
        // audioPass is zeroed here so a newly loaded recording does not show the previous
        // recording's elapsed time.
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
     * 菜单
     */
    private fun showMenu(entity: LYEntity, action: () -> Unit) {
        // Bottom-aligned and not cancelable, so only the close button or one of the options
        // dismisses this dialog.
        CustomDialog.show(object :
            OnBindView<CustomDialog?>(R.layout.dialog_ly_0819_menu) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                val bd = DialogLy0819MenuBinding.bind(v!!)
                bd.ivClose.setOnClickListener {
                    dialog?.dismiss()
                }

                //重命名
                bd.tvRename.setOnClickListener {
                    // The menu closes before the rename dialog opens, so only one custom dialog is
                    // shown at a time.
                    dialog?.dismiss()
                    showRenamePicker(entity)
                }

                //打开文件
                bd.tvOpen.setOnClickListener {
                    // The file is resolved as fileName.aac inside the record folder and handed to
                    // the system viewer.
                    val file = File(recordBaseFile, "${entity.fileName}.aac")
                    openFileInFileManager(this@LY0909WenJianActivity, file.path)
                    dialog?.dismiss()
                }

                //删除文件
                bd.tvDelete.setOnClickListener {
                    dialog?.dismiss()
                    // Deletion goes through a confirmation dialog; the action runs only when OK is
                    // pressed there.
                    showDeleteDialog(action)
                }
            }
        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false).setAlign(CustomDialog.ALIGN.BOTTOM)
    }

    /**
     * 显示重命名选择器
     */
    private fun showRenamePicker(entity: LYEntity){
        CustomDialog.show(object :
            OnBindView<CustomDialog?>(R.layout.dialog_ly_0909_rename) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                val bd = DialogLy0909RenameBinding.bind(v!!)
                bd.tvTitle.text = "重命名"
                bd.etv.setText(entity.fileName)

                bd.tvCancel.setOnClickListener {
                    dialog?.dismiss()
                }
                bd.tvOk.setOnClickListener {
                    // An empty name and an unchanged name are both rejected with a toast before
                    // any file is touched.
                    val newName = bd.etv.text.toString()
                    if(newName.isEmpty()) showToast("请输入音频名称")
                    else if(newName == entity.fileName) showToast("请输入新的音频名称")
                    else{
                        try {
                            val oldFileName = "${recordBaseFile}/${entity.fileName}.aac"
                            val oldFileAac = File(oldFileName)
                            val newFileAac = File("${recordBaseFile}/$newName.aac")
                            // copyTo without overwrite throws if the target already exists, and
                            // the catch below reports it; in that case nothing is saved and the
                            // original file stays.
                            oldFileAac.copyTo(newFileAac)
                            // The entity is saved with the new name; the old file is deleted only
                            // after the copy and the save have both succeeded.
                            val newEntity = entity.copy(fileName = newName)
                            model.save(newEntity)
                            dialog?.dismiss()
                            showToast("保存成功")
                            oldFileAac.delete()
                        } catch (e: Exception) {
                            showToast("保存失败，请检查文件名是否重复或包含非法字符")
                        }
                    }
                }
            }
        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     * 显示删除通知
     */
    private fun showDeleteDialog(action: () -> Unit) {
        CustomDialog.show(object :
            OnBindView<CustomDialog?>(R.layout.dialog_ly_0909_tip) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                val bd = DialogLy0909TipBinding.bind(v!!)
                bd.tvCancel.setOnClickListener {
                    dialog?.dismiss()
                }
                bd.tvOk.setOnClickListener {
                    // The dialog closes before the action runs, so the list update and playback
                    // reset happen behind it.
                    dialog?.dismiss()
                    action.invoke()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
    }

    fun openFileInFileManager(context: Context, filePath: String) {
        // runCatching swallows every failure, for example FileProvider rejecting a file outside
        // its configured paths, so a failed open does nothing silently.
        runCatching {
            val file = File(filePath)
            if (file.exists()) {
                val intent = Intent(Intent.ACTION_VIEW)
                // The authority is packageName plus ".provider" and must match a FileProvider
                // declared in the manifest, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
                intent.data = uri
                // The read grant lets the receiving app open the content URI without storage
                // permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                val packageManager: PackageManager = context.packageManager
                val activities =
                    packageManager.queryIntentActivities(intent, 0)
                val isIntentSafe = activities.isNotEmpty()

                if (isIntentSafe) {
                    context.startActivity(intent)
                }
            }
        }
    }
}
