/*
 * Base for data-binding screens: onCreate inflates getLayoutId into mBinding, sets mContext, then
 * calls initView and loadData in that order, so both can use the binding. Subclasses inject
 * themselves through the lazily built component, usually in initView. Subclasses also get a
 * toolbar back helper, a loading dialog and short toasts.
 */
package com.sollenia.dshappiness.view.base

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.sollenia.dshappiness.WanApp
import com.sollenia.dshappiness.di.component.ActivityComponent
import com.sollenia.dshappiness.di.module.ActivityModule
import com.sollenia.dshappiness.helper.presenter.Presenter
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

abstract class BaseActivity<VB : ViewDataBinding> : RxAppCompatActivity(), Presenter {

    /**
     * 加载layout的布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * 在view创建完成后对控件进行一些配置
     */
    abstract fun initView()

    /**
     * 当View创建完成后初始化数据
     */
    abstract fun loadData()

    /**
     * 得到当前界面的xml资源文件
     *
     * @return VB 布局文件映射类
     */
    lateinit var mBinding: VB
        protected set
    /**
     * @return 当前界面的Context
     */
    lateinit var mContext: Context
        protected set
    /** Screen height in px. */
    val mScreenHeight: Int get() = resources.displayMetrics.heightPixels

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, which reads mBinding; the lateinit throws if it is read
        // earlier.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mContext = this
        // initView runs before loadData, so views and injected fields are ready when data loading
        // starts.
        initView()
        loadData()
    }

    /**
     * Activity component, built once from the application's component; fragments build theirs
     * from it.
     */
    val component: ActivityComponent by lazy {
        (application as WanApp).component.plus(ActivityModule(this))
    }

    /**
     * Makes the toolbar the action bar; with showBack its navigation arrow goes back.
     */
    fun initBackToolbar(toolbar: Toolbar, showBack: Boolean = true) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
        // The listener is set whatever showBack is, and it acts like the system back key.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onClick(v: View?) {

    }

    /**
     * Returning false leaves the long click unconsumed unless a subclass overrides this.
     */
    override fun onLongClick(v: View?): Boolean {
        return false
    }

    // 提交中的进度条窗
    lateinit var loadingProgress: MaterialDialog
    fun showLoading() {
        // Each call builds a new indeterminate dialog and replaces the field, so dismissLoading
        // closes only the latest one.
        loadingProgress = MaterialDialog.Builder(mContext)
                .title("提交中")
                .content("正在努力搬运数据中...")
                .progress(true, 0)
                .show()
    }

    fun dismissLoading() {
        // Throws if showLoading has never run, since loadingProgress is lateinit.
        loadingProgress.dismiss()
    }

    fun toastSuccess(msg: String?) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun toastFailure(error: Throwable) {
        Toast.makeText(mContext, error.message, Toast.LENGTH_SHORT).show()
    }
}
