/*
 * Drives the history screen that the home screen's history button opens, against the fake server.
 * One test fills the account with claims and scrolls through two pages, counting the requests to
 * phone/histories. The other test signs in a customer with no rows and looks for the empty-state
 * text. historyScreen clicks the button and checks which screen was started, and shown searches
 * the window for a visible text.
 */
package net.tordevio.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import net.tordevio.android.AppTest;
import net.tordevio.android.demo.R;
import net.tordevio.android.network.apis.RewardRetriever;
import net.tordevio.android.network.models.response.base.StatusResponse;
import net.tordevio.android.network.models.response.reward.ClaimModel;

import org.junit.Test;

import java.util.ArrayList;

/** The history screen, from the loyalty page's history button. */
public class HistoryActivityTest extends AppTest {

    @Test
    public void showsTheServersRowsAndPagesToTheEndWithoutAnExtraRequest() {
        signIn();
        for (int i = 0; i < 15; i++) {   // 6 seeded rows + 15 claims: one page of 20 and one of 1
            Answer<StatusResponse<ClaimModel>> claim = new Answer<>();
            // Each claim goes through the real client and is awaited, so all 15 rows exist on the
            // server before the home screen first asks for history.
            new RewardRetriever().claimStamp(1, "1001", "4321", null, claim);
            claim.await();
        }
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> server.requests("phone/histories") == 1, 10000);   // the loyalty page's recent activity
        Activity history = historyScreen(main);
        RecyclerView rows = history.findViewById(R.id.historyRecyclerView);
        // The first page holds 20 rows. The test then scrolls to the last of them, position 19,
        // and expects the next page to arrive, which brings the total to 21 (6 seeded plus 15
        // claimed).
        waitFor(() -> rows.getAdapter().getItemCount() >= 20, 10000);
        rows.scrollToPosition(19);
        waitFor(() -> rows.getAdapter().getItemCount() == 21, 10000);
        rows.scrollToPosition(20);
        waitFor(() -> server.requests("phone/histories") > 3, 2000);   // a page after the last would be asked now
        // The three requests are the loyalty page's recent activity, page one and page two. The
        // short second page, 1 row against a page size of 20, must be taken as the end, so
        // scrolling to row 20 asks for nothing more.
        assertEquals(3, server.requests("phone/histories"));
        assertEquals(21, rows.getAdapter().getItemCount());
        // The row's item view is read directly as a TextView, so the adapter's row view is
        // expected to be that view itself.
        assertEquals("Apr. 03 +1 Stp.", ((TextView) rows.findViewHolderForAdapterPosition(20).itemView).getText().toString());
    }

    @Test
    public void customerWithNoHistorySeesTheEmptyState() {
        signInNewCustomer();
        Activity history = historyScreen(launch(MainActivity.class));
        waitFor(() -> shown(history, "No history yet"), 10000);
        // waitFor's result is ignored on the line above, so this assertion is what fails the test
        // when the text never appears.
        assertTrue(shown(history, "No history yet"));
    }

    /** The loyalty page's history button, then the screen it opens. */
    private Activity historyScreen(MainActivity main) {
        main.findViewById(R.id.historyButton).performClick();
        Activity history = next(main);
        assertEquals(HistoryActivity.class, history.getClass());
        return history;
    }

    private static boolean shown(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is checked. isShown is false when that view or any of its ancestors
        // is not visible, so empty-state text that is present in the layout but hidden does not
        // count.
        return !found.isEmpty() && found.get(0).isShown();
    }
}
