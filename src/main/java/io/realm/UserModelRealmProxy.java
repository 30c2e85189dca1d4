/*
 * Maps the UserModel type onto a stored table of twenty columns and backs each of its fields with
 * reads and writes on one table row. The static part declares the schema and resolves column
 * indexes into UserModelColumnInfo. It also copies plain objects in (copy, copyOrUpdate,
 * copyFieldsInto) or out (createDetachedCopy), using a caller-supplied cache keyed by the source
 * object. Instance methods depend on a() having filled proxyState and columnInfo first, and every
 * getter and setter goes through proxyState. Four string columns (phone, email, verify_num,
 * reseller_id) accept null, setting id never stores a value, and equals and hashCode compare three
 * values read through proxyState rather than field contents.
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

import net.tordevio.android.network.models.response.user.UserModel;

public class UserModelRealmProxy extends UserModel implements
    UserModelRealmProxyInterface, RealmObjectProxy {

  /**
   * Built once at class load by buildSchemaInfo and returned unchanged by getSchemaInfo; it is
   * declared before the static block, so it is set before FIELD_NAMES is filled.
   */
  private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
  /**
   * Column names in the same order as buildSchemaInfo declares them and UserModelColumnInfo
   * resolves them, twenty in all.
   */
  private final static List<String> FIELD_NAMES;

  static {
    // The capacity of 20 equals the number of names added below, so the backing list never has to
    // grow.
    List<String> fieldNames = new ArrayList<>(20);
    fieldNames.add("id");
    fieldNames.add("first_name");
    fieldNames.add("last_name");
    fieldNames.add("phone");
    fieldNames.add("email");
    fieldNames.add("user_role");
    fieldNames.add("app_code");
    fieldNames.add("installed_os");
    fieldNames.add("device_token");
    fieldNames.add("updated_at");
    fieldNames.add("created_at");
    fieldNames.add("userToken");
    fieldNames.add("verify_num");
    fieldNames.add("reseller_id");
    fieldNames.add("status");
    fieldNames.add("token_expire_at");
    fieldNames.add("timezone");
    fieldNames.add("connected_facebook");
    fieldNames.add("connected_google");
    fieldNames.add("connected_twitter");
    // Wrapped read-only, so any add, remove or set on FIELD_NAMES throws
    // UnsupportedOperationException.
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Column indexes for this row's table, set in a() from the thread's object context; every getter
   * and setter reads its index from here, so a() must run before any of them.
   */
  private UserModelRealmProxy.UserModelColumnInfo columnInfo;
  /**
   * Stays null until a() runs, and a() uses that null to do its setup only once.
   */
  private ProxyState<UserModel> proxyState;

  UserModelRealmProxy() {
    proxyState.f();
  }

  /**
   * Resolves all twenty column indexes from the given schema info; each call builds a new
   * UserModelColumnInfo.
   */
  public static UserModelRealmProxy.UserModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new UserModelRealmProxy.UserModelColumnInfo(schemaInfo);
  }

  /**
   * Overwrites every field of the managed realmObject with newObject's values except id, which
   * keeps the value of the row found by copyOrUpdate because realmSet$id never stores anything.
   * Returns the same realmObject it was given, now refilled.
   */
  static UserModel copyFieldsInto(Realm realmContext, UserModel realmObject, UserModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
    UserModelRealmProxyInterface realmObjectCopy = (UserModelRealmProxyInterface) realmObject;
    UserModelRealmProxyInterface realmObjectSource = (UserModelRealmProxyInterface) newObject;

    realmObjectCopy.realmSet$first_name(realmObjectSource.realmGet$first_name());
    realmObjectCopy.realmSet$last_name(realmObjectSource.realmGet$last_name());
    realmObjectCopy.realmSet$phone(realmObjectSource.realmGet$phone());
    realmObjectCopy.realmSet$email(realmObjectSource.realmGet$email());
    realmObjectCopy.realmSet$user_role(realmObjectSource.realmGet$user_role());
    realmObjectCopy.realmSet$app_code(realmObjectSource.realmGet$app_code());
    realmObjectCopy.realmSet$installed_os(realmObjectSource.realmGet$installed_os());
    realmObjectCopy.realmSet$device_token(realmObjectSource.realmGet$device_token());
    realmObjectCopy.realmSet$updated_at(realmObjectSource.realmGet$updated_at());
    realmObjectCopy.realmSet$created_at(realmObjectSource.realmGet$created_at());
    realmObjectCopy.realmSet$userToken(realmObjectSource.realmGet$userToken());
    realmObjectCopy.realmSet$verify_num(realmObjectSource.realmGet$verify_num());
    realmObjectCopy.realmSet$reseller_id(realmObjectSource.realmGet$reseller_id());
    realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
    realmObjectCopy.realmSet$token_expire_at(realmObjectSource.realmGet$token_expire_at());
    realmObjectCopy.realmSet$timezone(realmObjectSource.realmGet$timezone());
    realmObjectCopy.realmSet$connected_facebook(realmObjectSource.realmGet$connected_facebook());
    realmObjectCopy.realmSet$connected_google(realmObjectSource.realmGet$connected_google());
    realmObjectCopy.realmSet$connected_twitter(realmObjectSource.realmGet$connected_twitter());
    return realmObject;
  }

  /**
   * Copies a plain object into realmContext or returns an existing match. Proxies already tied to
   * realmContext come back unchanged, and cache hits return the earlier result. With update true
   * and an existing row for the id, that row is refilled. In every other case copy creates a new
   * row.
   */
  public static UserModel copyOrUpdate(Realm realmContext, UserModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // Only objects that are already proxies with a non-null d().a() take this early branch; plain
    // UserModel instances go straight to the cache lookup.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null) {
      BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
      // When the c values differ the object is refused outright with an exception, never copied.
      if (otherRealm.c != realmContext.c) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other"
            + " threads cannot be copied into this Realm instance.");
      }
      // Equal f() values on both sides mean the object needs no copy, so it is returned as is
      // without a cache entry.
      if (otherRealm.f().equals(realmContext.f())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A cache hit returns the earlier result, so the same source object passed twice in one
    // operation maps to one managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UserModel) cachedRealmObject;
    } else {
      UserModel realmObject = null;
      boolean canUpdate = update;
      // Only with update true is the id looked up; with update false, copy always runs and creates
      // a row for the id.
      if (canUpdate) {
        Table table = realmContext.b(UserModel.class);
        // The primary-key column index comes from the column info realmContext holds for
        // UserModel, not from this class's static schema.
        long pkColumnIndex = ((UserModelColumnInfo) realmContext.i().c(UserModel.class)).idIndex;
        long rowIndex = table.a(pkColumnIndex, ((UserModelRealmProxyInterface) object).realmGet$id());
        // No row has this id, so the method falls back to copy even though update was requested.
        // For example, update true and id 42 absent gives canUpdate false, then copy(realmContext,
        // object, true, cache).
        if (rowIndex == Table.NO_MATCH) {
          canUpdate = false;
        } else {
          try {
            // objectContext is loaded with the found row and column info before the proxy is
            // constructed. The finally block calls objectContext.f() whether construction succeeds
            // or throws.
            objectContext.a(realmContext, table.h(rowIndex), realmContext.i().c(UserModel.class), false, Collections.<String> emptyList());
            realmObject = new UserModelRealmProxy();
            // Cached before the fields are copied, in the same order copy uses.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.f();
          }
        }
      }
      // canUpdate still true means realmObject was set above; copyFieldsInto then rewrites that
      // row's non-id fields.
      return (canUpdate) ? copyFieldsInto(realmContext, realmObject, object, cache) : copy(realmContext, object, update, cache);
    }
  }

  /**
   * Builds a plain UserModel holding this object's twenty values. currentDepth and maxDepth bound
   * the walk, and the cache records, per source, the plain copy and the shallowest depth it was
   * reached at. With maxDepth 1 and currentDepth 2 the result is null. If a source was cached at
   * depth 1 and is asked for again at depth 3, the cached copy comes back as is. If it was cached
   * at depth 3 and is asked for at depth 2, the same copy is refilled and its depth lowered to 2.
   */
  public static UserModel createDetachedCopy(UserModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    UserModel unmanagedObject;
    // A null source and a depth beyond the limit both give null rather than an exception.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    if (cachedObject == null) {
      unmanagedObject = new UserModel();
      // Stored before the fields are filled, so a later lookup of the same source in this walk
      // finds it.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Already reached at this depth or a shallower one, so there is nothing new to fill.
      if (currentDepth >= cachedObject.a) {
        return (UserModel) cachedObject.b;
      }
      unmanagedObject = (UserModel) cachedObject.b;
      // Records the shallower depth so later visits at any depth at or below it return early.
      cachedObject.a = currentDepth;
    }
    UserModelRealmProxyInterface unmanagedCopy = (UserModelRealmProxyInterface) unmanagedObject;
    UserModelRealmProxyInterface realmSource = (UserModelRealmProxyInterface) realmObject;

    // Unlike copy and copyFieldsInto, this copy includes id, written through the new UserModel's
    // own setter rather than this class's realmSet$id.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$first_name(realmSource.realmGet$first_name());
    unmanagedCopy.realmSet$last_name(realmSource.realmGet$last_name());
    unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());
    unmanagedCopy.realmSet$email(realmSource.realmGet$email());
    unmanagedCopy.realmSet$user_role(realmSource.realmGet$user_role());
    unmanagedCopy.realmSet$app_code(realmSource.realmGet$app_code());
    unmanagedCopy.realmSet$installed_os(realmSource.realmGet$installed_os());
    unmanagedCopy.realmSet$device_token(realmSource.realmGet$device_token());
    unmanagedCopy.realmSet$updated_at(realmSource.realmGet$updated_at());
    unmanagedCopy.realmSet$created_at(realmSource.realmGet$created_at());
    unmanagedCopy.realmSet$userToken(realmSource.realmGet$userToken());
    unmanagedCopy.realmSet$verify_num(realmSource.realmGet$verify_num());
    unmanagedCopy.realmSet$reseller_id(realmSource.realmGet$reseller_id());
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());
    unmanagedCopy.realmSet$token_expire_at(realmSource.realmGet$token_expire_at());
    unmanagedCopy.realmSet$timezone(realmSource.realmGet$timezone());
    unmanagedCopy.realmSet$connected_facebook(realmSource.realmGet$connected_facebook());
    unmanagedCopy.realmSet$connected_google(realmSource.realmGet$connected_google());
    unmanagedCopy.realmSet$connected_twitter(realmSource.realmGet$connected_twitter());

    return unmanagedObject;
  }

  @SuppressWarnings("cast")
  public static OsObjectSchemaInfo getSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Creates a managed object through realmContext.a, passing the source's id at creation, then
   * sets the other nineteen fields one by one. id is not set again afterwards because realmSet$id
   * never stores a value. A cache hit returns the earlier result without touching the realm.
   */
  public static UserModel copy(Realm realmContext, UserModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserModel) cachedRealmObject;
    } else {
      UserModel realmObject = realmContext.a(UserModel.class, ((UserModelRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String> emptyList());
      // Entered before the field copy, so any lookup of newObject during the rest of this
      // operation sees the same managed object.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      UserModelRealmProxyInterface realmObjectSource = (UserModelRealmProxyInterface) newObject;
      UserModelRealmProxyInterface realmObjectCopy = (UserModelRealmProxyInterface) realmObject;

      realmObjectCopy.realmSet$first_name(realmObjectSource.realmGet$first_name());
      realmObjectCopy.realmSet$last_name(realmObjectSource.realmGet$last_name());
      realmObjectCopy.realmSet$phone(realmObjectSource.realmGet$phone());
      realmObjectCopy.realmSet$email(realmObjectSource.realmGet$email());
      realmObjectCopy.realmSet$user_role(realmObjectSource.realmGet$user_role());
      realmObjectCopy.realmSet$app_code(realmObjectSource.realmGet$app_code());
      realmObjectCopy.realmSet$installed_os(realmObjectSource.realmGet$installed_os());
      realmObjectCopy.realmSet$device_token(realmObjectSource.realmGet$device_token());
      realmObjectCopy.realmSet$updated_at(realmObjectSource.realmGet$updated_at());
      realmObjectCopy.realmSet$created_at(realmObjectSource.realmGet$created_at());
      realmObjectCopy.realmSet$userToken(realmObjectSource.realmGet$userToken());
      realmObjectCopy.realmSet$verify_num(realmObjectSource.realmGet$verify_num());
      realmObjectCopy.realmSet$reseller_id(realmObjectSource.realmGet$reseller_id());
      realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
      realmObjectCopy.realmSet$token_expire_at(realmObjectSource.realmGet$token_expire_at());
      realmObjectCopy.realmSet$timezone(realmObjectSource.realmGet$timezone());
      realmObjectCopy.realmSet$connected_facebook(realmObjectSource.realmGet$connected_facebook());
      realmObjectCopy.realmSet$connected_google(realmObjectSource.realmGet$connected_google());
      realmObjectCopy.realmSet$connected_twitter(realmObjectSource.realmGet$connected_twitter());
      return realmObject;
    }
  }

  /**
   * Must match the name given to the schema builder and the name UserModelColumnInfo looks up; all
   * three are "UserModel".
   */
  public static String getTableName() {
    return "UserModel";
  }

  /**
   * Declares the twenty properties of the table; the 20 passed to the builder equals the number of
   * builder.a calls below and the size of FIELD_NAMES.
   */
  private static OsObjectSchemaInfo buildSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserModel", 20, 0);
    // id is the only INTEGER entry and the only one with its first two flags true.
    builder.a("id", RealmFieldType.INTEGER, true, true, true);
    builder.a("first_name", RealmFieldType.STRING, false, false, true);
    builder.a("last_name", RealmFieldType.STRING, false, false, true);
    // phone, email, verify_num and reseller_id are the only entries with the last flag false, and
    // exactly these four setters accept null while the other string setters throw on null. Change
    // the flag and the setter together.
    builder.a("phone", RealmFieldType.STRING, false, false, false);
    builder.a("email", RealmFieldType.STRING, false, false, false);
    builder.a("user_role", RealmFieldType.STRING, false, false, true);
    builder.a("app_code", RealmFieldType.STRING, false, false, true);
    builder.a("installed_os", RealmFieldType.STRING, false, false, true);
    builder.a("device_token", RealmFieldType.STRING, false, false, true);
    builder.a("updated_at", RealmFieldType.STRING, false, false, true);
    builder.a("created_at", RealmFieldType.STRING, false, false, true);
    builder.a("userToken", RealmFieldType.STRING, false, false, true);
    builder.a("verify_num", RealmFieldType.STRING, false, false, false);
    builder.a("reseller_id", RealmFieldType.STRING, false, false, false);
    builder.a("status", RealmFieldType.STRING, false, false, true);
    builder.a("token_expire_at", RealmFieldType.STRING, false, false, true);
    builder.a("timezone", RealmFieldType.STRING, false, false, true);
    // The three BOOLEAN entries back primitive boolean getters and setters, which have no null
    // case to handle.
    builder.a("connected_facebook", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("connected_google", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("connected_twitter", RealmFieldType.BOOLEAN, false, false, true);
    return builder.a();
  }

  @Override
  @SuppressWarnings("cast")
  public void a() {
    if (proxyState == null) {
      final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
      columnInfo = (UserModelRealmProxy.UserModelColumnInfo) context.c();
      proxyState = new ProxyState<UserModel>(this);
      proxyState.a(context.a());
      proxyState.a(context.b());
      proxyState.a(context.d());
      proxyState.a(context.e());

    }
  }

  @Override
  public ProxyState<?> d() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$app_code() {
    // Each getter calls proxyState.a().e() first and only then reads through proxyState.b() at the
    // index cached in columnInfo, so a() must already have filled both fields.
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.appCodeIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$connected_facebook() {
    proxyState.a().e();
    // Boolean columns are read with h; the three connected_* getters differ only in the index.
    return (boolean) proxyState.b().h(columnInfo.connectedFacebookIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$connected_google() {
    proxyState.a().e();
    return (boolean) proxyState.b().h(columnInfo.connectedGoogleIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$connected_twitter() {
    proxyState.a().e();
    return (boolean) proxyState.b().h(columnInfo.connectedTwitterIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$created_at() {
    proxyState.a().e();
    // Non-nullable string column: the setters never store null here, and a row created by copy
    // gets the source's value.
    return (java.lang.String) proxyState.b().l(columnInfo.createdAtIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$device_token() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.deviceTokenIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$email() {
    proxyState.a().e();
    // email is one of the four nullable columns, so this getter may return null and toString
    // guards it.
    return (java.lang.String) proxyState.b().l(columnInfo.emailIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$first_name() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.firstNameIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$id() {
    proxyState.a().e();
    // id is read with g and cast to int, unlike the string columns read with l.
    return (int) proxyState.b().g(columnInfo.idIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$installed_os() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.installedOsIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$last_name() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.lastNameIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$phone() {
    proxyState.a().e();
    // Nullable column, like email; callers must handle null.
    return (java.lang.String) proxyState.b().l(columnInfo.phoneIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$reseller_id() {
    proxyState.a().e();
    // Nullable column; realmSet$reseller_id maps null to the table's no-value write.
    return (java.lang.String) proxyState.b().l(columnInfo.resellerIdIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$status() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.statusIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$timezone() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.timezoneIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$token_expire_at() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.tokenExpireAtIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$updated_at() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.updatedAtIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$userToken() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.userTokenIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$user_role() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.userRoleIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$verify_num() {
    proxyState.a().e();
    // Nullable column; null is a stored state here, not an error.
    return (java.lang.String) proxyState.b().l(columnInfo.verifyNumIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$app_code(String value) {
    // There are two paths. When proxyState.e() is true, the write goes straight to the table from
    // proxyState.b().b() at row.c(), and only when proxyState.c() is also true. Otherwise the call
    // does nothing, and even null passes without error because the null check sits inside the c()
    // branch. When e() is false, proxyState.a().e() runs first, then the null check, then the row
    // write.
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'app_code' to null.");
        }
        proxyState.b().b().a(columnInfo.appCodeIndex, row.c(), value, true);
      }
      // Returning here keeps the e() path from falling through to the row write below.
      return;
    }
    // Because this call comes before the null check, anything it throws takes precedence over the
    // null-value exception.
    proxyState.a().e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'app_code' to null.");
    }
    proxyState.b().a(columnInfo.appCodeIndex, (java.lang.String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$connected_facebook(boolean value) {
    // Boolean setters share the two-path shape but have no null check, since a primitive cannot be
    // null.
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        proxyState.b().b().a(columnInfo.connectedFacebookIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    // On the row path the value is written at the cached index; the cast to boolean only matches
    // the overload.
    proxyState.b().a(columnInfo.connectedFacebookIndex, (boolean) value);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$connected_google(boolean value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        proxyState.b().b().a(columnInfo.connectedGoogleIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    proxyState.b().a(columnInfo.connectedGoogleIndex, (boolean) value);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$connected_twitter(boolean value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        proxyState.b().b().a(columnInfo.connectedTwitterIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    proxyState.b().a(columnInfo.connectedTwitterIndex, (boolean) value);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$created_at(String value) {
    // Same shape as realmSet$app_code; copy and copyFieldsInto pass created_at through here, so a
    // null source value aborts them with this exception.
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'created_at' to null.");
        }
        proxyState.b().b().a(columnInfo.createdAtIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'created_at' to null.");
    }
    proxyState.b().a(columnInfo.createdAtIndex, (java.lang.String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$device_token(String value) {
    // A null device_token is refused on both paths; on the e() path only when c() is true.
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'device_token' to null.");
        }
        proxyState.b().b().a(columnInfo.deviceTokenIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'device_token' to null.");
    }
    proxyState.b().a(columnInfo.deviceTokenIndex, (java.lang.String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$email(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          // Nullable column: on the e() path null goes to the table write that takes no value,
          // instead of throwing.
          proxyState.b().b().a(columnInfo.emailIndex, row.c(), true);
        } else {
          proxyState.b().b().a(columnInfo.emailIndex, row.c(), value, true);
        }
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      // On the row path null goes to c(columnIndex) instead of the string write, clearing the
      // column rather than storing text.
      proxyState.b().c(columnInfo.emailIndex);
    } else {
      proxyState.b().a(columnInfo.emailIndex, (java.lang.String) value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$first_name(String value) {
    // first_name is non-nullable, so both paths refuse null before writing.
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'first_name' to null.");
        }
        proxyState.b().b().a(columnInfo.firstNameIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'first_name' to null.");
    }
    proxyState.b().a(columnInfo.firstNameIndex, (java.lang.String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$id(int value) {
    // On the e() path any id value is ignored without error.
    if (proxyState.e()) {
      // Primary Key
      return;
    }
    proxyState.a().e();
    // Otherwise this always throws after proxyState.a().e(), because no path stores a new id. That
    // is why copy passes id at row creation and copyFieldsInto leaves it alone.
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$installed_os(String value) {
    // Non-nullable: null throws here on both paths, after the c() check on the e() path.
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'installed_os' to null.");
        }
        proxyState.b().b().a(columnInfo.installedOsIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'installed_os' to null.");
    }
    proxyState.b().a(columnInfo.installedOsIndex, (java.lang.String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$last_name(String value) {
    // Same rule as first_name: both paths refuse null.
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'last_name' to null.");
        }
        proxyState.b().b().a(columnInfo.lastNameIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'last_name' to null.");
    }
    proxyState.b().a(columnInfo.lastNameIndex, (java.lang.String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$phone(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          // Nullable column: null takes the no-value table write, as for email.
          proxyState.b().b().a(columnInfo.phoneIndex, row.c(), true);
        } else {
          proxyState.b().b().a(columnInfo.phoneIndex, row.c(), value, true);
        }
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      // Row-path null clears phone with c rather than writing text.
      proxyState.b().c(columnInfo.phoneIndex);
    } else {
      proxyState.b().a(columnInfo.phoneIndex, (java.lang.String) value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$reseller_id(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          // reseller_id follows the nullable pattern of phone and email.
          proxyState.b().b().a(columnInfo.resellerIdIndex, row.c(), true);
        } else {
          proxyState.b().b().a(columnInfo.resellerIdIndex, row.c(), value, true);
        }
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.resellerIdIndex);
    } else {
      proxyState.b().a(columnInfo.resellerIdIndex, (java.lang.String) value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$status(String value) {
    // status is non-nullable, so a null value throws on both paths.
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }
        proxyState.b().b().a(columnInfo.statusIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
    }
    proxyState.b().a(columnInfo.statusIndex, (java.lang.String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$timezone(String value) {
    // timezone is non-nullable; null throws on both paths.
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
        }
        proxyState.b().b().a(columnInfo.timezoneIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
    }
    proxyState.b().a(columnInfo.timezoneIndex, (java.lang.String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$token_expire_at(String value) {
    // token_expire_at is non-nullable; null throws on both paths.
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'token_expire_at' to null.");
        }
        proxyState.b().b().a(columnInfo.tokenExpireAtIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'token_expire_at' to null.");
    }
    proxyState.b().a(columnInfo.tokenExpireAtIndex, (java.lang.String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$updated_at(String value) {
    // updated_at is non-nullable; null throws on both paths.
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
        }
        proxyState.b().b().a(columnInfo.updatedAtIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
    }
    proxyState.b().a(columnInfo.updatedAtIndex, (java.lang.String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$userToken(String value) {
    // userToken is non-nullable; null throws on both paths.
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'userToken' to null.");
        }
        proxyState.b().b().a(columnInfo.userTokenIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'userToken' to null.");
    }
    proxyState.b().a(columnInfo.userTokenIndex, (java.lang.String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$user_role(String value) {
    // user_role is non-nullable; null throws on both paths.
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'user_role' to null.");
        }
        proxyState.b().b().a(columnInfo.userRoleIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'user_role' to null.");
    }
    proxyState.b().a(columnInfo.userRoleIndex, (java.lang.String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$verify_num(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          // Nullable column: null takes the no-value table write on the e() path.
          proxyState.b().b().a(columnInfo.verifyNumIndex, row.c(), true);
        } else {
          proxyState.b().b().a(columnInfo.verifyNumIndex, row.c(), value, true);
        }
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      // Row-path null clears verify_num with c.
      proxyState.b().c(columnInfo.verifyNumIndex);
    } else {
      proxyState.b().a(columnInfo.verifyNumIndex, (java.lang.String) value);
    }
  }

  @Override
  public String toString() {
    // An object that fails RealmObject.isValid yields fixed text without calling any getter, so no
    // row read is attempted.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Produces text such as "UserModel =
    // proxy[{id:7},{first_name:X},...,{connected_twitter:false}]", with the fields in schema order
    // separated by commas.
    StringBuilder stringBuilder = new StringBuilder("UserModel = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{first_name:");
    stringBuilder.append(realmGet$first_name());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{last_name:");
    stringBuilder.append(realmGet$last_name());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{phone:");
    // Nullable columns print the literal text null when the getter returns null.
    stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{email:");
    stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{user_role:");
    stringBuilder.append(realmGet$user_role());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{app_code:");
    stringBuilder.append(realmGet$app_code());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{installed_os:");
    stringBuilder.append(realmGet$installed_os());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{device_token:");
    stringBuilder.append(realmGet$device_token());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updated_at:");
    stringBuilder.append(realmGet$updated_at());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{created_at:");
    stringBuilder.append(realmGet$created_at());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userToken:");
    stringBuilder.append(realmGet$userToken());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{verify_num:");
    stringBuilder.append(realmGet$verify_num() != null ? realmGet$verify_num() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{reseller_id:");
    stringBuilder.append(realmGet$reseller_id() != null ? realmGet$reseller_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{token_expire_at:");
    stringBuilder.append(realmGet$token_expire_at());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timezone:");
    stringBuilder.append(realmGet$timezone());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{connected_facebook:");
    stringBuilder.append(realmGet$connected_facebook());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{connected_google:");
    stringBuilder.append(realmGet$connected_google());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{connected_twitter:");
    stringBuilder.append(realmGet$connected_twitter());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Hashes the same three values equals compares, so equal proxies always have equal hashes.
    // Field contents play no part, and the result can change if the row value changes.
    String realmName = proxyState.a().f();
    String tableName = proxyState.b().b().g();
    long rowIndex = proxyState.b().c();

    // Starts at 17 and folds in each part as 31 * result + part, so the order of the parts
    // matters.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the high 32 bits into the low ones before narrowing. For example, rowIndex 5 gives 5,
    // and rowIndex 2^32 + 3 gives (2^32 + 3) ^ 1 = 2^32 + 2, which narrows to 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact same class, so a plain UserModel never equals a proxy even with identical
    // fields.
    if (o == null || getClass() != o.getClass()) return false;
    UserModelRealmProxy aUserModel = (UserModelRealmProxy)o;

    String path = proxyState.a().f();
    String otherPath = aUserModel.proxyState.a().f();
    // A null-safe comparison in which two null values count as equal; the same pattern is used for
    // the table name below.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;

    String tableName = proxyState.b().b().g();
    String otherTableName = aUserModel.proxyState.b().b().g();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Last check: both must sit at the same row value, so two proxies over one row are equal.
    if (proxyState.b().c() != aUserModel.proxyState.b().c()) return false;

    return true;
  }

  /**
   * Holds one column index per property, found by name in the stored schema so the getters and
   * setters never look names up themselves. Adding a column means adding a field here, a line in
   * the constructor and a line in a(src, dst).
   */
  static final class UserModelColumnInfo extends ColumnInfo {
    long idIndex;
    long firstNameIndex;
    long lastNameIndex;
    long phoneIndex;
    long emailIndex;
    long userRoleIndex;
    long appCodeIndex;
    long installedOsIndex;
    long deviceTokenIndex;
    long updatedAtIndex;
    long createdAtIndex;
    long userTokenIndex;
    long verifyNumIndex;
    long resellerIdIndex;
    long statusIndex;
    long tokenExpireAtIndex;
    long timezoneIndex;
    long connectedFacebookIndex;
    long connectedGoogleIndex;
    long connectedTwitterIndex;

    UserModelColumnInfo(OsSchemaInfo schemaInfo) {
      // The 20 matches the number of indexes resolved below.
      super(20);
      // Looks up the "UserModel" object schema; each index below is the result of a(...) on its
      // column name against that schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserModel");
      this.idIndex = a("id", objectSchemaInfo);
      this.firstNameIndex = a("first_name", objectSchemaInfo);
      this.lastNameIndex = a("last_name", objectSchemaInfo);
      this.phoneIndex = a("phone", objectSchemaInfo);
      this.emailIndex = a("email", objectSchemaInfo);
      this.userRoleIndex = a("user_role", objectSchemaInfo);
      this.appCodeIndex = a("app_code", objectSchemaInfo);
      this.installedOsIndex = a("installed_os", objectSchemaInfo);
      this.deviceTokenIndex = a("device_token", objectSchemaInfo);
      this.updatedAtIndex = a("updated_at", objectSchemaInfo);
      this.createdAtIndex = a("created_at", objectSchemaInfo);
      this.userTokenIndex = a("userToken", objectSchemaInfo);
      this.verifyNumIndex = a("verify_num", objectSchemaInfo);
      this.resellerIdIndex = a("reseller_id", objectSchemaInfo);
      this.statusIndex = a("status", objectSchemaInfo);
      this.tokenExpireAtIndex = a("token_expire_at", objectSchemaInfo);
      this.timezoneIndex = a("timezone", objectSchemaInfo);
      this.connectedFacebookIndex = a("connected_facebook", objectSchemaInfo);
      this.connectedGoogleIndex = a("connected_google", objectSchemaInfo);
      this.connectedTwitterIndex = a("connected_twitter", objectSchemaInfo);
    }

    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      // Both arguments must be UserModelColumnInfo or these casts throw ClassCastException. All
      // twenty indexes are copied from src to dst, leaving src unchanged.
      final UserModelColumnInfo srcInfo = (UserModelColumnInfo) src;
      final UserModelColumnInfo dstInfo = (UserModelColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.firstNameIndex = srcInfo.firstNameIndex;
      dstInfo.lastNameIndex = srcInfo.lastNameIndex;
      dstInfo.phoneIndex = srcInfo.phoneIndex;
      dstInfo.emailIndex = srcInfo.emailIndex;
      dstInfo.userRoleIndex = srcInfo.userRoleIndex;
      dstInfo.appCodeIndex = srcInfo.appCodeIndex;
      dstInfo.installedOsIndex = srcInfo.installedOsIndex;
      dstInfo.deviceTokenIndex = srcInfo.deviceTokenIndex;
      dstInfo.updatedAtIndex = srcInfo.updatedAtIndex;
      dstInfo.createdAtIndex = srcInfo.createdAtIndex;
      dstInfo.userTokenIndex = srcInfo.userTokenIndex;
      dstInfo.verifyNumIndex = srcInfo.verifyNumIndex;
      dstInfo.resellerIdIndex = srcInfo.resellerIdIndex;
      dstInfo.statusIndex = srcInfo.statusIndex;
      dstInfo.tokenExpireAtIndex = srcInfo.tokenExpireAtIndex;
      dstInfo.timezoneIndex = srcInfo.timezoneIndex;
      dstInfo.connectedFacebookIndex = srcInfo.connectedFacebookIndex;
      dstInfo.connectedGoogleIndex = srcInfo.connectedGoogleIndex;
      dstInfo.connectedTwitterIndex = srcInfo.connectedTwitterIndex;
    }
  }
}
