package android.databinding;

/**
 * The mapper that data binding 1.3.1's DataBindingUtil creates (new DataBinderMapper()) and whose
 * TARGET_MIN_SDK ViewDataBinding reads. Its lookups go to this module's DataBinderMapperImpl,
 * which overrides all four, so the delegate is only made for a plain DataBinderMapper.
 */
class DataBinderMapper {
    /**
     * ViewDataBinding reads this value. Change it only together with the bindings built against
     * it.
     */
    final static int TARGET_MIN_SDK = 19;
    private DataBinderMapper mImpl;
    public DataBinderMapper() {
    }
    /**
     * Every lookup forwards its arguments unchanged, so results come only from the delegate.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        return impl().getDataBinder(bindingComponent, view, layoutId);
    }
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        return impl().getDataBinder(bindingComponent, views, layoutId);
    }
    public int getLayoutId(String tag) {
        return impl().getLayoutId(tag);
    }
    public String convertBrIdToString(int id) {
        return impl().convertBrIdToString(id);
    }
    /**
     * Synchronized so threads that look up at the same moment share one delegate. It is made on
     * the first lookup, not in the constructor.
     */
    private synchronized DataBinderMapper impl() {
        if (mImpl == null) {
            mImpl = new DataBinderMapperImpl();
        }
        return mImpl;
    }
}
