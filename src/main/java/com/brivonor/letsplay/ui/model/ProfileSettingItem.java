/*
 * Mutable holder for one profile settings row: id, title, sub-text, icon resource, icon background
 * colour, row type and switch state. Only the sub-text and the switch state can change after
 * construction. Everything else is fixed by one of the two constructors and read through getters.
 */
package com.brivonor.letsplay.ui.model;

/**
 * Data model for an item in the profile settings screen.
 */
public class ProfileSettingItem
{
    /**
     * Row kinds for the type field; the constructors store whatever int is passed without checking
     * it against these.
     */
    public static final int TYPE_INDICATOR = 0;
    public static final int TYPE_SWITCH    = 1;
    public static final int TYPE_PLAIN     = 2;

    private int id;
    private String title;
    private String subText;
    private int iconResId;
    private int type;
    private int iconBackgrondColor;
    private boolean switchChecked;

    public ProfileSettingItem(int id, String title, String subText,
                              int iconResId, int iconBackgrondColor, int type)
    {
        this.id = id;
        this.title = title;
        this.subText = subText;
        this.iconResId = iconResId;
        this.type = type;
        this.switchChecked = false;
        this.iconBackgrondColor = iconBackgrondColor;
    }

    /**
     * Delegates to the six-argument constructor, which sets switchChecked to false, then
     * overwrites it with the given value.
     */
    public ProfileSettingItem(int id, String title, String subText,
                              int iconId, int iconBackgrondColor, int type, boolean switchChecked)
    {
        this(id, title, subText, iconId, iconBackgrondColor, type);
        this.switchChecked = switchChecked;
    }

    public void setSubText(String subText)
    {
        this.subText = subText;
    }

    public boolean isSwitchChecked()
    {
        return switchChecked;
    }

    public void setSwitchChecked(boolean switchChecked)
    {
        this.switchChecked = switchChecked;
    }

    public int getId()
    {
        return id;
    }

    public String getTitle()
    {
        return title;
    }

    public String getSubText()
    {
        return subText;
    }

    /**
     * Returns the iconResId given to the constructor, which the second overload calls iconId.
     */
    public int getIconId()
    {
        return iconResId;
    }

    public int getType()
    {
        return type;
    }

    public int getIconBackgroundColor()
    {
        return iconBackgrondColor;
    }
}
