/*
 * Checks two behaviours every screen inherits from its base screen. A screen that needs a session,
 * opened with nobody signed in, starts the login screen and finishes itself. A request sent with a
 * token the fake server has expired still succeeds, and the stored user ends up with a new token.
 */
package net.tordevio.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import net.tordevio.android.AppTest;
import net.tordevio.android.demo.R;
import net.tordevio.android.utils.UserSession;

import org.junit.Test;

/** The session every screen rests on: the login gate, and a request retried after a token refresh. */
public class BaseActivityTest extends AppTest {

    @Test
    public void aGatedScreenOpenedSignedOutGoesToLogin() {
        HistoryActivity history = launch(HistoryActivity.class);
        assertEquals(LoginActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        assertTrue(history.isFinishing());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestRetried() {
        String expired = signIn().getUserToken();
        server.expireToken(PHONE);
        HistoryActivity history = launch(HistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.historyRecyclerView);
        // The list can only reach the 6 seeded history rows if the request that first failed on
        // the expired token was sent again and succeeded.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 6, 10000));
        assertNotEquals(expired, UserSession.UserSessionHolder.getInstance().getUser().getUserToken());
    }
}
