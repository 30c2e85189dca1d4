/*
 * Shows a paged list of promotions together with the user's point total and their three most
 * recent history entries. onViewCreated sets up the list, registers consumers for stored points
 * and history, requests both from the server, fills the adapter from stored promotions and then
 * asks the server for page `page`. Network callbacks hand results to Realm helpers, and the
 * registered consumers feed them back into the adapter or into two observable properties whose
 * change handlers redraw their text views. Paging state (page, loadMore) is shared between the
 * end-of-list listener and PromotionCallback. The three Disposables live until they are replaced
 * or onDestroy.
 */
package net.tordevio.android.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.vicpin.krealmextensions.RealmConfigStore;
import com.vicpin.krealmextensions.RealmConfigStoreKt;
import com.vicpin.krealmextensions.RealmExtensionsFlowableKt;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import com.vlonjatg.progressactivity.ProgressFrameLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import net.tordevio.android.demo.R;
import net.tordevio.android.network.apis.PromotionRetriever;
import net.tordevio.android.network.apis.RewardRetriever;
import net.tordevio.android.network.callback.APICallback;
import net.tordevio.android.network.models.response.base.PaginationResponse;
import net.tordevio.android.network.models.response.base.StatusResponse;
import net.tordevio.android.network.models.response.reward.HistoryModel;
import net.tordevio.android.network.models.response.reward.PromotionModel;
import net.tordevio.android.network.models.response.reward.TotalPointModel;
import net.tordevio.android.util.AppUtilsKt;
import net.tordevio.android.util.NoOpAlertCompletion;
import net.tordevio.android.util.NumberFormatKt;
import net.tordevio.android.util.RecyclerViewKt;
import net.tordevio.android.util.UiExtensionsKt;
import net.tordevio.android.utils.SpacingItemDecoration;
import net.tordevio.android.view.activity.ClaimPointActivity;
import net.tordevio.android.view.activity.ClaimStampActivity;
import net.tordevio.android.view.activity.HistoryActivity;
import net.tordevio.android.view.activity.PassDeviceMessageActivity;
import net.tordevio.android.view.activity.PromotionDetailActivity;
import net.tordevio.android.view.adapter.PromotionAdapter;

import org.jetbrains.anko.AnkoAsyncContext;

public final class PromotionFragment extends Fragment
        implements View.OnClickListener
{
    /**
     * Property handles passed to the delegates on every get and set. Index 0 must stay totalPoint
     * and index 1 recentActivities to match the accessors below.
     */
    static final KProperty[] delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(PromotionFragment.class), "totalPoint", "getTotalPoint()J")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(PromotionFragment.class), "recentActivities",
                    "getRecentActivities()Ljava/util/ArrayList;"))};
    public static final Companion Companion = new Companion();
    /**
     * Resolved on first access through InstanceLookup, which returns the single fragment created
     * by Holder.
     */
    private static final Lazy instance = LazyKt.lazy(InstanceLookup.INSTANCE);
    /**
     * Assigned inside the subscribe methods, which dispose the one they replace, and disposed in
     * onDestroy, not when the view goes away.
     */
    private Disposable promotionSubscriber;
    private Disposable totalPointSubscriber;
    private Disposable historySubscriber;
    /**
     * Id-to-view cache, filled lazily by findCachedViewById and emptied in onDestroyView so views
     * from a destroyed layout are never handed out.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Null until onViewCreated, which is why most call sites check it first.
     */
    private PromotionAdapter promotionAdapter;
    private PromotionRetriever promotionRetriever = new PromotionRetriever();
    private RewardRetriever pointRetriever = new RewardRetriever();
    /**
     * Next page to request, starting at 1. Page 1 also restarts the row count in
     * PromotionCallback, and only that callback advances it.
     */
    private int page = 1;
    private final int perPage;
    /**
     * Gate for the end-of-list listener. It is cleared when every promotion request starts and set
     * again only when a response shows that more rows remain, so scrolling cannot start a second
     * request while one is pending.
     */
    private boolean loadMore;
    /**
     * Holds the point total. Each assignment runs the handler that writes the formatted number
     * into totalPointText.
     */
    private final ObservableProperty totalPointDelegate;
    private final ObservableProperty recentActivitiesDelegate;
    /**
     * Shared with the adapter and read again in onActivityResult, so it must keep the position of
     * the row that started the stamp flow.
     */
    private final PromotionClickListener onPromotionListener;
    private final View.OnClickListener retryListener;

    public PromotionFragment()
    {
        // Page size sent with every promotion request and compared, through the row count, against
        // total_row.
        perPage = 20;
        loadMore = true;
        // Change handler for the total. It reads the new value back through getTotalPoint and does
        // nothing when findCachedViewById returns null, for example before the view exists or
        // after it is destroyed.
        Function0<Unit> onTotalPointChanged = new Function0<Unit>()
        {
            @Override
            public Unit invoke()
            {
                TextView textView = (TextView) findCachedViewById(R.id.totalPointText);
                if (textView != null) {
                    textView.setText(NumberFormatKt.pointCoolFormat(getTotalPoint()));
                }
                return Unit.INSTANCE;
            }
        };
        this.totalPointDelegate = AppUtilsKt.observing(Long.valueOf(0L), NoOpAlertCompletion.INSTANCE, onTotalPointChanged);
        Function0<Unit> onRecentActivitiesChanged = new Function0<Unit>()
        {
            @Override
            public Unit invoke()
            {
                // An empty list shows the no_activity string instead of leaving the field blank.
                if (getRecentActivities().isEmpty()) {
                    TextView textView = (TextView) findCachedViewById(R.id.recentActivityText);
                    if (textView != null) {
                        textView.setText(getString(net.tordevio.android.demo.R.string.no_activity));
                    }
                } else {
                    // Builds one HTML string from the entries, each formatted by
                    // AppUtilsKt.generateActivityText. With more than one entry, "<br>" is passed as the
                    // separator argument to every entry but the last.
                    String text = "";
                    int index = 0;
                    for (HistoryModel model : getRecentActivities()) {
                        Activity activity = getActivity();
                        // Formatting needs the host Activity, so a detached fragment throws here.
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        text = text + AppUtilsKt.generateActivityText(activity, model,
                                getRecentActivities().size() > 1 && index < getRecentActivities().size() - 1 ? "<br>" : "");
                        index++;
                    }
                    TextView textView = (TextView) findCachedViewById(R.id.recentActivityText);
                    if (textView != null) {
                        // Html.fromHtml turns the "<br>" separators into line breaks.
                        textView.setText(Html.fromHtml(text));
                    }
                }
                return Unit.INSTANCE;
            }
        };
        // Starts as an empty list and is replaced whenever subscribeHistory receives rows.
        this.recentActivitiesDelegate = AppUtilsKt.observing(new ArrayList<HistoryModel>(), NoOpAlertCompletion.INSTANCE, onRecentActivitiesChanged);
        this.onPromotionListener = new PromotionClickListener();
        // Used as the retry action in showNetworkError's error state. It passes loading=true, so
        // the main progress layout is switched again just as on a first load.
        this.retryListener = new View.OnClickListener()
        {
            @Override
            public final void onClick(View view)
            {
                getPromotionData(true);
            }
        };
    }

    /**
     * Goes through the observable delegate, so setting the value also refreshes totalPointText.
     */
    private final void setTotalPoint(long totalPoint)
    {
        this.totalPointDelegate.setValue(this, delegatedProperties[0], Long.valueOf(totalPoint));
    }

    private final long getTotalPoint()
    {
        // The delegate stores a boxed Long, which is unboxed through Number.
        return ((Number) this.totalPointDelegate.getValue(this, delegatedProperties[0])).longValue();
    }

    private final void setRecentActivities(ArrayList<HistoryModel> recentActivities)
    {
        // Each assignment runs the handler that rebuilds the recent-activity text.
        this.recentActivitiesDelegate.setValue(this, delegatedProperties[1], recentActivities);
    }

    private final ArrayList<HistoryModel> getRecentActivities()
    {
        return (ArrayList<HistoryModel>) this.recentActivitiesDelegate.getValue(this, delegatedProperties[1]);
    }

    /**
     * Requests page `page` with perPage rows and hands the reply to a new PromotionCallback.
     * loadMore is cleared first so the end-of-list listener cannot fire a second request before
     * this one answers. loading=true is passed only when nothing is on screen yet. The
     * ic_promotion drawable is resolved here and kept by the callback for the no-data state.
     */
    private final void getPromotionData(boolean loading)
    {
        loadMore = false;
        if (loading) {
            ProgressFrameLayout layout = (ProgressFrameLayout) findCachedViewById(R.id.progressFrameLayout);
            if (layout != null) {
                layout.showLoading();
            }
        }
        Drawable drawable = getContext().getResources().getDrawable(
                net.tordevio.android.demo.R.drawable.ic_promotion, getResources().newTheme());
        promotionRetriever.getPromotions(page, perPage, new PromotionCallback(drawable));
    }

    /**
     * Overload of the getter's name that fetches the total from the server. Both callback branches
     * call showContent() on the same layout that showLoading() switched at the start. On success the model goes to
     * RealmExtensionsKt.save, and the visible total changes only through the consumer in
     * subscribeTotalPoint.
     */
    private final void getTotalPoint(boolean loading)
    {
        if (loading) {
            ProgressFrameLayout layout = (ProgressFrameLayout) findCachedViewById(R.id.totalPointProgressLayout);
            if (layout != null) {
                layout.showLoading();
            }
        }
        APICallback<StatusResponse<? extends TotalPointModel>> callback = new APICallback<StatusResponse<? extends TotalPointModel>>()
        {
            @Override
            public void failure(APICallback.Error errors)
            {
                ProgressFrameLayout layout = (ProgressFrameLayout) findCachedViewById(R.id.totalPointProgressLayout);
                if (layout != null) {
                    layout.showContent();
                }
            }

            @Override
            public void onSuccess(StatusResponse<? extends TotalPointModel> data)
            {
                ProgressFrameLayout layout = (ProgressFrameLayout) findCachedViewById(R.id.totalPointProgressLayout);
                if (layout != null) {
                    layout.showContent();
                }
                RealmExtensionsKt.save(data.getData());
            }
        };
        pointRetriever.getTotalPoint(callback);
    }

    /**
     * Asks for page 1 with 3 rows, the same count subscribeHistory keeps. RecentActivityCallback
     * handles the reply and also restores the progress layout.
     */
    private final void getRecentActivity(boolean loading)
    {
        if (loading) {
            ProgressFrameLayout layout = (ProgressFrameLayout) findCachedViewById(R.id.recentActivityProgressLayout);
            if (layout != null) {
                layout.showLoading();
            }
        }
        pointRetriever.getHistory(1, 3, new RecentActivityCallback(this));
    }

    /**
     * Registers a consumer for lists of TotalPointModel and keeps its Disposable in
     * totalPointSubscriber. Each list is forwarded through the receiver to a block on the fragment
     * that reads only the first row.
     */
    private final void subscribeTotalPoint()
    {
        org.jetbrains.anko.AsyncKt.doAsync(this, null, new Function1<AnkoAsyncContext<PromotionFragment>, Unit>()
        {
            @Override
            public Unit invoke(final AnkoAsyncContext<PromotionFragment> receiver)
            {
                if (totalPointSubscriber != null) {
                    totalPointSubscriber.dispose();
                }
                totalPointSubscriber = RealmExtensionsFlowableKt.queryAllAsFlowable(new TotalPointModel(), false)
                        .subscribe(new Consumer<List<? extends TotalPointModel>>()
                        {
                            @Override
                            public final void accept(final List<? extends TotalPointModel> list)
                            {
                                org.jetbrains.anko.AsyncKt.uiThread(receiver, new Function1<PromotionFragment, Unit>()
                                {
                                    @Override
                                    public Unit invoke(PromotionFragment it)
                                    {
                                        // An empty list keeps the previous total. A null
                                        // total_points becomes 0, and "1250" becomes 1250, shown
                                        // through pointCoolFormat. A value that is not a plain
                                        // integer makes Long.parseLong throw
                                        // NumberFormatException.
                                        if (!list.isEmpty())
                                        {
                                            TotalPointModel model = list.get(0);
                                            String totalPoints = model.getTotal_points();
                                            setTotalPoint(totalPoints != null ? Long.parseLong(totalPoints) : 0L);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                });
                            }
                        });
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Same pattern as subscribeTotalPoint, for HistoryModel lists, with the Disposable kept in
     * historySubscriber.
     */
    private final void subscribeHistory()
    {
        org.jetbrains.anko.AsyncKt.doAsync(this, null, new Function1<AnkoAsyncContext<PromotionFragment>, Unit>()
        {
            @Override
            public Unit invoke(final AnkoAsyncContext<PromotionFragment> receiver)
            {
                if (historySubscriber != null) {
                    historySubscriber.dispose();
                }
                historySubscriber = RealmExtensionsFlowableKt.queryAllAsFlowable(new HistoryModel(), false)
                        .subscribe(new Consumer<List<? extends HistoryModel>>()
                {
                    @Override
                    public final void accept(final List<? extends HistoryModel> list)
                    {
                        org.jetbrains.anko.AsyncKt.uiThread(receiver, new Function1<PromotionFragment, Unit>()
                        {
                            @Override
                            public Unit invoke(PromotionFragment it)
                            {
                                // Keeps at most the first three rows: a list of 5 is cut to
                                // indexes 0 to 2, while a list of 2 stays whole. The sublist is
                                // copied into a new ArrayList so the stored value is independent
                                // of the emitted list.
                                setRecentActivities(new ArrayList<HistoryModel>(
                                        list.subList(0, list.size() <= 3 ? list.size() : 3)));
                                return Unit.INSTANCE;
                            }
                        });
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Needs promotionAdapter to exist already. With nothing in the adapter, the whole list area
     * shows the no_internet state with a retry button bound to retryListener. Once promotions are
     * showing, only a short toast appears, so the list stays visible.
     */
    private final void showNetworkError()
    {
        // A screen already left has no resources or activity to show the error with
        if (!isAdded()) {
            return;
        }
        Drawable drawable = getResources().getDrawable(net.tordevio.android.demo.R.drawable.ic_no_connection, getResources().newTheme());
        if (promotionAdapter.getPromotions().isEmpty())
        {
            ProgressFrameLayout layout = (ProgressFrameLayout) findCachedViewById(R.id.progressFrameLayout);
            if (layout != null) {
                layout.showError(drawable, getString(net
                        .tordevio.android.demo.R.string.no_internet), getString(net
                        .tordevio.android.demo.R.string.no_internet_detail), getString(net
                        .tordevio.android.demo.R.string.retry), retryListener);
            }
        }
        else
        {
            Toast.makeText(getActivity(), getString(net.tordevio.android.demo.R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
            // The page was not loaded, so reaching the end of the list asks for it again
            loadMore = true;
        }
    }

    /**
     * Replaces the adapter's whole list and redraws every row. Both steps are skipped silently
     * before the adapter exists.
     */
    private final void onPromotionDataChanged(ArrayList<PromotionModel> promotions)
    {
        if (promotionAdapter != null) {
            promotionAdapter.setPromotions(promotions);
        }
        if (promotionAdapter != null) {
            promotionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called from PromotionCallback only after page 1 has been handled. Each emitted list is
     * copied into an ArrayList before the receiver passes it to onPromotionDataChanged.
     */
    private final void subscribePromotions()
    {
        org.jetbrains.anko.AsyncKt.doAsync(this, null, new Function1<AnkoAsyncContext<PromotionFragment>, Unit>()
        {
            @Override
            public Unit invoke(final AnkoAsyncContext<PromotionFragment> receiver)
            {
                if (promotionSubscriber != null) {
                    promotionSubscriber.dispose();
                }
                promotionSubscriber = RealmExtensionsFlowableKt.queryAllAsFlowable(new PromotionModel(), false)
                        .subscribe(new Consumer<List<? extends PromotionModel>>()
                        {
                            @Override
                            public final void accept(List<? extends PromotionModel> list)
                            {
                                final ArrayList<PromotionModel> promotions = new ArrayList<PromotionModel>(list);
                                org.jetbrains.anko.AsyncKt.uiThread(receiver, new Function1<PromotionFragment, Unit>()
                                {
                                    @Override
                                    public Unit invoke(PromotionFragment it)
                                    {
                                        onPromotionDataChanged(promotions);
                                        return Unit.INSTANCE;
                                    }
                                });
                            }
                        });
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Checks the cache first and falls back to getView().findViewById, caching what it finds.
     * While there is no root view it returns null without caching, so a later call after the view
     * exists still succeeds. A null from findViewById is cached, but HashMap.get then returns
     * null, so the lookup simply runs again.
     */
    public View findCachedViewById(int id)
    {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<Integer, View>();
        }
        View view = this.viewCache.get(Integer.valueOf(id));
        if (view == null)
        {
            View root = getView();
            if (root == null)
            {
                view = null;
            }
            else
            {
                view = root.findViewById(id);
                this.viewCache.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }

    public void clearFindViewByIdCache()
    {
        // Must run when the view is destroyed so a recreated layout is never served views from the
        // old one.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void onClick(View view)
    {
        // Compares by identity with the cached history button, so any other view that uses this
        // listener is ignored.
        if (view == findCachedViewById(R.id.historyButton))
        {
            startActivity(new Intent(getActivity(), HistoryActivity.class));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The fragment_program layout must contain every view id used here. attachToRoot is
        // false because the fragment manager attaches the view.
        return inflater.inflate(net.tordevio.android.demo.R.layout.fragment_program, container, false);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The consumers outlive the view until this point. Any change they deliver while the view
        // is gone meets null views in findCachedViewById.
        Disposable promotionSubscriber = this.promotionSubscriber;
        if (promotionSubscriber != null) {
            promotionSubscriber.dispose();
        }
        Disposable totalPointSubscriber = this.totalPointSubscriber;
        if (totalPointSubscriber != null) {
            totalPointSubscriber.dispose();
        }
        Disposable historySubscriber = this.historySubscriber;
        if (historySubscriber != null) {
            historySubscriber.dispose();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one onNeedStampClick uses, so this runs
        // only after the pass-device screen confirms. The promotion is picked by the position
        // remembered then, which must still be valid in the adapter's current list; a recreated
        // fragment remembers none (-1), so nothing is claimed.
        int position = this.onPromotionListener.getSelectedPosition();
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 1) && position >= 0 && position < promotionAdapter.getPromotions().size())
        {
            Intent intent = new Intent(getActivity(), isStampPromotion(this.onPromotionListener.getSelectedPosition())
                    ? ClaimStampActivity.class : ClaimPointActivity.class);
            intent.putExtra("promotion_extra", (Serializable) promotionAdapter.getPromotions().get(this.onPromotionListener
                    .getSelectedPosition()));
            startActivity(intent);
        }
    }

    /**
     * Stamp promotions are claimed on ClaimStampActivity and every other type on
     * ClaimPointActivity, as the adapter draws them as stamp or point cards.
     */
    private boolean isStampPromotion(int position)
    {
        return "stamp".equals(promotionAdapter.getPromotions().get(position).getPromo_type());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the layout manager, spacing, paging listener and adapter are set up
        // before the stored-promotion load and the page request, whose callbacks read
        // promotionAdapter.
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.promotionRecyclerView);
        if (recyclerView != null)
        {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        recyclerView = (RecyclerView) findCachedViewById(R.id.promotionRecyclerView);
        // Spacing between rows comes from dim_5dp.
        SpacingItemDecoration decoration = new SpacingItemDecoration(recyclerView.getContext(), net.tordevio.android.demo.R.dimen.dim_5dp);
        recyclerView = (RecyclerView) findCachedViewById(R.id.promotionRecyclerView);
        if (recyclerView != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView = (RecyclerView) findCachedViewById(R.id.promotionRecyclerView);
        if (recyclerView != null)
        {
            // The listener is registered with a threshold of 5 and a reached flag. A new page is
            // requested only while loadMore is set, with loading=false so the main progress layout
            // is not switched over a list that is already visible.
            RecyclerViewKt.scrollListener(recyclerView, 5, new Function1<Boolean, Unit>()
            {
                @Override
                public Unit invoke(Boolean endHasBeenReached)
                {
                    if (loadMore && endHasBeenReached) {
                        getPromotionData(false);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        Activity activity = getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }
        ArrayList<PromotionModel> promotions = new ArrayList<PromotionModel>();
        // Starts empty and is filled from stored promotions in the block below.
        this.promotionAdapter = new PromotionAdapter(activity, promotions, this.onPromotionListener);
        recyclerView = (RecyclerView) findCachedViewById(R.id.promotionRecyclerView);
        if (recyclerView != null) {
            recyclerView.setAdapter(this.promotionAdapter);
        }
        findCachedViewById(R.id.historyButton).setOnClickListener(this);
        // The on-screen total and history are set only by these consumers, so they are registered
        // before the two network requests that follow.
        subscribeTotalPoint();
        subscribeHistory();
        getTotalPoint(true);
        getRecentActivity(true);
        // Switched with showLoading() here. It is switched back with showContent() below only when stored promotions
        // exist; otherwise it waits for PromotionCallback.
        ProgressFrameLayout layout = (ProgressFrameLayout) findCachedViewById(R.id.progressFrameLayout);
        if (layout != null) {
            layout.showLoading();
        }
        // The outer block reads stored PromotionModel rows through RealmExtensionsKt.queryAll, and the
        // inner block applies them on the fragment. For example, 0 stored rows leave the progress
        // layout as it is and request page 1 with loading=true. 12 stored rows call showContent(), go into
        // the adapter as a copy, and the request uses loading=false.
        org.jetbrains.anko.AsyncKt.doAsync(this, null, new Function1<AnkoAsyncContext<PromotionFragment>, Unit>()
        {
            @Override
            public Unit invoke(AnkoAsyncContext<PromotionFragment> receiver)
            {
                final List<PromotionModel> storedPromotions = RealmExtensionsKt.queryAll(new PromotionModel());
                org.jetbrains.anko.AsyncKt.uiThread(receiver, new Function1<PromotionFragment, Unit>()
                {
                    @Override
                    public Unit invoke(PromotionFragment it)
                    {
                        if (!storedPromotions.isEmpty())
                        {
                            ProgressFrameLayout contentLayout = (ProgressFrameLayout) findCachedViewById(R.id.progressFrameLayout);
                            if (contentLayout != null) {
                                contentLayout.showContent();
                            }
                        }
                        if (promotionAdapter != null) {
                            promotionAdapter.setPromotions(new ArrayList<PromotionModel>(storedPromotions));
                        }
                        getPromotionData(storedPromotions.isEmpty());
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    public static final class Companion
    {
        private Companion() {}
    }

    /**
     * Holds one PromotionFragment, built when Holder is first initialized. InstanceLookup returns
     * it for the lazy instance field.
     */
    static final class Holder
    {
        public static final Holder INSTANCE = new Holder();
        private static final PromotionFragment fragment = new PromotionFragment();

        private Holder()
        {
        }

        public final PromotionFragment getINSTANCE()
        {
            return fragment;
        }
    }

    /**
     * Row callbacks for the adapter. Both record the position, but only the stamp path starts an
     * activity for a result, so only that position is read back in onActivityResult.
     */
    private final class PromotionClickListener extends PromotionAdapter.OnPromotionListener
    {
        private int selectedPosition = -1;

        @Override
        public void onItemClick(View view, int position)
        {
            this.selectedPosition = position;
            Intent intent = new Intent(getContext(), PromotionDetailActivity.class);
            // The promotion is passed under "MyPromotion" as a Serializable, taken by position
            // from the adapter's current list.
            intent.putExtra("MyPromotion", (Serializable) promotionAdapter.getPromotions().get(position));
            startActivity(intent);
        }

        @Override
        public void onNeedStampClick(View view, int position)
        {
            this.selectedPosition = position;
            Intent intent = new Intent(getContext(), PassDeviceMessageActivity.class);
            intent.putExtra("pass_device_message_extra", getString(isStampPromotion(position)
                    ? net.tordevio.android.demo.R.string.pass_your_phone_get_stamp : net.tordevio.android.demo.R.string.pass_your_phone_get_point));
            // Request code 1 is the value onActivityResult checks before opening
            // ClaimStampActivity or ClaimPointActivity.
            startActivityForResult(intent, 1);
        }

        public final int getSelectedPosition()
        {
            return this.selectedPosition;
        }
    }

    /**
     * Handles one page of promotions. It keeps the drawable for the no-data state because the
     * drawable is resolved before the request starts.
     */
    private final class PromotionCallback
            extends APICallback<PaginationResponse<? extends PromotionModel>>
    {
        private final Drawable emptyDrawable;

        public PromotionCallback(Drawable emptyDrawable)
        {
            super();
            this.emptyDrawable = emptyDrawable;
        }

        @Override
        public void failure(APICallback.Error errors)
        {
            // An unauthorized error triggers a token refresh. If the refresh works, the same page
            // is requested again, with loading=true only if the list is still empty; if it fails,
            // the network error is shown. Any other error goes straight to showNetworkError, whose
            // retry or, with promotions shown, the end of the list asks for the page again.
            if (AppUtilsKt.isTokenExpired(errors)) {
                UiExtensionsKt.refreshToken(PromotionFragment.this, new Function1<Boolean, Unit>()
                {
                    @Override
                    public Unit invoke(Boolean success)
                    {
                        if (success) {
                            ArrayList<PromotionModel> promotions;
                            getPromotionData(promotionAdapter != null
                                    && (promotions = promotionAdapter.getPromotions()) != null
                                    && promotions.isEmpty());
                        } else {
                            showNetworkError();
                        }
                        return Unit.INSTANCE;
                    }
                });
            } else {
                showNetworkError();
            }
        }

        @Override
        public void onSuccess(PaginationResponse<? extends PromotionModel> data)
        {
            // loadedCount starts as the number of rows already in the adapter, is reset on page 1
            // and grows by the page size, so it counts rows as they stand after this page.
            // Example: page 2 with 20 shown, 20 received and total_row 45 gives 40, so page
            // becomes 3 and loadMore is set. Page 3 then reaches 45 and leaves both unchanged.
            ProgressFrameLayout layout = (ProgressFrameLayout) PromotionFragment.this.findCachedViewById(R.id.progressFrameLayout);
            if (layout != null) {
                layout.showContent();
            }
            // Number of promotions shown, shared with the background and UI steps below
            final int[] loadedCount = new int[1];
            ArrayList<PromotionModel> promotions;
            if (promotionAdapter != null && (promotions = promotionAdapter.getPromotions()) != null)
            {
                loadedCount[0] = promotions.size();
            }
            else
            {
                loadedCount[0] = 0;
            }
            final List<? extends PromotionModel> pagePromotions = data.getData();
            final int totalRow = data.getTotal_row();
            org.jetbrains.anko.AsyncKt.doAsync(this, null, new Function1<AnkoAsyncContext<PromotionCallback>, Unit>()
            {
                @Override
                public Unit invoke(AnkoAsyncContext<PromotionCallback> receiver)
                {
                    // On page 1, RealmExtensionsKt.deleteAll is called with a PromotionModel before any
                    // write, and the count restarts at zero because the first page is treated as
                    // the whole list.
                    if (page == 1)
                    {
                        RealmExtensionsKt.deleteAll(new PromotionModel());
                        loadedCount[0] = 0;
                    }
                    // Empty pages skip the write. Otherwise the Realm configured for
                    // PromotionModel in RealmConfigStore is used, with the default instance as
                    // fallback, and PromotionSaveAction runs against it.
                    if (pagePromotions.size() > 0)
                    {
                        RealmConfiguration configuration = RealmConfigStore.Companion.fetchConfiguration(PromotionModel.class);
                        Realm realm;
                        if (configuration == null || (realm = RealmConfigStoreKt.realm(configuration)) == null) {
                            realm = Realm.getDefaultInstance();
                        }
                        RealmExtensionsKt.transaction(realm, new PromotionSaveAction(pagePromotions));
                    }
                    // The promotion consumer is registered only after the first page has gone
                    // through the write step.
                    if (page == 1) {
                        subscribePromotions();
                    }
                    loadedCount[0] += pagePromotions.size();
                    org.jetbrains.anko.AsyncKt.uiThread(receiver, new Function1<PromotionCallback, Unit>()
                    {
                        @Override
                        public Unit invoke(PromotionCallback it)
                        {
                            // A total of zero rows shows the no_data state with the ic_promotion
                            // drawable, and the adapter list is left as it is.
                            if (loadedCount[0] == 0)
                            {
                                ProgressFrameLayout emptyLayout = (ProgressFrameLayout) PromotionFragment.this.findCachedViewById(R.id.progressFrameLayout);
                                if (emptyLayout != null) {
                                    emptyLayout.showEmpty(emptyDrawable, PromotionFragment.this.getString(net.tordevio.android.demo.R.string.no_data),
                                            PromotionFragment.this.getString(net.tordevio.android.demo.R.string.no_data_detail));
                                }
                            }
                            // Only here is page advanced and loadMore re-enabled. Once the count
                            // reaches total_row, both stay as they are and paging ends.
                            if (loadedCount[0] < totalRow)
                            {
                                page = page + 1;
                                loadMore = true;
                            }
                            return Unit.INSTANCE;
                        }
                    });
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
