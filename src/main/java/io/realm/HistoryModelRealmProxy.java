/*
 * Maps one HistoryModel record onto a row of a Realm table. Each realmGet$/realmSet$ accessor
 * reads or writes one column of the row held in proxyState, using the column indices cached in
 * columnInfo. realm$injectObjectContext fills both fields from BaseRealm.objectContext, so that
 * context must be set before a proxy is constructed, as copyOrUpdate does. copyOrUpdate either
 * writes an unmanaged object as a new row through copy or merges it into the row with the same id
 * through update. createDetachedCopy goes the other way, filling a plain HistoryModel from a
 * managed one. The schema builder and HistoryModelColumnInfo at the end define the ten columns
 * that every accessor relies on.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.tordevio.android.network.models.response.reward.HistoryModel;

/**
 * Overrides every HistoryModel accessor so that values live in the database row instead of Java
 * fields. Outside construction, each accessor first calls checkIfValid on the owning Realm before
 * it touches the row.
 */
public class HistoryModelRealmProxy extends HistoryModel
    implements HistoryModelRealmProxyInterface, RealmObjectProxy {

    /**
     * createExpectedObjectSchemaInfo reads no other static field, so it does not depend on
     * FIELD_NAMES being initialised first.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    private static final List<String> FIELD_NAMES;
    static {
        // Holds the ten column names in the same order as the schema builder and
        // HistoryModelColumnInfo, and is wrapped read-only so callers cannot change it.
        List<String> fieldNames = new ArrayList<String>(10);
        fieldNames.add("id");
        fieldNames.add("user_id");
        fieldNames.add("staff_id");
        fieldNames.add("reward_id");
        fieldNames.add("title");
        fieldNames.add("product_name");
        fieldNames.add("reward_type");
        fieldNames.add("social_shared");
        fieldNames.add("total");
        fieldNames.add("created_at");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Holds the column indices of the HistoryModel table. It is assigned only in
     * realm$injectObjectContext and read by every accessor.
     */
    private HistoryModelColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row, the default-value flag and the excluded fields. It
     * stays null until realm$injectObjectContext runs.
     */
    private ProxyState<HistoryModel> proxyState;

    HistoryModelRealmProxy() {
        // Needs proxyState to be set already, and only realm$injectObjectContext sets it. Once
        // construction is marked finished, the setters stop taking their under-construction branch
        // and start checking validity and enforcing rules such as the primary-key guard.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A repeated call does nothing, so each proxy reads the object context only once and keeps
        // the row it was first bound to.
        if (proxyState != null) {
            return;
        }
        // The context must have been filled before the proxy is built, as in copyOrUpdate. The
        // cast assumes the column info stored there belongs to HistoryModel.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (HistoryModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<HistoryModel>(this);
        proxyState.setRealm$(context.getRealm());
        proxyState.setRow$(context.getRow());
        proxyState.setAcceptDefaultValue$(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // The column stores 64-bit integers and the cast keeps the low 32 bits. A value written
        // through the int setter therefore reads back unchanged; for example, 42 stays 42.
        proxyState.getRealm$().checkIfValid();
        return (int) proxyState.getRow$().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // While the object is being built, any id assigned to it is dropped, because copy passes
        // the primary key straight to createObjectInternal.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field and should never be set by the user.
        proxyState.getRealm$().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$user_id() {
        // The getter validates the Realm first, then reads the long column and narrows it to int,
        // as realmGet$id does.
        proxyState.getRealm$().checkIfValid();
        return (int) proxyState.getRow$().getLong(columnInfo.user_idIndex);
    }

    @Override
    public void realmSet$user_id(int value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, assigned values are written only if the context accepted
            // defaults. Otherwise they are discarded, and the row keeps whatever is set after
            // construction, for example by copy.
            if (!proxyState.getAcceptDefaultValue$()) {
                return;
            }
            final Row row = proxyState.getRow$();
            // During construction the value is written through the table at the row's index,
            // without a checkIfValid call.
            row.getTable().setLong(columnInfo.user_idIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, every write first checks that the owning Realm is still valid.
        proxyState.getRealm$().checkIfValid();
        proxyState.getRow$().setLong(columnInfo.user_idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$staff_id() {
        proxyState.getRealm$().checkIfValid();
        return (int) proxyState.getRow$().getLong(columnInfo.staff_idIndex);
    }

    @Override
    public void realmSet$staff_id(int value) {
        // The construction branch is the same as for user_id: the value is skipped unless defaults
        // are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$()) {
                return;
            }
            final Row row = proxyState.getRow$();
            row.getTable().setLong(columnInfo.staff_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$().checkIfValid();
        // The write goes straight to the bound row. No transaction check is made here beyond what
        // the row itself does.
        proxyState.getRow$().setLong(columnInfo.staff_idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$reward_id() {
        proxyState.getRealm$().checkIfValid();
        return (int) proxyState.getRow$().getLong(columnInfo.reward_idIndex);
    }

    @Override
    public void realmSet$reward_id(int value) {
        // The same construction handling applies as for the other integer columns.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$()) {
                return;
            }
            final Row row = proxyState.getRow$();
            row.getTable().setLong(columnInfo.reward_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$().checkIfValid();
        proxyState.getRow$().setLong(columnInfo.reward_idIndex, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$().checkIfValid();
        // title is a required column, so the stored value read here is never null.
        return proxyState.getRow$().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$()) {
                return;
            }
            final Row row = proxyState.getRow$();
            // title is required in the schema, so null is rejected with IllegalArgumentException
            // even during construction instead of being stored.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$().checkIfValid();
        // The same null rule applies after construction, checked after Realm validity, so an
        // invalid Realm fails first.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$().setString(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$product_name() {
        proxyState.getRealm$().checkIfValid();
        return proxyState.getRow$().getString(columnInfo.product_nameIndex);
    }

    @Override
    public void realmSet$product_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$()) {
                return;
            }
            final Row row = proxyState.getRow$();
            // product_name is optional in the schema, so null clears the column instead of
            // throwing.
            if (value == null) {
                row.getTable().setNull(columnInfo.product_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.product_nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$().checkIfValid();
        // After construction, null likewise maps to setNull on the row, keeping the column
        // readable as null by realmGet$product_name.
        if (value == null) {
            proxyState.getRow$().setNull(columnInfo.product_nameIndex);
            return;
        }
        proxyState.getRow$().setString(columnInfo.product_nameIndex, value);
    }

    @Override
    public String realmGet$reward_type() {
        proxyState.getRealm$().checkIfValid();
        return proxyState.getRow$().getString(columnInfo.reward_typeIndex);
    }

    @Override
    public void realmSet$reward_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$()) {
                return;
            }
            final Row row = proxyState.getRow$();
            // reward_type is required, so null is refused in both branches, as for title.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reward_type' to null.");
            }
            row.getTable().setString(columnInfo.reward_typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reward_type' to null.");
        }
        proxyState.getRow$().setString(columnInfo.reward_typeIndex, value);
    }

    @Override
    public Boolean realmGet$social_shared() {
        proxyState.getRealm$().checkIfValid();
        // The null check comes first because getBoolean yields a primitive. A null column becomes
        // a null Boolean, not false.
        if (proxyState.getRow$().isNull(columnInfo.social_sharedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$().getBoolean(columnInfo.social_sharedIndex);
    }

    @Override
    public void realmSet$social_shared(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$()) {
                return;
            }
            final Row row = proxyState.getRow$();
            // social_shared is optional in the schema, so a null Boolean is stored as a null
            // column during construction as well.
            if (value == null) {
                row.getTable().setNull(columnInfo.social_sharedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.social_sharedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$().checkIfValid();
        // Without this branch, unboxing a null Boolean into setBoolean would throw
        // NullPointerException.
        if (value == null) {
            proxyState.getRow$().setNull(columnInfo.social_sharedIndex);
            return;
        }
        proxyState.getRow$().setBoolean(columnInfo.social_sharedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$total() {
        proxyState.getRealm$().checkIfValid();
        // Read like the other int columns: the low 32 bits of the stored long, which match the int
        // written by realmSet$total.
        return (int) proxyState.getRow$().getLong(columnInfo.totalIndex);
    }

    @Override
    public void realmSet$total(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$()) {
                return;
            }
            final Row row = proxyState.getRow$();
            // During construction the value is written only when defaults are accepted, as for the
            // other integer columns.
            row.getTable().setLong(columnInfo.totalIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$().checkIfValid();
        proxyState.getRow$().setLong(columnInfo.totalIndex, value);
    }

    @Override
    public String realmGet$created_at() {
        proxyState.getRealm$().checkIfValid();
        return proxyState.getRow$().getString(columnInfo.created_atIndex);
    }

    @Override
    public void realmSet$created_at(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$()) {
                return;
            }
            final Row row = proxyState.getRow$();
            // created_at is a required string, so null throws here and in the post-construction
            // branch below.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'created_at' to null.");
            }
            row.getTable().setString(columnInfo.created_atIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'created_at' to null.");
        }
        proxyState.getRow$().setString(columnInfo.created_atIndex, value);
    }

    public static String getTableName() {
        // This name must match the one given to the schema builder and the one looked up in
        // HistoryModelColumnInfo, since all three refer to the same table.
        return "HistoryModel";
    }

    @SuppressWarnings("cast")
    public static HistoryModel copy(Realm realm, HistoryModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache maps each source object to its managed counterpart, so an object reached twice
        // in one operation produces one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HistoryModel) cachedRealmObject;
        }

        // The row is created with its primary key up front, because realmSet$id ignores ids during
        // construction and throws after it.
        HistoryModel realmObject = realm.createObjectInternal(HistoryModel.class, ((HistoryModelRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The new row is registered before its fields are copied, so any later lookup of newObject
        // in the same operation returns this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((HistoryModelRealmProxyInterface) realmObject).realmSet$user_id(((HistoryModelRealmProxyInterface) newObject).realmGet$user_id());
        ((HistoryModelRealmProxyInterface) realmObject).realmSet$staff_id(((HistoryModelRealmProxyInterface) newObject).realmGet$staff_id());
        ((HistoryModelRealmProxyInterface) realmObject).realmSet$reward_id(((HistoryModelRealmProxyInterface) newObject).realmGet$reward_id());
        ((HistoryModelRealmProxyInterface) realmObject).realmSet$title(((HistoryModelRealmProxyInterface) newObject).realmGet$title());
        ((HistoryModelRealmProxyInterface) realmObject).realmSet$product_name(((HistoryModelRealmProxyInterface) newObject).realmGet$product_name());
        ((HistoryModelRealmProxyInterface) realmObject).realmSet$reward_type(((HistoryModelRealmProxyInterface) newObject).realmGet$reward_type());
        ((HistoryModelRealmProxyInterface) realmObject).realmSet$social_shared(((HistoryModelRealmProxyInterface) newObject).realmGet$social_shared());
        ((HistoryModelRealmProxyInterface) realmObject).realmSet$total(((HistoryModelRealmProxyInterface) newObject).realmGet$total());
        ((HistoryModelRealmProxyInterface) realmObject).realmSet$created_at(((HistoryModelRealmProxyInterface) newObject).realmGet$created_at());
        // Every field except id is copied through the proxy setters, so the required-column null
        // checks apply to the source values.
        return realmObject;
    }

    public static HistoryModel copyOrUpdate(Realm realm, HistoryModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by a Realm on another thread is refused. One managed by a
        // Realm at the same path is returned unchanged, since it already lives there.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in the same operation is returned from the cache
        // without a second lookup or write.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HistoryModel) cachedRealmObject;
        }

        HistoryModel realmObject = null;
        boolean canUpdate = update;
        // With update set, the row with the same id is looked up. For example, an object with id 7
        // and an existing row at index 3 is merged into row 3, while id 8 with no row gives
        // NO_MATCH and falls back to copy.
        if (canUpdate) {
            Table table = realm.getTable(HistoryModel.class);
            long pkColumnIndex = ((HistoryModelColumnInfo) realm.getSchema().getColumnInfo(HistoryModel.class)).idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((HistoryModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set just before the proxy constructor, so
                    // realm$injectObjectContext binds the new proxy to the found row. The finally
                    // block clears it even if construction throws, so a later construction cannot
                    // pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HistoryModel.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.HistoryModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // canUpdate is true only when a matching row was found, so update always receives a proxy
        // here, never null.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static HistoryModel createDetachedCopy(HistoryModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth limit is checked before anything else. With maxDepth 0, a call at depth 0
        // copies the object, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HistoryModel unmanagedObject;
        if (cachedObject == null) {
            // This is a plain HistoryModel, not a proxy, so the realmSet$id call below does not
            // reach the guarded id setter of this class, and id is copied along with the other
            // fields.
            unmanagedObject = new HistoryModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at the same depth or nearer the root is reused as is,
                // without re-reading the row.
                return (HistoryModel)cachedObject.object;
            }
            unmanagedObject = (HistoryModel)cachedObject.object;
            // When an object is seen again nearer the root, the earlier copy is reused but its
            // fields are filled again and its recorded depth is lowered. For example, first at
            // depth 3 and now at depth 1, minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        ((HistoryModelRealmProxyInterface) unmanagedObject).realmSet$id(((HistoryModelRealmProxyInterface) realmObject).realmGet$id());
        ((HistoryModelRealmProxyInterface) unmanagedObject).realmSet$user_id(((HistoryModelRealmProxyInterface) realmObject).realmGet$user_id());
        ((HistoryModelRealmProxyInterface) unmanagedObject).realmSet$staff_id(((HistoryModelRealmProxyInterface) realmObject).realmGet$staff_id());
        ((HistoryModelRealmProxyInterface) unmanagedObject).realmSet$reward_id(((HistoryModelRealmProxyInterface) realmObject).realmGet$reward_id());
        ((HistoryModelRealmProxyInterface) unmanagedObject).realmSet$title(((HistoryModelRealmProxyInterface) realmObject).realmGet$title());
        ((HistoryModelRealmProxyInterface) unmanagedObject).realmSet$product_name(((HistoryModelRealmProxyInterface) realmObject).realmGet$product_name());
        ((HistoryModelRealmProxyInterface) unmanagedObject).realmSet$reward_type(((HistoryModelRealmProxyInterface) realmObject).realmGet$reward_type());
        ((HistoryModelRealmProxyInterface) unmanagedObject).realmSet$social_shared(((HistoryModelRealmProxyInterface) realmObject).realmGet$social_shared());
        ((HistoryModelRealmProxyInterface) unmanagedObject).realmSet$total(((HistoryModelRealmProxyInterface) realmObject).realmGet$total());
        ((HistoryModelRealmProxyInterface) unmanagedObject).realmSet$created_at(((HistoryModelRealmProxyInterface) realmObject).realmGet$created_at());
        return unmanagedObject;
    }

    /**
     * Merges newObject into an existing managed row field by field. id is skipped because the row
     * was matched on it, and the proxy's id setter throws once construction has finished.
     */
    static HistoryModel update(Realm realm, HistoryModel realmObject, HistoryModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((HistoryModelRealmProxyInterface) realmObject).realmSet$user_id(((HistoryModelRealmProxyInterface) newObject).realmGet$user_id());
        ((HistoryModelRealmProxyInterface) realmObject).realmSet$staff_id(((HistoryModelRealmProxyInterface) newObject).realmGet$staff_id());
        ((HistoryModelRealmProxyInterface) realmObject).realmSet$reward_id(((HistoryModelRealmProxyInterface) newObject).realmGet$reward_id());
        ((HistoryModelRealmProxyInterface) realmObject).realmSet$title(((HistoryModelRealmProxyInterface) newObject).realmGet$title());
        ((HistoryModelRealmProxyInterface) realmObject).realmSet$product_name(((HistoryModelRealmProxyInterface) newObject).realmGet$product_name());
        ((HistoryModelRealmProxyInterface) realmObject).realmSet$reward_type(((HistoryModelRealmProxyInterface) newObject).realmGet$reward_type());
        ((HistoryModelRealmProxyInterface) realmObject).realmSet$social_shared(((HistoryModelRealmProxyInterface) newObject).realmGet$social_shared());
        ((HistoryModelRealmProxyInterface) realmObject).realmSet$total(((HistoryModelRealmProxyInterface) newObject).realmGet$total());
        ((HistoryModelRealmProxyInterface) realmObject).realmSet$created_at(((HistoryModelRealmProxyInterface) newObject).realmGet$created_at());
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object's row cannot be read, so fixed text is returned instead of calling the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as HistoryModel = proxy[{id:1},{user_id:2},...] with the fields in
        // schema order.
        StringBuilder stringBuilder = new StringBuilder("HistoryModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staff_id:");
        stringBuilder.append(realmGet$staff_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reward_id:");
        stringBuilder.append(realmGet$reward_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_name:");
        // Only the two optional columns are tested for null. The required ones always hold a value
        // in the row.
        stringBuilder.append(realmGet$product_name() != null ? realmGet$product_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reward_type:");
        stringBuilder.append(realmGet$reward_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{social_shared:");
        stringBuilder.append(realmGet$social_shared() != null ? realmGet$social_shared() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built only from the Realm path, the table name and the row index, the same
        // three values equals compares, so equal proxies get equal hash codes and field values
        // play no part.
        String realmName = proxyState.getRealm$().getPath();
        String tableName = proxyState.getRow$().getTable().getName();
        long rowIndex = proxyState.getRow$().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the 64-bit index into 32 bits. Index 5 gives 5, while index 4294967297 gives
        // 4294967296 after the xor and 0 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a proxy never equals a plain HistoryModel, even when
        // all values are the same.
        if (o == null || getClass() != o.getClass()) return false;

        HistoryModelRealmProxy aHistoryModel = (HistoryModelRealmProxy)o;

        String path = proxyState.getRealm$().getPath();
        String otherPath = aHistoryModel.proxyState.getRealm$().getPath();
        // The comparison tolerates null on either side, so two null paths count as equal and one
        // null path counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$().getTable().getName();
        String otherTableName = aHistoryModel.proxyState.getRow$().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies on the same row of the same table in the same Realm file are equal, even if
        // they are separate Java objects.
        if (proxyState.getRow$().getIndex() != aHistoryModel.proxyState.getRow$().getIndex()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 10 matches the number of persisted properties added below. Adding a column means
        // changing this count, FIELD_NAMES, HistoryModelColumnInfo and the accessors together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HistoryModel", 10, 0);
        // id is the primary key, indexed and required. This is the column that findFirstLong in
        // copyOrUpdate searches and that createObjectInternal receives a value for.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("user_id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("staff_id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("reward_id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // product_name and social_shared are the only non-required properties, which matches the
        // setters that accept null for them while the other string setters reject it.
        builder.addPersistedProperty("product_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("reward_type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("social_shared", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("total", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("created_at", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // This returns the single instance built when the class loads, so every caller shares one
        // schema description.
        return expectedSchemaInfo;
    }

    public static HistoryModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // A new column-index holder is built from the schema each time this is called. Nothing is
        // cached here.
        return new HistoryModelColumnInfo(schemaInfo);
    }

    /**
     * Stores each property's column index, found by name in the stored schema, so the accessors
     * need no name lookup on each call.
     */
    static final class HistoryModelColumnInfo extends ColumnInfo {
        long idIndex;
        long user_idIndex;
        long staff_idIndex;
        long reward_idIndex;
        long titleIndex;
        long product_nameIndex;
        long reward_typeIndex;
        long social_sharedIndex;
        long totalIndex;
        long created_atIndex;

        HistoryModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 matches the ten addColumnDetails calls below.
            super(10);
            // The object schema is looked up under the same table name that getTableName returns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HistoryModel");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.user_idIndex = addColumnDetails("user_id", objectSchemaInfo);
            this.staff_idIndex = addColumnDetails("staff_id", objectSchemaInfo);
            this.reward_idIndex = addColumnDetails("reward_id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", objectSchemaInfo);
            this.product_nameIndex = addColumnDetails("product_name", objectSchemaInfo);
            this.reward_typeIndex = addColumnDetails("reward_type", objectSchemaInfo);
            this.social_sharedIndex = addColumnDetails("social_shared", objectSchemaInfo);
            this.totalIndex = addColumnDetails("total", objectSchemaInfo);
            this.created_atIndex = addColumnDetails("created_at", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Copies every index from another instance. A new index field must be added here too,
            // or it keeps its old value after a copy.
            final HistoryModelColumnInfo src = (HistoryModelColumnInfo) rawSrc;
            final HistoryModelColumnInfo dst = (HistoryModelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.user_idIndex = src.user_idIndex;
            dst.staff_idIndex = src.staff_idIndex;
            dst.reward_idIndex = src.reward_idIndex;
            dst.titleIndex = src.titleIndex;
            dst.product_nameIndex = src.product_nameIndex;
            dst.reward_typeIndex = src.reward_typeIndex;
            dst.social_sharedIndex = src.social_sharedIndex;
            dst.totalIndex = src.totalIndex;
            dst.created_atIndex = src.created_atIndex;
        }
    }
}
