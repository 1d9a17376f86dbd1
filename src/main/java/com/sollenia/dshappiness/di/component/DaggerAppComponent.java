/*
 * Builds and wires the app's object graph in three nested levels: an app-wide component, an
 * activity-level component obtained through plus, and a fragment-level component obtained through
 * a builder from the activity level. The only object kept for the life of the top component is the
 * UserService, held behind a caching provider. Every UserRepository and view model is created
 * fresh for each injection, and each one wraps that same service. Each inject method that has a
 * body hands a new view model, or for some fragments a pager adapter from the FragmentModule, to
 * the matching MembersInjector, which stores it in the target. Callers must set an AppModule
 * before build, and a FragmentModule before building a fragment component, or build throws.
 */
package com.sollenia.dshappiness.di.component;

import android.app.Application;

import com.sollenia.dshappiness.di.module.ActivityModule;
import com.sollenia.dshappiness.di.module.AppModule;
import com.sollenia.dshappiness.di.module.AppModule_ProvideUserServiceFactory;
import com.sollenia.dshappiness.di.module.FragmentModule;
import com.sollenia.dshappiness.di.module.FragmentModule_ProvideMineTopicPagerAdapterFactory;
import com.sollenia.dshappiness.di.module.FragmentModule_ProvideNotificationCenterPagerAdapterFactory;
import com.sollenia.dshappiness.di.module.FragmentModule_ProvidePropertyPaymentPagerAdapterFactory;
import com.sollenia.dshappiness.model.remote.api.UserService;
import com.sollenia.dshappiness.model.repository.UserRepository;
import com.sollenia.dshappiness.view.BrowerActivity;
import com.sollenia.dshappiness.view.MainActivity;
import com.sollenia.dshappiness.view.auth.LoginActivity;
import com.sollenia.dshappiness.view.auth.LoginActivity_MembersInjector;
import com.sollenia.dshappiness.view.auth.viewmodel.LoginViewModel;
import com.sollenia.dshappiness.view.community.CommentDetailActivity;
import com.sollenia.dshappiness.view.community.CommentDetailActivity_MembersInjector;
import com.sollenia.dshappiness.view.community.CommunityChildFragment;
import com.sollenia.dshappiness.view.community.CommunityChildFragment_MembersInjector;
import com.sollenia.dshappiness.view.community.CommunityFragment;
import com.sollenia.dshappiness.view.community.CommunityFragment_MembersInjector;
import com.sollenia.dshappiness.view.community.CommunityNewFragment;
import com.sollenia.dshappiness.view.community.SubmitTopicActivity;
import com.sollenia.dshappiness.view.community.SubmitTopicActivity_MembersInjector;
import com.sollenia.dshappiness.view.community.SubmitTopicNewActivity;
import com.sollenia.dshappiness.view.community.SubmitTopicNewActivity_MembersInjector;
import com.sollenia.dshappiness.view.community.TopicDetailActivity;
import com.sollenia.dshappiness.view.community.TopicDetailActivity_MembersInjector;
import com.sollenia.dshappiness.view.community.TopicDetailNewActivity;
import com.sollenia.dshappiness.view.community.TopicDetailNewActivity_MembersInjector;
import com.sollenia.dshappiness.view.community.viewmodel.CommentViewModel;
import com.sollenia.dshappiness.view.community.viewmodel.CommentViewNewModel;
import com.sollenia.dshappiness.view.community.viewmodel.CommunityNewViewModel;
import com.sollenia.dshappiness.view.community.viewmodel.CommunityViewModel;
import com.sollenia.dshappiness.view.community.viewmodel.SubmitTopicNewViewModel;
import com.sollenia.dshappiness.view.community.viewmodel.SubmitTopicViewModel;
import com.sollenia.dshappiness.view.home.CustomScannerActivity;
import com.sollenia.dshappiness.view.home.CustomScannerActivity_MembersInjector;
import com.sollenia.dshappiness.view.home.HomeFragment;
import com.sollenia.dshappiness.view.home.HomeFragment_MembersInjector;
import com.sollenia.dshappiness.view.home.HomeNewFragment;
import com.sollenia.dshappiness.view.home.HomeNewFragment_MembersInjector;
import com.sollenia.dshappiness.view.home.InputCodeActivity;
import com.sollenia.dshappiness.view.home.InputCodeActivity_MembersInjector;
import com.sollenia.dshappiness.view.home.NewsListFragment;
import com.sollenia.dshappiness.view.home.NewsListFragment_MembersInjector;
import com.sollenia.dshappiness.view.home.NotificationCenterActivity;
import com.sollenia.dshappiness.view.home.NotificationCenterFragment;
import com.sollenia.dshappiness.view.home.NotificationCenterFragment_MembersInjector;
import com.sollenia.dshappiness.view.home.NotificationListFragment;
import com.sollenia.dshappiness.view.home.NotificationListFragment_MembersInjector;
import com.sollenia.dshappiness.view.home.OpenDoorActivity;
import com.sollenia.dshappiness.view.home.OpenDoorActivity_MembersInjector;
import com.sollenia.dshappiness.view.home.OpenDoorKeyListActivity;
import com.sollenia.dshappiness.view.home.OpenDoorKeyListActivity_MembersInjector;
import com.sollenia.dshappiness.view.home.viewmodel.HomeViewModel;
import com.sollenia.dshappiness.view.home.viewmodel.NewsViewModel;
import com.sollenia.dshappiness.view.home.viewmodel.OpenDoorViewModel;
import com.sollenia.dshappiness.view.house.ChooseAreaListActivity;
import com.sollenia.dshappiness.view.house.ChooseAreaListActivity_MembersInjector;
import com.sollenia.dshappiness.view.house.ChooseQuestionTypeListActivity;
import com.sollenia.dshappiness.view.house.ChooseQuestionTypeListActivity_MembersInjector;
import com.sollenia.dshappiness.view.house.ChooseQuestionTypeNewListActivity;
import com.sollenia.dshappiness.view.house.ChooseQuestionTypeNewListActivity_MembersInjector;
import com.sollenia.dshappiness.view.house.HouseFragment;
import com.sollenia.dshappiness.view.house.HouseFragment_MembersInjector;
import com.sollenia.dshappiness.view.house.HouseKeeperTeamListActivity;
import com.sollenia.dshappiness.view.house.HouseKeeperTeamListActivity_MembersInjector;
import com.sollenia.dshappiness.view.house.MineOldOrderHistoryListActivity;
import com.sollenia.dshappiness.view.house.MineOldOrderHistoryListActivity_MembersInjector;
import com.sollenia.dshappiness.view.house.MineOrderHistoryListActivity;
import com.sollenia.dshappiness.view.house.MineOrderHistoryListActivity_MembersInjector;
import com.sollenia.dshappiness.view.house.PayActivity;
import com.sollenia.dshappiness.view.house.PayActivity_MembersInjector;
import com.sollenia.dshappiness.view.house.PendingBillHistoryListFragment;
import com.sollenia.dshappiness.view.house.PendingBillHistoryListFragment_MembersInjector;
import com.sollenia.dshappiness.view.house.PendingBillListFragment;
import com.sollenia.dshappiness.view.house.PendingBillListFragment_MembersInjector;
import com.sollenia.dshappiness.view.house.PropertyPaymentActivity;
import com.sollenia.dshappiness.view.house.PropertyPaymentActivity_MembersInjector;
import com.sollenia.dshappiness.view.house.PropertyPaymentFragment;
import com.sollenia.dshappiness.view.house.PropertyPaymentFragment_MembersInjector;
import com.sollenia.dshappiness.view.house.SubmitRepairActivity;
import com.sollenia.dshappiness.view.house.SubmitRepairActivity_MembersInjector;
import com.sollenia.dshappiness.view.house.SubmitRepairNewActivity;
import com.sollenia.dshappiness.view.house.SubmitRepairNewActivity_MembersInjector;
import com.sollenia.dshappiness.view.house.viewmodel.HouseKeeperTeamListViewModel;
import com.sollenia.dshappiness.view.house.viewmodel.HouseViewModel;
import com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryListViewModel;
import com.sollenia.dshappiness.view.house.viewmodel.PayViewModel;
import com.sollenia.dshappiness.view.house.viewmodel.PropertyPaymentViewModel;
import com.sollenia.dshappiness.view.house.viewmodel.SubmitRepairViewModel;
import com.sollenia.dshappiness.view.mine.AddHouseActivity;
import com.sollenia.dshappiness.view.mine.AddHouseActivity_MembersInjector;
import com.sollenia.dshappiness.view.mine.ChooseBuildingListActivity;
import com.sollenia.dshappiness.view.mine.ChooseBuildingListActivity_MembersInjector;
import com.sollenia.dshappiness.view.mine.ChooseCommunityListActivity;
import com.sollenia.dshappiness.view.mine.ChooseCommunityListActivity_MembersInjector;
import com.sollenia.dshappiness.view.mine.ChoosePersonListActivity;
import com.sollenia.dshappiness.view.mine.ChoosePersonListActivity_MembersInjector;
import com.sollenia.dshappiness.view.mine.ChooseRoomNumListActivity;
import com.sollenia.dshappiness.view.mine.ChooseRoomNumListActivity_MembersInjector;
import com.sollenia.dshappiness.view.mine.ChooseUnitListActivity;
import com.sollenia.dshappiness.view.mine.ChooseUnitListActivity_MembersInjector;
import com.sollenia.dshappiness.view.mine.MineCommunityListActivity;
import com.sollenia.dshappiness.view.mine.MineCommunityListActivity_MembersInjector;
import com.sollenia.dshappiness.view.mine.MineFragment;
import com.sollenia.dshappiness.view.mine.MineFragment_MembersInjector;
import com.sollenia.dshappiness.view.mine.MineHouseListActivity;
import com.sollenia.dshappiness.view.mine.MineHouseListActivity_MembersInjector;
import com.sollenia.dshappiness.view.mine.MineTopicActivity;
import com.sollenia.dshappiness.view.mine.MineTopicCommentListFragment;
import com.sollenia.dshappiness.view.mine.MineTopicCommentListFragment_MembersInjector;
import com.sollenia.dshappiness.view.mine.MineTopicFragment;
import com.sollenia.dshappiness.view.mine.MineTopicFragment_MembersInjector;
import com.sollenia.dshappiness.view.mine.MineTopicSubmitListFragment;
import com.sollenia.dshappiness.view.mine.MineTopicSubmitListFragment_MembersInjector;
import com.sollenia.dshappiness.view.mine.ProfileActivity;
import com.sollenia.dshappiness.view.mine.ProfileActivity_MembersInjector;
import com.sollenia.dshappiness.view.mine.viewmodel.AddHouseViewModel;
import com.sollenia.dshappiness.view.mine.viewmodel.ChooseCommunityListViewModel;
import com.sollenia.dshappiness.view.mine.viewmodel.MineHouseListViewModel;
import com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel;
import com.sollenia.dshappiness.view.set.AboutActivity;
import com.sollenia.dshappiness.view.set.AboutActivity_MembersInjector;
import com.sollenia.dshappiness.view.set.SetActivity;
import com.sollenia.dshappiness.view.splash.SplashActivity;
import com.sollenia.dshappiness.view.splash.SplashActivity_MembersInjector;
import com.sollenia.dshappiness.view.splash.viewmodel.SplashViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Top-level component. The constructor is private, so an instance only comes from
 * builder().build(), and initialize always runs with a Builder whose appModule has already been
 * checked to be non-null.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Assigned once in initialize and read by ActivityComponentImpl.getUserRepository. Because it is
   * wrapped in DoubleCheck, the first get creates the service, and every later get returns that
   * same instance. This holds whether the call comes from an activity component or a fragment
   * component made by this object.
   */
  private Provider<UserService> provideUserServiceProvider;

  /**
   * Reached only from Builder.build, which has already rejected a missing AppModule.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers, for example DaggerAppComponent.builder().appModule(module).build().
   * Skipping appModule makes build throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates only the provider, not the service. DoubleCheck defers the factory call until the
   * first get, so the UserService is first made when a view model is built during some injection,
   * not when the component is built.
   */
  private void initialize(final Builder builder) {
    this.provideUserServiceProvider = DoubleCheck.provider(AppModule_ProvideUserServiceFactory.create(builder.appModule));
  }

  /**
   * Each call creates a separate activity-level component that holds the given module. Components
   * made this way share this object's UserService provider and nothing else. A null module throws
   * in the ActivityComponentImpl constructor.
   */
  @Override
  public ActivityComponent plus(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Sets no members on the Application; the target is left as it was passed in.
   */
  @Override
  public void inject(Application target) {
  }

  /**
   * Inner, non-static class, so it can read the enclosing component's provideUserServiceProvider.
   * It builds view models for activities and is the parent of FragmentComponentImpl, whose helper
   * methods call back into this class through ActivityComponentImpl.this.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private ActivityComponentImpl(ActivityModule activityModuleParam) {
        // Preconditions.checkNotNull throws NullPointerException on a null module, so this
        // component never exists without one.
        this.activityModule = Preconditions.checkNotNull(activityModuleParam);
    }

    /**
     * Makes a new UserRepository on every call, and each one receives the single cached
     * UserService from the top component. Repositories therefore differ while the service under
     * them is shared. Every view model getter in this class and in FragmentComponentImpl goes
     * through here.
     */
    private UserRepository getUserRepository() {
      return new UserRepository(provideUserServiceProvider.get());
    }

    /**
     * Each view model getter from here down follows one pattern: a new view model around a new
     * repository on every call. Two screens injected with the same view model type therefore get
     * distinct view model and repository objects, linked only through the shared UserService.
     */
    private SplashViewModel getSplashViewModel() {
      return new SplashViewModel(getUserRepository());
    }

    private LoginViewModel getLoginViewModel() {
      return new LoginViewModel(getUserRepository());
    }

    private SubmitRepairViewModel getSubmitRepairViewModel() {
      return new SubmitRepairViewModel(getUserRepository());
    }

    private MineViewModel getMineViewModel() {
      return new MineViewModel(getUserRepository());
    }

    private MineHouseListViewModel getMineHouseListViewModel() {
      return new MineHouseListViewModel(getUserRepository());
    }

    private SubmitTopicViewModel getSubmitTopicViewModel() {
      return new SubmitTopicViewModel(getUserRepository());
    }

    private CommentViewModel getCommentViewModel() {
      return new CommentViewModel(getUserRepository());
    }

    private AddHouseViewModel getAddHouseViewModel() {
      return new AddHouseViewModel(getUserRepository());
    }

    /**
     * This type is handed to eight activities below: the community, room, unit, building, person,
     * area and both question-type pickers. Each injection still gets its own instance. For
     * example, injecting ChooseUnitListActivity and then ChooseBuildingListActivity yields two
     * view models and two repositories over one UserService.
     */
    private ChooseCommunityListViewModel getChooseCommunityListViewModel() {
      return new ChooseCommunityListViewModel(getUserRepository());
    }

    private HouseKeeperTeamListViewModel getHouseKeeperTeamListViewModel() {
      return new HouseKeeperTeamListViewModel(getUserRepository());
    }

    private PayViewModel getPayViewModel() {
      return new PayViewModel(getUserRepository());
    }

    /**
     * Built here for PropertyPaymentActivity and also reached from FragmentComponentImpl for the
     * two pending-bill list fragments, each call giving a new object.
     */
    private PropertyPaymentViewModel getPropertyPaymentViewModel() {
      return new PropertyPaymentViewModel(getUserRepository());
    }

    private OpenDoorViewModel getOpenDoorViewModel() {
      return new OpenDoorViewModel(getUserRepository());
    }

    private MineOrderHistoryListViewModel getMineOrderHistoryListViewModel() {
      return new MineOrderHistoryListViewModel(getUserRepository());
    }

    private CommunityViewModel getCommunityViewModel() {
      return new CommunityViewModel(getUserRepository());
    }

    /**
     * Used by CommentDetailActivity and TopicDetailNewActivity, while TopicDetailActivity gets the
     * separate CommentViewModel type from the getter above.
     */
    private CommentViewNewModel getCommentViewNewModel() {
      return new CommentViewNewModel(getUserRepository());
    }

    private SubmitTopicNewViewModel getSubmitTopicNewViewModel() {
      return new SubmitTopicNewViewModel(getUserRepository());
    }

    /**
     * Each overload with a body forwards to a private helper that builds the view model and writes
     * it into the activity. The activity's view model field stays unset until this call has run.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Sets no member on MainActivity; the same holds for the other overloads below whose bodies
     * are empty.
     */
    @Override
    public void inject(MainActivity activity) {
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(SubmitRepairActivity activity) {
      injectSubmitRepairActivity(activity);
    }

    @Override
    public void inject(SubmitRepairNewActivity activity) {
      injectSubmitRepairNewActivity(activity);
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    @Override
    public void inject(MineHouseListActivity activity) {
      injectMineHouseListActivity(activity);
    }

    @Override
    public void inject(BrowerActivity activity) {
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    @Override
    public void inject(SubmitTopicActivity activity) {
      injectSubmitTopicActivity(activity);
    }

    @Override
    public void inject(TopicDetailActivity activity) {
      injectTopicDetailActivity(activity);
    }

    @Override
    public void inject(MineTopicActivity activity) {
    }

    @Override
    public void inject(AddHouseActivity activity) {
      injectAddHouseActivity(activity);
    }

    @Override
    public void inject(ChooseCommunityListActivity activity) {
      injectChooseCommunityListActivity(activity);
    }

    @Override
    public void inject(ChooseRoomNumListActivity activity) {
      injectChooseRoomNumListActivity(activity);
    }

    @Override
    public void inject(ChooseUnitListActivity activity) {
      injectChooseUnitListActivity(activity);
    }

    @Override
    public void inject(ChooseBuildingListActivity activity) {
      injectChooseBuildingListActivity(activity);
    }

    @Override
    public void inject(ChoosePersonListActivity activity) {
      injectChoosePersonListActivity(activity);
    }

    @Override
    public void inject(HouseKeeperTeamListActivity activity) {
      injectHouseKeeperTeamListActivity(activity);
    }

    @Override
    public void inject(PayActivity activity) {
      injectPayActivity(activity);
    }

    @Override
    public void inject(PropertyPaymentActivity activity) {
      injectPropertyPaymentActivity(activity);
    }

    @Override
    public void inject(NotificationCenterActivity activity) {
    }

    @Override
    public void inject(OpenDoorActivity activity) {
      injectOpenDoorActivity(activity);
    }

    @Override
    public void inject(OpenDoorKeyListActivity activity) {
      injectOpenDoorKeyListActivity(activity);
    }

    @Override
    public void inject(MineOrderHistoryListActivity activity) {
      injectMineOrderHistoryListActivity(activity);
    }

    @Override
    public void inject(MineOldOrderHistoryListActivity activity) {
      injectMineOldOrderHistoryListActivity(activity);
    }

    @Override
    public void inject(ChooseQuestionTypeListActivity activity) {
      injectChooseQuestionTypeListActivity(activity);
    }

    @Override
    public void inject(ChooseQuestionTypeNewListActivity activity) {
      injectChooseQuestionTypeNewListActivity(activity);
    }

    @Override
    public void inject(ChooseAreaListActivity activity) {
      injectChooseAreaListActivity(activity);
    }

    @Override
    public void inject(MineCommunityListActivity activity) {
      injectMineCommunityListActivity(activity);
    }

    @Override
    public void inject(SetActivity activity) {
    }

    @Override
    public void inject(CommentDetailActivity activity) {
      injectCommentDetailActivity(activity);
    }

    @Override
    public void inject(TopicDetailNewActivity activity) {
      injectTopicDetailNewActivity(activity);
    }

    @Override
    public void inject(SubmitTopicNewActivity activity) {
      injectSubmitTopicNewActivity(activity);
    }

    @Override
    public void inject(CustomScannerActivity activity) {
      injectCustomScannerActivity(activity);
    }

    @Override
    public void inject(InputCodeActivity activity) {
      injectInputCodeActivity(activity);
    }

    /**
     * Returns a new builder on each call. The builder is an inner class of this activity
     * component, so any fragment component it builds takes its repositories and shared view model
     * getters from this component.
     */
    @Override
    public FragmentComponent.Builder supplyFragmentComponentBuilder() {
        return new FragmentComponentBuilder();
    }

    /**
     * Builds the view model first and then passes it to the MembersInjector, which stores it in
     * the activity. The same instance is returned, but the public inject methods discard the
     * return value.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectViewModel(instance, getSplashViewModel());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectViewModel(instance, getLoginViewModel());
      return instance;
    }

    private SubmitRepairActivity injectSubmitRepairActivity(SubmitRepairActivity instance) {
      SubmitRepairActivity_MembersInjector.injectViewModel(instance, getSubmitRepairViewModel());
      return instance;
    }

    /**
     * The old and new repair screens both receive SubmitRepairViewModel, but from separate getter
     * calls, so they never hold the same object.
     */
    private SubmitRepairNewActivity injectSubmitRepairNewActivity(SubmitRepairNewActivity instance) {
      SubmitRepairNewActivity_MembersInjector.injectViewModel(instance, getSubmitRepairViewModel());
      return instance;
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectViewModel(instance, getMineViewModel());
      return instance;
    }

    private MineHouseListActivity injectMineHouseListActivity(MineHouseListActivity instance) {
      MineHouseListActivity_MembersInjector.injectViewModel(instance, getMineHouseListViewModel());
      return instance;
    }

    /**
     * AboutActivity is given a LoginViewModel, the same type LoginActivity receives, again as a
     * fresh instance.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      AboutActivity_MembersInjector.injectViewModel(instance, getLoginViewModel());
      return instance;
    }

    private SubmitTopicActivity injectSubmitTopicActivity(SubmitTopicActivity instance) {
      SubmitTopicActivity_MembersInjector.injectViewModel(instance, getSubmitTopicViewModel());
      return instance;
    }

    private TopicDetailActivity injectTopicDetailActivity(TopicDetailActivity instance) {
      TopicDetailActivity_MembersInjector.injectViewModel(instance, getCommentViewModel());
      return instance;
    }

    private AddHouseActivity injectAddHouseActivity(AddHouseActivity instance) {
      AddHouseActivity_MembersInjector.injectViewModel(instance, getAddHouseViewModel());
      return instance;
    }

    private ChooseCommunityListActivity injectChooseCommunityListActivity(
        ChooseCommunityListActivity instance) {
      ChooseCommunityListActivity_MembersInjector.injectViewModel(instance, getChooseCommunityListViewModel());
      return instance;
    }

    private ChooseRoomNumListActivity injectChooseRoomNumListActivity(
        ChooseRoomNumListActivity instance) {
      // Room-number picker shares the ChooseCommunityListViewModel type with the other pickers but
      // not the instance.
      ChooseRoomNumListActivity_MembersInjector.injectViewModel(instance, getChooseCommunityListViewModel());
      return instance;
    }

    private ChooseUnitListActivity injectChooseUnitListActivity(ChooseUnitListActivity instance) {
      ChooseUnitListActivity_MembersInjector.injectViewModel(instance, getChooseCommunityListViewModel());
      return instance;
    }

    private ChooseBuildingListActivity injectChooseBuildingListActivity(
        ChooseBuildingListActivity instance) {
      ChooseBuildingListActivity_MembersInjector.injectViewModel(instance, getChooseCommunityListViewModel());
      return instance;
    }

    private ChoosePersonListActivity injectChoosePersonListActivity(ChoosePersonListActivity instance) {
      ChoosePersonListActivity_MembersInjector.injectViewModel(instance, getChooseCommunityListViewModel());
      return instance;
    }

    private HouseKeeperTeamListActivity injectHouseKeeperTeamListActivity(
        HouseKeeperTeamListActivity instance) {
      HouseKeeperTeamListActivity_MembersInjector.injectViewModel(instance, getHouseKeeperTeamListViewModel());
      return instance;
    }

    private PayActivity injectPayActivity(PayActivity instance) {
      PayActivity_MembersInjector.injectViewModel(instance, getPayViewModel());
      return instance;
    }

    private PropertyPaymentActivity injectPropertyPaymentActivity(PropertyPaymentActivity instance) {
      PropertyPaymentActivity_MembersInjector.injectViewModel(instance, getPropertyPaymentViewModel());
      return instance;
    }

    private OpenDoorActivity injectOpenDoorActivity(OpenDoorActivity instance) {
      OpenDoorActivity_MembersInjector.injectViewModel(instance, getOpenDoorViewModel());
      return instance;
    }

    /**
     * The door screen and the key list screen both use OpenDoorViewModel, built separately for
     * each injection.
     */
    private OpenDoorKeyListActivity injectOpenDoorKeyListActivity(OpenDoorKeyListActivity instance) {
      OpenDoorKeyListActivity_MembersInjector.injectViewModel(instance, getOpenDoorViewModel());
      return instance;
    }

    private MineOrderHistoryListActivity injectMineOrderHistoryListActivity(
        MineOrderHistoryListActivity instance) {
      MineOrderHistoryListActivity_MembersInjector.injectViewModel(instance, getMineOrderHistoryListViewModel());
      return instance;
    }

    private MineOldOrderHistoryListActivity injectMineOldOrderHistoryListActivity(
        MineOldOrderHistoryListActivity instance) {
      // Shares the MineOrderHistoryListViewModel type with MineOrderHistoryListActivity; each
      // screen gets its own instance.
      MineOldOrderHistoryListActivity_MembersInjector.injectViewModel(instance, getMineOrderHistoryListViewModel());
      return instance;
    }

    private ChooseQuestionTypeListActivity injectChooseQuestionTypeListActivity(
        ChooseQuestionTypeListActivity instance) {
      ChooseQuestionTypeListActivity_MembersInjector.injectViewModel(instance, getChooseCommunityListViewModel());
      return instance;
    }

    private ChooseQuestionTypeNewListActivity injectChooseQuestionTypeNewListActivity(
        ChooseQuestionTypeNewListActivity instance) {
      ChooseQuestionTypeNewListActivity_MembersInjector.injectViewModel(instance, getChooseCommunityListViewModel());
      return instance;
    }

    private ChooseAreaListActivity injectChooseAreaListActivity(ChooseAreaListActivity instance) {
      ChooseAreaListActivity_MembersInjector.injectViewModel(instance, getChooseCommunityListViewModel());
      return instance;
    }

    private MineCommunityListActivity injectMineCommunityListActivity(
        MineCommunityListActivity instance) {
      // MineCommunityListActivity receives CommunityViewModel, not the
      // ChooseCommunityListViewModel used by the picker activities above.
      MineCommunityListActivity_MembersInjector.injectViewModel(instance, getCommunityViewModel());
      return instance;
    }

    private CommentDetailActivity injectCommentDetailActivity(CommentDetailActivity instance) {
      CommentDetailActivity_MembersInjector.injectViewModel(instance, getCommentViewNewModel());
      return instance;
    }

    private TopicDetailNewActivity injectTopicDetailNewActivity(TopicDetailNewActivity instance) {
      TopicDetailNewActivity_MembersInjector.injectViewModel(instance, getCommentViewNewModel());
      return instance;
    }

    private SubmitTopicNewActivity injectSubmitTopicNewActivity(SubmitTopicNewActivity instance) {
      SubmitTopicNewActivity_MembersInjector.injectViewModel(instance, getSubmitTopicNewViewModel());
      return instance;
    }

    /**
     * The scanner and code-entry screens, like ProfileActivity, each receive a new MineViewModel.
     */
    private CustomScannerActivity injectCustomScannerActivity(CustomScannerActivity instance) {
      CustomScannerActivity_MembersInjector.injectViewModel(instance, getMineViewModel());
      return instance;
    }

    private InputCodeActivity injectInputCodeActivity(InputCodeActivity instance) {
      InputCodeActivity_MembersInjector.injectViewModel(instance, getMineViewModel());
      return instance;
    }

    /**
     * Collects the FragmentModule for one fragment component. fragmentModule(...) must be called
     * before build(), and calling it twice keeps the last module given.
     */
    private final class FragmentComponentBuilder implements FragmentComponent.Builder {
      private FragmentModule fragmentModule;

      @Override
      public FragmentComponent build() {
        // Guards against building without a module. The message is the module's canonical class
        // name followed by " must be set".
        if (fragmentModule == null) {
          throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
        }
        // Passes the builder itself; the new component copies the module out of it in its own
        // initialize.
        return new FragmentComponentImpl(this);
      }

      @Override
      public FragmentComponentBuilder fragmentModule(FragmentModule fragmentModule) {
        // A null module throws NullPointerException here rather than at build time. Returning this
        // allows chaining, such as supplyFragmentComponentBuilder().fragmentModule(m).build().
        this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
        return this;
      }
    }

    /**
     * Nested inside ActivityComponentImpl, so ActivityComponentImpl.this reaches the parent's
     * repository and view model getters. View model types that the parent does not build (home,
     * house, news and community-new) get their own getters here.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      /**
       * Copied from the builder once in initialize and passed to the pager adapter factory
       * methods. It is non-null because build rejects a missing module.
       */
      private FragmentModule fragmentModule;

      private FragmentComponentImpl(FragmentComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Uses the parent's getUserRepository, so fragments get a new repository over the same
       * app-wide UserService that activities use.
       */
      private HomeViewModel getHomeViewModel() {
        return new HomeViewModel(ActivityComponentImpl.this.getUserRepository());
      }

      /**
       * House and news getters follow the same pattern: a new view model and a new repository on
       * every call.
       */
      private HouseViewModel getHouseViewModel() {
        return new HouseViewModel(ActivityComponentImpl.this.getUserRepository());
      }

      private NewsViewModel getNewsViewModel() {
        return new NewsViewModel(ActivityComponentImpl.this.getUserRepository());
      }

      private CommunityNewViewModel getCommunityNewViewModel() {
        return new CommunityNewViewModel(ActivityComponentImpl.this.getUserRepository());
      }

      /**
       * Takes the module reference from the builder at construction. Calling the builder's
       * fragmentModule again afterwards does not change a component that is already built.
       */
      private void initialize(final FragmentComponentBuilder builder) {
        this.fragmentModule = builder.fragmentModule;
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      @Override
      public void inject(HouseFragment fragment) {
        injectHouseFragment(fragment);
      }

      @Override
      public void inject(CommunityFragment fragment) {
        injectCommunityFragment(fragment);
      }

      @Override
      public void inject(MineFragment fragment) {
        injectMineFragment(fragment);
      }

      @Override
      public void inject(MineTopicFragment fragment) {
        injectMineTopicFragment(fragment);
      }

      @Override
      public void inject(MineTopicSubmitListFragment fragment) {
        injectMineTopicSubmitListFragment(fragment);
      }

      @Override
      public void inject(MineTopicCommentListFragment fragment) {
        injectMineTopicCommentListFragment(fragment);
      }

      @Override
      public void inject(NotificationCenterFragment fragment) {
        injectNotificationCenterFragment(fragment);
      }

      @Override
      public void inject(NotificationListFragment fragment) {
        injectNotificationListFragment(fragment);
      }

      @Override
      public void inject(NewsListFragment fragment) {
        injectNewsListFragment(fragment);
      }

      @Override
      public void inject(PropertyPaymentFragment fragment) {
        injectPropertyPaymentFragment(fragment);
      }

      @Override
      public void inject(PendingBillListFragment fragment) {
        injectPendingBillListFragment(fragment);
      }

      @Override
      public void inject(PendingBillHistoryListFragment fragment) {
        injectPendingBillHistoryListFragment(fragment);
      }

      @Override
      public void inject(HomeNewFragment fragment) {
        injectHomeNewFragment(fragment);
      }

      @Override
      public void inject(CommunityChildFragment fragment) {
        injectCommunityChildFragment(fragment);
      }

      /**
       * Sets no member on CommunityNewFragment. The CommunityNewViewModel getter is used by
       * CommunityChildFragment instead.
       */
      @Override
      public void inject(CommunityNewFragment fragment) {
      }

      /**
       * HomeFragment and HomeNewFragment both take HomeViewModel from the local getter, and each
       * injection builds a new instance.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectViewModel(instance, getHomeViewModel());
        return instance;
      }

      private HouseFragment injectHouseFragment(HouseFragment instance) {
        HouseFragment_MembersInjector.injectViewModel(instance, getHouseViewModel());
        return instance;
      }

      /**
       * Borrows the parent's CommunityViewModel getter. CommunityFragment,
       * MineTopicSubmitListFragment, MineTopicCommentListFragment and NotificationListFragment all
       * receive this type, each as a separate object.
       */
      private CommunityFragment injectCommunityFragment(CommunityFragment instance) {
        CommunityFragment_MembersInjector.injectViewModel(instance, ActivityComponentImpl.this.getCommunityViewModel());
        return instance;
      }

      private MineFragment injectMineFragment(MineFragment instance) {
        MineFragment_MembersInjector.injectViewModel(instance, ActivityComponentImpl.this.getMineViewModel());
        return instance;
      }

      private MineTopicFragment injectMineTopicFragment(MineTopicFragment instance) {
        // Pager-hosting fragments get an adapter instead of a view model. The static proxy method
        // asks the FragmentModule for it on every injection, and nothing in this component caches
        // the result.
        MineTopicFragment_MembersInjector.injectPagerAdapter(instance, FragmentModule_ProvideMineTopicPagerAdapterFactory.proxyProvideMineTopicPagerAdapter(fragmentModule));
        return instance;
      }

      private MineTopicSubmitListFragment injectMineTopicSubmitListFragment(
          MineTopicSubmitListFragment instance) {
        MineTopicSubmitListFragment_MembersInjector.injectViewModel(instance, ActivityComponentImpl.this.getCommunityViewModel());
        return instance;
      }

      private MineTopicCommentListFragment injectMineTopicCommentListFragment(
          MineTopicCommentListFragment instance) {
        MineTopicCommentListFragment_MembersInjector.injectViewModel(instance, ActivityComponentImpl.this.getCommunityViewModel());
        return instance;
      }

      private NotificationCenterFragment injectNotificationCenterFragment(
          NotificationCenterFragment instance) {
        // Same pattern for the notification center pager: the adapter comes from fragmentModule,
        // so the module passed to the builder determines what this fragment receives.
        NotificationCenterFragment_MembersInjector.injectPagerAdapter(instance, FragmentModule_ProvideNotificationCenterPagerAdapterFactory.proxyProvideNotificationCenterPagerAdapter(fragmentModule));
        return instance;
      }

      private NotificationListFragment injectNotificationListFragment(
          NotificationListFragment instance) {
        NotificationListFragment_MembersInjector.injectViewModel(instance, ActivityComponentImpl.this.getCommunityViewModel());
        return instance;
      }

      private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
        NewsListFragment_MembersInjector.injectViewModel(instance, getNewsViewModel());
        return instance;
      }

      private PropertyPaymentFragment injectPropertyPaymentFragment(
          PropertyPaymentFragment instance) {
        // The payment pager fragment takes its adapter from the module, while the two pending-bill
        // list fragments below take a PropertyPaymentViewModel from the parent instead.
        PropertyPaymentFragment_MembersInjector.injectPagerAdapter(instance, FragmentModule_ProvidePropertyPaymentPagerAdapterFactory.proxyProvidePropertyPaymentPagerAdapter(fragmentModule));
        return instance;
      }

      private PendingBillListFragment injectPendingBillListFragment(
          PendingBillListFragment instance) {
        // The pending and history bill lists both receive PropertyPaymentViewModel through the
        // parent. This is the same type PropertyPaymentActivity gets, but never the same instance.
        PendingBillListFragment_MembersInjector.injectViewModel(instance, ActivityComponentImpl.this.getPropertyPaymentViewModel());
        return instance;
      }

      private PendingBillHistoryListFragment injectPendingBillHistoryListFragment(
          PendingBillHistoryListFragment instance) {
        PendingBillHistoryListFragment_MembersInjector.injectViewModel(instance, ActivityComponentImpl.this.getPropertyPaymentViewModel());
        return instance;
      }

      private HomeNewFragment injectHomeNewFragment(HomeNewFragment instance) {
        HomeNewFragment_MembersInjector.injectViewModel(instance, getHomeViewModel());
        return instance;
      }

      /**
       * CommunityChildFragment is given CommunityNewViewModel, a different type from the
       * CommunityViewModel that CommunityFragment receives.
       */
      private CommunityChildFragment injectCommunityChildFragment(CommunityChildFragment instance) {
        CommunityChildFragment_MembersInjector.injectViewModel(instance, getCommunityNewViewModel());
        return instance;
      }
    }
  }

  /**
   * Holds the one required module; build() must come after appModule(...).
   */
  public static final class Builder {
    private AppModule appModule;

    /**
     * Private, so builders come only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Fails fast: a Builder without a module throws IllegalStateException naming AppModule, so
     * initialize never hands a null module to the factory.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module throws NullPointerException immediately, and a second call replaces the
      // earlier module. Returning this allows chaining into build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
