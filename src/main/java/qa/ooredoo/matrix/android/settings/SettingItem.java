/*
 * Holds the values for one settings row, read-only once built: the constructor or
 * SettingItemBuilder sets every field, and only getters follow. SettingsAdapter reads title, desc
 * and imgRes for every row, textOption only for text-option rows and switchButtonOn only for
 * toggle rows.
 */
package qa.ooredoo.matrix.android.settings;

public class SettingItem {

    /**
     * Not shown in any row; it travels with the item handed back through the adapter's listener
     * callbacks.
     */
    private String itemId;
    private String title;
    private String desc;
    /**
     * Drawable resource id that the adapter passes to setImageResource for the row icon.
     */
    private int imgRes;
    private boolean switchButtonOn;
    private String textOption;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getImgRes() {
        return imgRes;
    }

    public boolean isSwitchButtonOn() {
        return switchButtonOn;
    }

    public String getItemId() {
        return itemId;
    }

    public String getTextOption() {
        return textOption;
    }

    public SettingItem(String itemId, String title, String desc, int imgRes, boolean switchButtonOn, String textOption) {
        this.itemId = itemId;
        this.title = title;
        this.desc = desc;
        this.imgRes = imgRes;
        this.switchButtonOn = switchButtonOn;
        this.textOption = textOption;
    }


    /**
     * Fluent builder whose setters each return this; a field never set stays null, 0 or false in
     * the built item.
     */
    public static final class SettingItemBuilder {
        private String itemId;
        private String title;
        private String desc;
        private int imgRes;
        private boolean switchButtonOn;
        private String textOption;

        /**
         * Private, so aSettingItem is the only way to get a builder.
         */
        private SettingItemBuilder() {
        }

        public static SettingItemBuilder aSettingItem() {
            return new SettingItemBuilder();
        }

        public SettingItemBuilder withItemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        public SettingItemBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public SettingItemBuilder withDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public SettingItemBuilder withImgRes(int imgRes) {
            this.imgRes = imgRes;
            return this;
        }

        public SettingItemBuilder withSwitchButtonOn(boolean switchButtonOn) {
            this.switchButtonOn = switchButtonOn;
            return this;
        }

        /**
         * Sets textOption, the value shown in a text-option row.
         */
        public SettingItemBuilder withTextOptins(String textOption) {
            this.textOption = textOption;
            return this;
        }

        /**
         * Each call builds a new item from the builder's current values, so one builder can
         * produce several items.
         */
        public SettingItem build() {
            return new SettingItem(itemId, title, desc, imgRes, switchButtonOn, textOption);
        }
    }
}
