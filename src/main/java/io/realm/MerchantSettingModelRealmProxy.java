/*
 * Maps the MerchantSettingModel type onto a 37-column Realm table. It does this through a subclass
 * whose realmGet$ and realmSet$ accessors read and write the row held by proxyState instead of
 * plain fields. Column positions are resolved once per schema into MerchantSettingModelColumnInfo
 * and are shared by every accessor, while a() sets up proxyState lazily from
 * BaseRealm.objectContext. The static side builds the expected schema, copies plain objects into a
 * Realm and turns managed objects back into plain ones with createDetachedCopy. In that copying,
 * copyOrUpdate chooses between update on a row that already has the same id and copy for a new
 * row. Setters throw on null for the twelve string columns passed true as their last schema flag,
 * and let the other twenty-two string columns be cleared.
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

import net.tordevio.android.network.models.response.merchant.MerchantSettingModel;

/**
 * Every accessor reads proxyState and columnInfo, so both must have been filled by a() first;
 * before that, any getter or setter would dereference a null proxyState and throw
 * NullPointerException.
 */
@SuppressWarnings("all")
public class MerchantSettingModelRealmProxy extends MerchantSettingModel
  implements RealmObjectProxy, MerchantSettingModelRealmProxyInterface {

  /**
   * Built once when the class is loaded, from the 37 column declarations in
   * createExpectedObjectSchemaInfo; getExpectedObjectSchemaInfo returns this same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column indices for this model's table, copied from the object context in a(); each getter and
   * setter finds its column through one field of this object.
   */
  private MerchantSettingModelColumnInfo columnInfo;
  /**
   * Stays null until a() runs; a() treats a non-null value as setup already done and returns at
   * once, so setup happens at most once per instance.
   */
  private ProxyState<MerchantSettingModel> proxyState;
  /**
   * Column names in the same order as the schema builder and the MerchantSettingModelColumnInfo
   * constructor; the list is wrapped unmodifiable, so add or remove calls on it throw
   * UnsupportedOperationException.
   */
  private static final List<String> FIELD_NAMES;
  static {
    // Initial capacity 37 equals the number of names added below, so the backing array is never
    // resized while the list is filled.
    List<String> fieldNames = new ArrayList<>(37);
    fieldNames.add("id");
    fieldNames.add("user_id");
    fieldNames.add("modified_date");
    fieldNames.add("app_review_date");
    fieldNames.add("app_expire_date");
    fieldNames.add("auto_renew");
    fieldNames.add("name");
    fieldNames.add("description");
    fieldNames.add("company_picture");
    fieldNames.add("email");
    fieldNames.add("phone");
    fieldNames.add("website");
    fieldNames.add("facebook");
    fieldNames.add("google_plus");
    fieldNames.add("twitter");
    fieldNames.add("address1");
    fieldNames.add("address2");
    fieldNames.add("city");
    fieldNames.add("state_province");
    fieldNames.add("zip_postal");
    fieldNames.add("country");
    fieldNames.add("map_lat");
    fieldNames.add("map_lng");
    fieldNames.add("operation_hours");
    fieldNames.add("reseller_id");
    fieldNames.add("icon_name");
    fieldNames.add("logo");
    fieldNames.add("color");
    fieldNames.add("background_color");
    fieldNames.add("typography");
    fieldNames.add("resell_baby");
    fieldNames.add("last_sent");
    fieldNames.add("status");
    fieldNames.add("created_at");
    fieldNames.add("updated_at");
    fieldNames.add("deleted_at");
    fieldNames.add("enabledDelivery");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Package-private; the shown code constructs it only inside copyOrUpdate, between
   * objectContext.a(...) and the objectContext.f() in the finally block.
   */
  MerchantSettingModelRealmProxy() {
    proxyState.f();
  }

  /**
   * One-time setup: the first call pulls the column info and four further values from
   * BaseRealm.objectContext into a new ProxyState, and later calls return without touching
   * anything. The cast to MerchantSettingModelColumnInfo requires the context to hold column info
   * for this model; any other ColumnInfo subtype throws ClassCastException here.
   */
  @Override
  public void a() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (MerchantSettingModelColumnInfo) context.c();
    proxyState = new ProxyState<>(this);
    // Hands context.a(), b(), d() and e() to the new ProxyState one after another; context.c() was
    // already taken for columnInfo, so all five context values end up in this proxy.
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  /**
   * Exposes the proxy's state; copyOrUpdate uses d().a() to get the BaseRealm that owns a proxy.
   */
  @Override
  public ProxyState<?> d() {
    return proxyState;
  }

  /**
   * Reads the primary key column as a long through g() and narrows it to int; a stored 4294967297L
   * would come back as 1, because the cast keeps only the low 32 bits.
   */
  @Override
  public int realmGet$id() {
    // Each getter first calls e() on the BaseRealm that proxyState.a() returns, and only then
    // reads the row; new accessors follow the same order.
    proxyState.a().e();
    return (int) proxyState.b().g(columnInfo.idIndex);
  }

  /**
   * If proxyState.e() is true the value is ignored and nothing is written; otherwise the realm's
   * e() runs and a RealmException is always thrown. So a managed row's id is fixed by the id
   * passed to realm.a in copy when the row is created.
   */
  @Override
  public void realmSet$id(int value) {
    if (proxyState.e()) {
      // Primary Key
      return;
    }

    proxyState.a().e();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * Returns the string at userIdIndex through l(); this column is passed true as its last schema
   * flag, and both setter paths refuse null for it.
   */
  @Override
  public String realmGet$user_id() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.userIdIndex);
  }

  /**
   * Two write paths, shared by every setter below. When proxyState.e() is true, the value is
   * written only if proxyState.c() is also true, through row.b().a(index, row.c(), value, true);
   * if c() is false the method returns without writing and without checking null. Otherwise
   * proxyState.a().e() runs first and the value goes in through the row's two-argument a(). On
   * both paths null throws IllegalArgumentException before anything is written.
   */
  @Override
  public void realmSet$user_id(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        // On this path the null test comes before the row is fetched, so no row access happens for
        // a rejected value.
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'user_id' to null.");
        }
        Row row = proxyState.b();
        row.b().a(columnInfo.userIdIndex, row.c(), value, true);
      }
    } else {
      // Here proxyState.a().e() runs before the null test, the reverse of the branch above, so
      // anything it throws takes precedence over the null error.
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'user_id' to null.");
      }
      proxyState.b().a(columnInfo.userIdIndex, value);
    }
  }

  /**
   * Non-nullable string read through l() at modifiedDateIndex; toString appends it without a null
   * guard.
   */
  @Override
  public String realmGet$modified_date() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.modifiedDateIndex);
  }

  /**
   * Same rule as realmSet$user_id: null throws IllegalArgumentException on both paths, and a true
   * e() with a false c() drops the call silently.
   */
  @Override
  public void realmSet$modified_date(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'modified_date' to null.");
        }
        Row row = proxyState.b();
        row.b().a(columnInfo.modifiedDateIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'modified_date' to null.");
      }
      proxyState.b().a(columnInfo.modifiedDateIndex, value);
    }
  }

  /**
   * Nullable column, so this can return null; toString then prints the text null for it.
   */
  @Override
  public String realmGet$app_review_date() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.appReviewDateIndex);
  }

  /**
   * Nullable form of the write pattern: null clears the column instead of throwing. It uses the
   * three-argument row.b().a(index, row.c(), true) when proxyState.e() is true, or the row's
   * c(index) after the realm's e() otherwise. Non-null values take the same two paths as
   * realmSet$user_id.
   */
  @Override
  public void realmSet$app_review_date(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          // Clearing on this path still requires proxyState.c() to be true; with c() false the
          // null is dropped like any other value.
          row.b().a(columnInfo.appReviewDateIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.appReviewDateIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        // Clearing here goes through the row's c(index), after the realm's e() call.
        proxyState.b().c(columnInfo.appReviewDateIndex);
      } else {
        proxyState.b().a(columnInfo.appReviewDateIndex, value);
      }
    }
  }

  /**
   * Nullable string at appExpireDateIndex; the result may be null.
   */
  @Override
  public String realmGet$app_expire_date() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.appExpireDateIndex);
  }

  /**
   * Follows realmSet$app_review_date exactly: null clears the column on either path, and any value
   * is ignored when e() is true but c() is false.
   */
  @Override
  public void realmSet$app_expire_date(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.appExpireDateIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.appExpireDateIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.appExpireDateIndex);
      } else {
        proxyState.b().a(columnInfo.appExpireDateIndex, value);
      }
    }
  }

  /**
   * Boolean column read through h(); the primitive return means there is no null case.
   */
  @Override
  public boolean realmGet$auto_renew() {
    proxyState.a().e();
    return proxyState.b().h(columnInfo.autoRenewIndex);
  }

  /**
   * A primitive boolean needs no null check; otherwise it uses the same two write paths, including
   * the silent skip when e() is true and c() is false.
   */
  @Override
  public void realmSet$auto_renew(boolean value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        row.b().a(columnInfo.autoRenewIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      proxyState.b().a(columnInfo.autoRenewIndex, value);
    }
  }

  /**
   * Non-nullable string at nameIndex; toString appends it directly.
   */
  @Override
  public String realmGet$name() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.nameIndex);
  }

  /**
   * Rejects null with IllegalArgumentException on both paths. copy and update call this for every
   * source, so a source with a null name stops them here with the earlier columns already written.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        Row row = proxyState.b();
        row.b().a(columnInfo.nameIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      proxyState.b().a(columnInfo.nameIndex, value);
    }
  }

  /**
   * Nullable string at descriptionIndex; may return null.
   */
  @Override
  public String realmGet$description() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.descriptionIndex);
  }

  /**
   * null clears the description column rather than throwing; non-null values use the two paths
   * described at realmSet$user_id.
   */
  @Override
  public void realmSet$description(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.descriptionIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.descriptionIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.descriptionIndex);
      } else {
        proxyState.b().a(columnInfo.descriptionIndex, value);
      }
    }
  }

  /**
   * Non-nullable string at companyPictureIndex, read through l().
   */
  @Override
  public String realmGet$company_picture() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.companyPictureIndex);
  }

  /**
   * Null throws IllegalArgumentException on both paths; on the e() path the check runs only when
   * c() is also true.
   */
  @Override
  public void realmSet$company_picture(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'company_picture' to null.");
        }
        Row row = proxyState.b();
        row.b().a(columnInfo.companyPictureIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'company_picture' to null.");
      }
      proxyState.b().a(columnInfo.companyPictureIndex, value);
    }
  }

  /**
   * Non-nullable string at emailIndex; toString prints it without a null guard.
   */
  @Override
  public String realmGet$email() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.emailIndex);
  }

  /**
   * Same non-null rule as realmSet$name; the message names the email field, so the thrown text
   * shows which column refused null.
   */
  @Override
  public void realmSet$email(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
        }
        Row row = proxyState.b();
        row.b().a(columnInfo.emailIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
      }
      proxyState.b().a(columnInfo.emailIndex, value);
    }
  }

  /**
   * Nullable string at phoneIndex; may return null.
   */
  @Override
  public String realmGet$phone() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.phoneIndex);
  }

  /**
   * Nullable write: null clears the phone column, through the three-argument row call on the e()
   * path or c(index) on the other path.
   */
  @Override
  public void realmSet$phone(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.phoneIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.phoneIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.phoneIndex);
      } else {
        proxyState.b().a(columnInfo.phoneIndex, value);
      }
    }
  }

  /**
   * Nullable string at websiteIndex, read through l().
   */
  @Override
  public String realmGet$website() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.websiteIndex);
  }

  /**
   * Null clears the column instead of throwing; any value is skipped when e() is true but c() is
   * false.
   */
  @Override
  public void realmSet$website(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.websiteIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.websiteIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.websiteIndex);
      } else {
        proxyState.b().a(columnInfo.websiteIndex, value);
      }
    }
  }

  /**
   * Nullable string at facebookIndex; toString maps a null result to the text null.
   */
  @Override
  public String realmGet$facebook() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.facebookIndex);
  }

  /**
   * Same nullable pattern as realmSet$phone, writing at facebookIndex.
   */
  @Override
  public void realmSet$facebook(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.facebookIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.facebookIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.facebookIndex);
      } else {
        proxyState.b().a(columnInfo.facebookIndex, value);
      }
    }
  }

  /**
   * Nullable string at googlePlusIndex; may return null.
   */
  @Override
  public String realmGet$google_plus() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.googlePlusIndex);
  }

  /**
   * Null clears google_plus on both paths; createDetachedCopy, update and copy all pass their
   * source value through this setter unchanged.
   */
  @Override
  public void realmSet$google_plus(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.googlePlusIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.googlePlusIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.googlePlusIndex);
      } else {
        proxyState.b().a(columnInfo.googlePlusIndex, value);
      }
    }
  }

  /**
   * Nullable string at twitterIndex, read through l().
   */
  @Override
  public String realmGet$twitter() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.twitterIndex);
  }

  /**
   * Nullable write at twitterIndex: null clears the column, other values are stored as given.
   */
  @Override
  public void realmSet$twitter(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.twitterIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.twitterIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.twitterIndex);
      } else {
        proxyState.b().a(columnInfo.twitterIndex, value);
      }
    }
  }

  /**
   * Nullable string at address1Index; may return null.
   */
  @Override
  public String realmGet$address1() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.address1Index);
  }

  /**
   * Same nullable pattern; null clears address1 and does not throw.
   */
  @Override
  public void realmSet$address1(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.address1Index, row.c(), true);
        } else {
          row.b().a(columnInfo.address1Index, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.address1Index);
      } else {
        proxyState.b().a(columnInfo.address1Index, value);
      }
    }
  }

  /**
   * Nullable string at address2Index, read through l().
   */
  @Override
  public String realmGet$address2() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.address2Index);
  }

  /**
   * Nullable write at address2Index; on the e() path nothing happens unless c() is true.
   */
  @Override
  public void realmSet$address2(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.address2Index, row.c(), true);
        } else {
          row.b().a(columnInfo.address2Index, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.address2Index);
      } else {
        proxyState.b().a(columnInfo.address2Index, value);
      }
    }
  }

  /**
   * Nullable string at cityIndex; may return null.
   */
  @Override
  public String realmGet$city() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.cityIndex);
  }

  /**
   * Null clears the city column; other values go through the same two write paths as every setter
   * here.
   */
  @Override
  public void realmSet$city(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.cityIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.cityIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.cityIndex);
      } else {
        proxyState.b().a(columnInfo.cityIndex, value);
      }
    }
  }

  /**
   * Nullable string at stateProvinceIndex, read through l().
   */
  @Override
  public String realmGet$state_province() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.stateProvinceIndex);
  }

  /**
   * Nullable write at stateProvinceIndex, following the pattern described at
   * realmSet$app_review_date.
   */
  @Override
  public void realmSet$state_province(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.stateProvinceIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.stateProvinceIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.stateProvinceIndex);
      } else {
        proxyState.b().a(columnInfo.stateProvinceIndex, value);
      }
    }
  }

  /**
   * Nullable string at zipPostalIndex; the schema types it STRING, so the stored text is returned
   * exactly as written.
   */
  @Override
  public String realmGet$zip_postal() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.zipPostalIndex);
  }

  /**
   * Null clears zip_postal; a non-null value is written as given.
   */
  @Override
  public void realmSet$zip_postal(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.zipPostalIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.zipPostalIndex, row.c(), value, true);
        }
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

  /**
   * Nullable string at countryIndex; may return null.
   */
  @Override
  public String realmGet$country() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.countryIndex);
  }

  /**
   * Nullable write at countryIndex; a true e() with a false c() ignores the call.
   */
  @Override
  public void realmSet$country(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.countryIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.countryIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.countryIndex);
      } else {
        proxyState.b().a(columnInfo.countryIndex, value);
      }
    }
  }

  /**
   * Declared STRING in the schema, so the value is stored and returned as text with no numeric
   * conversion; may be null.
   */
  @Override
  public String realmGet$map_lat() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.mapLatIndex);
  }

  /**
   * Null clears map_lat; any non-null text is stored as given.
   */
  @Override
  public void realmSet$map_lat(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.mapLatIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.mapLatIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.mapLatIndex);
      } else {
        proxyState.b().a(columnInfo.mapLatIndex, value);
      }
    }
  }

  /**
   * Text column at mapLngIndex, read through l(); may return null.
   */
  @Override
  public String realmGet$map_lng() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.mapLngIndex);
  }

  /**
   * Same nullable pattern as realmSet$map_lat, writing at mapLngIndex.
   */
  @Override
  public void realmSet$map_lng(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.mapLngIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.mapLngIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.mapLngIndex);
      } else {
        proxyState.b().a(columnInfo.mapLngIndex, value);
      }
    }
  }

  /**
   * Nullable string at operationHoursIndex; may return null.
   */
  @Override
  public String realmGet$operation_hours() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.operationHoursIndex);
  }

  /**
   * Null clears operation_hours on both paths; other values are written through the same calls as
   * every string setter.
   */
  @Override
  public void realmSet$operation_hours(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.operationHoursIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.operationHoursIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.operationHoursIndex);
      } else {
        proxyState.b().a(columnInfo.operationHoursIndex, value);
      }
    }
  }

  /**
   * Non-nullable string at resellerIdIndex; toString appends it directly.
   */
  @Override
  public String realmGet$reseller_id() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.resellerIdIndex);
  }

  /**
   * Null throws IllegalArgumentException naming reseller_id; the check matches the true last flag
   * for this column in createExpectedObjectSchemaInfo.
   */
  @Override
  public void realmSet$reseller_id(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'reseller_id' to null.");
        }
        Row row = proxyState.b();
        row.b().a(columnInfo.resellerIdIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'reseller_id' to null.");
      }
      proxyState.b().a(columnInfo.resellerIdIndex, value);
    }
  }

  /**
   * Non-nullable string at iconNameIndex, read through l().
   */
  @Override
  public String realmGet$icon_name() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.iconNameIndex);
  }

  /**
   * Rejects null on both paths, like realmSet$name; copy and update throw here for a source whose
   * icon_name is null.
   */
  @Override
  public void realmSet$icon_name(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'icon_name' to null.");
        }
        Row row = proxyState.b();
        row.b().a(columnInfo.iconNameIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'icon_name' to null.");
      }
      proxyState.b().a(columnInfo.iconNameIndex, value);
    }
  }

  /**
   * Nullable string at logoIndex; may return null.
   */
  @Override
  public String realmGet$logo() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.logoIndex);
  }

  /**
   * Nullable write at logoIndex: null clears, other values are stored.
   */
  @Override
  public void realmSet$logo(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.logoIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.logoIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.logoIndex);
      } else {
        proxyState.b().a(columnInfo.logoIndex, value);
      }
    }
  }

  /**
   * Nullable string at colorIndex, read through l().
   */
  @Override
  public String realmGet$color() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.colorIndex);
  }

  /**
   * Null clears the color column; this differs from background_color, whose setter refuses null.
   */
  @Override
  public void realmSet$color(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.colorIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.colorIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.colorIndex);
      } else {
        proxyState.b().a(columnInfo.colorIndex, value);
      }
    }
  }

  /**
   * Non-nullable string at backgroundColorIndex; toString prints it without a guard.
   */
  @Override
  public String realmGet$background_color() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.backgroundColorIndex);
  }

  /**
   * Null throws IllegalArgumentException on both paths; the column is passed true as its last
   * schema flag, while color is passed false.
   */
  @Override
  public void realmSet$background_color(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'background_color' to null.");
        }
        Row row = proxyState.b();
        row.b().a(columnInfo.backgroundColorIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'background_color' to null.");
      }
      proxyState.b().a(columnInfo.backgroundColorIndex, value);
    }
  }

  /**
   * Non-nullable string at typographyIndex, read through l().
   */
  @Override
  public String realmGet$typography() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.typographyIndex);
  }

  /**
   * Same non-null rule as realmSet$background_color, with the message naming typography.
   */
  @Override
  public void realmSet$typography(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'typography' to null.");
        }
        Row row = proxyState.b();
        row.b().a(columnInfo.typographyIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'typography' to null.");
      }
      proxyState.b().a(columnInfo.typographyIndex, value);
    }
  }

  /**
   * Non-nullable string at resellBabyIndex; toString appends it directly.
   */
  @Override
  public String realmGet$resell_baby() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.resellBabyIndex);
  }

  /**
   * Refuses null on both paths; on the e() path the test runs only when c() is true.
   */
  @Override
  public void realmSet$resell_baby(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'resell_baby' to null.");
        }
        Row row = proxyState.b();
        row.b().a(columnInfo.resellBabyIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'resell_baby' to null.");
      }
      proxyState.b().a(columnInfo.resellBabyIndex, value);
    }
  }

  /**
   * Nullable string at lastSentIndex; may return null.
   */
  @Override
  public String realmGet$last_sent() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.lastSentIndex);
  }

  /**
   * Nullable write at lastSentIndex: null clears the column rather than throwing.
   */
  @Override
  public void realmSet$last_sent(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.lastSentIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.lastSentIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.lastSentIndex);
      } else {
        proxyState.b().a(columnInfo.lastSentIndex, value);
      }
    }
  }

  /**
   * Non-nullable string at statusIndex, read through l().
   */
  @Override
  public String realmGet$status() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.statusIndex);
  }

  /**
   * Null throws IllegalArgumentException naming status; otherwise the value follows the two write
   * paths.
   */
  @Override
  public void realmSet$status(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }
        Row row = proxyState.b();
        row.b().a(columnInfo.statusIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
      }
      proxyState.b().a(columnInfo.statusIndex, value);
    }
  }

  /**
   * Non-nullable string at createdAtIndex; note that updated_at and deleted_at beside it are
   * nullable.
   */
  @Override
  public String realmGet$created_at() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.createdAtIndex);
  }

  /**
   * Refuses null, unlike realmSet$updated_at and realmSet$deleted_at, which clear their columns on
   * null.
   */
  @Override
  public void realmSet$created_at(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'created_at' to null.");
        }
        Row row = proxyState.b();
        row.b().a(columnInfo.createdAtIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'created_at' to null.");
      }
      proxyState.b().a(columnInfo.createdAtIndex, value);
    }
  }

  /**
   * Nullable string at updatedAtIndex; may return null.
   */
  @Override
  public String realmGet$updated_at() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.updatedAtIndex);
  }

  /**
   * Null clears updated_at through the three-argument row call or c(index), depending on
   * proxyState.e().
   */
  @Override
  public void realmSet$updated_at(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.updatedAtIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.updatedAtIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.updatedAtIndex);
      } else {
        proxyState.b().a(columnInfo.updatedAtIndex, value);
      }
    }
  }

  /**
   * Nullable string at deletedAtIndex; toString maps null to the text null.
   */
  @Override
  public String realmGet$deleted_at() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.deletedAtIndex);
  }

  /**
   * Same nullable pattern as realmSet$updated_at, writing at deletedAtIndex.
   */
  @Override
  public void realmSet$deleted_at(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.deletedAtIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.deletedAtIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.deletedAtIndex);
      } else {
        proxyState.b().a(columnInfo.deletedAtIndex, value);
      }
    }
  }

  /**
   * Read as a long through g() and narrowed to int, so only the low 32 bits survive, as with
   * realmGet$id.
   */
  @Override
  public int realmGet$enabledDelivery() {
    proxyState.a().e();
    return (int) proxyState.b().g(columnInfo.enabledDeliveryIndex);
  }

  /**
   * The primitive int needs no null check; it uses the same two write paths, including the silent
   * skip when e() is true and c() is false.
   */
  @Override
  public void realmSet$enabledDelivery(int value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        row.b().a(columnInfo.enabledDeliveryIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      proxyState.b().a(columnInfo.enabledDeliveryIndex, value);
    }
  }

  /**
   * Declares all 37 columns in FIELD_NAMES order with their RealmFieldType, after sizing the
   * builder with 37 and 0. The last flag on each column matches the setters: the twelve strings
   * passed true are exactly those whose setters throw on null, and the twenty-two passed false are
   * those whose setters clear the column.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MerchantSettingModel", 37, 0);
    // id is the only column passed true in all three flag positions; it is also the column
    // copyOrUpdate searches and the value copy hands to realm.a.
    builder.a("id", RealmFieldType.INTEGER, true, true, true);
    builder.a("user_id", RealmFieldType.STRING, false, false, true);
    builder.a("modified_date", RealmFieldType.STRING, false, false, true);
    builder.a("app_review_date", RealmFieldType.STRING, false, false, false);
    builder.a("app_expire_date", RealmFieldType.STRING, false, false, false);
    builder.a("auto_renew", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("name", RealmFieldType.STRING, false, false, true);
    builder.a("description", RealmFieldType.STRING, false, false, false);
    builder.a("company_picture", RealmFieldType.STRING, false, false, true);
    builder.a("email", RealmFieldType.STRING, false, false, true);
    builder.a("phone", RealmFieldType.STRING, false, false, false);
    builder.a("website", RealmFieldType.STRING, false, false, false);
    builder.a("facebook", RealmFieldType.STRING, false, false, false);
    builder.a("google_plus", RealmFieldType.STRING, false, false, false);
    builder.a("twitter", RealmFieldType.STRING, false, false, false);
    builder.a("address1", RealmFieldType.STRING, false, false, false);
    builder.a("address2", RealmFieldType.STRING, false, false, false);
    builder.a("city", RealmFieldType.STRING, false, false, false);
    builder.a("state_province", RealmFieldType.STRING, false, false, false);
    builder.a("zip_postal", RealmFieldType.STRING, false, false, false);
    builder.a("country", RealmFieldType.STRING, false, false, false);
    builder.a("map_lat", RealmFieldType.STRING, false, false, false);
    builder.a("map_lng", RealmFieldType.STRING, false, false, false);
    builder.a("operation_hours", RealmFieldType.STRING, false, false, false);
    builder.a("reseller_id", RealmFieldType.STRING, false, false, true);
    builder.a("icon_name", RealmFieldType.STRING, false, false, true);
    builder.a("logo", RealmFieldType.STRING, false, false, false);
    builder.a("color", RealmFieldType.STRING, false, false, false);
    builder.a("background_color", RealmFieldType.STRING, false, false, true);
    builder.a("typography", RealmFieldType.STRING, false, false, true);
    builder.a("resell_baby", RealmFieldType.STRING, false, false, true);
    builder.a("last_sent", RealmFieldType.STRING, false, false, false);
    builder.a("status", RealmFieldType.STRING, false, false, true);
    builder.a("created_at", RealmFieldType.STRING, false, false, true);
    builder.a("updated_at", RealmFieldType.STRING, false, false, false);
    builder.a("deleted_at", RealmFieldType.STRING, false, false, false);
    builder.a("enabledDelivery", RealmFieldType.INTEGER, false, false, true);
    // The no-argument builder.a() yields the OsObjectSchemaInfo that this method returns and that
    // the static field keeps.
    return builder.a();
  }

  /**
   * Returns the instance built when the class loaded; every caller shares it, and no new build
   * happens here.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new MerchantSettingModelColumnInfo for the given schema on each call; nothing is
   * cached here.
   */
  public static MerchantSettingModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MerchantSettingModelColumnInfo(schemaInfo);
  }

  /**
   * The same literal is used in createExpectedObjectSchemaInfo and in the
   * MerchantSettingModelColumnInfo constructor; all three must stay identical.
   */
  public static String getSimpleClassName() {
    return "MerchantSettingModel";
  }

  /**
   * Turns a managed object into a plain MerchantSettingModel, using cache so that a source reached
   * more than once yields one copy. A null source, or a currentDepth above maxDepth, gives null:
   * with maxDepth 0, a call at depth 0 copies and one at depth 1 returns null.
   */
  public static MerchantSettingModel createDetachedCopy(MerchantSettingModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MerchantSettingModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MerchantSettingModel();
      // The new copy is cached with its depth before any field is filled, so a later visit during
      // the same pass finds it.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // Example: a copy cached at depth 2 and reached again at depth 3 is returned as is;
        // reached at depth 1, it falls to the else branch and is refilled below.
        return (MerchantSettingModel) cachedObject.b;
      } else {
        unmanagedObject = (MerchantSettingModel) cachedObject.b;
        // Records the shallower depth so that later visits compare against it.
        cachedObject.a = currentDepth;
      }
    }
    // Both objects are used through the accessor interface; on a managed source each realmGet$
    // call runs the proxy getter, including its proxyState.a().e() call.
    MerchantSettingModelRealmProxyInterface unmanagedCopy = (MerchantSettingModelRealmProxyInterface) unmanagedObject;
    MerchantSettingModelRealmProxyInterface realmSource = (MerchantSettingModelRealmProxyInterface) realmObject;
    // id is copied here, while update and copy leave it out, because they write to managed rows
    // whose id setter throws.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$user_id(realmSource.realmGet$user_id());
    unmanagedCopy.realmSet$modified_date(realmSource.realmGet$modified_date());
    unmanagedCopy.realmSet$app_review_date(realmSource.realmGet$app_review_date());
    unmanagedCopy.realmSet$app_expire_date(realmSource.realmGet$app_expire_date());
    unmanagedCopy.realmSet$auto_renew(realmSource.realmGet$auto_renew());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$description(realmSource.realmGet$description());
    unmanagedCopy.realmSet$company_picture(realmSource.realmGet$company_picture());
    unmanagedCopy.realmSet$email(realmSource.realmGet$email());
    unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());
    unmanagedCopy.realmSet$website(realmSource.realmGet$website());
    unmanagedCopy.realmSet$facebook(realmSource.realmGet$facebook());
    unmanagedCopy.realmSet$google_plus(realmSource.realmGet$google_plus());
    unmanagedCopy.realmSet$twitter(realmSource.realmGet$twitter());
    unmanagedCopy.realmSet$address1(realmSource.realmGet$address1());
    unmanagedCopy.realmSet$address2(realmSource.realmGet$address2());
    unmanagedCopy.realmSet$city(realmSource.realmGet$city());
    unmanagedCopy.realmSet$state_province(realmSource.realmGet$state_province());
    unmanagedCopy.realmSet$zip_postal(realmSource.realmGet$zip_postal());
    unmanagedCopy.realmSet$country(realmSource.realmGet$country());
    unmanagedCopy.realmSet$map_lat(realmSource.realmGet$map_lat());
    unmanagedCopy.realmSet$map_lng(realmSource.realmGet$map_lng());
    unmanagedCopy.realmSet$operation_hours(realmSource.realmGet$operation_hours());
    unmanagedCopy.realmSet$reseller_id(realmSource.realmGet$reseller_id());
    unmanagedCopy.realmSet$icon_name(realmSource.realmGet$icon_name());
    unmanagedCopy.realmSet$logo(realmSource.realmGet$logo());
    unmanagedCopy.realmSet$color(realmSource.realmGet$color());
    unmanagedCopy.realmSet$background_color(realmSource.realmGet$background_color());
    unmanagedCopy.realmSet$typography(realmSource.realmGet$typography());
    unmanagedCopy.realmSet$resell_baby(realmSource.realmGet$resell_baby());
    unmanagedCopy.realmSet$last_sent(realmSource.realmGet$last_sent());
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());
    unmanagedCopy.realmSet$created_at(realmSource.realmGet$created_at());
    unmanagedCopy.realmSet$updated_at(realmSource.realmGet$updated_at());
    unmanagedCopy.realmSet$deleted_at(realmSource.realmGet$deleted_at());
    unmanagedCopy.realmSet$enabledDelivery(realmSource.realmGet$enabledDelivery());

    // Returns the instance stored in cache, whether it was created above or refilled.
    return unmanagedObject;
  }

  /**
   * Writes every column except id from newObject into an already managed object and returns that
   * managed object. id is skipped because realmSet$id on a managed proxy throws when
   * proxyState.e() is false. A null in one of the twelve non-nullable string fields throws
   * IllegalArgumentException partway, after the earlier columns have been written.
   */
  static MerchantSettingModel update(Realm realm, MerchantSettingModel realmObject, MerchantSettingModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
    MerchantSettingModelRealmProxyInterface realmObjectTarget = (MerchantSettingModelRealmProxyInterface) realmObject;
    MerchantSettingModelRealmProxyInterface realmObjectSource = (MerchantSettingModelRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$user_id(realmObjectSource.realmGet$user_id());
    realmObjectTarget.realmSet$modified_date(realmObjectSource.realmGet$modified_date());
    realmObjectTarget.realmSet$app_review_date(realmObjectSource.realmGet$app_review_date());
    realmObjectTarget.realmSet$app_expire_date(realmObjectSource.realmGet$app_expire_date());
    realmObjectTarget.realmSet$auto_renew(realmObjectSource.realmGet$auto_renew());
    realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
    realmObjectTarget.realmSet$description(realmObjectSource.realmGet$description());
    realmObjectTarget.realmSet$company_picture(realmObjectSource.realmGet$company_picture());
    realmObjectTarget.realmSet$email(realmObjectSource.realmGet$email());
    realmObjectTarget.realmSet$phone(realmObjectSource.realmGet$phone());
    realmObjectTarget.realmSet$website(realmObjectSource.realmGet$website());
    realmObjectTarget.realmSet$facebook(realmObjectSource.realmGet$facebook());
    realmObjectTarget.realmSet$google_plus(realmObjectSource.realmGet$google_plus());
    realmObjectTarget.realmSet$twitter(realmObjectSource.realmGet$twitter());
    realmObjectTarget.realmSet$address1(realmObjectSource.realmGet$address1());
    realmObjectTarget.realmSet$address2(realmObjectSource.realmGet$address2());
    realmObjectTarget.realmSet$city(realmObjectSource.realmGet$city());
    realmObjectTarget.realmSet$state_province(realmObjectSource.realmGet$state_province());
    realmObjectTarget.realmSet$zip_postal(realmObjectSource.realmGet$zip_postal());
    realmObjectTarget.realmSet$country(realmObjectSource.realmGet$country());
    realmObjectTarget.realmSet$map_lat(realmObjectSource.realmGet$map_lat());
    realmObjectTarget.realmSet$map_lng(realmObjectSource.realmGet$map_lng());
    realmObjectTarget.realmSet$operation_hours(realmObjectSource.realmGet$operation_hours());
    realmObjectTarget.realmSet$reseller_id(realmObjectSource.realmGet$reseller_id());
    realmObjectTarget.realmSet$icon_name(realmObjectSource.realmGet$icon_name());
    realmObjectTarget.realmSet$logo(realmObjectSource.realmGet$logo());
    realmObjectTarget.realmSet$color(realmObjectSource.realmGet$color());
    realmObjectTarget.realmSet$background_color(realmObjectSource.realmGet$background_color());
    realmObjectTarget.realmSet$typography(realmObjectSource.realmGet$typography());
    realmObjectTarget.realmSet$resell_baby(realmObjectSource.realmGet$resell_baby());
    realmObjectTarget.realmSet$last_sent(realmObjectSource.realmGet$last_sent());
    realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
    realmObjectTarget.realmSet$created_at(realmObjectSource.realmGet$created_at());
    realmObjectTarget.realmSet$updated_at(realmObjectSource.realmGet$updated_at());
    realmObjectTarget.realmSet$deleted_at(realmObjectSource.realmGet$deleted_at());
    realmObjectTarget.realmSet$enabledDelivery(realmObjectSource.realmGet$enabledDelivery());
    // Returns the target, not newObject, so callers go on with the managed instance.
    return realmObject;
  }

  /**
   * Entry point for saving a MerchantSettingModel. An object already in this realm comes back
   * unchanged, and one handled earlier in the same pass comes back from cache. Any other object is
   * merged into the row with the same id when update is true and such a row exists; otherwise copy
   * writes it as a new row.
   */
  public static MerchantSettingModel copyOrUpdate(Realm realm, MerchantSettingModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // Only proxies can belong to a realm; a plain object goes straight to the cache lookup.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = objectProxy.d().a();
      if (otherRealm != null) {
        // Compares the c field of both BaseRealms with !=; any difference throws
        // IllegalArgumentException before anything is read or written.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Equal f() strings mean the proxy already belongs to this realm, so it is returned
        // untouched and neither copy nor update runs.
        if (otherRealm.f().equals(realm.f())) {
          return object;
        }
      }
    }
    // Fetched before the cache lookup so that the update branch can fill it before constructing a
    // proxy.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A cache hit returns the managed object created earlier for this same source, so one source
    // maps to one row within a single pass.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MerchantSettingModel) cachedRealmObject;
    } else {
      MerchantSettingModel realmObject = null;
      // Starts as the caller's update flag and is cleared when no row has this id, which sends the
      // object to copy instead.
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.b(MerchantSettingModel.class);
        // Searches the id column for the source's id; for a source with id 42, table.a(idIndex,
        // 42) returns either that row's index or Table.NO_MATCH.
        long rowIndex = table.a(((MerchantSettingModelColumnInfo) realm.i().c(MerchantSettingModel.class)).idIndex, ((MerchantSettingModelRealmProxyInterface) object).realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
          canUpdate = false;
        } else {
          try {
            // The context is filled with the realm, the row at rowIndex and this model's column
            // info before the proxy is built, and objectContext.f() runs in finally even if
            // construction throws.
            objectContext.a(realm, table.h(rowIndex), realm.i().c(MerchantSettingModel.class), false, Collections.<String> emptyList());
            realmObject = new MerchantSettingModelRealmProxy();
            // Cached before update runs, so this source maps to the new proxy for the rest of the
            // pass.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.f();
          }
        }
      }
      // canUpdate is true only when realmObject was set just above; when it is false, realmObject
      // is still null and copy creates the row.
      return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }
  }

  /**
   * Creates a new managed row keyed by newObject's id, copies the other 36 fields into it and
   * returns the managed object. A source already in cache returns its earlier managed copy, and no
   * second row is created.
   */
  public static MerchantSettingModel copy(Realm realm, MerchantSettingModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MerchantSettingModel) cachedRealmObject;
    } else {

      // The id is given when the row is created, because realmSet$id cannot change it afterwards
      // on a managed object.
      MerchantSettingModel realmObject = realm.a(MerchantSettingModel.class,
        ((MerchantSettingModelRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String> emptyList());
      // Cached before the fields are copied, so the mapping remains even if one of the setters
      // below throws.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      MerchantSettingModelRealmProxyInterface realmObjectSource = (MerchantSettingModelRealmProxyInterface) newObject;
      MerchantSettingModelRealmProxyInterface realmObjectCopy = (MerchantSettingModelRealmProxyInterface) realmObject;
      // Same field order as update; a null in a non-nullable string such as name throws
      // IllegalArgumentException here, with the earlier columns already written.
      realmObjectCopy.realmSet$user_id(realmObjectSource.realmGet$user_id());
      realmObjectCopy.realmSet$modified_date(realmObjectSource.realmGet$modified_date());
      realmObjectCopy.realmSet$app_review_date(realmObjectSource.realmGet$app_review_date());
      realmObjectCopy.realmSet$app_expire_date(realmObjectSource.realmGet$app_expire_date());
      realmObjectCopy.realmSet$auto_renew(realmObjectSource.realmGet$auto_renew());
      realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
      realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
      realmObjectCopy.realmSet$company_picture(realmObjectSource.realmGet$company_picture());
      realmObjectCopy.realmSet$email(realmObjectSource.realmGet$email());
      realmObjectCopy.realmSet$phone(realmObjectSource.realmGet$phone());
      realmObjectCopy.realmSet$website(realmObjectSource.realmGet$website());
      realmObjectCopy.realmSet$facebook(realmObjectSource.realmGet$facebook());
      realmObjectCopy.realmSet$google_plus(realmObjectSource.realmGet$google_plus());
      realmObjectCopy.realmSet$twitter(realmObjectSource.realmGet$twitter());
      realmObjectCopy.realmSet$address1(realmObjectSource.realmGet$address1());
      realmObjectCopy.realmSet$address2(realmObjectSource.realmGet$address2());
      realmObjectCopy.realmSet$city(realmObjectSource.realmGet$city());
      realmObjectCopy.realmSet$state_province(realmObjectSource.realmGet$state_province());
      realmObjectCopy.realmSet$zip_postal(realmObjectSource.realmGet$zip_postal());
      realmObjectCopy.realmSet$country(realmObjectSource.realmGet$country());
      realmObjectCopy.realmSet$map_lat(realmObjectSource.realmGet$map_lat());
      realmObjectCopy.realmSet$map_lng(realmObjectSource.realmGet$map_lng());
      realmObjectCopy.realmSet$operation_hours(realmObjectSource.realmGet$operation_hours());
      realmObjectCopy.realmSet$reseller_id(realmObjectSource.realmGet$reseller_id());
      realmObjectCopy.realmSet$icon_name(realmObjectSource.realmGet$icon_name());
      realmObjectCopy.realmSet$logo(realmObjectSource.realmGet$logo());
      realmObjectCopy.realmSet$color(realmObjectSource.realmGet$color());
      realmObjectCopy.realmSet$background_color(realmObjectSource.realmGet$background_color());
      realmObjectCopy.realmSet$typography(realmObjectSource.realmGet$typography());
      realmObjectCopy.realmSet$resell_baby(realmObjectSource.realmGet$resell_baby());
      realmObjectCopy.realmSet$last_sent(realmObjectSource.realmGet$last_sent());
      realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
      realmObjectCopy.realmSet$created_at(realmObjectSource.realmGet$created_at());
      realmObjectCopy.realmSet$updated_at(realmObjectSource.realmGet$updated_at());
      realmObjectCopy.realmSet$deleted_at(realmObjectSource.realmGet$deleted_at());
      realmObjectCopy.realmSet$enabledDelivery(realmObjectSource.realmGet$enabledDelivery());
      // Returns the managed object from realm.a, never newObject itself.
      return realmObject;
    }
  }

  /**
   * Builds a one-line dump such as MerchantSettingModel = proxy[{id:3},{user_id:...},...], listing
   * all 37 fields in schema order as {name:value} separated by commas. An object that fails
   * RealmObject.isValid prints only Invalid object and reads no columns.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MerchantSettingModel = proxy[");
    {
      stringBuilder.append("{id:");
      stringBuilder.append(realmGet$id());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{user_id:");
      stringBuilder.append(realmGet$user_id());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{modified_date:");
      stringBuilder.append(realmGet$modified_date());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{app_review_date:");
      // Nullable fields are read once for the test and again for the value, and print the text
      // null when empty; non-nullable strings are appended directly.
      stringBuilder.append(realmGet$app_review_date() != null ? realmGet$app_review_date() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{app_expire_date:");
      stringBuilder.append(realmGet$app_expire_date() != null ? realmGet$app_expire_date() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{auto_renew:");
      // The primitive boolean and int fields are appended straight, with no null handling needed.
      stringBuilder.append(realmGet$auto_renew());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{name:");
      stringBuilder.append(realmGet$name());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{description:");
      stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{company_picture:");
      stringBuilder.append(realmGet$company_picture());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{email:");
      stringBuilder.append(realmGet$email());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{phone:");
      stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{website:");
      stringBuilder.append(realmGet$website() != null ? realmGet$website() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{facebook:");
      stringBuilder.append(realmGet$facebook() != null ? realmGet$facebook() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{google_plus:");
      stringBuilder.append(realmGet$google_plus() != null ? realmGet$google_plus() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{twitter:");
      stringBuilder.append(realmGet$twitter() != null ? realmGet$twitter() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{address1:");
      stringBuilder.append(realmGet$address1() != null ? realmGet$address1() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{address2:");
      stringBuilder.append(realmGet$address2() != null ? realmGet$address2() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{city:");
      stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{state_province:");
      stringBuilder.append(realmGet$state_province() != null ? realmGet$state_province() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{zip_postal:");
      stringBuilder.append(realmGet$zip_postal() != null ? realmGet$zip_postal() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{country:");
      stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{map_lat:");
      stringBuilder.append(realmGet$map_lat() != null ? realmGet$map_lat() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{map_lng:");
      stringBuilder.append(realmGet$map_lng() != null ? realmGet$map_lng() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{operation_hours:");
      stringBuilder.append(realmGet$operation_hours() != null ? realmGet$operation_hours() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{reseller_id:");
      stringBuilder.append(realmGet$reseller_id());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{icon_name:");
      stringBuilder.append(realmGet$icon_name());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{logo:");
      stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{color:");
      stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{background_color:");
      stringBuilder.append(realmGet$background_color());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{typography:");
      stringBuilder.append(realmGet$typography());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{resell_baby:");
      stringBuilder.append(realmGet$resell_baby());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{last_sent:");
      stringBuilder.append(realmGet$last_sent() != null ? realmGet$last_sent() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{status:");
      stringBuilder.append(realmGet$status());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{created_at:");
      stringBuilder.append(realmGet$created_at());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{updated_at:");
      stringBuilder.append(realmGet$updated_at() != null ? realmGet$updated_at() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{deleted_at:");
      stringBuilder.append(realmGet$deleted_at() != null ? realmGet$deleted_at() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{enabledDelivery:");
      stringBuilder.append(realmGet$enabledDelivery());
      stringBuilder.append("}");
    }
    // Commas go only between blocks, so the closing bracket follows the last field with no
    // trailing comma.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hashes the same three values equals compares: the realm's f() string, the string from the
   * row's b().g(), and the row index c(). Example with both strings null and index 5: 17, then
   * 527, then 16337, then 506452.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.a().f();
    String tableName = proxyState.b().b().g();
    long index = proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits: for index 4294967297, 4294967297 ^ 1 gives 4294967296,
    // whose int cast is 0.
    result = 31 * result + (int) (index ^ (index >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they have the same class, realm f() string, table string and row
   * index, so two proxy instances for one row compare equal; column values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass() is used rather than instanceof, so a plain MerchantSettingModel is never equal to
    // a proxy, even with identical values.
    if (o == null || getClass() != o.getClass()) return false;

    MerchantSettingModelRealmProxy aMerchantSettingModel = (MerchantSettingModelRealmProxy)o;

    String path = proxyState.a().f();
    String otherPath = aMerchantSettingModel.proxyState.a().f();
    // Null-safe comparison: two null strings count as equal, and a null against a non-null does
    // not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().g();
    String otherTableName = aMerchantSettingModel.proxyState.b().b().g();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row indices are compared as long values with !=.
    if (proxyState.b().c() != aMerchantSettingModel.proxyState.b().c()) return false;

    return true;
  }

  /**
   * Holds the column index of each of the 37 fields for one schema; the proxy's accessors read
   * these longs on every call.
   */
  static final class MerchantSettingModelColumnInfo extends ColumnInfo {

    long idIndex;
    long userIdIndex;
    long modifiedDateIndex;
    long appReviewDateIndex;
    long appExpireDateIndex;
    long autoRenewIndex;
    long nameIndex;
    long descriptionIndex;
    long companyPictureIndex;
    long emailIndex;
    long phoneIndex;
    long websiteIndex;
    long facebookIndex;
    long googlePlusIndex;
    long twitterIndex;
    long address1Index;
    long address2Index;
    long cityIndex;
    long stateProvinceIndex;
    long zipPostalIndex;
    long countryIndex;
    long mapLatIndex;
    long mapLngIndex;
    long operationHoursIndex;
    long resellerIdIndex;
    long iconNameIndex;
    long logoIndex;
    long colorIndex;
    long backgroundColorIndex;
    long typographyIndex;
    long resellBabyIndex;
    long lastSentIndex;
    long statusIndex;
    long createdAtIndex;
    long updatedAtIndex;
    long deletedAtIndex;
    long enabledDeliveryIndex;

    /**
     * Resolves every index by name from the MerchantSettingModel entry of schemaInfo; super(37)
     * gets the same count as the fields resolved here.
     */
    MerchantSettingModelColumnInfo(OsSchemaInfo schemaInfo) {
      super(37);
      // This name must match getSimpleClassName and the name given to the schema builder.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MerchantSettingModel");
      this.idIndex = a("id", objectSchemaInfo);
      this.userIdIndex = a("user_id", objectSchemaInfo);
      this.modifiedDateIndex = a("modified_date", objectSchemaInfo);
      this.appReviewDateIndex = a("app_review_date", objectSchemaInfo);
      this.appExpireDateIndex = a("app_expire_date", objectSchemaInfo);
      this.autoRenewIndex = a("auto_renew", objectSchemaInfo);
      this.nameIndex = a("name", objectSchemaInfo);
      this.descriptionIndex = a("description", objectSchemaInfo);
      this.companyPictureIndex = a("company_picture", objectSchemaInfo);
      this.emailIndex = a("email", objectSchemaInfo);
      this.phoneIndex = a("phone", objectSchemaInfo);
      this.websiteIndex = a("website", objectSchemaInfo);
      this.facebookIndex = a("facebook", objectSchemaInfo);
      this.googlePlusIndex = a("google_plus", objectSchemaInfo);
      this.twitterIndex = a("twitter", objectSchemaInfo);
      this.address1Index = a("address1", objectSchemaInfo);
      this.address2Index = a("address2", objectSchemaInfo);
      this.cityIndex = a("city", objectSchemaInfo);
      this.stateProvinceIndex = a("state_province", objectSchemaInfo);
      this.zipPostalIndex = a("zip_postal", objectSchemaInfo);
      this.countryIndex = a("country", objectSchemaInfo);
      this.mapLatIndex = a("map_lat", objectSchemaInfo);
      this.mapLngIndex = a("map_lng", objectSchemaInfo);
      this.operationHoursIndex = a("operation_hours", objectSchemaInfo);
      this.resellerIdIndex = a("reseller_id", objectSchemaInfo);
      this.iconNameIndex = a("icon_name", objectSchemaInfo);
      this.logoIndex = a("logo", objectSchemaInfo);
      this.colorIndex = a("color", objectSchemaInfo);
      this.backgroundColorIndex = a("background_color", objectSchemaInfo);
      this.typographyIndex = a("typography", objectSchemaInfo);
      this.resellBabyIndex = a("resell_baby", objectSchemaInfo);
      this.lastSentIndex = a("last_sent", objectSchemaInfo);
      this.statusIndex = a("status", objectSchemaInfo);
      this.createdAtIndex = a("created_at", objectSchemaInfo);
      this.updatedAtIndex = a("updated_at", objectSchemaInfo);
      this.deletedAtIndex = a("deleted_at", objectSchemaInfo);
      this.enabledDeliveryIndex = a("enabledDelivery", objectSchemaInfo);
    }

    /**
     * Copies all 37 indices from src to dst one field at a time; both must be
     * MerchantSettingModelColumnInfo or the casts throw ClassCastException. A field added to this
     * class needs a line here, in the constructor and in the schema, or dst keeps its previous
     * value for it.
     */
    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final MerchantSettingModelColumnInfo srcInfo = (MerchantSettingModelColumnInfo) src;
      final MerchantSettingModelColumnInfo dstInfo = (MerchantSettingModelColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.userIdIndex = srcInfo.userIdIndex;
      dstInfo.modifiedDateIndex = srcInfo.modifiedDateIndex;
      dstInfo.appReviewDateIndex = srcInfo.appReviewDateIndex;
      dstInfo.appExpireDateIndex = srcInfo.appExpireDateIndex;
      dstInfo.autoRenewIndex = srcInfo.autoRenewIndex;
      dstInfo.nameIndex = srcInfo.nameIndex;
      dstInfo.descriptionIndex = srcInfo.descriptionIndex;
      dstInfo.companyPictureIndex = srcInfo.companyPictureIndex;
      dstInfo.emailIndex = srcInfo.emailIndex;
      dstInfo.phoneIndex = srcInfo.phoneIndex;
      dstInfo.websiteIndex = srcInfo.websiteIndex;
      dstInfo.facebookIndex = srcInfo.facebookIndex;
      dstInfo.googlePlusIndex = srcInfo.googlePlusIndex;
      dstInfo.twitterIndex = srcInfo.twitterIndex;
      dstInfo.address1Index = srcInfo.address1Index;
      dstInfo.address2Index = srcInfo.address2Index;
      dstInfo.cityIndex = srcInfo.cityIndex;
      dstInfo.stateProvinceIndex = srcInfo.stateProvinceIndex;
      dstInfo.zipPostalIndex = srcInfo.zipPostalIndex;
      dstInfo.countryIndex = srcInfo.countryIndex;
      dstInfo.mapLatIndex = srcInfo.mapLatIndex;
      dstInfo.mapLngIndex = srcInfo.mapLngIndex;
      dstInfo.operationHoursIndex = srcInfo.operationHoursIndex;
      dstInfo.resellerIdIndex = srcInfo.resellerIdIndex;
      dstInfo.iconNameIndex = srcInfo.iconNameIndex;
      dstInfo.logoIndex = srcInfo.logoIndex;
      dstInfo.colorIndex = srcInfo.colorIndex;
      dstInfo.backgroundColorIndex = srcInfo.backgroundColorIndex;
      dstInfo.typographyIndex = srcInfo.typographyIndex;
      dstInfo.resellBabyIndex = srcInfo.resellBabyIndex;
      dstInfo.lastSentIndex = srcInfo.lastSentIndex;
      dstInfo.statusIndex = srcInfo.statusIndex;
      dstInfo.createdAtIndex = srcInfo.createdAtIndex;
      dstInfo.updatedAtIndex = srcInfo.updatedAtIndex;
      dstInfo.deletedAtIndex = srcInfo.deletedAtIndex;
      dstInfo.enabledDeliveryIndex = srcInfo.enabledDeliveryIndex;
    }
  }

}
