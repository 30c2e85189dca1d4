package net.tordevio.android.view.activity;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0\u001a\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u001e\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001\"\n\b\0\u0010\u0002\u0018\u0001*\u00020\u0003\"\u000e\b\u0001\u0010\u0004*\b\u0012\u0004\u0012\u0002H\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H\n\u00a2\u0006\u0002\b\b", d2 = {"<anonymous>", "", "D", "Lio/realm/RealmModel;", "T", "", "realm", "Lio/realm/Realm;", "invoke"})
public final class SaveHistoryToRealm extends Lambda implements Function1 {
  final Collection collection;

  public SaveHistoryToRealm(Collection collection) {
    super(1);
    this.collection = collection;
  }

  @Override
  public Object invoke(Object realm) {
    this.writeToRealm((Realm)realm);
    return Unit.INSTANCE;
  }

  public final void writeToRealm(Realm realm) {
    if(RealmExtensionsKt.isAutoIncrementPK((RealmModel)kotlin.collections.CollectionsKt.first((Iterable)this.collection))) {
      RealmExtensionsKt.initPk(this.collection, realm);
    }

    Iterator iterator = this.collection.iterator();

    while(iterator.hasNext()) {
      RealmModel model = (RealmModel)iterator.next();
      if(RealmExtensionsKt.hasPrimaryKey(model, realm)) {
        realm.copyToRealmOrUpdate(model);
      } else {
        realm.copyToRealm(model);
      }
    }

  }
}
