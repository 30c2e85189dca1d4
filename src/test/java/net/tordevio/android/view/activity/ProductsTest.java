/*
 * Walks the products flow from the home screen's products page. It goes from a category list to
 * that category's products, then to a product's detail screen, then to the cart. The tests check
 * row counts, texts and prices from the fake server, and how the cart merges two additions of the
 * same product. productsPage signs in and opens home on the products page through the launch
 * intent. row polls a RecyclerView's laid-out children until one of them shows the wanted text.
 */
package net.tordevio.android.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import net.tordevio.android.AppTest;
import net.tordevio.android.demo.R;
import net.tordevio.android.network.models.response.product.CartModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Products: categories, a category's products, a product's detail, the cart. */
public class ProductsTest extends AppTest {

    /** The products page of the home screen, as the app opens it. */
    private MainActivity productsPage() {
        signIn();
        // The extra makes home start on the products page instead of the default loyalty page.
        return launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("net.tordevio.android.view.activity.initialPageExtra", MainActivity.NavigationMenuPage.PRODUCTS_SERVICES_PAGE));
    }

    /** The row of [list] whose [textId] view reads [text], once shown. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int textId, String text) {
        // A one-element array, because the lambda can only capture variables that are effectively
        // final.
        RecyclerView.ViewHolder[] found = new RecyclerView.ViewHolder[1];
        waitFor(() -> {
            // Only children currently laid out are scanned, so the wanted row must be on screen.
            // If several rows match, the last one found wins.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView view = list.getChildAt(i).findViewById(textId);
                if (view != null && text.contentEquals(view.getText())) found[0] = list.getChildViewHolder(list.getChildAt(i));
            }
            return found[0] != null;
        }, 10000);
        return found[0];
    }

    @Test
    public void categoriesThenProductsThenDetail() {
        MainActivity home = productsPage();
        RecyclerView categories = home.findViewById(R.id.categoryRecyclerView);
        RecyclerView.ViewHolder tea = row(categories, R.id.categoryNameText, "Tea");
        // The three categories come from the fake server's data. The count is checked after the
        // Tea row appears, so the list has loaded.
        assertEquals(3, categories.getAdapter().getItemCount());
        tea.itemView.performClick();

        Activity list = next(home);
        assertEquals("Tea", ((TextView) list.findViewById(R.id.tvToolbarTitle)).getText().toString());
        RecyclerView products = list.findViewById(R.id.productRecyclerView);
        RecyclerView.ViewHolder icedTea = row(products, R.id.productTitleText, "Lemon Iced Tea");
        assertEquals(2, products.getAdapter().getItemCount());
        icedTea.itemView.performClick();

        Activity detail = next(list);
        TextView title = detail.findViewById(R.id.food_title_label);
        waitFor(() -> title.getText().length() > 0, 10000);
        assertEquals("Lemon Iced Tea", title.getText().toString());
        // The price is shown with a USD prefix and two decimals.
        assertEquals("USD 3.20", ((TextView) detail.findViewById(R.id.price_text_view)).getText().toString());
        assertEquals("Black tea, lemon and ice.", ((TextView) detail.findViewById(R.id.productDescText)).getText().toString());
    }

    @Test
    public void addingAProductTwiceLeavesOneCartLineWithTheSummedQuantity() {
        MainActivity home = productsPage();
        row(home.findViewById(R.id.categoryRecyclerView), R.id.categoryNameText, "Coffee").itemView.performClick();
        Activity list = next(home);
        row(list.findViewById(R.id.productRecyclerView), R.id.productTitleText, "Espresso")
                .itemView.findViewById(R.id.productTypeButton).performClick();
        Activity detail = next(list);
        TextView title = detail.findViewById(R.id.food_title_label);
        waitFor(() -> title.getText().length() > 0, 10000);

        detail.findViewById(R.id.add_button).performClick();
        // One tap of the add button takes the quantity from 1 to 2, so the shown price of 5.00 is
        // two Espressos at 2.50 each.
        assertEquals("USD 5.00", ((TextView) detail.findViewById(R.id.priceTextView)).getText().toString());
        detail.findViewById(R.id.addToCartButton).performClick();
        waitFor(() -> RealmExtensionsKt.queryAll(new CartModel()).size() == 1, 10000);
        // A second add of the same product must raise the quantity of the existing line to 4, not
        // create a second line.
        detail.findViewById(R.id.addToCartButton).performClick();
        waitFor(() -> ((CartModel) RealmExtensionsKt.queryAll(new CartModel()).get(0)).getQty() == 4, 10000);

        List<CartModel> cart = RealmExtensionsKt.queryAll(new CartModel());
        assertEquals(1, cart.size());
        assertEquals(4, cart.get(0).getQty());
        detail.findViewById(R.id.goToCartButton).performClick();
        Activity cartScreen = next(detail);
        ListView lines = cartScreen.findViewById(R.id.cartListView);
        waitFor(() -> lines.getAdapter() != null, 10000);
        assertEquals(1, lines.getAdapter().getCount());
        // The total is 4 × 2.50 = 10.00, read from the single merged line.
        assertEquals("Total: USD 10.00", ((TextView) cartScreen.findViewById(R.id.cartTotalText)).getText().toString());
    }
}
