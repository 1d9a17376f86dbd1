/*
 * Shows a user's profile from a UserInfo passed in the launching intent and lets the nickname be
 * edited in a dialog. The UserInfo is handed to the injected MineViewModel, which the layout binds
 * as vm. A changed nickname is sent through the view model's edit request, and the on-screen label
 * changes only when the server replies with code 0.
 */
package com.sollenia.dshappiness.view.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.ProfileActivityBinding
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.model.data.UserInfo
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel
import javax.inject.Inject

class ProfileActivity :BaseActivity<ProfileActivityBinding>() {
    @Inject
    lateinit var viewModel: MineViewModel

    var userInfo:UserInfo?=null

    override fun getLayoutId(): Int =R.layout.profile_activity

    override fun initView() {
        // The launching intent must carry a serializable UserInfo under the key "serializable"; if
        // it is missing, the !! below throws.
        userInfo = intent?.extras?.getSerializable("serializable") as UserInfo?
        component.inject(this)
        // Injection has to come first, because viewModel is a lateinit field that is only set by
        // component.inject.
        viewModel.userinfo = userInfo!!

        mBinding.apply {
            vm=viewModel.apply { userinfo=viewModel.userinfo }
            presenter=this@ProfileActivity
            initBackToolbar(toolbar)
        }
    }

    override fun loadData() {

    }

    /**
     * Only the nickname row is handled here; clicks on any other view fall through and do nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){

            R.id.ll_nickname->{
                // The label's current text is both the dialog's prefill and the baseline for
                // telling whether the nickname changed.
                showInputDialog(mBinding.tvNickname.text.toString())
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun showInputDialog(nickname:String) {
        // Builds a single-line text dialog prefilled with the nickname; empty input is not
        // accepted, and the input callback only logs each entry.
        var mDialog = MaterialDialog.Builder(mContext)
                .title("修改昵称")
                .widgetColor(Color.RED)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .autoDismiss(true)
                .input(null, nickname, false) { dialog, input ->
                    Log.i("ProfileActivity", "输入的是：$input")
                }
                .positiveText("确认")
                .negativeText("取消")
                .positiveColorRes(R.color.colorPrimary)
                .onPositive { dialog, which ->
                    // An unchanged nickname is not submitted
                    if (dialog.inputEditText!!.editableText.toString() == nickname){
                       val positive = dialog.getActionButton(DialogAction.POSITIVE)
                        positive.isEnabled=false
                    }else{
                        // Sends the edited text with the field name "nickname", so the same
                        // view-model call can edit other profile fields.
                        viewModel.attemptToEditUserProfile(dialog.inputEditText!!.editableText.toString(),"nickname")
                                .compose(bindToLifecycle())
                                .subscribe({
                                    // A null response or head falls into the else branch, as does
                                    // any non-zero code.
                                    when(it?.head?.respCode){
                                        0->{
                                            // On success the label is set from the dialog's own
                                            // text, not from the server response; a network error
                                            // goes to the empty handler, and the label is left
                                            // unchanged.
                                            mBinding.tvNickname.text=dialog.inputEditText!!.editableText.toString()
                                        }
                                        else->{
                                            toast(it.head.respMsg)
                                        }
                                    }
                                },{})
                    }
                }
                .show()

        // Applied after show(), this limits typing to 8 characters; text already in the field when
        // the filter is set is not cut.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        mDialog.inputEditText!!.filters = filters
    }
}
