/*
 * Each model is copied into the Realm passed in by the transaction helper. Models with a primary
 * key are upserted, so they replace a stored row with the same key. All others are inserted as new
 * rows.
 */
package net.tordevio.android.view.activity;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Writes the given categories inside a Realm transaction.
public final class RealmCategoryWriter
  extends Lambda
  implements Function1
{
  final Collection collection;
  
  public RealmCategoryWriter(Collection collection)
  {
    super(1);
    this.collection = collection;
  }
  
  @Override
  public Object invoke(Object realm)
  {
    saveCategories((Realm)realm);
    return Unit.INSTANCE;
  }
  
  public final void saveCategories(Realm realm)
  {
    // The first element decides key assignment for the whole collection. That first() call throws
    // NoSuchElementException on an empty collection, so callers pass only non-empty lists.
    if (RealmExtensionsKt.isAutoIncrementPK((RealmModel)kotlin.collections.CollectionsKt.first((Iterable)collection))) {
      RealmExtensionsKt.initPk(collection, realm);
    }
    for (RealmModel model : (Collection<RealmModel>)collection)
    {
      if (RealmExtensionsKt.hasPrimaryKey(model, realm)) {
        realm.copyToRealmOrUpdate(model);
      } else {
        realm.copyToRealm(model);
      }
    }
  }
}
