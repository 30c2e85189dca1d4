package net.tordevio.android.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.vicpin.krealmextensions.RealmConfigStore;
import com.vicpin.krealmextensions.RealmConfigStoreKt;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import com.vlonjatg.progressactivity.ProgressFrameLayout;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmConfiguration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import net.tordevio.android.demo.R;
import net.tordevio.android.network.apis.ProductServicesRetriever;
import net.tordevio.android.network.callback.APICallback;
import net.tordevio.android.network.models.response.base.PaginationResponse;
import net.tordevio.android.network.models.response.product.ProductModel;
import net.tordevio.android.network.models.response.reward.PromotionModel;
import net.tordevio.android.util.AppUtilsKt;
import net.tordevio.android.util.NoOpAlertCompletion;
import net.tordevio.android.util.RecyclerViewKt;
import net.tordevio.android.util.UiExtensionsKt;
import net.tordevio.android.view.activity.PassDeviceMessageActivity;
import net.tordevio.android.view.activity.RedeemableProductActivity;
import net.tordevio.android.view.activity.RedemptionActivity;
import net.tordevio.android.view.adapter.ProductListAdapter;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

@Metadata(d1 = "\0\u0099\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\t\n\u0002\b\u0007\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010 \n\u0002\b\u0003*\u0001\u0011\b&\u0018\0 T2\u00020\u00012\u00020\u0002:\u0001TB\u0005\u00a2\u0006\u0002\u0010\u0003J,\u0010\u001e\u001a\u00020;2\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0019\u001a\u00020\u00142\u0012\u0010<\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001c0>0=H$J\u0012\u0010?\u001a\u00020;2\b\b\u0002\u0010@\u001a\u00020\u0005H\u0004J\"\u0010A\u001a\u00020;2\u0006\u0010B\u001a\u00020\u00142\u0006\u0010C\u001a\u00020\u00142\b\u0010D\u001a\u0004\u0018\u00010EH\u0016J&\u0010F\u001a\u0004\u0018\u00010G2\u0006\u0010H\u001a\u00020I2\b\u0010J\u001a\u0004\u0018\u00010K2\b\u0010L\u001a\u0004\u0018\u00010MH\u0016J\u0010\u0010N\u001a\u00020;2\u0006\u00104\u001a\u000203H\u0016J\u001a\u0010O\u001a\u00020;2\u0006\u0010P\u001a\u00020G2\b\u0010L\u001a\u0004\u0018\u00010MH\u0016J\u000e\u0010Q\u001a\b\u0012\u0004\u0012\u00020\u001c0RH$J\b\u0010S\u001a\u00020;H\u0002R\u001a\u0010\u0004\u001a\u00020\u0005X\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001c\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u0010\u0010\u0010\u001a\u00020\u0011X\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\u0012R\u001a\u0010\u0013\u001a\u00020\u0014X\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u000e\u0010\u0019\u001a\u00020\u0014X\u0082D\u00a2\u0006\u0002\n\0R*\u0010\u001a\u001a\u0012\u0012\u0004\u0012\u00020\u001c0\u001bj\b\u0012\u0004\u0012\u00020\u001c`\u001dX\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\u001f\"\u0004\b \u0010!R\u001a\u0010\"\u001a\u00020#X\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b$\u0010%\"\u0004\b&\u0010'R\u001a\u0010(\u001a\u00020)X\u0084.\u00a2\u0006\u000e\n\0\u001a\u0004\b*\u0010+\"\u0004\b,\u0010-R\u0014\u0010.\u001a\u00020/X\u0084\u0004\u00a2\u0006\b\n\0\u001a\u0004\b0\u00101R+\u00104\u001a\u0002032\u0006\u00102\u001a\u0002038D@DX\u0084\u008e\u0002\u00a2\u0006\u0012\n\u0004\b9\u0010:\u001a\u0004\b5\u00106\"\u0004\b7\u00108\u00a8\u0006U", d2 = {"Lnet/tordevio/android/view/fragment/BaseRedeemableFoodListFragment;",
        "Lnet/tordevio/android/view/fragment/BaseTabPagerFragment;",
        "Lnet/tordevio/android/view/activity/RedeemableProductActivity$OnTotalPointChangedListener;", "()V",
        "loadMore", "", "getLoadMore", "()Z", "setLoadMore", "(Z)V", "mAdapter",
        "Lnet/tordevio/android/view/adapter/ProductListAdapter;", "getMAdapter",
        "()Lnet/tordevio/android/view/adapter/ProductListAdapter;", "setMAdapter",
        "(Lnet/tordevio/android/view/adapter/ProductListAdapter;)V", "onFoodListListener",
        "net/tordevio/android/view/fragment/BaseRedeemableFoodListFragment$onFoodListListener$1",
        "Lnet/tordevio/android/view/fragment/BaseRedeemableFoodListFragment$onFoodListListener$1;", "page", "",
        "getPage", "()I", "setPage", "(I)V", "perPage", "productList", "Ljava/util/ArrayList;",
        "Lnet/tordevio/android/network/models/response/product/ProductModel;", "Lkotlin/collections/ArrayList;",
        "getProductList", "()Ljava/util/ArrayList;", "setProductList", "(Ljava/util/ArrayList;)V",
        "productServicesRetriever", "Lnet/tordevio/android/network/apis/ProductServicesRetriever;",
        "getProductServicesRetriever", "()Lnet/tordevio/android/network/apis/ProductServicesRetriever;",
        "setProductServicesRetriever", "(Lnet/tordevio/android/network/apis/ProductServicesRetriever;)V",
        "promotion", "Lnet/tordevio/android/network/models/response/reward/PromotionModel;", "getPromotion",
        "()Lnet/tordevio/android/network/models/response/reward/PromotionModel;", "setPromotion",
        "(Lnet/tordevio/android/network/models/response/reward/PromotionModel;)V", "retry",
        "Landroid/view/View$OnClickListener;", "getRetry", "()Landroid/view/View$OnClickListener;", "<set-?>", "",
        "totalPoint", "getTotalPoint", "()J", "setTotalPoint", "(J)V", "totalPoint$delegate",
        "Lkotlin/properties/ObservableProperty;", "", "callback",
        "Lnet/tordevio/android/network/callback/APICallback;",
        "Lnet/tordevio/android/network/models/response/base/PaginationResponse;", "getRedeemableProductList",
        "loading", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onCreateView",
        "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;",
        "savedInstanceState", "Landroid/os/Bundle;", "onTotalPointChanged", "onViewCreated", "view", "queryData", "",
        "showNetworkErrorStatus", "Companion", "app_productRelease"})
public abstract class BaseRedeemableFoodListFragment extends BaseTabPagerFragment implements RedeemableProductActivity.OnTotalPointChangedListener {
   static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseRedeemableFoodListFragment.class), "totalPoint", "getTotalPoint()J"))};
   public static final Companion Companion = new Companion(null);
   private HashMap viewCache;
   protected PromotionModel promotion;
   private ProductListAdapter mAdapter;
   private boolean loadMore;
   private ArrayList<ProductModel> productList = new ArrayList<>();
   private int page;
   private final int perPage;
   private ProductServicesRetriever productServicesRetriever;
   private final ObservableProperty totalPointDelegate;
   private final OnFoodListListener onFoodListListener;
   private final View.OnClickListener retry;

   public BaseRedeemableFoodListFragment() {
      this.page = 1;
      this.perPage = 20;
      this.productServicesRetriever = new ProductServicesRetriever();
      // Pushes every new total point to the adapter
      this.totalPointDelegate = AppUtilsKt.observing(Long.valueOf(0L), NoOpAlertCompletion.INSTANCE, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            ProductListAdapter adapter = BaseRedeemableFoodListFragment.this.getMAdapter();
            if (adapter != null) {
               adapter.setTotalPoint(BaseRedeemableFoodListFragment.this.getTotalPoint());
            }
            return Unit.INSTANCE;
         }
      });
      this.onFoodListListener = new OnFoodListListener();
      this.retry = new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            BaseRedeemableFoodListFragment.this.loading(true);
         }
      };
   }

   public static final void access$showNetworkErrorStatus(BaseRedeemableFoodListFragment fragment) {
      fragment.showNetworkErrorStatus();
   }

   public static void loading$default(BaseRedeemableFoodListFragment fragment, boolean showLoading, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRedeemableProductList");
      }
      fragment.loading((mask & 1) != 0 ? true : showLoading);
   }

   private final void showNetworkErrorStatus() {
      // A screen already left has no resources or activity to show the error with
      if (!this.isAdded()) {
         return;
      }
      if (this.productList.isEmpty()) {
         Resources resources = this.getResources();
         Drawable drawable = resources != null
                 ? resources.getDrawable(R.drawable.ic_no_connection, this.getResources().newTheme())
                 : null;
         ProgressFrameLayout progressFrameLayout = (ProgressFrameLayout)this.findCachedViewById(R.id.progressFrameLayout);
         if (progressFrameLayout != null) {
            progressFrameLayout.showError(drawable, this.getString(R.string.no_internet),
                    this.getString(R.string.no_internet_detail),
                    this.getString(R.string.retry), this.retry);
         }
      } else {
         Toast.makeText(this.getActivity(), R.string.no_internet_toast, Toast.LENGTH_SHORT).show();
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      return inflater.inflate(R.layout.fragment_food_list, container, false);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode == Activity.RESULT_OK) {
         if (requestCode == 1) {
            // A recreated screen remembers no clicked row, so there is nothing to redeem
            int position = this.onFoodListListener.getClickedPosition();
            if (position < 0 || position >= this.productList.size()) {
               return;
            }
            Intent intent = new Intent(this.getActivity(), RedemptionActivity.class);
            PromotionModel promotion = this.promotion;
            if (promotion == null) {
               Intrinsics.throwUninitializedPropertyAccessException("promotion");
            }

            intent.putExtra("promotion_extra", (Serializable)promotion);
            intent.putExtra("product_extra", this.productList.get(this.onFoodListListener.getClickedPosition()));
            this.startActivityForResult(intent, 2);
         } else if (requestCode == 2) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
               activity.setResult(Activity.RESULT_OK);
            }

            activity = this.getActivity();
            if (activity != null) {
               activity.finish();
            }
         }
      }
   }

   protected abstract void getRedeemableProductList(int page, int perPage, APICallback<? super PaginationResponse<? extends ProductModel>> callback);

   @Override
   public void onTotalPointChanged(long totalPoint) {
      this.setTotalPoint(totalPoint);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      RecyclerView recyclerView = (RecyclerView)this.findCachedViewById(R.id.productRecyclerView);
      if (recyclerView != null) {
         recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
      }

      FragmentActivity activity = this.getActivity();
      if (activity == null) {
         Intrinsics.throwNpe();
      }
      Intrinsics.checkExpressionValueIsNotNull(activity, "this.activity!!");
      this.mAdapter = new ProductListAdapter(activity, this.productList, this.onFoodListListener, ProductListAdapter.ProductListMode.REDEEM_MODE);
      ProductListAdapter adapter = this.mAdapter;
      if (adapter != null) {
         adapter.setTotalPoint(this.getTotalPoint());
      }

      recyclerView = (RecyclerView)this.findCachedViewById(R.id.productRecyclerView);
      if (recyclerView != null) {
         recyclerView.setAdapter(this.mAdapter);
      }

      DividerItemDecoration divider = new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL);
      divider.setDrawable(this.getResources().getDrawable(R.drawable.drawable_divider_history));
      recyclerView = (RecyclerView)this.findCachedViewById(R.id.productRecyclerView);
      if (recyclerView != null) {
         recyclerView.addItemDecoration(divider);
      }

      recyclerView = (RecyclerView)this.findCachedViewById(R.id.productRecyclerView);
      if (recyclerView != null) {
         RecyclerViewKt.scrollListener(recyclerView, 5, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean endHasBeenReach) {
               if (BaseRedeemableFoodListFragment.this.getLoadMore() && endHasBeenReach) {
                  BaseRedeemableFoodListFragment.this.loading(false);
               }
               return Unit.INSTANCE;
            }
         });
      }

      // Shows the stored products first, then loads from the network
      AsyncKt.doAsync(this, null, new Function1<AnkoAsyncContext<BaseRedeemableFoodListFragment>, Unit>() {
         @Override
         public Unit invoke(AnkoAsyncContext<BaseRedeemableFoodListFragment> receiver) {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
            final List<ProductModel> queryList = BaseRedeemableFoodListFragment.this.queryData();
            AsyncKt.uiThread(receiver, new Function1<BaseRedeemableFoodListFragment, Unit>() {
               @Override
               public Unit invoke(BaseRedeemableFoodListFragment it) {
                  Intrinsics.checkParameterIsNotNull(it, "it");
                  if (!BaseRedeemableFoodListFragment.this.getProductList().containsAll(queryList)) {
                     List<ProductModel> notListed = new ArrayList<>();
                     for (ProductModel model : queryList) {
                        if (!BaseRedeemableFoodListFragment.this.getProductList().contains(model)) {
                           notListed.add(model);
                        }
                     }

                     List<ProductModel> redeemable = new ArrayList<>();
                     for (ProductModel model : notListed) {
                        if (model.getRedeem_point() != null) {
                           redeemable.add(model);
                        }
                     }

                     for (ProductModel model : redeemable) {
                        BaseRedeemableFoodListFragment.this.getProductList().add(model);
                     }
                  }

                  if (!BaseRedeemableFoodListFragment.this.getProductList().isEmpty()) {
                     ProductListAdapter adapter = BaseRedeemableFoodListFragment.this.getMAdapter();
                     if (adapter != null) {
                        adapter.setProducts(BaseRedeemableFoodListFragment.this.getProductList());
                     }

                     adapter = BaseRedeemableFoodListFragment.this.getMAdapter();
                     if (adapter != null) {
                        adapter.notifyDataSetChanged();
                     }
                  }

                  BaseRedeemableFoodListFragment.this.loading(BaseRedeemableFoodListFragment.this.getProductList().isEmpty());
                  return Unit.INSTANCE;
               }
            });
            return Unit.INSTANCE;
         }
      });
   }

   protected final void setPromotion(PromotionModel promotion) {
      Intrinsics.checkParameterIsNotNull(promotion, "<set-?>");
      this.promotion = promotion;
   }

   protected final void loading(boolean showLoading) {
      // Cleared while a page is on its way, so the end-of-list listener asks for it only once
      this.loadMore = false;
      if (showLoading) {
         ProgressFrameLayout progressFrameLayout = (ProgressFrameLayout)this.findCachedViewById(R.id.progressFrameLayout);
         if (progressFrameLayout != null) {
            progressFrameLayout.showLoading();
         }
      }

      final Drawable drawable = this.getResources().getDrawable(R.drawable.ic_cart, this.getResources().newTheme());
      this.getRedeemableProductList(this.page, this.perPage, new APICallback<PaginationResponse<? extends ProductModel>>() {
         @Override
         public void failure(APICallback.Error errors) {
            Intrinsics.checkParameterIsNotNull(errors, "errors");
            if (AppUtilsKt.isTokenExpired(errors)) {
               UiExtensionsKt.refreshToken(BaseRedeemableFoodListFragment.this, new Function1<Boolean, Unit>() {
                  @Override
                  public Unit invoke(Boolean refreshed) {
                     if (refreshed) {
                        BaseRedeemableFoodListFragment.this.loading(BaseRedeemableFoodListFragment.this.getProductList().isEmpty());
                     } else {
                        ProgressFrameLayout progressFrameLayout = (ProgressFrameLayout)BaseRedeemableFoodListFragment.this.findCachedViewById(R.id.progressFrameLayout);
                        if (progressFrameLayout != null) {
                           progressFrameLayout.showContent();
                        }

                        BaseRedeemableFoodListFragment.access$showNetworkErrorStatus(BaseRedeemableFoodListFragment.this);
                     }
                     return Unit.INSTANCE;
                  }
               });
            } else {
               ProgressFrameLayout progressFrameLayout = (ProgressFrameLayout)BaseRedeemableFoodListFragment.this.findCachedViewById(R.id.progressFrameLayout);
               if (progressFrameLayout != null) {
                  progressFrameLayout.showContent();
               }

               BaseRedeemableFoodListFragment.access$showNetworkErrorStatus(BaseRedeemableFoodListFragment.this);
            }
         }

         @Override
         public void onSuccess(PaginationResponse<? extends ProductModel> data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            final List<? extends ProductModel> responseData = data.getData();
            // Stores the received products in Realm
            AsyncKt.doAsync(this, null, new Function1<AnkoAsyncContext<?>, Unit>() {
               @Override
               public Unit invoke(AnkoAsyncContext<?> receiver) {
                  Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                  if (responseData.size() > 0) {
                     RealmConfiguration configuration = RealmConfigStore.Companion.fetchConfiguration(ProductModel.class);
                     Realm realm;
                     if (configuration == null || (realm = RealmConfigStoreKt.realm(configuration)) == null) {
                        realm = Realm.getDefaultInstance();
                        Intrinsics.checkExpressionValueIsNotNull(realm, "Realm.getDefaultInstance()");
                     }

                     RealmExtensionsKt.transaction(realm, new Function1<Realm, Unit>() {
                        @Override
                        public Unit invoke(Realm realm) {
                           Intrinsics.checkParameterIsNotNull(realm, "realm");
                           if (RealmExtensionsKt.isAutoIncrementPK((RealmModel)kotlin.collections.CollectionsKt.first(responseData))) {
                              RealmExtensionsKt.initPk(responseData, realm);
                           }

                           for (Object element : responseData) {
                              RealmModel model = (RealmModel)element;
                              if (RealmExtensionsKt.hasPrimaryKey(model, realm)) {
                                 realm.copyToRealmOrUpdate(model);
                              } else {
                                 realm.copyToRealm(model);
                              }
                           }
                           return Unit.INSTANCE;
                        }
                     });
                  }
                  return Unit.INSTANCE;
               }
            });
            // More pages remain while fewer rows have come than the server reports
            if ((BaseRedeemableFoodListFragment.this.page - 1) * BaseRedeemableFoodListFragment.this.perPage + responseData.size() < data.getTotal_row()) {
               BaseRedeemableFoodListFragment.this.page++;
               BaseRedeemableFoodListFragment.this.loadMore = true;
            }
            boolean isNewData = false;
            if (!BaseRedeemableFoodListFragment.this.getProductList().containsAll(responseData)) {
               List<ProductModel> notListed = new ArrayList<>();
               for (ProductModel model : responseData) {
                  if (!BaseRedeemableFoodListFragment.this.getProductList().contains(model)) {
                     notListed.add(model);
                  }
               }

               List<ProductModel> redeemable = new ArrayList<>();
               for (ProductModel model : notListed) {
                  if (model.getRedeem_point() != null) {
                     redeemable.add(model);
                  }
               }

               for (ProductModel model : redeemable) {
                  BaseRedeemableFoodListFragment.this.getProductList().add(model);
                  isNewData = true;
               }
            }

            if (!BaseRedeemableFoodListFragment.this.getProductList().isEmpty()) {
               ProgressFrameLayout progressFrameLayout = (ProgressFrameLayout)BaseRedeemableFoodListFragment.this.findCachedViewById(R.id.progressFrameLayout);
               if (progressFrameLayout != null) {
                  progressFrameLayout.showContent();
               }

               if (isNewData) {
                  ProductListAdapter adapter = BaseRedeemableFoodListFragment.this.getMAdapter();
                  if (adapter != null) {
                     adapter.setProducts(BaseRedeemableFoodListFragment.this.getProductList());
                  }

                  adapter = BaseRedeemableFoodListFragment.this.getMAdapter();
                  if (adapter != null) {
                     adapter.notifyDataSetChanged();
                  }
               }
            } else {
               ProgressFrameLayout progressFrameLayout = (ProgressFrameLayout)BaseRedeemableFoodListFragment.this.findCachedViewById(R.id.progressFrameLayout);
               if (progressFrameLayout != null) {
                  progressFrameLayout.showEmpty(drawable, BaseRedeemableFoodListFragment.this.getString(R.string.no_data),
                          BaseRedeemableFoodListFragment.this.getString(R.string.no_data_detail));
               }
            }
         }
      });
   }

   protected final ProductListAdapter getMAdapter() {
      return this.mAdapter;
   }

   protected final boolean getLoadMore() {
      return this.loadMore;
   }

   protected final ProductServicesRetriever getProductServicesRetriever() {
      return this.productServicesRetriever;
   }

   protected final long getTotalPoint() {
      return ((Number)this.totalPointDelegate.getValue(this, $$delegatedProperties[0])).longValue();
   }

   protected abstract List<ProductModel> queryData();

   protected final void setTotalPoint(long totalPoint) {
      this.totalPointDelegate.setValue(this, $$delegatedProperties[0], Long.valueOf(totalPoint));
   }

   @Override
   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }
   }

   @Override
   public View findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View rootView = this.getView();
         if (rootView == null) {
            view = null;
         } else {
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
         }
      }

      return view;
   }

   protected final ArrayList<ProductModel> getProductList() {
      return this.productList;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   // Remembers the clicked product until the pass-device screen returns
   private final class OnFoodListListener extends ProductListAdapter.OnProductListListener {
      private int clickedPosition = -1;

      public final int getClickedPosition() {
         return this.clickedPosition;
      }

      @Override
      public void onOrderNowClick(View view, int position) {
         Intrinsics.checkParameterIsNotNull(view, "view");
         this.clickedPosition = position;
         Intent intent = new Intent(BaseRedeemableFoodListFragment.this.getContext(), PassDeviceMessageActivity.class);
         intent.putExtra("pass_device_message_extra", BaseRedeemableFoodListFragment.this.getString(R.string.pass_your_phone_redeem_reward));
         BaseRedeemableFoodListFragment.this.startActivityForResult(intent, 1);
      }

      @Override
      public void onNeedPointClick(View view, int position) {
         Intrinsics.checkParameterIsNotNull(view, "view");
         Toast.makeText(BaseRedeemableFoodListFragment.this.getActivity(), "You need more point to redeem this item.", Toast.LENGTH_SHORT).show();
      }
   }

   @Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lnet/tordevio/android/view/fragment/BaseRedeemableFoodListFragment$Companion;",
           "", "()V", "PASS_REDEEM_PRODUCT_REQUEST_CODE", "", "REDEEM_PRODUCT_REQUEST_CODE", "app_productRelease"})
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
