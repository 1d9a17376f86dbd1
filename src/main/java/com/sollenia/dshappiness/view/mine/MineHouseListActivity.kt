/*
 * Shows the user's houses in a list backed by MineHouseListViewModel, and a long press opens a
 * dialog to make a house the default or remove it. The adapter reads viewModel.observableList, so
 * it is created lazily and first touched in initView, after component.inject has filled viewModel.
 * Every reload, whether from onResume, the ListPresenter loadData calls or a successful dialog
 * action, goes through attemptToGetHouseUserList, and the list on screen comes from
 * observableList, not from that call's callback. When opened with typeId 1, tapping a house
 * returns it to the caller.
 */
package com.sollenia.dshappiness.view.mine

import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemLongClickPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.PagedLongAdapter
import com.sollenia.dshappiness.databinding.MineHouseListActivityBinding
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.house.SubmitRepairActivity
import com.sollenia.dshappiness.view.mine.viewmodel.MineHouseItemViewModel
import com.sollenia.dshappiness.view.mine.viewmodel.MineHouseListViewModel
import com.sollenia.dshappiness.viewmodel.StateModel
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import javax.inject.Inject

class MineHouseListActivity : BaseActivity<MineHouseListActivityBinding>(),
    ItemClickPresenter<MineHouseItemViewModel>,ListPresenter
{

    // Mode flag from the launch intent: 1 makes item taps return the tapped house to the caller,
    // and any other value makes taps do nothing.
    var typeId = 0

    @Inject
    lateinit var viewModel: MineHouseListViewModel

    override val state: StateModel get() {
        return viewModel.state
    }

    // Created on first access, which is the adapter assignment in initView after injection; the
    // long-click presenter casts each item to MineHouseItemViewModel before opening the dialog.
    private val mAdapter by lazy {
        PagedLongAdapter<MineHouseItemViewModel>(mContext,R.layout.mine_house_list_item,viewModel.observableList ).apply {
            this.setItemPresenter(this@MineHouseListActivity)
            this.itemLongClickPresenter = (object : ItemLongClickPresenter{
                override fun onItemLongClick(v: View?, item: Any) {
                    showDialog(item as MineHouseItemViewModel)
                }

            })

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_house_list_activity
    }

    override fun initView() {

        // Reads an int under the key "string"; a missing key yields 0, so typeId stays 0 unless
        // the caller passed a value.
        val bundle  = intent?.extras?.getInt("string")
        if (bundle!=null){
            typeId  = intent?.extras?.getInt("string", 0)?:throw  NullPointerException()
        }
        // Must come before the binding lines below, since they read the lateinit viewModel and
        // first touch the lazy adapter.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.recyclerView.adapter = mAdapter
        mBinding.presenter = this
        mBinding.appPresenter = this
        val toolbar =mBinding.toolbar
        initBackToolbar(toolbar)
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen comes back, so a house added in AddHouseActivity shows up
        // on return.
        loadData(true)
    }

    override fun loadData() {
        loadData(true)
    }

    // isRefresh is not used, so every call reloads the whole list, and the subscriber ignores both
    // of its values.
    override fun loadData(isRefresh: Boolean) {
        viewModel.attemptToGetHouseUserList().compose(bindToLifecycle()).subscribe(BiConsumer { t1, t2 ->
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_add_house->{
                startActivity(Intent(mContext,AddHouseActivity::class.java))
            }
        }
    }

    override fun onItemClick(v: View?, item: MineHouseItemViewModel) {
        if (typeId==1){
            val intent1 = Intent(this,SubmitRepairActivity::class.java)
            intent1.putExtra("houseId",item.houseId)
            intent1.putExtra("houseName",item.houseFullName)
            // Hands the chosen house back to the activity that started this one, under result code
            // 1001 with houseId and houseName extras; the Intent's target class is never launched.
            setResult(1001,intent1)
            finish()
        }
    }


    fun showDialog(item : MineHouseItemViewModel){
        MaterialDialog.Builder(mContext).title("请选择操作")
            .items(R.array.action_home_list)
            .autoDismiss(true)
            .itemsCallback(object:MaterialDialog.ListCallback{
                override fun onSelection(dialog: MaterialDialog?, view: View?, i: Int, sequence: CharSequence?) {
                    // Indexes follow R.array.action_home_list: 0 sets the house as default using
                    // houseUserId and role, and 1 removes it by houseUserId; after success each
                    // shows a toast and reloads the list.
                    when(i){
                        0->{
                            viewModel.attemptToGetSetDefault(item.houseUserId,item.role).compose(bindToLifecycle()).subscribe(Consumer{
                                toast("设置默认房屋成功")
                                viewModel.attemptToGetHouseUserList().compose(bindToLifecycle()).subscribe(BiConsumer { t1, t2 ->
                                })
                            },Consumer{
                            })
                        }
                        1->{

                            viewModel.attemptToGetRemoveHouse(item.houseUserId).compose(bindToLifecycle()).subscribe(Consumer {
                                toast("删除房屋成功")
                                viewModel.attemptToGetHouseUserList().compose(bindToLifecycle()).subscribe(BiConsumer { t1, t2 ->
                                })
                            },Consumer {

                            })
                        }
                    }
                }

            }).positiveText("取消").positiveColorRes(R.color.colorPrimary).show()
    }


}
