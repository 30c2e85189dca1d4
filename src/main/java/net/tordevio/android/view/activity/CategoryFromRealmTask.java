package net.tordevio.android.view.activity;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.tordevio.android.network.models.response.product.CategoryModel;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

// Reads the stored categories in the background and passes a copy to the callback on the UI thread.
final class CategoryFromRealmTask
  extends Lambda
  implements Function1
{
  final Function1 callback;
  
  CategoryFromRealmTask(Function1 callback)
  {
    super(1);
    this.callback = callback;
  }
  
  @Override
  public Object invoke(Object receiver)
  {
    loadCategories((AnkoAsyncContext)receiver);
    return Unit.INSTANCE;
  }
  
  /**
   * The callback is handed to ReturnCategories, which runs when AsyncKt.uiThread invokes it with the
   * activity.
   */
  public final void loadCategories(AnkoAsyncContext<RedeemableProductActivity> receiver)
  {
    List categories = RealmExtensionsKt.queryAll((RealmModel)new CategoryModel());
    AsyncKt.uiThread(receiver, new ReturnCategories(categories));
  }
  
  final class ReturnCategories
    extends Lambda
    implements Function1
  {
    private final List categories;
    
    ReturnCategories(List categories)
    {
      super(1);
      this.categories = categories;
    }
    
    @Override
    public Object invoke(Object activity)
    {
      // A new ArrayList is built so the callback gets a mutable list of its own.
      // RedeemableProductActivity appends its elements to categoryList.
      ArrayList list = new ArrayList<>();
      list.addAll((Collection)categories);
      callback.invoke(list);
      return Unit.INSTANCE;
    }
  }
}
