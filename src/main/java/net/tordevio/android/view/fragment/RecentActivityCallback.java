/*
 * Handles the three-entry history request started by PromotionFragment.getRecentActivity. Both
 * outcomes call showContent() on the recent-activity progress layout, the same one the request switched with
 * showLoading(), and skip that step when the fragment has no view. Failure does nothing else, so the section
 * keeps what the history consumer last produced. Success passes the response to
 * RecentActivitySaveTask through AsyncKt.doAsync.
 */
package net.tordevio.android.view.fragment;

import com.vlonjatg.progressactivity.ProgressFrameLayout;

import net.tordevio.android.demo.R;
import net.tordevio.android.network.callback.APICallback;
import net.tordevio.android.network.models.response.base.PaginationResponse;
import net.tordevio.android.network.models.response.reward.HistoryModel;

public final class RecentActivityCallback extends APICallback<PaginationResponse<? extends HistoryModel>>
{
    final PromotionFragment fragment;

    RecentActivityCallback(PromotionFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void failure(APICallback.Error errors)
    {
        ProgressFrameLayout layout = (ProgressFrameLayout) fragment.findCachedViewById(R.id.recentActivityProgressLayout);
        if (layout != null) {
            layout.showContent();
        }
    }

    @Override
    public void onSuccess(PaginationResponse<? extends HistoryModel> data)
    {
        ProgressFrameLayout layout = (ProgressFrameLayout) fragment.findCachedViewById(R.id.recentActivityProgressLayout);
        if (layout != null) {
            layout.showContent();
        }
        org.jetbrains.anko.AsyncKt.doAsync(this, null, new RecentActivitySaveTask(data));
    }
}
