package net.tordevio.android.view.activity;

import io.realm.RealmQuery;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.tordevio.android.network.models.response.product.ProductModel;

@Metadata(d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\b\u0012\u0004\u0012\u00020\u00030\u0002H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "Lio/realm/RealmQuery;", "Lnet/tordevio/android/network/models/response/product/ProductModel;", "invoke"})
final class ProductQuery extends Lambda
        implements Function1 {
    final int foodId;

    ProductQuery(int foodId) {
        super(1);
        this.foodId = foodId;
    }

    @Override
    public Object invoke(Object o) {
        query((RealmQuery) o);
        return Unit.INSTANCE;
    }

    public final void query(RealmQuery<ProductModel> query) {
        query.equalTo("id", Integer.valueOf(this.foodId));
    }
}
