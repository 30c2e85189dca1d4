package net.tordevio.android.network.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import net.tordevio.android.AppTest;
import net.tordevio.android.network.models.request.UserLoginRequestBody;
import net.tordevio.android.network.models.response.base.PaginationResponse;
import net.tordevio.android.network.models.response.base.StatusResponse;
import net.tordevio.android.network.models.response.reward.ClaimModel;
import net.tordevio.android.network.models.response.reward.HistoryModel;
import net.tordevio.android.network.models.response.reward.TotalPointModel;
import net.tordevio.android.network.models.response.user.RefreshTokenModel;
import net.tordevio.android.network.models.response.user.UserAuthModel;
import net.tordevio.android.network.models.response.user.UserModel;

import org.junit.Test;

/** The app's requests through its retrievers, against the server stand-in. */
public class RetrieverTest extends AppTest {

    @Test
    public void unknownPhoneIsRefusedAndKnownPhoneVerifiesItsCode() {
        UserAuthRetriever auth = new UserAuthRetriever();
        Answer<UserAuthModel> unknown = new Answer<>();
        auth.login(new UserLoginRequestBody("", "+85599999999"), unknown);
        assertEquals(203, unknown.await().error.getStatusCode());

        Answer<UserAuthModel> known = new Answer<>();
        auth.login(new UserLoginRequestBody("", PHONE), known);
        String otp = known.await().data.getOtp();
        assertEquals(server.lastOtp(PHONE), otp);

        Answer<StatusResponse<? extends UserModel>> verified = new Answer<>();
        auth.verifyOTP(PHONE, Integer.parseInt(otp), verified);
        assertFalse(verified.await().data.getData().getUserToken().isEmpty());
    }

    @Test
    public void expiredTokenIsRefusedAndRefreshedTokenWorks() {
        UserModel user = signIn();
        server.expireToken(PHONE);
        Answer<StatusResponse<? extends TotalPointModel>> expired = new Answer<>();
        new RewardRetriever().getTotalPoint(expired);
        assertEquals(401, expired.await().error.getStatusCode());

        Answer<StatusResponse<RefreshTokenModel>> refreshed = new Answer<>();
        new UserUpdateRetriever().getRefreshToken(refreshed);
        String token = refreshed.await().data.getData().getUserToken();
        assertNotEquals(user.getUserToken(), token);
        user.setUserToken(token);
        RealmExtensionsKt.save(user);

        Answer<StatusResponse<? extends TotalPointModel>> total = new Answer<>();
        new RewardRetriever().getTotalPoint(total);
        assertEquals("120", total.await().data.getData().getTotal_points());
    }

    @Test
    public void pointClaimRaisesTheTotalAndAddsAHistoryRow() {
        signIn();
        Answer<StatusResponse<ClaimModel>> claim = new Answer<>();
        new RewardRetriever().claimPoint(2, "1001", "4321", 10, null, claim);
        assertEquals("10", claim.await().data.getData().getTotal());

        Answer<StatusResponse<? extends TotalPointModel>> total = new Answer<>();
        new RewardRetriever().getTotalPoint(total);
        assertEquals("130", total.await().data.getData().getTotal_points());

        Answer<PaginationResponse<? extends HistoryModel>> history = new Answer<>();
        new RewardRetriever().getHistory(1, 20, history);
        HistoryModel newest = history.await().data.getData().get(0);
        assertEquals("point", newest.getReward_type());
        assertEquals(10, newest.getTotal());
        assertEquals(7, history.data.getTotal_row());
    }
}
