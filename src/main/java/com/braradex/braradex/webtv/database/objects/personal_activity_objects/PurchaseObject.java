/*
 * One purchase as Gson fills it from JSON keys named like its fields.
 */
package com.braradex.braradex.webtv.database.objects.personal_activity_objects;

public class PurchaseObject {
    public String title, combo, date, duration, distributor;
}
