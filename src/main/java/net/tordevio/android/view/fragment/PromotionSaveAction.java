/*
 * Holds a page of promotions and, when invoked with a Realm, goes through it row by row, sending
 * each row to realm.copyToRealmOrUpdate or realm.copyToRealm depending on RealmExtensionsKt.hasPrimaryKey(model, realm).
 * PromotionFragment's page callback creates one for each non-empty page and runs it through
 * RealmExtensionsKt.transaction against the Realm it chose.
 */
package net.tordevio.android.view.fragment;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PromotionSaveAction extends Lambda<Unit> implements Function1<Realm, Unit>
{
    final Collection collection;

    public PromotionSaveAction(Collection collection)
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
