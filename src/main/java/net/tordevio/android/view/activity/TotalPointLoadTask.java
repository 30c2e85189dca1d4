/*
 * A background task reads the first stored TotalPointModel through the Realm extensions. It then
 * moves to the UI thread, where ReturnTotalPoint turns the stored string into a long and calls the
 * callback. RedeemableProductActivity runs it through doAsync for both its startup load and its
 * onResume refresh.
 */
package net.tordevio.android.view.activity;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.RealmModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.tordevio.android.network.models.response.reward.TotalPointModel;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

// Reads the stored total point in the background and passes it to the callback on the UI thread.
final class TotalPointLoadTask
  extends Lambda
  implements Function1
{
  final Function1 callback;
  
  TotalPointLoadTask(Function1 callback)
  {
    super(1);
    this.callback = callback;
  }
  
  @Override
  public Object invoke(Object receiver)
  {
    loadTotalPoint((AnkoAsyncContext)receiver);
    return Unit.INSTANCE;
  }
  
  public final void loadTotalPoint(AnkoAsyncContext<RedeemableProductActivity> receiver)
  {
    // May be null when nothing is stored; ReturnTotalPoint handles that case.
    TotalPointModel totalPointModel = (TotalPointModel)RealmExtensionsKt.queryFirst((RealmModel)new TotalPointModel());
    AsyncKt.uiThread(receiver, new ReturnTotalPoint(totalPointModel));
  }
  
  final class ReturnTotalPoint
    extends Lambda
    implements Function1
  {
    private final TotalPointModel totalPointModel;
    
    ReturnTotalPoint(TotalPointModel totalPointModel)
    {
      super(1);
      this.totalPointModel = totalPointModel;
    }
    
    @Override
    public Object invoke(Object activity)
    {
      TotalPointModel model = totalPointModel;
      String totalPoints;
      // Missing model or value counts as zero points.
      if (model == null || (totalPoints = model.getTotal_points()) == null) {
        totalPoints = "0";
      }
      // The string must be a plain decimal integer. For example, "1500" gives 1500, while a
      // grouped value such as "1,500" throws NumberFormatException on the UI thread.
      long point = Long.parseLong(totalPoints);
      callback.invoke(Long.valueOf(point));
      return Unit.INSTANCE;
    }
  }
}
