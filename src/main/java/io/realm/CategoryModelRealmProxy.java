/*
 * Maps the CategoryModel type onto a Realm table. The schema is built once into a static field,
 * and column keys are looked up per schema into CategoryModelColumnInfo. Each proxy instance reads
 * and writes its row through those keys and its ProxyState. Static methods move objects between
 * managed and unmanaged form: a depth-bounded detached copy, and a copy-or-update that either
 * finds an existing row by the integer id and overwrites the other seven fields, or creates a row
 * keyed by id and fills it. Every copy path shares a caller-supplied identity cache, so a source
 * reached twice maps to one result.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.tordevio.android.network.models.response.product.CategoryModel;

/**
 * Proxy subclass of CategoryModel whose realmGet$ and realmSet$ methods work on a database row
 * through c and d; both stay null until a() runs, and every accessor dereferences them.
 */
public class CategoryModelRealmProxy extends CategoryModel
    implements RealmObjectProxy, CategoryModelRealmProxyInterface {

  /**
   * Holds one column key per persisted field: a through h map, in order, to id, merchant_id, name,
   * image_url, status, created_at, updated_at and deleted_at. super(8) sizes the base class for
   * these eight.
   */
  static final class CategoryModelColumnInfo extends ColumnInfo {
    long a;
    long b;
    long c;
    long d;
    long e;
    long f;
    long g;
    long h;

    CategoryModelColumnInfo(OsSchemaInfo schemaInfo) {
      super(8);
      // Keys are resolved by name against the CategoryModel object schema, so these names must
      // match those registered in e() and listed in b.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CategoryModel");
      this.a = a("id", objectSchemaInfo);
      this.b = a("merchant_id", objectSchemaInfo);
      this.c = a("name", objectSchemaInfo);
      this.d = a("image_url", objectSchemaInfo);
      this.e = a("status", objectSchemaInfo);
      this.f = a("created_at", objectSchemaInfo);
      this.g = a("updated_at", objectSchemaInfo);
      this.h = a("deleted_at", objectSchemaInfo);
    }

    /**
     * Copies all eight keys from src into dst. Both must be CategoryModelColumnInfo or the casts
     * throw ClassCastException, and a key field added to the class must be copied here too or dst
     * keeps its old value.
     */
    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final CategoryModelColumnInfo srcInfo = (CategoryModelColumnInfo) src;
      final CategoryModelColumnInfo dstInfo = (CategoryModelColumnInfo) dst;
      dstInfo.a = srcInfo.a;
      dstInfo.b = srcInfo.b;
      dstInfo.c = srcInfo.c;
      dstInfo.d = srcInfo.d;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
    }
  }

  /**
   * Built once at class load by e(); b() hands out this same instance.
   */
  private static final OsObjectSchemaInfo a = e();
  /**
   * The eight field names in schema order, wrapped unmodifiable so the shared list cannot be
   * altered through it.
   */
  private static final List<String> b;

  static {
    List<String> fieldNames = new ArrayList<String>(8);
    fieldNames.add("id");
    fieldNames.add("merchant_id");
    fieldNames.add("name");
    fieldNames.add("image_url");
    fieldNames.add("status");
    fieldNames.add("created_at");
    fieldNames.add("updated_at");
    fieldNames.add("deleted_at");
    b = Collections.unmodifiableList(fieldNames);
  }

  private CategoryModelColumnInfo c;
  private ProxyState<CategoryModel> d;

  CategoryModelRealmProxy() {
    this.d.f();
  }

  /**
   * Binds this proxy by copying what the thread-local object context currently holds into c and d.
   * Because of the early return, only the first call has any effect. The values are only right
   * while a caller has filled that context, which is why the update path in the four-argument
   * static a(Realm, ...) creates its proxy between objectContext.a(...) and objectContext.f().
   */
  @Override
  @SuppressWarnings("cast")
  public void a() {
    if (d != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    c = (CategoryModelColumnInfo) context.c();
    d = new ProxyState<CategoryModel>(this);
    d.a(context.a());
    d.a(context.b());
    d.a(context.d());
    d.a(context.e());
  }

  @Override
  public ProxyState<?> d() {
    return d;
  }

  /**
   * Each getter first calls d.a().e() and then reads the column key from c off d.b(). Integer
   * columns are read through g() and cast to int; string columns are read through l().
   */
  @Override
  public int realmGet$id() {
    d.a().e();
    return (int) d.b().g(c.a);
  }

  /**
   * id has no working setter here: when d.e() is false it throws, and when it is true the call
   * returns without storing anything. For that reason the copy methods that write into proxies
   * leave id out.
   */
  @Override
  public void realmSet$id(int value) {
    if (!d.e()) {
      // Primary Key
      d.a().e();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public int realmGet$merchant_id() {
    d.a().e();
    return (int) d.b().g(c.b);
  }

  /**
   * Setters split on d.e(). When it is true, the value is written through the row's table with a
   * trailing true flag, and only if d.c() also holds; otherwise nothing happens. When it is false,
   * d.a().e() runs first and the value goes straight onto the row.
   */
  @Override
  public void realmSet$merchant_id(int value) {
    if (d.e()) {
      if (d.c()) {
        Row row = d.b();
        row.b().a(c.b, row.c(), value, true);
      }
    } else {
      d.a().e();
      d.b().a(c.b, value);
    }
  }

  @Override
  public String realmGet$name() {
    d.a().e();
    return d.b().l(c.c);
  }

  /**
   * name rejects null with IllegalArgumentException in both branches, but in the d.e() branch only
   * once d.c() is true; with d.e() true and d.c() false, even a null is ignored. image_url,
   * status, created_at and updated_at follow the same pattern.
   */
  @Override
  public void realmSet$name(String value) {
    if (d.e()) {
      if (d.c()) {
        Row row = d.b();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        row.b().a(c.c, row.c(), value, true);
      }
    } else {
      // d.a().e() runs before the null test, so its own checks take precedence over the
      // IllegalArgumentException.
      d.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      d.b().a(c.c, value);
    }
  }

  @Override
  public String realmGet$image_url() {
    d.a().e();
    return d.b().l(c.d);
  }

  @Override
  public void realmSet$image_url(String value) {
    if (d.e()) {
      if (d.c()) {
        Row row = d.b();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'image_url' to null.");
        }
        row.b().a(c.d, row.c(), value, true);
      }
    } else {
      d.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'image_url' to null.");
      }
      d.b().a(c.d, value);
    }
  }

  @Override
  public String realmGet$status() {
    d.a().e();
    return d.b().l(c.e);
  }

  @Override
  public void realmSet$status(String value) {
    if (d.e()) {
      if (d.c()) {
        Row row = d.b();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }
        row.b().a(c.e, row.c(), value, true);
      }
    } else {
      d.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
      }
      d.b().a(c.e, value);
    }
  }

  @Override
  public String realmGet$created_at() {
    d.a().e();
    return d.b().l(c.f);
  }

  @Override
  public void realmSet$created_at(String value) {
    if (d.e()) {
      if (d.c()) {
        Row row = d.b();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'created_at' to null.");
        }
        row.b().a(c.f, row.c(), value, true);
      }
    } else {
      d.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'created_at' to null.");
      }
      d.b().a(c.f, value);
    }
  }

  @Override
  public String realmGet$updated_at() {
    d.a().e();
    return d.b().l(c.g);
  }

  @Override
  public void realmSet$updated_at(String value) {
    if (d.e()) {
      if (d.c()) {
        Row row = d.b();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
        }
        row.b().a(c.g, row.c(), value, true);
      }
    } else {
      d.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
      }
      d.b().a(c.g, value);
    }
  }

  @Override
  public String realmGet$deleted_at() {
    d.a().e();
    return d.b().l(c.h);
  }

  /**
   * deleted_at is the only setter that accepts null: a null clears the column, through the
   * three-argument table call or c() on the row, instead of throwing.
   */
  @Override
  public void realmSet$deleted_at(String value) {
    if (d.e()) {
      if (d.c()) {
        Row row = d.b();
        if (value == null) {
          row.b().a(c.h, row.c(), true);
        } else {
          row.b().a(c.h, row.c(), value, true);
        }
      }
    } else {
      d.a().e();
      if (value == null) {
        d.b().c(c.h);
      } else {
        d.b().a(c.h, value);
      }
    }
  }

  /**
   * Registers the eight properties in the same order as CategoryModelColumnInfo and b, with the 8
   * passed to the builder counting them. Only id carries true in the first two flags, and only
   * deleted_at has false in the last one, matching that its setter is the only one taking null.
   */
  private static OsObjectSchemaInfo e() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CategoryModel", 8, 0);
    builder.a("id", RealmFieldType.INTEGER, true, true, true);
    builder.a("merchant_id", RealmFieldType.INTEGER, false, false, true);
    builder.a("name", RealmFieldType.STRING, false, false, true);
    builder.a("image_url", RealmFieldType.STRING, false, false, true);
    builder.a("status", RealmFieldType.STRING, false, false, true);
    builder.a("created_at", RealmFieldType.STRING, false, false, true);
    builder.a("updated_at", RealmFieldType.STRING, false, false, true);
    builder.a("deleted_at", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  /**
   * Returns the shared schema built by e() rather than building a new one.
   */
  public static OsObjectSchemaInfo b() {
    return a;
  }

  /**
   * Builds fresh column info for the given schema; each call resolves the eight keys again.
   */
  public static CategoryModelColumnInfo a(OsSchemaInfo schemaInfo) {
    return new CategoryModelColumnInfo(schemaInfo);
  }

  /**
   * The same table name used in e() and in the column lookup.
   */
  public static String c() {
    return "CategoryModel";
  }

  /**
   * Makes an unmanaged copy, returning null past maxDepth or for a null input. The cache maps each
   * source to its copy and the shallowest depth it was filled at. For example, a source first
   * reached at depth 2 and again at depth 1 gives 1 < 2, so the same copy is refilled and minDepth
   * drops to 1; reached again at depth 3, 3 >= 1 returns it unchanged.
   */
  @SuppressWarnings("cast")
  public static CategoryModel a(CategoryModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    CategoryModel unmanagedObject;
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    if (cachedObject == null) {
      unmanagedObject = new CategoryModel();
      // Registering before copying means later lookups of the same source in this pass return this
      // object.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (CategoryModel)cachedObject.object;
      }
      unmanagedObject = (CategoryModel)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Both casts assume the instances implement CategoryModelRealmProxyInterface; all eight fields
    // are copied, id included, into a plain new CategoryModel.
    CategoryModelRealmProxyInterface unmanagedCopy = (CategoryModelRealmProxyInterface) unmanagedObject;
    CategoryModelRealmProxyInterface realmSource = (CategoryModelRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$merchant_id(realmSource.realmGet$merchant_id());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$image_url(realmSource.realmGet$image_url());
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());
    unmanagedCopy.realmSet$created_at(realmSource.realmGet$created_at());
    unmanagedCopy.realmSet$updated_at(realmSource.realmGet$updated_at());
    unmanagedCopy.realmSet$deleted_at(realmSource.realmGet$deleted_at());

    return unmanagedObject;
  }

  /**
   * Overwrites the seven non-key fields of an existing managed object with those of newObject and
   * returns the existing object. id is left out because the row was found by it and the proxy's id
   * setter stores nothing.
   */
  static CategoryModel a(Realm realm, CategoryModel realmObject, CategoryModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
    CategoryModelRealmProxyInterface realmObjectCopy = (CategoryModelRealmProxyInterface) realmObject;
    CategoryModelRealmProxyInterface newObjectCopy = (CategoryModelRealmProxyInterface) newObject;
    realmObjectCopy.realmSet$merchant_id(newObjectCopy.realmGet$merchant_id());
    realmObjectCopy.realmSet$name(newObjectCopy.realmGet$name());
    realmObjectCopy.realmSet$image_url(newObjectCopy.realmGet$image_url());
    realmObjectCopy.realmSet$status(newObjectCopy.realmGet$status());
    realmObjectCopy.realmSet$created_at(newObjectCopy.realmGet$created_at());
    realmObjectCopy.realmSet$updated_at(newObjectCopy.realmGet$updated_at());
    realmObjectCopy.realmSet$deleted_at(newObjectCopy.realmGet$deleted_at());
    return realmObject;
  }

  /**
   * Returns a managed CategoryModel for object, in this order: reject an object whose realm's c
   * differs from realm.c, return the object itself when its realm's f() equals realm.f(), return a
   * cached result, then either update or create.
   */
  @SuppressWarnings("cast")
  public static CategoryModel a(Realm realm, CategoryModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).d().a() != null
        && ((RealmObjectProxy) object).d().a().c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
          " threads cannot be copied into this Realm instance.");
    }
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).d().a() != null
        && ((RealmObjectProxy) object).d().a().f().equals(realm.f())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    Object cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CategoryModel) cachedRealmObject;
    }

    CategoryModel realmObject = null;
    // canUpdate starts as update and is cleared when no row has the object's id. So update=true
    // with an unknown id falls through to b(), which creates the row.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.b(CategoryModel.class);
      long pkColumnIndex = ((CategoryModelRealmProxy.CategoryModelColumnInfo) realm.i().c(CategoryModel.class)).a;
      long rowIndex = table.a(pkColumnIndex, ((CategoryModelRealmProxyInterface) object).realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The proxy is built while the thread-local context is filled, because its a() takes c
          // and d from that context. The finally block runs objectContext.f() even if construction
          // throws.
          objectContext.a(realm, table.h(rowIndex),
              realm.i().c(CategoryModel.class), false, Collections.<String> emptyList());
          realmObject = new CategoryModelRealmProxy();
          // Caching before the fields are copied lets a repeat of the same source within this call
          // reuse the proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.f();
        }
      }
    }

    return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
  }

  /**
   * Creates a new managed row keyed by newObject's id and copies the other seven fields into it. A
   * source already in the cache returns its earlier result instead, and the new object is cached
   * before its fields are set.
   */
  public static CategoryModel b(Realm realm, CategoryModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    Object realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (CategoryModel) realmObject;
    }
    // id is passed at creation rather than through a setter, since the proxy's id setter stores
    // nothing.
    realmObject = realm.a(CategoryModel.class,
        ((CategoryModelRealmProxyInterface) newObject).realmGet$id(),
        false,
        Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    CategoryModelRealmProxyInterface realmObjectSource = (CategoryModelRealmProxyInterface) newObject;
    CategoryModelRealmProxyInterface realmObjectCopy = (CategoryModelRealmProxyInterface) realmObject;
    realmObjectCopy.realmSet$merchant_id(realmObjectSource.realmGet$merchant_id());
    realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
    realmObjectCopy.realmSet$image_url(realmObjectSource.realmGet$image_url());
    realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
    realmObjectCopy.realmSet$created_at(realmObjectSource.realmGet$created_at());
    realmObjectCopy.realmSet$updated_at(realmObjectSource.realmGet$updated_at());
    realmObjectCopy.realmSet$deleted_at(realmObjectSource.realmGet$deleted_at());
    return (CategoryModel) realmObject;
  }

  /**
   * Gives "Invalid object" when RealmObject.isValid fails. Otherwise it lists each field, for
   * example CategoryModel = proxy[{id:3},{merchant_id:7},{name:Shoes},...,{deleted_at:null}], with
   * deleted_at shown as null when it is absent.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CategoryModel = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{merchant_id:");
    stringBuilder.append(realmGet$merchant_id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{image_url:");
    stringBuilder.append(realmGet$image_url());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{created_at:");
    stringBuilder.append(realmGet$created_at());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updated_at:");
    stringBuilder.append(realmGet$updated_at());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deleted_at:");
    stringBuilder.append(realmGet$deleted_at() != null ? realmGet$deleted_at() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hashes realmName, tableName and the row index with the 17 and 31 scheme, where a null name
   * adds 0. The 64-bit row index is folded by XOR of its halves, so row 5 contributes 5 and row
   * 2^32 contributes 1. Proxies on the same row of the same table and realm therefore hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = d.a().f();
    String tableName = d.b().b().g();
    long rowIndex = d.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
