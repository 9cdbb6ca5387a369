/*
 * Shows two linked lists: a category strip filled from categoryModel and a voucher list filled
 * from voucherModel, where tapping a category reloads the voucher list either in full or filtered
 * by that category's type. initView sets things up in a fixed order: default category data first,
 * then the category adapter, then the voucher adapter, then the button handlers. The buttons open
 * DialogX dialogs to add, view and delete categories, or start the photo and camera screens. Each
 * voucher row binds its own edit/delete dialog and a nested image list built from a
 * comma-separated URL string.
 */
package com.example.page_jz61_0225_jizhangpinzheng

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.module_camera_filter.CameraActivity
import com.example.module_jz61_pingzheng.AddPingZhengZhaoPianActivity
import com.example.module_jz61_pingzheng.PingZhengEntity
import com.example.module_jz61_pingzheng.PingZhengLeiBieEntity
import com.example.module_jz61_pingzheng.PingZhengLeiBieVM
import com.example.module_jz61_pingzheng.PingZhengVM
import com.example.page_jz61_0225_jizhangpinzheng.databinding.FragmentJz610225JizhangpinzhengBinding
import com.example.page_jz61_0225_jizhangpinzheng.databinding.ItemBianjiBinding
import com.example.page_jz61_0225_jizhangpinzheng.databinding.ItemCatogoryAddBinding
import com.example.page_jz61_0225_jizhangpinzheng.databinding.ItemDelete2Binding
import com.example.page_jz61_0225_jizhangpinzheng.databinding.ItemDeleteBinding
import com.example.page_jz61_0225_jizhangpinzheng.databinding.ItemLeibieChakanBinding
import com.example.page_jz61_0225_jizhangpinzheng.databinding.ItemPictureListBinding
import com.example.page_jz61_0225_jizhangpinzheng.databinding.ItemTabListBinding
import com.example.page_jz61_0225_jizhangpinzheng.databinding.LitemPinzhengListBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.lang.reflect.Method

class JZ610225JiZhangPinZhengFragment : BaseActivity<BaseViewModel, FragmentJz610225JizhangpinzhengBinding>(
    FragmentJz610225JizhangpinzhengBinding::inflate
) {

    /**
     * Both view models are created lazily by viewModels() on first access and are scoped to this
     * screen.
     */
    val categoryModel: PingZhengLeiBieVM by viewModels()
    val voucherModel: PingZhengVM by viewModels()

    /**
     * Assigned only in initVoucherAdapter, but read by the category click listener. Accessing it
     * before assignment throws, so both adapters are set up inside initView before any tap can
     * reach the category list.
     */
    private lateinit var voucherAdapter: BindingRvAdapter<PingZhengEntity, LitemPinzhengListBinding>
    /**
     * Index of the highlighted category row. It starts at 0, so the first row is highlighted
     * before any tap, while the voucher list initially shows the result of voucherModel.getData.
     */
    private var selectedPosition: Int = 0

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        // Called before initCategoryAdapter first reads categoryModel.getData.
        categoryModel.initDefaultData()

        initCategoryAdapter()
        initVoucherAdapter()

        binding.addPicture.setOnClickListener {
            // Passes null as the entity, while the edit button in each voucher row passes that
            // row's entity.
            AddPingZhengZhaoPianActivity.start(this, null)
        }

        binding.addCatogory.setOnClickListener {
            // setCancelable(false) is applied to this and every other dialog here, so each one
            // closes only through its own buttons.
            CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.item_catogory_add) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = ItemCatogoryAddBinding.bind(v)
                    binding.close.setOnClickListener {
                        dialog.dismiss()
                    }
                    binding.chakan.setOnClickListener {
                        // Opens the category viewer on top of the add dialog, which stays open
                        // underneath.
                        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.item_leibie_chakan) {
                            override fun onBind(dialog: CustomDialog, v: View) {
                                val binding = ItemLeibieChakanBinding.bind(v)
                                val adapter = object : BindingRvAdapter<PingZhengLeiBieEntity, ItemTabListBinding>() {
                                    @SuppressLint("SetTextI18n")
                                    override fun onBind(
                                        binding: ItemTabListBinding,
                                        item: PingZhengLeiBieEntity, position: Int
                                    ) {
                                        binding.name.text = item.type
                                    }

                                    override fun getItemBinding(parent: ViewGroup): ItemTabListBinding {
                                        // Inflates the item layout through the binding's static inflate method
                                        val method: Method = ItemTabListBinding::class.java.getMethod(
                                            "inflate",
                                            LayoutInflater::class.java,
                                            ViewGroup::class.java,
                                            Boolean::class.javaPrimitiveType
                                        )
                                        // The receiver is null because inflate is static. Passing
                                        // false returns the row view without attaching it, leaving
                                        // the list to add it. The lookup runs again on every
                                        // getItemBinding call.
                                        return method.invoke(
                                            null,
                                            LayoutInflater.from(parent.context),
                                            parent,
                                            false
                                        ) as ItemTabListBinding
                                    }
                                }
                                binding.rv.adapter = adapter
                                // Tapping a category in the viewer asks for confirmation before
                                // categoryModel.deleteData removes it.
                                adapter.setOnClickListener { entity ->
                                    CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.item_delete) {
                                        override fun onBind(dialog: CustomDialog, v: View) {
                                            val binding = ItemDeleteBinding.bind(v)
                                            binding.cancel.setOnClickListener {
                                                dialog.dismiss()
                                            }
                                            binding.confirm.setOnClickListener {
                                                // Only the confirm button deletes. Cancel dismisses
                                                // the confirmation and leaves the category in place.
                                                categoryModel.deleteData(entity)
                                                dialog.dismiss()
                                            }
                                        }
                                    })
                                }
                                // The viewer list is filled from categoryModel's data each time
                                // the viewer opens.
                                categoryModel.getData {
                                    adapter.setNewData(it)
                                }
                                binding.close.setOnClickListener {
                                    dialog.dismiss()
                                }

                            }
                        }).setMaskColor(Color.parseColor("#88000000")).setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
                    }
                    binding.tianjia.setOnClickListener {
                        // The name is read when the button is tapped, not when the dialog opens.
                        val leibie = binding.leibieName.text.toString()
                        // isEmpty does not trim, so a name made only of spaces passes. Nothing
                        // here compares against existing categories, so a duplicate name still
                        // reaches addData.
                        if (leibie.isEmpty()) {
                            showToast("请先输入凭证类别名称")
                            return@setOnClickListener
                        }
                        categoryModel.addData(
                            PingZhengLeiBieEntity(
                                type = leibie
                            )
                        )
                        // The success toast and the dismissal follow the addData call without
                        // checking any result from it.
                        showToast("添加成功")
                        dialog.dismiss()
                    }
                }
            }).setMaskColor(Color.parseColor("#88000000")).setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
        }

        binding.paizhao.setOnClickListener {
            goActivity(CameraActivity::class.java)
        }
    }


    fun initCategoryAdapter() {
        val adapter = object : BindingRvAdapter<PingZhengLeiBieEntity, ItemTabListBinding>() {
            @SuppressLint("SetTextI18n")
            override fun onBind(binding: ItemTabListBinding, item: PingZhengLeiBieEntity, position: Int) {
                binding.name.text = item.type
                // The highlight is recomputed on every bind from selectedPosition rather than
                // stored on the row.
                binding.root.isSelected = position == selectedPosition
            }

            override fun getItemBinding(parent: ViewGroup): ItemTabListBinding {
                val method: Method = ItemTabListBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return method.invoke(
                    null,
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ) as ItemTabListBinding
            }
        }
        // For example, tapping row 2 sets selectedPosition to 2 and rebinds every row, so row 0
        // loses isSelected and row 2 gains it. The voucher list is then reloaded for row 2's type.
        adapter.setOnClickListener2 { item, position ->
            selectedPosition = position
            // A full rebind is needed because only rebinding clears the previously highlighted
            // row.
            adapter.notifyDataSetChanged()
            // A category whose type is exactly "全部" loads every voucher. Any other type is passed
            // unchanged to getDataByType.
            if (item.type == "全部") {
                voucherModel.getData {
                    voucherAdapter.setNewData(it)
                }
            } else {
                voucherModel.getDataByType(item.type) {
                    voucherAdapter.setNewData(it)
                }
            }
        }

        binding.rv1.adapter = adapter
        // The category strip is filled from categoryModel after the click listener is in place.
        categoryModel.getData {
            adapter.setNewData(it)
        }
    }

    fun initVoucherAdapter() {
        voucherAdapter = object : BindingRvAdapter<PingZhengEntity, LitemPinzhengListBinding>() {
            @SuppressLint("SetTextI18n")
            override fun onBind(binding: LitemPinzhengListBinding, entity: PingZhengEntity, position: Int) {
                binding.type.text = entity.type
                binding.date.text =
                    DateTimeUtils.toDateTime(entity.date, "yyyy年MM月dd日")
                // The listener is set again on each bind, so a recycled row's dialog always acts
                // on the entity currently bound to it.
                binding.bianji.setOnClickListener {
                    CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.item_bianji) {
                        override fun onBind(dialog: CustomDialog, v: View) {
                            val binding = ItemBianjiBinding.bind(v)
                            binding.bianji.setOnClickListener {
                                // The this@ label is needed because a plain this inside the
                                // OnBindView object would refer to that object, not the screen.
                                AddPingZhengZhaoPianActivity.start(this@JZ610225JiZhangPinZhengFragment, entity)
                                dialog.dismiss()
                            }
                            binding.delete.setOnClickListener {
                                // The delete confirmation is shown first, and then the edit dialog
                                // is dismissed, leaving only the confirmation on screen.
                                CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.item_delete2) {
                                    override fun onBind(dialog: CustomDialog, v: View) {
                                        val binding = ItemDelete2Binding.bind(v)
                                        binding.cancel.setOnClickListener {
                                            dialog.dismiss()
                                        }
                                        binding.confirm.setOnClickListener {
                                            // Deletes the entity captured when this row was bound.
                                            voucherModel.deleteData(entity)
                                            dialog.dismiss()
                                        }
                                    }
                                })
                                dialog.dismiss()
                            }
                            binding.guanbi.setOnClickListener {
                                dialog.dismiss()
                            }
                        }
                    }).setMaskColor(Color.parseColor("#88000000")).setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
                }

                // The guard is needed because splitting an empty string yields one empty entry,
                // which would become a blank image row. For example, "a.jpg,b.jpg" gives two
                // items, and "" gives none.
                val list = if (entity.imageUrls.isNotEmpty()) {
                    entity.imageUrls.split(",")
                } else {
                    emptyList()
                }
                // Each voucher row gets its own image adapter, built again on every bind.
                val adapter = object : BindingRvAdapter<String, ItemPictureListBinding>() {
                    override fun onBind(
                        binding: ItemPictureListBinding,
                        item: String, position: Int
                    ) {
                        // Glide loads each string exactly as split, using the row's context.
                        Glide.with(binding.root.context).load(item).into(binding.img)
                    }

                    override fun getItemBinding(parent: ViewGroup): ItemPictureListBinding {
                        val method: Method = ItemPictureListBinding::class.java.getMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                        return method.invoke(
                            null,
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ) as ItemPictureListBinding
                    }

                }
                binding.rv.adapter = adapter
                // The image list is replaced on each bind, so a recycled row never shows the
                // previous voucher's pictures.
                adapter.setNewData(list)
            }

            override fun getItemBinding(parent: ViewGroup): LitemPinzhengListBinding {
                val method: Method = LitemPinzhengListBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return method.invoke(
                    null,
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ) as LitemPinzhengListBinding
            }
        }
        binding.rv2.adapter = voucherAdapter
        // The first load shows all vouchers, the same as tapping the "全部" category.
        voucherModel.getData {
            voucherAdapter.setNewData(it)
        }
        // Registers item_pingzheng_empty as the adapter's empty layout after the adapter has been
        // attached and the first load requested.
        voucherAdapter.setEmptyView(R.layout.item_pingzheng_empty)
    }
}
