package net.tordevio.android.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vicpin.krealmextensions.RealmConfigStore;
import com.vicpin.krealmextensions.RealmConfigStoreKt;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import com.vlonjatg.progressactivity.ProgressFrameLayout;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.tordevio.android.demo.R;
import net.tordevio.android.network.apis.RewardRetriever;
import net.tordevio.android.network.callback.APICallback;
import net.tordevio.android.network.models.response.base.PaginationResponse;
import net.tordevio.android.network.models.response.reward.HistoryModel;
import net.tordevio.android.util.AppUtilsKt;
import net.tordevio.android.util.CommonActivityKt;
import net.tordevio.android.util.RecyclerViewKt;
import net.tordevio.android.view.adapter.HistoryAdapter;

import org.jetbrains.anko.AnkoAsyncContext;

@Metadata(d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\r\u001a\u00020\u000e2\b\b\u0002\u0010\u000f\u001a\u00020\nH\u0002J\u0012\u0010\u0010\u001a\u00020\u000e2\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0014J\b\u0010\u0013\u001a\u00020\u000eH\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014", d2 = {"Lnet/tordevio/android/view/activity/HistoryActivity;", "Lnet/tordevio/android/view/activity/BaseActivity;", "()V", "currentPage", "", "historyActivityRetriever", "Lnet/tordevio/android/network/apis/RewardRetriever;", "historyAdapter", "Lnet/tordevio/android/view/adapter/HistoryAdapter;", "loadMore", "", "retryGettingData", "Landroid/view/View$OnClickListener;", "getUserHistory", "", "showLoading", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "showNetworkErrorStatus", "app_productRelease"})
public final class HistoryActivity extends BaseActivity {
  private HistoryAdapter historyAdapter;
  private int currentPage = 1;
  private boolean loadMore;
  private final RewardRetriever historyActivityRetriever = new RewardRetriever();

  private final View.OnClickListener retryGettingData = new View.OnClickListener() {
    @Override
    public final void onClick(View view) {
      getUserHistory$default(HistoryActivity.this, false, 1, null);
    }
  };

  private final void getUserHistory(boolean showLoading) {
    this.loadMore = false;
    if (showLoading) {
      ((ProgressFrameLayout)this._$_findCachedViewById(R.id.progressFrameLayout)).showLoading();
    }

    final Drawable drawable = this.getResources().getDrawable(R.drawable.ic_history_activity, this.getResources().newTheme());
    APICallback<PaginationResponse<? extends HistoryModel>> callback = new APICallback<PaginationResponse<? extends HistoryModel>>() {
      @Override
      public void failure(APICallback.Error errors) {
        if (AppUtilsKt.isTokenExpired(errors)) {
          @Metadata(d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "it", "", "invoke"})
          final class RefreshResultHandler extends Lambda implements Function1 {
            RefreshResultHandler() {
              super(1);
            }

            @Override
            public Object invoke(Object refreshed) {
              onRefreshed(((Boolean) refreshed).booleanValue());
              return Unit.INSTANCE;
            }

            public final void onRefreshed(boolean refreshed) {
              boolean showLoading = true;
              if (refreshed) {
                HistoryAdapter adapter = HistoryActivity.access$getHistoryAdapter$p(HistoryActivity.this);
                ArrayList<HistoryModel> history;
                // Show the loading state again only while nothing is listed yet
                if (adapter == null || (history = adapter.getHistory()) == null || !history.isEmpty()) {
                  showLoading = false;
                }
                HistoryActivity.access$getUserHistory(HistoryActivity.this, showLoading);
              } else {
                ((ProgressFrameLayout) HistoryActivity.this._$_findCachedViewById(R.id.progressFrameLayout)).showContent();
                HistoryActivity.access$showNetworkErrorStatus(HistoryActivity.this);
              }
            }
          }
          CommonActivityKt.refreshToken(HistoryActivity.this, (Function1) new RefreshResultHandler());
        } else if (AppUtilsKt.isNetworkError(errors)) {
          HistoryActivity.access$showNetworkErrorStatus(HistoryActivity.this);
        } else {
          ((ProgressFrameLayout) HistoryActivity.this._$_findCachedViewById(R.id.progressFrameLayout)).showContent();
          CommonActivityKt.showErrorMessage(HistoryActivity.this, errors);
        }
      }

      @Override
      public void onSuccess(final PaginationResponse<? extends HistoryModel> data) {
        ((ProgressFrameLayout) HistoryActivity.this._$_findCachedViewById(R.id.progressFrameLayout)).showContent();
        @Metadata(d1 = "\0\u0011\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002*\u0001\u0003\u0010\0\u001a\u00020\u0001*\b\u0012\u0004\u0012\u00020\u00030\u0002H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "Lorg/jetbrains/anko/AnkoAsyncContext;", "net/tordevio/android/view/activity/HistoryActivity$getUserHistory$callback$1", "invoke"})
        final class SaveHistoryTask extends Lambda implements Function1 {
          SaveHistoryTask() {
            super(1);
          }

          @Override
          public Object invoke(Object context) {
            save((AnkoAsyncContext) context);
            return Unit.INSTANCE;
          }

          public final void save(AnkoAsyncContext context) {
            if (!((Collection) data.getData()).isEmpty()) {
              // The first page replaces whatever history was stored before
              if (HistoryActivity.access$getCurrentPage$p(HistoryActivity.this) == 1) {
                RealmExtensionsKt.deleteAll((RealmModel) new HistoryModel());
                Collection received = (Collection) data.getData();
                if (received.size() > 0) {
                  RealmConfiguration configuration = RealmConfigStore.Companion.fetchConfiguration(HistoryModel.class);
                  Realm realm;
                  if (configuration == null || (realm = RealmConfigStoreKt.realm(configuration)) == null) {
                    realm = Realm.getDefaultInstance();
                  }
                  RealmExtensionsKt.transaction(realm, (Function1) new SaveHistoryToRealm(received));
                }
              }
              @Metadata(d1 = "\0\u000f\n\0\n\u0002\u0010\u0002\n\0\n\u0002\b\u0003*\u0001\u0003\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"<anonymous>", "", "it", "net/tordevio/android/view/activity/HistoryActivity$getUserHistory$callback$1", "invoke", "(Lnet/tordevio/android/view/activity/HistoryActivity$getUserHistory$callback$1;)V"})
              final class ShowHistoryTask extends Lambda implements Function1 {
                ShowHistoryTask() {
                  super(1);
                }

                @Override
                public Object invoke(Object callback) {
                  show(callback);
                  return Unit.INSTANCE;
                }

                public final void show(Object callback) {
                  HistoryAdapter adapter = HistoryActivity.access$getHistoryAdapter$p(HistoryActivity.this);
                  if (adapter != null) {
                    ArrayList<HistoryModel> history = adapter.getHistory();
                    if (history != null) {
                      history.addAll((Collection) data.getData());
                    }
                  }
                  HistoryAdapter changedAdapter = HistoryActivity.access$getHistoryAdapter$p(HistoryActivity.this);
                  if (changedAdapter != null) {
                    changedAdapter.notifyDataSetChanged();
                  }
                }
              }
              org.jetbrains.anko.AsyncKt.uiThread(context, (Function1) new ShowHistoryTask());
            } else {
              // The empty state is a view change, so it runs on the UI thread too
              org.jetbrains.anko.AsyncKt.uiThread(context, new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object it) {
              HistoryAdapter adapter = HistoryActivity.access$getHistoryAdapter$p(HistoryActivity.this);
              if (adapter != null) {
                ArrayList<HistoryModel> history = adapter.getHistory();
                if (history != null && history.isEmpty()) {
                  ProgressFrameLayout layout = (ProgressFrameLayout) HistoryActivity.this._$_findCachedViewById(R.id.progressFrameLayout);
                  if (layout != null) {
                    layout.showEmpty(drawable,
                            HistoryActivity.this.getString(R.string.no_history),
                            HistoryActivity.this.getString(R.string.no_history_detail));
                  }
                }
              }
                  return Unit.INSTANCE;
                }
              });
            }
            // Counted on the UI thread after this page's rows are appended, so the count includes them
            org.jetbrains.anko.AsyncKt.uiThread(context, new Function1<Object, Unit>() {
              @Override
              public Unit invoke(Object it) {
            boolean hasMore = false;
            Integer listedCount = null;
            HistoryAdapter currentAdapter = HistoryActivity.access$getHistoryAdapter$p(HistoryActivity.this);
            ArrayList<HistoryModel> currentHistory;
            Integer currentCount;
            if (currentAdapter != null && (currentHistory = currentAdapter.getHistory()) != null) {
              currentCount = currentHistory.size();
            } else {
              currentCount = null;
            }
            if (currentCount != null) {
              HistoryAdapter countedAdapter = HistoryActivity.access$getHistoryAdapter$p(HistoryActivity.this);
              if (countedAdapter != null) {
                ArrayList<HistoryModel> countedHistory = countedAdapter.getHistory();
                if (countedHistory != null) {
                  listedCount = countedHistory.size();
                }
              }
              // More pages remain while fewer rows are listed than the server reports
              if (listedCount.intValue() < data.getTotal_row()) {
                HistoryActivity.access$setCurrentPage$p(HistoryActivity.this, HistoryActivity.access$getCurrentPage$p(HistoryActivity.this) + 1);
                hasMore = true;
              }
            }
            HistoryActivity.access$setLoadMore$p(HistoryActivity.this, hasMore);
                return Unit.INSTANCE;
              }
            });
          }
        }
        org.jetbrains.anko.AsyncKt.doAsync(this, null, (Function1) new SaveHistoryTask());
      }
    };
    this.historyActivityRetriever.getHistory(this.currentPage, 20, callback);
  }

  // Bit 0 of the mask selects the default showLoading = true
  static void getUserHistory$default(HistoryActivity activity, boolean showLoading, int mask, Object marker) {
    activity.getUserHistory((mask & 1) != 0 ? true : showLoading);
  }

  private final void showNetworkErrorStatus() {
    Drawable drawable;
    HistoryAdapter adapter = this.historyAdapter;
    if (adapter != null) {
      ArrayList<HistoryModel> history = adapter.getHistory();
      if (history != null && history.isEmpty()) {
        drawable = this.getResources().getDrawable(R.drawable.ic_no_connection, this.getResources().newTheme());
        ProgressFrameLayout layout = (ProgressFrameLayout)this._$_findCachedViewById(R.id.progressFrameLayout);
        if (layout != null) {
          layout.showError(drawable, this.getString(R.string.no_internet), this.getString(R.string.no_internet_detail), this.getString(R.string.retry), this.retryGettingData);
        }

        return;
      }
    }

    org.jetbrains.anko.ToastsKt.toast(this, R.string.no_internet_toast);
  }

  private HashMap viewCache;

  @Override
  public View _$_findCachedViewById(int id) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(Integer.valueOf(id));
    if(view == null) {
      view = this.findViewById(id);
      this.viewCache.put(Integer.valueOf(id), view);
    }

    return view;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_history);
    String title = this.getString(R.string.history);
    this.onSetUpGeneralBackPressToolbar(title);
    RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.historyRecyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    divider.setDrawable(this.getDrawable(R.drawable.drawable_divider_history));
    ((RecyclerView)this._$_findCachedViewById(R.id.historyRecyclerView)).addItemDecoration(divider);
    RecyclerView scrolledView = (RecyclerView)this._$_findCachedViewById(R.id.historyRecyclerView);
    @Metadata(d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "endHasBeenReach", "", "invoke"})
    final class EndReachedHandler extends Lambda implements Function1 {
      EndReachedHandler() {
        super(1);
      }

      @Override
      public Object invoke(Object endHasBeenReach) {
        this.onEndReached(((Boolean)endHasBeenReach).booleanValue());
        return Unit.INSTANCE;
      }

      public final void onEndReached(boolean endHasBeenReach) {
        if(HistoryActivity.access$getLoadMore$p(HistoryActivity.this) && endHasBeenReach) {
          HistoryActivity.access$getUserHistory(HistoryActivity.this, false);
        }

      }
    }
    RecyclerViewKt.scrollListener(scrolledView, 5, (Function1)(new EndReachedHandler()));
    this.historyAdapter = new HistoryAdapter(this, new ArrayList());
    RecyclerView adaptedView = (RecyclerView)this._$_findCachedViewById(R.id.historyRecyclerView);
    adaptedView.setAdapter(this.historyAdapter);
    this.getUserHistory(true);
  }

  public static final void access$setCurrentPage$p(HistoryActivity activity, int currentPage) {
    activity.currentPage = currentPage;
  }

  public static final void access$setLoadMore$p(HistoryActivity activity, boolean loadMore) {
    activity.loadMore = loadMore;
  }

  public static final boolean access$getLoadMore$p(HistoryActivity activity) {
    return activity.loadMore;
  }

  public static final int access$getCurrentPage$p(HistoryActivity activity) {
    return activity.currentPage;
  }

  public static final void access$getUserHistory(HistoryActivity activity, boolean showLoading) {
    activity.getUserHistory(showLoading);
  }

  public static final HistoryAdapter access$getHistoryAdapter$p(HistoryActivity activity) {
    return activity.historyAdapter;
  }

  public static final void access$showNetworkErrorStatus(HistoryActivity activity) {
    activity.showNetworkErrorStatus();
  }
}
