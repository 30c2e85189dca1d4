/*
 * Runs the same row-by-row pass as PromotionSaveAction over any collection of RealmModel elements:
 * each element goes to realm.copyToRealmOrUpdate or realm.copyToRealm according to RealmExtensionsKt.hasPrimaryKey(model, realm).
 * RecentActivitySaveTask uses it for history pages. The collection is held as given, not copied,
 * so it must not change while the action runs.
 */
package net.tordevio.android.view.fragment;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RealmSaveAction extends Lambda<Unit> implements Function1<Realm, Unit>
{
    final Collection collection;

    public RealmSaveAction(Collection collection)
    {
        super(1);
        this.collection = collection;
    }

    @Override
    public final Unit invoke(Realm realm)
    {
        if (RealmExtensionsKt.isAutoIncrementPK((RealmModel) kotlin.collections.CollectionsKt.first(collection))) {
            RealmExtensionsKt.initPk(collection, realm);
        }
        for (RealmModel model : (Collection<RealmModel>) collection)
        {
            if (RealmExtensionsKt.hasPrimaryKey(model, realm)) {
                realm.copyToRealmOrUpdate(model);
                continue;
            }
            realm.copyToRealm(model);
        }
        return Unit.INSTANCE;
    }
}
