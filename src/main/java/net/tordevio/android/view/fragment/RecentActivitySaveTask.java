/*
 * Work block that RecentActivityCallback passes to AsyncKt.doAsync along with a history page
 * response. It always calls RealmExtensionsKt.deleteAll with a HistoryModel first. Then, only if the page
 * has rows, it takes the Realm configured for HistoryModel in RealmConfigStore, falls back to the
 * default instance, and runs RealmSaveAction over the rows. It never touches the UI; the
 * recent-activity text is set only by PromotionFragment.subscribeHistory.
 */
package net.tordevio.android.view.fragment;

import com.vicpin.krealmextensions.RealmConfigStore;
import com.vicpin.krealmextensions.RealmConfigStoreKt;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.tordevio.android.network.models.response.base.PaginationResponse;
import net.tordevio.android.network.models.response.reward.HistoryModel;

import org.jetbrains.anko.AnkoAsyncContext;

final class RecentActivitySaveTask extends Lambda<Unit> implements Function1<AnkoAsyncContext<RecentActivityCallback>, Unit>
{
    final PaginationResponse response;

    RecentActivitySaveTask(PaginationResponse response)
    {
        super(1);
        this.response = response;
    }

    @Override
    public final Unit invoke(AnkoAsyncContext<RecentActivityCallback> receiver)
    {
        RealmExtensionsKt.deleteAll(new HistoryModel());
        Collection data = (Collection) response.getData();
        if (data.size() > 0)
        {
            RealmConfiguration configuration = RealmConfigStore.Companion.fetchConfiguration(HistoryModel.class);
            Realm realm;
            if (configuration == null || (realm = RealmConfigStoreKt.realm(configuration)) == null) {
                realm = Realm.getDefaultInstance();
            }
            RealmExtensionsKt.transaction(realm, new RealmSaveAction(data));
        }
        return Unit.INSTANCE;
    }
}
