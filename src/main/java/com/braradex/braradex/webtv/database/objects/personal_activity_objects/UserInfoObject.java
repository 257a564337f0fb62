/*
 * One user's profile fields as Gson fills them from account/user.
 */
package com.braradex.braradex.webtv.database.objects.personal_activity_objects;

public class UserInfoObject {
    public String firstname, lastname, email, address, city, country, telephone;
}
