/*
 * Declares one getter and setter pair per persisted field of CategoryModel, through which the
 * model's field reads and writes reach the stored row once Realm manages the object.
 */
package io.realm;

/**
 * The field accessors of CategoryModel, as Realm's annotation processor generates them for CategoryModelRealmProxy.
 */
public interface CategoryModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * merchant_id is an int here, while the branch accessors keep merchant_id as a String.
     */
    public int realmGet$merchant_id();
    public void realmSet$merchant_id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$image_url();
    public void realmSet$image_url(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
    public String realmGet$updated_at();
    public void realmSet$updated_at(String value);
    public String realmGet$deleted_at();
    public void realmSet$deleted_at(String value);
}
