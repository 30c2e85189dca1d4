/*
 * Shows notifications page by page in a plain list. onViewCreated sets up the adapter and a scroll
 * listener, then loads page 1. Each success appends one "title, newline, body" string per
 * notification and advances the page. loadMore stays on only while fewer rows are shown than
 * total_row, and scrolling to the end with loadMore on fetches the next page.
 */
package net.tordevio.android.view.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import kotlinx.android.synthetic.main.fragment_notification.*
import net.tordevio.android.demo.R
import net.tordevio.android.network.apis.NotificationRetriever
import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.response.base.PaginationResponse
import net.tordevio.android.network.models.response.notification.NotificationModel
import net.tordevio.android.util.UiExtensionsKt.showErrorMessage

/**
 * The notifications page: the merchant's notifications (title and body), one more page each time
 * the list is scrolled to its end.
 */
class NotificationFragment : Fragment() {

    private val notificationRetriever = NotificationRetriever()
    /**
     * The next page to ask for. It starts at 1 and advances only after a page arrives.
     */
    private var page = 1
    /**
     * Gate for the scroll listener. It is cleared as each request starts, so repeated onScroll
     * calls while the request is in flight send no second one.
     */
    private var loadMore = false
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1)
        notificationListView.adapter = adapter
        notificationListView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}

            override fun onScroll(view: AbsListView, first: Int, visible: Int, total: Int) {
                // first + visible >= total means the last row is on screen. For example, rows 15
                // to 19 visible out of 20 gives 15 + 5 >= 20.
                if (loadMore && first + visible >= total) {
                    getNotifications()
                }
            }
        })
        getNotifications()
    }

    private fun getNotifications() {
        loadMore = false
        notificationRetriever.getNotifications(page, PER_PAGE, object : APICallback<PaginationResponse<NotificationModel>>() {
            override fun onSuccess(data: PaginationResponse<NotificationModel>) {
                adapter.addAll(data.data.map { "${it.title}\n${it.body}" })
                // Example with total_row 45 and PER_PAGE 20: after page 1, 20 < 45 keeps paging
                // on; after page 3, the count reaches 45 and paging stops.
                page++
                loadMore = adapter.count < data.total_row
            }

            override fun failure(errors: APICallback.Error) {
                // loadMore stays false after a failure, so scrolling starts no further request.
                showErrorMessage(this@NotificationFragment, errors)
            }
        })
    }

    companion object {
        private const val PER_PAGE = 20
    }
}
