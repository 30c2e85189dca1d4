/*
 * Tests the redeemable-product screen against the test server, starting from a signed-in
 * customer's loyalty page. categoriesScreen launches MainActivity and keeps it in main, so later
 * checks can read home's point total. It then opens RedeemableProductActivity with the second
 * listed promotion as its extra. The products and product helpers reach into the pager's first
 * fragment, the "All" tab, and wait until a row is bound. The tests cover the tab titles and
 * balance, a full redemption through the pass-device screen, the refusal for an unaffordable
 * product, paging, and reopening without duplicated rows.
 */
package net.tordevio.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import net.tordevio.android.AppTest;
import net.tordevio.android.demo.R;
import net.tordevio.android.network.models.response.product.CategoryModel;
import net.tordevio.android.view.adapter.CategoryListPagerAdapter;
import net.tordevio.android.view.adapter.PromotionAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;

/** "What I get", the redeemable products by category, and redeeming one. */
public class RedeemableProductActivityTest extends AppTest {
    /**
     * Set again by each categoriesScreen call, so categoriesScreen must run before any test reads
     * home's total from it.
     */
    private MainActivity main;

    @Test
    public void showsOneTabPerServerCategoryPlusAll() {
        signIn();
        RedeemableProductActivity screen = categoriesScreen();
        // The sliding tab layout's first child holds one view per tab, so its child count is the
        // number of tabs: "All" plus the three categories the server sends.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.categorySlidingTabLayout)).getChildAt(0);
        waitFor(() -> tabs.getChildCount() == 4, 10000);
        String[] titles = {"All", "Coffee", "Tea", "Bakery"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i).findViewById(R.id.tabTextView)).getText().toString());
        }
        // The balance matches the 120 points home shows for the same signed-in customer.
        assertEquals("120", ((TextView) screen.findViewById(R.id.pointTextView)).getText().toString());

        // A category sent again with a new picture is the same category, in hashed collections too
        CategoryModel coffee = new CategoryModel(), refreshed = new CategoryModel();
        coffee.setName("Coffee");
        refreshed.setName("Coffee");
        refreshed.setImage_url("coffee-2.png");
        // A size of 1 requires equals and hashCode to agree on the two models while ignoring
        // image_url.
        assertEquals(1, new HashSet<>(List.of(coffee, refreshed)).size());
    }

    @Test
    public void aPassedDeviceWithNoRememberedProductRedeemsNothing() {
        signIn();
        RedeemableProductActivity screen = categoriesScreen();
        // Waiting for the first row ensures the "All" tab's fragment exists before its
        // onActivityResult is called directly.
        product(screen, 0);
        ViewPager pager = screen.findViewById(R.id.categoryViewPager);
        // As a tab recreated while the pass-device screen was open receives its answer
        ((CategoryListPagerAdapter) pager.getAdapter()).getFragments().get(0).onActivityResult(1, Activity.RESULT_OK, null);
        // No activity is started, so the fragment ignores a result when it has no remembered
        // product rather than opening the redemption screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void affordableProductRedeemsWithStaffIdAndCodeAndTheTotalDrops() {
        signIn();
        RedeemableProductActivity screen = categoriesScreen();
        View espresso = product(screen, 0);
        assertEquals("Espresso", text(espresso, R.id.productTitleText));
        // "Redeem now" marks the espresso as affordable with the customer's 120 points.
        assertEquals("Redeem now", text(espresso, R.id.productTypeButton));
        espresso.findViewById(R.id.productTypeButton).performClick();
        // The pass-device request is kept so its intent can be handed back with the pass screen's
        // result below.
        ShadowActivity.IntentForResult passing = shadowOf(screen).getNextStartedActivityForResult();
        Activity pass = next(screen);
        pass.findViewById(R.id.continueButton).performClick();
        // Robolectric does not route results between activities, so the pass screen's result code
        // is delivered by hand; only then does the screen start the redemption activity.
        shadowOf(screen).receiveResult(passing.intent, shadowOf(pass).getResultCode(), null);
        ShadowActivity.IntentForResult redeeming = shadowOf(screen).getNextStartedActivityForResult();
        Activity redemption = next(screen);
        assertEquals(RedemptionActivity.class, redemption.getClass());
        ((EditText) redemption.findViewById(R.id.staffIDEditText)).setText("1001");
        ((EditText) redemption.findViewById(R.id.promoCodeEditText)).setText("4321");
        redemption.findViewById(R.id.confirmButton).performClick();
        waitFor(redemption::isFinishing, 10000);
        // The drop from 120 to 90 means the espresso costs 30 points on the server.
        assertEquals(90, server.points(PHONE));
        shadowOf(screen).receiveResult(redeeming.intent, shadowOf(redemption).getResultCode(), null);
        // Once the redemption result arrives, the categories screen sets RESULT_OK on itself.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Home's total follows the server's new balance without the test reloading home.
        waitFor(() -> text(main.getWindow().getDecorView(), R.id.totalPointText).equals("90"), 10000);
        assertEquals("90", text(main.getWindow().getDecorView(), R.id.totalPointText));
    }

    @Test
    public void unaffordableProductShowsTheNeedPointsMessage() {
        signInNewCustomer();
        View espresso = product(categoriesScreen(), 0);
        // A new customer's balance falls short, so the button reads "Need more points" instead of
        // "Redeem now".
        assertEquals("Need more points", text(espresso, R.id.productTypeButton));
        espresso.findViewById(R.id.productTypeButton).performClick();
        // The click only shows a toast; it does not start the pass-device screen.
        assertEquals("You need more point to redeem this item.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        server.addRedeemables(20);   // 24 redeemable products: a page of 20, then 4
        signIn();
        RedeemableProductActivity screen = categoriesScreen();
        product(screen, 0);
        RecyclerView list = products(screen);
        // Only the first page of 20 is listed before any scrolling.
        assertEquals(20, list.getAdapter().getItemCount());
        // Index 19 is the last row of the first page, and reaching it fetches the next page: 20 +
        // 4 = 24 rows.
        list.scrollToPosition(19);
        waitFor(() -> list.getAdapter().getItemCount() == 24, 10000);
        assertEquals(24, list.getAdapter().getItemCount());
    }

    @Test
    public void openedAgainListsEachProductOnce() {
        signIn();
        RedeemableProductActivity first = categoriesScreen();
        product(first, 0);
        first.finish();
        RedeemableProductActivity again = launch(RedeemableProductActivity.class, first.getIntent());
        product(again, 0);   // the kept products, then the server's page
        // waitFor returns at its timeout without failing, so this gives the list three seconds to
        // grow past 4. If the kept products and the server's page were both appended, the count
        // would reach 8.
        waitFor(() -> products(again).getAdapter().getItemCount() > 4, 3000);
        assertEquals(4, products(again).getAdapter().getItemCount());
    }

    /** The loyalty page (which keeps the point total), then "What I get" as a claim's success dialog opens it. */
    private RedeemableProductActivity categoriesScreen() {
        main = launch(MainActivity.class);
        RecyclerView promotions = main.findViewById(R.id.promotionRecyclerView);
        // Both conditions are needed: three promotion cards, and a total that has loaded, which
        // the redemption test later compares with the new total.
        waitFor(() -> promotions.getAdapter().getItemCount() == 3 && !text(main.getWindow().getDecorView(), R.id.totalPointText).isEmpty(), 10000);
        Intent whatIGet = new Intent(main, RedeemableProductActivity.class)
                .putExtra("promotion_extra", ((PromotionAdapter) promotions.getAdapter()).getPromotions().get(1));
        return launch(RedeemableProductActivity.class, whatIGet);
    }

    /** The "All" tab's list. */
    private static RecyclerView products(RedeemableProductActivity screen) {
        ViewPager pager = screen.findViewById(R.id.categoryViewPager);
        CategoryListPagerAdapter tabs = (CategoryListPagerAdapter) pager.getAdapter();
        // Returns null until the pager holds a first fragment with a view, and product's wait
        // depends on that null.
        View all = tabs.getFragments().isEmpty() ? null : tabs.getFragments().get(0).getView();
        return all == null ? null : all.findViewById(R.id.productRecyclerView);
    }

    /** The "All" tab's row at [position], once listed. */
    private static View product(RedeemableProductActivity screen, int position) {
        // A view holder exists only once the row is laid out, so both lookups are polled, and the
        // row is then fetched once more.
        waitFor(() -> products(screen) != null && products(screen).findViewHolderForAdapterPosition(position) != null, 10000);
        return products(screen).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
