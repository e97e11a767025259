/*
 * Pairs a language's display name with the resource id of its icon.
 */
package model;

public class LanguageItem {
    public final String name;
    public final int iconRes;

    public LanguageItem(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }
}
