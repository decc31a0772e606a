/*
 * Holds one gun's display data: a drawable resource ID, a name, a description, a category and
 * three stats kept as text. Name and category can be changed after construction, and the other
 * fields are final.
 */
package com.prineto.fpsfight.ExpertGuide.InventoryInfo;

public class GunDetails {
    private String name;
    private final String shortDesc;
    private String type;
    /**
     * The stats are strings, so they display as given but need parsing before any arithmetic.
     */
    private final String damagePerBullet;
    private final String fireRate;
    private final String range;
    /**
     * Holds a drawable resource ID such as R.drawable.info_akm, not a file name.
     */
    private final int gunImageName;

    public GunDetails(int gunImage, String nam, String shortDesc, String type, String damage, String firerate, String range) {

        this.gunImageName = gunImage;
        this.name = nam;
        this.shortDesc = shortDesc;
        this.type = type;
        this.damagePerBullet = damage;
        this.fireRate = firerate;
        this.range = range;
    }

    public int getGunImageName() {
        return gunImageName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDamagePerBullet() {
        return damagePerBullet;
    }

    public String getFireRate() {
        return fireRate;
    }

    public String getRange() {
        return range;
    }
}
