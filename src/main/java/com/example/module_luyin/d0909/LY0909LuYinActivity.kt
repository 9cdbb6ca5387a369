/*
 * Records audio into a temporary AAC file in the cache directory and lets the user keep a named
 * copy in a "Record" folder under internal storage, registered through the view model. The
 * recorder's time callback keeps the duration label and recordDuration current, while its state
 * callback starts recording once setup reports READY and flips which buttons are selected. The
 * buttons act only while selected, so that flag is their enable switch. Save stops any active
 * take, then opens a name dialog that copies the temporary file and stores an entry with the name
 * and last reported duration.
 */
package com.example.module_luyin.d0909

import android.Manifest
import android.graphics.Color
import android.view.View
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.MediaRecorderManager
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.lib_route.ModuleRoute
import com.example.module_luyin.R
import com.example.module_luyin.databinding.ActivityLy0909LuYinBinding
import com.example.module_luyin.databinding.DialogLy0909RenameBinding
import com.example.module_luyin.model.LYEntity
import com.example.module_luyin.model.LYViewModel
import com.example.module_luyin.utils.DateTimeUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.io.File
import java.util.UUID

class LY0909LuYinActivity :BaseActivity<LYViewModel,ActivityLy0909LuYinBinding>(
    ActivityLy0909LuYinBinding::inflate,
    LYViewModel::class.java
) {
    val recorder = MediaRecorderManager()
    /**
     * The random name is fixed on first access, so every take on this screen reuses the same cache
     * path.
     */
    private val recordFile by lazy { File(cacheDir, "${UUID.randomUUID()}.aac") }
    /**
     * The folder is created on first use, which is when a take is saved.
     */
    private val recordBaseFile by lazy { File(filesDir, "Record").also { if (!it.exists()) it.mkdirs() } }
    private var recordDuration = 0L

    override fun initView() {
        // This first access also fixes recordFile's random name before any recording starts.
        recordFile.delete()
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initMedia()
        initEvent()
    }

    private fun initMedia() {
        recorder.setRecordingTimeCallback {
            recordDuration = it
            binding.tvTime.text = DateTimeUtils.toTimeRoundFull(recordDuration)
        }
        recorder.setRecordingStateCallback {
            // Recording begins only after setup reports READY, so setup must come before start.
            if (it == MediaRecorderManager.RecordingState.READY) {
                recorder.start()
            }
            //准备或录音中
            if (it == MediaRecorderManager.RecordingState.RECORDING || it == MediaRecorderManager.RecordingState.READY) {
                binding.tvStart.isSelected = false
                binding.tvStop.isSelected = true
                binding.tvPause.isSelected = true
            } else {
                binding.tvStart.isSelected = true
                binding.tvStop.isSelected = false
                binding.tvPause.isSelected = false
            }
        }
    }

    private fun initEvent() {
        // Only start is enabled at first; the state callback changes this afterwards.
        binding.tvStart.isSelected = true
        binding.tvStart.setOnClickListener {
            if (it.isSelected) {
                PermissionBuilder(Manifest.permission.RECORD_AUDIO)
                .onGranted {
                    // A paused take resumes into the same file and time; otherwise the label
                    // resets and the previous take is deleted before setup.
                    if (recorder.isPause){
                        recorder.resume()
                    }else{
                        binding.tvTime.text=DateTimeUtils.toTimeRoundFull(0)
                        recordFile.delete()
                        recorder.setup(recordFile.path)
                    }
                }
                .build(this@LY0909LuYinActivity)
            }
        }
        binding.tvPause.setOnClickListener{
            if (it.isSelected) {
                recorder.pause()
            }
         }
        binding.tvStop.setOnClickListener{
            if (it.isSelected) {
                recorder.stop()
            }
         }
        binding.tvSave.setOnClickListener{
            // Stopping first lets the copy in the dialog read a finished file.
            if (recorder.isRecording) {
                recorder.stop()
            }
            if (recordFile.exists()) {
                showRenamePicker()
            } else {
                showToast("未找到录音文件，保存失败")
            }
        }
        binding.titleBar.setRightClick{
            ModuleRoute.start("/sw4_ly/route/list")
        }
    }

    /**
     * An empty oldValue means a first save; a non-empty one pre-fills the field and titles the
     * dialog for renaming.
     */
    private fun showRenamePicker(oldValue: String = "") {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_ly_0909_rename) {
            override fun onBind(alertDialog: CustomDialog, v: View) {
                val binding = DialogLy0909RenameBinding.bind(v)
                if(oldValue.isNotEmpty()) {
                    binding.etv.setText(oldValue)
                    binding.tvTitle.text="重命名"
                }
                binding.tvCancel.setOnClickListener{
                    alertDialog.dismiss()
                }
                binding.tvOk.setOnClickListener{
                    val newValue = binding.etv.text.toString()
                    if (newValue.isEmpty()) {
                        showToast("请输入音频名称")
                        return@setOnClickListener
                    }
                    try {
                        // copyTo does not overwrite, so saving "memo" twice throws on the existing
                        // Record/memo.aac and the dialog stays open with an error toast.
                        val saveFile = File(recordBaseFile, "$newValue.aac")
                        recordFile.copyTo(saveFile)

                        // The duration is the last value from the time callback, not one read from
                        // the file.
                        val item = LYEntity(fileName = newValue, duration = recordDuration)
                        model.save(item)

                        alertDialog.dismiss()
                        showToast("保存成功")
                    } catch (e: Exception) {
                        showToast("保存失败，请检查文件名是否重复或包含非法字符")
                    }
                }
            }
        })
        .setMaskColor(Color.parseColor("#77000000"))
        .setCancelable(false)
        .setAlign(CustomDialog.ALIGN.CENTER)
    }

    override fun onPause() {
        super.onPause()
        // Only an active take is paused; tapping start after returning resumes it.
        if (recorder.isRecording)
            recorder.pause()
    }

    override fun onDestroy() {
        // Leaving the screen for good ends the take and frees the microphone.
        recorder.stop()
        super.onDestroy()
    }
}
