/*
 * Base fragment that inflates a data-binding layout, runs subclass setup hooks in a fixed order
 * and builds a per-fragment dependency component. onCreate calls initArgs, onCreateView inflates
 * getLayoutId() into mBinding, and onActivityCreated sets mContext, calls initView and then either
 * lazyLoad or loadData(true). setUserVisibleHint records visibility and calls onVisible or
 * onInvisible. The component is built from the host BaseActivity's component on first access and
 * then cached.
 */
package com.sollenia.dshappiness.view.base

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.sollenia.dshappiness.di.component.FragmentComponent
import com.sollenia.dshappiness.di.module.FragmentModule
import com.sollenia.dshappiness.helper.presenter.Presenter
import com.trello.rxlifecycle2.components.support.RxFragment

abstract class BaseFragment<VB : ViewDataBinding> : RxFragment(),Presenter{




    // 是否对用户可见
    protected var visible: Boolean = false
    /**
     * When true, onActivityCreated calls lazyLoad() instead of loadData(true).
     */
    protected var lazyLoad: Boolean = false
    // 控件是否已经准备完毕
    protected var isPrepared: Boolean = false
    // 是否已被加载过一次
    protected var hasLoadOnce: Boolean = false
    /**
     * onCreate方法中是一些数据的初始化，这些数据最好是通过Intent传值获取，例如配置文件等等
     *
     * @param savedInstanceState
     */
    abstract fun initArgs(savedInstanceState: Bundle?)

    /**
     * 加载layout的布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * 在view创建完成后对控件进行一些配置
     */
    abstract fun initView()

    /**
     * 懒加载初始化数据
     */
    open fun lazyLoad() {}

    /**
     * 当前fragment不可见
     */
    protected fun onInvisible() {
    }

    /**
     * 当View创建完成后初始化数据
     */
    abstract fun loadData(isRefresh: Boolean)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // mContext is only assigned here, so showLoading and toast must not run before
        // onActivityCreated; with no host activity this throws.
        mContext = activity ?: throw NullPointerException()
        initView()
        if (lazyLoad) {
            lazyLoad()
        } else {
            loadData(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflated with no parent and attachToRoot false, so the fragment returns the root itself;
        // the root's clicks go to this fragment's onClick.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), null, false)
        mBinding = binding as VB
        binding.root.setOnClickListener(this)
        return mBinding.root
    }

    /**
     * 当前fragment可见
     */
    protected open fun onVisible() {

        // Runs lazyLoad every time the fragment becomes visible, not only the first time, and
        // without checking isPrepared or hasLoadOnce.
        lazyLoad()
    }

    /**
     * 在fragment创建时候初始化参数
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgs(savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reads the hint after super has stored it, so it mirrors isVisibleToUser.
        if (this.userVisibleHint) {
            visible = true
            onVisible()
        } else {
            visible = false
            onInvisible()
        }
    }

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



    override fun onClick(v: View?) {

    }

    override fun onLongClick(v: View?): Boolean {
        return false
    }

    // 提交中的进度条窗
    lateinit var loadingProgress: MaterialDialog
    /**
     * Each call builds and shows a new indeterminate dialog and overwrites the reference, so
     * dismissLoading closes only the latest one.
     */
    fun showLoading() {
        loadingProgress = MaterialDialog.Builder(mContext)
                .title("提交中")
                .content("正在努力搬运数据中...")
                .progress(true, 0)
                .show()
    }

    fun dismissLoading() {
        // Throws if showLoading has not been called, because loadingProgress is lateinit.
        loadingProgress.dismiss()
    }



    fun toastSuccess(msg:String?) {

    }

    fun toastFailure(error: Throwable) {

    }

    private var fragmentComponent: FragmentComponent? = null
    protected lateinit var fragmentComponentBuilder: FragmentComponent.Builder


    val component: FragmentComponent
        get() {
            // Returns the cached component so repeated access reuses one instance.
            if (fragmentComponent != null) return fragmentComponent!!
            if (activity !is BaseActivity<*>)
                throw IllegalStateException("The activity of this fragment is not an instance of BaseActivity")

            // The builder is kept in fragmentComponentBuilder, where subclasses can reach it.
            fragmentComponentBuilder = (activity as BaseActivity<*>).component.supplyFragmentComponentBuilder()
            fragmentComponent = fragmentComponentBuilder.fragmentModule(FragmentModule(this)).build()
            return fragmentComponent as FragmentComponent
        }


    fun toast(msg:String?){
        // Uses mContext, so it is only valid after onActivityCreated.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
    }


}
