/*
 * Maps the sixteen fields of BusinessLocationModel onto columns of a Realm table whose columns are
 * found by name. The nested column-info class resolves and stores one index per field, and the
 * proxy routes every getter and setter through the row held by proxyState using those indices. The
 * static helpers build the expected schema, copy plain objects into a Realm (inserting, or
 * updating by integer id), and copy managed objects back out into plain ones. columnInfo and
 * proxyState start unset and are filled in by a() from BaseRealm.objectContext, which copyOrUpdate
 * fills just before constructing a proxy and clears right after. Adding or renaming a field means
 * editing every list of the sixteen names in step: column info, FIELD_NAMES, the schema builder,
 * the accessors, toString, copy, update and createDetachedCopy.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.tordevio.android.network.models.response.merchant.BusinessLocationModel;

public class BusinessLocationModelRealmProxy
    extends BusinessLocationModel
    implements BusinessLocationModelRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds one column index per model field, so the accessors can address a row's cells without
     * looking up names each time. The sixteen long fields pair one-to-one with the names in
     * FIELD_NAMES and with the builder calls in createExpectedObjectSchemaInfo.
     */
    static final class BusinessLocationModelColumnInfo extends ColumnInfo {
        long idIndex;
        long merchantIdIndex;
        long locNameIndex;
        long emailIndex;
        long contactPersonIndex;
        long contactPhoneIndex;
        long address1Index;
        long address2Index;
        long cityIndex;
        long stateProvinceIndex;
        long zipPostalIndex;
        long countryIndex;
        long mapLatIndex;
        long mapLngIndex;
        long operationHoursIndex;
        long statusIndex;

        /**
         * The 16 passed to the superclass equals the number of index fields below. Each index is
         * resolved from the object schema named "BusinessLocationModel", which is the same string
         * used by getSimpleClassName and by the schema builder.
         */
        BusinessLocationModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BusinessLocationModel");
            this.idIndex = a("id", objectSchemaInfo);
            this.merchantIdIndex = a("merchant_id", objectSchemaInfo);
            this.locNameIndex = a("loc_name", objectSchemaInfo);
            this.emailIndex = a("email", objectSchemaInfo);
            this.contactPersonIndex = a("contact_person", objectSchemaInfo);
            this.contactPhoneIndex = a("contact_phone", objectSchemaInfo);
            this.address1Index = a("address1", objectSchemaInfo);
            this.address2Index = a("address2", objectSchemaInfo);
            this.cityIndex = a("city", objectSchemaInfo);
            this.stateProvinceIndex = a("state_province", objectSchemaInfo);
            this.zipPostalIndex = a("zip_postal", objectSchemaInfo);
            this.countryIndex = a("country", objectSchemaInfo);
            this.mapLatIndex = a("map_lat", objectSchemaInfo);
            this.mapLngIndex = a("map_lng", objectSchemaInfo);
            this.operationHoursIndex = a("operation_hours", objectSchemaInfo);
            this.statusIndex = a("status", objectSchemaInfo);
        }

        /**
         * Copies all sixteen indices from src to dst. Both arguments are cast to this class, so
         * passing column info for another model fails with a ClassCastException before any index
         * is copied. A field added to the class has to be added here too, or dst keeps its old
         * value for it.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final BusinessLocationModelRealmProxy.BusinessLocationModelColumnInfo srcInfo = (BusinessLocationModelRealmProxy.BusinessLocationModelColumnInfo) src;
            final BusinessLocationModelRealmProxy.BusinessLocationModelColumnInfo dstInfo = (BusinessLocationModelRealmProxy.BusinessLocationModelColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.merchantIdIndex = srcInfo.merchantIdIndex;
            dstInfo.locNameIndex = srcInfo.locNameIndex;
            dstInfo.emailIndex = srcInfo.emailIndex;
            dstInfo.contactPersonIndex = srcInfo.contactPersonIndex;
            dstInfo.contactPhoneIndex = srcInfo.contactPhoneIndex;
            dstInfo.address1Index = srcInfo.address1Index;
            dstInfo.address2Index = srcInfo.address2Index;
            dstInfo.cityIndex = srcInfo.cityIndex;
            dstInfo.stateProvinceIndex = srcInfo.stateProvinceIndex;
            dstInfo.zipPostalIndex = srcInfo.zipPostalIndex;
            dstInfo.countryIndex = srcInfo.countryIndex;
            dstInfo.mapLatIndex = srcInfo.mapLatIndex;
            dstInfo.mapLngIndex = srcInfo.mapLngIndex;
            dstInfo.operationHoursIndex = srcInfo.operationHoursIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
        }
    }

    /**
     * Built once at class initialisation. It runs before the static block below, which is fine
     * because createExpectedObjectSchemaInfo does not read FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column names in the same order as the index fields and the schema builder calls. The list is
     * wrapped unmodifiable, so callers cannot add or remove names.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(16);
        fieldNames.add("id");
        fieldNames.add("merchant_id");
        fieldNames.add("loc_name");
        fieldNames.add("email");
        fieldNames.add("contact_person");
        fieldNames.add("contact_phone");
        fieldNames.add("address1");
        fieldNames.add("address2");
        fieldNames.add("city");
        fieldNames.add("state_province");
        fieldNames.add("zip_postal");
        fieldNames.add("country");
        fieldNames.add("map_lat");
        fieldNames.add("map_lng");
        fieldNames.add("operation_hours");
        fieldNames.add("status");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until a() runs; every accessor dereferences them, so an accessor
     * called before a() throws a NullPointerException.
     */
    private BusinessLocationModelColumnInfo columnInfo;
    private ProxyState<BusinessLocationModel> proxyState;

    BusinessLocationModelRealmProxy() {
        proxyState.f();
    }

    /**
     * Lazily binds this proxy to its row. The early return makes repeated calls harmless: the
     * first call wins, and later calls do not replace the state already read from the context.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        // Reads back the values that copyOrUpdate stores through objectContext.a(...) just before
        // it constructs a proxy. So a() only finds this model's data while that context is set and
        // not yet cleared by objectContext.f().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires that the context was filled with this model's column info.
        // copyOrUpdate passes realm.i().c(BusinessLocationModel.class), which satisfies it.
        this.columnInfo = (BusinessLocationModelColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Every getter first calls proxyState.a().e(), the same call the non-construction branch of
     * each setter makes. It then reads the cell at the field's column index from proxyState's row.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.a().e();
        // The stored value is a long narrowed to int. A value outside the int range wraps: for
        // example, 2147483648 comes back as -2147483648.
        return (int) proxyState.b().g(columnInfo.idIndex);
    }

    /**
     * Outside the branch guarded by proxyState.e(), changing the id always throws. copy sets the
     * id when the object is created, and update skips it for that reason.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.e()) {
            // primary key value is ignored while the object is under construction
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$merchant_id() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.merchantIdIndex);
    }

    /**
     * Same shape as every non-null string setter below. If proxyState.e() is true, the value is
     * written through row.b() with the row's c() position and a final true, or silently dropped
     * when proxyState.c() is false. Otherwise the value is written straight to the row. A null
     * value throws IllegalArgumentException in both branches.
     */
    @Override
    public void realmSet$merchant_id(String value) {
        if (proxyState.e()) {
            // When this check fails the setter returns without writing and without rejecting null,
            // so even a null merchant_id passes silently on this path.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'merchant_id' to null.");
            }
            row.b().a(columnInfo.merchantIdIndex, row.c(), value, true);
        } else {
            // The null check comes after this call, so that call runs even for a value that is
            // then rejected.
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'merchant_id' to null.");
            }
            proxyState.b().a(columnInfo.merchantIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$loc_name() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.locNameIndex);
    }

    @Override
    public void realmSet$loc_name(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'loc_name' to null.");
            }
            row.b().a(columnInfo.locNameIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'loc_name' to null.");
            }
            proxyState.b().a(columnInfo.locNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            row.b().a(columnInfo.emailIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            proxyState.b().a(columnInfo.emailIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$contact_person() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.contactPersonIndex);
    }

    @Override
    public void realmSet$contact_person(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contact_person' to null.");
            }
            row.b().a(columnInfo.contactPersonIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contact_person' to null.");
            }
            proxyState.b().a(columnInfo.contactPersonIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$contact_phone() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.contactPhoneIndex);
    }

    /**
     * contact_phone is one of only two string fields whose setter accepts null; zip_postal is the
     * other. A null clears the cell through a separate call on each branch instead of throwing,
     * which matches the false last argument given to both fields in
     * createExpectedObjectSchemaInfo.
     */
    @Override
    public void realmSet$contact_phone(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                // The null-writing overload takes the column index, the row's c() position and
                // true, with no value argument.
                row.b().a(columnInfo.contactPhoneIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.contactPhoneIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.contactPhoneIndex);
            } else {
                proxyState.b().a(columnInfo.contactPhoneIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address1() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.address1Index);
    }

    @Override
    public void realmSet$address1(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address1' to null.");
            }
            row.b().a(columnInfo.address1Index, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address1' to null.");
            }
            proxyState.b().a(columnInfo.address1Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address2() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.address2Index);
    }

    @Override
    public void realmSet$address2(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address2' to null.");
            }
            row.b().a(columnInfo.address2Index, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address2' to null.");
            }
            proxyState.b().a(columnInfo.address2Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$city() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.cityIndex);
    }

    @Override
    public void realmSet$city(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'city' to null.");
            }
            row.b().a(columnInfo.cityIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'city' to null.");
            }
            proxyState.b().a(columnInfo.cityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$state_province() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.stateProvinceIndex);
    }

    @Override
    public void realmSet$state_province(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state_province' to null.");
            }
            row.b().a(columnInfo.stateProvinceIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state_province' to null.");
            }
            proxyState.b().a(columnInfo.stateProvinceIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$zip_postal() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.zipPostalIndex);
    }

    /**
     * Accepts null the same way as realmSet$contact_phone, through the same pair of null-writing
     * calls.
     */
    @Override
    public void realmSet$zip_postal(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.zipPostalIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.zipPostalIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.zipPostalIndex);
            } else {
                proxyState.b().a(columnInfo.zipPostalIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$country() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.countryIndex);
    }

    @Override
    public void realmSet$country(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'country' to null.");
            }
            row.b().a(columnInfo.countryIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'country' to null.");
            }
            proxyState.b().a(columnInfo.countryIndex, value);
        }
    }

    /**
     * map_lat and map_lng are stored and returned as strings, not numbers, so any parsing into
     * coordinates happens outside this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$map_lat() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.mapLatIndex);
    }

    @Override
    public void realmSet$map_lat(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'map_lat' to null.");
            }
            row.b().a(columnInfo.mapLatIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'map_lat' to null.");
            }
            proxyState.b().a(columnInfo.mapLatIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$map_lng() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.mapLngIndex);
    }

    @Override
    public void realmSet$map_lng(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'map_lng' to null.");
            }
            row.b().a(columnInfo.mapLngIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'map_lng' to null.");
            }
            proxyState.b().a(columnInfo.mapLngIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$operation_hours() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.operationHoursIndex);
    }

    @Override
    public void realmSet$operation_hours(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'operation_hours' to null.");
            }
            row.b().a(columnInfo.operationHoursIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'operation_hours' to null.");
            }
            proxyState.b().a(columnInfo.operationHoursIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.b().a(columnInfo.statusIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            proxyState.b().a(columnInfo.statusIndex, value);
        }
    }

    /**
     * Produces text such as "BusinessLocationModel = proxy[{id:7},{merchant_id:...},...]", with
     * each field in braces and separated by commas. Every getter is called, so the object must be
     * readable at that point.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Stops early for an object that RealmObject.isValid rejects, so no getter runs on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BusinessLocationModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{merchant_id:");
        stringBuilder.append(realmGet$merchant_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loc_name:");
        stringBuilder.append(realmGet$loc_name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contact_person:");
        stringBuilder.append(realmGet$contact_person());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contact_phone:");
        // StringBuilder.append would also print "null" for a null String, so this ternary gives
        // the same text; it just calls the getter twice.
        stringBuilder.append(realmGet$contact_phone() != null ? realmGet$contact_phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address1:");
        stringBuilder.append(realmGet$address1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address2:");
        stringBuilder.append(realmGet$address2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state_province:");
        stringBuilder.append(realmGet$state_province());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zip_postal:");
        stringBuilder.append(realmGet$zip_postal() != null ? realmGet$zip_postal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{map_lat:");
        stringBuilder.append(realmGet$map_lat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{map_lng:");
        stringBuilder.append(realmGet$map_lng());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operation_hours:");
        stringBuilder.append(realmGet$operation_hours());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to static code; copyOrUpdate reads the argument's realm through
     * d().a() to tell whether it is already managed.
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Hashes the same three values equals compares: realmName, tableName and the row index, so
     * equal proxies get equal hashes. With both names null and row index 5, the result is 17*31*31
     * + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().g();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing the high half into the low half. For
        // index 0x100000001 the halves are both 1, so the folded value is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Identity is where the object lives, not its field values. Two proxies are equal when the
     * path, the table name and the row index all match, even if they are different Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain BusinessLocationModel never equals a proxy,
        // even one holding the same data.
        if (o == null || getClass() != o.getClass()) return false;

        BusinessLocationModelRealmProxy aBusinessLocationModel = (BusinessLocationModelRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aBusinessLocationModel.proxyState.a().f();
        // Null-safe comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().g();
        String otherTableName = aBusinessLocationModel.proxyState.b().b().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aBusinessLocationModel.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Returns the single schema built when the class was initialised; every call gets the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info on each call, resolving all sixteen indices against the given
     * schema.
     */
    public static BusinessLocationModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BusinessLocationModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "BusinessLocationModel";
    }

    /**
     * Describes the table: the name "BusinessLocationModel", sixteen properties and a second count
     * of 0. The order of the builder calls matches FIELD_NAMES.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BusinessLocationModel", 16, 0);
        // id is the only INTEGER property and the only one given true in the second and third
        // arguments; copyOrUpdate and copy use it as the primary key.
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("merchant_id", RealmFieldType.STRING, false, false, true);
        builder.a("loc_name", RealmFieldType.STRING, false, false, true);
        builder.a("email", RealmFieldType.STRING, false, false, true);
        builder.a("contact_person", RealmFieldType.STRING, false, false, true);
        // contact_phone and zip_postal are the only properties whose last argument is false. They
        // are also the only fields whose setters accept null.
        builder.a("contact_phone", RealmFieldType.STRING, false, false, false);
        builder.a("address1", RealmFieldType.STRING, false, false, true);
        builder.a("address2", RealmFieldType.STRING, false, false, true);
        builder.a("city", RealmFieldType.STRING, false, false, true);
        builder.a("state_province", RealmFieldType.STRING, false, false, true);
        builder.a("zip_postal", RealmFieldType.STRING, false, false, false);
        builder.a("country", RealmFieldType.STRING, false, false, true);
        builder.a("map_lat", RealmFieldType.STRING, false, false, true);
        builder.a("map_lng", RealmFieldType.STRING, false, false, true);
        builder.a("operation_hours", RealmFieldType.STRING, false, false, true);
        builder.a("status", RealmFieldType.STRING, false, false, true);
        return builder.a();
    }

    /**
     * Returns a managed object for the given model. An object already managed by this realm comes
     * back unchanged. With update set, a row with the same id is overwritten; otherwise a new row
     * is created by copy. cache maps source objects to their results so one source yields one
     * result within a call.
     */
    public static BusinessLocationModel copyOrUpdate(Realm realm, BusinessLocationModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies already attached to a realm enter this block; plain objects and detached
        // proxies go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
            // Differing c fields on the two realms end the call with an IllegalArgumentException,
            // whose message names other threads.
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal f() values on the two realms return the argument itself, so no copy is made.
            if (otherRealm.f().equals(realm.f())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null)
            return (BusinessLocationModel) cachedProxy;

        BusinessLocationModel realmObject = null;
        // Starts as the caller's update flag and drops to false when no row has the object's id,
        // so the same call falls back to creating one.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(BusinessLocationModel.class);
            long pkColumnIndex = ((BusinessLocationModelColumnInfo) realm.i().c(BusinessLocationModel.class)).idIndex;
            // Looks up the row whose id column holds the source's id. Table.NO_MATCH signals that
            // there is none.
            long rowIndex = table.a(pkColumnIndex, ((BusinessLocationModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Fills the shared context with this realm, the matching row and this model's
                    // column info so that the proxy constructed next can pick them up in a().
                    objectContext.a(realm, table.h(rowIndex), realm.i().c(BusinessLocationModel.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.BusinessLocationModelRealmProxy();
                    // The new proxy is cached before update fills it, so later lookups of the same
                    // source reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs even if constructing the proxy throws, so the context filled above is
                    // never left set for a later, unrelated proxy.
                    objectContext.f();
                }
            }
        }
        // Example: update true and id 42 already present, so the existing row is overwritten by
        // update. With update true and id 42 absent, canUpdate was cleared and a new row is
        // created by copy.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed object for newObject and copies every field into it, unless cache
     * already holds a result for newObject. The update flag is accepted but not read here.
     */
    public static BusinessLocationModel copy(Realm realm, BusinessLocationModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (BusinessLocationModel) cachedProxy;
        } else {
            // The id is given when the row is created, because realmSet$id on the new proxy would
            // throw outside the branch guarded by proxyState.e().
            BusinessLocationModel realmObject = realm.a(BusinessLocationModel.class, ((BusinessLocationModelRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached before the fields are copied, so the object is already recorded even if a
            // setter below throws.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            BusinessLocationModelRealmProxyInterface realmObjectSource = (BusinessLocationModelRealmProxyInterface) newObject;
            BusinessLocationModelRealmProxyInterface realmObjectCopy = (BusinessLocationModelRealmProxyInterface) realmObject;

            // Any null in a field other than contact_phone or zip_postal makes its setter throw
            // IllegalArgumentException; the row already exists at that point with the fields
            // copied so far.
            realmObjectCopy.realmSet$merchant_id(realmObjectSource.realmGet$merchant_id());
            realmObjectCopy.realmSet$loc_name(realmObjectSource.realmGet$loc_name());
            realmObjectCopy.realmSet$email(realmObjectSource.realmGet$email());
            realmObjectCopy.realmSet$contact_person(realmObjectSource.realmGet$contact_person());
            realmObjectCopy.realmSet$contact_phone(realmObjectSource.realmGet$contact_phone());
            realmObjectCopy.realmSet$address1(realmObjectSource.realmGet$address1());
            realmObjectCopy.realmSet$address2(realmObjectSource.realmGet$address2());
            realmObjectCopy.realmSet$city(realmObjectSource.realmGet$city());
            realmObjectCopy.realmSet$state_province(realmObjectSource.realmGet$state_province());
            realmObjectCopy.realmSet$zip_postal(realmObjectSource.realmGet$zip_postal());
            realmObjectCopy.realmSet$country(realmObjectSource.realmGet$country());
            realmObjectCopy.realmSet$map_lat(realmObjectSource.realmGet$map_lat());
            realmObjectCopy.realmSet$map_lng(realmObjectSource.realmGet$map_lng());
            realmObjectCopy.realmSet$operation_hours(realmObjectSource.realmGet$operation_hours());
            realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
            return realmObject;
        }
    }

    /**
     * Copies a managed object into a new plain BusinessLocationModel, reusing earlier copies
     * through cache. Depth limits how far copying goes; past maxDepth, or for a null object, the
     * result is null.
     */
    public static BusinessLocationModel createDetachedCopy(BusinessLocationModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // An entry in cache means this object was already copied in the current run, possibly at a
        // different depth.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BusinessLocationModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BusinessLocationModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cached copy is returned as-is when it was made at the same depth or a shallower
            // one. Example: cached at depth 2 and now reached at depth 3, 3 >= 2, so the cached
            // copy is returned. Reached at depth 1, it is refilled below and its depth lowered to
            // 1.
            if (currentDepth >= cachedObject.a) {
                return (BusinessLocationModel)cachedObject.b;
            }
            unmanagedObject = (BusinessLocationModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        BusinessLocationModelRealmProxyInterface unmanagedCopy = (BusinessLocationModelRealmProxyInterface) unmanagedObject;
        BusinessLocationModelRealmProxyInterface realmSource = (BusinessLocationModelRealmProxyInterface) realmObject;
        // Unlike copy and update, this sets the id too, because the target here is a new plain
        // object, not a row whose id is fixed.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$merchant_id(realmSource.realmGet$merchant_id());
        unmanagedCopy.realmSet$loc_name(realmSource.realmGet$loc_name());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$contact_person(realmSource.realmGet$contact_person());
        unmanagedCopy.realmSet$contact_phone(realmSource.realmGet$contact_phone());
        unmanagedCopy.realmSet$address1(realmSource.realmGet$address1());
        unmanagedCopy.realmSet$address2(realmSource.realmGet$address2());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$state_province(realmSource.realmGet$state_province());
        unmanagedCopy.realmSet$zip_postal(realmSource.realmGet$zip_postal());
        unmanagedCopy.realmSet$country(realmSource.realmGet$country());
        unmanagedCopy.realmSet$map_lat(realmSource.realmGet$map_lat());
        unmanagedCopy.realmSet$map_lng(realmSource.realmGet$map_lng());
        unmanagedCopy.realmSet$operation_hours(realmSource.realmGet$operation_hours());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        return unmanagedObject;
    }

    /**
     * Overwrites every field except id on an existing managed object from newObject and returns
     * that same object. The id is left alone because it matched the row in copyOrUpdate and its
     * setter would throw. cache is accepted but not used.
     */
    static BusinessLocationModel update(Realm realm, BusinessLocationModel realmObject, BusinessLocationModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        BusinessLocationModelRealmProxyInterface realmObjectTarget = (BusinessLocationModelRealmProxyInterface) realmObject;
        BusinessLocationModelRealmProxyInterface realmObjectSource = (BusinessLocationModelRealmProxyInterface) newObject;
        // The same null rules as in copy apply: a null in any non-nullable field throws partway,
        // after the earlier fields have been written.
        realmObjectTarget.realmSet$merchant_id(realmObjectSource.realmGet$merchant_id());
        realmObjectTarget.realmSet$loc_name(realmObjectSource.realmGet$loc_name());
        realmObjectTarget.realmSet$email(realmObjectSource.realmGet$email());
        realmObjectTarget.realmSet$contact_person(realmObjectSource.realmGet$contact_person());
        realmObjectTarget.realmSet$contact_phone(realmObjectSource.realmGet$contact_phone());
        realmObjectTarget.realmSet$address1(realmObjectSource.realmGet$address1());
        realmObjectTarget.realmSet$address2(realmObjectSource.realmGet$address2());
        realmObjectTarget.realmSet$city(realmObjectSource.realmGet$city());
        realmObjectTarget.realmSet$state_province(realmObjectSource.realmGet$state_province());
        realmObjectTarget.realmSet$zip_postal(realmObjectSource.realmGet$zip_postal());
        realmObjectTarget.realmSet$country(realmObjectSource.realmGet$country());
        realmObjectTarget.realmSet$map_lat(realmObjectSource.realmGet$map_lat());
        realmObjectTarget.realmSet$map_lng(realmObjectSource.realmGet$map_lng());
        realmObjectTarget.realmSet$operation_hours(realmObjectSource.realmGet$operation_hours());
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        return realmObject;
    }
}
