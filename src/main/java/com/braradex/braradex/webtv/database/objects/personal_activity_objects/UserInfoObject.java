package com.braradex.braradex.webtv.database.objects.personal_activity_objects;

/**
 * The user's account details as the server sends them.
 */
public class UserInfoObject {
    public String firstname;
    public String lastname;
    public String email;
    public String address;
    public String city;
    public String country;
    public String telephone;
}
