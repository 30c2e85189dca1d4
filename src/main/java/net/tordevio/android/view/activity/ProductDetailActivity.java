package net.tordevio.android.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.RealmQuery;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import net.tordevio.android.demo.R;
import net.tordevio.android.network.models.response.product.CartModel;
import net.tordevio.android.network.models.response.product.ProductModel;
import net.tordevio.android.util.AppUtilsKt;
import net.tordevio.android.util.CommonActivityKt;
import net.tordevio.android.util.GlideAuthKt;
import net.tordevio.android.util.NumberFormatKt;
import net.tordevio.android.util.ToastKt;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

@Metadata(d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\u0006\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u001a2\u00020\u00012\u00020\u0002:\u0001\u001aB\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0016H\u0016J\u0012\u0010\u0017\u001a\u00020\u00142\b\u0010\u0018\u001a\u0004\u0018\u00010\u0019H\u0015R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0006\u001a\u0004\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R+\u0010\n\u001a\u00020\t2\u0006\u0010\b\u001a\u00020\t8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b", d2 = {"Lnet/tordevio/android/view/activity/ProductDetailActivity;", "Lnet/tordevio/android/view/activity/BaseActivity;", "Landroid/view/View$OnClickListener;", "()V", "amountTotal", "", "cartData", "Lnet/tordevio/android/network/models/response/product/CartModel;", "<set-?>", "", "totalPrice", "getTotalPrice", "()Ljava/lang/String;", "setTotalPrice", "(Ljava/lang/String;)V", "totalPrice$delegate", "Lkotlin/properties/ObservableProperty;", "unitPrice", "", "onClick", "", "v", "Landroid/view/View;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "app_productRelease"})
public final class ProductDetailActivity
        extends BaseActivity
        implements View.OnClickListener {
    static final KProperty[] $$delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductDetailActivity.class), "totalPrice", "getTotalPrice()Ljava/lang/String;"))
    };
    public static final Companion Companion = new Companion(null);
    private static final String LOG_TAG;
    private CartModel cartData;
    private double unitPrice;
    private HashMap viewCache;
    private int amountTotal = 1;
    private final ObservableProperty totalPrice$delegate;

    static {
        LOG_TAG = Companion.getClass().getSimpleName();
    }

    public ProductDetailActivity() {
        // Refreshes the displayed total price whenever totalPrice changes.
        @Metadata(d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
        final class PriceRefresher extends Lambda implements Function0 {
            PriceRefresher() {
                super(0);
            }

            @Override
            public Object invoke() {
                refresh();
                return Unit.INSTANCE;
            }

            public final void refresh() {
                TextView textView = (TextView) ProductDetailActivity.this._$_findCachedViewById(R.id.priceTextView);
                textView.setText(String.format("%s %s", "USD",
                        NumberFormatKt.format(access$getAmountTotal$p(ProductDetailActivity.this)
                                * access$getUnitPrice$p(ProductDetailActivity.this), 2)));
            }
        }
        this.totalPrice$delegate = AppUtilsKt.observing("bar", () -> Unit.INSTANCE, new PriceRefresher());
    }

    public static final CartModel access$getCartData$p(ProductDetailActivity activity) {
        return activity.cartData;
    }

    public static final void access$setUnitPrice$p(ProductDetailActivity activity, double unitPrice) {
        activity.unitPrice = unitPrice;
    }

    public static final void access$setCartData$p(ProductDetailActivity activity, CartModel cartModel) {
        activity.cartData = cartModel;
    }

    public static final double access$getUnitPrice$p(ProductDetailActivity activity) {
        return activity.unitPrice;
    }

    public static final int access$getAmountTotal$p(ProductDetailActivity activity) {
        return activity.amountTotal;
    }

    public static final String getLogTag() {
        return LOG_TAG;
    }

    public final void setTotalPrice(String totalPrice) {
        this.totalPrice$delegate.setValue(this, $$delegatedProperties[0], totalPrice);
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_button: {
                this.amountTotal++;
                TextView amount_text_view = (TextView) _$_findCachedViewById(R.id.amount_text_view);
                amount_text_view.setText(String.valueOf(this.amountTotal));
                Button minus_button = (Button) _$_findCachedViewById(R.id.minus_button);
                minus_button.setBackgroundResource(R.drawable.my_button);
                Button minus_button2 = (Button) _$_findCachedViewById(R.id.minus_button);
                minus_button2.setTextColor(Color.parseColor("#ffffff"));
                this.setTotalPrice(String.valueOf(this.amountTotal));
                break;
            }
            case R.id.minus_button: {
                if (this.amountTotal <= 2) {
                    if (this.amountTotal > 1) {
                        this.amountTotal--;
                    }
                    TextView amount_text_view = (TextView) _$_findCachedViewById(R.id.amount_text_view);
                    amount_text_view.setText(String.valueOf(this.amountTotal));
                    Button minus_button = (Button) _$_findCachedViewById(R.id.minus_button);
                    minus_button.setTextColor(Color.parseColor("#000000"));
                    Button minus_button2 = (Button) _$_findCachedViewById(R.id.minus_button);
                    minus_button2.setBackgroundResource(R.drawable.my_disable_button);
                } else {
                    this.amountTotal--;
                    TextView amount_text_view = (TextView) _$_findCachedViewById(R.id.amount_text_view);
                    amount_text_view.setText(String.valueOf(this.amountTotal));
                    Button minus_button = (Button) _$_findCachedViewById(R.id.minus_button);
                    minus_button.setBackgroundResource(R.drawable.my_button);
                }
                this.setTotalPrice(String.valueOf(this.amountTotal));
            }
        }
        CartModel cartModel = this.cartData;
        if (cartModel == null) return;
        cartModel.setQty(this.amountTotal);
    }

    @Override
    @SuppressLint(value = {"ShowToast"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_product_detail);

        // Loads the selected product from Realm in the background and fills the views.
        @Metadata(d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\b\u0012\u0004\u0012\u00020\u00030\u0002H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "Lorg/jetbrains/anko/AnkoAsyncContext;", "Lnet/tordevio/android/view/activity/ProductDetailActivity;", "invoke"})
        final class ProductLoader extends Lambda implements Function1 {
            ProductLoader() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                execute((AnkoAsyncContext) o);
                return Unit.INSTANCE;
            }

            public final void execute(AnkoAsyncContext<ProductDetailActivity> context) {
                int foodId = ProductDetailActivity.this.getIntent().getIntExtra("foodID", 0);
                final ProductModel product = (ProductModel) RealmExtensionsKt.query(new ProductModel(), new ProductQuery(foodId))
                        .get(0);
                String description;
                access$setCartData$p(ProductDetailActivity.this,
                        new CartModel(product.getId(), 1, product.getName(),
                                (description = product.getDescription()) == null ? "" : description,
                                product.getPrice(), product.getImage_url()));
                access$setUnitPrice$p(ProductDetailActivity.this, Double.parseDouble(product.getPrice()));
                Log.d(Companion.access$getTAG$p(Companion),
                        String.valueOf(access$getUnitPrice$p(ProductDetailActivity.this)));

                @Metadata(d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "it", "Lnet/tordevio/android/view/activity/ProductDetailActivity;", "invoke"})
                final class ProductViewBinder extends Lambda implements Function1 {
                    ProductViewBinder() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        bind((ProductDetailActivity) o);
                        return Unit.INSTANCE;
                    }

                    public final void bind(ProductDetailActivity it) {
                        TextView textView = (TextView) ProductDetailActivity.this._$_findCachedViewById(R.id.priceTextView);
                        textView.setText(String.format("%s %s", "USD",
                                NumberFormatKt.format(access$getAmountTotal$p(ProductDetailActivity.this)
                                        * access$getUnitPrice$p(ProductDetailActivity.this), 2)));
                        TextView food_title_label = (TextView) ProductDetailActivity.this._$_findCachedViewById(R.id.food_title_label);
                        food_title_label.setText(product.getName());
                        TextView price_text_view = (TextView) ProductDetailActivity.this._$_findCachedViewById(R.id.price_text_view);
                        price_text_view.setText(String.format("%s %s", "USD", product.getPrice()));
                        TextView productDescText = (TextView) ProductDetailActivity.this._$_findCachedViewById(R.id.productDescText);
                        productDescText.setText(product.getDescription());
                        GlideAuthKt.loadImageWithGlide(ProductDetailActivity.this, product.getImage_url(), false)
                                .into((ImageView) ProductDetailActivity.this._$_findCachedViewById(R.id.productImageView));
                    }
                }
                AsyncKt.uiThread(context, new ProductViewBinder());
            }
        }
        AsyncKt.doAsync(this, null, new ProductLoader());
        Button add_button = (Button) this._$_findCachedViewById(R.id.add_button);
        add_button.setOnClickListener(this);
        Button minus_button = (Button) this._$_findCachedViewById(R.id.minus_button);
        minus_button.setOnClickListener(this);
        String title = this.getString(R.string.product_detail_title);
        this.onSetUpGeneralBackPressToolbar(title);
        ((Button) this._$_findCachedViewById(R.id.addToCartButton)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // Adds the current item to the cart, or increases the quantity of the stored one.
                @Metadata(d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\b\u0012\u0004\u0012\u00020\u00030\u0002H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "Lorg/jetbrains/anko/AnkoAsyncContext;", "Lnet/tordevio/android/view/activity/ProductDetailActivity;", "invoke"})
                final class AddToCartTask extends Lambda implements Function1 {
                    AddToCartTask() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        execute((AnkoAsyncContext) o);
                        return Unit.INSTANCE;
                    }

                    public final void execute(AnkoAsyncContext<ProductDetailActivity> context) {
                        @Metadata(d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\b\u0012\u0004\u0012\u00020\u00030\u0002H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "Lio/realm/RealmQuery;", "Lnet/tordevio/android/network/models/response/product/CartModel;", "invoke"})
                        final class CartItemQuery extends Lambda implements Function1 {
                            CartItemQuery() {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object o) {
                                query((RealmQuery) o);
                                return Unit.INSTANCE;
                            }

                            public final void query(RealmQuery<CartModel> cartQuery) {
                                CartModel cartModel = access$getCartData$p(ProductDetailActivity.this);
                                cartQuery.equalTo("_ID", cartModel != null ? Integer.valueOf(cartModel.get_ID()) : null);
                            }
                        }
                        final CartModel cartItem = (CartModel) RealmExtensionsKt.queryFirst(new CartModel(),
                                new CartItemQuery());

                        @Metadata(d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "it", "Lnet/tordevio/android/view/activity/ProductDetailActivity;", "invoke"})
                        final class CartUpdater extends Lambda implements Function1 {
                            CartUpdater() {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object o) {
                                update((ProductDetailActivity) o);
                                return Unit.INSTANCE;
                            }

                            public final void update(ProductDetailActivity it) {
                                if (cartItem != null) {
                                    int storedQty = cartItem.getQty();
                                    CartModel cartModel = access$getCartData$p(ProductDetailActivity.this);
                                    cartItem.setQty((cartModel != null ? cartModel.getQty() : 0) + storedQty);
                                    RealmExtensionsKt.save(cartItem);
                                    String message = String.format("Item's quantity increased to %s", cartItem.getQty());
                                    ToastKt.longToast(ProductDetailActivity.this, message, Gravity.CENTER);
                                } else {
                                    CartModel cartModel = access$getCartData$p(ProductDetailActivity.this);
                                    if (cartModel != null) {
                                        RealmExtensionsKt.save(cartModel);
                                    }
                                    ToastKt.longToast(ProductDetailActivity.this, "New item is added to cart list.", Gravity.CENTER);
                                }
                                TextView addMoreItemButton = (TextView) ProductDetailActivity.this._$_findCachedViewById(R.id.btnAddMoreItem);
                                addMoreItemButton.setVisibility(View.VISIBLE);
                            }
                        }
                        AsyncKt.uiThread(context, new CartUpdater());
                    }
                }
                AsyncKt.doAsync(ProductDetailActivity.this, null, new AddToCartTask());
            }
        });
        ImageButton rightButtonBar = (ImageButton) this._$_findCachedViewById(R.id.rightButtonBar);
        rightButtonBar.setVisibility(View.VISIBLE);
        ((ImageButton) this._$_findCachedViewById(R.id.rightButtonBar)).setImageResource(R.mipmap.ic_cart);
        ((ImageButton) this._$_findCachedViewById(R.id.rightButtonBar)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                Intent intent = new Intent(ProductDetailActivity.this, CartActivity.class);
                ProductDetailActivity.this.startActivity(intent);
            }
        });
        ((Button) this._$_findCachedViewById(R.id.goToCartButton)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                Intent intent = new Intent(ProductDetailActivity.this, CartActivity.class);
                ProductDetailActivity.this.startActivity(intent);
            }
        });
        ((TextView) this._$_findCachedViewById(R.id.btnAddMoreItem)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                CommonActivityKt.goToHomePage(ProductDetailActivity.this, false, MainActivity.NavigationMenuPage.PRODUCTS_SERVICES_PAGE, null, new int[]{Intent.FLAG_ACTIVITY_CLEAR_TOP});
            }
        });
    }

    @Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u0014\u0010\u0005\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\b", d2 = {"Lnet/tordevio/android/view/activity/ProductDetailActivity$Companion;", "", "()V", "FOOD_ID", "", "TAG", "getTAG", "()Ljava/lang/String;", "app_productRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final String getTAG() {
            return ProductDetailActivity.getLogTag();
        }

        public static final String access$getTAG$p(Companion companion) {
            return companion.getTAG();
        }
    }
}
