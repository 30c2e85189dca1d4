/*
 * Shows redeemable products in a tabbed pager: an "all" tab first, then one tab per category.
 * Startup chains three steps: read the stored total point from Realm, then read the stored
 * categories and build the pager, then request the current category list from the server. A
 * successful response is written back to Realm, and the pager is rebuilt only when the category
 * set has changed. The total point is an observable property; each change is pushed to the tab
 * fragments registered as listeners and rebuilds the toolbar badge. On failure the screen
 * refreshes the token and retries, shows a full-screen error or toast, or shows the server's error
 * message.
 */
package net.tordevio.android.view.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.vicpin.krealmextensions.RealmConfigStore;
import com.vicpin.krealmextensions.RealmConfigStoreKt;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import com.vlonjatg.progressactivity.ProgressFrameLayout;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import net.tordevio.android.demo.R;
import net.tordevio.android.network.apis.ProductServicesRetriever;
import net.tordevio.android.network.callback.APICallback;
import net.tordevio.android.network.models.response.base.PaginationResponse;
import net.tordevio.android.network.models.response.product.CategoryModel;
import net.tordevio.android.network.models.response.reward.PromotionModel;
import net.tordevio.android.util.AppUtilsKt;
import net.tordevio.android.util.CommonActivityKt;
import net.tordevio.android.util.NoOpAlertCompletion;
import net.tordevio.android.util.NumberFormatKt;
import net.tordevio.android.view.adapter.CategoryListPagerAdapter;
import net.tordevio.android.view.fragment.AllRedeemableFoodListFragment;
import net.tordevio.android.view.fragment.BaseTabPagerFragment;
import net.tordevio.android.view.fragment.RedeemableFoodListOfCategoryFragment;
import net.tordevio.android.view.widget.SlidingTabLayout;

public final class RedeemableProductActivity extends BaseRedeemActivity
{
  /**
   * Property reference that getTotalPoint and setTotalPoint pass to the delegate.
   */
  static final KProperty[] $$delegatedProperties = { (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RedeemableProductActivity.class), "totalPoint", "getTotalPoint()J")) };
  /**
   * Categories currently shown as tabs, in tab order after the "all" tab. getCategoryList compares
   * server results against it to decide whether to rebuild.
   */
  private ArrayList<CategoryModel> categoryList = new ArrayList<>();
  /**
   * Null until onCreate, so every use in prepareCategoryPager is null-checked.
   */
  private CategoryListPagerAdapter mCategoryPagerAdapter;
  private ProductServicesRetriever productServicesRetriever = new ProductServicesRetriever();
  private final ObservableProperty totalPoint$delegate;
  /**
   * Refilled by prepareCategoryPager, so only the fragments of the current pager are notified.
   */
  private ArrayList<OnTotalPointChangedListener> totalPointChangedListeners;
  private final View.OnClickListener retry;
  /**
   * Created lazily by _$_findCachedViewById and keyed by view id.
   */
  private HashMap viewCache;
  
  public RedeemableProductActivity()
  {
    // Starts at 0, so getTotalPoint and the menu badge have a value before the Realm read
    // finishes. NotifyTotalPointListeners is the change callback handed to the delegate.
    totalPoint$delegate = AppUtilsKt.observing(Long.valueOf(0L), NoOpAlertCompletion.INSTANCE, new NotifyTotalPointListeners());
    totalPointChangedListeners = new ArrayList<>();
    retry = new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        // Reload with the loading indicator shown.
        getCategoryList(true);
      }
    };
  }
  
  // Notifies every registered listener whenever the total point changes.
  final class NotifyTotalPointListeners
    extends Lambda
    implements Function0
  {
    NotifyTotalPointListeners()
    {
      super(0);
    }
    
    @Override
    public Object invoke()
    {
      // Before the pager is first built this list is empty, so only the menu is refreshed.
      for (OnTotalPointChangedListener listener : totalPointChangedListeners) {
        listener.onTotalPointChanged(getTotalPoint());
      }
      // The toolbar badge is built in onCreateOptionsMenu, so it is rebuilt with the new total.
      invalidateOptionsMenu();
      return Unit.INSTANCE;
    }
  }
  
  /**
   * The Realm query runs off the UI thread. The completion then receives a new ArrayList on the UI
   * thread, through CategoryFromRealmTask.
   */
  private final void getCategoryFromRealm(Function1<? super ArrayList<CategoryModel>, Unit> completion)
  {
    org.jetbrains.anko.AsyncKt.doAsync(this, null, new CategoryFromRealmTask(completion));
  }
  
  /**
   * The loading flag only controls the spinner. Callers pass categoryList.isEmpty(), so the
   * spinner covers the screen only when no tabs are shown yet.
   */
  private final void getCategoryList(boolean loading)
  {
    if (loading) {
      ProgressFrameLayout layout = (ProgressFrameLayout)_$_findCachedViewById(R.id.progressFrameLayout);
      if (layout != null) {
        layout.showLoading();
      }
    }
    // Resolved before the request and captured for the empty-state view in onSuccess.
    final Drawable emptyDrawable = getResources().getDrawable(net.tordevio.android.demo.R.drawable.ic_cart, getResources().newTheme());
    APICallback callback = new APICallback<PaginationResponse<? extends CategoryModel>>()
    {
      @Override
      public void failure(APICallback.Error errors)
      {
        // With an expired token, the request is repeated after a successful refresh. If the
        // refresh fails, the content is shown and showErrorStatus picks a full-screen error or a
        // toast.
        if (AppUtilsKt.isTokenExpired(errors)) {
          final class RefreshTokenCallback
            extends Lambda
            implements Function1
          {
            RefreshTokenCallback()
            {
              super(1);
            }
            
            @Override
            public Object invoke(Object refreshed)
            {
              if (((Boolean)refreshed).booleanValue()) {
                // The spinner is shown again only if no categories are on screen yet.
                RedeemableProductActivity.this.getCategoryList(RedeemableProductActivity.this.categoryList.isEmpty());
              } else {
                ProgressFrameLayout layout = (ProgressFrameLayout)RedeemableProductActivity.this._$_findCachedViewById(R.id.progressFrameLayout);
                if (layout != null) {
                  layout.showContent();
                }
                RedeemableProductActivity.this.showErrorStatus();
              }
              return Unit.INSTANCE;
            }
          }
          CommonActivityKt.refreshToken(RedeemableProductActivity.this, new RefreshTokenCallback());
        } else {
          ProgressFrameLayout layout = (ProgressFrameLayout)RedeemableProductActivity.this._$_findCachedViewById(R.id.progressFrameLayout);
          if (layout != null) {
            layout.showContent();
          }
          // Network errors go through showErrorStatus. Every other error shows the message carried
          // by the error.
          if (AppUtilsKt.isNetworkError(errors)) {
            RedeemableProductActivity.this.showErrorStatus();
          } else {
            CommonActivityKt.showErrorMessage(RedeemableProductActivity.this, errors);
          }
        }
      }
      
      @Override
      public void onSuccess(PaginationResponse<? extends CategoryModel> data)
      {
        ProgressFrameLayout layout = (ProgressFrameLayout)RedeemableProductActivity.this._$_findCachedViewById(R.id.progressFrameLayout);
        if (layout != null) {
          layout.showContent();
        }
        List categories = data.getData();
        // An empty server list removes every stored category from Realm and clears the in-memory
        // list, then shows the empty-state view. The pager itself is not rebuilt here.
        if (categories.isEmpty()) {
          RealmExtensionsKt.deleteAll((RealmModel)new CategoryModel());
          RedeemableProductActivity.this.categoryList.clear();
          ProgressFrameLayout emptyLayout = (ProgressFrameLayout)RedeemableProductActivity.this._$_findCachedViewById(R.id.progressFrameLayout);
          if (emptyLayout != null) {
            emptyLayout.showEmpty(emptyDrawable, RedeemableProductActivity.this.getString(net.tordevio.android.demo.R.string.no_data), RedeemableProductActivity.this.getString(net.tordevio.android.demo.R.string.no_data_detail));
          }
        } else {
          if (categories.size() > 0) {
            // Persist the received categories in the category Realm (or the default one).
            RealmConfiguration configuration = RealmConfigStore.Companion.fetchConfiguration(CategoryModel.class);
            Realm realm;
            // Falls back to the default Realm when no configuration is registered for
            // CategoryModel or it yields no Realm.
            if (configuration == null || (realm = RealmConfigStoreKt.realm(configuration)) == null) {
              realm = Realm.getDefaultInstance();
            }
            // The list is non-empty here, which RealmCategoryWriter needs for its first-element
            // check.
            RealmExtensionsKt.transaction(realm, new RealmCategoryWriter(categories));
          }
          // Rebuilds only when the set differs, compared with equals. For example, showing [A, B]
          // with server [A, B] or [B, A] keeps the pager. Server [A, C] fails containsAll and
          // rebuilds. Server [A, B, C] differs in size and rebuilds.
          if (RedeemableProductActivity.this.categoryList.size() != categories.size() || !RedeemableProductActivity.this.categoryList.containsAll(categories)) {
            RedeemableProductActivity.this.categoryList.clear();
            RedeemableProductActivity.this.categoryList.addAll(categories);
            RedeemableProductActivity.this.prepareCategoryPager(RedeemableProductActivity.this.getTotalPoint());
          }
        }
      }
    };
    // Returns before the response arrives; the callbacks above run later.
    productServicesRetriever.getCategoryList(callback);
  }
  
  private final long getTotalPoint()
  {
    // Reads the value through the observable delegate, boxed as a Number.
    return ((Number)totalPoint$delegate.getValue(this, $$delegatedProperties[0])).longValue();
  }
  
  private final void getTotalPointFromRealm(Function1<? super Long, Unit> completion)
  {
    org.jetbrains.anko.AsyncKt.doAsync(this, null, new TotalPointLoadTask(completion));
  }
  
  /**
   * Clears the old fragments and listeners first, so repeated calls never duplicate tabs. Tab 0 is
   * then the "all" fragment, and tab i+1 shows categoryList[i]. Each fragment is also registered
   * as a total-point listener. Listeners are added even when the adapter is null.
   */
  private final void prepareCategoryPager(long totalPoint)
  {
    CategoryListPagerAdapter adapter = mCategoryPagerAdapter;
    if (adapter != null) {
      ArrayList<BaseTabPagerFragment> fragments = adapter.getFragments();
      if (fragments != null) {
        fragments.clear();
      }
    }
    totalPointChangedListeners.clear();
    AllRedeemableFoodListFragment allFragment = AllRedeemableFoodListFragment.FACTORY.newInstance(totalPoint, getPromotion());
    CategoryListPagerAdapter allAdapter = mCategoryPagerAdapter;
    if (allAdapter != null) {
      ArrayList<BaseTabPagerFragment> fragments = allAdapter.getFragments();
      if (fragments != null) {
        fragments.add(allFragment);
      }
    }
    totalPointChangedListeners.add(allFragment);
    for (CategoryModel category : categoryList) {
      RedeemableFoodListOfCategoryFragment categoryFragment = RedeemableFoodListOfCategoryFragment.Companion.newInstance(totalPoint, getPromotion(), category);
      CategoryListPagerAdapter categoryAdapter = mCategoryPagerAdapter;
      if (categoryAdapter != null) {
        ArrayList<BaseTabPagerFragment> fragments = categoryAdapter.getFragments();
        if (fragments != null) {
          fragments.add(categoryFragment);
        }
      }
      totalPointChangedListeners.add(categoryFragment);
    }
    SlidingTabLayout tabLayout = (SlidingTabLayout)_$_findCachedViewById(R.id.categorySlidingTabLayout);
    if (tabLayout != null) {
      // Binds the tab strip to the pager again after its fragments have been replaced.
      tabLayout.setViewPager((ViewPager)_$_findCachedViewById(R.id.categoryViewPager));
    }
    CategoryListPagerAdapter updatedAdapter = mCategoryPagerAdapter;
    if (updatedAdapter != null) {
      // Tells the pager its fragment list changed.
      updatedAdapter.notifyDataSetChanged();
    }
  }
  
  private final void setTotalPoint(long totalPoint)
  {
    // Goes through the delegate, which fires NotifyTotalPointListeners.
    totalPoint$delegate.setValue(this, $$delegatedProperties[0], Long.valueOf(totalPoint));
  }
  
  /**
   * With no tabs on screen, shows a full-screen error whose retry button reloads with the spinner.
   * With tabs already shown, they stay and only a toast appears.
   */
  private final void showErrorStatus()
  {
    if (categoryList.isEmpty())
    {
      Drawable drawable = getResources().getDrawable(net.tordevio.android.demo.R.drawable.ic_no_connection, getResources().newTheme());
      ProgressFrameLayout layout = (ProgressFrameLayout)_$_findCachedViewById(R.id.progressFrameLayout);
      if (layout != null) {
        layout.showError(drawable, getString(net.tordevio.android.demo.R.string.no_internet), getString(net.tordevio.android.demo.R.string.no_internet_detail), getString(net.tordevio.android.demo.R.string.retry), retry);
      }
      return;
    }
    String message = getString(net.tordevio.android.demo.R.string.no_internet_toast);
    org.jetbrains.anko.ToastsKt.toast(this, message);
  }
  
  @Override
  public String shareToSocialContent(PromotionModel promotion)
  {
    // Returns empty share text for any promotion.
    return "";
  }
  
  @Override
  public View _$_findCachedViewById(int id)
  {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View)viewCache.get(Integer.valueOf(id));
    if (view == null)
    {
      // A stored null reads back as a miss, so ids with no view are looked up again on every call.
      view = findViewById(id);
      viewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(net.tordevio.android.demo.R.layout.activity_redeemable_food);
    String title = getString(net.tordevio.android.demo.R.string.categories_title);
    onSetUpGeneralBackPressToolbar(title);
    Context context = this;
    FragmentManager fragmentManager = getSupportFragmentManager();
    // Must exist before the pager is given its adapter and before the Realm load reaches
    // prepareCategoryPager.
    mCategoryPagerAdapter = new CategoryListPagerAdapter(context, fragmentManager);
    SlidingTabLayout tabLayout = (SlidingTabLayout)_$_findCachedViewById(R.id.categorySlidingTabLayout);
    if (tabLayout != null) {
      // Tabs are sized to their content rather than split evenly across the width.
      tabLayout.setDistributeEvenly(false);
    }
    SlidingTabLayout colorizedTabLayout = (SlidingTabLayout)_$_findCachedViewById(R.id.categorySlidingTabLayout);
    if (colorizedTabLayout != null) {
      colorizedTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer()
      {
        @Override
        public final int getIndicatorColor(int position)
        {
          // Every tab position uses the same indicator colour.
          return RedeemableProductActivity.this.getResources().getColor(net.tordevio.android.demo.R.color.tabsScrollColor);
        }
      });
    }
    SlidingTabLayout customTabLayout = (SlidingTabLayout)_$_findCachedViewById(R.id.categorySlidingTabLayout);
    if (customTabLayout != null) {
      customTabLayout.setCustomTabView(net.tordevio.android.demo.R.layout.tab_category_item, net.tordevio.android.demo.R.id.tabTextView);
    }
    ViewPager viewPager = (ViewPager)_$_findCachedViewById(R.id.categoryViewPager);
    viewPager.setAdapter(mCategoryPagerAdapter);
    SlidingTabLayout pagerTabLayout = (SlidingTabLayout)_$_findCachedViewById(R.id.categorySlidingTabLayout);
    if (pagerTabLayout != null) {
      pagerTabLayout.setViewPager((ViewPager)_$_findCachedViewById(R.id.categoryViewPager));
    }
    // Starts the startup chain: total point, then stored categories, then the server refresh.
    getTotalPointFromRealm(new LoadTotalPointCallback());
  }
  
  // Stores the loaded total point, then shows the stored categories and refreshes them.
  final class LoadTotalPointCallback
    extends Lambda
    implements Function1
  {
    LoadTotalPointCallback()
    {
      super(1);
    }
    
    @Override
    public Object invoke(Object totalPoint)
    {
      // Captured for CategoriesLoadedCallback, which builds the pager with this value.
      final long point = ((Number)totalPoint).longValue();
      setTotalPoint(point);
      final class CategoriesLoadedCallback
        extends Lambda
        implements Function1
      {
        CategoriesLoadedCallback()
        {
          super(1);
        }
        
        @Override
        public Object invoke(Object categories)
        {
          // Appended to the list, which is still empty on the first load.
          RedeemableProductActivity.this.categoryList.addAll((Collection)categories);
          RedeemableProductActivity.this.prepareCategoryPager(point);
          // Realm categories are shown at once. The spinner appears during the server refresh only
          // if Realm had none.
          RedeemableProductActivity.this.getCategoryList(RedeemableProductActivity.this.categoryList.isEmpty());
          return Unit.INSTANCE;
        }
      }
      getCategoryFromRealm(new CategoriesLoadedCallback());
      return Unit.INSTANCE;
    }
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    // A fresh badge view is inflated each time the menu is built. invalidateOptionsMenu therefore
    // shows the latest total through pointCoolFormat.
    View view = getLayoutInflater().inflate(net.tordevio.android.demo.R.layout.layout_my_total_point, null);
    View pointView = view.findViewById(net.tordevio.android.demo.R.id.pointTextView);
    ((TextView)pointView).setText(NumberFormatKt.pointCoolFormat(getTotalPoint()));
    if (menu != null)
    {
      // No group, no id, order 1, no title; the item is shown only through its action view.
      MenuItem menuItem = menu.add(Menu.NONE, Menu.NONE, 1, "");
      if (menuItem != null)
      {
        MenuItem actionItem = menuItem.setActionView(view);
        if (actionItem != null) {
          // Always shown, which keeps the point badge out of the overflow menu.
          actionItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
      }
    }
    return super.onCreateOptionsMenu(menu);
  }
  
  @Override
  protected void onResume()
  {
    // Runs after onCreate as well, so the point is read twice at startup. This callback only
    // updates the point and never reloads categories.
    super.onResume();
    final class UpdateTotalPointCallback
      extends Lambda
      implements Function1
    {
      UpdateTotalPointCallback()
      {
        super(1);
      }
      
      @Override
      public Object invoke(Object totalPoint)
      {
        // Setting the point notifies every tab fragment and redraws the badge.
        RedeemableProductActivity.this.setTotalPoint(((Number)totalPoint).longValue());
        return Unit.INSTANCE;
      }
    }
    getTotalPointFromRealm(new UpdateTotalPointCallback());
  }
  
  /**
   * Implemented by the tab fragments that prepareCategoryPager registers.
   */
  public static interface OnTotalPointChangedListener
  {
    public abstract void onTotalPointChanged(long totalPoint);
  }
}
