/*
 * Declares one getter and setter pair for each persisted field of BusinessLocationModel, in the
 * same order as the model's constructor parameters. Realm routes the model's field reads and
 * writes through these methods. On an object Realm manages, they reach the stored row; on an
 * unmanaged one, they reach the plain field.
 */
package io.realm;

/**
 * The field accessors of BusinessLocationModel, as Realm's annotation processor generates them for BusinessLocationModelRealmProxy.
 */
public interface BusinessLocationModelRealmProxyInterface {
    /**
     * id is the model's primary key, so it is the value by which a stored branch is found and
     * replaced.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$merchant_id();
    public void realmSet$merchant_id(String value);
    public String realmGet$loc_name();
    public void realmSet$loc_name(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$contact_person();
    public void realmSet$contact_person(String value);
    /**
     * contact_phone and zip_postal are the only nullable fields of BusinessLocationModel, so only
     * these two getters can return null.
     */
    public String realmGet$contact_phone();
    public void realmSet$contact_phone(String value);
    public String realmGet$address1();
    public void realmSet$address1(String value);
    public String realmGet$address2();
    public void realmSet$address2(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$state_province();
    public void realmSet$state_province(String value);
    public String realmGet$zip_postal();
    public void realmSet$zip_postal(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$map_lat();
    public void realmSet$map_lat(String value);
    public String realmGet$map_lng();
    public void realmSet$map_lng(String value);
    public String realmGet$operation_hours();
    public void realmSet$operation_hours(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
}
